/*
 * Drives the app for the job tests by tapping views, following the intents that activities record,
 * and advancing the Robolectric main looper after each step. follow and open turn a recorded
 * intent into a live activity. pick and finishPicker complete a start-for-result round trip.
 * tapRow lays out a RecyclerView so the row can be clicked. newCareer chains these steps from the
 * launcher to the message screen, and playWeek works on the game state held in FSApp.userManager.
 */
package com.galvitor.basketballsuperstar2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchSimulator;
import com.galvitor.basketballsuperstar2.Utils.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

/** Plays the app through its screens the way a person taps them, for the job tests. */
public class GamePlay {

    /** Runs the main looper on for the given time, so delayed posts and animations finish. */
    public static void wait(int millis) {
        // Runs every task that falls due within that time, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Plays the week's fixtures and moves the week on, as the message screen does each week. */
    public static void playWeek(Activity hub) {
        UserManager game = FSApp.userManager;
        ArrayList<FixtureEntry> fixtures;
        // Repeats until the query for the current week returns nothing. This way a week whose
        // games are spread over several batches is played in full.
        do {
            fixtures = game.gameData.getFixturesForWeekNo(game.userSeason.getCurrentWeekOfYearNo(), true, false);
            MatchSimulator.playFixtures(hub, fixtures, false);
        } while (!fixtures.isEmpty());
        // The week is advanced before processWeek runs.
        game.userSeason.incWeek();
        game.processWeek();
    }

    /** Taps each of this week's messages to read it; the last one read moves time on. */
    public static void readWeek(RecyclerView list) {
        // The count is taken once, before any tap, and row 0 is tapped that many times.
        for (int n = list.getAdapter().getItemCount(); n > 0; n--) {
            tapRow(list, 0);
        }
        // Gives the final read time to finish moving the game on.
        wait(500);
    }

    /** Opens the activity that the given one started last, as Android would. */
    public static Activity follow(Activity from) {
        // Takes the intent off Robolectric's queue of started activities, so each started activity
        // is followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(next);
    }

    public static Activity open(Intent intent) {
        try {
            // Resolves the activity class named in the intent's component. An intent with no
            // component makes this throw.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // Builds and sets the activity up with the given intent, since Robolectric does not
            // launch started activities by itself.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            wait(100);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the picker that `from` started for a result, taps its row, hands the result back. */
    public static void pick(Activity from, int pickerList, int row) {
        // Removes the most recent start-for-result request from the queue; it carries the request
        // code needed to deliver the result.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        Activity picker = open(request.intent);
        tapRow(picker.findViewById(pickerList), row);
        finishPicker(from, request, picker);
    }

    public static void finishPicker(Activity from, ShadowActivity.IntentForResult request, Activity picker) {
        // Delivers the picker's recorded result code and data to the starting activity as its
        // activity result.
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        wait(100);
    }

    /** Lays the list out and taps the given row. */
    public static void tapRow(RecyclerView list, int row) {
        // Measures and lays out the list at a fixed 1080 x 4000, so the adapter binds view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Scrolling only takes effect on the next layout, so the list is measured and laid out a
        // second time.
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Null if the row was not bound, and then the click throws.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        wait(100);
    }

    /** Taps the view with this id in the dialog shown last. */
    public static void tapInDialog(int id) {
        // The most recently created dialog. This throws if no dialog exists.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        wait(100);
    }

    /**
     * A new career from the main menu: New Game, the intro, then the character form filled in
     * through its pickers, ending on the message screen.
     */
    public static MessageActivity newCareer() throws Exception {
        // Starts from the main menu reached through the splash.
        Activity menu = AppLauncher.startFromLauncher();
        menu.findViewById(R.id.btnNewGame).performClick();
        Activity intro = follow(menu);
        intro.findViewById(R.id.btnNext).performClick();
        Activity create = follow(intro);

        ((EditText) create.findViewById(R.id.etFirstname)).setText("Sam");
        ((EditText) create.findViewById(R.id.etSurname)).setText("Carter");
        create.findViewById(R.id.btnNation).performClick();
        // Picks the first nationality row.
        pick(create, R.id.rvNationality, 0);
        create.findViewById(R.id.btnPosition).performClick();
        // Takes the btnPG choice in the dialog that the position button opened.
        tapInDialog(R.id.btnPG);

        create.findViewById(R.id.btnFavTeam).performClick();
        // The team picker has two lists; the first league is chosen before the first team in it.
        ShadowActivity.IntentForResult teamRequest = shadowOf(create).getNextStartedActivityForResult();
        Activity teams = open(teamRequest.intent);
        tapRow(teams.findViewById(R.id.rvLeague), 0);
        tapRow(teams.findViewById(R.id.rvTeam), 0);
        finishPicker(create, teamRequest, teams);

        create.findViewById(R.id.btnAbility).performClick();
        ShadowActivity.IntentForResult abilityRequest = shadowOf(create).getNextStartedActivityForResult();
        Activity abilities = open(abilityRequest.intent);
        RecyclerView abilityList = abilities.findViewById(R.id.rvAblity);
        TextView counter = abilities.findViewById(R.id.selectedCounter);
        // Taps rows in order until the counter shows equal numbers on both sides. The \1
        // backreference makes "3 / 3" match and "2 / 3" fail.
        for (int row = 0; !counter.getText().toString().matches("(\\d+) / \\1"); row++) {
            tapRow(abilityList, row);
        }
        // The bottom bar confirms the selection before the result is returned.
        abilities.findViewById(R.id.bottomBar).performClick();
        finishPicker(create, abilityRequest, abilities);

        create.findViewById(R.id.btnNext).performClick();
        // Lets the delayed step after Next finish, so the started intent is recorded.
        wait(2500);
        // The cast throws if the created activity is not a MessageActivity.
        return (MessageActivity) follow(create);
    }
}
