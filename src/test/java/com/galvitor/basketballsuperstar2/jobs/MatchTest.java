package com.galvitor.basketballsuperstar2.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.EventActivity;
import com.galvitor.basketballsuperstar2.Activities.MatchActivity;
import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    private void playMatch(Activity match) throws Exception {
        while (shadowOf(match).getNextStartedActivityForResult() != null) { }
        match.findViewById(R.id.btnMatchSpeed4).performClick();
        System.out.println("BEFORE money " + FSApp.userManager.userFinance.getBalance() + " exp " + FSApp.userManager.userPlayer.getExp());
        for (int i = 0; i < 600; i++) {
            Thread.sleep(40);
            GamePlay.wait(100);
            org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(match).getNextStartedActivityForResult();
            if (req == null) {
                if (match.findViewById(R.id.lblHomeScore4).getVisibility() == android.view.View.VISIBLE) {
                    System.out.println("FINISHED at " + i);
                    for (String t : AppLauncher.visibleTexts(match.getWindow().getDecorView())) System.out.println("  " + t);
                    GamePlay.wait(1000);
                    match.findViewById(R.id.btnMatchSpeed4).performClick();
        System.out.println("BEFORE money " + FSApp.userManager.userFinance.getBalance() + " exp " + FSApp.userManager.userPlayer.getExp());
                }
                continue;
            }
            System.out.println("MATCH STARTED " + req.intent.getComponent().getClassName() + " at " + i);
            Intent dup = shadowOf(match).getNextStartedActivity();
            System.out.println("dup " + (dup == null ? null : dup.getComponent().getClassName()));
            Activity a = GamePlay.open(req.intent);
            for (String t : AppLauncher.visibleTexts(a.getWindow().getDecorView())) System.out.println("  " + t);
            if (a instanceof com.galvitor.basketballsuperstar2.Activities.Player1V1PopupActivity) {
                GamePlay.wait(1500);
                a.findViewById(R.id.viewShadower).performClick();
                GamePlay.wait(3000);
                for (String t : AppLauncher.visibleTexts(a.getWindow().getDecorView())) System.out.println("  " + t);
                System.out.println("popup finished " + a.isFinishing());
                GamePlay.finishPicker(match, req, a);
            } else {
                for (int k = 0; k < 10 && a.findViewById(R.id.btnResults).getVisibility() != android.view.View.VISIBLE; k++) {
                    a.findViewById(R.id.rootView).performClick();
                    GamePlay.wait(1000);
                    System.out.println("  TAP " + AppLauncher.visibleTexts(a.getWindow().getDecorView()) + " exp " + FSApp.userManager.userPlayer.getExp());
                }
                for (String t : AppLauncher.visibleTexts(a.getWindow().getDecorView())) System.out.println("  " + t);
                a.findViewById(R.id.btnResults).performClick();
                GamePlay.wait(500);
                Activity scores = GamePlay.follow(a);
                System.out.println("SCORES " + scores.getClass().getSimpleName());
                for (String t : AppLauncher.visibleTexts(scores.getWindow().getDecorView())) System.out.println("  " + t);
                System.out.println("fixture " + GamePlayHack.report().fixture.getHomeScore() + "-" + GamePlayHack.report().fixture.getAwayScore());
                System.out.println("standings " + FSApp.userManager.userPlayer.team.getConference().getConferenceEntryForTeam(FSApp.userManager.userPlayer.team).getGamesPlayed());
                System.out.println("money " + FSApp.userManager.userFinance.getBalance() + " exp " + FSApp.userManager.userPlayer.getExp());
                return;
            }
        }
    }

    static class GamePlayHack { static com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport report() { return com.galvitor.basketballsuperstar2.Utils.GlobalTemp.userMatchReport; } }

    @Test
    public void wheel() throws Exception {
        MessageActivity hub = GamePlay.newCareer();
        while (shadowOf(hub).getNextStartedActivity() != null) { }
        FSApp.userManager.userSeason.setWeeksPlayed(com.galvitor.basketballsuperstar2.Utils.GameGlobals.WEEKS_IN_YEAR);
        GamePlay.wait(700);
        hub.findViewById(R.id.btnShop).performClick();
        GamePlay.wait(700);
        System.out.println("STORE " + AppLauncher.visibleTexts(hub.getWindow().getDecorView()));
        hub.findViewById(R.id.btnHourlyReward).performClick();
        GamePlay.wait(300);
        Activity wheel = GamePlay.follow(hub);
        System.out.println("WHEEL " + wheel.getClass().getSimpleName() + " " + AppLauncher.visibleTexts(wheel.getWindow().getDecorView()));
        long money = FSApp.userManager.userFinance.getBalance();
        int exp = FSApp.userManager.userPlayer.getExp();
        wheel.findViewById(R.id.btnSpin).performClick();
        GamePlay.wait(12000);
        System.out.println("SPUN " + AppLauncher.visibleTexts(wheel.getWindow().getDecorView()) + " clickable " + wheel.findViewById(R.id.btnClaim).isClickable());
        wheel.findViewById(R.id.btnClaim).performClick();
        GamePlay.wait(300);
        System.out.println("CLAIMED " + wheel.isFinishing() + " money " + money + " -> " + FSApp.userManager.userFinance.getBalance() + " exp " + exp + " -> " + FSApp.userManager.userPlayer.getExp());
    }

    @Test
    public void explore() throws Exception {
        MessageActivity first = GamePlay.newCareer();
        first.finish();
        ActivityController<MessageActivity> home = Robolectric.buildActivity(MessageActivity.class, first.getIntent()).setup();
        MessageActivity messages = home.get();
        GamePlay.wait(500);
        RecyclerView list = messages.findViewById(R.id.tblMessages);
        while (shadowOf(messages).getNextStartedActivity() != null) { }
        for (int step = 0; step < 200; step++) {
            System.out.println("STEP " + step + " week " + FSApp.userManager.userSeason.getCurrentWeekOfYearNo()
                    + " msgs " + list.getAdapter().getItemCount() + " offers " + FSApp.userManager.userTradeCentre.transferOffers.size());
            if (!FSApp.userManager.userTradeCentre.transferOffers.isEmpty() && !FSApp.userManager.userPlayer.hasTeam()) {
                FSApp.userManager.userPlayer.joinTeam(FSApp.userManager.userTradeCentre.transferOffers.get(0));
                FSApp.userManager.userTradeCentre.removeAllOffers(true);
                System.out.println("JOINED " + FSApp.userManager.userPlayer.team.getTeamName() + " " + FSApp.userManager.userPlayer.team.getConference().league.getLeagueType());
            }
            if (list.getAdapter().getItemCount() > 0) {
                GamePlay.tapRow(list, 0);
                GamePlay.wait(500);
            }
            Intent next = shadowOf(messages).getNextStartedActivity();
            if (next != null) {
                System.out.println("STARTED " + next.getComponent().getClassName());
                home.pause();
                Activity a = GamePlay.open(next);
                if (a instanceof EventActivity) {
                    for (String t : AppLauncher.visibleTexts(a.getWindow().getDecorView())) System.out.println("  " + t);
                    int last = ((com.galvitor.basketballsuperstar2.Activities.EventActivity) a).getClass() == null ? 1 : 1;
                    for (int id : new int[]{R.id.btnResp4, R.id.btnResp3, R.id.btnResp2, R.id.btnResp1}) {
                        if (a.findViewById(id).getVisibility() == android.view.View.VISIBLE) { a.findViewById(id).performClick(); break; }
                    }
                    GamePlay.wait(3000);
                    a.findViewById(R.id.vOverlay).performClick();
                    GamePlay.wait(500);
                    System.out.println("event finished " + a.isFinishing());
                    home.resume();
                    GamePlay.wait(500);
                } else if (a instanceof MatchActivity) {
                    for (String t : AppLauncher.visibleTexts(a.getWindow().getDecorView())) System.out.println("  " + t);
                    playMatch(a);
                    break;
                } else {
                    for (String t : AppLauncher.visibleTexts(a.getWindow().getDecorView())) System.out.println("  " + t);
                    break;
                }
            }
        }
    }
}
