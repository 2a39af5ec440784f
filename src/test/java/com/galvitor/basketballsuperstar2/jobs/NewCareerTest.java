/*
 * Checks that starting a new career from the main menu reaches the message screen with the
 * player's name set and the regions generated. It also checks that the create screen refuses Next
 * while the first name is empty.
 */
package com.galvitor.basketballsuperstar2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewCareerTest {

    @Test
    public void newCareerFromTheMainMenuReachesTheMessageScreen() throws Exception {
        // GamePlay.newCareer walks from the launcher to the message screen and returns it; null
        // would mean the walk never arrived.
        MessageActivity messages = GamePlay.newCareer();
        assertNotNull(messages);
        assertEquals("Sam Carter", FSApp.userManager.userPlayer.getName());
        assertTrue(FSApp.userManager.gameData.allRegions.size() > 0);
    }

    @Test
    public void nextWithNoFirstNameBlinksTheFieldAndLeavesItShown() throws Exception {
        Activity menu = AppLauncher.startFromLauncher();
        menu.findViewById(R.id.btnNewGame).performClick();
        Activity intro = GamePlay.follow(menu);
        intro.findViewById(R.id.btnNext).performClick();
        Activity create = GamePlay.follow(intro);

        // Next with an empty first name starts no screen, and 500 ms later the field's alpha is
        // back at 1, so the blink ends with the field fully visible.
        create.findViewById(R.id.btnNext).performClick();
        GamePlay.wait(500);
        assertNull(shadowOf(create).getNextStartedActivity());
        assertEquals(1f, create.findViewById(R.id.eFirstname).getAlpha(), 0f);
    }
}
