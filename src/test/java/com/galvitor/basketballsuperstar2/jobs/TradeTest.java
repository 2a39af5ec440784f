/*
 * Plays a new career week by week until a team makes an offer, then opens the trade centre from
 * the hub's Basketball tab. There it negotiates the wage by dragging the player's hand across,
 * signs the contract, and checks that the user's team and contract are that exact team and offer.
 * The second test walks from the trade centre to the agent screen and its favourite teams.
 * careerWithAnOffer stores the hub in a field, and the tests and tap open their screens from it.
 */
package com.galvitor.basketballsuperstar2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Activities.AgentActivity;
import com.galvitor.basketballsuperstar2.Activities.ContractSignActivity;
import com.galvitor.basketballsuperstar2.Activities.FavTeamsActivity;
import com.galvitor.basketballsuperstar2.Activities.TeamActivity;
import com.galvitor.basketballsuperstar2.Activities.TradeCenterActivity;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The trade centre: an offer negotiated and signed, and the agent's screens. */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {

    /**
     * The hub set by careerWithAnOffer; each test calls that first, then opens screens from it.
     */
    private Activity hub;

    /**
     * A new career played on week by week, as the message screen does, until a team makes an
     * offer; then the hub is on the Basketball tab.
     */
    private UserManager careerWithAnOffer() throws Exception {
        hub = GamePlay.newCareer();
        UserManager game = FSApp.userManager;
        // Has no step limit: it ends only once an offer has arrived.
        while (game.userTradeCentre.transferOffers.isEmpty()) {
            GamePlay.playWeek(hub);
        }
        hub.findViewById(R.id.btnFooty).performClick();
        GamePlay.wait(700);
        return game;
    }

    /**
     * Clicks the button, waits 700 ms and returns the screen started from the given screen, as
     * reported by GamePlay.follow.
     */
    private static Activity tap(Activity from, int button) {
        from.findViewById(button).performClick();
        GamePlay.wait(700);
        return GamePlay.follow(from);
    }

    /**
     * tapRow comes first; findViewHolderForAdapterPosition returns null for a row that is not laid
     * out, and the cell lookup would then throw.
     */
    private static void tapInRow(Activity screen, int list, int row, int cell) {
        RecyclerView rows = screen.findViewById(list);
        GamePlay.tapRow(rows, row);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(cell).performClick();
        GamePlay.wait(700);
    }

    /** Drags the player's hand across to the team's hand, as a finger would. */
    private static void dragHand(View hand) {
        // All three events share one down time; the move and the up come 50 and 100 ms later, both
        // at x 0, so the touch travels left from 10 px past the view's x, at y 10.
        long now = SystemClock.uptimeMillis();
        float x = hand.getX() + 10;
        hand.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        hand.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 0, 10, 0));
        hand.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, 10, 0));
    }

    @Test
    public void anOfferIsNegotiatedAndSigned() throws Exception {
        UserManager game = careerWithAnOffer();
        ContractOffer offer = game.userTradeCentre.transferOffers.get(0);
        Team team = offer.getInterestedTeam();
        // The trade centre label is the offer count, a space, then the trade word; with one offer
        // it reads "1 " plus the word.
        assertEquals("1 " + hub.getString(R.string.Basketball_Trade), ((TextView) hub.findViewById(R.id.tvTransferCenter)).getText().toString());
        Activity trade = tap(hub, R.id.btnTransferCenter);
        assertTrue(trade instanceof TradeCenterActivity);
        assertEquals(game.userTradeCentre.transferOffers.size(), ((RecyclerView) trade.findViewById(R.id.collection)).getAdapter().getItemCount());
        assertTrue(AppLauncher.visibleTexts(trade.getWindow().getDecorView()).toString().contains(team.getTeamName()));

        tapInRow(trade, R.id.collection, 0, R.id.cellContract);
        Activity negotiation = GamePlay.follow(trade);
        // The dialog that opens with the negotiation is tapped away before the clock is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.rootView).performClick();
        GamePlay.wait(1000);
        // Leaving the app and coming back: the clock goes on from where it stopped.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(negotiation);
        instrumentation.callActivityOnStop(negotiation);
        instrumentation.callActivityOnRestart(negotiation);
        instrumentation.callActivityOnStart(negotiation);
        instrumentation.callActivityOnResume(negotiation);
        ProgressBar clock = negotiation.findViewById(R.id.timerBAr);
        // After the pause, stop, restart and resume, the progress must still fall over another
        // second, so the timer carries on after a return.
        int left = clock.getProgress();
        GamePlay.wait(1000);
        assertTrue(clock.getProgress() < left);
        dragHand(negotiation.findViewById(R.id.imgRightHand));
        // Three seconds after the drag, the wage is agreed and the negotiation screen is closing.
        GamePlay.wait(3000);
        assertTrue(offer.isWageAgreed());
        assertTrue(negotiation.isFinishing());
        // The deal ends once, so it counts once.
        assertEquals(1, game.userStats.getIntEntry(GameGlobals.STATS_GAME_NEGS_SUCCESS).value.intValue());

        // A second tap on the same row, now with the wage agreed, asks for confirmation; Yes opens
        // the signing screen.
        tapInRow(trade, R.id.collection, 0, R.id.cellContract);
        GamePlay.tapInDialog(R.id.btn_yes);
        Activity signing = GamePlay.follow(trade);
        assertTrue(signing instanceof ContractSignActivity);
        assertEquals(game.userPlayer.getName(), ((TextView) signing.findViewById(R.id.imgSignature)).getText().toString());
        // assertSame: the user's team and contract are these very objects, not copies.
        assertSame(team, game.userPlayer.team);
        assertSame(offer, game.userPlayer.currentContract);

        Activity squad = tap(hub, R.id.btnSquad);
        assertTrue(squad instanceof TeamActivity);
        assertEquals(team.getTeamName(), ((TextView) squad.findViewById(R.id.tvTeam)).getText().toString());
    }

    @Test
    public void theAgentListsClausesAndFavouriteTeams() throws Exception {
        UserManager game = careerWithAnOffer();
        Activity agent = tap(tap(hub, R.id.btnTransferCenter), R.id.btnAgent);
        assertTrue(agent instanceof AgentActivity);
        // The agent table shows one row per skill key of the user's agent.
        assertEquals(game.userPlayer.userAgent.getSkillKeys().size(), ((RecyclerView) agent.findViewById(R.id.table)).getAdapter().getItemCount());

        Activity favourites = tap(agent, R.id.btnFavTeams);
        assertTrue(favourites instanceof FavTeamsActivity);
        String shown = AppLauncher.visibleTexts(favourites.getWindow().getDecorView()).toString();
        assertTrue(shown.contains(game.userPlayer.getFavTeam().getTeamName()));
    }
}
