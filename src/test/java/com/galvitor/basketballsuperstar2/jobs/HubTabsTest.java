package com.galvitor.basketballsuperstar2.jobs;

import android.app.Activity;
import android.app.Dialog;

import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HubTabsTest {

    @Test
    public void explore() throws Exception {
        MessageActivity hub = GamePlay.newCareer();
        int[] tabs = {R.id.btnAbility, R.id.btnMoney, R.id.btnFooty, R.id.btnRelationship, R.id.btnLife, R.id.btnInvest, R.id.btnShop};
        for (int tab : tabs) {
            GamePlay.wait(700);
            hub.findViewById(tab).performClick();
            GamePlay.wait(700);
            System.out.println("==TAB " + hub.getResources().getResourceEntryName(tab));
            for (String t : AppLauncher.visibleTexts(hub.getWindow().getDecorView())) System.out.println("  " + t);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) {
                System.out.println("  DIALOG:");
                for (String t : AppLauncher.visibleTexts(d.getWindow().getDecorView())) System.out.println("    " + t);
                d.dismiss();
            }
        }
    }
}
