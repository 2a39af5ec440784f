/*
 * Drives a new career under Robolectric and checks the screens reached from the hub's Basketball
 * tab against the model held in FSApp.userManager. basketballTab must be the first call of every
 * test, because it creates the hub that the helpers act on. Each test then taps through to one
 * screen with tap, tapRow or openRelationship, and GamePlay.follow picks up the activity that the
 * click started. Every click is followed by a 700 ms clock advance, so posted work and transitions
 * finish before the new screen is read. Most checks compare RecyclerView item counts with sizes
 * from the model. Several lists have one row more than the model's list.
 */
package com.galvitor.basketballsuperstar2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Activities.*;
import com.galvitor.basketballsuperstar2.Fragments.MessageFragment;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Gamble.GambleFixture;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;

/** The Basketball tab's screens and the league screens they lead to, from a new career. */
@RunWith(RobolectricTestRunner.class)
public class LeagueScreensTest {

    /**
     * The career's hub activity, set again by basketballTab in every test. JUnit 4 makes a new
     * instance for each test, so nothing carries over between tests.
     */
    private Activity hub;

    /** A new career with the hub switched to the Basketball tab. */
    private UserManager basketballTab() throws Exception {
        hub = GamePlay.newCareer();
        // Moves the hub to the Basketball tab. The wait lets the switch settle before that tab's
        // buttons are clicked.
        hub.findViewById(R.id.btnFooty).performClick();
        GamePlay.wait(700);
        return FSApp.userManager;
    }

    /**
     * Clicks the button, advances the clock 700 ms, then returns the activity the click started.
     * This only suits buttons that open a new screen, because follow expects a started activity.
     */
    private static Activity tap(Activity from, int button) {
        from.findViewById(button).performClick();
        GamePlay.wait(700);
        return GamePlay.follow(from);
    }

