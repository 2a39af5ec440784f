/*
 * Runs the post-match reward reveal: the match rating and up to five bonus multipliers come in as
 * intent extras, are rounded to one decimal, and are shown one stage at a time by nextAnimation.
 * Each stage counts up the running multiplier and swaps the content of the single reward panel.
 * The player advances stages by tapping, or they advance automatically when auto-collect is on.
 * animState is the shared stage cursor, and bAllowNext decides whether a tap on the root view may
 * advance. After the last stage the experience total (sum of multipliers times rating) and the
 * exit buttons appear, and leaving through either button credits that experience before the
 * activity finishes.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.MatchResult;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GlobalTemp;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class MatchRewardActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Milliseconds. Used as the auto-advance delay after the first panel, and as the unlock delay
     * between stages when auto-collect is off.
     */
    private final long AUTO_TAP_DELAY = 500;
    private TextView tvMatchRating, tvMatchMultiplier;
    private ImageView ivMultiplier, ivEquals;
    private LinearLayout pan0, pan1, pan2;
    private FrameLayout btnResults, btnMessages;
    private TextView lblRewardValue;
    private TextView lblRewardTitle;
    private ImageView imgReward;
    /**
     * Stage cursor: 0 before the first advance, then raised by one on each nextAnimation call;
     * only 1 to 5 do work in the switch.
     */
    private int animState = 0;
    private FSSlideAnimView btnAutoCollect;
    ArrayList<MatchReport> weeklyReports;
    /**
     * Rounded to one decimal in onCreate. A zero motm, boot or pill value makes its stage skip
     * straight to the next one.
     */
    private float motmPercent, pillPercent, bootPercent, competitionPercent, opponentPercent;
    private float matchRating;
    private String bootImg, opponentImg, pillImg, competitionImg;
    private MatchResult matchResult;
    /**
     * isFirstLoad lets the first reward panel be filled without the dismiss/zoom swap. bAllowNext
     * is cleared at the start of each stage and set again only by allowNext.
     */
    private boolean isFirstLoad = true, bAllowNext = true;

    private MediaPlayer mPlayer = new MediaPlayer();

    /**
     * With auto-collect on, this advances to the next stage itself, immediately or after
     * AUTO_TAP_DELAY, instead of unlocking taps. With it off, it only re-enables tap advancing.
     */
    private void allowNext(boolean withDelay)
    {
        if (FSApp.userManager.userSettings.rewardAutoCollect)
        {
            if (withDelay)
            {
                new Handler().postDelayed(() -> nextAnimation(), AUTO_TAP_DELAY);
            }
            else
            {
                nextAnimation();
            }
        }
        else
        {
            bAllowNext = true;
        }
    }

    private void animIn()
    {
        // The opponent panel fills at once because isFirstLoad is still true; with auto-collect,
        // stage 1 follows 500 ms later.
        allowNext(true);
        setupOpponentPanel();
    }

    private void animOut()
    {
        SoundPoolPlayer.playBeep(this, 5);
        // Credits getTotalExpGained to the user player; both exit buttons call this just before
        // finishing.
        FSApp.userManager.userPlayer.addExp(getTotalExpGained());
    }

    /**
     * Counts from the number currently shown (0 if the text does not parse) to newValue over 500
     * ms. Each frame is written with one decimal in the UK locale, so the next call can parse the
     * dot-decimal text back.
     */
    private void animateTextView(TextView tv, float newValue)
    {
        float fromValue = 0;
        try
        {
            fromValue = Float.parseFloat(tv.getText().toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        AtomicInteger counter = new AtomicInteger();
        ValueAnimator vAnim = ValueAnimator.ofFloat(fromValue, newValue);

        vAnim.addUpdateListener(valueAnimator ->
        {
            float animVal = Float.parseFloat(vAnim.getAnimatedValue().toString());
            // Ticks only for positive values and only on every eighth update (c = 0, 8, 16, ...),
            // so the beep does not fire on every frame.
            if(animVal > 0)
            {
                int c = counter.getAndIncrement();
                if (c % 8 == 0)
                {
                    SoundPoolPlayer.playBeep(MatchRewardActivity.this, 4);
                }
            }
            tv.setText(String.format(Locale.UK, "%.1f", animVal));
        });
        vAnim.setDuration(500);
        vAnim.start();
    }

    private void expShown()
    {
        btnMessages.setVisibility(View.VISIBLE);
        btnResults.setVisibility(View.VISIBLE);
        ivMultiplier.setVisibility(View.VISIBLE);
        ivEquals.setVisibility(View.VISIBLE);
        zoomInView(ivMultiplier);
        zoomInView(ivEquals);

        // With this setting on, the click credits the experience and finishes the activity
        // straight away, without waiting for a tap.
        if (FSApp.userManager.userSettings.autoContinueAfterRewards)
        {
            btnMessages.performClick();
        }
    }

    /**
     * Wait before allowNext runs after a stage: 300 ms with auto-collect, otherwise AUTO_TAP_DELAY
     * (500 ms).
     */
    private long getAnimDelay()
    {
        if (FSApp.userManager.userSettings.rewardAutoCollect)
        {
            return 300;
        }

        return AUTO_TAP_DELAY;
    }

    @Override
    public boolean isResetOnForeground()
    {
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground()
    {
        return false;
    }

    private float getTotalExpGained()
    {
        // Example: opponent 1.2 + competition 1.0 + boot 0.5, with pill and motm 0, gives 2.7;
        // times a rating of 6.5 that is 17.55 before Helper rounds it to one decimal.
        float exp = (opponentPercent + competitionPercent + bootPercent + pillPercent + motmPercent) * matchRating;
        return Helper.roundFloatTo1DecimalPlaces(exp);
    }

    // Each stage adds the next multiplier to the total; stages without a bonus are skipped.
    private void nextAnimation()
    {
        SoundPoolPlayer.playBeep(this, 0);

        // Cleared first so that root taps made while this stage animates are ignored until
        // allowNext sets it again.
        bAllowNext = false;
        animState++;
        tvMatchMultiplier.setTextColor(getColor(R.color.white));

        // Stage 1 always shows the competition panel. Stages 2 to 4 either show the next bonus
        // panel, or call themselves at once when that bonus is zero. For example, with motm 0 and
        // boot 0.5, stage 2 recurses into stage 3, which shows the boot panel.
        switch (animState)
        {
            case 1:
                animateTextView(tvMatchMultiplier, opponentPercent);
                setupCompetitionPanel();
                new Handler().postDelayed(() -> allowNext(false), getAnimDelay());
            break;

            case 2:
                animateTextView(tvMatchMultiplier, opponentPercent + competitionPercent);
                if (motmPercent == 0)
                {
                    // The recursive call restarts animateTextView from whatever text is on screen,
                    // which may still be mid-count from the line above.
                    nextAnimation();
                }
                else
                {
                    setupMotmPanel();
                    new Handler().postDelayed(() -> allowNext(false), getAnimDelay());
                }
            break;

            case 3:
                animateTextView(tvMatchMultiplier, opponentPercent + competitionPercent + motmPercent);
                if (bootPercent == 0)
                {
                    nextAnimation();
                }
                else
                {
                    setupBootPanel();
                    new Handler().postDelayed(() -> allowNext(false), getAnimDelay());
                }
            break;

            case 4:
                animateTextView(tvMatchMultiplier, opponentPercent + competitionPercent + motmPercent + bootPercent);
                if (pillPercent == 0)
                {
                    nextAnimation();
                }
                else
                {
                    setupPillsPanel();
                    new Handler().postDelayed(() -> allowNext(false), getAnimDelay());
                }
            break;

            // Last stage. allowNext is not called here, so bAllowNext stays false and root taps no
            // longer advance; only the two revealed buttons lead on.
            case 5:
                animateTextView(tvMatchMultiplier, opponentPercent + competitionPercent + motmPercent + bootPercent + pillPercent);
                setupExpPanel();
                expShown();
            break;
        }
    }

    private void refreshAutoCollectButton()
    {
        // The auto-collect toggle is offered only once the season year is past the game's start
        // year; before that it is removed from the layout.
        if (FSApp.userManager.userSeason.getCurrentYear() > GameFactory.getStartYear())
        {
            btnAutoCollect.setVisibility(View.VISIBLE);

            if(FSApp.userManager.userSettings.rewardAutoCollect)
            {
                btnAutoCollect.showAnimation();
            }
            else
            {
                btnAutoCollect.hideAnimation();
            }
        }
        else
        {
            btnAutoCollect.setVisibility(View.GONE);
        }
    }

    private void refreshPanels()
    {
        animateTextView(tvMatchRating, matchRating);
    }

    private void setUpRewardPanel(String title, String imgName, String value)
    {
        if (isFirstLoad)
        {
            lblRewardTitle.setText(title);
            imgReward.setImageDrawable(ResourceUtil.getDrawable(this, imgName));
            lblRewardValue.setText(value);
            isFirstLoad = false;
        }
        else
        {
            // After the first panel, pan2 plays its dismiss animation and its content is replaced
            // 200 ms later, just before it zooms back in, so the swap happens while the panel is
            // out of view.
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.panel_dismiss);
            pan2.startAnimation(anim);

            new Handler().postDelayed(() ->
            {
                lblRewardTitle.setText(title);
                imgReward.setImageDrawable(ResourceUtil.getDrawable(this, imgName));
                lblRewardValue.setText(value);
                Animation animIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in_quick);
                pan2.startAnimation(animIn);
            }, 200);
        }
    }

    private void setupBootPanel()
    {
        String title = "";
        // Only a win or a loss sets a title; any other result leaves the footwear title empty.
        switch (matchResult)
        {
            case MATCH_RESULT_WIN:
                title = getString(R.string.GameReward_FootwearWinTitle);
            break;
            case MATCH_RESULT_LOST:
                title = getString(R.string.GameReward_FootwearLossTitle);
            break;
        }
        setUpRewardPanel(title, bootImg, String.format(Locale.UK, "x%.1f", bootPercent));
    }

    private void setupCompetitionPanel()
    {
        setUpRewardPanel(getString(R.string.GameReward_CompetitionTitle), competitionImg, String.format(Locale.UK, "x%.1f", competitionPercent));
    }

    private void setupExpPanel()
    {
        setUpRewardPanel(getString(R.string.GameReward_ExpTitle), "rewardexp", String.format(Locale.UK, "%.1f", getTotalExpGained()) + " " + getString(R.string.MiscExpShort));
    }

    private void setupMotmPanel()
    {
        setUpRewardPanel(getString(R.string.GameReward_MotmTitle), "motmaward", String.format(Locale.UK, "x%.1f", motmPercent));
    }

    private void setupOpponentPanel()
    {
        setUpRewardPanel(getString(R.string.GameReward_OpponentTitle), opponentImg, String.format(Locale.UK, "x%.1f", opponentPercent));
    }

    private void setupPillsPanel()
    {
        setUpRewardPanel(getString(R.string.GameReward_PillsTitle), pillImg, String.format(Locale.UK, "x%.1f", pillPercent));
    }

    private void zoomInView(View view)
    {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in));
    }

    @Override
    public void onClick(View view)
    {
        if(view.getId() == R.id.btnResults)
        {
            SoundPoolPlayer.playBeep(this, 0);
            animOut();

            Intent i = new Intent(this, MatchScoresActivity.class);
            // MatchScoresActivity reads this conference in its onCreate, so it must be set before
            // startActivity.
            GlobalTemp.conference = FSApp.userManager.userPlayer.team.getConference();
            startActivity(i);
            finish();
        }
        else if(view.getId() == R.id.btnMessages)
        {
            SoundPoolPlayer.playBeep(this, 0);
            animOut();
            finish();
        }
        else if(view.getId() == R.id.rootView)
        {
            // Blocks skipping ahead while a stage is still inside its unlock delay.
            if (!bAllowNext)
            {
                return;
            }

            nextAnimation();
        }
        else if(view.getId() == R.id.btnAutoCollect)
        {
            // Turning auto-collect on advances one stage right away, and allowNext then keeps
            // advancing; turning it off only beeps and leaves bAllowNext as it was.
            FSApp.userManager.userSettings.rewardAutoCollect = !FSApp.userManager.userSettings.rewardAutoCollect;
            refreshAutoCollectButton();

            if (FSApp.userManager.userSettings.rewardAutoCollect)
            {
                nextAnimation();
            }
            else
            {
                SoundPoolPlayer.playBeep(this, 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Closes at once when the user player has no role; the return keeps the layout and extras
        // from being touched.
        if(FSApp.userManager.userPlayer.role == null)
        {
            finish();
            return;
        }

        setContentView(R.layout.activity_match_reward);
        findViewById(R.id.btnResults).setOnClickListener(this);
        findViewById(R.id.btnMessages).setOnClickListener(this);
        findViewById(R.id.rootView).setOnClickListener(this);

        lblRewardValue = findViewById(R.id.lblRewardValue);
        imgReward = findViewById(R.id.imgReward);
        lblRewardTitle = findViewById(R.id.lblRewardTitle);
        btnResults = findViewById(R.id.btnResults);
        btnMessages = findViewById(R.id.btnMessages);
        tvMatchRating = findViewById(R.id.tvMatchRating);
        tvMatchMultiplier = findViewById(R.id.tvMatchMultiplier);
        ivMultiplier = findViewById(R.id.ivMultiplier);
        ivEquals = findViewById(R.id.ivEquals);
        btnAutoCollect = findViewById(R.id.btnAutoCollect);

        pan0 = findViewById(R.id.pan0);
        pan1 = findViewById(R.id.pan1);
        pan2 = findViewById(R.id.pan2);
        btnAutoCollect.setParam(8, 0);
        btnAutoCollect.setOnClickListener(this);

        // Assumes the intent carries extras. getExtras() on an intent without extras yields null,
        // which would fail here.
        matchResult = (MatchResult) getIntent().getExtras().getSerializable("matchResult");
        // A missing float extra becomes 0, which for motm, boot or pill also means that stage is
        // skipped.
        matchRating = Helper.roundFloatTo1DecimalPlaces(getIntent().getFloatExtra("matchRating", 0));
        opponentPercent = Helper.roundFloatTo1DecimalPlaces(getIntent().getFloatExtra("opponentPercent", 0));
        competitionPercent = Helper.roundFloatTo1DecimalPlaces(getIntent().getFloatExtra("competitionPercent", 0));
        bootPercent = Helper.roundFloatTo1DecimalPlaces(getIntent().getFloatExtra("bootPercent", 0));
        pillPercent = Helper.roundFloatTo1DecimalPlaces(getIntent().getFloatExtra("pillPercent", 0));
        motmPercent = Helper.roundFloatTo1DecimalPlaces(getIntent().getFloatExtra("motmPercent", 0));

        bootImg = getIntent().getStringExtra("bootImg");
        opponentImg = getIntent().getStringExtra("opponentImg");
        competitionImg = getIntent().getStringExtra("competitionImg");
        pillImg = getIntent().getStringExtra("pillImg");

        weeklyReports = GlobalTemp.matchReports;

        zoomInView(pan0);
        zoomInView(pan1);
        zoomInView(pan2);

        mPlayer = MediaPlayer.create(this, R.raw.header);
        mPlayer.setLooping(true);

        // Counts the rating up from the layout's initial text, sets the toggle state, then shows
        // the first reward panel.
        refreshPanels();
        refreshAutoCollectButton();
        animIn();
        displayHelpPanel("HELP_POPUP_MATCH_REWARD");

        // Developer quick mode closes the screen after one second through finish alone, without
        // going through animOut.
        if (GameGlobals.DEVELOPER_MODE_QUICK_MODE)
        {
            new Handler().postDelayed(() ->
            {
                finish();
            }, 1000);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the looping header player created in onCreate and clears the reference.
        if (mPlayer != null)
        {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
