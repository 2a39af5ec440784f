/*
 * Models one league's season. It holds the league's conferences and builds the regular-season
 * schedule, the playoff bracket and an all-star game, and it sends the user messages and rewards
 * when a phase changes. newSeason must run before the weekly calls, because it creates the
 * regular-season fixtures that the phase checks read. After that, weeklyProcessing runs once per
 * week. It compares the current week from FSApp.userManager.userSeason with the fixed week numbers
 * from the get...WeekNo methods, creates the PlayoffHandler when the regular season ends, passes
 * the week on to each conference and to the playoffs, and picks all-star squads in the selection
 * week. The squads are stored in two persistent teams that are looked up by UUID through
 * FSApp.userManager.gameData.
 */
package com.galvitor.basketballsuperstar2.Models;

import android.graphics.drawable.Drawable;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.AllStarHelper;
import com.galvitor.basketballsuperstar2.Utils.FileHelper;
import com.galvitor.basketballsuperstar2.Utils.FixtureGenerator;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("serial")
public class League implements Serializable {

    private LeagueType leagueType;
    private String name;
    /**
     * The constructor does not set this, so it stays null until setRegion is called.
     */
    private Region region;
    /**
     * Null until weeklyProcessing builds it in the week after the last regular-season fixture is
     * played; newSeason sets it back to null.
     */
    public PlayoffHandler playoffHandler;
    /**
     * Null before the first newSeason, then sorted by week number; the phase checks treat its
     * first and last entries as the season's opening and closing fixtures.
     */
    ArrayList <FixtureEntry> fixturesRegularSeason;
    private ArrayList<Conference> conferences = new ArrayList<Conference>();
    /**
     * Set only by pickAllStarTeams in the selection week and cleared by newSeason, so it is null
     * outside that span.
     */
    FixtureEntry fixtureAllStar;

    /**
     * UUIDs of the two persistent all-star teams, resolved through gameData on every access;
     * newSeason clears them and pickAllStarTeams refills them.
     */
    public int allStarWestTeamUUID;
    public int allStarEastTeamUUID;

    public League(LeagueType leagueType, String name, ArrayList<Conference> conferences, int allStarEastTeamUUID, int allStarWestTeamUUID) {
        this.leagueType = leagueType;
        this.name = name;
        // Copies the references into this league's own list, so later changes to the caller's list
        // do not reach it; the Conference objects themselves are shared.
        this.conferences.addAll(conferences);
        this.playoffHandler = null;
        this.fixturesRegularSeason = null;
        this.fixtureAllStar = null;
        this.allStarWestTeamUUID = allStarWestTeamUUID;
        this.allStarEastTeamUUID = allStarEastTeamUUID;
    }

    /**
     * Chooses the generator by league type and assigns its result; a type outside these four cases
     * leaves the previous fixtures in place.
     */
    private void generateRegualrSeasonFixtures() {
        switch (leagueType) {
            case LEAGUE_NBA:
                this.fixturesRegularSeason = generateRegularSeasonFixturesNBA();
                break;
            case LEAGUE_NCAA_1:
                this.fixturesRegularSeason = generateRegularSeasonFixturesNCAA();
                break;
            case LEAGUE_NCAA_2:
                this.fixturesRegularSeason = generateRegularSeasonFixturesNCAA();
                break;
            case LEAGUE_NCAA_3:
                this.fixturesRegularSeason = generateRegularSeasonFixturesNCAA();
                break;
        }
    }

    private ArrayList <FixtureEntry> generateRegularSeasonFixturesNBA() {

        // Every team of every conference goes into one pool, so the generator may pair any two
        // teams in the league.
        ArrayList <Integer> teamUUIDs = new ArrayList<Integer>();
        for (Conference conference : conferences) {
            teamUUIDs.addAll(conference.teamUUIDs);
        }

        ArrayList<FixtureEntry> fixtures = FixtureGenerator.generateSeasonFixtures(
                FixtureType.FIXTURE_TYPE_REGULAR_SEASON, getRegularSeasonStartWeekNo(), getRegularSeasonEndWeekNo(),false, teamUUIDs, 2);

        // Sorting by week matters because isRegularSeasonAboutToBegin and
        // isRegularSeasonJustFinished read the first and last list entries as the season's bounds.
        fixtures = SortHelper.sortFixtureEntryByWeekNo(fixtures);
        return fixtures;
    }

