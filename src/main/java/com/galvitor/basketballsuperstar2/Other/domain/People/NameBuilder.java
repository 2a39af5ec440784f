/*
 * Reads a male first-name list and a surname list for every supported country code from bundled
 * files when the builder is constructed, and keeps them in a map keyed by file name. Name requests
 * build the file name from a country code, read the cached list and pick a random element from it.
 * When a country has no usable list, the getters fall back to a newly drawn random country. Files
 * that yield no lines are stored as null, so every file gets one key whether or not it held any
 * names.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Utils.FileHelper;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Caches names in lists for access during gameplay, keyed by the bundled name file they were read from.
 * The cache is loaded from the bundled files when the builder is created.
 */
public class NameBuilder {

    /**
     * File name suffixes; getFilenameForCountryCode puts a country code in front of them to form
     * the cache keys.
     */
    private final String NAMES_FIRST_MALE = "firstnamesmale.json", NAMES_SURNAMES = "surnames.json";
    private Context context;
    /**
     * Keys are lowercase file names; values are filtered name lists, or null when a file yielded
     * no lines.
     */
    public HashMap<String, ArrayList<String>> cache;

    public NameBuilder(Context context){
        this.context = context;
        cache = new HashMap<String, ArrayList<String>>();
        // Filling the cache here reads both files for every supported country before the builder
        // is used, so later name picks need no file access.
        this.refreshCache();
    }

    public void clearCache(){
        this.cache.clear();
    }

    public String getFilenameForCountryCode(String countryCode, boolean maleFirstname){
        // For example, "BRA" with maleFirstname false gives "bra_surnames.json"; using a fixed
        // locale makes lowercasing give the same result on every device.
        String output = countryCode + "_" + (maleFirstname ? NAMES_FIRST_MALE : NAMES_SURNAMES);
        return output.toLowerCase(Locale.UK);
    }

    public String getMaleFirstName(){
        String countryCode = this.pickRandomCountry();
        return this.getMaleFirstNameFromCountry(countryCode);
    }

    public String getMaleFirstNameFromCountry(String countryCode){
        ArrayList<String> lines = this.readFirstMaleFromFile(countryCode);
        String output = this.pickRandomName(lines);
        // A null pick means this country had no names cached, so the method draws a new random
        // country and retries recursively until some country returns a name.
        if (output != null)
            return output;
        return this.getMaleFirstName();
    }

    public ArrayList<String> getSupportedCountries(){
        // A new list is built on each call, so callers can change it without affecting later
        // calls.
        String[] countries = {"ALB","ARG","AUS","AUT","BEL","BIH","BRA","CHN","CIV","CMR","COD","COL","CRO","CYP","CZE","DEN","ENG","ESP","FIN","FRA","GER","GHA","GRE","HUN","IND","IRL","ISL","ITA","JPN","MAR","MLI","MNE","NED","NGR","NIR","NOR","POL","POR","ROU","RUS","SCO","SEN","SLO","SRB","SUI","SVK","SWE","TUR","UKR","USA","WAL"};
        ArrayList<String> output = new ArrayList<>(Arrays.asList(countries));
        return output;
    }

    public String getSurname(){
        String countryCode = this.pickRandomCountry();
        return this.getSurnameFromCountry(countryCode);
    }

    public String getSurnameFromCountry(String countryCode){
        ArrayList<String> lines = this.readSurnamesForCountry(countryCode);
        String output = this.pickRandomName(lines);
        if (output != null)
            return output;
        return this.getSurname();
    }

    public boolean isCountrySupported(String countryCode){
        // Matching is exact and case-sensitive, so codes must be given in upper case, as in the
        // list.
        return this.getSupportedCountries().contains(countryCode);
    }

    public String pickRandomCountry(){
        ArrayList<String> countries = this.getSupportedCountries();
        return HelperMaths.getRandomElement(countries);
    }

    public String pickRandomName(ArrayList<String> namesList){
        // Null and empty lists both return null, which the name getters take as the signal to fall
        // back to another country.
        if (namesList == null || namesList.size() == 0)
            return null;
        else
            return HelperMaths.getRandomElement(namesList);
    }

    public ArrayList<String> read(String filename){
        // This only reads the map: a file name that was never cached, or was cached as null, gives
        // null.
        ArrayList<String> names = cache.get(filename);
        return names;
    }

    public ArrayList<String> readFirstMaleFromFile(String countryCode) {
        String filename = this.getFilenameForCountryCode(countryCode, true);
        return this.read(filename);
    }

    public ArrayList<String> readNames(ArrayList<String> linesFromFile) {
        ArrayList<String> names = new ArrayList<String>();
        // Missing or empty input returns null rather than an empty list, so the cache records
        // files that yielded nothing as null.
        if (linesFromFile == null || linesFromFile.size() == 0){
            return null;
        } else {
            for (String line : linesFromFile){
                line = line.trim();
                // Each line is trimmed first, so indented comment markers and lines of only
                // whitespace are skipped as well.
                if (line.startsWith(GameGlobals.COMMENT) || line.length() == 0)
                    continue;
                else
                    names.add(line);
            }
        }
        return names;
    }

    public ArrayList<String> readSurnamesForCountry(String countryCode){
        String filename = this.getFilenameForCountryCode(countryCode, false);
        return this.read(filename);
    }

    public void refreshCache(){
        // loop through all supported countries, and load their male first names and surnames into cache
        for (String countryCode : this.getSupportedCountries()){
            // Male first names
            String filenamefirstNameMale = this.getFilenameForCountryCode(countryCode,true);
            // Keys come from the same getFilenameForCountryCode that lookups use, so reads and
            // writes always agree on the file name.
            ArrayList<String> linesFirstNamesMale = FileHelper.readFileFromBundleStringLines(context, filenamefirstNameMale);
            ArrayList<String> firstNamesMaleList = this.readNames(linesFirstNamesMale);
            // put replaces any earlier entry, so calling refreshCache again updates the lists
            // without clearing first; after clearCache, refreshCache must run again before names
            // can be picked.
            this.cache.put(filenamefirstNameMale, firstNamesMaleList);

            // Surnames
            String filenameSurnames = this.getFilenameForCountryCode(countryCode,false);
            ArrayList<String> linesSurnames = FileHelper.readFileFromBundleStringLines(context, filenameSurnames);
            ArrayList<String> surnamesList = this.readNames(linesSurnames);
            this.cache.put(filenameSurnames, surnamesList);
        }
    }
}
