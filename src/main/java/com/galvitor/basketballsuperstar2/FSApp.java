/*
 * Sets up process-wide singletons when the app process starts: the application context plus the
 * remote config, user and data managers, all kept in static fields that other code reads through
 * this class.
 */
package com.galvitor.basketballsuperstar2;

import android.app.Application;
import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.RemoteCfg.RemoteConfigFactory;
import com.galvitor.basketballsuperstar2.Utils.DataManager;
import com.galvitor.basketballsuperstar2.Utils.UserManager;

public class FSApp extends Application {

    public static Context appContext;
    public static RemoteConfigFactory remoteConfigFactory;
    public static UserManager userManager;
    public static DataManager dataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, since each manager below is built from it.
        appContext = getApplicationContext();
        remoteConfigFactory = new RemoteConfigFactory(appContext);
        userManager = new UserManager(appContext);
        dataManager = new DataManager(appContext);
    }
}