    private ArrayList <FixtureEntry> generateRegularSeasonFixturesNCAA() {

        ArrayList <Conference> conferences = SortHelper.sortConferencesByTeamCount(this.conferences);
        ArrayList <ArrayList <Integer>> teamUUIDs = new ArrayList<ArrayList<Integer>>();

        // Each pass merges the first and last conference of the sorted list into one scheduling
        // group, and a single leftover conference forms a group on its own; for five conferences A
        // to E in sorted order the groups are A+E, B+D and C.
        while (conferences.size() > 0) {
            ArrayList <Integer> uuids = new ArrayList<Integer>();
            if (conferences.size() > 1) {
                Conference smallestConf = conferences.get(0);
                Conference biggestConf = conferences.get(conferences.size() - 1);
                uuids.addAll(smallestConf.teamUUIDs);
                uuids.addAll(biggestConf.teamUUIDs);
                conferences.remove(smallestConf);
                conferences.remove(biggestConf);
            } else {
                Conference singleConf = conferences.get(0);
                uuids.addAll(singleConf.teamUUIDs);
                conferences.remove(singleConf);
            }
            teamUUIDs.add(uuids);
        }

        ArrayList <FixtureEntry> fixtures = new ArrayList<FixtureEntry>();

        // Each group is scheduled separately over the same week range, so teams only meet teams
        // from their own group; the sort afterwards interleaves all groups by week.
        for (ArrayList <Integer> list :teamUUIDs) {
            fixtures.addAll(FixtureGenerator.generateSeasonFixtures(FixtureType.FIXTURE_TYPE_REGULAR_SEASON, getRegularSeasonStartWeekNo(), getRegularSeasonEndWeekNo(), false, list, 2));
        }

        fixtures = SortHelper.sortFixtureEntryByWeekNo(fixtures);
        return fixtures;
    }

    /**
     * Returns the short or long display name for a league type, or an empty string for any other
     * value.
     */
    public static String getLeagueName(LeagueType leagueType, boolean shortName) {
        switch (leagueType) {
            case LEAGUE_NBA:
                return shortName ? "NBA" : "Pro";
            case LEAGUE_NCAA_1:
                return shortName ? "NCAA 1" : "College 1";
            case LEAGUE_NCAA_2:
                return shortName ? "NCAA 2" : "College 2";
            case LEAGUE_NCAA_3:
                return shortName ? "NCAA 3" : "College 3";
        }
        return "";
    }

    /**
     * Picks a base value by type and flag and adds a random offset between -0.5 and 0.5; for
     * example, LEAGUE_NCAA_1 with shortName false gives a value from about 74.5 to 75.5. Any other
     * type gives 0.
     */
    public static float getLeagueRep(LeagueType leagueType, boolean shortName) {
        float rand = HelperMaths.randomFloat(-0.5f,0.5f);
        switch (leagueType) {
            case LEAGUE_NBA:
                return (shortName ? 70f : 98f) + rand;
            case LEAGUE_NCAA_1:
                return (shortName ? 45f : 75f) + rand;
            case LEAGUE_NCAA_2:
                return (shortName ? 20f : 50f) + rand;
            case LEAGUE_NCAA_3:
                return (shortName ? 3f : 25f) + rand;
        }
        return 0f;
    }

