/*
 * Produces sorted copies of game lists for display and lookup: teams, players, coaches, fixtures,
 * match reports, standings, stats and shop items. Each static method copies its input into a new
 * ArrayList and sorts only that copy, so the caller's list keeps its order. Most orderings chain
 * keys: a primary value compared with < and >, then tie-breakers such as week, batch, reputation
 * or a name compared with String.compareTo. Collections.sort and ArrayList.sort are stable, so
 * elements that tie on every key keep their input order. Some comparators build localized text
 * from a Context or look teams up in the global game data while sorting.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Models.CoachPerson;
import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Models.ConferenceEntry;
import com.galvitor.basketballsuperstar2.Models.Country;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.Region;
import com.galvitor.basketballsuperstar2.Models.SBPair;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Career.HallOfFameEntry;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.AgentContractClause;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Other.domain.Equipment.EquipmentBoot;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Gamble.GambleFixture;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;
import com.galvitor.basketballsuperstar2.Other.domain.Match.PlayerReport;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.UserAgent;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatChampion;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntry;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserStats;
import com.galvitor.basketballsuperstar2.Other.domain.iAP.SBProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Holds no state, and each method is static and works on its own. No call depends on another
 * having run first.
 */
public class SortHelper {
    /**
     * Natural String order is case-sensitive and compares UTF-16 code units, so "Zed" sorts before
     * "adam". A null element throws when it is compared.
     */
    public static ArrayList<String> sortStringsAlphabetically(ArrayList<String> origList) {
        ArrayList<String> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (lhs, rhs) -> lhs.compareTo(rhs));
        return sortedList;
    }

    /**
     * Puts the largest conference first: one with 12 team UUIDs comes before one with 10. Equal
     * counts compare as 0, so the stable sort leaves those conferences in input order.
     */
    public static ArrayList<Conference> sortConferencesByTeamCount(ArrayList<Conference> origList) {
        ArrayList<Conference> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (lhs, rhs) -> {
            if (lhs.teamUUIDs.size() > rhs.teamUUIDs.size()) {
                return -1;
            }
            else if (lhs.teamUUIDs.size() < rhs.teamUUIDs.size()) {
                return 1;
            }

            return 0;
        });
        return sortedList;
    }

    /**
     * Ascending by countryCode. Comparator.comparing needs a Comparable key and throws if a
     * region's code is null.
     */
    public static ArrayList<Region> sortRegionsByCountryCode(ArrayList<Region> origList) {
        ArrayList<Region> sortedList = new ArrayList<>(origList);
        sortedList.sort(Comparator.comparing(lhs -> lhs.countryCode));
        return sortedList;
    }

    /**
     * Ascending by conference name, with the same case-sensitive String order as
     * sortStringsAlphabetically.
     */
    public static ArrayList<Conference> sortConferencesByName(ArrayList<Conference> origList) {
        ArrayList<Conference> sortedList = new ArrayList<>(origList);
        sortedList.sort(Comparator.comparing(lhs -> lhs.name));
        return sortedList;
    }

    /**
     * Sorts by surname, then first name, both ascending: "Smith, Anna" comes before "Smith, Ben",
     * and both come after "Jones, Zoe".
     */
    public static ArrayList<FootyPlayer> sortPeopleBySurname(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (lhs, rhs) -> {
            int tempVal = lhs.surname.compareTo(rhs.surname);
            if (tempVal == 0) {
                tempVal = lhs.firstname.compareTo(rhs.firstname);
            }
            return tempVal;
        });
        return sortedList;
    }

    /**
     * Unlike sortPeopleBySurname, only the surname is compared, so two players named Smith stay in
     * their input order.
     */
    public static ArrayList<FootyPlayer> sortPlayerBySurname(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortedList = new ArrayList<>(origList);
        sortedList.sort(Comparator.comparing(lhs -> lhs.surname));
        return sortedList;
    }

    /**
     * Sorts by uuid, smallest first. Explicit < and > tests give -1, 1 or 0 without subtracting
     * the values, so no difference can overflow into the wrong sign.
     */
    public static ArrayList<CoachPerson> sortManagerByUUID(ArrayList<CoachPerson> origList) {
        ArrayList<CoachPerson> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (lhs, rhs) -> {
            if (lhs.uuid < rhs.uuid) {
                return -1;
            }
            if (lhs.uuid > rhs.uuid) {
                return 1;
            }

            return 0;
        });
        return sortedList;
    }

    /**
     * Uses the same ascending uuid rule as sortManagerByUUID, applied to players.
     */
    public static ArrayList<FootyPlayer> sortPeopleByUUID(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (lhs, rhs) -> {
            if (lhs.uuid < rhs.uuid) {
                return -1;
            }
            if (lhs.uuid > rhs.uuid) {
                return 1;
            }

            return 0;
        });
        return sortedList;
    }

    public static ArrayList<FootyPlayer> sortFootyPlayerByReputation(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        // Passing rhs before lhs to Float.compare makes the order descending, so 80.5 sorts before
        // 72.0. Float.compare ranks NaN above every number, so a NaN reputation would come first.
        Collections.sort(sortPeopleList, (lhs, rhs) -> Float.compare(rhs.getReputation(), lhs.getReputation()));
        return sortPeopleList;
    }


    /* Returns a copy of the list of coaches sorted by reputation, highest first */
    public static ArrayList<CoachPerson> sortCoachByReputation(ArrayList<CoachPerson> origList) {
        ArrayList<CoachPerson> sortCoachList = new ArrayList<>(origList);
        // Here too the operands are reversed. Putting lhs first would list the lowest reputation
        // first.
        Collections.sort(sortCoachList, (lhs, rhs) -> Float.compare(rhs.getReputation(), lhs.getReputation()));
        return sortCoachList;
    }

    /**
     * Sorts by week ascending, then by batch ascending within a week. For example, (week 3, batch
     * 2) comes before (week 3, batch 5), which comes before (week 4, batch 1).
     */
    public static ArrayList<FixtureEntry> sortFixtureEntryByWeekNo(ArrayList<FixtureEntry> origList) {
        ArrayList<FixtureEntry> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.getWeekNo() < obj2.getWeekNo()) {
                return -1;
            }
            if (obj1.getWeekNo() > obj2.getWeekNo()) {
                return 1;
            }
            if (obj1.getBatchNo() < obj2.getBatchNo()) {
                return -1;
            }
            if (obj1.getBatchNo() > obj2.getBatchNo()) {
                return 1;
            }
            return 0;
        });
        return sortedList;
    }

    /**
     * Adds two keys to the week/batch order. The fixture type's enum ordinal sits between week and
     * batch, and the home team name breaks any remaining tie.
     */
    public static ArrayList<FixtureEntry> sortFixturesByPlayOrder(ArrayList<FixtureEntry> origList) {
        ArrayList<FixtureEntry> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.getWeekNo() < obj2.getWeekNo()) {
                return -1;
            }
            if (obj1.getWeekNo() > obj2.getWeekNo()) {
                return 1;
            }
            // An ordinal is a constant's declaration position. Within a week, the first-declared
            // fixture type plays before later types, whatever their batch numbers, so reordering
            // the enum constants changes play order.
            if (obj1.fixtureType.ordinal() < obj2.fixtureType.ordinal()) {
                return -1;
            }
            if (obj1.fixtureType.ordinal() > obj2.fixtureType.ordinal()) {
                return 1;
            }
            if (obj1.getBatchNo() < obj2.getBatchNo()) {
                return -1;
            }
            if (obj1.getBatchNo() > obj2.getBatchNo()) {
                return 1;
            }

            // Reached only when week, type and batch all match. getHomeTeam must return a team
            // here, because calling getTeamName on null throws.
            String homeTeamName1 = obj1.getHomeTeam().getTeamName();
            String homeTeamName2 = obj2.getHomeTeam().getTeamName();
            return homeTeamName1.compareTo(homeTeamName2);
        });
        return sortedList;
    }

    /**
     * Applies the same four keys as sortFixturesByPlayOrder to each report's fixture, so reports
     * come out in the order their fixtures are played. The two comparators must change together
     * for that to hold.
     */
    public static ArrayList<MatchReport> sortMatchReportsByPlayOrder(ArrayList<MatchReport> origList) {
        ArrayList<MatchReport> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.fixture.getWeekNo() < obj2.fixture.getWeekNo()) {
                return -1;
            }
            if (obj1.fixture.getWeekNo() > obj2.fixture.getWeekNo()) {
                return 1;
            }
            if (obj1.fixture.fixtureType.ordinal() < obj2.fixture.fixtureType.ordinal()) {
                return -1;
            }
            if (obj1.fixture.fixtureType.ordinal() > obj2.fixture.fixtureType.ordinal()) {
                return 1;
            }
            if (obj1.fixture.getBatchNo() < obj2.fixture.getBatchNo()) {
                return -1;
            }
            if (obj1.fixture.getBatchNo() > obj2.fixture.getBatchNo()) {
                return 1;
            }

            String homeTeamName1 = obj1.fixture.getHomeTeam().getTeamName();
            String homeTeamName2 = obj2.fixture.getHomeTeam().getTeamName();
            return homeTeamName1.compareTo(homeTeamName2);
        });
        return sortedList;
    }


    /**
     * Higher league type value comes first, so a toIntValue of 3 precedes 1, then team name
     * ascending within each league type. The league is reached through each team's conference, so
     * every team needs a conference with a league.
     */
    public static ArrayList<Team> sortTeamsByLeagueType(ArrayList<Team> origList) {
        ArrayList<Team> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.getConference().league.getLeagueType().toIntValue() > obj2.getConference().league.getLeagueType().toIntValue()) {
                return -1;
            }
            // Written as obj2 greater than obj1. Together with the test above it yields -1 or 1,
            // or falls through to the name when the values are equal.
            if (obj2.getConference().league.getLeagueType().toIntValue() > obj1.getConference().league.getLeagueType().toIntValue()) {
                return 1;
            }

            String name1 = obj1.getTeamName();
            String name2 = obj2.getTeamName();
            return name1.compareTo(name2);
        });
        return sortedList;
    }

    public static ArrayList<Team> sortTeamsByName(ArrayList<Team> origList) {
        ArrayList<Team> sortedList = new ArrayList<>(origList);
        // Sorts by team name only; teams with equal names keep their input order.
        sortedList.sort(Comparator.comparing(obj1 -> obj1.getTeamName()));
        return sortedList;
    }

    /**
     * Highest reputation first, then name ascending. Two teams both at 90 come out as "Bears"
     * before "Hawks".
     */
    public static ArrayList<Team> sortTeamsByReputation(ArrayList<Team> origList) {
        ArrayList<Team> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.getReputation() > obj2.getReputation()) {
                return -1;
            }
            if (obj2.getReputation() > obj1.getReputation()) {
                return 1;
            }

            String name1 = obj1.getTeamName();
            String name2 = obj2.getTeamName();
            return name1.compareTo(name2);
        });
        return sortedList;
    }

    /**
     * Sorts ascending, then reverses, so the result is descending: [3, 9, 1] becomes [9, 3, 1]. A
     * null element throws during the natural-order sort.
     */
    public static ArrayList<Integer> sortNSNumbers(ArrayList<Integer> origList) {
        ArrayList<Integer> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList);
        Collections.reverse(sortedList);
        return sortedList;
    }

    /**
     * Ascending by team UUID with no tie-breaker.
     */
    public static ArrayList<Team> sortTeamsByUUID(ArrayList<Team> origList) {
        ArrayList<Team> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.getTeamUUID() < obj2.getTeamUUID()) {
                return -1;
            }
            if (obj1.getTeamUUID() > obj2.getTeamUUID()) {
                return 1;
            }

            return 0;
        });
        return sortedList;
    }

    /**
     * Orders a league table. The final name tie-break resolves each entry's teamUUID through
     * FSApp.userManager.gameData. That means game data must be loaded, and every UUID in the list
     * must map to a team, before this is called.
     */
    public static ArrayList<ConferenceEntry> sortConferenceEntries(ArrayList<ConferenceEntry> origList) {
        ArrayList<ConferenceEntry> sortedList = new ArrayList<>(origList);

        Collections.sort(sortedList, (t0, t1) -> {
            // Order of keys: more total wins first, then higher win percent, then more home wins,
            // then longer streak, then team name. Changing the order of these blocks changes
            // standings whenever an earlier key ties.
            if (t0.getTotalWins() > t1.getTotalWins()) {
                return -1;
            }
            else if (t0.getTotalWins() < t1.getTotalWins()) {
                return 1;
            }
            // Win percent matters only when total wins tie. Two teams on 20 wins, at 0.80 and
            // 0.74, rank the 0.80 team first.
            if (t0.getWinPercent() > t1.getWinPercent()) {
                return -1;
            }
            else if (t0.getWinPercent() < t1.getWinPercent()) {
                return 1;
            }
            // Home wins are compared as raw counts, larger first. This key is checked only after
            // both wins and win percent tie.
            if (t0.wonHome > t1.wonHome) {
                return -1;
            }
            else if (t0.wonHome < t1.wonHome) {
                return 1;
            }
            // A larger streak value ranks higher. It is the last numeric key before names.
            if (t0.streak > t1.streak) {
                return -1;
            }
            else if (t0.streak < t1.streak) {
                return 1;
            }

            // The team lookups run only for entries still tied after all four numeric keys, so
            // most comparisons never read the game data.
            Team team0 = FSApp.userManager.gameData.getTeamWithUUID(t0.teamUUID);
            Team team1 = FSApp.userManager.gameData.getTeamWithUUID(t1.teamUUID);
            return team0.getTeamName().compareTo(team1.getTeamName());
        });
        return sortedList;
    }


    /**
     * Highest match rating first, with the player's surname ascending on a tie.
     */
    public static ArrayList<PlayerReport> sortPlayerReportsByRating(ArrayList<PlayerReport> origList) {
        ArrayList<PlayerReport> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.rating > obj2.rating) {
                return -1;
            }
            else if (obj1.rating < obj2.rating) {
                return 1;
            }
            return obj1.player.surname.compareTo(obj2.player.surname);
        });
        return sortedList;
    }
    /**
     * Sorts by rating, then getTotalPoints, both descending. Two 7.5 ratings with 18 and 12 points
     * put 18 first. There is no name key, so reports equal on both keep input order.
     */
    public static ArrayList<PlayerReport> sortPlayerReportsByRatingAndPoints(ArrayList<PlayerReport> origList) {
        ArrayList<PlayerReport> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.rating > obj2.rating) {
                return -1;
            }
            else if (obj1.rating < obj2.rating) {
                return 1;
            }

            if (obj1.getTotalPoints() > obj2.getTotalPoints()) {
                return -1;
            }
            else if (obj1.getTotalPoints() < obj2.getTotalPoints()) {
                return 1;
            }
            return 0;
        });
        return sortedList;
    }
    /**
     * quarterNum goes unchanged into every getPointsToQuarter call, so all players are ranked on
     * the same span of the game. The getter runs again on every comparison, up to four times per
     * pair.
     */
    public static ArrayList<PlayerReport> sortPlayerReportsByPoints(ArrayList<PlayerReport> origList, int quarterNum) {
        ArrayList<PlayerReport> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.getPointsToQuarter(quarterNum) > obj2.getPointsToQuarter(quarterNum)) {
                return -1;
            }
            else if (obj1.getPointsToQuarter(quarterNum) < obj2.getPointsToQuarter(quarterNum)) {
                return 1;
            }
            return obj1.player.surname.compareTo(obj2.player.surname);
        });
        return sortedList;
    }
    /**
     * Same pattern as sortPlayerReportsByPoints, keyed on assists up to quarterNum: most first,
     * surname on ties.
     */
    public static ArrayList<PlayerReport> sortPlayerReportsByAssists(ArrayList<PlayerReport> origList, int quarterNum) {
        ArrayList<PlayerReport> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.getAssistsToQuarter(quarterNum) > obj2.getAssistsToQuarter(quarterNum)) {
                return -1;
            }
            else if (obj1.getAssistsToQuarter(quarterNum) < obj2.getAssistsToQuarter(quarterNum)) {
                return 1;
            }
            return obj1.player.surname.compareTo(obj2.player.surname);
        });
        return sortedList;
    }
    /**
     * Same pattern, keyed on rebounds up to quarterNum: most first, surname on ties.
     */
    public static ArrayList<PlayerReport> sortPlayerReportsByRebounds(ArrayList<PlayerReport> origList, int quarterNum) {
        ArrayList<PlayerReport> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.getReboundsToQuarter(quarterNum) > obj2.getReboundsToQuarter(quarterNum)) {
                return -1;
            }
            else if (obj1.getReboundsToQuarter(quarterNum) < obj2.getReboundsToQuarter(quarterNum)) {
                return 1;
            }
            return obj1.player.surname.compareTo(obj2.player.surname);
        });
        return sortedList;
    }
    /**
     * Same pattern, keyed on minutes up to quarterNum: most first, surname on ties.
     */
    public static ArrayList<PlayerReport> sortPlayerReportsByMins(ArrayList<PlayerReport> origList, int quarterNum) {
        ArrayList<PlayerReport> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            if (obj1.getMinsToQuarter(quarterNum) > obj2.getMinsToQuarter(quarterNum)) {
                return -1;
            }
            else if (obj1.getMinsToQuarter(quarterNum) < obj2.getMinsToQuarter(quarterNum)) {
                return 1;
            }
            return obj1.player.surname.compareTo(obj2.player.surname);
        });
        return sortedList;
    }

    /**
     * Sorts by the display name UserStats builds for each entry with the given Context, so order
     * follows that context's language. The name is rebuilt on every comparison.
     */
    public static ArrayList<StatEntry> sortStatByDisplayName(Context context, ArrayList<StatEntry> origList) {
        ArrayList<StatEntry> sortedList = new ArrayList<>(origList);
        sortedList.sort(Comparator.comparing(lhs -> UserStats.getStatEntryDisplayName(context,lhs)));
        return sortedList;
    }

    /**
     * Ascending by year, earliest champion first. Champions from the same year keep their input
     * order.
     */
    public static ArrayList<StatChampion> sortStatChampionsByYear(ArrayList<StatChampion> origList) {
        ArrayList<StatChampion> sortedList = new ArrayList<>(origList);
        sortedList.sort(Comparator.comparing(obj -> obj.year));
        return sortedList;
    }


    /**
     * Pairs each player with its getMvpScore in an SBPair, sorts the pairs, then takes the players
     * back out. Each score is read once per player rather than on every comparison, and it stays
     * fixed for the whole sort.
     */
    public static ArrayList<FootyPlayer> sortPlayersByPerformanceRating(ArrayList<FootyPlayer> origList) {
        ArrayList<SBPair<FootyPlayer,Float>> sortingList = new ArrayList<>();
        for (FootyPlayer p : origList) {
            sortingList.add(SBPair.build(p,p.getMvpScore()));
        }

        // Sorts by MVP score descending, then reputation descending, then surname ascending. Two
        // players on 8.2 with reputations 60 and 75 put the 75 player first.
        Collections.sort(sortingList, (t0, t1) -> {
            // The boxed Float in right is unboxed here, so a null score would throw.
            float rating0 = t0.right;
            float rating1 = t1.right;
            if (rating0 > rating1) {
                return -1;
            }
            else if (rating0 < rating1) {
                return 1;
            }

            FootyPlayer p0 = t0.left;
            FootyPlayer p1 = t1.left;
            float rep0 = p0.getReputation();
            float rep1 = p1.getReputation();
            if (rep0 > rep1) {
                return -1;
            }
            else if (rep0 < rep1) {
                return 1;
            }

            return p0.surname.compareTo(p1.surname);
        });

        // Builds a fresh result list in the sorted pair order; origList itself is never reordered.
        ArrayList<FootyPlayer> sortedList = new ArrayList<>();
        for (SBPair<FootyPlayer,Float> e : sortingList) {
            sortedList.add(e.left);
        }
        return sortedList;
    }

    /**
     * Two-point scoring per game, highest first, surname ascending on ties. The > and < tests
     * treat a NaN value as neither larger nor smaller, so it falls through to the surname.
     */
    public static ArrayList<FootyPlayer> sortPlayersBy2PointPerGame(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            float lhsPPG = lhs.getStatPoint2PerGame();
            float rhsPGG = rhs.getStatPoint2PerGame();

            if (lhsPPG > rhsPGG) {
                return -1;
            }
            else if (lhsPPG < rhsPGG) {
                return 1;
            }
            return lhs.surname.compareTo(rhs.surname);
        });
        return sortPeopleList;
    }

    /**
     * Same shape as sortPlayersBy2PointPerGame, keyed on assists per game.
     */
    public static ArrayList<FootyPlayer> sortPlayersByAssistsPerGame(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            float lhsPPG = lhs.getStatAssistsPerGame();
            float rhsPGG = rhs.getStatAssistsPerGame();

            if (lhsPPG > rhsPGG) {
                return -1;
            }
            else if (lhsPPG < rhsPGG) {
                return 1;
            }
            return lhs.surname.compareTo(rhs.surname);
        });
        return sortPeopleList;
    }
    /**
     * Same shape, keyed on three-point scoring per game.
     */
    public static ArrayList<FootyPlayer> sortPlayersBy3PointPerGame(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            float lhsPPG = lhs.getStatPoint3PerGame();
            float rhsPGG = rhs.getStatPoint3PerGame();

            if (lhsPPG > rhsPGG) {
                return -1;
            }
            else if (lhsPPG < rhsPGG) {
                return 1;
            }
            return lhs.surname.compareTo(rhs.surname);
        });
        return sortPeopleList;
    }

    /**
     * Same shape, keyed on one-point scoring per game.
     */
    public static ArrayList<FootyPlayer> sortPlayersBy1PointPerGame(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            float lhsPPG = lhs.getStatPoint1PerGame();
            float rhsPGG = rhs.getStatPoint1PerGame();

            if (lhsPPG > rhsPGG) {
                return -1;
            }
            else if (lhsPPG < rhsPGG) {
                return 1;
            }
            return lhs.surname.compareTo(rhs.surname);
        });
        return sortPeopleList;
    }

    /**
     * Same shape, keyed on rebounds per game.
     */
    public static ArrayList<FootyPlayer> sortPlayersByReboundsPerGame(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            float lhsPPG = lhs.getStatReboundsPerGame();
            float rhsPGG = rhs.getStatReboundsPerGame();

            if (lhsPPG > rhsPGG) {
                return -1;
            }
            else if (lhsPPG < rhsPGG) {
                return 1;
            }
            return lhs.surname.compareTo(rhs.surname);
        });
        return sortPeopleList;
    }

    /**
     * Same shape, keyed on minutes played per game.
     */
    public static ArrayList<FootyPlayer> sortPlayersByMinsPlayedPerGame(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            float lhsPPG = lhs.getStatMinsPerGame();
            float rhsPGG = rhs.getStatMinsPerGame();

            if (lhsPPG > rhsPGG) {
                return -1;
            }
            else if (lhsPPG < rhsPGG) {
                return 1;
            }
            return lhs.surname.compareTo(rhs.surname);
        });
        return sortPeopleList;
    }

    /**
     * Same shape, keyed on total points per game.
     */
    public static ArrayList<FootyPlayer> sortPlayersByTotalPointsPerGame(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            float lhsPPG = lhs.getStatTotalPointPerGame();
            float rhsPGG = rhs.getStatTotalPointPerGame();

            if (lhsPPG > rhsPGG) {
                return -1;
            }
            else if (lhsPPG < rhsPGG) {
                return 1;
            }
            return lhs.surname.compareTo(rhs.surname);
        });
        return sortPeopleList;
    }

    /**
     * Integer season totals, highest first: 412 points comes before 398, and equal totals fall
     * back to surname.
     */
    public static ArrayList<FootyPlayer> sortPlayersByTotalPoints(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            int lhsPPG = lhs.getTotalPointsScored();
            int rhsPGG = rhs.getTotalPointsScored();

            if (lhsPPG > rhsPGG) {
                return -1;
            }
            else if (lhsPPG < rhsPGG) {
                return 1;
            }
            return lhs.surname.compareTo(rhs.surname);
        });
        return sortPeopleList;
    }

    /**
     * Sorts on the statTotalAssists field directly rather than through a getter. Most first,
     * surname on ties.
     */
    public static ArrayList<FootyPlayer> sortPlayersByTotalAssists(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            int lhsPPG = lhs.statTotalAssists;
            int rhsPGG = rhs.statTotalAssists;

            if (lhsPPG > rhsPGG) {
                return -1;
            }
            else if (lhsPPG < rhsPGG) {
                return 1;
            }
            return lhs.surname.compareTo(rhs.surname);
        });
        return sortPeopleList;
    }

    /**
     * Sorts on the statTotalRebounds field. Most first, surname on ties.
     */
    public static ArrayList<FootyPlayer> sortPlayersByTotalRebound(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortPeopleList = new ArrayList<>(origList);
        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            int lhsPPG = lhs.statTotalRebounds;
            int rhsPGG = rhs.statTotalRebounds;

            if (lhsPPG > rhsPGG) {
                return -1;
            }
            else if (lhsPPG < rhsPGG) {
                return 1;
            }
            return lhs.surname.compareTo(rhs.surname);
        });
        return sortPeopleList;
    }

    /**
     * Ascending by country name, using case-sensitive String order.
     */
    public static ArrayList<Country> sortCountriesByName(ArrayList<Country> origList) {
        ArrayList<Country> sortPeopleList = new ArrayList<>(origList);
        sortPeopleList.sort(Comparator.comparing(lhs -> lhs.name));
        return sortPeopleList;
    }

    /**
     * Sorts by the localized title each action returns for the given Context.
     */
    public static ArrayList<ResponseAction> sortResponseActionsByDisplayName(Context context, ArrayList<ResponseAction> origList) {
        ArrayList<ResponseAction> sortPeopleList = new ArrayList<>(origList);
        sortPeopleList.sort(Comparator.comparing(lhs -> lhs.getTitleString(context)));
        return sortPeopleList;
    }


    /**
     * The key is the localized title of each clause's agentSkill from UserAgent.getTitle. It is
     * computed twice per comparison, so clauses sharing a skill compare as equal.
     */
    public static ArrayList<AgentContractClause> sortAgentClausesByTitleName(Context context, ArrayList<AgentContractClause> origList) {
        ArrayList<AgentContractClause> sortPeopleList = new ArrayList<>(origList);
        sortPeopleList.sort((lhs, rhs) -> {
            String lhsLocalName = UserAgent.getTitle(context,lhs.agentSkill);
            String rhsLocalName = UserAgent.getTitle(context,rhs.agentSkill);
            return lhsLocalName.compareTo(rhsLocalName);
        });
        return sortPeopleList;
    }

    /**
     * Sorts by the description UserAgent.getDesc builds for each clause in the given Context.
     */
    public static ArrayList<AgentClause> sortAgentClauseByDesc(Context context, ArrayList<AgentClause> origList) {
        ArrayList<AgentClause> sortPeopleList = new ArrayList<>(origList);
        sortPeopleList.sort(Comparator.comparing(lhs -> UserAgent.getDesc(context,lhs)));
        return sortPeopleList;
    }

    /**
     * Sorts by each relation type rendered through Helper.relationToString. People with the same
     * relation type keep their input order.
     */
    public static ArrayList<RelationshipPerson> sortRelationshipsByDisplayName(Context context, ArrayList<RelationshipPerson> origList) {
        ArrayList<RelationshipPerson> sortPeopleList = new ArrayList<>(origList);
        sortPeopleList.sort(Comparator.comparing(lhs -> Helper.relationToString(context,lhs.rType)));
        return sortPeopleList;
    }

    /**
     * The elements are ability keys, but they are sorted by display name. The resulting key order
     * can therefore differ from a plain alphabetical sort of the keys.
     */
    public static ArrayList<String> sortAbilityKeysByDisplayName(Context context, ArrayList<String> origList) {
        ArrayList<String> sortPeopleList = new ArrayList<>(origList);

        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            String lhsV = UserAbilities.getAbilityDisplayName(context,lhs);
            String rhsV = UserAbilities.getAbilityDisplayName(context,rhs);
            return lhsV.compareTo(rhsV);
        });

        return sortPeopleList;
    }

    /**
     * Highest reputation first, then playerName ascending.
     */
    public static ArrayList<HallOfFameEntry> sortHallOfFameByRep(ArrayList<HallOfFameEntry> origList) {
        ArrayList<HallOfFameEntry> sortPeopleList = new ArrayList<>(origList);

        Collections.sort(sortPeopleList, (lhs, rhs) -> {
            if (lhs.reputation > rhs.reputation) {
                return -1;
            }
            else if (lhs.reputation < rhs.reputation) {
                return 1;
            }
            return lhs.playerName.compareTo(rhs.playerName);
        });

        return sortPeopleList;
    }

    /**
     * Applies the same week-then-batch rule as sortFixtureEntryByWeekNo to each item's getFixture.
     */
    public static ArrayList<GambleFixture> sortGambleFixtureEntryByWeekNo(ArrayList<GambleFixture> origList) {
        ArrayList<GambleFixture> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList, (obj1, obj2) -> {
            FixtureEntry fixture1 = obj1.getFixture();
            FixtureEntry fixture2 = obj2.getFixture();
            if (fixture1.getWeekNo() < fixture2.getWeekNo()) {
                return -1;
            }
            if (fixture1.getWeekNo() > fixture2.getWeekNo()) {
                return 1;
            }
            if (fixture1.getBatchNo() < fixture2.getBatchNo()) {
                return -1;
            }
            if (fixture1.getBatchNo() > fixture2.getBatchNo()) {
                return 1;
            }
            return 0;
        });
        return sortedList;
    }

    /**
     * Cheapest first, comparing price.floatValue(). Equal prices order by localizedTitle
     * descending because o2 is compared against o1, so "Pack B" comes before "Pack A".
     */
    public static ArrayList<SBProduct> sortSBProductsByCost(ArrayList<SBProduct> origList) {
        ArrayList<SBProduct> sortPeopleList = new ArrayList<>(origList);

        Collections.sort(sortPeopleList, (o1, o2) -> {
            if (o1.price.floatValue() < o2.price.floatValue()) {
                return -1;
            }
            if (o1.price.floatValue() > o2.price.floatValue()) {
                return 1;
            }
            return o2.localizedTitle.compareTo(o1.localizedTitle);
        });
        return sortPeopleList;
    }

    /**
     * Most expensive boot first; equal costs then rank higher getQualityPercent first. Boots equal
     * on both keep their input order.
     */
    public static ArrayList<EquipmentBoot> sortEquipmentBootsByCost(ArrayList<EquipmentBoot> origList) {
        ArrayList<EquipmentBoot> sortPeopleList = new ArrayList<>(origList);

        Collections.sort(sortPeopleList, (o1, o2) -> {
            if (o1.cost > o2.cost) {
                return -1;
            }
            if (o1.cost < o2.cost) {
                return 1;
            }

            float qual1 = o1.getQualityPercent();
            float qual2 = o2.getQualityPercent();
            if (qual1 > qual2) {
                return -1;
            }
            if (qual1 < qual2) {
                return 1;
            }

            return 0;
        });

        return sortPeopleList;
    }

    /**
     * Ascending by the interested team's name. Each offer must have an interested team for
     * getTeamName to be reached.
     */
    public static ArrayList<ContractOffer> sortContractOfferByTeamName(ArrayList<ContractOffer> origList) {
        ArrayList<ContractOffer> sortPeopleList = new ArrayList<>(origList);
        sortPeopleList.sort(Comparator.comparing(lhs -> lhs.getInterestedTeam().getTeamName()));
        return sortPeopleList;
    }


    /**
     * Puts players whose role is CO first, then sorts by ascending getRoleInt, then by surname.
     */
    public static ArrayList<FootyPlayer> sortFootyPlayerByRole(ArrayList<FootyPlayer> origList) {
        ArrayList<FootyPlayer> sortedList = new ArrayList<>(origList);
        Collections.sort(sortedList,new Comparator<FootyPlayer>() {
            @Override
            public int compare(FootyPlayer obj1, FootyPlayer obj2) {
                // This check runs before any role number is read, so a CO player goes ahead of
                // every non-CO player, whatever getRoleInt returns for CO.
                if (obj1.role == PersonRole.CO) {
                    return -1;
                } else if (obj2.role == PersonRole.CO) {
                    return 1;
                }

                // Other roles go in ascending getRoleInt order, so role int 1 comes before 3.
                // Equal ints fall through to the surname.
                if (PersonRole.getRoleInt(obj1.role) < PersonRole.getRoleInt(obj2.role)) {
                    return -1;
                }
                if (PersonRole.getRoleInt(obj1.role) > PersonRole.getRoleInt(obj2.role)) {
                    return 1;
                }

                return obj1.surname.compareTo(obj2.surname);
            }
        });
        return sortedList;
    }

}
