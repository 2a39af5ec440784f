/*
 * Models a team as a coach UUID plus a list of player UUIDs, resolving both through
 * FSApp.userManager.gameData whenever they are needed instead of holding the objects. Team
 * reputation is recomputed on each request from the coach and the highest-ranked players, and it
 * feeds wage limits, squad ranking and the reputation of generated youth players. Lineup picking
 * takes the best-ranked player for each of the five roles and creates a temporary youth player for
 * any role the roster lacks. The season and match hooks handle retirements, suspensions, the
 * user's dropped-match count and the coach's win/loss totals.
 */
package com.galvitor.basketballsuperstar2.Models;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.galvitor.basketballsuperstar2.Enums.SquadStatus;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.MatchResult;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Other.domain.People.PeopleBuilder;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FileHelper;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Team implements Serializable {

    public int coachUUID;
    /**
     * Roster as UUIDs only. An empty list is what isAllStarPicked treats as "not yet picked".
     */
    public ArrayList<Integer> playerUUIDs = new ArrayList<>();
    public float reputation;
    private Conference conference;
    private int uuid;
    private String teamName;

    private float YOUTH_REPLACEMENT_REP_PERCENT_MIN = 0.7f;
    private float YOUTH_REPLACEMENT_REP_PERCENT_MAX = 0.8f;

    public Team(int uuid, String name, ArrayList<Integer> playerUUIDs, int coachUUID){
        this.uuid = uuid;
        this.teamName = name;
        this.playerUUIDs.addAll(playerUUIDs);
        this.coachUUID = coachUUID;

    }

    /**
     * Sorts the roster by reputation and keeps the first STARTING_ROSTER_SIZE + 2 entries. It adds
     * the coach to those players and returns their average from Helper.getAveragePlayerRep, so the
     * coach weighs the same as one player.
     */
    private float calcTeamReputation() {

        ArrayList<FootyPlayer> orderedPlayers = SortHelper.sortFootyPlayerByReputation(getPlayers());
        // Math.min keeps subList in bounds when the roster is smaller than the cut-off.
        List<FootyPlayer> subPlayers = orderedPlayers.subList(0, Math.min(orderedPlayers.size(), GameGlobals.STARTING_ROSTER_SIZE + 2));

        // Coach plus the top players
        ArrayList staffReps = new ArrayList<>();
        staffReps.add(getCoach());
        staffReps.addAll(new ArrayList<>(subPlayers));

        return Helper.getAveragePlayerRep(staffReps);

    }

    /**
     * Youth reputation is three quarters of the average, truncated, capped at MAX_REPUTATION_LEVEL
     * and floored at 3. For example, an average of 60 gives 45, and an average of 3.5 gives 2,
     * which is raised to 3.
     */
    private FootyPlayer generateYouthPlayer(PersonRole role, float averageRep){

        int youthRep = Math.max(3, (int) Math.min(GameGlobals.MAX_REPUTATION_LEVEL, (int) (averageRep * 0.75)));

        // With no conference set, an empty country code is passed to the nationality picker.
        String weightedNationality = PeopleBuilder.getWeightedNationality(conference != null ? conference.league.getRegion().countryCode : "");

        FootyPlayer yp = PeopleBuilder.generatePlayer(weightedNationality, HelperMaths.randomInt(19, 22), youthRep, role);
        // The temporary UUID and setTeam do not add the player to playerUUIDs, so the youth player
        // exists only in the returned lineup.
        yp.setUuid(GameGlobals.PLAYER_TEMP_UUID);
        yp.setTeam(this);

        return yp;

    }

    /**
     * Returns the first player in the list with the given role. Callers pass a reputation-sorted
     * list, so this is that role's top-ranked entry. If none matches, it returns a generated youth
     * player when forceYP is set, otherwise null; every call in this class passes true.
     */
    private FootyPlayer getPlayers(ArrayList<FootyPlayer> players, PersonRole role, boolean forceYP, float averageRep){

        boolean found = false;
        FootyPlayer foundPlayer = null;
        for (FootyPlayer player : players) {

            if (player.role == role){
                found = true;
                foundPlayer = player;
                break;
            }

        }

        if (found){
            return foundPlayer;
        }

        return forceYP ? generateYouthPlayer(role, averageRep) : null;

    }

    private ArrayList<FootyPlayer> getPlayersForRole(PersonRole role, List<FootyPlayer> teamPlayers){

        ArrayList<FootyPlayer> roleTeamPlayers = new ArrayList<>();

        for (FootyPlayer player : teamPlayers){

            if (player.role == role){
                roleTeamPlayers.add(player);
            }

        }

        return roleTeamPlayers;

    }

    /**
     * Collects players whose isRetired() is true. The user's own player is exempt only when the
     * user plays for this team, which is checked by reference identity.
     */
    private ArrayList<FootyPlayer> getRetirements() {

        ArrayList<FootyPlayer> retirements = new ArrayList<>();

        boolean team = FSApp.userManager.userPlayer.team == this;

        List<FootyPlayer> teamPlayers = getPlayers();
        for (FootyPlayer player : teamPlayers) {

            // User is in this team and this is the user's player, ignore
            if (team && (player instanceof UserPlayer)){
                continue;
            }

            if (player.isRetired()){
                retirements.add(player);
            }
        }

        return retirements;

    }

    /**
     * Replaces each retiree in gameData with a new player of the same role, aged 17 to 20, with a
     * reputation drawn between the league's two bounds. The method dereferences conference, so it
     * must be set first.
     */
    private void retirePlayers() {

        ArrayList<FootyPlayer> retirements = getRetirements();
        for (FootyPlayer retiredPlayer : retirements) {

            float rep = HelperMaths.randomFloat(League.getLeagueRep(conference.league.getLeagueType(), true),  League.getLeagueRep(conference.league.getLeagueType(), false));
            FootyPlayer player = PeopleBuilder.generatePlayer(PeopleBuilder.getWeightedNationality(conference.league.getRegion().countryCode), HelperMaths.randomInt(17, 20), rep, retiredPlayer.role);
            player.team = this;
            // Reusing the retiree's UUID keeps playerUUIDs and any other UUID references pointing
            // at the replacement without editing the list.
            player.setUuid(retiredPlayer.uuid);

            FSApp.userManager.gameData.replacePlayerForUUid(retiredPlayer.uuid, player);

        }

        // Inform of retirements, but only if the user is in this team, and if the user isn't done playing
        if (this == FSApp.userManager.userPlayer.team && retirements.size() > 0) {
            // No message is sent in the year the user's contract expires.
            if (FSApp.userManager.userPlayer.currentContract.expiryYear != FSApp.userManager.userSeason.getCurrentYear()){
                showTeamRetirementMessage(retirements);
            }
        }

    }

    /**
     * Sorts retirees by surname and formats each as "name (age short-year-label)". The resulting
     * list is handed to LanguageHelper.get to fill the retirement message template.
     */
    private void showTeamRetirementMessage(ArrayList<FootyPlayer> retirements) {

        ArrayList<FootyPlayer> retiredPlayers = SortHelper.sortPeopleBySurname(retirements);

        ArrayList<String> players = new ArrayList<>();

        for (FootyPlayer player : retiredPlayers) {
            players.add(String.format("%s (%d %s)", player.getInitialAndSurname(true), player.age, FSApp.appContext.getResources().getString(R.string.MiscYearOldShort)));
        }

        FSApp.userManager.userMessages.addMessage("msg_retire", LanguageHelper.get(FSApp.appContext.getResources().getString(R.string.Message_RetirementsDesc), players));

    }

    /**
     * Emptying the UUID list makes isAllStarPicked return false again.
     */
    public void clearAllStar() {

        playerUUIDs.clear();

    }

    public boolean containsPlayer(FootyPlayer player) {

        boolean found = false;
        for (int uuid : playerUUIDs) {
            if (uuid == player.uuid) {
                found = true;
                break;
            }
        }

        return found;

    }

    /**
     * Each same-role teammate with a strictly higher reputation has it reset to the player's
     * reputation minus randomFloat(-1, 2), with a floor of 0.5. For example, with the player at
     * 60, a draw of 1.5 sets the teammate to 58.5, while a draw of -1 sets them to 61. The player
     * never lowers themselves because the comparison is strict.
     */
    public void ensurePlayerPlays(FootyPlayer player) {

        float yearRep = player.getReputation();

        float delta;
        ArrayList<FootyPlayer> betterPlayers = new ArrayList<>();
        List<FootyPlayer> teamPlayers = getPlayers();
        for (FootyPlayer teamPlayer : teamPlayers) {
            if (teamPlayer.role == player.role && teamPlayer.getReputation() > yearRep) {
                betterPlayers.add(teamPlayer);
            }
        }

        for (FootyPlayer betterPlayer : betterPlayers) {

            // delta only keeps the old reputation for the log line.
            delta = betterPlayer.getReputation();

            float effectiveRep = Math.max(yearRep - HelperMaths.randomFloat(-1, 2), 0.5f);
            Log.i("", String.format("%s: %.1f -> %.1f", betterPlayer.getName(), delta, effectiveRep));

            betterPlayer.setReputation(effectiveRep);

        }

    }


    /**
     * The user's player is skipped while the manager has dropped them. Everyone else is kept only
     * if isAvailableForSelection() passes.
     */
    public ArrayList<FootyPlayer> getAvailableAndFitPlayersOnly(){

        ArrayList<FootyPlayer> fitPlayers = new ArrayList<>();

        List<FootyPlayer> players = getPlayers();
        for (FootyPlayer player : players) {

            if (player == FSApp.userManager.userPlayer) {
                if (FSApp.userManager.userPlayer.isMgrHasDropped()){
                    continue;
                }
            }

            if (player.isAvailableForSelection()) {
                fitPlayers.add(player);
            }

        }

        return fitPlayers;

    }

    public CoachPerson getCoach() {

        return FSApp.userManager.gameData.allManagers.get(coachUUID);

    }

    public Conference getConference() {
        return conference;
    }

    public Drawable getLogo(){
        // The logo is looked up as "<download folder>/<team name>.<PNG extension>", so it depends
        // on the team name matching the file name. If no such file exists, the bundled generic
        // shield is used.
        String logoPath = FileHelper.getDownloadFolder(FSApp.appContext) + File.separator + teamName + "." + GameGlobals.PNG_EXTENSION;
        File logoFile = new File(logoPath);
        if (logoFile.exists() && logoFile.isFile()) {
            return ResourceUtil.getPathDrawable(logoPath);
        }
        return FSApp.appContext.getDrawable(R.drawable.genericshield);
    }

    /**
     * Unlike getLogo, this checks only exists(). When the file is missing, it returns either the
     * resource name "genericshield" or an empty string.
     */
    public String getLogoPath(boolean getGenericIfNotExists){
        String logoPath = FileHelper.getDownloadFolder(FSApp.appContext) + File.separator + teamName + "." + GameGlobals.PNG_EXTENSION;
        File logoFile = new File(logoPath);
        if (logoFile.exists()) {
            return logoPath;
        }

        return getGenericIfNotExists ? "genericshield" : "";
    }

    /**
     * Looks up the player wage grid at the team reputation. It scales that value by a multiplier
     * from HelperMaths.map over the 90–94 reputation range onto 2–5, then rounds the result with
     * Helper.roundMoney.
     */
    public int getMaxWage(){

        float avgRep = getReputation();

        int maxWage = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, avgRep);
        float teamMultiplier = HelperMaths.map(avgRep, 90f, 94f, 2f, 5f);

        int maxTeamWage = (int)(maxWage * teamMultiplier);

        return Helper.roundMoney(maxTeamWage);

    }

    /**
     * Resolved from gameData on every call, so replacements made by retirePlayers show up
     * immediately.
     */
    public ArrayList<FootyPlayer> getPlayers() {
        return FSApp.userManager.gameData.getFootyPlayersWithUUIDs(playerUUIDs);
    }

    public float getReputation(){

        return calcTeamReputation();

    }

    /**
     * Ranks the player among same-role teammates by reputation. Rank 0 is essential if the player
     * is also first or second on the whole team, otherwise starter. Rank 1 is rotation, rank 2 is
     * reserve, and anything lower is deep reserve.
     */
    public SquadStatus getSquadStatusForPlayer(FootyPlayer player){

        ArrayList<FootyPlayer> posPlayers = new ArrayList<>(getPlayersForRole(player.role, getPlayers()));
        // A player not on this roster is inserted so that indexOf still yields a rank.
        if (!posPlayers.contains(player)){
            posPlayers.add(player);
        }
        posPlayers = SortHelper.sortFootyPlayerByReputation(posPlayers);

        int index = posPlayers.indexOf(player);
        SquadStatus status;
        switch (index){
            case 0:
                // Best at the position; essential if also among the team's top two
                ArrayList<FootyPlayer> allTeamPlayersSorted = SortHelper.sortFootyPlayerByReputation(getPlayers());
                status = allTeamPlayersSorted.get(0) == player || allTeamPlayersSorted.get(1) == player ? SquadStatus.SQUAD_STATUS_ESSENTIAL : SquadStatus.SQUAD_STATUS_STARTER;
                break;
            case 1:
                status = SquadStatus.SQUAD_STATUS_ROTATION;
                break;
            case 2:
                status = SquadStatus.SQUAD_STATUS_RESERVE;
                break;
            default:
                status = SquadStatus.SQUAD_STATUS_DEEP_RESERVE;
        }

        return status;

    }

    public String getTeamName() {
        return teamName;
    }

    public int getTeamUUID() {
        return uuid;
    }

    public float getWageMultiplier(){
        // The multiplier runs from 1 at reputation 85 to 1.25 at MAX_REPUTATION_LEVEL.
        return HelperMaths.map(getReputation(), 85f, GameGlobals.MAX_REPUTATION_LEVEL, 1f, 1.25f);
    }

    public boolean isAllStar(){
        // All-star teams are recognised purely by their UUID range.
        return uuid >= GameGlobals.ALL_STAR_UUID_OFFSET;
    }

    public boolean isAllStarPicked(){
        return playerUUIDs.size() != 0;
    }

    /**
     * Counts down each suspended player's bans and messages the user when their own ban ends. It
     * also reduces the user's dropped-match count after every match. Only wins and losses change
     * the coach's stats; other results leave them as they are.
     */
    public void matchPlayed(MatchResult matchResult, ArrayList<FootyPlayer> rewardedPlayers){

        // Count down suspensions

        for (FootyPlayer player : getPlayers()){

            if (player.isSuspended()){
                player.addSuspendMatches(-1);
                if (player == FSApp.userManager.userPlayer && !player.isSuspended()){
                    FSApp.userManager.userMessages.addMessage("RewardSuspend", FSApp.appContext.getString(R.string.MessageSuspendOverDesc));
                }
            }

            // Manager has dropped himself for another player
            if (player == FSApp.userManager.userPlayer){
                FSApp.userManager.userPlayer.reduceMgrDroppedMatches();
            }

        }

        switch (matchResult){
            case MATCH_RESULT_WIN:
                getCoach().statMatchWon++;
                break;
            case MATCH_RESULT_LOST:
                getCoach().statMatchLost++;
                break;
        }

    }

    /**
     * All-star teams skip season rollover entirely. The order is retirements first, then the
     * coach, then each player except the user's, whose season is not advanced here.
     */
    public void newSeason(){

        if (isAllStar()){
            return;
        }


        // Check for retirements, except in the start year
        if (FSApp.userManager.userSeason.getCurrentYear() != GameFactory.getStartYear()){
            retirePlayers();
        }

        getCoach().newSeason();

        List<FootyPlayer> teamPlayers = getPlayers();
        for (FootyPlayer teamPlayer : teamPlayers) {

            if (teamPlayer.uuid == GameGlobals.UUID_USER_PLAYER){
                continue;
            }

            teamPlayer.newSeason();
        }


    }

    /**
     * Takes starters out of the pool and adds one player per role from the remaining
     * reputation-sorted list, generating youth players for any gaps, which gives five entries.
     * With returnFullRosterIfNone set, it keeps adding players of a random role until
     * BENCH_ROSTER_SIZE is reached.
     */
    public ArrayList<FootyPlayer> pickBenchPlayers(ArrayList<FootyPlayer> starters, boolean forceFit, boolean returnFullRosterIfNone) {
        ArrayList<FootyPlayer> benchPlayers;
        float avgRep = getReputation();

        ArrayList<FootyPlayer> allPlayers = forceFit ? getAvailableAndFitPlayersOnly() : getPlayers();
        ArrayList<FootyPlayer> allPlayersOrdered = new ArrayList<>(allPlayers);
        // removeAll relies on FootyPlayer equality. Generated youth starters are not in the pool
        // anyway.
        allPlayersOrdered.removeAll(starters);

        allPlayersOrdered = SortHelper.sortFootyPlayerByReputation(allPlayersOrdered);

        benchPlayers = new ArrayList<>();
        benchPlayers.add(getPlayers(allPlayersOrdered, PersonRole.PG, true, avgRep));
        benchPlayers.add(getPlayers(allPlayersOrdered, PersonRole.SG, true, avgRep));
        benchPlayers.add(getPlayers(allPlayersOrdered, PersonRole.SF, true, avgRep));
        benchPlayers.add(getPlayers(allPlayersOrdered, PersonRole.PF, true, avgRep));
        benchPlayers.add(getPlayers(allPlayersOrdered, PersonRole.CE, true, avgRep));

        // Removing the chosen players stops the fill loop from selecting them again. Removing a
        // generated youth player leaves the pool unchanged.
        allPlayersOrdered.removeAll(benchPlayers);

        ArrayList<PersonRole> roles = new ArrayList<>(Arrays.asList(PersonRole.PF, PersonRole.PG, PersonRole.SF,
                PersonRole.SG));

        if (returnFullRosterIfNone) {

            while (benchPlayers.size() < GameGlobals.BENCH_ROSTER_SIZE) {
                // percentChance(0.06f) decides whether a centre is taken. Otherwise one of the
                // four roles listed above is picked at random.
                PersonRole randomRole = HelperMaths.percentChance(0.06f) ? PersonRole.CE : HelperMaths.pickRandomFromArray(roles);
                FootyPlayer player = getPlayers(allPlayersOrdered, randomRole, true, avgRep);

                benchPlayers.add(player);
                allPlayersOrdered.remove(player);

            }
        }

        return benchPlayers;

    }

    public FootyPlayer pickBestAssist() {
        return SortHelper.sortPlayersByAssistsPerGame(getPlayers()).get(0);
    }

    public FootyPlayer pickBestRebound() {
        return SortHelper.sortPlayersByReboundsPerGame(getPlayers()).get(0);
    }

    public FootyPlayer pickBestScorer() {
        return SortHelper.sortPlayersByTotalPointsPerGame(getPlayers()).get(0);
    }

    /**
     * Uses the captain ability for the user's player and reputation for everyone else. The score
     * is adjusted by +5% for age 30 and over, +3% for ages 25–29, nothing for 22–24 and −10% for
     * 21 and under, then a point guard gets +10%. For example, a 31-year-old point guard at 80
     * goes to 84 and then 92. Ties keep the earlier player, and the result is null if the list is
     * empty or no score is above 0.
     */
    public FootyPlayer pickCaptain(ArrayList<FootyPlayer> startingPlayers){

        FootyPlayer captain = null;

        float bestStat = 0;
        for (FootyPlayer player : startingPlayers) {

            float stat;

            // Check user starts
            if (player == FSApp.userManager.userPlayer){
                stat = FSApp.userManager.userPlayer.abilities.getCaptainAbility();
            } else {
                stat = player.getReputation();
            }

            // Positive and negative influences
            int influence;

            // Bump up older players
            if (player.age >= 30) {
                // Each adjustment is truncated to a whole number before being applied.
                influence = (int)(stat * 0.05f);
                stat += influence;
            } else if (player.age < 25){
                // Dock younger players
                if (player.age <= 21) {
                    influence = (int) (stat * 0.1f);
                    stat -= influence;
                }
            } else {
                influence = (int)(stat * 0.03f);
                stat += influence;
            }

            // Position bonus
            switch (player.role) {
                case PG:
                    influence = (int)(stat * 0.1f);
                    stat += influence;
                    break;
            }

            if (stat > bestStat) {
                bestStat = stat;
                captain = player;
            }

        }

        return captain;

    }

    public FootyPlayer pickMVP() {
        return SortHelper.sortPlayersByPerformanceRating(getPlayers()).get(0);
    }

    /**
     * Always returns exactly five entries in the order PG, SG, SF, PF, CE. Any role the pool lacks
     * is filled by a temporary youth player.
     */
    public ArrayList<FootyPlayer> pickStartingPlayers(boolean forceFit) {

        ArrayList<FootyPlayer> startingPlayers;
        ArrayList<FootyPlayer> allPlayers = forceFit ? getAvailableAndFitPlayersOnly() : getPlayers();
        allPlayers = SortHelper.sortFootyPlayerByReputation(allPlayers);

        float avgRep = getReputation();

        startingPlayers = new ArrayList<>();
        startingPlayers.add(getPlayers(allPlayers, PersonRole.PG, true, avgRep));
        startingPlayers.add(getPlayers(allPlayers, PersonRole.SG, true, avgRep));
        startingPlayers.add(getPlayers(allPlayers, PersonRole.SF, true, avgRep));
        startingPlayers.add(getPlayers(allPlayers, PersonRole.PF, true, avgRep));
        startingPlayers.add(getPlayers(allPlayers, PersonRole.CE, true, avgRep));

        return startingPlayers;

    }

    public void setAllStarCoach(CoachPerson coach){
        coachUUID = coach.uuid;
    }

    public void setAllStarPlayers(ArrayList<FootyPlayer> players) {
        playerUUIDs = FSApp.userManager.gameData.getUUIDsForPlayers(players);
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }


}
