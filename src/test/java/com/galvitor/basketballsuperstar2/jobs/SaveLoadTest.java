/*
 * Saves a career, stands in for a new process by running the application's onCreate again, and
 * checks that Continue brings back the player, team, week, team count and balance as fresh objects
 * with equal values. A second test checks that a screen started again after the restart sends the
 * user to LoadActivity with the task cleared, and that Continue then restores the week saved on
 * leaving. A third writes an unreadable save and checks that the load error is shown and New Game
 * stays enabled.
 */
package com.galvitor.basketballsuperstar2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galvitor.basketballsuperstar2.Activities.LoadActivity;
import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.Models.UserPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SaveLoadTest {

    /** The app's process ends and starts again: its application object is created anew. */
    private static void restartProcess() {
        // Runs onCreate again on the existing application object; the tests rely on this leaving
        // loaded game state to come from storage, as assertNotSame on the player shows.
        RuntimeEnvironment.getApplication().onCreate();
    }

    private static void tapContinue(Activity menu) {
        // Gives the menu 700 ms before the tap and 100 ms after it, so the screen that Continue
        // starts can be followed.
        GamePlay.wait(700);
        menu.findViewById(R.id.btnContinue).performClick();
        GamePlay.wait(100);
    }

    @Test
    public void continueLoadsTheSavedCareer() throws Exception {
        Activity messages = GamePlay.newCareer();
        // Three weeks are moved on directly, so the loaded week must read 3.
        for (int week = 0; week < 3; week++) {
            FSApp.userManager.userSeason.incWeek();
        }
        UserPlayer saved = FSApp.userManager.userPlayer;
        // Joins the team at index 10, so the save holds a team; the loaded team must then contain
        // the player's uuid.
        saved.joinTeam(new ContractOffer(FSApp.userManager.gameData.allTeams.get(10)));
        String team = saved.team.getTeamName();
        int teams = FSApp.userManager.gameData.allTeams.size();
        long balance = FSApp.userManager.userFinance.getBalance();
        // Saving asks for confirmation; Yes saves and finishes the message screen.
        messages.findViewById(R.id.btnSave).performClick();
        GamePlay.tapInDialog(R.id.btn_yes);
        assertTrue(messages.isFinishing());

        restartProcess();
        Activity menu = AppLauncher.startFromLauncher();
        // Drains the screens the first run opened.
        while (shadowOf(menu).getNextStartedActivity() != null) {
            // screens the first run opened
        }
        assertTrue(menu.findViewById(R.id.btnContinue).isEnabled());
        tapContinue(menu);
        assertTrue(GamePlay.follow(menu) instanceof MessageActivity);

        UserPlayer loaded = FSApp.userManager.userPlayer;
        // A different object with equal fields shows the player was read back from storage rather
        // than kept in memory.
        assertNotSame(saved, loaded);
        assertEquals("Sam Carter", loaded.getName());
        assertEquals(saved.uuid, loaded.uuid);
        assertEquals(saved.countryCode, loaded.countryCode);
        assertEquals(saved.age, loaded.age);
        assertEquals(saved.role, loaded.role);
        // Reputation is compared within 0.05 rather than exactly.
        assertEquals(saved.getReputation(), loaded.getReputation(), 0.05f);
        assertEquals(saved.favTeamsUUIDs, loaded.favTeamsUUIDs);
        assertEquals(team, loaded.team.getTeamName());
        assertTrue(loaded.team.playerUUIDs.contains(loaded.uuid));
        assertEquals(3, FSApp.userManager.userSeason.getCurrentWeekOfYearNo());
        assertEquals(teams, FSApp.userManager.gameData.allTeams.size());
        assertEquals(balance, FSApp.userManager.userFinance.getBalance());
    }

    @Test
    public void leavingTheAppSavesTheWeekAndComingBackWithoutItStartsOver() throws Exception {
        MessageActivity hub = GamePlay.newCareer();
        while (shadowOf(hub).getNextStartedActivity() != null) { }
        // Reading one week's messages moves the game to week 1 before the screen is paused and
        // stopped.
        GamePlay.readWeek(hub.findViewById(R.id.tblMessages));
        assertEquals(1, FSApp.userManager.userSeason.getCurrentWeekOfYearNo());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(hub);
        instrumentation.callActivityOnStop(hub);

        restartProcess();
        // Starting the old screen again after the restart must send the user to LoadActivity with
        // FLAG_ACTIVITY_CLEAR_TASK set.
        instrumentation.callActivityOnStart(hub);
        Intent restart = shadowOf(hub).getNextStartedActivity();
        assertEquals(LoadActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Activity menu = AppLauncher.startFromLauncher();
        while (shadowOf(menu).getNextStartedActivity() != null) { }
        assertTrue(menu.findViewById(R.id.btnContinue).isEnabled());
        tapContinue(menu);
        assertTrue(GamePlay.follow(menu) instanceof MessageActivity);
        assertEquals(1, FSApp.userManager.userSeason.getCurrentWeekOfYearNo());
    }

    @Test
    public void continueWithABrokenSaveShowsTheLoadErrorAndFreesTheMenu() throws Exception {
        Activity menu = AppLauncher.startFromLauncher();
        // With no save, Continue starts disabled.
        assertFalse(menu.findViewById(R.id.btnContinue).isEnabled());
        // Writes "1" under the save key, so the menu sees a save it cannot load; a new menu is
        // launched so that it picks up the write.
        new FSDB(menu).putString("PERSIST_USER_PLAYER_SAVE", "1");
        menu = AppLauncher.startFromLauncher();
        tapContinue(menu);
        // A failed load starts no screen and shows a dialog with the load error text.
        assertNull(shadowOf(menu).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog);
        assertEquals(menu.getString(R.string.Misc_LoadError), message.getText().toString());
        assertTrue(menu.findViewById(R.id.btnNewGame).isEnabled());
    }
}
