/*
 * Drives a fresh career through the message screen until the user's first match opens. It plays
 * that match at top speed, through any 1v1 popups, and then checks that the scoreboard, box score,
 * reward experience, conference table, user stats and contract bonuses all agree. A second test
 * moves the season to the end of a year, opens the prize wheel from the shop, spins it and checks
 * that claiming pays exactly the shown amount, as money or as experience. The oneVOnes counter is
 * filled by playMatch and read afterwards by the first test; JUnit gives each test a new instance,
 * so it starts at zero.
 */
package com.galvitor.basketballsuperstar2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.EventActivity;
import com.galvitor.basketballsuperstar2.Activities.MatchActivity;
import com.galvitor.basketballsuperstar2.Activities.MatchRewardActivity;
import com.galvitor.basketballsuperstar2.Activities.MatchScoresActivity;
import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.Activities.Player1V1PopupActivity;
import com.galvitor.basketballsuperstar2.Activities.PrizeWheelActivity;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;
import com.galvitor.basketballsuperstar2.Other.domain.Match.PlayerReport;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GlobalTemp;
import com.galvitor.basketballsuperstar2.Utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/** Match day from a new career, and the yearly prize wheel. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    /**
     * Counts the 1v1 popups that playMatch opened, and is checked against the won plus lost 1v1
     * stats, so each popup must end as exactly one of those two outcomes.
     */
    private int oneVOnes;

    /**
     * Reads the week's messages on the message screen until the game opens the user's match,
     * answering the events it brings on the way. The player joins the first team that makes an
     * offer, as the trade centre's Yes does.
     */
    private static MatchActivity readWeeksUntilMatch(ActivityController<MessageActivity> home) {
        MessageActivity messages = home.get();
        RecyclerView list = messages.findViewById(R.id.tblMessages);
        UserManager game = FSApp.userManager;
        // Drains intents already queued, such as screens started on the way into the career, so
        // the loop reacts only to screens that reading messages opens.
        while (shadowOf(messages).getNextStartedActivity() != null) { }
        // Capped at 200 steps, so weeks that never bring a match fail with the assertion at the
        // end instead of looping for ever.
        for (int step = 0; step < 200; step++) {
            // A new career starts without a team; joining the first offer and clearing the rest
            // gives the user a team that a fixture can involve, which the test later checks with
            // involvesTeam.
            if (!game.userPlayer.hasTeam() && !game.userTradeCentre.transferOffers.isEmpty()) {
                game.userPlayer.joinTeam(game.userTradeCentre.transferOffers.get(0));
                game.userTradeCentre.removeAllOffers(true);
            }
            // Taps the top row to read one message per step; once the list is empty, steps only
            // poll for a started screen.
            if (list.getAdapter().getItemCount() > 0) {
                GamePlay.tapRow(list, 0);
                GamePlay.wait(500);
            }
            Intent next = shadowOf(messages).getNextStartedActivity();
            if (next == null) continue;
            // The message screen is paused while another screen is in front of it and resumed once
            // that screen is done, as the real lifecycle would do.
            home.pause();
            Activity screen = GamePlay.open(next);
            // Returned still open, so the caller plays the match in this screen; the home
            // controller is left paused.
            if (screen instanceof MatchActivity) return (MatchActivity) screen;
            if (screen instanceof MatchScoresActivity) {
                // Not picked this week: only the results are shown.
                screen.findViewById(R.id.btnNext).performClick();
            } else {
                // Any screen other than a match or a results screen must be an event; its class
                // name is the failure message.
                assertTrue(screen.getClass().getSimpleName(), screen instanceof EventActivity);
                // Tries the buttons from the fourth down, so the highest-numbered visible response
                // is chosen; for an event with two responses this is btnResp2.
                for (int id : new int[]{R.id.btnResp4, R.id.btnResp3, R.id.btnResp2, R.id.btnResp1}) {
                    if (screen.findViewById(id).getVisibility() == View.VISIBLE) {
                        screen.findViewById(id).performClick();
                        break;
                    }
                }
                // Waits for the reward panel to come in before tapping the overlay that dismisses
                // it.
                GamePlay.wait(3000);
                screen.findViewById(R.id.vOverlay).performClick();
            }
            GamePlay.wait(500);
            home.resume();
            GamePlay.wait(500);
        }
        throw new AssertionError("no match came");
    }

    /**
     * Plays the match at the fastest speed, taking the user's 1v1s as they come, and taps on once
     * it is over: returns the reward screen.
     */
    private MatchRewardActivity playMatch(MatchActivity match) throws Exception {
        // Drains earlier start requests, so the first request seen belongs to this match.
        while (shadowOf(match).getNextStartedActivityForResult() != null) { }
        match.findViewById(R.id.btnMatchSpeed4).performClick();
        // At most 400 ticks, each sleeping 40 ms and advancing wait() by 100 ms; a match still
        // running after that fails.
        for (int tick = 0; tick < 400; tick++) {
            Thread.sleep(40);
            GamePlay.wait(100);
            ShadowActivity.IntentForResult request = shadowOf(match).getNextStartedActivityForResult();
            if (request == null) {
                // With no pending screen, a visible fourth-period home score marks the end of
                // play, and the speed button is tapped again after a second to move on.
                if (match.findViewById(R.id.lblHomeScore4).getVisibility() == View.VISIBLE) {
                    GamePlay.wait(1000);
                    match.findViewById(R.id.btnMatchSpeed4).performClick();
                }
                continue;
            }
            // The match starts its screens for a result: the reward screen ends the loop, and
            // anything else must be a 1v1 popup.
            Activity screen = GamePlay.open(request.intent);
            if (screen instanceof MatchRewardActivity) return (MatchRewardActivity) screen;
            assertTrue(screen instanceof Player1V1PopupActivity);
            oneVOnes++;
            GamePlay.wait(1500);
            // Tapping viewShadower after 1.5 s settles the popup; 3 s later it has to be
            // finishing.
            screen.findViewById(R.id.viewShadower).performClick();
            GamePlay.wait(3000);
            assertTrue(screen.isFinishing());
            // The request is completed through GamePlay.finishPicker with the match, the request
            // and the popup before the next tick polls again.
            GamePlay.finishPicker(match, request, screen);
        }
        throw new AssertionError("the match did not end");
    }

    /**
     * Sums getTotalPoints over one side's reports; an empty list gives 0.
     */
    private static int pointsOf(List<PlayerReport> reports) {
        int points = 0;
        for (PlayerReport report : reports) points += report.getTotalPoints();
        return points;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aMatchIsPlayedToItsScores() throws Exception {
        // The first message screen is finished and rebuilt from its intent, so the test holds an
        // ActivityController and can pause and resume it around the screens it opens.
        MessageActivity first = GamePlay.newCareer();
        first.finish();
        ActivityController<MessageActivity> home = Robolectric.buildActivity(MessageActivity.class, first.getIntent()).setup();
        GamePlay.wait(500);
        UserManager game = FSApp.userManager;
        MatchActivity match = readWeeksUntilMatch(home);

        // The report and its fixture are taken before play and checked after it, so the scores
        // read at the end are the ones this same fixture object holds once the match is over.
        MatchReport report = GlobalTemp.userMatchReport;
        FixtureEntry fixture = report.fixture;
        Team team = game.userPlayer.team;
        assertTrue(fixture.involvesTeam(team));
        // Balance and experience taken before play; the later checks compare their increases with
        // the contract bonuses and the shown reward.
        long money = game.userFinance.getBalance();
        float exp = game.userPlayer.getExp();

        MatchRewardActivity reward = playMatch(match);
        assertEquals(String.valueOf(fixture.getHomeScore()), text(match, R.id.lblHomeScoreTotal));
        assertEquals(String.valueOf(fixture.getAwayScore()), text(match, R.id.lblAwayScoreTotal));
        // A finished match never ends level.
        assertNotEquals(fixture.getHomeScore(), fixture.getAwayScore());
        // The box score, 1v1 points included, adds up to the scoreboard.
        assertEquals(fixture.getHomeScore(), pointsOf(report.hPlayerReports));
        assertEquals(fixture.getAwayScore(), pointsOf(report.aPlayerReports));
        // The user's own report must show minutes played, so the user took part.
        PlayerReport user = report.getReportForPlayer(game.userPlayer);
        assertTrue(user.getTotalMins() > 0);

        // The reward runs panel by panel to the experience earned, paid on leaving.
        for (int tap = 0; tap < 8 && reward.findViewById(R.id.btnResults).getVisibility() != View.VISIBLE; tap++) {
            reward.findViewById(R.id.rootView).performClick();
            GamePlay.wait(1000);
        }
        // The reward text is a number, a space, then the short experience unit; split(" ")[0]
        // keeps the number, so a text of 120 followed by the unit adds 120, matched within 1.
        String earned = text(reward, R.id.lblRewardValue);
        assertTrue(earned.endsWith(reward.getString(R.string.MiscExpShort)));
        reward.findViewById(R.id.btnResults).performClick();
        GamePlay.wait(500);
        assertEquals(exp + Float.parseFloat(earned.split(" ")[0]), game.userPlayer.getExp(), 1f);
        Activity scores = GamePlay.follow(reward);
        assertTrue(scores instanceof MatchScoresActivity);
        // The title is the conference name, a space, then the results word.
        assertEquals(team.getConference().name + " " + scores.getString(R.string.MiscResults), text(scores, R.id.tvTitle));
        assertTrue(((RecyclerView) scores.findViewById(R.id.rvScores)).getAdapter().getItemCount() > 0);
        scores.findViewById(R.id.btnNext).performClick();
        assertTrue(scores.isFinishing());

        // Reference comparison: the user won only if the fixture's winner is this same Team
        // object.
        boolean won = fixture.getWinnerTeam() == team;
        // Exactly one game and one appearance after the first match, with a win counted only when
        // the user's team won.
        assertEquals(1, team.getConference().getConferenceEntryForTeam(team).getGamesPlayed());
        assertEquals(won ? 1 : 0, team.getConference().getConferenceEntryForTeam(team).getTotalWins());
        assertEquals(1, game.userStats.getInt(GameGlobals.STATS_BBALL_APPS_TOTAL));
        assertEquals(1, game.userPlayer.statApps);
        assertEquals(user.getTotalPoints(), game.userStats.getInt(GameGlobals.STATS_BBALL_POINTS_TOTAL));
        // Each 1v1 popup is counted once, either as won or as lost.
        assertEquals(oneVOnes, game.userStats.getInt(GameGlobals.STATS_BBALL_1V1_WON) + game.userStats.getInt(GameGlobals.STATS_BBALL_1V1_LOST));
        ContractOffer contract = game.userPlayer.currentContract;
        // Expected pay: the appearance bonus always, and the win, captain and MVP bonuses only
        // when they apply; with an appearance bonus of 100 and a win bonus of 200, a win as
        // neither captain nor MVP gives 300. The balance must rise by exactly this, so nothing
        // else may pay in between.
        long bonuses = contract.getAgentValue(AgentClause.AGENT_SKILL_APPEAR_BONUS)
                + (won ? contract.getAgentValue(AgentClause.AGENT_SKILL_WIN_BONUS) : 0)
                + (user.captain ? contract.getAgentValue(AgentClause.AGENT_SKILL_CAPTAIN_BONUS) : 0)
                + (user.gameMVP ? contract.getAgentValue(AgentClause.AGENT_SKILL_GAME_MVP_BONUS) : 0);
        assertEquals(money + bonuses, game.userFinance.getBalance());
    }

    @Test
    public void thePrizeWheelShowsItsPrizeAndPaysItOnClaim() throws Exception {
        MessageActivity hub = GamePlay.newCareer();
        // Drains the screens started while the career was created.
        while (shadowOf(hub).getNextStartedActivity() != null) { }
        UserManager game = FSApp.userManager;
        // The wheel is offered once a year, from the second season on.
        game.userSeason.setWeeksPlayed(GameGlobals.WEEKS_IN_YEAR);
        // Animation frames follow the clock that wait() moves: Robolectric would otherwise run
        // the wheel's endless blinking within one idle.
        ShadowChoreographer.setPaused(true);
        GamePlay.wait(700);
        hub.findViewById(R.id.btnShop).performClick();
        GamePlay.wait(700);
        // On the shop tab, btnHourlyReward opens the wheel.
        hub.findViewById(R.id.btnHourlyReward).performClick();
        GamePlay.wait(100);
        Activity wheel = GamePlay.follow(hub);
        assertTrue(wheel instanceof PrizeWheelActivity);
        // Once the wheel is open, the season prize already reads as no longer available.
        assertFalse(game.userPlayer.isSeasonPrizeAvialable());
        // Claim stays hidden until a spin has ended.
        assertFalse(wheel.findViewById(R.id.btnClaim).isShown());

        long money = game.userFinance.getBalance();
        float exp = game.userPlayer.getExp();
        wheel.findViewById(R.id.btnSpin).performClick();
        // Twelve seconds of clock cover the whole spin; after that Spin is hidden and Claim is
        // shown.
        GamePlay.wait(12000);
        assertFalse(wheel.findViewById(R.id.btnSpin).isShown());
        assertTrue(wheel.findViewById(R.id.btnClaim).isShown());
        // Keeps only the digits of the claim text, so a label reading "Claim 2,500" gives 2500.
        int shown = Integer.parseInt(text(wheel, R.id.btnClaim).replaceAll("\\D", ""));
        assertTrue(shown > 0);

        wheel.findViewById(R.id.btnClaim).performClick();
        assertTrue(wheel.isFinishing());
        long paid = game.userFinance.getBalance() - money;
        float gained = game.userPlayer.getExp() - exp;
        // The prize is paid as money or as experience, never both, so the sum of the two gains
        // must equal the shown amount; for example, 2500 paid and 0 gained.
        assertTrue(paid == 0 || gained == 0);
        assertEquals(shown, paid + gained, 0.01f);
    }
}
