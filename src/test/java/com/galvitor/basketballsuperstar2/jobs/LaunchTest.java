/*
 * Starts the app the way the launcher does, under Robolectric, and checks that the splash hands
 * over to the main menu with its New Game and Continue buttons, and that Continue stays disabled
 * on a fresh install.
 */
package com.galvitor.basketballsuperstar2.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvitor.basketballsuperstar2.Activities.MainMenuActivity;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherSplashOpensTheMainMenuWithItsButtons() throws Exception {
        Activity screen = AppLauncher.startFromLauncher();

        assertTrue(screen instanceof MainMenuActivity);
        List<String> texts = AppLauncher.visibleTexts(screen.getWindow().getDecorView());
        // Each check must match a whole entry of the list that visibleTexts returns, prefix
        // included. The full list is the failure message, so a missing label shows everything that
        // was found.
        assertTrue(texts.toString(), texts.contains("FSButton: New Game"));
        assertTrue(texts.toString(), texts.contains("FSButton: Continue"));
        // No save yet, so Continue cannot be pressed.
        assertFalse(screen.findViewById(R.id.btnContinue).isEnabled());
    }
}