    /**
     * Counts the adapter's items rather than the laid-out children, so rows scrolled off screen
     * still count.
     */
    private static int rows(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    private static String label(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Joins every visible text in the window into one string with List.toString, so a contains
     * check matches a substring of any of them.
     */
    private static String texts(Activity screen) {
        return AppLauncher.visibleTexts(screen.getWindow().getDecorView()).toString();
    }

    /**
     * Plays whole weeks through the hub until the season reports its end. The loop only stops if
     * playWeek advances userSeason.
     */
    private void playSeason(UserManager game) {
        while (!game.userSeason.isEndOfSeason()) {
            GamePlay.playWeek(hub);
        }
    }

    @Test
    public void leaguesShowTheFavouriteTeamsConferenceStandings() throws Exception {
        UserManager game = basketballTab();
        // Read before the tap, because the standings screen opens on the favourite team's
        // conference.
        Conference conference = game.userPlayer.getFavTeam().getConference();
        Activity standings = tap(hub, R.id.btnLeagues);
        assertTrue(standings instanceof ConferenceActivity);
        assertEquals(conference.name, label(standings, R.id.tvTitle));
        assertEquals(conference.league.getName(), label(standings, R.id.tvLeague));
        // One standings row for each team in the conference.
        assertEquals(conference.getTeams().size(), rows(standings, R.id.rvLeagues));
        // The team that leads the model's standings must appear somewhere on the screen.
        assertTrue(texts(standings).contains(conference.getStandings().get(0).getTeam().getTeamName()));
    }

    @Test
    public void conferenceSelectSwitchesTheStandings() throws Exception {
        UserManager game = basketballTab();
        Activity standings = tap(hub, R.id.btnLeagues);
        String before = label(standings, R.id.tvTitle);
        standings.findViewById(R.id.fmConferenceSelect).performClick();
        // The select button starts the picker for a result. The request is taken from the shadow
        // and the picker is opened by hand, and finishPicker later returns the picker's result to
        // the standings screen.
        ShadowActivity.IntentForResult request = shadowOf(standings).getNextStartedActivityForResult();
        Activity select = GamePlay.open(request.intent);
        // The test takes this league, the first of the USA region, to be the one in the picker's
        // first league row.
        League league = game.gameData.getRegionForCountryCode(GameGlobals.REGION_USA_COUNTRY_CODE).getLeagues().get(0);
        GamePlay.tapRow(select.findViewById(R.id.rvLeague), 0);
        // The picker lists conferences sorted by name, so rows are matched against this sorted
        // copy.
        ArrayList<Conference> shown = SortHelper.sortConferencesByName(league.getConferences());
        assertEquals(shown.size(), rows(select, R.id.rvConference));
        // Picks the second row when the first is the conference already shown, so the title must
        // change. For example, if the first conference sorted by name is already the title, row is
        // 1. This relies on the league having at least two conferences.
        int row = shown.get(0).name.equals(before) ? 1 : 0;
        GamePlay.tapRow(select.findViewById(R.id.rvConference), row);
        GamePlay.finishPicker(standings, request, select);
        assertEquals(shown.get(row).name, label(standings, R.id.tvTitle));
        assertNotEquals(before, label(standings, R.id.tvTitle));
        assertEquals(shown.get(row).getTeams().size(), rows(standings, R.id.rvLeagues));
    }

    @Test
    public void seasonFixturesListTheConferencesGames() throws Exception {
        UserManager game = basketballTab();
        Conference conference = game.userPlayer.getFavTeam().getConference();
        Activity fixtures = tap(tap(hub, R.id.btnLeagues), R.id.btnSeasonFixtures);
        assertTrue(fixtures instanceof FixturesActivity);
        // The expected count comes from the model with both flags true, and it must be positive,
        // so an empty list and an empty screen cannot agree.
        int expected = game.gameData.getFixturesForConference(conference, true, true).size();
        assertTrue(expected > 0);
        assertEquals(expected, rows(fixtures, R.id.rvFixtures));
        // The title bar ends with the current season's date text.
        assertTrue(label(fixtures, R.id.titleBar).endsWith(game.userSeason.getSeasonDate()));
    }

    @Test
    public void topScorersListTheConferencesPlayers() throws Exception {
        UserManager game = basketballTab();
        Conference conference = game.userPlayer.getFavTeam().getConference();
        Activity scorers = tap(tap(hub, R.id.btnLeagues), R.id.btnTopScorers);
        assertTrue(scorers instanceof ScorersActivity);
        // One row for every player in the conference, not only those who have scored.
        assertEquals(conference.getAllPlayers().size(), rows(scorers, R.id.rvGoalScorers));
    }

    @Test
    public void aStandingsRowOpensThatTeamsSquad() throws Exception {
        UserManager game = basketballTab();
        Activity standings = tap(hub, R.id.btnLeagues);
        // The team at the top of the standings, which row 0 of the list shows.
        Team first = game.userPlayer.getFavTeam().getConference().getStandings().get(0).getTeam();
        GamePlay.tapRow(standings.findViewById(R.id.rvLeagues), 0);
        // Tapping a row starts the team screen from standings, so that is where it is followed
        // from.
        Activity squad = GamePlay.follow(standings);
        assertTrue(squad instanceof TeamActivity);
        assertEquals(first.getTeamName(), label(squad, R.id.tvTeam));
        // The squad list has one row more than the team has players.
        assertEquals(first.getPlayers().size() + 1, rows(squad, R.id.rvTeams));
    }

    @Test
    public void championsListTheSeasonsWinner() throws Exception {
        UserManager game = basketballTab();
        Activity standings = tap(hub, R.id.btnLeagues);
        Conference conference = game.userPlayer.getFavTeam().getConference();
        Activity before = tap(standings, R.id.btnChampions);
        // Before any game is played there is no champion, so the no-data label shows.
        assertEquals(View.VISIBLE, before.findViewById(R.id.lblNoData).getVisibility());

        playSeason(game);
        // Read after the season, when the playoffs have a winner.
        Team winner = conference.league.playoffHandler.getWinner();
        // Tapping again on the same standings screen opens a new champions screen, which reads the
        // finished season.
        Activity champions = tap(standings, R.id.btnChampions);
        assertTrue(champions instanceof ChampionsActivity);
        assertTrue(label(champions, R.id.lblTitle).startsWith(conference.league.getName()));
        assertEquals(View.GONE, champions.findViewById(R.id.lblNoData).getVisibility());
        // One finished season gives exactly one champions row.
        assertEquals(1, rows(champions, R.id.table));
        assertTrue(texts(champions).contains(winner.getTeamName()));
    }

    @Test
    public void achievementsListThoseStillToClaim() throws Exception {
        UserManager game = basketballTab();
        Activity achievements = tap(hub, R.id.btnAchievements);
        assertTrue(achievements instanceof AchievementActivity);
        int total = game.userAchievements.achievements.size();
        assertTrue(total > 0);
        assertEquals(total, rows(achievements, R.id.rvAchievements));
        // A new career has claimed none, so the title ends with "(0, total)". For example, with 40
        // achievements it ends with "(0, 40)".
        assertTrue(label(achievements, R.id.lblTitle).endsWith("(0, " + total + ")"));
    }

    @Test
    public void statsListTheCareerFigures() throws Exception {
        basketballTab();
        Activity stats = tap(hub, R.id.btnStats);
        assertTrue(stats instanceof StatsActivity);
        // The stats list must have more than one row, and the Appearances figure must be among the
        // visible texts.
        assertTrue(rows(stats, R.id.rvStats) > 1);
        assertTrue(texts(stats).contains("Appearances"));
    }

    @Test
    public void worldsBestFiltersByPosition() throws Exception {
        UserManager game = basketballTab();
        Activity best = tap(hub, R.id.btnWorldBest);
        assertTrue(best instanceof WorldsBestActivity);
        // Unfiltered, the screen has a row for each player that getAllPlayers(true) returns.
        ArrayList<FootyPlayer> all = game.gameData.getAllPlayers(true);
        assertEquals(all.size(), rows(best, R.id.rvTeams));

        // The filter button opens a dialog, and btnCE in it narrows the list to players whose role
        // is CE.
        best.findViewById(R.id.btnFilter).performClick();
        GamePlay.tapInDialog(R.id.btnCE);
        int centres = 0;
        for (FootyPlayer player : all) {
            if (player.role == PersonRole.CE) centres++;
        }
        // The centres must be a true subset of all players, so an ignored filter cannot pass by
        // leaving the full count.
        assertTrue(centres > 0 && centres < all.size());
        assertEquals(centres, rows(best, R.id.rvTeams));
    }

    @Test
    public void aBetIsPlacedFromTheGamblingContact() throws Exception {
        UserManager game = basketballTab();
        // The contact the game adds in the third season, through its own builder.
        game.userRelationships.addRelationship(RelationshipPerson.buildGamble());
        Activity gamble = openRelationship(game, RelationshipType.RELATION_GAMBLE);
        assertTrue(gamble instanceof GambleActivity);
        // The screen lists userGamble's fixtures by week number, so element 0 is the fixture in
        // the row tapped later.
        ArrayList<GambleFixture> fixtures = SortHelper.sortGambleFixtureEntryByWeekNo(game.userGamble.fixtures);
        assertEquals(fixtures.size(), rows(gamble, R.id.table));

        // A game event's prize in the bank covers the stake.
        game.userFinance.addEntry(GameGlobals.FINANCE_GAME_EVENTS, 5000);
        // The balance is taken after the deposit and before the bet, so the change is the stake
        // alone. For example, a balance of 5000 and a current bet amount of 500 must leave 4500.
        long balance = game.userFinance.getBalance();
        tapHomeTeam(gamble);
        // Clicking the home panel places a bet on a home win.
        assertTrue(fixtures.get(0).isBetPlaced());
        assertTrue(fixtures.get(0).hWin);
        assertEquals(balance - game.userGamble.getCurrentBetAmt(), game.userFinance.getBalance());
    }

    /**
     * Taps row 0 first, then clicks the home panel inside that row's view.
     * findViewHolderForAdapterPosition returns null unless row 0 has been laid out.
     */
    private static void tapHomeTeam(Activity gamble) {
        RecyclerView table = gamble.findViewById(R.id.table);
        GamePlay.tapRow(table, 0);
        table.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.homePanel).performClick();
        GamePlay.wait(700);
    }

    @Test
    public void socialMediaShowsTheAccounts() throws Exception {
        UserManager game = basketballTab();
        game.userRelationships.addRelationship(RelationshipPerson.buildSocialMedia());
        Activity social = openRelationship(game, RelationshipType.RELATION_SOCIAL_MEDIA);
        assertTrue(social instanceof SocialMediaActivity);
        // The Facebook label must show getCostForStar for the current facebookStars, formatted by
        // moneyToShorthand.
        int cost = game.userSocialMedia.getCostForStar(game.userSocialMedia.facebookStars);
        assertEquals(Helper.moneyToShorthand(social, cost), label(social, R.id.lblFacebookCost));
        // Separators are removed from the shown follower count before it is compared with the raw
        // number.
        assertEquals(String.valueOf(game.userSocialMedia.followers), label(social, R.id.lblFollowersValue).replace(",", ""));
    }

    /**
     * Opens the hub's relationships list and taps the row of the first person of the given type.
     * The row index is counted in the same display-name order that the list uses. If no person has
     * that type, row ends equal to the list size.
     */
    private Activity openRelationship(UserManager game, RelationshipType type) {
        hub.findViewById(R.id.btnRelationship).performClick();
        GamePlay.wait(700);
        int row = 0;
        for (RelationshipPerson each : SortHelper.sortRelationshipsByDisplayName(hub, game.userRelationships.currentRelationships)) {
            if (each.rType == type) break;
            row++;
        }
        GamePlay.tapRow(hub.findViewById(R.id.collRelationships), row);
        return GamePlay.follow(hub);
    }

    @Test
    public void allStarSelectionShowsBothSquads() throws Exception {
        UserManager game = basketballTab();
        League league = game.gameData.getRegionForCountryCode(GameGlobals.REGION_USA_COUNTRY_CODE).getLeagueByType(LeagueType.LEAGUE_NBA);
        // Plays weeks until the current week of the year reaches the league's All-Star selection
        // week.
        while (game.userSeason.getCurrentWeekOfYearNo() < league.getAllStarSelectionWeekNo()) {
            GamePlay.playWeek(hub);
        }
        // The message screen opens it on this week for a player at a team of the league.
        Fragment messages = null;
        // Keeps the last MessageFragment attached to the hub. If none is attached, messages stays
        // null and invoke throws.
        for (Fragment each : ((FragmentActivity) hub).getSupportFragmentManager().getFragments()) {
            if (each instanceof MessageFragment) messages = each;
        }
        // The method is not accessible from the test, so it is found by name and opened with
        // setAccessible. If it is renamed, getDeclaredMethod throws NoSuchMethodException.
        Method show = MessageFragment.class.getDeclaredMethod("showAllStarSelection", LeagueType.class);
        show.setAccessible(true);
        show.invoke(messages, LeagueType.LEAGUE_NBA);
        Activity allStar = GamePlay.follow(hub);
        assertTrue(allStar instanceof AllStarActivity);
        assertTrue(label(allStar, R.id.tvTitle).startsWith(league.getName()));
        // Each side has one row more than its All-Star team's player UUIDs: East in the left list,
        // West in the right.
        assertEquals(league.getAllStarEastTeam().playerUUIDs.size() + 1, rows(allStar, R.id.rvLeft));
        assertEquals(league.getAllStarWestTeam().playerUUIDs.size() + 1, rows(allStar, R.id.rvRight));
    }

    @Test
    public void seasonEndShowsWinnersAwardsAndEndOfYear() throws Exception {
        UserManager game = basketballTab();
        // Noted before play, so the end-of-year step can be checked to add exactly one year.
        int year = game.userSeason.getCurrentYear();
        playSeason(game);
        ArrayList<Team> champions = game.gameData.getAllChampions();
        // More than one champion is needed, so the winners screen has to step through several
        // teams.
        assertTrue(champions.size() > 1);

        // Reading the last message of the week lets the game go on, to the winners at this point.
        hub.findViewById(R.id.btnMessage).performClick();
        GamePlay.wait(700);
        GamePlay.readWeek(hub.findViewById(R.id.tblMessages));
        Activity winners = GamePlay.follow(hub);
        assertTrue(winners instanceof WinnerSummaryActivity);
        // Champions appear in the order getAllChampions returns them. Each gets 3500 ms to show
        // before its label is read, and a tap on the root view moves on.
        for (Team champion : champions) {
            GamePlay.wait(3500);
            assertEquals(champion.getTeamName(), label(winners, R.id.teamLbl));
            winners.findViewById(R.id.rootView).performClick();
        }
        // The tap on the last champion leads on to the awards screen.
        Activity awards = GamePlay.follow(winners);
        assertTrue(awards instanceof AwardsActivity);
        // One awards row for each team in the favourite team's conference.
        assertEquals(game.userPlayer.getFavTeam().getConference().getTeams().size(), rows(awards, R.id.rvAwards));

        Activity endOfYear = tap(awards, R.id.btnNext);
        assertTrue(endOfYear instanceof EndOfYearActivity);
        assertTrue(rows(endOfYear, R.id.tblAbilities) > 1);
        // Next moves the season into the following year and finishes the screen as part of the
        // click, so no wait is needed before the checks.
        endOfYear.findViewById(R.id.btnNext).performClick();
        assertEquals(year + 1, game.userSeason.getCurrentYear());
        assertTrue(endOfYear.isFinishing());
    }
}
