/*
 * Groups a country's leagues and forwards season and weekly updates to each of them in list order.
 * Identity rests on country name and code only: equals and hashCode ignore uuid, context and the
 * leagues, so two regions with the same name and code are equal.
 */
package com.galvitor.basketballsuperstar2.Models;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;

import java.util.ArrayList;
import java.util.Objects;

public class Region {

    public String countryName;
    public String countryCode;
    public Context context;

    public int uuid;
    private ArrayList<League> leagues;

    public Region(String countryName, String countryCode, ArrayList<League> leagues) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.leagues = leagues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Region region = (Region) o;
        return countryName.equals(region.countryName) && countryCode.equals(region.countryCode);
    }

    public String getIcon() {
        // Icon name is the country code prefixed with r.
        return "r" + countryCode;
    }

    public League getLeagueByType(LeagueType leagueType) {
        for (League l : this.leagues) {
            // Linear search by league type; the first match is returned, null if none.
            if (leagueType == l.getLeagueType()) {
                return l;
            }
        }
        return null;
    }

    public ArrayList<League> getLeagues() {
        return leagues;
    }

    public League getTopTierLeague() {
        // The first league in the list; an empty list throws IndexOutOfBoundsException.
        return leagues.get(0);
    }

    @Override
    public int hashCode() {
        return Objects.hash(countryName, countryCode);
    }

    public void newSeason() {
        for (League l : this.leagues) {
            l.newSeason();
        }
    }

    public void weeklyProcessing() {
        for (League l : this.leagues) {
            l.weeklyProcessing();
        }
    }
}
