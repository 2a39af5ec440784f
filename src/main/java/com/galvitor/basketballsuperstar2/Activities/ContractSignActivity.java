/*
 * Plays the contract signing scene for a team. The team comes from the "teamUUID" extra, and its
 * logo is shown with the player's name as the signature text. A hand image slides 200 pixels right
 * and 200 pixels down together over three seconds. A tap anywhere on the root view closes the
 * screen. The screen exits immediately if the game data has no team list loaded.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

public class ContractSignActivity extends BaseActivity
{
    //----------------------------
    // Fields
    //----------------------------

    private ImageView imgHand;
    private TextView imgSignature;
    private ImageView imgTeamLogo;
    public Team team;

    //----------------------------
    // Overrides
    //----------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without the team list no lookup can succeed, so the screen closes before any layout is
        // set.
        if (FSApp.userManager.gameData.allTeams == null) {
            this.finish();
            return;
        }

        setContentView(R.layout.activity_contract_sign);

        //init graphical components
        imgSignature = findViewById(R.id.imgSignature);
        imgHand = findViewById(R.id.imgHand);
        imgTeamLogo = findViewById(R.id.imgTeamLogo);

        //load team from incoming UUID
        int teamUUID = this.getIntent().getIntExtra("teamUUID", -1);
        // The team is looked up by the UUID extra, with -1 used when the extra is missing.
        team = FSApp.userManager.gameData.getTeamWithUUID(teamUUID);
        imgTeamLogo.setImageDrawable(team.getLogo());
        imgSignature.setText(FSApp.userManager.userPlayer.getName());

        //handle hand animation
        ObjectAnimator moveX = ObjectAnimator.ofFloat(imgHand, "translationX", 0f, 200f);
        ObjectAnimator moveY = ObjectAnimator.ofFloat(imgHand, "translationY", 0f, 200f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(moveX, moveY);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // The 3000 ms duration applies to both child animators, and the easing speeds up and then
        // slows down.
        animatorSet.setDuration(3000);
        animatorSet.start();

        //register events
        findViewById(R.id.rootView).setOnClickListener(v -> {
            SoundPoolPlayer.playBeep(this, 0);
            this.finish();
        });
    }

    @Override
    public boolean isResetOnForeground() {
        // The screen reports a reset-on-foreground exactly when saving is not allowed.
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        // The screen saves on background only when GameFactory allows saving, the opposite of the
        // reset flag.
        return GameFactory.isOkToSave();
    }
}
