/*
 * Runs a timed wage negotiation in which a Handler loop ticks every 50 ms to count down the clock.
 * Every 20th tick, one second, it also runs refreshHand, which moves the team's hand on every
 * second call. The player drags the other hand toward it. The midpoint of the gap between the two
 * hands is mapped to a wage through the current DealPackage. When the hands overlap by more than
 * 30 px or the clock hits zero, dealOver stops the loop, agrees or declines the wage on the
 * ContractOffer, updates the negotiation stats and closes the screen 1.5 s later. onCreate reads
 * the intent extras and GlobalTemp.contractOffer before resetDeal builds the package and starts
 * the loop.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Models.UserPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Other.domain.Negotiation.DealPackage;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntryInt;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GlobalTemp;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

public class Negotiation2Activity extends BaseActivity {
    /**
     * Most recent one-second animation of the team's hand; each hand step replaces it with a new
     * one.
     */
    private ValueAnimator animator;

    private TextView lblLeft;
    private TextView lblRight;
    private TextView lblTime;
    private TextView lblAmtMarker;

    private ImageView ctrlReset;
    private ImageView viewAgent1;
    private ImageView imgRightHand;
    private ImageView imgLeftHand;
    private ImageView imgTeamLogo;
    private ImageView imgHandshake;

    private ProgressBar timerBAr;

    private Runnable runnable;

    /**
     * Offset between the dragged hand's x and the raw touch x, captured on ACTION_DOWN so the hand
     * does not jump under the finger.
     */
    private float dX;

    private View AmtAnimator;
    private LinearLayout llAmtMarker;


    private RelativeLayout rootView;

    private String background;
    /**
     * Seconds left below which the timer bar turns red and refreshHand beeps once per whole
     * second.
     */
    final float DEAL_TIME_HIGHLIGHT = 5f;
    String backgroundImg;
    private Handler handler = new Handler();


    ContractOffer contractOffer;
    float estimateOffset;
    UserPlayer player;
    DealPackage dealPackage;

    /**
     * Seconds left in the current round; refreshHUD clamps it at 0, which makes the exact == 0f
     * test in refreshHand reachable.
     */
    float dealTimeRemaining;
    int totalTime;
    boolean showEstimate;

    private ActivityResultLauncher<Intent> sigActivityResultLauncher;
    /**
     * Flipped on every refreshHand call, so the team's hand steps only every other second.
     */
    private boolean need2MoveCpuHand = true;

    /**
     * Left hand's start margin in dp units; it is multiplied by density whenever it is applied.
     */
    private float currentMargin = 0f;  // Starting position
    private float stepX = 0f;
    /**
     * Net count of forward steps, starting at 1; a forced step forward at 1 keeps it from going
     * below 1.
     */
    private int stepCnt = 1;

    /**
     * Gates both the drag listener and the hand animation frames; true until resetDeal clears it
     * and again once the hands overlap or the loop stops.
     */
    private boolean stopAllAnimation = true;
    private boolean isAmtAnimated = false;


    /**
     * Ticks left until the next refreshHand; 20 ticks of 50 ms make one second.
     */
    private int runCounter = 20;
    private boolean isDealRunning = false;
    /**
     * Whole second that last beeped, so the countdown beeps only once per second.
     */
    int lastSoundTime;

    /**
     * Only reachable in DEBUG_MODE, where the reset button is visible; it records the running
     * round as declined through dealOver before resetDeal draws a new package.
     */
    private void btnResetPressed() {
        SoundPoolPlayer.playBeep(this, 0);
        dealOver(false);
        resetDeal();
    }

    /**
     * Compares screen rectangles: the left hand's right edge must pass the right hand's left edge
     * by more than 30 px. For example, a right edge of 531 against a left edge of 500 gives 31,
     * which counts, while 530 does not.
     */
    private boolean isAgreementReached() {
        Rect aRect = new Rect();
        imgLeftHand.getGlobalVisibleRect(aRect);
        Rect a2Rect = new Rect();
        imgRightHand.getGlobalVisibleRect(a2Rect);

        int ix = aRect.right - a2Rect.left;

        if (ix > 30) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Called every 50 ms with 0.05. Example: with totalTime 10 and 4.5 s left, the fraction is
     * 0.45, so the bar shows 450 of the 1000 set at reset.
     */
    private void refreshHUD(float timeStep) {
        // Move our time forward
        dealTimeRemaining -= timeStep;
        dealTimeRemaining = Math.max(0.0f, dealTimeRemaining);
        float timeProgress = dealTimeRemaining / totalTime;

        updateLabels(false);
        updateProgressBar(timeProgress);
    }

    private void refreshHand() {
        // HAND: move step
        if(need2MoveCpuHand){
            boolean moveForward = HelperMaths.randomFloat0to1() < dealPackage.handForwardChance;

            // At stepCnt 1 the random roll is overridden so the hand never retreats past its first
            // position.
            if(stepCnt == 1){
                moveForward = true;
            }
            stepCnt += (moveForward ? 1 : -1);

            int nextStep = (moveForward ? 1 : -1) * (int)stepX;

            // Moves one stepX forward or back, plus a random jitter of -20 to 20, capped at 120
            // times density. Example: margin 100, stepX 24, forward, jitter 5 gives 129, well
            // below a cap of 360 at density 3.
            float finalValue = (int) Math.min((int)currentMargin + nextStep + HelperMaths.randomInt(-20, 20), 120 * getResources().getDisplayMetrics().density);

            // ValueAnimator to interpolate between the currentMargin and finalValue
            animator = ValueAnimator.ofFloat(currentMargin, finalValue);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgLeftHand.getLayoutParams();
            // Every frame rechecks overlap through showHandShake, so the hands can meet
            // mid-animation; frames after stopAllAnimation is set are ignored, which freezes the
            // hand.
            animator.addUpdateListener(animation -> {
                if(stopAllAnimation) return;
                // Update the margin based on the animated value
                float animatedValue = (float) animation.getAnimatedValue();
                params.setMarginStart((int) (animatedValue * getResources().getDisplayMetrics().density));
                imgLeftHand.setLayoutParams(params);

                imgLeftHand.requestLayout();
                showHandShake();
            });

            // Set the duration of the animation
            animator.setDuration((long) 1000);  // 1 second

            // Start the animation
            animator.start();

            // Update currentMargin to the finalValue
            currentMargin = finalValue;

        }
        need2MoveCpuHand = !need2MoveCpuHand;

        isAgreementReached();

        int dealTimeRemainingInt = (int)dealTimeRemaining;
        // Above the highlight window lastSoundTime is reset to totalTime, so the first second
        // inside the window always differs and beeps. Example: 4.9 s left gives 4, which is not
        // 10, so it beeps and stores 4.
        if(dealTimeRemaining <= DEAL_TIME_HIGHLIGHT){
            if(dealTimeRemainingInt != lastSoundTime){
                SoundPoolPlayer.playBeep(this, 4);
                lastSoundTime = dealTimeRemainingInt;
            }
        }
        else {
            lastSoundTime = totalTime;
        }

        // time ran out or the hands have met
        if(dealTimeRemaining == 0f || isAgreementReached()) {
            // Overlap is evaluated again here, so a round that ends on time with the hands already
            // touching still counts as accepted.
            dealOver(isAgreementReached());
        }
    }

    private void resetDeal() {
        refreshProgressBar(1.0f, false);
        timerBAr.setProgress(1000);
        stopAllAnimation = false;
        // refresh team estimate
        estimateOffset = HelperMaths.randomFloat(-0.1f, 0.1f);

        // Base wage comes from the grid lookup on the player's reputation and is then capped at
        // the interested team's maximum wage before the DealPackage is built from it.
        int wage = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, player.getReputation());
        // just in case
        wage = Math.min(wage, contractOffer.getInterestedTeam().getMaxWage());

        // generate new deal package
        dealPackage = new DealPackage(wage, contractOffer.interestLevel, contractOffer.getInterestedTeam().getWageMultiplier());

        // hide/show estimates
        viewAgent1.setVisibility(showEstimate ? View.VISIBLE : View.GONE);

        imgHandshake.setVisibility(View.GONE);
        // update
        dealTimeRemaining = totalTime;
        // Must run last: the loop reads dealTimeRemaining and dealPackage, so both are set before
        // the runnable is posted.
        startDisplayLink();
    }

    /**
     * Called on every drag move and animation frame; it keeps the amount marker centred in the gap
     * between the hands, shifted 50 dp left.
     */
    private void showHandShake(){
        Rect aRect = new Rect();
        imgLeftHand.getGlobalVisibleRect(aRect);
        Rect a2Rect = new Rect();
        imgRightHand.getGlobalVisibleRect(a2Rect);

        llAmtMarker.setX(aRect.right + (a2Rect.left - aRect.right)/2 - 50 * getResources().getDisplayMetrics().density);

        int ix = aRect.right - a2Rect.left;
        // On overlap it disables the dragged hand and freezes all movement; the tick loop keeps
        // running until refreshHand sees the overlap and calls dealOver.
        if (ix > 30) {
            imgRightHand.setEnabled(false);
            stopAllAnimation = true;
        }
        else {
            return;
        }
        imgHandshake.setVisibility(View.VISIBLE);
        imgHandshake.setX(aRect.right - 115 * getResources().getDisplayMetrics().density);
    }

    private void startDisplayLink() {
        timerBAr.setProgress(1000);
        isDealRunning = true;
        handler.post(runnable);
    }

    private void stopDisplayLink() {
        stopAllAnimation = true;
        isDealRunning = false;
        // Removing the callbacks breaks the self-reposting chain in runnable, because each run
        // schedules the next one before doing its work.
        handler.removeCallbacks(runnable);
    }


    private void updateProgressBar(float timePrg) {
        refreshProgressBar(timePrg, dealTimeRemaining < DEAL_TIME_HIGHLIGHT);
        timerBAr.setProgress((int)(1000*timePrg));
    }

    /**
     * Both branches increment their counter before the stats are read back, so the percentage
     * already includes this round.
     */
    public void dealOver(boolean accept) {
        stopDisplayLink();

        if(accept) {
            updateLabels(true);
            showHandShake();
            // finally agree the wage
            int finalWage = getMidPointAmount();
            contractOffer.agreeWage(finalWage);
            tvShowAccept();
            FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_NEGS_SUCCESS, 1);
        }
        else {
            contractOffer.declineWage();
            tvShowDecline();
            FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_NEGS_FAIL, 1);
        }

        // update negotiation STAT
        StatEntryInt success = FSApp.userManager.userStats.getIntEntry(GameGlobals.STATS_GAME_NEGS_SUCCESS);
        StatEntryInt fail = FSApp.userManager.userStats.getIntEntry(GameGlobals.STATS_GAME_NEGS_FAIL);
        // No successes gives 0 and no failures gives 100; otherwise the ratio is scaled by
        // MAX_PERCENTAGE and clamped. Example: 3 successes and 1 failure give 0.75 times
        // MAX_PERCENTAGE.
        if(success.value.intValue() == 0){
            FSApp.userManager.userStats.setPercentEntry(GameGlobals.STATS_GAME_NEGS_PERCENT, 0.0);
        }
        else if(fail.value.intValue() == 0){
            FSApp.userManager.userStats.setPercentEntry(GameGlobals.STATS_GAME_NEGS_PERCENT, 100.0);
        }
        else{
            int val = Math.max(0,(int) ((success.value.intValue()/(float)(success.value.intValue() + fail.value.intValue())) * GameGlobals.MAX_PERCENTAGE));

            val = (int)Math.min(GameGlobals.MAX_PERCENTAGE, val);
            FSApp.userManager.userStats.setPercentEntry(GameGlobals.STATS_GAME_NEGS_PERCENT, val);
        }

        Handler handler = new Handler();
        // The 1.5 s delay leaves the tick or cross and the handshake on screen before the activity
        // closes.
        handler.postDelayed(() -> {
            finish();
        }, 1500 );

    }

    /**
     * Both hands are converted to fractions of screen width, and the result is the midpoint of the
     * gap between the left hand's right edge and the right hand's left x. Example: width 1000,
     * left edge 300, right x 700 gives aFirstPos 0.3, aSecondPos 0.6, aDiff 0.4 and newAPos 0.5,
     * which is passed to getValueForPercent and then rounded.
     */
    public int getMidPointAmount(){
        // wage scale
        float aFirstPos = Math.abs((imgLeftHand.getX() + imgLeftHand.getWidth()) / getResources().getDisplayMetrics().widthPixels);
        float aSecondPos = Math.abs(1-imgRightHand.getX() / getResources().getDisplayMetrics().widthPixels) + aFirstPos;
        float aDiff = 1 - aSecondPos;
        float newAPos = Math.abs(aDiff/2f + aFirstPos);

        return Helper.roundMoney(dealPackage.getValueForPercent(newAPos, false));
    }

    @Override
    public boolean isSaveOnBackground() {
        return false;
    }

    @Override
    public boolean isResetOnForeground() {
        return !GameFactory.isOkToSave();
    }

    /**
     * Only the tint changes with urgency; the progress value itself is set by the callers.
     */
    public void refreshProgressBar(float timerValue, boolean isUrgent) {

        if(isUrgent){
            DrawableCompat.setTint(timerBAr.getProgressDrawable(),  getColor(R.color.NEG_COLOUR_ABILITY_PROGRESS_BAR_RED));
        }
        else{
            DrawableCompat.setTint(timerBAr.getProgressDrawable(),  getColor(R.color.NEG_COLOUR_ABILITY_PROGRESS_BAR_BLUE));
        }
    }

    // ------------------------
    //             UI
    // ------------------------
    public void showEstimateIfEnabled() {
        // AmtAnimator starts parked at -800 dp; making it visible lets the one-time spring from
        // the layout listener slide it in.
        if (showEstimate) {
            AmtAnimator.setVisibility(View.VISIBLE);
        }
        else {
            SoundPoolPlayer.playBeep(this, 1);
        }
    }

    public void tvShowAccept() {
        imgTeamLogo.setImageDrawable(getDrawable(R.drawable.colourtick));
    }

    public void tvShowDecline() {
        imgTeamLogo.setImageDrawable(getDrawable(R.drawable.colourcross));
    }

    public void tvShowTeamDemands() {
        imgTeamLogo.setImageDrawable(contractOffer.getInterestedTeam().getLogo());
    }

    // ------------------------
    //       UPDATE LABELS
    // ------------------------
    public void updateLabels(boolean overrideTime) {
        // time
        lblTime.setText( (int)(dealTimeRemaining + 0.95f) + "s");

        // amount
        String amtStr = Helper.moneyToShorthand(this, getMidPointAmount());

        lblAmtMarker.setText(amtStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Exits before any layout is inflated when the user player has no role.
        if(FSApp.userManager.userPlayer.role == null){
            finish();
            return;
        }

        setContentView(R.layout.activity_negotiation2);

        // --- -------------------------  ---
        // ---        INITIAL SETTINGS     ---
        // --- -------------------------  ---
        background = getIntent().getStringExtra("background");

        background = getIntent().getStringExtra("background");
        // contract
        contractOffer = GlobalTemp.contractOffer;

        // settings
        totalTime = (int)getIntent().getFloatExtra("totalTime", 0);
        showEstimate = getIntent().getBooleanExtra("showEstimate", false);

        // player info
        player = FSApp.userManager.userPlayer;


        AmtAnimator = findViewById(R.id.AmtAnimator);
        llAmtMarker = findViewById(R.id.llAmtMarker);
        // fetch views
        rootView =  findViewById(R.id.rootView);
        lblTime =  findViewById(R.id.lblTime);
        ctrlReset =  findViewById(R.id.ctrlReset);
        viewAgent1 =  findViewById(R.id.viewAgent1);

        imgTeamLogo =  findViewById(R.id.imgTeamLogo);
        lblLeft =  findViewById(R.id.lblLeft);
        lblRight =  findViewById(R.id.lblRight);

        imgLeftHand =  findViewById(R.id.imgLeftHand);
        imgRightHand =  findViewById(R.id.imgRightHand);
        imgHandshake =  findViewById(R.id.imgHandshake);

        lblAmtMarker =  findViewById(R.id.lblAmtMarker);

        timerBAr =  findViewById(R.id.timerBAr);

        // get current screen size
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screen width in dp divided into 15 steps. For example, 1080 px at density 3 is 360 dp,
        // which gives a stepX of 24.
        stepX = displayMetrics.widthPixels / displayMetrics.density / 15f;
        imgLeftHand.setX(stepX);

        imgRightHand.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dX = view.getX() - event.getRawX();

                    break;
                case MotionEvent.ACTION_MOVE:
                    if(!stopAllAnimation) {
                        // get x pos
                        float currentX = event.getRawX() + dX;

                        if (currentX < 0) {
                            currentX = 0;
                        }
                        // The dragged hand's x is clamped between 0 and one and a half of its own
                        // width.
                        if (currentX > view.getWidth() + view.getWidth() / 2) {
                            currentX = view.getWidth() + view.getWidth() / 2;
                        }


                        // A move is applied only while the hand stays more than 120 dp from the
                        // right screen edge; otherwise the hand keeps its last position.
                        if (displayMetrics.widthPixels - currentX > 120 * displayMetrics.density) {
                            view.setX(currentX);
                        }

                        showHandShake();
                    }

                    break;
                // Events other than down and move are left unconsumed.
                default:
                    return false;
            }
            return true;
        });

        AmtAnimator.setX(-800 * displayMetrics.density);

        // Runs on every layout pass, so the marker follows the hands; the isAmtAnimated flag makes
        // the spring-in of the estimate run only once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            Rect aRect = new Rect();
            imgLeftHand.getGlobalVisibleRect(aRect);
            Rect a2Rect = new Rect();
            imgRightHand.getGlobalVisibleRect(a2Rect);

            llAmtMarker.setX(aRect.right + (a2Rect.left - aRect.right)/2 - 50 * displayMetrics.density);
            if(!isAmtAnimated && showEstimate) {
                isAmtAnimated = true;
                SpringAnimation animation = new SpringAnimation(AmtAnimator, SpringAnimation.TRANSLATION_X,
                        (aRect.right + HelperMaths.randomInt(5, 10)) * displayMetrics.density);
                animation.start();
            }
        });


        ctrlReset.setOnClickListener(view -> btnResetPressed());
        DrawableCompat.setTint(timerBAr.getProgressDrawable(),  getColor(R.color.NEG_COLOUR_ABILITY_PROGRESS_RIM));


        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the 50 ms cadence; each tick subtracts a fixed 0.05 s, so
                // the clock follows tick count, not wall time.
                handler.postDelayed(this, 50);
                // update / refresh all
                runCounter--;
                refreshHUD(0.05f);

                if(runCounter <= 0) {
                    refreshHand();
                    runCounter = 20;
                }
            }
        };

        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) imgTeamLogo.getLayoutParams();
        mParams.bottomMargin = (int)(displayMetrics.heightPixels * 1.523 / 4) -(int)(displayMetrics.density * 30);
        double newMarg = (displayMetrics.widthPixels * 1.227 / 6.667);
        mParams.setMarginEnd((int)newMarg-(int)(displayMetrics.density * 30));

        // Start margin is stepX minus 940. For example, a stepX of 24 gives -916, times density,
        // placing the hand far to the left.
        currentMargin = stepX - 1000f + 60f;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgLeftHand.getLayoutParams();
        params.setMarginStart((int) (currentMargin * getResources().getDisplayMetrics().density));
        imgLeftHand.setLayoutParams(params);

        sigActivityResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Negotiation2Activity.this.finish();
                });

        rootView.setBackground(ResourceUtil.getDrawable(this, background));

        if(GameGlobals.DEBUG_MODE){
            lblLeft.setVisibility(View.VISIBLE);
            lblRight.setVisibility(View.VISIBLE);
            ctrlReset.setVisibility(View.VISIBLE);
        }
        else{
            lblLeft.setVisibility(View.GONE);
            lblRight.setVisibility(View.GONE);
            ctrlReset.setVisibility(View.GONE);
        }

        // On the first visit the loop is stopped, and the round starts only after the help panel
        // is confirmed through onYes.
        if(!hasShownHelpPanel("HELP_POPUP_NEGOTIATION")) {
            SoundPoolPlayer.playBeep(this, 0);
            stopDisplayLink();
            displayHelpPanel("HELP_POPUP_NEGOTIATION", new AlertResultHandler() {
                @Override
                public void onYes() {
                    resetDeal();
                    tvShowTeamDemands();

                    if(showEstimate) {
                        showEstimateIfEnabled();
                    }
                }

                @Override
                public void onNo() {

                }
            });
        }
        else {
            resetDeal();
            tvShowTeamDemands();

            if(showEstimate) {
                showEstimateIfEnabled();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isDealRunning is left set, so onRestart can tell that the round was interrupted.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the clock if the deal was still running when the screen was hidden.
        if (isDealRunning) {
            // Clearing first keeps a second self-reposting chain from starting alongside one that
            // is still queued.
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }
}