    /**
     * Index 0 holds the eastern playoff teams and index 1 the western ones; weeklyProcessing
     * passes them to PlayoffHandler in that order.
     */
    private List <ArrayList <Team>> getPlayoffTeams() {

        //we return eastern and western conf playoff teams
        switch (leagueType) {
            case LEAGUE_NBA:
                // For this type only the first eastern and the first western conference are read.
                return Arrays.asList(getEasternConferences().get(0).getPlayoffTeams(), getWesternConferences().get(0).getPlayoffTeams());
            case LEAGUE_NCAA_1:
            case LEAGUE_NCAA_2:
            case LEAGUE_NCAA_3:
                // College types pool the playoff teams of every conference on each side.
                ArrayList <Team> easternPlayoffTeams = new ArrayList<Team>();
                ArrayList <Team> westernPlayoffTeams = new ArrayList<Team>();
                ArrayList <Conference> easternConfs = getEasternConferences();
                ArrayList <Conference> westernConfs = getWesternConferences();

                for (Conference eastConf : easternConfs) {
                    easternPlayoffTeams.addAll(eastConf.getPlayoffTeams());
                }

                for (Conference westConf : westernConfs) {
                    westernPlayoffTeams.addAll(westConf.getPlayoffTeams());
                }

                return Arrays.asList(easternPlayoffTeams, westernPlayoffTeams);
        }
        return null;
    }

    /**
     * Returns 16 for LEAGUE_NBA, 64 for the three college types and 0 for anything else.
     */
    public static int getTotalPlayoffCountForLeegue(LeagueType leagueType) {
        switch (leagueType) {
            case LEAGUE_NBA:
                return 16;
            case LEAGUE_NCAA_1:
            case LEAGUE_NCAA_2:
            case LEAGUE_NCAA_3:
                return 64;
        }
        return 0;
    }

    private boolean isAllStarJustFinished() {
        // True only in the week right after the all-star game week, and only if an all-star
        // fixture was created this season.
        boolean daysAfterLastWeek = FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == getAllStarGameWeekNo() + 1;
        boolean leagueHasAllStar = fixtureAllStar != null;

        return daysAfterLastWeek && leagueHasAllStar;
    }

    private boolean isRegularSeasonAboutToBegin() {

        if (fixturesRegularSeason == null)
            return false;

        // Relies on the week-sorted order, so index 0 is the opening fixture.
        FixtureEntry firstRegularSeasonFixture = fixturesRegularSeason.get(0);

        // Holds in the opening fixture's own week while that fixture is still unplayed, so the
        // start message comes before any match is recorded.
        boolean justBeforeOpeningWeek = firstRegularSeasonFixture.getWeekNo() == FSApp.userManager.userSeason.getCurrentWeekOfYearNo();
        boolean seasonOpeningFixtureNotPlayed = firstRegularSeasonFixture.isPlayed() == false;

        return justBeforeOpeningWeek && seasonOpeningFixtureNotPlayed;
    }

    private boolean isRegularSeasonJustFinished() {

        if (fixturesRegularSeason == null)
            return false;

        FixtureEntry lastRegularSeasonFixture = fixturesRegularSeason.get(fixturesRegularSeason.size() - 1);

        // Holds in the week after the last fixture's week, once that fixture has been played; this
        // is a single week per season, so weeklyProcessing builds the playoffs once.
        boolean daysAfterLastWeek = lastRegularSeasonFixture.getWeekNo() == FSApp.userManager.userSeason.getCurrentWeekOfYearNo() - 1;
        boolean seasonFinalFixturePlayed = lastRegularSeasonFixture.isPlayed() == true;

        return daysAfterLastWeek && seasonFinalFixturePlayed;
    }

    private void msgAllStarEnd() {

        //only let player get message if league is of player team

        if (FSApp.userManager.userPlayer.isFreeAgent())
            return;

        // Compares by reference, so only the league object that owns the user's team sends the
        // message.
        if (FSApp.userManager.userPlayer.team.getConference().league != this)
            return;

        String subject = "Msg_AllStar";

        // Passed in this order to LanguageHelper.get: winner name, loser name, winner score, loser
        // score, then the league name.
        List<String> params = Arrays.asList(
                fixtureAllStar.getWinnerTeam().getTeamName(),
                fixtureAllStar.getLoserTeam().getTeamName(),
                fixtureAllStar.getWinnerScore() + "",
                fixtureAllStar.getLoserScore() + "",
                name
        );

        String body = LanguageHelper.get(FSApp.appContext.getString(R.string.League_AllStarResultDesc), params);

        FSApp.userManager.userMessages.addMessage(subject, body);
    }

