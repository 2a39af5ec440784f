/*
 * Holds feature flags and a minimum version string fetched as text from a remote server, keeping
 * built-in defaults when the fetch is skipped or fails. readConfig downloads the file line by line
 * and passes each line to parseConfig, which hands key and value pairs to setValueForKey to
 * overwrite the public fields. readConfigInBackgroundThread runs that fetch off the caller's
 * thread, so the fields may change some time after it returns.
 */
package com.galvitor.basketballsuperstar2.Other.domain.RemoteCfg;

import android.content.Context;
import android.os.StrictMode;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemoteConfigFactory {

    public final String SERVER_CONFIG_URL = "https://games-host.example/gamedata/BasketballSuperstar2/Android/cfg-1.0.0.txt";
    /**
     * String.split takes a regular expression, so the pipe is escaped to match a literal | rather
     * than act as alternation.
     */
    public final String DELIMITER = "\\|";
    public final String NEW_LINE = "\n";

    public final String KEY_REVIEW_REWARD = "KEY_REVIEW_REWARD";
    public final String KEY_REAL_NAMES = "KEY_REAL_NAMES";
    public final String KEY_ALLOW_LOGO_IMPORT = "KEY_ALLOW_LOGO_IMPORT";
    public final String KEY_SHOW_CURRENCY = "KEY_SHOW_CURRENCY";
    public final String KEY_MIN_SW_VERSION = "KEY_MIN_SW_VERSION";

    private Context context;

    //Define config vars
    public boolean reviewReward;
    public boolean realNames;
    public boolean allowLogoImport;
    public boolean showCurrency;
    public String minSwVersion;


    /**
     * Defaults in force until a remote value arrives: every flag off except showCurrency, and an
     * empty minimum version.
     */
    public RemoteConfigFactory(Context context){
        this.context=context;

        reviewReward = false;
        realNames = false;
        allowLogoImport = false;
        showCurrency = true;
        minSwVersion = "";

    }

    /**
     * Clears the shared FSApp reference to the factory, whichever instance it holds; this object
     * keeps its values.
     */
    public void closeFactory(){
        if(FSApp.remoteConfigFactory !=null){
            FSApp.remoteConfigFactory = null;
        }

    }

    public void parseConfig(String s){
        if(s==null) return;
        if(s.length()==0) return;

        String[] lines = s.split(NEW_LINE);
        for (String line: lines) {
            //ignore this row if commented out or empty
            if(line.length()==0 || line.startsWith("#") || line.startsWith("//")) continue;

            // A line such as KEY_SHOW_CURRENCY|N gives key KEY_SHOW_CURRENCY and value N; text
            // after a second pipe is ignored.
            String[] tokens = line.split(DELIMITER);
            String key = tokens[0];
            String value = tokens[1];
            this.setValueForKey(key,value);

        }
    }

    public void readConfig(){
        if(!Helper.isInternetConnectionAvailable(context)) return;

        // Lifts StrictMode limits for the current thread so the blocking network read below is not
        // flagged when called directly on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            URL url = new URL(SERVER_CONFIG_URL);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.addRequestProperty("User-Agent", GameGlobals.HTTP_USER_AGENT);
            BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String line;
            while ((line = br.readLine()) != null){
                // Each downloaded line is parsed on its own, so parseConfig's newline split sees
                // one line per call.
                this.parseConfig(line);
            }
            br.close();

        } catch (Exception ex) {
            // Any network or read error ends the loop; values already applied stay and the rest
            // keep their defaults.
            ex.printStackTrace();
        }
    }

    public void readConfigInBackgroundThread(){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> this.readConfig());
    }


    public void setValueForKey(String key, String value){
        // Only an exact Y sets a flag true; any other value, lower-case y included, sets it false,
        // and unknown keys change nothing.
        if(key.equals(KEY_REVIEW_REWARD)){
            this.reviewReward= value.equals("Y")?true:false;
        }else if(key.equals(KEY_REAL_NAMES)){
            this.realNames=value.equals("Y")?true:false;
        }else if(key.equals(KEY_ALLOW_LOGO_IMPORT)){
            this.allowLogoImport = value.equals("Y")?true:false;
        }else if(key.equals(KEY_SHOW_CURRENCY)){
            this.showCurrency = value.equals("Y")?true:false;
        }else if(key.equals(KEY_MIN_SW_VERSION)){
            this.minSwVersion = value;
        }

    }

}
