package com.galvitor.basketballsuperstar2.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    @Test
    public void explore() throws Exception {
        MessageActivity messages = GamePlay.newCareer();
        RecyclerView list = messages.findViewById(R.id.tblMessages);
        while (shadowOf(messages).getNextStartedActivity() != null) { }
        for (int step = 0; step < 40; step++) {
            System.out.println("STEP " + step + " week " + FSApp.userManager.userSeason.getCurrentWeekOfYearNo()
                    + " msgs " + list.getAdapter().getItemCount());
            if (list.getAdapter().getItemCount() > 0) {
                GamePlay.tapRow(list, 0);
                GamePlay.wait(500);
            }
            Intent next = shadowOf(messages).getNextStartedActivity();
            if (next != null) {
                System.out.println("STARTED " + next.getComponent().getClassName());
                break;
            }
        }
    }
}
