/*
 * Runs a timed wage negotiation in which the user drags the right hand towards a left hand that
 * the game moves on its own, and a handshake settles the wage. After `resetDeal` builds a
 * `DealPackage` and starts the clock, `runnable` ticks every 50 ms through `refreshHUD` and calls
 * `refreshHand` every twentieth tick. The deal ends when the hands overlap or the time runs out.
 * `dealOver` then records the result on `contractOffer` and in the user stats, and closes the
 * screen. `stopAllAnimation` is shared by the drag listener, the hand animator and the clock to
 * freeze all movement once a handshake happens or the clock stops.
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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

/**
 * The screen reads its background, total time and estimate flag from the launching intent, and the
 * offer itself from `GlobalTemp.contractOffer`.
 */
public class Negotiation1Activity extends BaseActivity {
    /**
     * Negotiation Screen
     */
    ContractOffer contractOffer;
    UserPlayer player;

    String backgroundImg;
    /**
     * Seconds left, counted down by 0.05 on each tick and clamped at 0 so the exact `== 0` test in
     * `refreshHand` can match.
     */
    float dealTimeRemaining;
    /**
     * Last whole second at which a countdown beep played, so each second beeps at most once.
     */
    int lastSoundTime;
    /**
     * Seconds left at or below which the countdown beeps, and below which the bar turns red.
     */
    final float DEAL_TIME_HIGHLIGHT = 5;
    int totalTime;
    /**
     * A random value in [-0.1, 0.1) drawn for each deal.
     */
    float estimateOffset;
    DealPackage dealPackage;

    // View items
    private View AmtAnimator;
    private LinearLayout llAmtMarker;
    private RelativeLayout rootView;
    private TextView lblTime;
    private ImageView ctrlReset;
    private ImageView viewAgent1;
    private ImageView imgTeamLogo;
    private TextView lblLeft;
    private TextView lblRight;
    private ImageView imgLeftHand;
    private ImageView imgRightHand;
    private ImageView imgHandshake;
    private ProgressBar timerBAr;
    private TextView lblAmtMarker;
    private String background;
    private ValueAnimator animator;
    boolean showEstimate;

    // Handlers
    private final Handler handler = new Handler();
    private ActivityResultLauncher<Intent> sigActivityResultLauncher;

    // Start moving
    private boolean need2MoveCpuHand = true;
    private Runnable runnable;
    private float dX;
    /**
     * Left-hand start margin in dp; the animator multiplies it by density before applying it.
     */
    private float currentMargin = 0f;
    /**
     * One step of the left hand in dp, one fifteenth of the screen width in dp.
     */
    private float stepX = 0f;
    /**
     * Net count of forward steps; while it equals 1 the next step is forced forward, so the hand
     * never backs up from its start.
     */
    private int stepCnt = 1;
    /**
     * Starts true, so nothing moves until `resetDeal` clears it.
     */
    private boolean stopAllAnimation = true;
    private boolean isAmtAnimated = false;
    /**
     * Ticks left until the next `refreshHand`; 20 ticks of 50 ms make one second.
     */
    private int runCounter = 20;
    private boolean isDealRunning = false;




    /**
     * Ends the current deal as declined, which also counts a failure in the stats, and then starts
     * a fresh one. The button is only visible in debug mode.
     */
    private void btnResetPressed() // For debugging
    {
        SoundPoolPlayer.playBeep(this, 0);
        dealOver(false);
        resetDeal();
    }

    /**
     * Compares on-screen rectangles in pixels. The hands count as agreed once the left hand's
     * right edge passes the right hand's left edge by more than 30 px.
     */
    private boolean isAgreementReached() {
        Rect lh = new Rect();
        imgLeftHand.getGlobalVisibleRect(lh);
        Rect rh = new Rect();
        imgRightHand.getGlobalVisibleRect(rh);

        return ((lh.right - rh.left) > 30);
    }

    private void refreshHUD(float time) {
        // Subtracts and clamps in one step. For example, 0.03 left minus 0.05 gives 0 rather than
        // -0.02.
        dealTimeRemaining = Math.max(0, dealTimeRemaining -= time);
        // Fraction of time left, from 1 at the start down to 0, which drives the progress bar.
        float percentTimeRemaining = dealTimeRemaining/totalTime;

        updateLabels(false);
        updateProgressBar(percentTimeRemaining);
    }

