/*
 * Keeps the player's betting state: a season's list of picked fixtures and an index into a fixed
 * ladder of stake amounts. newSeason replaces the fixtures with up to ten picks spread over the
 * schedules of random USA league teams. Each week, weeklyProcessing posts gambling messages,
 * unlocks the gambling relationship in the start year plus two, and settles any played fixture,
 * paying double the stake on a winning bet. save and load persist the fixtures and stake index as
 * compressed JSON, while the Context is kept only for string resources and is set again by load
 * and newGame.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Gamble.GambleFixture;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserGamble {

    public static final String PERSIST_FIXTURES_TAG = "UserGamble.fixtures";
    public static final String PERSIST_BET_AMT_TAG = "UserGamble.betAmtIndx";

    /**
     * Number of fixtures offered per season; it also sets the spacing of picks across each team's
     * schedule, 1/10 = 0.1.
     */
    public final int MAX_FIXTURES_PER_SEASON = 10;

    /**
     * Fixtures offered this season; settled entries stay in the list, marked completed, until
     * newSeason or newGame clears it.
     */
    public ArrayList<GambleFixture> fixtures;

    /**
     * Shared position in the two parallel lists from getBetAmts and getBetAmtUpgradeCosts; 0 is
     * the lowest stake and 5 the highest.
     */
    public int betAmtIndx;

    // Not persisted
    private Context context;

    public UserGamble(Context context) {
        this.context = context;
        this.fixtures = new ArrayList<>();
        betAmtIndx = 0;
    }

    public void load(Context context, FSDB db, Gson gson) {
        this.context = context;
        // A missing or empty entry parses to null, so it is replaced with an empty list.
        this.fixtures = gson.fromJson(StringCompressUtil.decompressString(db.getString(PERSIST_FIXTURES_TAG)), new TypeToken<ArrayList<GambleFixture>>() {
        }.getType());
        if (this.fixtures == null) {
            this.fixtures = new ArrayList<>();
        }
        betAmtIndx = db.getInt(PERSIST_BET_AMT_TAG);

        // Each entry's fixture reference is cleared after deserialising; weeklyProcessing reads
        // the fixture through getFixture() rather than this field.
        for (GambleFixture fixture : fixtures) {
            fixture.fixture = null;
        }
    }

    public void save(FSDB db, Gson gson) {
        db.putString(PERSIST_FIXTURES_TAG,
                StringCompressUtil.compressString(gson.toJson(fixtures)));

        db.putInt(PERSIST_BET_AMT_TAG, betAmtIndx);
    }

    /**
     * Stake for a bet at the current level, e.g. index 2 gives 10000.
     */
    public int getCurrentBetAmt() {
        return getBetAmts().get(betAmtIndx);
    }

    /**
     * Reads the entry one past the current index, so it needs isBetAmtMaxed() to be false; at
     * index 0 it returns 5000.
     */
    public int getNextBetAmt() {
        return getBetAmts().get(betAmtIndx + 1);
    }

    /**
     * Cost at the current index, paired with moving to the next stake, e.g. 20000 at index 0,
     * where the stake goes from 1000 to 5000.
     */
    public int getBetAmtUpgradeCost() {
        return getBetAmtUpgradeCosts().get(betAmtIndx);
    }

    /**
     * Rebuilt on every call; its six entries line up by index with the stake list below.
     */
    public List<Integer> getBetAmtUpgradeCosts() {
        return Arrays.asList(20000, 50000, 100000, 250000, 500000, 1000000);
    }

    public List<Integer> getBetAmts() {
        return Arrays.asList(1000, 5000, 10000, 25000, 50000, 100000);
    }

    /**
     * True only at index 5, the last of the six stakes.
     */
    public boolean isBetAmtMaxed() {
        return this.betAmtIndx == getBetAmts().size()-1;
    }

    /**
     * Precondition: isBetAmtMaxed() is false, because getCurrentBetAmt indexes the stake list with
     * the new value.
     */
    public void upgradeBetAmt() {
        betAmtIndx++;
    }

    public void newFixturesMsg() {
        // New fixtures are announced only in week 0, and only once the gambling relationship
        // exists.
        if (FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_GAMBLE, true)) {
            if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 0) {
                FSApp.userManager.userMessages.addResponseMessage(
                        "relate_gamble01",
                        context.getResources().getString(R.string.Message_GambleNewDesc),
                        ResponseMsgId.MSG_RESP_NAV_GAMBLE);
            }
        }
    }

    /**
     * Resets to the lowest stake with no fixtures; the list is filled only later, by newSeason.
     */
    public void newGame(Context context) {
        this.context = context;
        this.fixtures.clear();
        this.betAmtIndx = 0;
    }

    public void newSeason() {
        // Clearing first drops last season's fixtures, whether settled or not.
        fixtures.clear();

        fixtures.addAll(pickFixtures(MAX_FIXTURES_PER_SEASON));
    }

    public ArrayList<GambleFixture> pickFixtures(int max) {
        // Get array of all teams in America (excluding users if in team)
        League usaLeague = FSApp.userManager.gameData.getRegionForCountryCode(GameGlobals.REGION_USA_COUNTRY_CODE).getLeagues().get(0);
        // Copied into a new list, so the removal of the player's own team below works on a local
        // list.
        ArrayList<Team> allTeams = new ArrayList<>(usaLeague.getAllTeams());

        if (FSApp.userManager.userPlayer.hasTeam()) {
            allTeams.remove(FSApp.userManager.userPlayer.team);
        }

        // Pick x per season
        // Spread the picks out over each team's fixture list
        List<Team> teams = HelperMaths.pickRandomFromArray(allTeams, max);
        // Gap between successive start values; with max 10, the teams get 0, 0.1, 0.2 ... 0.9 in
        // order.
        float separation = (1f / max);

        ArrayList<GambleFixture> pickedFixtures = new ArrayList<>();
        float mapStartIndx = 0f;
        for (Team team : teams) {
            ArrayList<FixtureEntry> fixturesForTeam = FSApp.userManager.gameData.getFixturesForTeam(team);

            // Pick based on whereabouts in the range this fixture is
            int randFixtureIndx = (int)HelperMaths.map(
                    mapStartIndx,
                    0,
                    1,
                    0,
                    fixturesForTeam.size()-1);

            FixtureEntry randomFixture = fixturesForTeam.get(randFixtureIndx);
            pickedFixtures.add(new GambleFixture(randomFixture));

            mapStartIndx += separation;
        }

        return pickedFixtures;
    }

    public void enableGamblingRelationship() {
        if (!FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_GAMBLE, true)) {
            // There is no week check, so the relationship is added on the first weekly call in the
            // start year plus two. The hasRelationship check above keeps it from being added
            // again.
            if (FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear()+2) {
                FSApp.userManager.userRelationships.addRelationship(
                        RelationshipPerson.buildGamble());

                FSApp.userManager.userMessages.addResponseMessage(
                        "relate_gamble01",
                        context.getResources().getString(R.string.Message_GambleIntroDesc),
                        ResponseMsgId.MSG_RESP_NAV_RELATIONSHIP);
            }
        }
    }

    public void weeklyProcessing() {
        // newFixturesMsg runs before the relationship can be added, so in the week it first
        // appears the intro message is sent but the new-fixtures message is not.
        newFixturesMsg();
        enableGamblingRelationship();

        for (GambleFixture gambleFixture : fixtures) {
            if (gambleFixture.completed) continue;

            FixtureEntry fixture = gambleFixture.getFixture();
            // Unplayed fixtures stay open and are checked again next week.
            if (fixture.isPlayed()) {
                // Mark as completed so wont get checked again
                gambleFixture.completed = true;

                // If bet was placed and won, pay out double the stake
                if (gambleFixture.isBetPlaced()) {
                    if (gambleFixture.didWin()) {
                        // Winnings are twice the stake, e.g. a 5000 bet adds 10000 to the finance
                        // entries and to the gambling stats.
                        long moneyWon = gambleFixture.betAmt*2;
                        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_GAMBLE_BETS, moneyWon);

                        // Save stats
                        FSApp.userManager.userStats.incCurrency(GameGlobals.STATS_FINANCE_GAMBLE, moneyWon);

                        String msgDesc = LanguageHelper.get(
                                context.getResources().getString(R.string.Gamble_WinMessage),
                                Arrays.asList(
                                        Helper.moneyToShorthand(context, moneyWon),
                                        fixture.getWinnerTeam().getTeamName(),
                                        fixture.getLoserTeam().getTeamName()));

                        FSApp.userManager.userMessages.addResponseMessage(
                                "relate_gamble01",
                                msgDesc,
                                ResponseMsgId.MSG_RESP_NAV_GAMBLE);
                    }
                    else {
                        // hWin records which side was backed: true means the home team, so the
                        // other side is the one not backed.
                        Team teamNotBacked = gambleFixture.hWin ? fixture.getAwayTeam() : fixture.getHomeTeam();
                        Team teamBacked = gambleFixture.hWin ? fixture.getHomeTeam() : fixture.getAwayTeam();

                        String msgDesc = LanguageHelper.get(
                                context.getResources().getString(R.string.Gamble_LoseMessage),
                                Arrays.asList(
                                        teamBacked.getTeamName(),
                                        teamNotBacked.getTeamName()));

                        FSApp.userManager.userMessages.addResponseMessage(
                                "relate_gamble01",
                                msgDesc,
                                ResponseMsgId.MSG_RESP_NAV_GAMBLE);

                        // Nothing to take off cause they never had it
                    }
                }
            }
        }
    }
}
