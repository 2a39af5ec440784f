/*
 * load first groups the loaded team records into nested insertion-ordered maps (country, then
 * league type, then conference), then walks them to build each region's leagues. buildLeague makes
 * the conferences and two all-star teams, and buildTeam makes a coach and a squad. Every person
 * and team takes its uuid from the size of its list just before it is added, so uuids keep
 * matching indexes only while the lists grow through these methods alone. Calling load again
 * replaces all five collections, so uuids restart from zero.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Footy.MetaData;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Models.CoachPerson;
import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Models.Country;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.LoaderTeam;
import com.galvitor.basketballsuperstar2.Models.Region;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.People.PeopleBuilder;
import com.galvitor.basketballsuperstar2.Utils.DataLoader;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a new game world from the bundled team files. Teams are grouped by country into regions
 * (keyed by country name), by league type into leagues and by conference name into conferences.
 * Every team gets a generated coach and squad. UUIDs are list indexes: a team's uuid is its index
 * in allTeams, a player's its index in allPlayers, a coach's its index in allManagers, and an
 * all-star team's uuid is ALL_STAR_UUID_OFFSET plus its index in allStarTeams.
 */
public class LoadedGameData {

    /**
     * Per team: two players for every position, then the top-up roles below.
     */
    private static final int PLAYERS_PER_ROLE = 2;
    /**
     * After the two passes over the five positions this gives twelve players: PG, SG, SF, PF, CE
     * twice, then SG and PF, so SG and PF end up with three each.
     */
    private static final List<PersonRole> EXTRA_ROLES = Arrays.asList(PersonRole.SG, PersonRole.PF);

    /**
     * Made-up nicknames for the pro league when real names are off; the city part of each team
     * name is kept and its last word replaced, in file order.
     */
    private static final String[] MADE_UP_NICKNAMES = {
            "Admirals", "Bandits", "Barons", "Cobras", "Comets", "Cougars", "Cyclones", "Dragons",
            "Eagles", "Express", "Falcons", "Foxes", "Generals", "Giants", "Hurricanes", "Knights",
            "Lions", "Mustangs", "Outlaws", "Panthers", "Pilots", "Rangers", "Ravens", "Rebels",
            "Riders", "Sharks", "Stallions", "Titans", "Vipers", "Wolves"
    };

    /**
     * Keyed by country name, not code. HashMap iteration order is unspecified, while each region's
     * uuid records the order the regions were built in.
     */
    public Map<String, Region> allRegions;
    public ArrayList<Team> allTeams;
    public ArrayList<Team> allStarTeams;
    public ArrayList<FootyPlayer> allPlayers;
    public ArrayList<CoachPerson> allManagers;