    private void refreshHand() {
        if (need2MoveCpuHand && !stopAllAnimation) {
            int step = 1;
            // Moves forward when a random draw falls below the package's forward chance, and
            // backward otherwise.
            boolean chanceDecrease = HelperMaths.randomFloat0to1() < dealPackage.handForwardChance;
            if (stepCnt == 1) {
                chanceDecrease = true;
            }
            stepCnt += chanceDecrease ? step : -step;

            // This handles the animation for the left/cpu hand moving on screen
            int stepInt = (int)((chanceDecrease ? step : -step) * stepX) + HelperMaths.randomInt(-20, 20);
            // Step of ±stepX plus up to 20 of random jitter. For example, with stepX 24, a forward
            // step from -916 lands between -912 and -872. The result is capped at 120 times
            // density.
            int nextMargin = (int) Math.min((int) currentMargin + stepInt, 120 * getResources().getDisplayMetrics().density);

            animator = ValueAnimator.ofFloat(currentMargin, nextMargin);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgLeftHand.getLayoutParams();

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if(stopAllAnimation){
                        return;
                    }
                    // The animated value is in dp and is turned into pixels here. Each frame also
                    // rechecks the overlap, so a handshake can happen mid-animation.
                    layoutParams.setMarginStart((int) ((float)animation.getAnimatedValue() * getResources().getDisplayMetrics().density));
                    imgLeftHand.setLayoutParams(layoutParams);
                    imgLeftHand.requestLayout();
                    showHandShake();
                }
            });
            animator.setDuration(1000);
            animator.start();

            // Stores the target right away, so the next step starts from where this animation will
            // end, not from where the hand is drawn now.
            currentMargin = nextMargin;
        }

        need2MoveCpuHand ^= true;

        isAgreementReached();

        // Inside the last five seconds, one beep plays each time the whole-second value drops.
        // Outside that window, `lastSoundTime` is reset to `totalTime` so the first beep in the
        // window is not skipped.
        if (dealTimeRemaining <= DEAL_TIME_HIGHLIGHT) {
            int dealTimeInt = (int)dealTimeRemaining;
            if (dealTimeInt != lastSoundTime) {
                SoundPoolPlayer.playBeep(this, 4);
                lastSoundTime = dealTimeInt;
            }
        } else {
            lastSoundTime = totalTime;
        }

        // The time test works because `refreshHUD` clamps the value to exactly 0. Because this
        // runs once per second, an overlap shown by `showHandShake` is only settled here, up to a
        // second later.
        if (dealTimeRemaining == 0 || isAgreementReached()) {
            dealOver(isAgreementReached());
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Closes at once, before setting the layout, if the user player has no role.
        if (FSApp.userManager.userPlayer.role == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_negotiation1);

        // Background image
        background = getIntent().getStringExtra("background");
        contractOffer = GlobalTemp.contractOffer;
        // Total deal time in seconds, truncated to a whole number. It defaults to 0 when the extra
        // is absent.
        totalTime = (int)getIntent().getFloatExtra("totalTime", 0f);
        showEstimate = getIntent().getBooleanExtra("showEstimate", false);

        player = FSApp.userManager.userPlayer;

        AmtAnimator = findViewById(R.id.AmtAnimator);
        llAmtMarker = findViewById(R.id.llAmtMarker);
        rootView = findViewById(R.id.rootView);
        lblTime = findViewById(R.id.lblTime);
        ctrlReset = findViewById(R.id.ctrlReset);

        viewAgent1 = findViewById(R.id.viewAgent1);
        imgTeamLogo = findViewById(R.id.imgTeamLogo);
        lblLeft = findViewById(R.id.lblLeft);
        lblRight = findViewById(R.id.lblRight);
        imgLeftHand = findViewById(R.id.imgLeftHand);
        imgRightHand = findViewById(R.id.imgRightHand);
        imgHandshake = findViewById(R.id.imgHandshake);
        lblAmtMarker = findViewById(R.id.lblAmtMarker);
        timerBAr = findViewById(R.id.timerBAr);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // For example, 1080 px at density 3 is 360 dp, which gives a step of 24 dp.
        stepX = displayMetrics.widthPixels / displayMetrics.density / 15f;

        imgLeftHand.setX(stepX);

        imgRightHand.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Remembers the offset between the finger and the view's left edge, so the
                        // hand does not jump under the finger.
                        dX = view.getX() - event.getRawX();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (!stopAllAnimation) {
                            float moveToX = event.getRawX() + dX;

                            if (moveToX < 0) {
                                moveToX = 0;
                            }
                            // Keeps x between 0 and one and a half view widths.
                            if (moveToX > view.getWidth() + (view.getWidth() / 2)) {
                                moveToX = view.getWidth() + (view.getWidth() / 2);
                            }

                            // Applies the move only if it leaves more than 120 dp between the new
                            // x and the screen's right edge; otherwise the hand stays where it
                            // was.
                            if ((displayMetrics.widthPixels - moveToX) > (120 * displayMetrics.density)) {
                                view.setX(moveToX);
                            }

                            showHandShake();
                        }

                        break;

                    default:
                        return false;
                }
                return true;
            }
        });

        AmtAnimator.setX(-800 * displayMetrics.density);

        // Runs on every layout pass, keeping the amount marker centred between the hands.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
            () -> {
                Rect lh = new Rect();
                imgLeftHand.getGlobalVisibleRect(lh);
                Rect rh = new Rect();
                imgRightHand.getGlobalVisibleRect(rh);

                // Midpoint of the gap between the hands, shifted left by 50 dp.
                llAmtMarker.setX(lh.right + (rh.left - lh.right)/2 - (50 * displayMetrics.density));

                // The estimate spring plays only once, guarded by `isAmtAnimated`, and only when
                // estimates are shown.
                if (!isAmtAnimated && showEstimate) {
                    isAmtAnimated = true;
                    SpringAnimation springAnimation = new SpringAnimation(AmtAnimator, SpringAnimation.TRANSLATION_X, (lh.right+ HelperMaths.randomInt(5, 10))*displayMetrics.density);

                    springAnimation.start();
                }
            }
        );

        ctrlReset.setOnClickListener(v -> btnResetPressed());

        // Progress bar styling
        android.graphics.drawable.Drawable progressDrawable = timerBAr.getProgressDrawable();
        DrawableCompat.setTint(progressDrawable, getColor(R.color.NEG_COLOUR_ABILITY_PROGRESS_RIM)) ;

        // Reposts itself before doing any work. If this tick ends the deal, `stopDisplayLink` can
        // then remove the post that was just queued, and the clock stops.
        runnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, 50);
                runCounter--;
                refreshHUD(0.05f);
                if (runCounter <= 0) {
                    refreshHand();
                    runCounter = 20;
                }
            }
        };

        ( (ViewGroup.MarginLayoutParams) imgTeamLogo.getLayoutParams()).topMargin = (int)(getResources().getDisplayMetrics().heightPixels*0.80/4) - (int)(24*getResources().getDisplayMetrics().density);

        // For example, with stepX 24 the hand starts at -916 dp, far off the left edge. Each step
        // then walks it in.
        currentMargin = -1000 + stepX + 60;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgLeftHand.getLayoutParams();
        layoutParams.setMarginStart((int) (currentMargin * displayMetrics.density));
        imgLeftHand.setLayoutParams(layoutParams);

        // Whatever result the started activity returns, this screen closes.
        sigActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        finish();
                    }
                });

        rootView.setBackground(ResourceUtil.getDrawable(this, background));
        if (GameGlobals.DEBUG_MODE) {
            lblLeft.setVisibility(View.VISIBLE);
            lblRight.setVisibility(View.VISIBLE);
            ctrlReset.setVisibility(View.VISIBLE);
        } else {
            lblLeft.setVisibility(View.GONE);
            lblRight.setVisibility(View.GONE);
            ctrlReset.setVisibility(View.GONE);
        }

        // The first time, the clock is stopped and the deal starts only from the help panel's yes
        // handler. `onNo` does nothing, so the clock stays stopped.
        if (!hasShownHelpPanel("HELP_POPUP_NEGOTIATION")){
            SoundPoolPlayer.playBeep(this, 0);

            stopDisplayLink();
            displayHelpPanel("HELP_POPUP_NEGOTIATION", new AlertResultHandler() {
                @Override
                public void onNo() {
                }

                @Override
                public void onYes() {
                    resetDeal();
                    tvShowTeamDemands();
                    if (showEstimate)
                        showEstimateIfEnabled();
                }
            });

        } else {
            resetDeal();
            tvShowTeamDemands();
            if (showEstimate)
                showEstimateIfEnabled();
        }
    }

    /**
     * Asks for a reset on return to the foreground only when `GameFactory` reports that saving is
     * not allowed.
     */
    @Override
    public boolean isResetOnForeground() {
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops the clock while the screen is hidden. `isDealRunning` is left as it is, so
        // `onRestart` knows to resume.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Restarts the clock if the deal was still running when the screen was hidden.
        if (isDealRunning) {
            // Removes any pending post first, so the clock never runs twice as fast.
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }

    /**
     * Every deal starts with a full blue bar, a new `DealPackage`, the handshake hidden and the
     * full time. The wage ceiling is the player's reputation-based wage capped by the team's
     * maximum.
     */
    private void resetDeal() {
        refreshProgressBar(1.0f, false);

        timerBAr.setProgress(1000);

        stopAllAnimation = false;

        // Generate the amount that the Agent #1 will guess what the deal could be.
        estimateOffset = HelperMaths.randomFloat(-0.1f, 0.1f);

        // Load up the maxWage and MarketValue multipliers
        int maxWage = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, player.getReputation());
        maxWage = Math.min(maxWage, contractOffer.getInterestedTeam().getMaxWage());

        dealPackage = new DealPackage(
                maxWage,
                contractOffer.interestLevel,
                contractOffer.getInterestedTeam().getWageMultiplier());

        viewAgent1.setVisibility(showEstimate ? View.VISIBLE : View.GONE);
        imgHandshake.setVisibility(View.GONE);

        // Clears `stopAllAnimation` so the hands and the drag listener become active.
        dealTimeRemaining = totalTime;

        startDisplayLink();
    }

    private void showHandShake() {
        Rect lh = new Rect();
        imgLeftHand.getGlobalVisibleRect(lh);
        Rect rh = new Rect();
        imgRightHand.getGlobalVisibleRect(rh);

        // Keeps the amount marker centred between the hands, using the same rule as the layout
        // listener.
        llAmtMarker.setX(lh.right + (rh.left - lh.right)/2 - (50 * getResources().getDisplayMetrics().density));

        // Uses the same 30 px overlap rule as `isAgreementReached`. On overlap it locks the right
        // hand and freezes all movement, and `dealOver` is left to the next `refreshHand`.
        if ((lh.right - rh.left) > 30) { // overlapped
            imgRightHand.setEnabled(false);
            stopAllAnimation = true;
            imgHandshake.setVisibility(View.VISIBLE);
            // Places the handshake image 115 dp to the left of the left hand's right edge.
            imgHandshake.setX(lh.right - 115 * getResources().getDisplayMetrics().density);
        }
    }

    /**
     * Progress 1000 marks a full bar; `updateProgressBar` scales the time fraction by the same
     * 1000.
     */
    private void startDisplayLink() {
        timerBAr.setProgress(1000);
        isDealRunning = true;
        handler.post(runnable);
    }

    /**
     * Stops the clock and freezes all movement.
     */
    private void stopDisplayLink() {
        stopAllAnimation = true;
        isDealRunning = false;

        handler.removeCallbacks(runnable);
    }

    /**
     * Turns the bar red below five seconds and keeps it blue otherwise. For example, 0.4 of the
     * time left sets the progress to 400.
     */
    private void updateProgressBar(float percentTimeRemaining) {
        if (dealTimeRemaining < DEAL_TIME_HIGHLIGHT) {
            // Change the colour to red
            refreshProgressBar(percentTimeRemaining, true);
        } else {
            refreshProgressBar(percentTimeRemaining, false);
        }
        timerBAr.setProgress((int) (percentTimeRemaining*1000));
    }

    /**
     * Stops the clock first, so no further ticks can call `dealOver` a second time. On agreement,
     * the wage is taken from the midpoint between the hands; otherwise the wage is declined. The
     * screen closes 1.5 seconds later.
     */
    public void dealOver(boolean dealAgreed)
    {
        stopDisplayLink();

        if (dealAgreed)
        {
            updateLabels(true);
            showHandShake();

            // Work out how far between the 2 hands are and make an offer at this price
            int offerAmt = getMidPointAmount();

            contractOffer.agreeWage(offerAmt);
            tvShowAccept();

            FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_NEGS_SUCCESS, 1);
        }
        else
        {
            contractOffer.declineWage();
            tvShowDecline();

            FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_NEGS_FAIL, 1);
        }

        StatEntryInt e1 = FSApp.userManager.userStats.getIntEntry(GameGlobals.STATS_GAME_NEGS_SUCCESS);
        StatEntryInt e2 = FSApp.userManager.userStats.getIntEntry(GameGlobals.STATS_GAME_NEGS_FAIL);

        // With no successes the rate is 0, and with successes but no failures it is the full 100.
        if (e1.value.intValue() == 0) {
            FSApp.userManager.userStats.setPercentEntry(GameGlobals.STATS_GAME_NEGS_PERCENT, 0.0);
        } else if (e2.value.intValue() == 0) {
            FSApp.userManager.userStats.setPercentEntry(GameGlobals.STATS_GAME_NEGS_PERCENT, 100d);
        } else {
            int success = e1.value.intValue();
            int failure = e2.value.intValue();
            // Success share of all deals, clamped to between 0 and MAX_PERCENTAGE. For example, 3
            // successes and 1 failure give 0.75 of MAX_PERCENTAGE.
            int per = Math.max(0, (int) (success / (float) (success + failure) * GameGlobals.MAX_PERCENTAGE));
            per = (int) Math.min(GameGlobals.MAX_PERCENTAGE, (double) per);
            FSApp.userManager.userStats.setPercentEntry(GameGlobals.STATS_GAME_NEGS_PERCENT, per);
        }

        // Take user back to the game
        new android.os.Handler().postDelayed(
                () -> {
                    finish();
                },1500);
    }

    /**
     * Turns the midpoint between the hands into a screen-width fraction and asks `dealPackage` for
     * the wage at that fraction. It is called on every tick by `updateLabels`, so the marker shows
     * the live price.
     */
    public int getMidPointAmount()
    {
        float lhpercent = Math.abs((imgLeftHand.getX() + imgLeftHand.getWidth()) / getResources().getDisplayMetrics().widthPixels);
        float rhpercent = Math.abs(1f - imgRightHand.getX() / getResources().getDisplayMetrics().widthPixels);
        // Fraction of the screen width lying in the gap between the hands.
        float totalpercent = 1 - (rhpercent + lhpercent);

        // For example, on a 1000 px screen with the left hand ending at 300 and the right hand
        // starting at 700, the fractions are 0.3, 0.3 and a 0.4 gap, which gives 0.5.
        float percent = Math.abs(totalpercent/2 + lhpercent);

        int offerAmt = Helper.roundMoney(dealPackage.getValueForPercent(percent, false));

        return offerAmt;
    }

    /**
     * Only the tint changes here; `percentTimeRemaining` is not used, and `updateProgressBar` sets
     * the progress.
     */
    public void refreshProgressBar(float percentTimeRemaining, boolean isUrgent)
    {
        if (isUrgent) {
            DrawableCompat.setTint(timerBAr.getProgressDrawable(), getColor(R.color.NEG_COLOUR_ABILITY_PROGRESS_BAR_RED)) ;
        } else {
            DrawableCompat.setTint(timerBAr.getProgressDrawable(), getColor(R.color.NEG_COLOUR_ABILITY_PROGRESS_BAR_BLUE)) ;
        }
    }

    /**
     * `onCreate` calls this only when `showEstimate` is true, so the beep branch is not reached
     * from there.
     */
    public void showEstimateIfEnabled()
    {
        if (showEstimate)
            AmtAnimator.setVisibility(View.VISIBLE);
        else
            SoundPoolPlayer.playBeep(this, 1);
    }

    public void tvShowAccept()
    {
        imgTeamLogo.setImageDrawable(getDrawable(R.drawable.colourtick));
    }

    public void tvShowDecline()
    {
        imgTeamLogo.setImageDrawable(getDrawable(R.drawable.colourcross));
    }

    /**
     * Shows the interested team's logo until `dealOver` swaps it for a tick or a cross.
     */
    public void tvShowTeamDemands()
    {
        imgTeamLogo.setImageDrawable(contractOffer.getInterestedTeam().getLogo());
    }

    public void updateLabels(boolean isFinalised)
    {
        // Show the remaining seconds, rounded up
        lblTime.setText((int)(dealTimeRemaining + 0.95f)  + "s");
        String strCurrentMoney = Helper.moneyToShorthand(this, getMidPointAmount());
        lblAmtMarker.setText(strCurrentMoney);
    }
}
