/*
 * Builds the list of LoaderTeam entries from four bundled text files, one per league tier. Each
 * non-comment line becomes one team. Every file is loaded with country code "USA". The two lower
 * college files take the city from a different column.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.util.Log;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Models.LoaderTeam;

import java.util.ArrayList;

public class DataLoader {


    /**
     * Order of the result follows the order of the calls: NBA first, then the three college tiers.
     */
    public static ArrayList<LoaderTeam> loadData() {
        ArrayList<LoaderTeam> teams = new ArrayList<>();
        teams.addAll(readDataFile("nba.txt", "USA", false, LeagueType.LEAGUE_NBA, false));
        teams.addAll(readDataFile("ncaa1.txt", "USA", false, LeagueType.LEAGUE_NCAA_1, false));
        teams.addAll(readDataFile("college2.txt", "USA", false, LeagueType.LEAGUE_NCAA_2, true));
        teams.addAll(readDataFile("college3.txt", "USA", false, LeagueType.LEAGUE_NCAA_3, true));
        return teams;
    }





    /**
     * An unknown country code logs a message and then ends the whole process with System.exit(1),
     * so this method never returns in that case.
     */
    private static ArrayList<LoaderTeam> readDataFile(String filename, String countryCode, boolean getSecondTea, LeagueType leagueType, boolean givesPlacing) {
        if (FSApp.userManager.countryFactory.getCountry(countryCode) == null) {
            Log.i("DataLoader", String.format("Unknown country code for data load %s", countryCode));
            System.exit(1);
        }
        ArrayList<String> lines = FileHelper.readFileFromBundleStringLines(FSApp.appContext, filename, GameGlobals.NEW_LINE);
        ArrayList<LoaderTeam> loaderTeams = new ArrayList<>();
        for (String text: lines) {
            // Lines starting with "//" are comments, and lines under three characters are skipped
            // as blank or junk.
            if (!text.isEmpty() && !text.startsWith("//") && text.length() >= 3) {
               loaderTeams.add(toLoaderTeam(text, countryCode, getSecondTea, leagueType, givesPlacing));
            }
        }
        return loaderTeams;
    }

    private static LoaderTeam toLoaderTeam(String line, String countryCode, boolean getSecondTea, LeagueType leagueType, boolean givesPlacing) {
        String[] items = line.split(",");
        String teamCode = items[0];
        // In files that give placings, the city sits in the fourth field, otherwise in the second.
        // For example, "ABC,1,x,Boston" with givesPlacing yields "Boston". Lines with too few
        // fields throw ArrayIndexOutOfBoundsException.
        String cityName = givesPlacing ? items[3] : items[1];
        return new LoaderTeam(leagueType, teamCode, cityName, countryCode, getSecondTea);
    }

}