    /**
     * realNames true keeps the league and pro team names as the data has them ("NBA"); false uses
     * the generic league names ("Pro") and made-up pro team names. College names are kept either
     * way.
     */
    public void load(boolean realNames) {
        allRegions = new HashMap<>();
        allTeams = new ArrayList<>();
        allStarTeams = new ArrayList<>();
        allPlayers = new ArrayList<>();
        allManagers = new ArrayList<>();

        // country code -> league type -> conference name -> teams, all in file order
        LinkedHashMap<String, LinkedHashMap<LeagueType, LinkedHashMap<String, ArrayList<LoaderTeam>>>> countries = new LinkedHashMap<>();
        // First-seen order at each level matters later: it decides which conferences fall on the
        // eastern side and which made-up nickname each pro team gets.
        for (LoaderTeam loaderTeam : DataLoader.loadData()) {
            LinkedHashMap<LeagueType, LinkedHashMap<String, ArrayList<LoaderTeam>>> leagues = countries.get(loaderTeam.countryCode);
            if (leagues == null) {
                leagues = new LinkedHashMap<>();
                countries.put(loaderTeam.countryCode, leagues);
            }
            LinkedHashMap<String, ArrayList<LoaderTeam>> conferences = leagues.get(loaderTeam.leagueType);
            if (conferences == null) {
                conferences = new LinkedHashMap<>();
                leagues.put(loaderTeam.leagueType, conferences);
            }
            // Trimmed so that names differing only by surrounding spaces share one conference; the
            // trimmed text also becomes the conference's name.
            String conferenceName = loaderTeam.conference.trim();
            ArrayList<LoaderTeam> teams = conferences.get(conferenceName);
            if (teams == null) {
                teams = new ArrayList<>();
                conferences.put(conferenceName, teams);
            }
            teams.add(loaderTeam);
        }

        for (Map.Entry<String, LinkedHashMap<LeagueType, LinkedHashMap<String, ArrayList<LoaderTeam>>>> countryEntry : countries.entrySet()) {
            String countryCode = countryEntry.getKey();
            Country country = FSApp.userManager.countryFactory.getCountry(countryCode);

            // Leagues in LeagueType order, so the top tier comes first
            ArrayList<League> leagues = new ArrayList<>();
            for (LeagueType leagueType : LeagueType.values()) {
                LinkedHashMap<String, ArrayList<LoaderTeam>> conferenceTeams = countryEntry.getValue().get(leagueType);
                if (conferenceTeams != null) {
                    leagues.add(buildLeague(leagueType, conferenceTeams, countryCode, realNames));
                }
            }

            Region region = new Region(country.name, countryCode, leagues);
            // Read before the put, so the first region gets 0, the next 1, and so on in the order
            // countries were first seen.
            region.uuid = allRegions.size();
            region.context = FSApp.appContext;
            allRegions.put(country.name, region);
        }
    }

    /**
     * The first half of the conferences, in file order, form the eastern side and the rest the
     * western side.
     */
    private League buildLeague(LeagueType leagueType,
                               LinkedHashMap<String, ArrayList<LoaderTeam>> conferenceTeams,
                               String countryCode,
                               boolean realNames) {
        String leagueName = League.getLeagueName(leagueType, realNames);
        // Only the LEAGUE_NBA tier ever gets made-up names; every other tier keeps its loaded
        // names.
        boolean madeUpTeamNames = !realNames && leagueType == LeagueType.LEAGUE_NBA;
        // Four conferences give 2 eastern and 2 western, three give 1 and 2, and a single
        // conference gives max(1, 0) = 1, which leaves the western side empty.
        int easternCount = Math.max(1, conferenceTeams.size() / 2);

        ArrayList<Conference> conferences = new ArrayList<>();
        int eastCoachUUID = -1;
        int westCoachUUID = -1;
        // Counts teams across all conferences of this league only, so made-up nicknames start
        // again from the first entry for each league.
        int teamIndex = 0;
        for (Map.Entry<String, ArrayList<LoaderTeam>> entry : conferenceTeams.entrySet()) {
            // Checked before this conference is added to the list, so with easternCount 2 the
            // conferences at positions 0 and 1 are eastern.
            boolean eastern = conferences.size() < easternCount;

            ArrayList<Integer> teamUUIDs = new ArrayList<>();
            for (LoaderTeam loaderTeam : entry.getValue()) {
                String teamName = loaderTeam.name.trim();
                if (madeUpTeamNames) {
                    teamName = makeUpTeamName(teamName, teamIndex);
                }
                Team team = buildTeam(teamName, leagueType, countryCode);
                teamUUIDs.add(team.getTeamUUID());
                teamIndex++;

                // Each side's all-star coach is the coach of the first team built on that side.
                if (eastern && eastCoachUUID < 0) eastCoachUUID = team.coachUUID;
                if (!eastern && westCoachUUID < 0) westCoachUUID = team.coachUUID;
            }

            conferences.add(new Conference(entry.getKey(), eastern, teamUUIDs));
        }

        // The all-star squads stay empty until the selection week; they start with a coach of
        // their side so the coach lookup always resolves
        Team allStarEast = buildAllStarTeam("Eastern", eastCoachUUID);
        // With no western conference, the western all-star team takes the eastern coach, so both
        // sides share one coach uuid.
        Team allStarWest = buildAllStarTeam("Western", westCoachUUID < 0 ? eastCoachUUID : westCoachUUID);

        return new League(leagueType, leagueName, conferences, allStarEast.getTeamUUID(), allStarWest.getTeamUUID());
    }

