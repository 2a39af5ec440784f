/*
 * Runs a one-spin prize wheel and pays out the prize it lands on. onCreate reads the player's
 * reputation and a bonus fraction from the launching intent, then resetWheel builds a shuffled
 * list of thirteen prizes and puts the icons of the first eight on a SpinWillView1. While the
 * screen waits, two handlers alternate two overlay images. A spin click switches to a single
 * slower blinking overlay and rotates the wheel for ten seconds toward a random section, beeping
 * as it turns. One second after it stops, the prize at that index goes into prizeWon and the claim
 * button appears, with an optional bonus count-up first. Claiming credits money or experience
 * through FSApp.userManager and closes the activity.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.spinwill.ui.SpinWillView1;
import com.example.spinwill.ui.adapters.WillItemUiAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.WillModel;
import com.galvitor.basketballsuperstar2.Other.domain.Containers.PrizeContainer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class PrizeWheelActivity extends BaseActivity implements View.OnClickListener {
    final public int ANIMATION_PRE_DELAY;
    final public int ANIMATION_DELAY;
    final public int BACKGROUND_TAG;
    final public float FULL_RORATION_DEG;
    /**
     * Two handlers let the two pre-spin blink loops be scheduled and removed independently; the
     * spin loop, blinkRunnable, also runs on blinkHandler1.
     */
    private Handler blinkHandler1;
    private Handler blinkHandler2;
    private Runnable blinkRunnable;
    final public float OVERLAY_ANIM_DURATION;
    final public float OVERLAY_ANIM_BREAK_DURATION;
    final public String PRIZE_KEY_MONEY_SMALL;
    final public String PRIZE_KEY_MONEY_MED;
    final public String PRIZE_KEY_MONEY_LARGE;
    final public String PRIZE_KEY_MONEY_X_LARGE;
    final public String PRIZE_KEY_MONEY_HUGE;
    final public String PRIZE_KEY_EXP;
    private FrameLayout willContainer;
    private FSButton btnClaim;
    private FSButton btnSpin;
    /**
     * refresh beeps only while this is non-zero.
     */
    int lastSectionTime;
    MediaPlayer mp;
    /**
     * Absolute rotation, in whole degrees, at which the last tick beep played. It is reset to 0 at
     * each spin so the first beep comes at 50 degrees.
     */
    private int ticker;
    private SpinWillView1 spinWillView1;


    /**
     * Filled by addRewardsToWheel and handed to the wheel view as its item list.
     */
    private ArrayList<WillModel> willData = new ArrayList<WillModel>();


    private TextView lblRewardBonus;
    private ImageView imgPrizeOverlay;
    /**
     * Both values come from the intent extras and default to 0 when absent. A bonusPercent of 0
     * turns off the bonus on money prizes.
     */
    private float reputation;
    private float bonusPercent;
    private Runnable blinkRunnable1;
    private Runnable blinkRunnable2;
    /**
     * Holds thirteen prizes in shuffled order. Only indices 0 to 7 are drawn on the wheel, and the
     * spin result is read by index from this same list.
     */
    ArrayList<PrizeContainer> prizes;
    /**
     * Stays null until a spin resolves. The claim button that reads it stays hidden until then.
     */
    PrizeContainer prizeWon;

    /**
     * Fades the view in from alpha 0 to 1, then, with REVERSE repeat mode (2) and one repeat, back
     * out. One blink therefore lasts twice the given duration, and the blink loops reschedule
     * themselves after exactly duration * 2 so blinks follow each other with no gap. Auto-cancel
     * ends any earlier alpha animator on the same view before this one starts.
     */
    private void blinkElement(View view, long duration) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
        ofFloat.setDuration(duration);
        ofFloat.setAutoCancel(true);
        ofFloat.setRepeatMode(2);
        ofFloat.setRepeatCount(1);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.start();
    }

    /**
     * Both top rewards come from reputation. The four smaller money tiers use integer division
     * before Helper.roundMoney, so a maximum of 12000 gives 2400, 3000, 4000 and 6000 before
     * rounding. The list holds two prizes of each of those tiers, one at the full maximum, two at
     * half experience (integer halving, so 15 becomes 7) and two at full experience. It is
     * shuffled so that the first eight, the ones shown, vary from run to run.
     */
    private ArrayList<PrizeContainer> buildRewards() {
        int maxMoneyReward = getMaxMoneyReward(this.reputation);
        int expReward = getExpReward(this.reputation);
        int round = Helper.roundMoney(maxMoneyReward / 5);
        int round2 = Helper.roundMoney(maxMoneyReward / 4);
        int round3 = Helper.roundMoney(maxMoneyReward / 3);
        int round4 = Helper.roundMoney(maxMoneyReward / 2);
        maxMoneyReward = Helper.roundMoney(maxMoneyReward);
        int halfExp = expReward / 2;
        final ArrayList<PrizeContainer> arrayList = new ArrayList<>(Arrays.asList(new PrizeContainer[]{new PrizeContainer(this.PRIZE_KEY_MONEY_SMALL, round), new PrizeContainer(this.PRIZE_KEY_MONEY_SMALL, round), new PrizeContainer(this.PRIZE_KEY_MONEY_MED, round2), new PrizeContainer(this.PRIZE_KEY_MONEY_MED, round2), new PrizeContainer(this.PRIZE_KEY_MONEY_LARGE, round3), new PrizeContainer(this.PRIZE_KEY_MONEY_LARGE, round3), new PrizeContainer(this.PRIZE_KEY_MONEY_X_LARGE, round4), new PrizeContainer(this.PRIZE_KEY_MONEY_X_LARGE, round4), new PrizeContainer(this.PRIZE_KEY_MONEY_HUGE, maxMoneyReward), new PrizeContainer(this.PRIZE_KEY_EXP, halfExp, ""), new PrizeContainer(this.PRIZE_KEY_EXP, halfExp, ""), new PrizeContainer(this.PRIZE_KEY_EXP, expReward, ""), new PrizeContainer(this.PRIZE_KEY_EXP, expReward, "")}));
        Collections.shuffle(arrayList);
        return arrayList;
    }

    private int getMaxMoneyReward(float reputation) {
        // Maps reputation from the range 0 to MAX_REPUTATION_LEVEL onto 1000 to 50000, then keeps
        // two significant digits.
        return (int) Helper.roundDownToMostSignificantDigits((long) HelperMaths.map(reputation, 0.0f, GameGlobals.MAX_REPUTATION_LEVEL, 1000.0f, 50000.0f), 2);
    }

    private int getExpReward(float reputation) {
        // The same reputation range is mapped onto 10 to 200 experience and truncated to an int.
        return (int) HelperMaths.map(reputation, 0.0f, GameGlobals.MAX_REPUTATION_LEVEL, 10.0f, 200.0f);
    }

    /**
     * Reuses the drawable's own bitmap when it already is a BitmapDrawable with one. Otherwise it
     * renders the drawable into a new ARGB_8888 bitmap of its intrinsic size. When either
     * intrinsic dimension is 0 or less, as with drawables that have no natural size, it uses a 1x1
     * bitmap. The drawable must be non-null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap createBitmap = (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) ? Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }


    /**
     * Timing values are in milliseconds. ticker starts at -1 and only becomes meaningful once a
     * spin sets it to 0.
     */
    public PrizeWheelActivity() {
        this.ANIMATION_PRE_DELAY = 300;
        this.ANIMATION_DELAY = 800;
        this.BACKGROUND_TAG = 100000;
        this.FULL_RORATION_DEG = 360.0f;
        this.OVERLAY_ANIM_DURATION = 0.2f;
        this.OVERLAY_ANIM_BREAK_DURATION = 2.0f;
        this.PRIZE_KEY_MONEY_SMALL = "MONEY_SMALL";
        this.PRIZE_KEY_MONEY_MED = "MONEY_MED";
        this.PRIZE_KEY_MONEY_LARGE = "MONEY_LARGE";
        this.PRIZE_KEY_MONEY_X_LARGE = "MONEY_X_LARGE";
        this.PRIZE_KEY_MONEY_HUGE = "MONEY_HUGE";
        this.PRIZE_KEY_EXP = "SHARD_EXP";
        this.ticker = -1;
    }


    /**
     * Called only when a money prize was won and bonusPercent is above 0, with the claim button
     * already made unclickable. The label fades in over 500 ms. When that ends, the label fades
     * out and slides down while the button text counts up from the base amount to the amount with
     * the bonus. The button becomes clickable again only when the slide-down finishes.
     */
    public void animBonusReward(final int currentValue, final float bonusPercent) {
        // The fraction is shown as a whole-number percentage, scaled by
        // GameGlobals.MAX_PERCENTAGE.
        final int round = Math.round(GameGlobals.MAX_PERCENTAGE * bonusPercent);
        this.lblRewardBonus.setText(getString(R.string.PrizeWheel_Bonus) + ": " + round + "%");
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.lblRewardBonus, "alpha", new float[]{0.0f, 1.0f});
        ofFloat.setDuration(500);
        ofFloat.addListener(new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationEnd(Animator animator) {
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(PrizeWheelActivity.this.lblRewardBonus, "alpha", new float[]{1.0f, 0.0f});
                ofFloat.setDuration(1000);
                ofFloat.start();
                Animation loadAnimation = AnimationUtils.loadAnimation(PrizeWheelActivity.this, R.anim.bonus_slide_down);
                loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        PrizeWheelActivity.this.btnClaim.setClickable(true);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                });
                PrizeWheelActivity.this.lblRewardBonus.startAnimation(loadAnimation);
                // The end value truncates the bonus part, so 4000 with a 0.25 bonus counts up to
                // 5000.
                final ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{currentValue, currentValue + ((int) (((float) currentValue) * bonusPercent))});
                ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // The animated Integer is parsed back from its text form, then formatted
                        // as money.
                        PrizeWheelActivity.this.btnClaim.setText("" + Helper.commasToMoney(PrizeWheelActivity.this, Integer.parseInt(ofInt.getAnimatedValue().toString())));
                    }
                });
                ofInt.setDuration(1000);
                ofInt.start();
            }
        });
        ofFloat.start();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClaim:
                // The payout is recomputed from prizeWon and bonusPercent rather than read from
                // the button text. For 4000 at 0.25 that is (int)(4000 + 1000) = 5000, which
                // matches the end of the count-up. Experience prizes get no bonus.
                if (this.prizeWon.isMoneyReward()) {
                    int amount = (int) (this.prizeWon.money + this.prizeWon.money * this.bonusPercent);
                    // Money is recorded three ways: as a finance entry, as one more hourly-reward
                    // claim in the stats, and as currency added to the hourly-reward total.
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_HOURLY_REWARDS, (long) amount);
                    FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_HOURLY_REWARDS, 1);
                    FSApp.userManager.userStats.incCurrency(GameGlobals.STATS_FINANCE_HOURLY_REWARDS, (long) amount);
                } else if (this.prizeWon.isExpReward()) {
                    FSApp.userManager.userPlayer.addExp(this.prizeWon.exp);
                }
                // Closing the activity right after crediting means the prize is paid out only once
                // per launch.
                finish();
                return;
            case R.id.btnSpin:
                // Hidden, so a second spin cannot be started.
                this.btnSpin.setVisibility(View.GONE);
                animateOverlaySpin();
                startDisplayLink();
                // Set before the rotation starts so the update listener measures its 50-degree
                // steps from 0.
                this.ticker = 0;
                mp.setLooping(false);
                final int measuredHeight = spinWillView1.getMeasuredHeight();
                // The section index is used after the spin to choose the prize from prizes, which
                // is why it is captured as final.
                final int section = HelperMaths.randomInt(0, 8);
                // six full turns backwards, then on to the chosen 45-degree section
                final int rotation = -(section * 45 + 2160);
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(spinWillView1, "rotation", new float[]{0.0f, (float) rotation});
                ofFloat.setDuration(10000);
                // The pivot uses half the measured height for both axes, so the wheel turns about
                // the point (h/2, h/2).
                float pivot = measuredHeight / 2;
                spinWillView1.setPivotX(pivot);
                spinWillView1.setPivotY(pivot);
                ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // Beeps whenever the wheel has turned at least 50 degrees past the last
                        // beep. A -2295 degree spin gives at most 45 tick beeps, and they slow
                        // down as the interpolator decelerates.
                        int abs = Math.abs((int) ((Float) valueAnimator.getAnimatedValue()).floatValue());
                        if (abs - ticker >= 50) {
                            ticker = abs;
                            SoundPoolPlayer.playBeep(PrizeWheelActivity.this, 8);
                        }
                    }
                });
                ofFloat.addListener(new Animator.AnimatorListener() {
                    public void onAnimationCancel(Animator animator) {
                    }

                    public void onAnimationRepeat(Animator animator) {
                    }

                    public void onAnimationStart(Animator animator) {
                    }

                    public void onAnimationEnd(Animator animator) {
                        SoundPoolPlayer.playBeep(PrizeWheelActivity.this, 8);
                        // The one-second pause after the final beep gives a beat before the result
                        // is shown.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                PrizeWheelActivity.this.stopDisplayLink();
                                PrizeWheelActivity.this.prizeWon = PrizeWheelActivity.this.prizes.get(section);
                                PrizeWheelActivity.this.btnClaim.setIcon(PrizeWheelActivity.this.getImageForKey(PrizeWheelActivity.this.prizeWon.key));
                                boolean showBonus = false;
                                if (PrizeWheelActivity.this.prizeWon.isMoneyReward()) {
                                    SoundPoolPlayer.playBeep(PrizeWheelActivity.this, 5);
                                    PrizeWheelActivity.this.btnClaim.setText(Helper.commasToMoney(PrizeWheelActivity.this, PrizeWheelActivity.this.prizeWon.money));
                                    // The bonus sequence runs only for money prizes, and only when
                                    // a positive bonus was passed in.
                                    showBonus = PrizeWheelActivity.this.bonusPercent > 0.0f;
                                } else if (PrizeWheelActivity.this.prizeWon.isExpReward()) {
                                    SoundPoolPlayer.playBeep(PrizeWheelActivity.this, 6);
                                    PrizeWheelActivity.this.btnClaim.setText(PrizeWheelActivity.this.getString(R.string.MiscExpShort) + " x" + PrizeWheelActivity.this.prizeWon.exp);
                                }
                                PrizeWheelActivity.this.btnClaim.setVisibility(View.VISIBLE);
                                if (showBonus) {
                                    // The button stays unclickable during the bonus animation, so
                                    // a claim cannot come before the count-up. animBonusReward
                                    // turns clicks back on.
                                    PrizeWheelActivity.this.btnClaim.setClickable(false);
                                    PrizeWheelActivity.this.animBonusReward(PrizeWheelActivity.this.prizeWon.money, PrizeWheelActivity.this.bonusPercent);
                                    return;
                                }
                                    PrizeWheelActivity.this.btnClaim.setClickable(true);
                                }
                        }, 1000);
                    }
                });
                ofFloat.start();
                return;
            default:
                return;
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_prize_wheel);
        // Both extras fall back to 0, which gives the lowest reward tier and no bonus.
        this.reputation = getIntent().getFloatExtra("reputation", 0.0f);
        this.bonusPercent = getIntent().getFloatExtra("bonusPercent", 0.0f);
        this.blinkHandler1 = new Handler();
        this.blinkHandler2 = new Handler();
        // This player is released in onDestroy.
        mp = MediaPlayer.create(this, R.raw.wheeltick);
        // blinkRunnable is the spin-time loop: the overlay showing all lights blinks for 800 ms,
        // so each cycle takes 1600 ms.
        this.blinkRunnable = new Runnable() {
            public void run() {
                PrizeWheelActivity.this.imgPrizeOverlay.setImageDrawable(PrizeWheelActivity.this.getDrawable(R.drawable.prizewheeloverlayall));
                PrizeWheelActivity.this.blinkElement(PrizeWheelActivity.this.imgPrizeOverlay, (long) PrizeWheelActivity.this.ANIMATION_DELAY);
                PrizeWheelActivity.this.blinkHandler1.postDelayed(this, (long) (PrizeWheelActivity.this.ANIMATION_DELAY * 2));
            }
        };
        // blinkRunnable1 and blinkRunnable2 each run a 600 ms cycle on the same ImageView.
        // animateOverlayPreSpin starts them 300 ms apart, so overlay0 and overlay1 take turns
        // every 300 ms.
        this.blinkRunnable1 = new Runnable() {
            public void run() {
                PrizeWheelActivity.this.imgPrizeOverlay.setImageDrawable(PrizeWheelActivity.this.getDrawable(R.drawable.prizewheeloverlay0));
                PrizeWheelActivity.this.blinkElement(PrizeWheelActivity.this.imgPrizeOverlay, (long) PrizeWheelActivity.this.ANIMATION_PRE_DELAY);
                PrizeWheelActivity.this.blinkHandler1.postDelayed(this, (long) (PrizeWheelActivity.this.ANIMATION_PRE_DELAY * 2));
            }
        };
        this.blinkRunnable2 = new Runnable() {
            public void run() {
                PrizeWheelActivity.this.imgPrizeOverlay.setImageDrawable(PrizeWheelActivity.this.getDrawable(R.drawable.prizewheeloverlay1));
                PrizeWheelActivity.this.blinkElement(PrizeWheelActivity.this.imgPrizeOverlay, (long) PrizeWheelActivity.this.ANIMATION_PRE_DELAY);
                PrizeWheelActivity.this.blinkHandler2.postDelayed(this, (long) (PrizeWheelActivity.this.ANIMATION_PRE_DELAY * 2));
            }
        };
        this.willContainer = (FrameLayout) findViewById(R.id.willContainer);
        this.lblRewardBonus = (TextView) findViewById(R.id.lblRewardBonus);
        this.btnClaim = (FSButton) findViewById(R.id.btnClaim);
        this.btnSpin = (FSButton) findViewById(R.id.btnSpin);
        this.imgPrizeOverlay = (ImageView) findViewById(R.id.imgPrizeOverlay);
        this.btnSpin.setOnClickListener(this);
        this.btnClaim.setOnClickListener(this);
        spinWillView1 = new SpinWillView1(this);
        // The container fills its parent (-1 is MATCH_PARENT), is centred (gravity 17), and has a
        // 45-pixel margin on each side.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        layoutParams.setMargins(45, 45, 45, 45);
        willContainer.setLayoutParams(layoutParams);
        willContainer.setRotation(247.5f);
        willContainer.addView(spinWillView1);
        lblRewardBonus.setAlpha(0.0f);
        // resetWheel needs btnClaim, btnSpin and spinWillView1, which are set up just above it.
        resetWheel();
        animateOverlayPreSpin();
    }

    /**
     * Removes all three blink loops. Each runnable reposts itself, so without this they would keep
     * running after the screen stops.
     */
    protected void onStop() {
        super.onStop();
        this.blinkHandler1.removeCallbacks(this.blinkRunnable1);
        this.blinkHandler2.removeCallbacks(this.blinkRunnable2);
        this.blinkHandler1.removeCallbacks(this.blinkRunnable);
    }

    /**
     * The player is nulled after release so it is not released a second time.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }

    /**
     * Plays a single beep only when lastSectionTime is non-zero, then clears it so later calls
     * stay silent until it is set again.
     */
    public void refresh(long time) {
        if (lastSectionTime != 0) {
            SoundPoolPlayer.playBeep(this, 8);
            lastSectionTime = 0;
        }
    }

    /**
     * prizes must be rebuilt before addRewardsToWheel, because that method reads the first eight
     * entries. The claim button is hidden and prizeWon cleared, so only a spin can lead to a
     * claim.
     */
    public void resetWheel() {
        this.prizes = buildRewards();


        addRewardsToWheel();

        this.btnClaim.setVisibility(View.GONE);
        this.btnSpin.setVisibility(View.VISIBLE);
        this.prizeWon = null;
    }

    public void startDisplayLink() {
    }

    public void stopDisplayLink() {
    }

    /**
     * Maps each prize key to its icon. Both of the two largest money tiers use chest images, and
     * any other key gives null.
     */
    private Drawable getImageForKey(String key) {
        if (key.equals(this.PRIZE_KEY_MONEY_SMALL)) {
            return getDrawable(R.drawable.coinssmall);
        }
        if (key.equals(this.PRIZE_KEY_MONEY_MED)) {
            return getDrawable(R.drawable.coinsavg);
        }
        if (key.equals(this.PRIZE_KEY_MONEY_LARGE)) {
            return getDrawable(R.drawable.coinslarge);
        }
        if (key.equals(this.PRIZE_KEY_MONEY_X_LARGE)) {
            return getDrawable(R.drawable.treasurechestmedium);
        }
        if (key.equals(this.PRIZE_KEY_MONEY_HUGE)) {
            return getDrawable(R.drawable.treasurechestlarge);
        }
        if (key.equals(this.PRIZE_KEY_EXP)) {
            return getDrawable(R.drawable.rewardexp);
        }
        return null;
    }

    /**
     * handler2 starts 300 ms after handler1 (one ANIMATION_PRE_DELAY), which puts the two overlays
     * out of phase.
     */
    public void animateOverlayPreSpin() {
        this.blinkHandler1.postDelayed(this.blinkRunnable1, 0);
        this.blinkHandler2.postDelayed(this.blinkRunnable2, 300);
    }

    /**
     * Both pre-spin loops are removed before the spin loop starts, so only one loop is changing
     * the overlay image.
     */
    public void animateOverlaySpin() {
        this.blinkHandler1.removeCallbacks(this.blinkRunnable1);
        this.blinkHandler2.removeCallbacks(this.blinkRunnable2);
        this.blinkHandler1.postDelayed(this.blinkRunnable, 0);
    }

    /**
     * Wheel slot i gets the icon of prizes[i], the same index the spin result reads. Each
     * WillModel carries empty overlay and reward text, so the slices show only the bitmaps. The
     * adapter reads those three WillModel fields back for the view.
     */
    public void addRewardsToWheel() {

        for (int i = 0; i < 8; i++) {
            PrizeContainer prizeContainer = this.prizes.get(i);
            Bitmap bitmap = drawableToBitmap(getImageForKey(prizeContainer.key));


            willData.add(new WillModel("", "", bitmap));
        }

        spinWillView1.setItems(willData);
        spinWillView1.setItemAdapter(new WillItemUiAdapter() {
            @Override
            public String getOverlayText(Object item) {
                return ((WillModel) item).overlayTxt;
            }

            @Override
            public Bitmap getRewardBitmap(Object item) {
                return ((WillModel) item).bitmap;
            }

            @Override
            public String getRewardText(Object item) {
                return ((WillModel) item).rewardTxt;
            }

        });
    }


}
