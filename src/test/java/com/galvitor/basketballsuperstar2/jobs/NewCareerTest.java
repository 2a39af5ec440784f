package com.galvitor.basketballsuperstar2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewCareerTest {

    @Test
    public void newCareerFromTheMainMenuReachesTheMessageScreen() throws Exception {
        MessageActivity messages = GamePlay.newCareer();
        assertNotNull(messages);
        assertEquals("Sam Carter", FSApp.userManager.userPlayer.getName());
        assertTrue(FSApp.userManager.gameData.allRegions.size() > 0);
    }
}
