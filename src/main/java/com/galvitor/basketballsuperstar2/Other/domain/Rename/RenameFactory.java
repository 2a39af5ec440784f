/*
 * Downloads a list of rename packages as text, one semicolon-separated entry per line, and turns
 * matching lines into RenameEntry objects. The network read runs on the calling thread; any
 * failure is printed and the entries read so far are returned, which may be an empty list.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Rename;

import android.util.Log;

import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class RenameFactory {
    private static final String PACKAGE_URL = "https://games-host.example/gamedata/BasketballSuperstar2/Android/Rename/packages.txt";

    public static ArrayList<RenameEntry> getEntries(){

        ArrayList<RenameEntry> entries = new ArrayList<>();

        Log.i("##DEBUGE##","Download start");

        try {
            URL url = new URL(PACKAGE_URL);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.addRequestProperty("User-Agent", GameGlobals.HTTP_USER_AGENT);
            BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String line;
            while ((line = br.readLine()) != null){
                if(line.startsWith("//")) continue; //exclude comments

                Log.i("##DEBUG##",line); //url;desc;author;size
                String[] tokens = line.split(";");
                // Only lines with exactly five fields are kept, and the fifth is dropped:
                // a;b;c;d;e gives url a, desc b, author c and size d.
                if(tokens.length==5){
                    entries.add(new RenameEntry(tokens[0],tokens[1],tokens[2],tokens[3]));
                }

            }
            br.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return entries;
    }
}
