/*
 * Opens each Utils dialog and animated widget in a Robolectric activity and steps the main looper
 * in 16 ms frames, so animations advance by clock time. The shared recorder appends "yes" or "no"
 * to answers, so a test checks both which button fired and the order. show and tap give each
 * dialog 300 ms of frames to open or close, and tap also checks that the dialog is gone. openHost
 * runs before each test, pausing the choreographer and building the activity the dialogs attach
 * to.
 */
package com.galvitor.basketballsuperstar2.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAlertDialog;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSDownloadProgressBar;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.FSImageQuestionDialog;
import com.galvitor.basketballsuperstar2.Utils.FSInfoDialog;
import com.galvitor.basketballsuperstar2.Utils.FSPositionDialog;
import com.galvitor.basketballsuperstar2.Utils.FSProgressBar;
import com.galvitor.basketballsuperstar2.Utils.FSProgressIndicator;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/** The Utils dialogs open, answer through their handlers and close; the timed bars and counts end. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Every dialog constructor here gets this theme, and no test varies it.
     */
    private static final int THEME = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;

    private Activity activity;
    /**
     * Log of handler calls in order. JUnit 4 makes a new test instance for each test method, so
     * the log starts empty in every test.
     */
    private final List<String> answers = new ArrayList<>();
    private final AlertResultHandler recorder = new AlertResultHandler() {
        @Override
        public void onYes() {
            answers.add("yes");
        }

        @Override
        public void onNo() {
            answers.add("no");
        }
    };

    @Before
    public void openHost() {
        AppLauncher.prepareHost();
        // Frames follow the clock, so an animation takes its time as on a device.
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start and resume, so the dialogs have a live
        // window to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    /** Runs the main looper on frame by frame, as the screen draws. */
    private static void run(int millis) {
        // Steps in whole 16 ms frames and rounds up: run(300) makes 19 steps, 304 ms in all, and
        // run(600) makes 38 steps, 608 ms.
        for (int time = 0; time < millis; time += 16) {
            GamePlay.wait(16);
        }
    }

    private Dialog show(Dialog dialog) {
        dialog.show();
        // Gives an opening animation time to finish before the test reads the views.
        run(300);
        return dialog;
    }

    private void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        run(300);
        // Every button this helper taps must close its dialog, whatever answer it gives.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void yesAndNoRunTheHandlerAndClose() {
        // Each entry is a factory, because a tapped dialog is closed and the "no" case needs a
        // fresh dialog built the same way.
        List<Function<AlertResultHandler, Dialog>> dialogs = Arrays.asList(
                handler -> new FSAlertDialog(activity, "Sure?", true, THEME, handler),
                handler -> new FSHorizontalImageDialog(activity, "Sure?", "agent", true, THEME, handler),
                handler -> new FSImageQuestionDialog(activity, "Sure?", "LifeGym", true, THEME, handler));
        for (Function<AlertResultHandler, Dialog> dialog : dialogs) {
            Dialog asked = show(dialog.apply(recorder));
            assertEquals("Sure?", ((TextView) asked.findViewById(R.id.text_dialog)).getText().toString());
            tap(asked, R.id.btn_yes);
            tap(show(dialog.apply(recorder)), R.id.btn_no);
        }
        // Each of the three dialogs adds "yes" and then "no", in list order, which gives six
        // entries.
        assertEquals(Arrays.asList("yes", "no", "yes", "no", "yes", "no"), answers);

        // When the flag is false the no button is hidden. The image name still resolves to a
        // drawable, and yes still closes the dialog even with a null handler.
        Dialog image = show(new FSHorizontalImageDialog(activity, "Locked", "padlocklocked", false, THEME, null));
        assertNotNull(((ImageView) image.findViewById(R.id.iv_dialog)).getDrawable());
        assertEquals(View.GONE, image.findViewById(R.id.btn_no).getVisibility());
        tap(image, R.id.btn_yes);

        Dialog info = show(new FSInfoDialog(activity, "About this", THEME, recorder));
        assertNotNull(((ImageView) info.findViewById(R.id.iv_dialog)).getDrawable());
        // The info dialog closes on a tap on its root view, and its handler hears that tap as yes.
        tap(info, R.id.rootView);
        assertEquals("yes", answers.get(answers.size() - 1));
    }

    @Test
    public void positionDialogHandsBackThePosition() {
        Object[] picked = new Object[2];
        // The handler gets the display string and the role. The array lets the lambda store them
        // for the asserts below.
        Dialog dialog = show(new FSPositionDialog(activity, true, THEME, (position, role) -> {
            picked[0] = position;
            picked[1] = role;
        }));
        tap(dialog, R.id.btnSF);
        // The string passed to the handler is the same one Helper.positionToString makes for the
        // role.
        assertEquals(Helper.positionToString(activity, PersonRole.SF), picked[0]);
        assertEquals(PersonRole.SF, picked[1]);

        tap(show(new FSPositionDialog(activity, true, THEME, (position, role) -> {
            picked[0] = position;
            picked[1] = role;
        })), R.id.btnNone);
        // The None button hands back an empty string and a null role.
        assertEquals("", picked[0]);
        assertNull(picked[1]);

        // When the flag is false the None button is hidden. Nothing is tapped, so the null handler
        // is never used.
        Dialog noNone = show(new FSPositionDialog(activity, false, THEME, null));
        assertEquals(View.GONE, noNone.findViewById(R.id.btnNone).getVisibility());
    }

    @Test
    public void progressDialogsFillAndCancel() {
        FSDownloadProgressBar download = new FSDownloadProgressBar(activity, "", true, THEME, recorder);
        // Progress set before show() is kept and shown once the layout exists.
        download.updateProgress(400);
        show(download);
        assertEquals(400, ((ProgressBar) download.findViewById(R.id.progressBar)).getProgress());
        // After the dialog is up, an update reaches the bar at once, without running any frames.
        download.updateProgress(700);
        assertEquals(700, ((ProgressBar) download.findViewById(R.id.progressBar)).getProgress());
        tap(download, R.id.btn_no);
        // Cancelling reports only "no", and the download dialog adds nothing else to the log.
        assertEquals(Arrays.asList("no"), answers);

        Dialog indicator = show(new FSProgressIndicator(activity, THEME));
        // After 2000 ms of frames, the indicator's bar is expected to stand at 1000.
        run(2000);
        assertEquals(1000, ((ProgressBar) indicator.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void progressBarRunsItsCompletionAfterTheTime() {
        FSProgressBar bar = new FSProgressBar(activity);
        // The callback is expected to fire once the 1000 ms animation ends.
        bar.startAnimation(1000, () -> answers.add("done"));
        // run(500) runs 32 frames, 512 ms, so the callback has not fired yet.
        run(500);
        assertEquals(new ArrayList<String>(), answers);
        // 44 more frames, 704 ms, bring the total to 1216 ms, which is past the 1000 ms end.
        run(700);
        assertEquals(Arrays.asList("done"), answers);
        assertEquals(1000, ((ProgressBar) bar.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void countLabelsEndShowingTheFormattedTarget() {
        TextView label = new TextView(activity);
        // Counts from 0 to 1234567 over 500 ms. run(600) passes the end, so the label holds the
        // target with comma grouping.
        FSAnimator.countCommasLongLabel(label, 0L, 1234567L, 500);
        run(600);
        assertEquals("1,234,567", label.getText().toString());

        FSAnimator.countPercentLabel(label, 10, 45, 500);
        // A plus-prefix count starts on the same label right after a percent count. Once the
        // frames run, the label shows the later count's target, +7.
        FSAnimator.countPlusPrefixLabel(label, 0f, 7, 500);
        run(600);
        assertEquals("+7", label.getText().toString());

        // No frames are run here, yet the star count already reads current/total.
        FSAnimator.countStars(label, 0, 12, 30, 0);
        assertEquals("12/30", label.getText().toString());
        FSAnimator.countInvestmentLabel(label, 0, 2500, 500);
        run(600);
        // The investment count ends on the same short money form that Helper.moneyToShorthand
        // gives for 2500.
        assertEquals(Helper.moneyToShorthand(activity, 2500), label.getText().toString());
    }
}
