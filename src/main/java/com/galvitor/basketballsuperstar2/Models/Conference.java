/*
 * A named conference that holds team UUIDs rather than team objects and resolves them through the
 * global game data on each call. Standings are never stored: getStandingsForWeekNo rebuilds one
 * ConferenceEntry per team by replaying this conference's played fixtures and then sorts them, and
 * every ranking method (top, bottom, playoff, champion, positions) recomputes them the same way.
 * Award picks gather players from the conference's teams and take the first one after sorting.
 * Logos are looked up as PNG files named after the conference in the download folder.
 */
package com.galvitor.basketballsuperstar2.Models;

import android.graphics.drawable.Drawable;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FileHelper;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class Conference implements Serializable {
    public String name;
    public int playoffCount;
    public boolean eastern;

    /**
     * Filled by copying the constructor argument, so later changes to the caller's list do not
     * change membership.
     */
    public ArrayList<Integer> teamUUIDs = new ArrayList<>();

    public League league;

    public Conference(String name, boolean eastern, ArrayList<Integer> teamUUIDs){
        this.name = name;
        this.eastern = eastern;

        this.teamUUIDs.addAll(teamUUIDs);
    }

    /**
     * Linear search in a working standings list; returns null when the UUID is not one of this
     * conference's teams.
     */
    private ConferenceEntry getConferenceEntryForUUID(ArrayList<ConferenceEntry> arr, int uuid){

        for(ConferenceEntry ce : arr){
            if(ce.teamUUID == uuid){
                return ce;
            }
        }

        return null;
    }

    public boolean containsTeam(Team team){
        return teamUUIDs.contains(team.getTeamUUID());
    }

    public ArrayList<CoachPerson> getAllCoaches(){
        ArrayList<CoachPerson> retArr = new ArrayList<>();

        for(Team team : getTeams()){
            retArr.add(team.getCoach());
        }

        return retArr;
    }

    public ArrayList<FootyPlayer> getAllPlayers(){
        ArrayList<FootyPlayer> retArr = new ArrayList<>();

        for(Team team : getTeams()){
            retArr.addAll(team.getPlayers());
        }

        return retArr;
    }

    public ArrayList<Team> getBottomXTeams(int x) {
        ArrayList<Team> retArr = new ArrayList<>();

        if(x <= 0){
            return retArr;
        }

        ArrayList<ConferenceEntry> standings = getStandings();

        // Takes the last x entries of the sorted standings, keeping standings order; an x larger
        // than the team count makes subList throw IndexOutOfBoundsException.
        for(ConferenceEntry standing : standings.subList(standings.size() - x, standings.size())){
            retArr.add(standing.getTeam());
        }

        return retArr;
    }

    public Team getChampionTeam() {
        // Top of the full-season standings; throws if the conference has no teams.
        return getStandings().get(0).getTeam();
    }

    public ConferenceEntry getConferenceEntryForTeam(Team team){
        for(ConferenceEntry entry : getStandings()){
            if(entry.teamUUID == team.getTeamUUID()){
                return entry;
            }
        }

        return null;
    }

    /**
     * Returns the zero-based rank in the current standings, or -1 when the team is not listed.
     */
    public int getConferencePositionForTeam(Team team){
        ArrayList<ConferenceEntry> standings = getStandings();

        int i = 0;

        for(ConferenceEntry standing : standings){
            if(standing.teamUUID == team.getTeamUUID()){
                return i;
            }
            i++;
        }

        return -1;
    }

    /**
     * Same ranking as above, but built only from results up to and including the given week.
     */
    public int getConferencePositionForTeam(Team team, int weekNo){
        ArrayList<ConferenceEntry> standings = getStandingsForWeekNo(weekNo);

        int i = 0;

        for(ConferenceEntry standing : standings){
            if(standing.teamUUID == team.getTeamUUID()){
                return i;
            }
            i++;
        }

        return -1;
    }

    public Drawable getLogo(){

        // Falls back to the bundled generic drawable when no downloaded PNG exists for this
        // conference name.
        String path= FileHelper.getDownloadFolder(FSApp.appContext)+ File.separator+ name+"."+GameGlobals.PNG_EXTENSION;
        File file=new File(path);
        if(file.exists() && file.isFile()) {
            return ResourceUtil.getPathDrawable(path);
        }else{
            return FSApp.appContext.getDrawable(R.drawable.genericbasketball);
        }
    }

    public String getLogoPath(boolean isDefault){
        String path= FileHelper.getDownloadFolder(FSApp.appContext)+ File.separator+ name+"."+GameGlobals.PNG_EXTENSION;
        File file=new File(path);
        if(file.exists() && file.isFile()) {
            return path;
        }else if(isDefault){
            return "genericbasketball";
        }else{
            return "";
        }

    }

    public ArrayList<Team> getPlayoffTeams() {
        return getTopXTeams(playoffCount);
    }

    public float getReputation() {
        float total = 0f;

        for(Team team : getTeams()){
            total+=team.getReputation();
        }

        // Averages over the UUID count, so a conference with no teams gives 0f / 0f, which is NaN.
        return total / (float) teamUUIDs.size();
    }

    public ArrayList<ConferenceEntry> getStandings(){
        // Passes week 5000 as the cutoff, so every played fixture up to that week is counted.
        return getStandingsForWeekNo(5000);
    }

    public ArrayList<ConferenceEntry> getStandingsForWeekNo(int weekNo) {
        ArrayList<ConferenceEntry> conferenceEntries = new ArrayList<>();

        for(int teamUUID : teamUUIDs){
            conferenceEntries.add(new ConferenceEntry(teamUUID));
        }

        // Fixtures are replayed in list order, and each team's streak is built up in that same
        // order.
        for(FixtureEntry entry : FSApp.userManager.gameData.getFixturesForConference(this, false, false)){

            // Stops at the first fixture past the cutoff, so this relies on the fixtures coming in
            // week order.
            if(entry.getWeekNo() > weekNo){
                break;
            }

            if(entry.isPlayed()){
                // A lookup returns null when that side is not in this conference; the null entry
                // is skipped and only the member side is updated.
                ConferenceEntry home = getConferenceEntryForUUID(conferenceEntries, entry.getHomeTeamUUID());
                ConferenceEntry away = getConferenceEntryForUUID(conferenceEntries, entry.getAwayTeamUUID());

                if(entry.isHomeWin()){
                    if(home != null)
                        home.wonHomeGame();

                    if(away != null)
                        away.lostAwayGame();
                }else{
                    if(home != null)
                        home.lostHomeGame();

                    if(away != null)
                        away.wonAwayGame();
                }

            }
        }

        return SortHelper.sortConferenceEntries(conferenceEntries);
    }

    public ArrayList<Team> getTeams(){
        return FSApp.userManager.gameData.getTeamsFromUUIDs(teamUUIDs);
    }

    public ArrayList<Team> getTopXTeams(int x) {
        ArrayList<Team> retArr = new ArrayList<>();

        if(x <= 0){
            return retArr;
        }

        ArrayList<ConferenceEntry> standings = getStandings();

        // Takes the first x entries after sorting; an x above the team count makes subList throw.
        for(ConferenceEntry standing : standings.subList(0, x)){
            retArr.add(standing.getTeam());
        }

        return retArr;
    }

    public void newSeason() {
        for(Team team : getTeams()){
            team.newSeason();
        }
    }

    public FootyPlayer pickBestAssist() {
        ArrayList<FootyPlayer> allPlayers = getAllPlayers();

        // Takes the first player after sorting by total assists, and the rebound and scorer picks
        // below work the same way; a conference with no players makes get(0) throw.
        allPlayers = SortHelper.sortPlayersByTotalAssists(allPlayers);

        return allPlayers.get(0);
    }

    public FootyPlayer pickBestRebound() {
        ArrayList<FootyPlayer> allPlayers = getAllPlayers();

        allPlayers = SortHelper.sortPlayersByTotalRebound(allPlayers);

        return allPlayers.get(0);
    }

    public FootyPlayer pickBestScorer() {
        ArrayList<FootyPlayer> allPlayers = getAllPlayers();

        allPlayers = SortHelper.sortPlayersByTotalPoints(allPlayers);

        return allPlayers.get(0);
    }

    public FootyPlayer pickMVP() {
        ArrayList<FootyPlayer> mvps = new ArrayList<>();
        ArrayList<Team> teams = getTeams();

        // Each team nominates its own MVP, and the nominee ranked first by performance rating is
        // returned.
        for(Team team : teams){
            mvps.add(team.pickMVP());
        }

        mvps = SortHelper.sortPlayersByPerformanceRating(mvps);

        return mvps.get(0);
    }

    public void setLeague(League league){
        this.league = league;
    }

    public void setPlayoffCount(int count) {
        playoffCount = count;
    }

    public void weeklyProcessing() {

    }
}
