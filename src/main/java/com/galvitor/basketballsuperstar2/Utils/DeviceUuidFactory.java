/*
 * The constructor does all the work and fills a static field, so getDeviceUuid returns null until
 * some instance has been built.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * One random UUID per install. It is made on first use and kept in its own preferences file.
 */
public class DeviceUuidFactory
{
    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";

    private static UUID uuid;

    public DeviceUuidFactory(Context context)
    {
        // Locking on the class means concurrent constructions create and store at most one id.
        synchronized (DeviceUuidFactory.class) {
            if (uuid == null) {
                SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                String id = prefs.getString(PREFS_DEVICE_ID, null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    // apply writes in the background; the static field holds the value meanwhile.
                    prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
                }
                // Later instances find uuid set and never read the preferences again.
                uuid = UUID.fromString(id);
            }
        }
    }

    public UUID getDeviceUuid()
    {
        return uuid;
    }
}
