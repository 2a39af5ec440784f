/*
 * Holds the game world in memory, with regions and their leagues and conferences, teams, all-star
 * teams, players and managers, and answers lookups and fixture queries over it. The data comes
 * either from newGame, which takes freshly built data and allocates playoff places per conference,
 * or from load, which restores what save wrote. Teams, all-star teams and players are found by
 * using their UUIDs as list indexes, so list order must be kept. Links between objects are set by
 * refreshCachedData, and the fixture queries rely on those links.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.CoachPerson;
import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Region;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Footy.MetaData.LoadedGameData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GameData
{
    //region CONSTANTS

    public static final String PERSIST_GAME_ALL_TEAMS = "GameData.allTeams";
    /**
     * Keys under which save stores, and load reads, each compressed JSON string in the database.
     */
    public static final String PERSIST_GAME_ALL_STAR_TEAMS = "GameData.allStarTeams";
    public static final String PERSIST_GAME_ALL_MANAGERS = "GameData.allManagers";
    public static final String PERSIST_GAME_ALL_REGIONS = "GameData.allRegions";
    public static final String PERSIST_GAME_ALL_PLAYERS = "GameData.allPlayers";

    //endregion

    //region MEMBER FIELDS

    private Context context;

    public ArrayList<Team> allStarTeams;
    public ArrayList<CoachPerson> allManagers;
    /**
     * Keyed by region name; getRegionForCountryCode looks regions up by country name, and
     * getRegions sorts these keys.
     */
    public Map<String, Region> allRegions;
    /**
     * Indexed by player UUID: getFootyPlayerWithUUID and replacePlayerForUUid use the UUID
     * directly as the list index.
     */
    public ArrayList<FootyPlayer> allPlayers;
    /**
     * Indexed by team UUID; all-star teams live in allStarTeams at their UUID minus
     * GameGlobals.ALL_STAR_UUID_OFFSET.
     */
    public ArrayList<Team> allTeams;

    //endregion

    //region HELPER METHODS

    private void setConferencePlayoffCount()
    {
        // Build list of conferences from the leagues in each region
        for (Region region : this.allRegions.values())
        {
            // Each league's playoff total is split evenly between its eastern and western
            // conference groups, then spread out within each group.
            for (League league : region.getLeagues())
            {
                // Total the playoff teams to allocate across the conferences
                int totalPlayoffCount = League.getTotalPlayoffCountForLeegue(league.getLeagueType());

                // Get the list of conferences from the eastern and western conferences
                // Then get the correct totals per Conference within that league
                ArrayList<Conference> conferences = league.getEasternConferences();
                // Integer division: a total of 16 gives 8 per side, while an odd total such as 15
                // gives 7 per side, so 14 places are allocated.
                int nrrPart = totalPlayoffCount / 2;
                this.setConferencePlayoffCount(conferences,
                                               nrrPart);

                conferences = league.getWesternConferences();
                this.setConferencePlayoffCount(conferences,
                                               nrrPart);
            }
        }
    }

    /**
     * Hands out places one at a time, round-robin over the conferences sorted from fewest to most
     * teams, adding to each conference's existing playoffCount. With three conferences and 5
     * places the indexes run 0, 1, 2, 0, 1, so the two smallest conferences get 2 and the largest
     * gets 1. At least one conference is needed whenever the total is positive.
     */
    private void setConferencePlayoffCount(ArrayList<Conference> conferences,
                                           int playoffTotalLeft)
    {
        // Sort conferences by team count low to high
        conferences = SortHelper.sortConferencesByTeamCount(conferences);

        int conferenceIndex = 0;
        while (playoffTotalLeft > 0)
        {
            // If we've undercounted Conferences, resest index to 0
            // to iterate through until all playoff counts are
            // satisfied
            if (conferenceIndex >= conferences.size())
            {
                conferenceIndex = 0;
            }

            Conference conference = conferences.get(conferenceIndex);
            conference.setPlayoffCount(conference.playoffCount + 1);

            conferenceIndex += 1;
            playoffTotalLeft -= 1;
        }
    }

    private void valideConferenceSizes()
    {
        boolean kill = false;
        for (Region region : this.allRegions.values())
        {
            for (League league : region.getLeagues())
            {
                int playoffTotal = 0;
                for (Conference conference : league.getConferences())
                {
                    if (conference.teamUUIDs.size() <= 6)
                    {
                        Log.i("",
                              String.format("ERROR: %d - %s - %s", conference.teamUUIDs.size(), conference.name, league.getName()));
                        kill = true;
                    }

                    playoffTotal += conference.playoffCount;
                }

                Log.i("",
                      String.format("Made Playoff: %d - %s", playoffTotal, league.getName()));
            }
        }

        if (kill == true)
        {
            System.exit(0);
        }
    }

    //endregion

    //region CONSTRUCTOR

    public GameData(Context context)
    {
        this.context = context;
    }

    //endregion

    //region PUBLIC/PROTECTED METHODS

    public Team findTeamInRegion(String leeagueName,
                                 String teamName)
    {
        // The first argument is used as the region key. Searches every league of that region and
        // returns the first team whose name matches exactly, or null if none does.
        Region region = this.allRegions.get(leeagueName);
        for (League league : region.getLeagues())
        {
            for (Team team : league.getAllTeams())
            {
                if (team.getTeamName().compareTo(teamName) == 0)
                {
                    return team;
                }
            }
        }

        return null;
    }

    /**
     * Only leagues whose playoff final is finished contribute a winner, so mid-season the list may
     * be partial or empty. The result is ordered by league type.
     */
    public ArrayList<Team> getAllChampions()
    {
        ArrayList<Team> ret = new ArrayList<>();

        // Add primary league winner for each league
        for (Region region : this.allRegions.values())
        {
            for (League league : region.getLeagues())
            {
                if (league.playoffHandler.isFinalFinished() == true)
                {
                    ret.add(league.playoffHandler.getWinner());
                }
            }
        }

        ret = SortHelper.sortTeamsByLeagueType(ret);
        return ret;
    }

    /**
     * Returns a new list, so callers can change it without touching allPlayers; the user's player
     * is appended last when requested.
     */
    public ArrayList<FootyPlayer> getAllPlayers(boolean includeUser)
    {
        ArrayList<FootyPlayer> ret = new ArrayList<>();
        ret.addAll(this.allPlayers);
        if (includeUser == true)
        {
            ret.add(FSApp.userManager.userPlayer);
        }

        return ret;
    }

    public ArrayList<FootyPlayer> getAllPlayersInConference(Conference conference)
    {
        ArrayList<FootyPlayer> ret = new ArrayList<>();
        for (Team team : conference.getTeams())
        {
            ret.addAll(team.getPlayers());
        }
        return ret;
    }

    /**
     * Walks from the league to its conferences to their teams and joins the rosters in that order.
     */
    public ArrayList<FootyPlayer> getAllPlayersInLeague(League league)
    {
        ArrayList<FootyPlayer> ret = new ArrayList<>();
        for (Conference conference : league.getConferences())
        {
            for (Team team : conference.getTeams())
            {
                ret.addAll(team.getPlayers());
            }
        }
        return ret;
    }

    /**
     * Draws on the fixtures of the conference's whole league. All-star and playoff entries are
     * kept league-wide when their flag is set, while regular-season games are kept only when
     * either team belongs to this conference. Any other fixture type is dropped, and the result is
     * sorted by week number.
     */
    public ArrayList<FixtureEntry> getFixturesForConference(Conference conference,
                                                            boolean includePlayoffs,
                                                            boolean includeAllStar)
    {
        ArrayList<FixtureEntry> ret = new ArrayList<>();

        ArrayList<FixtureEntry> allFixturesForLeague = conference.league.getAllFixtures();
        for (FixtureEntry fixtureEntry : allFixturesForLeague)
        {
            switch (fixtureEntry.fixtureType)
            {
                case FIXTURE_TYPE_ALL_STAR:
                {
                    if (includeAllStar == true)
                    {
                        ret.add(fixtureEntry);
                    }
                }
                break;

                case FIXTURE_TYPE_PLAYOFF:
                {
                    if (includePlayoffs == true)
                    {
                        ret.add(fixtureEntry);
                    }
                }
                break;

                // Membership is tested by object identity, so getConference must return the same
                // Conference instance that refreshCachedData linked.
                case FIXTURE_TYPE_REGULAR_SEASON:
                {
                    // Filter fixtures for conference. Include ONLY
                    // regular season games involving teams from this
                    // conference
                    if (   (fixtureEntry.getHomeTeam().getConference() == conference)
                        || (fixtureEntry.getAwayTeam().getConference() == conference))
                    {
                        ret.add(fixtureEntry);
                    }
                }
                break;
            }
        }

        ret = SortHelper.sortFixtureEntryByWeekNo(ret);
        return ret;
    }

    /**
     * Scans only the fixtures of the team's own league and keeps every fixture type in which the
     * team plays home or away.
     */
    public ArrayList<FixtureEntry> getFixturesForTeam(Team team)
    {
        ArrayList<FixtureEntry> ret = new ArrayList<>();
        for (FixtureEntry fixtureEntry : team.getConference().league.getAllFixtures())
        {
            // Include only fixtures where this team plays home or away
            if (   (fixtureEntry.getHomeTeamUUID() == team.getTeamUUID())
                || (fixtureEntry.getAwayTeamUUID() == team.getTeamUUID()))
            {
                ret.add(fixtureEntry);
            }
        }

        return ret;
    }

    /**
     * Collects the given week's fixtures from every league in every region, leaving the filtering
     * by type to FixtureEntry.getFixtures. Entries are grouped by league in map iteration order
     * and are not sorted.
     */
    public ArrayList<FixtureEntry> getFixturesForWeekNo(int weekNo,
                                                        boolean includePlayoffs,
                                                        boolean includeAllStar)
    {
        ArrayList<FixtureEntry> ret = new ArrayList<>();
        for (Region region : this.allRegions.values())
        {
            for (League league : region.getLeagues())
            {
                ret.addAll(FixtureEntry.getFixtures(league.getAllFixtures(), weekNo, includePlayoffs, includeAllStar));
            }
        }

        if (includeAllStar == false)
        {
            ret.size();
        }

        return ret;
    }

    /**
     * GameGlobals.UUID_USER_PLAYER resolves to the user manager's player. Every other UUID is an
     * index into allPlayers, so an out-of-range UUID throws instead of returning null.
     */
    public FootyPlayer getFootyPlayerWithUUID(int uuid)
    {
        if (uuid == GameGlobals.UUID_USER_PLAYER)
        {
            return FSApp.userManager.userPlayer;
        }

        return this.allPlayers.get(uuid);
    }

    public ArrayList<FootyPlayer> getFootyPlayersWithUUIDs(ArrayList<Integer> uuids)
    {
        ArrayList<FootyPlayer> ret = new ArrayList<>();
        for (Integer uuid : uuids)
        {
            FootyPlayer footyPlayer = this.getFootyPlayerWithUUID(uuid);
            ret.add(footyPlayer);
        }

        return ret;
    }

    public Region getRegion(String region)
    {
        return this.allRegions.get(region);
    }

    public Region getRegionForCountryCode(String countryCode)
    {
        // Maps the country code to a country through the user manager's country factory, then uses
        // that country's name as the region key.
        return this.getRegion(FSApp.userManager.countryFactory.getCountry(countryCode).name);
    }

    /**
     * Returns regions in alphabetical order of their keys, not in the map's own iteration order.
     */
    public ArrayList<Region> getRegions()
    {
        ArrayList<String> names = new ArrayList<>(this.allRegions.keySet());
        names = SortHelper.sortStringsAlphabetically(names);
        ArrayList<Region> ret = new ArrayList<>();
        for (String name : names)
        {
            ret.add(this.getRegion(name));
        }

        return ret;
    }

    public Team getTeamWithUUID(int uuid)
    {
        Team ret;

        // UUIDs from the offset upward name all-star teams: offset + 3 reads allStarTeams index 3,
        // while 3 reads allTeams index 3.
        if (uuid >= GameGlobals.ALL_STAR_UUID_OFFSET)
        {
            ret = this.allStarTeams.get(uuid - GameGlobals.ALL_STAR_UUID_OFFSET);
        }
        else
        {
            ret = this.allTeams.get(uuid);
        }

        return ret;
    }

    public ArrayList<Team> getTeamsFromUUIDs(List<Integer> uuids)
    {
        ArrayList<Team> teams = new ArrayList<>();
        for (Integer uuid : uuids)
        {
            Team team = this.getTeamWithUUID(uuid);
            teams.add(team);
        }

        return teams;
    }

    public ArrayList<Integer> getUUIDsForPlayers(ArrayList<FootyPlayer> players)
    {
        ArrayList<Integer> ret = new ArrayList<>();

        for (FootyPlayer footyPlayer : players)
        {
            ret.add(footyPlayer.uuid);
        }

        return ret;
    }

    public ArrayList<Integer> getUUIDsFromTeams(ArrayList<Team> input)
    {
        ArrayList<Integer> ret = new ArrayList<>();
        for (Team team : input)
        {
            ret.add(team.getTeamUUID());
        }

        return ret;
    }

    /**
     * Reverses save: each key's string is decompressed and parsed by Gson, regions first, then
     * teams and all-star teams. load sets only the Context on each region; the links between
     * teams, players, conferences and leagues come from refreshCachedData.
     */
    public void load(Context context,
                     FSDB database,
                     Gson gson)
    {
        long started = System.currentTimeMillis();

        {
            // Load Regions
            String json = database.getString(GameData.PERSIST_GAME_ALL_REGIONS);
            json = StringCompressUtil.decompressString(json);
            TypeToken<Map<String, Region>> token = new TypeToken<Map<String, Region>>() {};
            this.allRegions = gson.fromJson(json, token.getType());

            // Load Teams
            json = database.getString(GameData.PERSIST_GAME_ALL_TEAMS);
            json = StringCompressUtil.decompressString(json);
            this.allTeams = gson.fromJson(json, new TypeToken<ArrayList<Team>>() {}.getType());

            // Load All Star Teams
            json = database.getString(GameData.PERSIST_GAME_ALL_STAR_TEAMS);
            json = StringCompressUtil.decompressString(json);
            this.allStarTeams = gson.fromJson(json, new TypeToken<ArrayList<Team>>() {}.getType());

            // Set Context property on all regions
            for (Region region : this.allRegions.values())
            {
                region.context = context;
            }
        }

        {
            String json;

            // Load Players
            json = database.getString(GameData.PERSIST_GAME_ALL_PLAYERS);
            // Players and managers are stored as a JSON array of per-object class strings. Each
            // one is rebuilt by fromClassString, which matches the toClassString output that save
            // writes.
            ArrayList<String> playersJson = gson.fromJson(StringCompressUtil.decompressString(json), new TypeToken<ArrayList<String>>() {}.getType());

            // Load Managers
            json = database.getString(GameData.PERSIST_GAME_ALL_MANAGERS);
            ArrayList<String> managersJson = gson.fromJson(StringCompressUtil.decompressString(json), new TypeToken<ArrayList<String>>() {}.getType());

            // Fresh lists replace any earlier ones and are filled in stored order, so each list
            // index still matches its UUID.
            this.allPlayers = new ArrayList<>();
            this.allManagers = new ArrayList<>();

            // Unwrap players
            for (String playerJson : playersJson)
            {
                FootyPlayer footyPlayer = new FootyPlayer();
                footyPlayer.fromClassString(playerJson);
                this.allPlayers.add(footyPlayer);
            }

            // Unwrap managers
            for (String managerJson : managersJson)
            {
                CoachPerson coachPerson = new CoachPerson();
                coachPerson.fromClassString(managerJson);
                this.allManagers.add(coachPerson);
            }
        }

        long completed = System.currentTimeMillis();
        Log.d("SB-DEBUG", "Load Complete: " + (completed-started));
    }

    public void loadCache()
    {

    }

    /**
     * Builds a new world from LoadedGameData using the remote config's realNames setting, then
     * spreads each league's playoff places across its conferences.
     */
    public void newGame(Context context)
    {
        this.context = context;

        LoadedGameData loadedGameData = new LoadedGameData();
        loadedGameData.load(FSApp.remoteConfigFactory.realNames);

        this.allTeams = loadedGameData.allTeams;
        this.allStarTeams = loadedGameData.allStarTeams;
        this.allManagers = loadedGameData.allManagers;
        this.allRegions = loadedGameData.allRegions;
        this.allPlayers = loadedGameData.allPlayers;

        this.setConferencePlayoffCount();
    }

    /**
     * Delegates to each region; teams, players and managers are not touched here.
     */
    public void newSeason()
    {
        for (Region region : this.allRegions.values())
        {
            region.newSeason();
        }
    }

    /**
     * Rebuilds back-references after new or loaded data. Each roster player and each coach gets
     * its team, each league gets its region, each conference gets its league, and each team listed
     * in a conference gets that conference through the UUID lookup.
     */
    public void refreshCachedData()
    {
        // Link Players|Coach to each Team object
        for (Team team : this.allTeams)
        {
            for (FootyPlayer footyPlayer : team.getPlayers())
            {
                footyPlayer.setTeam(team);
            }

            team.getCoach().setTeam(team);
        }

        // Link Leagues to Regions
        for (Region region : this.allRegions.values())
        {
            for (League league : region.getLeagues())
            {
                league.setRegion(region);

                for (Conference conference : league.getConferences())
                {
                    conference.setLeague(league);

                    for (Integer uuid : conference.teamUUIDs)
                    {
                        // All-star UUIDs in a conference also resolve here, through the offset
                        // rule in getTeamWithUUID.
                        Team team = this.getTeamWithUUID(uuid);
                        team.setConference(conference);
                    }
                }
            }
        }

        // Force cache refresh on Reputation
        for (Team team : this.allTeams)
        {
            team.getReputation();
        }
    }

    /**
     * Overwrites the slot at index uuid, which keeps the UUID and the list index aligned.
     */
    public void replacePlayerForUUid(int uuid,
                                     FootyPlayer footyPlayer)
    {
        this.allPlayers.set(uuid, footyPlayer);
    }

    /**
     * Writes each collection as compressed JSON under its key. Regions, teams and all-star teams
     * are serialized directly by Gson, while players and managers are first turned into their own
     * class strings. load must read these keys in the same formats.
     */
    public void save(FSDB database,
                     Gson gson)
    {
        long started = System.currentTimeMillis();

        {
            database.putString(GameData.PERSIST_GAME_ALL_REGIONS, StringCompressUtil.compressString(gson.toJson(this.allRegions)));

            database.putString(GameData.PERSIST_GAME_ALL_TEAMS, StringCompressUtil.compressString(gson.toJson(this.allTeams)));

            database.putString(GameData.PERSIST_GAME_ALL_STAR_TEAMS, StringCompressUtil.compressString(gson.toJson(this.allStarTeams)));
        }

        {
            // Store the class strings of all the players|managers
            ArrayList<String> playerStrings = new ArrayList<>();
            ArrayList<String> managerStrings = new ArrayList<>();

            for (FootyPlayer footyPlayer : this.allPlayers)
            {
                String footyPlayerString = footyPlayer.toClassString();
                playerStrings.add(footyPlayerString);
            }

            for (CoachPerson coachPerson : this.allManagers)
            {
                String coachPersonString = coachPerson.toClassString();
                managerStrings.add(coachPersonString);
            }

            // Store
            database.putString(GameData.PERSIST_GAME_ALL_PLAYERS, StringCompressUtil.compressString(gson.toJson(playerStrings)));
            database.putString(GameData.PERSIST_GAME_ALL_MANAGERS, StringCompressUtil.compressString(gson.toJson(managerStrings)));
        }

        long completed = System.currentTimeMillis();
        Log.d("SB-DEBUG", "Save Complete: " + (completed-started));
    }

    /**
     * Advances one week: regions first, then every manager, then every player.
     */
    public void weeklyProcessing()
    {
        for (Region region : this.allRegions.values())
        {
            region.weeklyProcessing();
        }

        for (CoachPerson coachPerson : this.allManagers)
        {
            coachPerson.weeklyProcessing();
        }

        for (FootyPlayer footyPlayer : this.allPlayers)
        {
            footyPlayer.weeklyProcessing();
        }
    }

    //endregion
}
