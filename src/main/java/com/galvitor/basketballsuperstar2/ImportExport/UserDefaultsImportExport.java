/*
 * Dumps one SharedPreferences file to disk in a single call. getAll reads every entry, a TreeMap
 * orders the keys, and Gson turns the map into one JSON object whose UTF-8 bytes replace the
 * previous contents of the file.
 */
package com.galvitor.basketballsuperstar2.ImportExport;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

/**
 * Writes the user defaults (the preferences file that UserDefaultsManager and FSDB keep the save
 * game in) as one JSON object of keys and values to exportFile.dtd in the files directory, the
 * file BaseActivity.emailBug attaches through its FileProvider.
 */
public class UserDefaultsImportExport {

    private static final String PREFS_NAME = "Pref_Basketball_Superstar2";
    private static final String EXPORT_FILE_NAME = "exportFile.dtd";

    public static void exportData(Context context) {
        // Sorted by key so two exports of the same save read the same
        TreeMap<String, Object> values = new TreeMap<>(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getAll());

        // The name is fixed and the stream opens without append, so each export overwrites the
        // last one.
        File exportFile = new File(context.getFilesDir(), EXPORT_FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(exportFile)) {
            out.write(new Gson().toJson(values).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("SB-DEBUG", "Export failed: " + e.getMessage());
        }
    }
}