    private void msgRegularSeasonEnd() {

        //only let player get message if league is of player team

        if (FSApp.userManager.userPlayer.isFreeAgent())
            return;

        if (FSApp.userManager.userPlayer.team.getConference().league != this)
            return;

        // Membership in the conference's playoff list decides success. On success the user also
        // gets a finance entry worth the contract's playoff agent clause and the make-playoffs
        // achievement.
        if (FSApp.userManager.userPlayer.team.getConference().getPlayoffTeams().contains(FSApp.userManager.userPlayer.team)) {

            FSApp.userManager.userMessages.addResponseMessage("PlayoffSuccess", FSApp.appContext.getString(R.string.League_MadePlayoffDesc), ResponseMsgId.MSG_RESP_NAV_CONFERENCE);
            FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_PLAYOFF_BONUS, FSApp.userManager.userPlayer.currentContract.getAgentValue(AgentClause.AGENT_SKILL_REACH_PLAYOFF));
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_MAKE_PLAYOFFS);
        } else {
            FSApp.userManager.userMessages.addResponseMessage("PlayoffFail", FSApp.appContext.getString(R.string.League_MissPlayoffDesc), ResponseMsgId.MSG_RESP_NAV_CONFERENCE);
        }
    }

    /**
     * Uses the same guards as the other messages; the body fills the season date into a localized
     * template.
     */
    private void msgRegularSeasonStart() {

        if (FSApp.userManager.userPlayer.isFreeAgent())
            return;

        if (FSApp.userManager.userPlayer.team.getConference().league != this)
            return;

        String subject = "BasketballStart";
        String body = LanguageHelper.get(FSApp.appContext.getString(R.string.League_StartSummaryDesc),
                Arrays.asList(FSApp.userManager.userSeason.getSeasonDate()));
        FSApp.userManager.userMessages.addResponseMessage(subject, body, ResponseMsgId.MSG_RESP_NAV_CONFERENCE);
    }

    /**
     * Pools the players and coaches from every conference on each side and lets AllStarHelper
     * choose a coach and players per side. It wraps each side in a temporary team with UUID -1,
     * named Eastern or Western; pickAllStarTeams only reads their coach and players.
     */
    private List<Team> pickCollegeAllStarTeams() {

        ArrayList<Conference> easternConfs = getEasternConferences();
        ArrayList<Conference> westernConfs = getWesternConferences();

        ArrayList<FootyPlayer> allEasternPlayers = new ArrayList<FootyPlayer>();
        ArrayList<CoachPerson> easternCoaches = new ArrayList<CoachPerson>();

        for (Conference conference : easternConfs) {
            allEasternPlayers.addAll(conference.getAllPlayers());
            easternCoaches.addAll(conference.getAllCoaches());
        }

        ArrayList<FootyPlayer> allWesternPlayers = new ArrayList<FootyPlayer>();
        ArrayList<CoachPerson> westernCoaches = new ArrayList<CoachPerson>();

        for (Conference conference : westernConfs) {
            allWesternPlayers.addAll(conference.getAllPlayers());
            westernCoaches.addAll(conference.getAllCoaches());
        }

        CoachPerson easternCoach = AllStarHelper.pickFromCoaches(easternCoaches);
        CoachPerson westernCoach = AllStarHelper.pickFromCoaches(westernCoaches);

        ArrayList<FootyPlayer> easternPlayers = AllStarHelper.pickFromPlayers(allEasternPlayers, true);
        ArrayList<FootyPlayer> westernPlayers = AllStarHelper.pickFromPlayers(allWesternPlayers, true);

        Team allStarTeam1 = new Team(-1, "Eastern", FSApp.userManager.gameData.getUUIDsForPlayers(easternPlayers), easternCoach.uuid);
        Team allStarTeam2 = new Team(-1, "Western", FSApp.userManager.gameData.getUUIDsForPlayers(westernPlayers), westernCoach.uuid);

        return Arrays.asList(allStarTeam1, allStarTeam2);
    }

    /**
     * Works like the college version, but reads only the first eastern and first western
     * conference and leaves the temporary teams unnamed.
     */
    private List<Team> pickNbaAllStarTeams() {

        Team allStarTeam1;
        Team allStarTeam2;

        Conference easternConf = getEasternConferences().get(0);
        Conference westernConf = getWesternConferences().get(0);

        //pick coaches
        CoachPerson easternCoach = AllStarHelper.pickFromCoaches(easternConf.getAllCoaches());
        CoachPerson westernCoach = AllStarHelper.pickFromCoaches(westernConf.getAllCoaches());

        ArrayList<FootyPlayer> easternPlayers = AllStarHelper.pickFromPlayers(easternConf.getAllPlayers(), true);
        ArrayList<FootyPlayer> westernPlayers = AllStarHelper.pickFromPlayers(westernConf.getAllPlayers(), true);

        allStarTeam1 = new Team(-1, "", FSApp.userManager.gameData.getUUIDsForPlayers(easternPlayers), easternCoach.uuid);
        allStarTeam2 = new Team(-1, "", FSApp.userManager.gameData.getUUIDsForPlayers(westernPlayers), westernCoach.uuid);

        return Arrays.asList(allStarTeam1, allStarTeam2);
    }

    /**
     * Builds a new list on each call, in this order: regular-season fixtures, then any playoff
     * fixtures, then the all-star fixture if one exists.
     */
    public ArrayList<FixtureEntry> getAllFixtures() {

        ArrayList<FixtureEntry> fixtures = new ArrayList<FixtureEntry>();

        fixtures.addAll(fixturesRegularSeason);

        if (playoffHandler != null)
            fixtures.addAll(playoffHandler.getAllFixtures());

        if (fixtureAllStar != null)
            fixtures.add(fixtureAllStar);

        return fixtures;
    }

    /**
     * Collects the players team by team across all conferences into a new list.
     */
    public ArrayList<FootyPlayer> getAllPlayers() {

        ArrayList<FootyPlayer> players = new ArrayList<FootyPlayer>();

        for (Conference Conference : conferences) {
            for (Team team : Conference.getTeams()) {
                players.addAll(team.getPlayers());
            }
        }

        return players;
    }

    public Team getAllStarEastTeam() {
        return FSApp.userManager.gameData.getTeamWithUUID(allStarEastTeamUUID);
    }

    /**
     * Returns the same week for every type; with an example WEEKS_IN_MONTH of 4 this is week 46,
     * two weeks after the selection at week 44.
     */
    public int getAllStarGameWeekNo() {

        switch (leagueType) {
            case LEAGUE_NBA:
            case LEAGUE_NCAA_1:
            case LEAGUE_NCAA_2:
            case LEAGUE_NCAA_3:
            default:
                return (12 * GameGlobals.WEEKS_IN_MONTH) - 2;
        }
    }

    /**
     * Equal to getPlayoffEndWeekNo, so the squads are chosen in the week the playoff window
     * closes.
     */
    public int getAllStarSelectionWeekNo() {

        switch (leagueType) {
            case LEAGUE_NBA:
            case LEAGUE_NCAA_1:
            case LEAGUE_NCAA_2:
            case LEAGUE_NCAA_3:
            default:
                return 11 * GameGlobals.WEEKS_IN_MONTH;
        }
    }

    public Team getAllStarWestTeam() {
        return FSApp.userManager.gameData.getTeamWithUUID(allStarWestTeamUUID);
    }

    public ArrayList<Team> getAllTeams() {
        ArrayList<Team> teams = new ArrayList<Team>();
        for (Conference conference : conferences) {
            teams.addAll(conference.getTeams());
        }
        return teams;
    }

    public ArrayList<Conference> getConferences() {
        return conferences;
    }

    public ArrayList<Conference> getEasternConferences() {
        ArrayList<Conference> easternConfs = new ArrayList<Conference>();
        for (Conference conference : conferences) {
            if (conference.eastern) {
                easternConfs.add(conference);
            }
        }
        return easternConfs;
    }

    public LeagueType getLeagueType() {
        return leagueType;
    }

    /**
     * A PNG named after the league in the download folder overrides the bundled logo; otherwise
     * the drawable is chosen by type, or null for any other type.
     */
    public Drawable getLogo() {
        String customImage = FileHelper.getDownloadFolder(FSApp.appContext) + File.separator + this.name + "." + GameGlobals.PNG_EXTENSION;
        File customImageFile = new File(customImage);
        if (customImageFile.exists() && customImageFile.isFile()) {
            return ResourceUtil.getPathDrawable(customImage);
        }

        switch (leagueType) {
            case LEAGUE_NBA:
                return FSApp.appContext.getDrawable(R.drawable.genericleaguepro);
            case LEAGUE_NCAA_1:
                return FSApp.appContext.getDrawable(R.drawable.genericleague1);
            case LEAGUE_NCAA_2:
                return FSApp.appContext.getDrawable(R.drawable.genericleague2);
            case LEAGUE_NCAA_3:
                return FSApp.appContext.getDrawable(R.drawable.genericleague3);
        }
        return null;
    }

    /**
     * Returns either a full file path or a bare drawable name, so callers must tell the two forms
     * apart; any other type gives an empty string.
     */
    public String getLogoPath() {
        String customImage = FileHelper.getDownloadFolder(FSApp.appContext) + File.separator + this.name + "." + GameGlobals.PNG_EXTENSION;
        File customImageFile = new File(customImage);
        if (customImageFile.exists() && customImageFile.isFile()) {
            return customImage;
        }

        switch (leagueType) {
            case LEAGUE_NBA:
                return "genericleaguepro";
            case LEAGUE_NCAA_1:
                return "genericleague1";
            case LEAGUE_NCAA_2:
                return "genericleague2";
            case LEAGUE_NCAA_3:
                return "genericleague3";
        }
        return "";
    }

    public String getName() {
        return name;
    }

    public int getPlayoffEndWeekNo() {
        switch (leagueType) {
            case LEAGUE_NBA:
            case LEAGUE_NCAA_1:
            case LEAGUE_NCAA_2:
            case LEAGUE_NCAA_3:
            default:
                return 11 * GameGlobals.WEEKS_IN_MONTH;
        }
    }

    /**
     * Playoffs run from 7 to 11 times WEEKS_IN_MONTH and start the week after
     * getRegularSeasonEndWeekNo.
     */
    public int getPlayoffStartWeekNo() {
        switch (leagueType) {
            case LEAGUE_NBA:
            case LEAGUE_NCAA_1:
            case LEAGUE_NCAA_2:
            case LEAGUE_NCAA_3:
            default:
                return 7 * GameGlobals.WEEKS_IN_MONTH;
        }
    }

    public Region getRegion() {
        return region;
    }

    /**
     * One week before getPlayoffStartWeekNo; with an example WEEKS_IN_MONTH of 4 the regular
     * season spans weeks 7 to 27.
     */
    public int getRegularSeasonEndWeekNo() {
        switch (leagueType) {
            case LEAGUE_NBA:
            case LEAGUE_NCAA_1:
            case LEAGUE_NCAA_2:
            case LEAGUE_NCAA_3:
            default:
                return (7 * GameGlobals.WEEKS_IN_MONTH) - 1;
        }
    }

    public ArrayList<FixtureEntry> getRegularSeasonFixtures() {
        return fixturesRegularSeason;
    }

    public int getRegularSeasonStartWeekNo() {
        switch (leagueType) {
            case LEAGUE_NBA:
            case LEAGUE_NCAA_1:
            case LEAGUE_NCAA_2:
            case LEAGUE_NCAA_3:
            default:
                return (2 * GameGlobals.WEEKS_IN_MONTH) - 1;
        }
    }

    public ArrayList<Conference> getWesternConferences() {
        ArrayList<Conference> westernConfs = new ArrayList<Conference>();
        for (Conference conference : conferences) {
            if (!conference.eastern) {
                westernConfs.add(conference);
            }
        }
        return westernConfs;
    }

    /**
     * Matches by UUID against the rosters of both persistent all-star teams.
     */
    public boolean isPlayerInAllStarTeam(FootyPlayer footyPlayer) {
        return getAllStarEastTeam().playerUUIDs.contains(footyPlayer.uuid) || getAllStarWestTeam().playerUUIDs.contains(footyPlayer.uuid);
    }

    /**
     * Only LEAGUE_NBA counts as professional; the college types and any other value give false.
     */
    public boolean isProfessional() {

        switch (leagueType) {
            case LEAGUE_NBA:
                return true;
            case LEAGUE_NCAA_1:
            case LEAGUE_NCAA_2:
            case LEAGUE_NCAA_3:
                break;
        }
        return false;
    }

    /**
     * Regenerates the schedule first, then resets the all-star teams, the all-star fixture and the
     * playoffs, and finally lets each conference start its own season.
     */
    public void newSeason() {

        generateRegualrSeasonFixtures();

        getAllStarEastTeam().clearAllStar();
        getAllStarWestTeam().clearAllStar();

        this.fixtureAllStar = null;
        playoffHandler = null;

        for (Conference conference : conferences) {
            conference.newSeason();
        }
    }

    public void pickAllStarTeams() {

        Team eastStarTeam = getAllStarEastTeam();
        Team westStarTeam = getAllStarWestTeam();

        // Runs only in the selection week and only while neither persistent team reports
        // isAllStarPicked, which keeps repeated calls that week from choosing again.
        if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == getAllStarSelectionWeekNo() &&
                !eastStarTeam.isAllStarPicked() && !westStarTeam.isAllStarPicked()) {

            List <Team> twoAllStarTeams = null;

            switch (leagueType) {
                case LEAGUE_NBA:
                    twoAllStarTeams = pickNbaAllStarTeams();
                    break;
                case LEAGUE_NCAA_1:
                case LEAGUE_NCAA_2:
                case LEAGUE_NCAA_3:
                    twoAllStarTeams = pickCollegeAllStarTeams();
                    break;
            }

            // Both helpers return east first and west second, matching the order of the persistent
            // teams below.
            Team allStarTeam1 = twoAllStarTeams.get(0);
            Team allStarTeam2 = twoAllStarTeams.get(1);

            eastStarTeam.setAllStarCoach(allStarTeam1.getCoach());
            westStarTeam.setAllStarCoach(allStarTeam2.getCoach());

            eastStarTeam.setAllStarPlayers(allStarTeam1.getPlayers());
            westStarTeam.setAllStarPlayers(allStarTeam2.getPlayers());


            // If either roster contains the user, the user gets the all-star agent bonus from the
            // current contract.
            if (eastStarTeam.containsPlayer(FSApp.userManager.userPlayer) || westStarTeam.containsPlayer(FSApp.userManager.userPlayer)) {
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_ALLSTAR_BONUS, FSApp.userManager.userPlayer.currentContract.getAgentValue(AgentClause.AGENT_SKILL_ALL_STAR));
            }

            // Pairs the persistent east and west teams in the game week; isAllStarJustFinished
            // later depends on this fixture existing to send the result message.
            fixtureAllStar = new FixtureEntry(FixtureType.FIXTURE_TYPE_ALL_STAR, getAllStarGameWeekNo(), 0, 0, eastStarTeam.getTeamUUID(), westStarTeam.getTeamUUID());
        }
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    /**
     * Phase messages and playoff creation come first, so a PlayoffHandler built this week gets its
     * first weeklyProcessing call in the same pass; all-star selection runs last.
     */
    public void weeklyProcessing() {

        if (isRegularSeasonAboutToBegin()) {
            msgRegularSeasonStart();
        }

        if (isRegularSeasonJustFinished()) {
            msgRegularSeasonEnd();
            List <ArrayList <Team>> divisionPlayoffTeams = getPlayoffTeams();
            // The first list becomes the eastern side of the bracket and the second the western
            // side.
            playoffHandler = new PlayoffHandler(getPlayoffStartWeekNo(), getPlayoffEndWeekNo(), divisionPlayoffTeams.get(0), divisionPlayoffTeams.get(1));
        }

        if (isAllStarJustFinished()) {
            msgAllStarEnd();
        }

        for (Conference conference : conferences) {
            conference.weeklyProcessing();
        }

        if (playoffHandler != null) {
            playoffHandler.weeklyProcessing(this);
        }

        pickAllStarTeams();
    }
}