    private Team buildAllStarTeam(String name, int coachUUID) {
        // Each league adds two entries, east then west, so the k-th league built overall (counting
        // from 0) gets offset plus 2k and offset plus 2k plus 1.
        Team team = new Team(GameGlobals.ALL_STAR_UUID_OFFSET + allStarTeams.size(), name, new ArrayList<Integer>(), coachUUID);
        allStarTeams.add(team);
        return team;
    }

    /**
     * Squad and coach ratings fall in the league's reputation band, around a team strength drawn
     * from that band. College squads are 18 to 22 years old, pro squads 19 to 34.
     */
    private Team buildTeam(String teamName, LeagueType leagueType, String countryCode) {
        float repMin = League.getLeagueRep(leagueType, true);
        float repMax = League.getLeagueRep(leagueType, false);
        float teamRep = HelperMaths.randomFloat(repMin, repMax);
        // Every tier other than LEAGUE_NBA counts as college when ages are picked.
        boolean college = leagueType != LeagueType.LEAGUE_NBA;

        // Coach
        CoachPerson coach = PeopleBuilder.generateCoach(PeopleBuilder.getWeightedNationality(countryCode), blendRep(teamRep, repMin, repMax));
        // The coach is added before any player, with its uuid taken from the size of allManagers
        // just before the add, so the uuid equals its index.
        coach.setUuid(allManagers.size());
        allManagers.add(coach);

        // Squad
        ArrayList<PersonRole> roles = new ArrayList<>();
        for (int i = 0; i < PLAYERS_PER_ROLE; i++) {
            roles.addAll(Arrays.asList(PersonRole.PG, PersonRole.SG, PersonRole.SF, PersonRole.PF, PersonRole.CE));
        }
        roles.addAll(EXTRA_ROLES);

        ArrayList<Integer> playerUUIDs = new ArrayList<>();
        for (PersonRole role : roles) {
            int age = college ? HelperMaths.randomInt(18, 23) : HelperMaths.randomInt(19, 35);
            // Each player draws its own nationality and its own rating around the shared team
            // strength.
            FootyPlayer player = PeopleBuilder.generatePlayer(PeopleBuilder.getWeightedNationality(countryCode), age, blendRep(teamRep, repMin, repMax), role);
            player.setUuid(allPlayers.size());
            allPlayers.add(player);
            playerUUIDs.add(player.uuid);
        }

        // Built last, after the coach and squad, so the player and coach uuids it stores already
        // exist; its own uuid is the size of allTeams before the add.
        Team team = new Team(allTeams.size(), teamName, playerUUIDs, coach.uuid);
        allTeams.add(team);
        return team;
    }

    private float blendRep(float teamRep, float repMin, float repMax) {
        // Averages the team strength with a fresh draw from the same band, pulling each person
        // towards the team's level: a team strength of 70 and a draw of 80 give 75.
        return (teamRep + HelperMaths.randomFloat(repMin, repMax)) / 2f;
    }

    /**
     * "Boston Celtics" with index 4 gives "Boston Comets".
     */
    private String makeUpTeamName(String realName, int index) {
        // Everything before the last space is kept as the place. A name with no space, or only a
        // leading one, is kept whole, so Lakers with index 1 becomes Lakers Bandits.
        int lastSpace = realName.lastIndexOf(' ');
        String place = lastSpace > 0 ? realName.substring(0, lastSpace) : realName;
        // The index wraps after thirty nicknames, so index 30 reuses Admirals, like index 0.
        return place + " " + MADE_UP_NICKNAMES[index % MADE_UP_NICKNAMES.length];
    }
}
