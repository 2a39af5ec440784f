/*
 * Plays a winner reveal for the teams whose UUIDs arrive in the "teamUUIDs" extra. On each resume
 * the title image shrinks and slides up while the foreground image spins without end. When the
 * title animation finishes, showWinner fades in the first remaining team's league and name. Each
 * tap on the root view, ignored while isAnimating is set, drops the team shown and reveals the
 * next one. A tap on the last team opens AwardsActivity with "giveRewards" and closes this screen.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;

public class WinnerSummaryActivity extends BaseActivity {
    /**
     * Gates taps on the root view: it is set when an animation starts and cleared only when
     * showWinner's fade-and-separator sequence ends.
     */
    boolean isAnimating;

    /**
     * Teams still to be shown; index 0 is always the team on screen, and each tap removes from the
     * front.
     */
    ArrayList<Team> teamsWIP;

    //Views
    View rootView;
    View seperator;

    ImageView imgForeground;
    ImageView imgTitle;
    ImageView imgLeagueLogo;
    ImageView imgTeamLogo;

    TextView leagueLbl;
    TextView teamLbl;

    LinearLayout llInfo;

    private void animateIn() {
        isAnimating = true;
        animateTitle();
        rotateForeground();
    }

    private void animateTitle() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;

        ObjectAnimator scaleXBallAnim = ObjectAnimator.ofFloat(imgTitle, "scaleX", 1f, 0.24f);
        ObjectAnimator scaleYBallAnim = ObjectAnimator.ofFloat(imgTitle, "scaleY", 1f, 0.24f);
        // Scales the title to 24% and lifts it by 38% of the screen height; on a 2000 px tall
        // screen that is 2000 × 0.76 / 2 = 760 px upward, over one second.
        ObjectAnimator moveUpBallAnim = ObjectAnimator.ofFloat(imgTitle, "translationY", -screenHeight * 0.76f / 2f);

        AnimatorSet ballAnimSet = new AnimatorSet();
        ballAnimSet.playTogether(scaleXBallAnim, scaleYBallAnim, moveUpBallAnim);
        ballAnimSet.setDuration(1000);
        ballAnimSet.start();
        ballAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The winner is revealed only after the title finishes moving, so the information
                // never overlaps the full-size title.
                showWinner();
            }
        });
    }

    private boolean isCustomLogos() {
        // Logos count as available when the current first team's getLogoPath(false) is non-empty;
        // this decides the logo visibility in showWinner.
        return !teamsWIP.get(0).getLogoPath(false).isEmpty();
    }

    private void rotateForeground() {
        // One full turn every 60 seconds, repeated until the activity goes away.
        ObjectAnimator animation = ObjectAnimator.ofFloat(imgForeground, "rotation", 0, 360);
        animation.setDuration(60000);
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.start();
    }

    private void showWinner() {
        isAnimating = true;

        //Get team
        Team team = teamsWIP.get(0);

        SoundPoolPlayer.playBeep(WinnerSummaryActivity.this, 9);

        llInfo.setVisibility(View.VISIBLE);

        //Display or hide logos based on settings
        if (isCustomLogos()) {
            imgTeamLogo.setVisibility(View.VISIBLE);
            imgLeagueLogo.setVisibility(View.VISIBLE);
            imgTeamLogo.setImageDrawable(team.getLogo());
            imgLeagueLogo.setImageDrawable(team.getConference().league.getLogo());
        } else {
            imgTeamLogo.setVisibility(View.GONE);
            imgLeagueLogo.setVisibility(View.GONE);
        }

        leagueLbl.setText(team.getConference().league.getName());
        teamLbl.setText(team.getTeamName());
        // The team name is highlighted only when it is the same object as the user player's team.
        teamLbl.setTextColor(getColor(team == FSApp.userManager.userPlayer.team ? R.color.COLOUR_TEXT_USER_HIGHLIGHT : R.color.COLOUR_TEXT_NORMAL));
        // The separator starts at zero width. The info fade runs for 1 s and then the separator
        // grows for 1 s, so taps stay blocked for about 2 s per team.
        seperator.setScaleX(0);

        //Animate contents below title in
        ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(llInfo, "alpha", 0f, 1f);
        ObjectAnimator seperatorXAnim = ObjectAnimator.ofFloat(seperator, "scaleX", 0f, 1f);

        fadeInAnim.setDuration(1000);
        seperatorXAnim.setDuration(1000);

        AnimatorSet infoAnimSet = new AnimatorSet();
        infoAnimSet.playSequentially(fadeInAnim, seperatorXAnim);
        infoAnimSet.start();
        infoAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
            }
        });
    }

    @Override
    public boolean isResetOnForeground() {
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        // This screen never saves when it goes to the background, whatever GameFactory allows.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner_summary);

        imgForeground = findViewById(R.id.imgForeground);
        imgTitle = findViewById(R.id.imgTitle);
        imgLeagueLogo = findViewById(R.id.imgLeagueLogo);
        imgTeamLogo = findViewById(R.id.imgTeamLogo);
        leagueLbl = findViewById(R.id.leagueLbl);
        teamLbl = findViewById(R.id.teamLbl);
        seperator = findViewById(R.id.seperator);
        llInfo = findViewById(R.id.llInfo);

        rootView = findViewById(R.id.rootView);

        llInfo.setVisibility(View.GONE);

        Intent i = getIntent();
        ArrayList<Integer> teamUUIDs = i.getIntegerArrayListExtra("teamUUIDs");

        // The UUID list from the intent is turned into Team objects once; later taps only shrink
        // this list.
        teamsWIP = FSApp.userManager.gameData.getTeamsFromUUIDs(teamUUIDs);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAnimating) {
                    return;
                }

                // With one team left, the next tap moves on to awards and finishes this screen, so
                // the back button does not return here.
                if (teamsWIP.size() == 1) {
                    Intent intent = new Intent(WinnerSummaryActivity.this, AwardsActivity.class);
                    intent.putExtra("giveRewards", true);
                    startActivity(intent);
                    finish();
                } else {
                    teamsWIP.remove(0);
                    showWinner();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        animateIn();
    }
}
