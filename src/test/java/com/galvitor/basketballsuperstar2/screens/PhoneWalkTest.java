package com.galvitor.basketballsuperstar2.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the first screen, walked by touch on a phone of 360 by 740 dp drawn with native
 * graphics: each control touched must have a size, lie on the screen and take the touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneWalkTest {

    @Test
    public void aCareerIsStartedAndItsHubWalkedByTouch() throws Exception {
        Activity menu = AppLauncher.startFromLauncher();
        for (int button : new int[] {R.id.btnCareer, R.id.btnHallOfFame, R.id.btnMoreGames}) {
            Activity opened = open(menu, button);
            touch(opened, R.id.btnBack);
            assertTrue(opened.isFinishing());
        }
        touch(menu, R.id.btnContact);
        touchInDialog(R.id.btn_no);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Activity create = open(open(menu, R.id.btnNewGame), R.id.btnNext);
        ((EditText) create.findViewById(R.id.etFirstname)).setText("Sam");
        ((EditText) create.findViewById(R.id.etSurname)).setText("Carter");
        pickRows(create, R.id.btnNation, R.id.rvNationality);
        touch(create, R.id.btnPosition);
        touchInDialog(R.id.btnPG);
        pickRows(create, R.id.btnFavTeam, R.id.rvLeague, R.id.rvTeam);
        touch(create, R.id.btnAbility);
        ShadowActivity.IntentForResult request = shadowOf(create).getNextStartedActivityForResult();
        Activity abilities = GamePlay.open(request.intent);
        TextView counter = abilities.findViewById(R.id.selectedCounter);
        for (int row = 0; !counter.getText().toString().matches("(\\d+) / \\1"); row++) {
            touchRow(abilities.findViewById(R.id.rvAblity), row);
        }
        touch(abilities, R.id.bottomBar);
        GamePlay.finishPicker(create, request, abilities);
        touch(create, R.id.btnNext);
        GamePlay.wait(2500);
        MessageActivity hub = (MessageActivity) GamePlay.follow(create);

        ViewPager2 pages = hub.findViewById(R.id.viewpager);
        int[] tabs = {R.id.btnMessage, R.id.btnAbility, R.id.btnMoney, R.id.btnFooty,
                R.id.btnRelationship, R.id.btnLife, R.id.btnInvest, R.id.btnShop};
        for (int page = tabs.length - 1; page >= 0; page--) {
            touch(hub, tabs[page]);
            Dialog help = ShadowDialog.getLatestDialog();
            if (help != null && help.isShowing()) {
                touchInDialog(R.id.rootView);
            }
            assertEquals(page, pages.getCurrentItem());
            if (tabs[page] == R.id.btnFooty) {
                open(open(hub, R.id.btnLeagues), R.id.fmConferenceSelect);
                for (int button : new int[] {R.id.btnStats, R.id.btnWorldBest, R.id.btnAchievements,
                        R.id.btnEquipment, R.id.btnTransferCenter}) {
                    open(hub, button);
                }
            }
        }
        touch(hub, R.id.btnSave);
        touchInDialog(R.id.btn_yes);
        assertTrue(hub.isFinishing());
    }

    /** Touches the control, and returns the screen that it opens. */
    private static Activity open(Activity from, int id) {
        touch(from, id);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(name(from.findViewById(id)) + " opens nothing", next);
        return GamePlay.open(next);
    }

    /** Touches the control, then the first row of each list in the picker that it opens. */
    private static void pickRows(Activity from, int id, int... lists) {
        touch(from, id);
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        Activity picker = GamePlay.open(request.intent);
        for (int list : lists) {
            touchRow(picker.findViewById(list), 0);
        }
        GamePlay.finishPicker(from, request, picker);
    }

    private static void touchRow(RecyclerView list, int row) {
        list.scrollToPosition(row);
        GamePlay.wait(100);
        touch(list.findViewHolderForAdapterPosition(row).itemView);
    }

    private static void touch(Activity on, int id) {
        touch(on.findViewById(id));
    }

    private static void touchInDialog(int id) {
        touch(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /**
     * A finger's tap on the control's centre, dealt through its window, once the control is
     * scrolled into sight; it fails where the control is hidden, 0 px or off the screen.
     */
    private static void touch(View control) {
        String name = name(control);
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        GamePlay.wait(100);
        View window = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= window.getWidth()
                && at[1] + control.getHeight() <= window.getHeight());
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        GamePlay.wait(700);
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
