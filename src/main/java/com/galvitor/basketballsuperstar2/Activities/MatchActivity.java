/*
 * Plays out a match from the report left in GlobalTemp.userMatchReport as a timed animation: a
 * scoreboard, quarter markers, a progress bar and a sortable table of player reports for either
 * team. A background loop calls processMins about every 40 ms. Each call moves matchPercent
 * forward by elapsed wall time divided by getMatchSpeed and posts its UI work to the main thread.
 * When a quarter boundary is crossed, matchStateChange refreshes the scoreboard and table while
 * `paused` holds the clock. Queued 1v1 moments from OneVOneHandler also pause the clock and are
 * resolved either at once or through Player1V1PopupActivity, and oneVOneComplete then releases it.
 * At the end the tie is broken, the user's rating is adjusted, and toNextScreen launches the
 * reward or scores screen, whose result finishes this activity.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.MatchAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Interfaces.MatchResult;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.SBPair;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Drug.DrugPill;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchSimulator;
import com.galvitor.basketballsuperstar2.Other.domain.Match.PlayerReport;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserEquipment;
import com.galvitor.basketballsuperstar2.Other.domain.onevone.OneVOneContainer;
import com.galvitor.basketballsuperstar2.Other.domain.onevone.OneVOneHandler;
import com.galvitor.basketballsuperstar2.Other.enums.RTMatchEventType;
import com.galvitor.basketballsuperstar2.Other.enums.RTMatchSpeed;
import com.galvitor.basketballsuperstar2.Other.enums.RTMatchState;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GlobalTemp;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.RightSlideItemAnimator;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.galvitor.basketballsuperstar2.Other.enums.AchievementType.*;
import static com.galvitor.basketballsuperstar2.Other.enums.RTMatchEventType.*;
import static com.galvitor.basketballsuperstar2.Other.enums.RTMatchSpeed.*;
import static com.galvitor.basketballsuperstar2.Other.enums.RTMatchState.*;
import static com.galvitor.basketballsuperstar2.Utils.GameGlobals.ABILITY_1V1_PRESSURE;
import static com.galvitor.basketballsuperstar2.Utils.GameGlobals.STATS_BBALL_1V1_LOST;
import static com.galvitor.basketballsuperstar2.Utils.GameGlobals.STATS_BBALL_1V1_WON;

/**
 * Acts as the single click listener for every team, sort and speed button, and onClick tells them
 * apart by view id.
 */
public class MatchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stream id returned by SoundPoolPlayer.playSound in startCrowdSfx, so the crowd loop can be
     * stopped one second after the final buzzer.
     */
    private int sfxCrowdId;

    TextView lblHeaderDate;
    TextView lblHeaderMatchDesc;

    TextView lblHomeTeam;
    TextView btnHomeTeamTitle;

    /**
     * Hidden by refreshHeader unless this is a playoff fixture and either side already has a
     * series score above zero.
     */
    TextView lblHomePlayoff;

    /**
     * Per-quarter score columns; refreshScoreBoard reveals each one only once the following
     * quarter has begun, when its value is final.
     */
    TextView lblHomeScore1;
    TextView lblHomeScore2;
    TextView lblHomeScore3;
    TextView lblHomeScore4;
    TextView lblHomeScoreTotal;

    TextView lblAwayTeam;
    TextView btnAwayTeamTitle;

    // <! Engine -->
    MatchReport report;
    /**
     * Team whose reports the table is showing; it is compared by reference with the fixture's home
     * team, so any other team counts as away.
     */
    private Team currentTeam;
    /**
     * One of the SORT_PLAYERS_* values; it starts from userSettings.matchSort and is written back
     * there by toNextScreen.
     */
    private int currentSort;
    /**
     * Match progress, where 0 to 0.25 is Q1, up to 0.5 is Q2, up to 0.75 is Q3 and below 1 is Q4;
     * matchStateChange snaps it just past each boundary and to 1.002 at the end.
     */
    private float matchPercent;
    /**
     * Last state handled by matchStateChange; processMins compares the state derived from
     * matchPercent with this one to detect a quarter change.
     */
    private RTMatchState matchState;
    /**
     * Supplies the queue of match fractions at which user 1v1s fire, and accumulates
     * ratingAdjuster from 1v1 wins and losses until adjustUserRating applies it.
     */
    private OneVOneHandler _1v1Handler;
    /**
     * The sorted list most recently handed to the adapter by showPlayerReports or
     * matchStateChange.
     */
    private ArrayList<PlayerReport> playerReports;
    /**
     * Wall-clock milliseconds of the previous tick; processMins updates it even while paused, so
     * paused time is never added to the match clock.
     */
    private long prevTime;
    /**
     * True while a quarter-change animation runs or a 1v1 is unresolved; cleared by the delayed
     * runnable in matchStateChange or by oneVOneComplete.
     */
    private boolean paused;
    /**
     * Loop flag read by the display-link thread on every pass; toNextScreen and onDestroy set it
     * to stop the loop.
     */
    boolean isFinished;

    private static final String TAG = "MatchActivity";
    /**
     * Experience percent passed as motmPercent to the reward screen when the user's report is
     * marked gameMVP.
     */
    private static final float MOTM_EXP_PERCENT = 1f;

    // <! Sort modes -->
    public static final int SORT_PLAYERS_MINS       = 0;
    /**
     * Sort modes are stored in currentSort and userSettings.matchSort; sortReports and
     * refeshSortButtons treat any value outside this set as minutes.
     */
    public static final int SORT_PLAYERS_REBOUND    = 1;
    public static final int SORT_PLAYERS_ASSIST     = 2;
    public static final int SORT_PLAYERS_POINTS     = 3;
    public static final int SORT_PLAYERS_RATING     = 4;

    /**
     * Toggle-style buttons; the selected one shows its animation and the others in the same group
     * hide theirs.
     */
    private FSSlideAnimView btnHomeTeam;
    private FSSlideAnimView btnAwayTeam;
    private FSSlideAnimView btnSortMins;
    private FSSlideAnimView btnSortRebounds;
    private FSSlideAnimView btnSortAssists;
    private FSSlideAnimView btnSortTotalPoints;
    private FSSlideAnimView btnSortRate;

    /**
     * Speed buttons map to RTMatchSpeed values; btnMatchSpeedAuto is removed from the layout when
     * allowAutoMode is false.
     */
    private FSSlideAnimView btnMatchSpeed1;
    private FSSlideAnimView btnMatchSpeed2;
    private FSSlideAnimView btnMatchSpeed3;
    private FSSlideAnimView btnMatchSpeed4;
    private FSSlideAnimView btnMatchSpeedAuto;

    /**
     * Quarter markers above the progress bar; refreshProgressQuarterLabels shows reached quarters
     * at full alpha and later ones at 0.2.
     */
    TextView lblQ1;
    TextView lblQ2;
    TextView lblQ3;
    TextView lblQ4;

    ImageView imgHomeLogo;
    ImageView imgAwayLogo;

    TextView lblAwayPlayoff;

    TextView lblAwayScore1;
    TextView lblAwayScore2;
    TextView lblAwayScore3;
    TextView lblAwayScore4;
    TextView lblAwayScoreTotal;

    /**
     * Receives matchPercent scaled by 1000, so 0.4 sets progress 400.
     */
    ProgressBar matchProgressBar;

    // <! RecyclerView -->
    RecyclerView table;
    /**
     * Built once from the report in initRecyclerView; its rows are replaced through setDataSet.
     */
    MatchAdapter adapter;

    // Game
    private RTMatchEventType eventType;
    /**
     * The container and eventType of the 1v1 whose popup is open, kept because the popup result
     * only returns the winner's uuid.
     */
    private OneVOneContainer container;

    /**
     * Registered in onCreate; the reward or scores screen's result, whatever it is, finishes this
     * activity.
     */
    private ActivityResultLauncher<Intent> matchRewardActivityResultLauncher;
    /**
     * Returns the 1v1 popup's outcome to oneVOneComplete, using the container and eventType saved
     * before launch.
     */
    private ActivityResultLauncher<Intent> player1v1ActivityResultLauncher;

    /**
     * Adds the net rating from all of the user's 1v1s to the user's match rating once at full
     * time, then clamps the result to 1..10. For example, a rating of 8.5 with an adjuster of +2.0
     * becomes 10.5, which is clamped to 10. If the user has no report in this match, nothing
     * changes.
     */
    private void adjustUserRating() {
        PlayerReport report = this.report.getReportForPlayer(FSApp.userManager.userPlayer);
        if (report == null) {
            return;
        }
        else {
            Log.i(TAG, String.format("User Rating BEFORE:         %f", report.rating));
            report.rating += _1v1Handler.ratingAdjuster;

            // Clamp it.
            report.rating = Math.min(report.rating, 10.f);
            report.rating = Math.max(report.rating, 1.f);

            Log.i(TAG, String.format("User Rating AFTER:          %f", report.rating));
            Log.i(TAG, String.format("_1v1Handler.ratingAdjuster: %f", _1v1Handler.ratingAdjuster));
        }
    }

    /**
     * The auto speed is offered when the continue1v1s setting is on or the current season year is
     * past the start year; the same check decides whether onCreate shows the auto-mode help panel.
     */
    private boolean allowAutoMode() {
        return (FSApp.userManager.userSettings.continue1v1s || FSApp.userManager.userSeason.getCurrentYear() > GameFactory.getStartYear());
    }

    /**
     * Runs at full time before the final scoreboard refresh, so the tie-break points appear in the
     * Q4 column and the total. A coin flip picks a team, a random player with Q4 minutes on that
     * team gets the points, and only that team's score rises.
     */
    private void checkForPostMatchDraw() {
        if (report.fixture.getHomeScore() == report.fixture.getAwayScore()) {

            Log.i(TAG, String.format("Draw Handling: %d - %d", report.fixture.getHomeScore(), report.fixture.getAwayScore()));

            // Add a random score for a player of a random team.
            int freeThrowScore = HelperMaths.randomInt(1, 4);
            PlayerReport pRep;
            if(HelperMaths.randomBoolean())
                pRep = HelperMaths.pickRandomFromArray(getReportsForTeam(report.fixture.getHomeTeam(), 4));
            else
                pRep = HelperMaths.pickRandomFromArray(getReportsForTeam(report.fixture.getAwayTeam(), 4));
            // The points go into both the player's report and the fixture for quarter 4, which
            // keeps player stats and team score in step.
            pRep.addShot(freeThrowScore, 4);
            report.fixture.addScore(pRep.player.team, freeThrowScore, 4);

            Log.i(TAG, String.format("New Score: %d - %d", report.fixture.getHomeScore(), report.fixture.getAwayScore()));
        }
    }

    /**
     * Clears the selected look from all five speed buttons.
     */
    private void deselectAllSpeedButtons() {
        btnMatchSpeed1.hideAnimation();
        btnMatchSpeed2.hideAnimation();
        btnMatchSpeed3.hideAnimation();
        btnMatchSpeed4.hideAnimation();
        btnMatchSpeedAuto.hideAnimation();
    }

    /**
     * Picks the kind of 1v1 from one uniform draw: up to 0.1 gives a 1-point event (about 10%), up
     * to 0.5 a 2-point event (40%), up to 0.8 a 3-point event (30%), and anything higher a misc
     * event (20%). For example, a draw of 0.63 gives a 3-point event. processMins sends 1-point
     * events to showFreeThrow and the rest to show1v1.
     */
    private RTMatchEventType getEventType() {
        float rand = HelperMaths.randomFloat0to1();

        if (rand <= 0.1f) {
            return RT_EVENT_1V1_1_POINT;
        }
        else if (rand <= 0.5f) {
            return RT_EVENT_1V1_2_POINT;
        }
        else if (rand <= 0.8f) {
            return RT_EVENT_1V1_3_POINT;
        }
        else {
            return RT_EVENT_1V1_MISC;
        }
    }

    /**
     * Upper bounds are inclusive, so exactly 0.25 is still Q1 and only a value of 1 or more counts
     * as finished; matchStateChange therefore snaps to 0.252, 0.502 and 0.752 so the new quarter
     * is read back consistently.
     */
    private RTMatchState getMatchState() {
        if (matchPercent <= 0.25f) return RT_MATCH_STATE_Q1;
        else if (matchPercent <= 0.5f) return RT_MATCH_STATE_Q2;
        else if (matchPercent <= 0.75f) return RT_MATCH_STATE_Q3;
        else if (matchPercent < 1f) return RT_MATCH_STATE_Q4;
        else return RT_MATCH_STATE_FINISHED;
    }

    /**
     * Gives the quarter whose stats the table shows, which is the last completed one: 0 during Q1
     * and 1 during Q2. At the end getQuarter also returns 4 (for 1.002), so 4 is returned directly
     * instead of 3.
     */
    private int getPrevQuarter() {
        return matchState == RT_MATCH_STATE_FINISHED ? 4 : getQuarter() - 1;
    }

    /**
     * Uses the same thresholds as getMatchState, but everything above 0.75 counts as 4, including
     * the finished value 1.002.
     */
    private int getQuarter() {
        if (matchPercent <= 0.25f) return 1;
        else if (matchPercent <= 0.5f) return 2;
        else if (matchPercent <= 0.75f) return 3;
        else return 4;
    }

    /**
     * Matches the user's team UUID against the home and away UUIDs and returns the other side's
     * reports, or null when the user's team is neither.
     */
    private ArrayList<PlayerReport> getReportsForOppositionTeam() {
        if (report.fixture.getUserTeam().getTeamUUID() == report.fixture.getHomeTeamUUID())
            return report.aPlayerReports;
        else if (report.fixture.getUserTeam().getTeamUUID() == report.fixture.getAwayTeamUUID())
            return report.hPlayerReports;
        else
            return null;
    }

    /**
     * Chooses the home list when the UUID matches the home team and the away list otherwise, then
     * keeps only players with minutes in the given quarter; checkForPostMatchDraw uses this with
     * quarter 4.
     */
    private ArrayList<PlayerReport> getReportsForTeam(Team team, int quarter) {
        ArrayList<PlayerReport> reportList = new ArrayList<>();

        ArrayList<PlayerReport> reps = (team.getTeamUUID() == report.fixture.getHomeTeamUUID()) ? report.hPlayerReports: report.aPlayerReports;

        for (PlayerReport rep : reps) {
            if (rep.getQuarterMins(quarter) > 0) {
                reportList.add(rep);
            }
        }

        return reportList;
    }

    /**
     * Mirror of getReportsForOppositionTeam, returning the user's own side, or null when the
     * user's team is in neither slot.
     */
    private ArrayList<PlayerReport> getReportsForUserTeam() {
        if (report.fixture.getUserTeam().getTeamUUID() == report.fixture.getHomeTeamUUID())
            return report.hPlayerReports;
        else if (report.fixture.getUserTeam().getTeamUUID() == report.fixture.getAwayTeamUUID())
            return report.aPlayerReports;
        else
            return null;
    }
    
    /**
     * Reads the running 1v1 win total after oneVOneSuccess has increased it, and passes every
     * threshold at or below it to achievementGained on each call; for example, 120 wins passes the
     * 50 and 100 achievements.
     */
    private void handle1v1Achievement() {
        int totalWins = FSApp.userManager.userStats.getInt(GameGlobals.STATS_BBALL_1V1_WON);

        if (totalWins >= 50) {
            FSApp.userManager.userAchievements.achievementGained(ACHIEVE_WIN_50_1V1S);
        }
        if (totalWins >= 100) {
            FSApp.userManager.userAchievements.achievementGained(ACHIEVE_WIN_100_1V1S);
        }
        if (totalWins >= 250) {
            FSApp.userManager.userAchievements.achievementGained(ACHIEVE_WIN_250_1V1S);
        }
        if (totalWins >= 500) {
            FSApp.userManager.userAchievements.achievementGained(ACHIEVE_WIN_500_1V1S);
        }
        if (totalWins >= 1000) {
            FSApp.userManager.userAchievements.achievementGained(ACHIEVE_WIN_1000_1V1S);
        }
        if (totalWins >= 2000) {
            FSApp.userManager.userAchievements.achievementGained(ACHIEVE_WIN_2000_1V1S);
        }
        if (totalWins >= 5000) {
            FSApp.userManager.userAchievements.achievementGained(ACHIEVE_WIN_5000_1V1S);
        }
    }

    /**
     * Shows the winner's name and quarter scores in white and the other side in very dull text;
     * the total labels use black or gray instead. If the winner UUID matches neither team, both
     * sides get the dull colours.
     */
    private void highlightWinner() {
        int homeTxtColour = (report.fixture.getWinnerTeamUUID() == report.fixture.getHomeTeamUUID()) ? getColor(R.color.white) : getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL);
        int awayTxtColour = (report.fixture.getWinnerTeamUUID() == report.fixture.getAwayTeamUUID()) ? getColor(R.color.white) : getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL);

        lblHomeTeam.setTextColor(homeTxtColour);
        lblHomeScore1.setTextColor(homeTxtColour);
        lblHomeScore2.setTextColor(homeTxtColour);
        lblHomeScore3.setTextColor(homeTxtColour);
        lblHomeScore4.setTextColor(homeTxtColour);
        lblHomeScoreTotal.setTextColor((report.fixture.getWinnerTeamUUID() == report.fixture.getHomeTeamUUID()) ? getColor(R.color.black) : getColor(R.color.gray));

        lblAwayTeam.setTextColor(awayTxtColour);
        lblAwayScore1.setTextColor(awayTxtColour);
        lblAwayScore2.setTextColor(awayTxtColour);
        lblAwayScore3.setTextColor(awayTxtColour);
        lblAwayScore4.setTextColor(awayTxtColour);
        lblAwayScoreTotal.setTextColor((report.fixture.getWinnerTeamUUID() == report.fixture.getAwayTeamUUID()) ? getColor(R.color.black) : getColor(R.color.gray));
    }
    
    /**
     * Must run after `report` and `table` are set in onCreate; the adapter gets its rows later
     * through showPlayerReports.
     */
    private void initRecyclerView(){
        adapter = new MatchAdapter(report, MatchActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        table.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator animator = new RightSlideItemAnimator();
        table.setItemAnimator(animator);

        table.setHasFixedSize(true);
        table.setAdapter(adapter);
    }
    
    /**
     * Reached from the delayed runnable in matchStateChange after the final animation. The winner
     * is highlighted half a second later, and MatchSimulator post-processing runs on the report.
     * With matchAutoEnd the next screen follows after 500 ms; otherwise speedBtnPressed moves on
     * when a speed button is pressed.
     */
    private void matchFinished() {
        // Highlight the winner
        Handler handler = new Handler();
         Runnable r = this::highlightWinner;
        handler.postDelayed(r, 500);

        MatchSimulator.performPostProcessing(report);

        if (FSApp.userManager.userSettings.matchAutoEnd) {
            Handler handler2 = new Handler();
            Runnable r2 = this::toNextScreen;
            handler2.postDelayed(r2, 500);
        }

    }

    /**
     * Runs on the UI thread with `paused` already true. It snaps matchPercent to just past the new
     * boundary, which drops the tick's overshoot; for example, a tick landing on 0.27 is reset to
     * 0.252. It then refreshes the labels and table for the completed quarter, and after an
     * animation delay either releases the clock or finishes the match.
     */
    private void matchStateChange(RTMatchState newState) {

        this.matchState = newState;

        switch (matchState) {
            case RT_MATCH_STATE_FINISHED:
                matchPercent = 1.002f;
                break;
            case RT_MATCH_STATE_Q1:
                matchPercent = 0f;
                break;
            case RT_MATCH_STATE_Q2:
                matchPercent = 0.252f;
                break;
            case RT_MATCH_STATE_Q3:
                matchPercent = 0.502f;
                break;
            case RT_MATCH_STATE_Q4:
                matchPercent = 0.752f;
                break;
        }

        if (matchState == RT_MATCH_STATE_Q1) {
            return;
        }

        // The buzzer, tie-break and rating adjustment happen before the scoreboard and table
        // refresh below, so the final numbers already include them.
        if (matchState == RT_MATCH_STATE_FINISHED) {
            SoundPoolPlayer.playBeep(this, HelperMaths.randomBoolean() ? SoundPoolPlayer.SOUND_EFFECT_GAME_BUZZER_1 : SoundPoolPlayer.SOUND_EFFECT_GAME_BUZZER_2);
            
            Handler stopCrowdHandler = new Handler();
            Runnable rStopCrowdSfx = () -> SoundPoolPlayer.stopSound(this, sfxCrowdId);
            stopCrowdHandler.postDelayed(rStopCrowdSfx, 1000);

            checkForPostMatchDraw(); // If draw, add a score to break the tie.
            adjustUserRating();
        }

        ArrayList<PlayerReport> prevReports = new ArrayList<>(playerReports);

        // Sorted by the quarter that just ended, which is 4 at full time.
        playerReports = sortReports(playerReports, currentSort, getPrevQuarter());

        refreshProgressQuarterLabels(matchState);
        refreshScoreBoard(matchState);

        // Seconds to wait before releasing the clock: one fifth of the match length, so 2 s at
        // speed 1 (10) and 0.2 s at speed 4 (1).
        float animDuration = getMatchSpeed() / 5f;

        showPlayerReports(currentTeam, currentSort, true, getPrevQuarter());

        new Handler().postDelayed(()->{
            if (matchState == RT_MATCH_STATE_FINISHED) {
                // Check for winner animation
                matchFinished();
            }
            else {
                paused = false;
            }
        }, (long) (1000 * animDuration));
    }

    private void oneVOneComplete(OneVOneContainer container, RTMatchEventType eventType, FootyPlayer winningPlayer) {

        if (winningPlayer == FSApp.userManager.userPlayer) {
            oneVOneSuccess(eventType, report.getReportForPlayer(winningPlayer), report.fixture, container.event.ratingSuccess);
        }
        else {
            oneVOneFailure(container.event.ratingFail);
        }

        Log.i(TAG, String.format("ratingAdjuster : %.1f", _1v1Handler.ratingAdjuster));

        paused = false;
    }

    /**
     * A loss costs the event's ratingFail points from the adjuster and adds one to the lost-1v1
     * stat; no score is added.
     */
    private void oneVOneFailure(float ratingPoints) {
        Log.d("SB-DEBUG", "oneVOneFailure");

        _1v1Handler.ratingAdjuster -= ratingPoints;

        FSApp.userManager.userStats.incInt(STATS_BBALL_1V1_LOST, 1);
    }

    /**
     * A win adds ratingSuccess to the adjuster, counts toward the 1v1 stats and achievements, then
     * credits the event's points to the player's report and to the fixture for the current
     * quarter. Misc events credit 0 points.
     */
    private void oneVOneSuccess(RTMatchEventType eventType, PlayerReport attackingPlayerReport, FixtureEntry fixture, float ratingPoints) {
        Log.d("SB-DEBUG", "oneVOneSuccess");

        _1v1Handler.ratingAdjuster += ratingPoints;

        FSApp.userManager.userStats.incInt(STATS_BBALL_1V1_WON, 1);
        handle1v1Achievement();

        // The clock is paused during the 1v1, so this is still the quarter in which the event
        // fired.
        int quarter = getQuarter();
        int scorePoints;

        switch (eventType) {
            default:
            case RT_EVENT_1V1_MISC:
                scorePoints = 0;
                break;
            case RT_EVENT_1V1_1_POINT:
                scorePoints = 1;
                break;
            case RT_EVENT_1V1_2_POINT:
                scorePoints = 2;
                break;
            case RT_EVENT_1V1_3_POINT:
                scorePoints = 3;
                break;
        }

        attackingPlayerReport.addShot(scorePoints, quarter);

        fixture.addScore(attackingPlayerReport.player.team, scorePoints, quarter);
    }

    /**
     * Runs on the display-link thread. dt is measured on every tick, even when paused, so that a
     * pause does not become one large jump afterwards. Progress per second is 1 / getMatchSpeed;
     * for example, at speed 2 (5 s) a 40 ms tick adds 0.04 / 5 = 0.008, so a full match takes
     * about 125 ticks plus pauses. The state change and 1v1 checks run on the UI thread.
     */
    private void processMins() {
        float dt = (System.currentTimeMillis() - prevTime) / 1000.f;

        prevTime = System.currentTimeMillis();

        if (paused) return;

        float incPercent = 1f / getMatchSpeed();
        matchPercent += (incPercent * dt);

        RTMatchState newMatchState = getMatchState();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again here because a runnable posted earlier may have paused the match
                // after this tick was queued.
                if (paused == true) return;

                if (newMatchState != matchState) {
                    paused = true; // <! Wait for the state change animation to finish.
                    matchStateChange(newMatchState);
                } else { // <! Check for 1v1s.
                    // Only the head time is checked, and it is removed before the event is shown,
                    // so at most one 1v1 starts per tick and each fires once.
                    if (_1v1Handler.user1v1Times.size() > 0) {
                        if (_1v1Handler.user1v1Times.get(0).floatValue() <= matchPercent) {
                            paused = true;
                            _1v1Handler.user1v1Times.remove(0);

                            // <! Show 1v1.
                            RTMatchEventType eventType = getEventType();

                            if(eventType == RTMatchEventType.RT_EVENT_1V1_1_POINT) {
                                MatchActivity.this.showFreeThrow(_1v1Handler.getScenarioForEvent(MatchActivity.this, eventType, getReportsForOppositionTeam(), getReportsForUserTeam(), getQuarter()), eventType);
                            }
                            else {
                                MatchActivity.this.show1v1(_1v1Handler.getScenarioForEvent(MatchActivity.this, eventType, getReportsForOppositionTeam(), getReportsForUserTeam(), getQuarter()), eventType);
                            }
                        }
                    }
                }

                // The bar is refreshed on every unpaused tick, including ticks that start a
                // quarter change or a 1v1.
                refreshProgressBar();
            }
        });
    }

    /**
     * The default branch also covers unknown sort values, matching how sortReports falls back to
     * minutes.
     */
    private void refeshSortButtons() {

        switch (currentSort) {
            default:
            case SORT_PLAYERS_MINS:
                btnSortMins.showAnimation();
                btnSortRebounds.hideAnimation();
                btnSortAssists.hideAnimation();
                btnSortTotalPoints.hideAnimation();
                btnSortRate.hideAnimation();
                break;

            case MatchActivity.SORT_PLAYERS_REBOUND:
                btnSortMins.hideAnimation();
                btnSortRebounds.showAnimation();
                btnSortAssists.hideAnimation();
                btnSortTotalPoints.hideAnimation();
                btnSortRate.hideAnimation();
                break;

            case MatchActivity.SORT_PLAYERS_ASSIST:
                btnSortMins.hideAnimation();
                btnSortRebounds.hideAnimation();
                btnSortAssists.showAnimation();
                btnSortTotalPoints.hideAnimation();
                btnSortRate.hideAnimation();
                break;

            case MatchActivity.SORT_PLAYERS_POINTS:
                btnSortMins.hideAnimation();
                btnSortRebounds.hideAnimation();
                btnSortAssists.hideAnimation();
                btnSortTotalPoints.showAnimation();
                btnSortRate.hideAnimation();
                break;

            case MatchActivity.SORT_PLAYERS_RATING:
                btnSortMins.hideAnimation();
                btnSortRebounds.hideAnimation();
                btnSortAssists.hideAnimation();
                btnSortTotalPoints.hideAnimation();
                btnSortRate.showAnimation();
                break;
        }
    }

    /**
     * Uses a reference comparison, so any currentTeam that is not the home team lights the away
     * button.
     */
    private void refeshTeamButtons() {
        if (currentTeam == report.fixture.getHomeTeam()) {
            // Show home team reports
            btnHomeTeam.showAnimation();
            btnAwayTeam.hideAnimation();
        } else {
            btnHomeTeam.hideAnimation();
            btnAwayTeam.showAnimation();
        }
    }

    /**
     * Fills the static header once from onCreate; the playoff labels stay hidden unless
     * playoffHandler reports a series score above zero for either side.
     */
    private void refreshHeader() {
        // Update header date
        lblHeaderDate.setText(FSApp.userManager.userSeason.getGameDateString(this));

        // Update header with match desc
        lblHeaderMatchDesc.setText(report.fixture.getFixtureTitle());

        // Show team logo
        imgHomeLogo.setImageDrawable(report.fixture.getHomeTeam().getLogo());
        imgAwayLogo.setImageDrawable(report.fixture.getAwayTeam().getLogo());

        // Show team names
        lblHomeTeam.setText(report.fixture.getHomeTeam().getTeamName());
        lblAwayTeam.setText(report.fixture.getAwayTeam().getTeamName());

        lblHomePlayoff.setVisibility(View.GONE);
        lblAwayPlayoff.setVisibility(View.GONE);

        // Playoff score?
        if (report.fixture.fixtureType == FixtureType.FIXTURE_TYPE_PLAYOFF) {
            SBPair pair = report.fixture.getHomeTeam().getConference().league.playoffHandler.getPlayoffScoreForFixture(report.fixture, false);

            int homePlayoff = (int) pair.left;
            int awayPlayoff = (int) pair.right;

            if (homePlayoff > 0 || awayPlayoff > 0) {
                lblHomePlayoff.setVisibility(View.VISIBLE);
                lblAwayPlayoff.setVisibility(View.VISIBLE);

                lblHomePlayoff.setText(String.format("(%d)", homePlayoff));
                lblAwayPlayoff.setText(String.format("(%d)", awayPlayoff));

                // The labels coloured here depend on who leads the series: the leader's label is
                // white and the other is dull, and a tied series dulls both.
                if (homePlayoff > awayPlayoff) {
                    lblHomeTeam.setTextColor(getColor(R.color.white));
                    lblAwayPlayoff.setTextColor(getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                } else if (homePlayoff < awayPlayoff) {
                    lblHomeTeam.setTextColor(getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                    lblAwayPlayoff.setTextColor(getColor(R.color.white));
                }
                else {
                    lblHomeTeam.setTextColor(getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                    lblAwayPlayoff.setTextColor(getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                }
            }
        }

    }

    /**
     * For example, 0.4 sets progress to 400, and the finished value 1.002 sets it to 1002.
     */
    private void refreshProgressBar() {
        int matchPercentInt = (int)(matchPercent * 1000);
        matchProgressBar.setProgress(matchPercentInt);
    }

    /**
     * FINISHED falls through with Q4, so every marker stays at full alpha from Q4 onward.
     */
    private void refreshProgressQuarterLabels(RTMatchState state) {
        switch (state) {
            case RT_MATCH_STATE_FINISHED:
            case RT_MATCH_STATE_Q4:
                lblQ1.setAlpha(1);
                lblQ2.setAlpha(1);
                lblQ3.setAlpha(1);
                lblQ4.setAlpha(1);
                break;

            case RT_MATCH_STATE_Q1:
                lblQ1.setAlpha(1);
                lblQ2.setAlpha(0.2f);
                lblQ3.setAlpha(0.2f);
                lblQ4.setAlpha(0.2f);
                break;

            case RT_MATCH_STATE_Q2:
                lblQ1.setAlpha(1);
                lblQ2.setAlpha(1);
                lblQ3.setAlpha(0.2f);
                lblQ4.setAlpha(0.2f);
                break;

            case RT_MATCH_STATE_Q3:
                lblQ1.setAlpha(1);
                lblQ2.setAlpha(1);
                lblQ3.setAlpha(1);
                lblQ4.setAlpha(0.2f);
                break;

        }
    }

    /**
     * Depends on the enum order Q1 < Q2 < Q3 < Q4 < FINISHED. A quarter's column appears when the
     * next state begins, and the total counts up over 500 ms from the score at the end of the
     * previous quarter to the score at the end of the new one. For example, on entering Q3 the
     * home total counts from its score after Q1 (say 25) to its score after Q2 (say 51). In Q1
     * nothing is visible.
     */
    private void refreshScoreBoard(RTMatchState state) {
        // Reset scoreboard labels
        lblHomeScoreTotal.setVisibility(state.ordinal() < RT_MATCH_STATE_Q2.ordinal() ? View.INVISIBLE : View.VISIBLE);
        lblAwayScoreTotal.setVisibility(state.ordinal() < RT_MATCH_STATE_Q2.ordinal() ? View.INVISIBLE : View.VISIBLE);

        lblHomeScore1.setVisibility(state.ordinal() < RT_MATCH_STATE_Q2.ordinal() ? View.INVISIBLE : View.VISIBLE);
        lblAwayScore1.setVisibility(state.ordinal() < RT_MATCH_STATE_Q2.ordinal() ? View.INVISIBLE : View.VISIBLE);

        lblHomeScore2.setVisibility(state.ordinal() < RT_MATCH_STATE_Q3.ordinal() ? View.INVISIBLE : View.VISIBLE);
        lblAwayScore2.setVisibility(state.ordinal() < RT_MATCH_STATE_Q3.ordinal() ? View.INVISIBLE : View.VISIBLE);

        lblHomeScore3.setVisibility(state.ordinal() < RT_MATCH_STATE_Q4.ordinal() ? View.INVISIBLE : View.VISIBLE);
        lblAwayScore3.setVisibility(state.ordinal() < RT_MATCH_STATE_Q4.ordinal() ? View.INVISIBLE : View.VISIBLE);

        lblHomeScore4.setVisibility(state.ordinal() < RT_MATCH_STATE_FINISHED.ordinal() ? View.INVISIBLE : View.VISIBLE);
        lblAwayScore4.setVisibility(state.ordinal() < RT_MATCH_STATE_FINISHED.ordinal() ? View.INVISIBLE : View.VISIBLE);

        switch (state) {
            case RT_MATCH_STATE_Q2:

                // Fade in Total Score Rect
                if (state == RT_MATCH_STATE_Q2) {
                    // The totals first appear at Q2, so they fade in from alpha 0 as they count up
                    // from 0.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(lblHomeScoreTotal, "alpha", new float[]{0, 1});
                    ObjectAnimator anim2 = ObjectAnimator.ofFloat(lblAwayScoreTotal, "alpha", new float[]{0, 1});

                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(anim, anim2);
                    set.setDuration(500);
                    set.start();
                }

                lblHomeScore1.setText("" + report.fixture.getHomeScoreQ1());
                lblAwayScore1.setText("" + report.fixture.getAwayScoreQ1());

                FSAnimator.countCommasLongLabel(lblHomeScoreTotal, 0, report.fixture.getScoreToQuarter(1, report.fixture.getHomeTeamUUID()), 500);
                FSAnimator.countCommasLongLabel(lblAwayScoreTotal, 0, report.fixture.getScoreToQuarter(1, report.fixture.getAwayTeamUUID()), 500);
                break;

            case RT_MATCH_STATE_Q3:
                lblHomeScore2.setText("" + report.fixture.getHomeScoreQ2());
                lblAwayScore2.setText("" + report.fixture.getAwayScoreQ2());

                FSAnimator.countCommasLongLabel(lblHomeScoreTotal, report.fixture.getScoreToQuarter(1, report.fixture.getHomeTeamUUID()), report.fixture.getScoreToQuarter(2, report.fixture.getHomeTeamUUID()), 500);
                FSAnimator.countCommasLongLabel(lblAwayScoreTotal, report.fixture.getScoreToQuarter(1, report.fixture.getAwayTeamUUID()), report.fixture.getScoreToQuarter(2, report.fixture.getAwayTeamUUID()), 500);
                break;

            case RT_MATCH_STATE_Q4:
                lblHomeScore3.setText("" + report.fixture.getHomeScoreQ3());
                lblAwayScore3.setText("" + report.fixture.getAwayScoreQ3());

                FSAnimator.countCommasLongLabel(lblHomeScoreTotal, report.fixture.getScoreToQuarter(2, report.fixture.getHomeTeamUUID()), report.fixture.getScoreToQuarter(3, report.fixture.getHomeTeamUUID()), 500);
                FSAnimator.countCommasLongLabel(lblAwayScoreTotal, report.fixture.getScoreToQuarter(2, report.fixture.getAwayTeamUUID()), report.fixture.getScoreToQuarter(3, report.fixture.getAwayTeamUUID()), 500);
                break;

            case RT_MATCH_STATE_FINISHED:
                lblHomeScore4.setText("" + report.fixture.getHomeScoreQ4());
                lblAwayScore4.setText("" + report.fixture.getAwayScoreQ4());

                FSAnimator.countCommasLongLabel(lblHomeScoreTotal, report.fixture.getScoreToQuarter(3, report.fixture.getHomeTeamUUID()), report.fixture.getScoreToQuarter(4, report.fixture.getHomeTeamUUID()), 500);
                FSAnimator.countCommasLongLabel(lblAwayScoreTotal, report.fixture.getScoreToQuarter(3, report.fixture.getAwayTeamUUID()), report.fixture.getScoreToQuarter(4, report.fixture.getAwayTeamUUID()), 500);
                break;
            
        }
    }

    /**
     * Reflects the saved userSettings.matchSpeed; a value outside the five cases leaves the
     * buttons as they are.
     */
    private void refreshSpeedButtons() {
        switch (FSApp.userManager.userSettings.matchSpeed) {
            case RT_MATCH_SPEED_1:
                btnMatchSpeed1.showAnimation();
                btnMatchSpeed2.hideAnimation();
                btnMatchSpeed3.hideAnimation();
                btnMatchSpeed4.hideAnimation();
                btnMatchSpeedAuto.hideAnimation();
                break;

            case RT_MATCH_SPEED_2:
                btnMatchSpeed1.hideAnimation();
                btnMatchSpeed2.showAnimation();
                btnMatchSpeed3.hideAnimation();
                btnMatchSpeed4.hideAnimation();
                btnMatchSpeedAuto.hideAnimation();
                break;

            case RT_MATCH_SPEED_3:
                btnMatchSpeed1.hideAnimation();
                btnMatchSpeed2.hideAnimation();
                btnMatchSpeed3.showAnimation();
                btnMatchSpeed4.hideAnimation();
                btnMatchSpeedAuto.hideAnimation();
                break;

            case RT_MATCH_SPEED_4:
                btnMatchSpeed1.hideAnimation();
                btnMatchSpeed2.hideAnimation();
                btnMatchSpeed3.hideAnimation();
                btnMatchSpeed4.showAnimation();
                btnMatchSpeedAuto.hideAnimation();
                break;

            case RT_MATCH_SPEED_AUTO:
                btnMatchSpeed1.hideAnimation();
                btnMatchSpeed2.hideAnimation();
                btnMatchSpeed3.hideAnimation();
                btnMatchSpeed4.hideAnimation();
                btnMatchSpeedAuto.showAnimation();
                break;
        }
    }

    /**
     * The user sits on the left when the user's team is at home, otherwise on the right, and each
     * side's abilities and chosen ability keys follow its player. With background1v1s on, the
     * winner is computed at once; otherwise the event is saved and the popup decides it.
     * autoProgress tells the popup whether the auto speed is selected.
     */
    private void show1v1(OneVOneContainer container, RTMatchEventType eventType) {
        // <! Select player left and player right.
        FootyPlayer playerLeft, playerRight;
        UserAbilities abilitiesLeft, abilitiesRight;
        ArrayList<String> selectedAbilitiesLeft, selectedAbilitiesRight;

        playerLeft = (report.fixture.getUserTeam() == report.fixture.getHomeTeam()) ? container.userPlayer : container.cpuPlayer;
        playerRight = (playerLeft == container.userPlayer) ? container.cpuPlayer : container.userPlayer;
        
        abilitiesLeft = (playerLeft == container.userPlayer) ? container.userAbilities : container.cpuAbilities;
        abilitiesRight = (playerRight == container.userPlayer) ? container.userAbilities : container.cpuAbilities;

        selectedAbilitiesLeft = (playerLeft == container.userPlayer) ? container.event.userAbilityKeys : container.event.cpuAbilityKeys;
        selectedAbilitiesRight = (playerRight == container.userPlayer) ? container.event.userAbilityKeys : container.event.cpuAbilityKeys;

        // <! Show the popup.
        String desc = container.event.getEventDesc(this, FSApp.userManager.userPlayer, container.cpuPlayer, container.teammate, report.fixture.getUserTeam(), report.fixture.getUserOpponent());

        boolean autoMode = (FSApp.userManager.userSettings.matchSpeed == RTMatchSpeed.RT_MATCH_SPEED_AUTO);

        if (FSApp.userManager.userSettings.background1v1s) {

            //<! Work out the winner.
            boolean success;
            // Only the user's side gets equipment and the 1v1 form bonus; the CPU side gets null
            // and 0.
            UserEquipment equipmentLeft = (playerLeft == FSApp.userManager.userPlayer) ? FSApp.userManager.userEquipment : null;
            UserEquipment equipmentRight = (playerRight == FSApp.userManager.userPlayer) ? FSApp.userManager.userEquipment : null;

            int formLeft = (playerLeft == FSApp.userManager.userPlayer) ? FSApp.userManager.userPlayer.get1v1BonusValue() : 0;
            int formRight = (playerRight == FSApp.userManager.userPlayer) ? FSApp.userManager.userPlayer.get1v1BonusValue() : 0;

            success = OneVOneContainer.didWinWithPlayerAbilities(abilitiesLeft, selectedAbilitiesLeft, equipmentLeft, formLeft, abilitiesRight, selectedAbilitiesRight, equipmentRight, formRight);
            Log.i(TAG, String.format("1v1: %s", success ? "Left Won" : "Right Won"));
            oneVOneComplete(container, eventType, success ? playerLeft : playerRight);
        }
        else {

            // Saved for the popup result callback, which only receives the winner's uuid.
            this.container = container;
            this.eventType = eventType;

            Intent intent = new Intent(this, Player1V1PopupActivity.class);

            intent.putExtra("eventDesc", desc);
            intent.putExtra("selectedAbilitiesLeft", selectedAbilitiesLeft);
            intent.putExtra("selectedAbilitiesRight", selectedAbilitiesRight);
            intent.putExtra("playerLeft", playerLeft.uuid);
            intent.putExtra("playerRight", playerRight.uuid);
            intent.putExtra("abilitiesLeft", abilitiesLeft);
            intent.putExtra("abilitiesRight", abilitiesRight);
            intent.putExtra("autoProgress", autoMode);

            player1v1ActivityResultLauncher.launch(intent);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the other speed buttons take up the freed space.
     */
    private void showAutoButton(boolean show) {
        btnMatchSpeedAuto.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showFreeThrow(OneVOneContainer container, RTMatchEventType eventType) {
        // <! Select player left and player right.
        FootyPlayer playerLeft, playerRight;
        UserAbilities abilitiesLeft, abilitiesRight;
        ArrayList<String> selectedAbilitiesLeft, selectedAbilitiesRight;

        playerLeft = (report.fixture.getUserTeam() == report.fixture.getHomeTeam()) ? container.userPlayer : container.cpuPlayer;
        playerRight = (playerLeft == container.userPlayer) ? container.cpuPlayer : container.userPlayer;

        abilitiesLeft = (playerLeft == container.userPlayer) ? container.userAbilities : container.cpuAbilities;
        abilitiesRight = (playerRight == container.userPlayer) ? container.userAbilities : container.cpuAbilities;

        selectedAbilitiesLeft = (playerLeft == container.userPlayer) ? container.event.userAbilityKeys : container.event.cpuAbilityKeys;
        selectedAbilitiesRight = (playerRight == container.userPlayer) ? container.event.userAbilityKeys : container.event.cpuAbilityKeys;

        // <! Show the popup.
        String desc = container.event.getEventDesc(this, FSApp.userManager.userPlayer, container.cpuPlayer, container.teammate, report.fixture.getUserTeam(), report.fixture.getUserOpponent());

        boolean autoMode = (FSApp.userManager.userSettings.matchSpeed == RTMatchSpeed.RT_MATCH_SPEED_AUTO);

            // Free throw difficulty range is higher in playoff and all-star games
            float ft_min, ft_max;

            if (report.fixture.fixtureType == FixtureType.FIXTURE_TYPE_PLAYOFF || report.fixture.fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR) {
                ft_min = 25;
                ft_max = 60;
            }
            else {
                ft_min = 20;
                ft_max = 50;
            }

            // <! Convert the reputation value to make range [ft_min -> ft_max]
            float reputationAdj = report.fixture.getUserOpponent().getReputation();
            float reputationLimit = GameGlobals.MAX_REPUTATION_LEVEL;

            // By the range comment above, a reputation of 0 maps to ft_min and
            // MAX_REPUTATION_LEVEL maps to ft_max, giving 20..50 normally and 25..60 in playoff
            // and all-star games; the result is truncated to an int.
            int ftAbility = (int) HelperMaths.map(reputationAdj, 0, reputationLimit, ft_min, ft_max);

            UserAbilities fakeAbilities = new UserAbilities(ftAbility);
            ArrayList<String> fakeAbilityChoices = new ArrayList<>(Arrays.asList(ABILITY_1V1_PRESSURE));

            // The side holding the user keeps its real data; only the opposite side is replaced.
            if (playerLeft == container.userPlayer) {
                playerRight = null;
                selectedAbilitiesRight = fakeAbilityChoices;
                abilitiesRight = fakeAbilities;
            }
            else if (playerRight == container.userPlayer) {
                playerLeft = null;
                selectedAbilitiesLeft = fakeAbilityChoices;
                abilitiesLeft = fakeAbilities;
            }

            this.container = container;
            this.eventType = eventType;

            Intent intent = new Intent(this, Player1V1PopupActivity.class);

            intent.putExtra("eventDesc", desc);
            intent.putExtra("selectedAbilitiesLeft", selectedAbilitiesLeft);
            intent.putExtra("selectedAbilitiesRight", selectedAbilitiesRight);
            intent.putExtra("playerLeft", (playerLeft != null) ? playerLeft.uuid : -1);
            intent.putExtra("playerRight", (playerRight != null) ? playerRight.uuid : -1);
            intent.putExtra("abilitiesLeft", abilitiesLeft);
            intent.putExtra("abilitiesRight", abilitiesRight);
            intent.putExtra("autoProgress", autoMode);

            player1v1ActivityResultLauncher.launch(intent);
    }

    /**
     * Stores the team and sort as current, sorts that side's full list for the given quarter, and
     * hands it to the adapter together with the current and previous quarter, the state and the
     * sort mode.
     */
    private void showPlayerReports(Team team, int sortType, boolean forceScrollToTop, int quarter) {
        this.currentTeam = team;
        this.currentSort = sortType;
        this.playerReports = sortReports((team == report.fixture.getHomeTeam()) ? report.hPlayerReports : report.aPlayerReports, sortType, quarter);

        if (forceScrollToTop) {
            table.scrollToPosition(0);
        }

        adapter.setDataSet(playerReports, getQuarter(), getPrevQuarter(), matchState, currentSort);
    }

    /**
     * Rating order is used only once the match has finished, after adjustUserRating has applied
     * the 1v1 adjustments; before that the rating mode shows players by minutes.
     */
    private ArrayList<PlayerReport> sortReports(ArrayList<PlayerReport> reports, int sortType, int quarter) {
        switch (sortType) {
            default:
                return SortHelper.sortPlayerReportsByMins(reports, quarter);

            case MatchActivity.SORT_PLAYERS_REBOUND:
                return SortHelper.sortPlayerReportsByRebounds(reports, quarter);

            case MatchActivity.SORT_PLAYERS_ASSIST:
                return SortHelper.sortPlayerReportsByAssists(reports, quarter);

            case MatchActivity.SORT_PLAYERS_POINTS:
                return SortHelper.sortPlayerReportsByPoints(reports, quarter);

            case MatchActivity.SORT_PLAYERS_RATING:
                if (matchState == RT_MATCH_STATE_FINISHED) {
                    return SortHelper.sortPlayerReportsByRating(reports);
                }
                else {
                    return SortHelper.sortPlayerReportsByMins(reports, quarter);
                }
        }
    }

    /**
     * The new speed is saved in userSettings and read by getMatchSpeed on the next tick, so the
     * clock rate changes at once without a restart.
     */
    private void speedBtnPressed(RTMatchSpeed matchSpeed) {
        FSApp.userManager.userSettings.matchSpeed = matchSpeed;
        refreshSpeedButtons();

        // Once the match is over, pressing any speed button moves on to the next screen, unless
        // matchAutoEnd will move on by itself.
        switch (matchState) {
            case RT_MATCH_STATE_FINISHED:
                if (!FSApp.userManager.userSettings.matchAutoEnd) {
                    toNextScreen();
                }
                break;
        }

    }

    /**
     * Starts one of three crowd sounds at random and keeps its stream id for the delayed stop at
     * full time.
     */
    private void startCrowdSfx() {

        List<Integer> soundId = Arrays.asList(SoundPoolPlayer.SOUND_EFFECT_GAME_CROWD_1,
                                                SoundPoolPlayer.SOUND_EFFECT_GAME_CROWD_2,
                                                SoundPoolPlayer.SOUND_EFFECT_GAME_CROWD_3);

        int id = HelperMaths.pickRandomFromArray(soundId);
        sfxCrowdId = SoundPoolPlayer.playSound(this, id);
    }

    /**
     * The loop runs on its own thread until toNextScreen or onDestroy sets isFinished. Each pass sleeps 40 ms,
     * which gives about 25 ticks per second.
     */
    private void startDisplayLink() {
        isFinished = false;
        // Resets the tick baseline so the first dt counts from now, not from onCreate or the time
        // spent on the help panel.
        prevTime = System.currentTimeMillis();

        Thread t = new Thread() {
            @Override
            public void run() {
                while (!isFinished) {
                    processMins();

                    try {
                        Thread.sleep(40); // <! 25fps.
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        };

        t.start();
    }

    /**
     * Stops the loop first so no further ticks post UI work, and saves the sort mode. A user with
     * no report or no minutes goes straight to MatchScoresActivity with the conference left in
     * GlobalTemp. Otherwise win or loss, boot, pill, MVP, opponent and competition rewards are
     * gathered into extras for MatchRewardActivity.
     */
    private void toNextScreen() {
        FSApp.userManager.userSettings.matchSort = this.currentSort;

        isFinished = true;

        // <! Check that the user actually played.
        PlayerReport userPlayerReport = this.report.getReportForPlayer(FSApp.userManager.userPlayer);
        if (userPlayerReport == null || userPlayerReport.getTotalMins() == 0) {
            // <! User didn't play... skip straight to the scores.
            Intent intent = new Intent(this, MatchScoresActivity.class);

            GlobalTemp.conference = FSApp.userManager.userPlayer.team.getConference();
            matchRewardActivityResultLauncher.launch(intent);
            return;
        }

        MatchResult userResult;

        // A win only when the winner team is the user's team by reference; every other outcome is
        // treated as a loss.
        if (report.fixture.getWinnerTeam() == report.fixture.getUserTeam()) {
            userResult = MatchResult.MATCH_RESULT_WIN;
        }
        else {
            userResult = MatchResult.MATCH_RESULT_LOST;
        }

        //<! Show stats and detail.
        String bootImg = FSApp.userManager.userEquipment.getUserBootImageName();

        float exp1 = 0.f;
        // Boot experience and matchPlayed apply only when a boot is equipped; otherwise
        // bootPercent stays 0.
        if (FSApp.userManager.userEquipment.hasBoot()) {
            switch (userResult) {
                case MATCH_RESULT_WIN:
                    exp1 = FSApp.userManager.userEquipment.userBoot.winExpPercent;
                    break;

                case MATCH_RESULT_LOST:
                    exp1 = FSApp.userManager.userEquipment.userBoot.lossExpPercent;
                    break;
            }

            FSApp.userManager.userEquipment.matchPlayed();
        }

        Team tmOpp = report.fixture.getUserOpponent();

        DrugPill drug = FSApp.userManager.userPlayer.drug;
        String drugImg = null;
        float drugExp = 0;

        if (drug != null) {
            drugImg = drug.image;
            drugExp = drug.getMatchExpPercent();
        }

        float motmExp = 0f;

        if (userPlayerReport.gameMVP) {
            motmExp = MOTM_EXP_PERCENT;
        }


        // An empty logo path falls back to a generic image name.
        String tmImg = (tmOpp.getLogoPath(false).length() > 0) ? tmOpp.getLogoPath(false) : "BasketballVs";
        String confImg = null;

        // Competition image by fixture type, falling back to a generic name when the logo path is
        // empty; any other type leaves it null.
        switch (report.fixture.fixtureType) {
            case FIXTURE_TYPE_REGULAR_SEASON:
                confImg = report.fixture.getUserTeam().getConference().getLogoPath(false);
                if (confImg.length() == 0) confImg = "Leagues";
                break;

            case FIXTURE_TYPE_PLAYOFF:
                confImg = report.fixture.getUserTeam().getConference().league.getLogoPath();
                if (confImg.length() == 0) confImg = "Leagues";
                break;

            case FIXTURE_TYPE_ALL_STAR:
                confImg = "Msg_AllStar";
                break;
        }

        Intent rewardIntent = new Intent(this, MatchRewardActivity.class);

        rewardIntent.putExtra("matchRating", userPlayerReport.rating);
        rewardIntent.putExtra("matchResult", userResult);
        rewardIntent.putExtra("opponentPercent", report.fixture.getMatchRewardOpponent());
        rewardIntent.putExtra("opponentImg", tmImg);
        rewardIntent.putExtra("competitionPercent", report.fixture.getMatchRewardCompetition());
        rewardIntent.putExtra("competitionImg", confImg);
        rewardIntent.putExtra("bootPercent", exp1);
        rewardIntent.putExtra("bootImg", bootImg);
        rewardIntent.putExtra("pillPercent", drugExp);
        rewardIntent.putExtra("pillImg", drugImg);
        rewardIntent.putExtra("motmPercent", motmExp);
        rewardIntent.putExtra("pillImg", drugImg);

        matchRewardActivityResultLauncher.launch(rewardIntent);
    }

    /**
     * Seconds the clock takes to run from 0 to 1, not counting pauses; matchStateChange also
     * divides it by 5 for the animation wait. AUTO runs as fast as speed 4, and an unknown value
     * runs at speed 1.
     */
    public float getMatchSpeed() {

        switch (FSApp.userManager.userSettings.matchSpeed) {
            default:
            case RT_MATCH_SPEED_1:
                return 10f;

            case RT_MATCH_SPEED_2:
                return 5f;

            case RT_MATCH_SPEED_3:
                return 2.5f;

            case RT_MATCH_SPEED_AUTO:
            case RT_MATCH_SPEED_4:
                return 1f;
        }
    }


    @Override
    public boolean isResetOnForeground() {
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops the display-link loop when the screen goes away.
        isFinished = true;
        super.onDestroy();
    }

    /**
     * A team button keeps the current sort and a sort button keeps the current team; both show the
     * last completed quarter and scroll to the top.
     */
    @Override
    public void onClick(View v) {
        SoundPoolPlayer.playBeep(this, 0);

        switch (v.getId()) {
            case R.id.btnHomeTeam:
                showPlayerReports(report.fixture.getHomeTeam(), currentSort, true, getPrevQuarter());
                refeshTeamButtons();
                break;

            case R.id.btnAwayTeam:
                showPlayerReports(report.fixture.getAwayTeam(), currentSort, true, getPrevQuarter());
                refeshTeamButtons();
                break;

            case R.id.btnSortMins:
                showPlayerReports(currentTeam, SORT_PLAYERS_MINS, true, getPrevQuarter());
                refeshSortButtons();
                break;

            case R.id.btnSortRebounds:
                showPlayerReports(currentTeam, SORT_PLAYERS_REBOUND, true, getPrevQuarter());
                refeshSortButtons();
                break;

            case R.id.btnSortAssists:
                showPlayerReports(currentTeam, SORT_PLAYERS_ASSIST, true, getPrevQuarter());
                refeshSortButtons();
                break;

            case R.id.btnSortTotalPoints:
                showPlayerReports(currentTeam, SORT_PLAYERS_POINTS, true, getPrevQuarter());
                refeshSortButtons();
                break;

            case R.id.btnSortRate:
                showPlayerReports(currentTeam, SORT_PLAYERS_RATING, true, getPrevQuarter());
                refeshSortButtons();
                break;

            case R.id.btnMatchSpeed1:
                speedBtnPressed(RT_MATCH_SPEED_1);
                break;

            case R.id.btnMatchSpeed2:
                speedBtnPressed(RT_MATCH_SPEED_2);
                break;

            case R.id.btnMatchSpeed3:
                speedBtnPressed(RT_MATCH_SPEED_3);
                break;

            case R.id.btnMatchSpeed4:
                speedBtnPressed(RT_MATCH_SPEED_4);
                break;

            case R.id.btnMatchSpeedAuto:
                speedBtnPressed(RT_MATCH_SPEED_AUTO);
                break;
        }

    }

    /**
     * Finishes at once when the user player has no role. The order matters: the report and 1v1
     * handler are set before any view code reads them, initRecyclerView runs before
     * showPlayerReports, and the clock starts only after the auto-mode help panel is accepted, or
     * directly when it does not apply. Choosing No on the panel leaves the clock stopped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // <! If no data, don't bother.
        if (FSApp.userManager.userPlayer.role == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_match);

        this.report = GlobalTemp.userMatchReport;
        this.matchState = RT_MATCH_STATE_Q1;
        this.matchPercent = 0f;
        // Built from this report; its user1v1Times queue decides when the user's 1v1s fire.
        this._1v1Handler = new OneVOneHandler(this, this.report);

        this.paused = false;

        startCrowdSfx();

        // GUI initialization
        table = findViewById(R.id.table);

        lblHeaderDate = findViewById(R.id.lblHeaderDate);
        lblHeaderMatchDesc = findViewById(R.id.lblHeaderMatchDesc);

        lblHomeTeam = findViewById(R.id.lblHomeTeam);
        lblHomePlayoff = findViewById(R.id.lblHomePlayoff);

        lblHomeScore1 = findViewById(R.id.lblHomeScore1);
        lblHomeScore2 = findViewById(R.id.lblHomeScore2);
        lblHomeScore3 = findViewById(R.id.lblHomeScore3);
        lblHomeScore4 = findViewById(R.id.lblHomeScore4);

        lblHomeScoreTotal = findViewById(R.id.lblHomeScoreTotal);

        lblAwayTeam = findViewById(R.id.lblAwayTeam);
        lblAwayPlayoff = findViewById(R.id.lblAwayPlayoff);

        lblAwayScore1 = findViewById(R.id.lblAwayScore1);
        lblAwayScore2 = findViewById(R.id.lblAwayScore2);
        lblAwayScore3 = findViewById(R.id.lblAwayScore3);
        lblAwayScore4 = findViewById(R.id.lblAwayScore4);

        lblAwayScoreTotal = findViewById(R.id.lblAwayScoreTotal);

        btnHomeTeamTitle = findViewById(R.id.btnHomeTeamTitle);
        btnAwayTeamTitle = findViewById(R.id.btnAwayTeamTitle);

        lblQ1 = findViewById(R.id.lblQ1);
        lblQ2 = findViewById(R.id.lblQ2);
        lblQ3 = findViewById(R.id.lblQ3);
        lblQ4 = findViewById(R.id.lblQ4);

        imgHomeLogo = findViewById(R.id.imgHomeLogo);
        imgAwayLogo = findViewById(R.id.imgAwayLogo);

        btnHomeTeam = findViewById(R.id.btnHomeTeam);
        btnAwayTeam = findViewById(R.id.btnAwayTeam);

        btnSortMins = findViewById(R.id.btnSortMins);
        btnSortRebounds = findViewById(R.id.btnSortRebounds);
        btnSortAssists = findViewById(R.id.btnSortAssists);
        btnSortTotalPoints = findViewById(R.id.btnSortTotalPoints);
        btnSortRate = findViewById(R.id.btnSortRate);

        btnMatchSpeed1 = findViewById(R.id.btnMatchSpeed1);
        btnMatchSpeed2 = findViewById(R.id.btnMatchSpeed2);
        btnMatchSpeed3 = findViewById(R.id.btnMatchSpeed3);
        btnMatchSpeed4 = findViewById(R.id.btnMatchSpeed4);
        btnMatchSpeedAuto = findViewById(R.id.btnMatchSpeedAuto);

        matchProgressBar = findViewById(R.id.matchProgressBar);

        btnHomeTeam.setOnClickListener(this);
        btnAwayTeam.setOnClickListener(this);

        btnSortMins.setOnClickListener(this);
        btnSortRebounds.setOnClickListener(this);
        btnSortAssists.setOnClickListener(this);
        btnSortTotalPoints.setOnClickListener(this);
        btnSortRate.setOnClickListener(this);

        btnMatchSpeed1.setOnClickListener(this);
        btnMatchSpeed2.setOnClickListener(this);
        btnMatchSpeed3.setOnClickListener(this);
        btnMatchSpeed4.setOnClickListener(this);
        btnMatchSpeedAuto.setOnClickListener(this);

        // Configure with text
        btnHomeTeamTitle.setText(report.fixture.getHomeTeam().getTeamName());
        btnAwayTeamTitle.setText(report.fixture.getAwayTeam().getTeamName());

        //RecyclerView
        initRecyclerView();

        matchProgressBar.setProgress(0);
        // Uses the same test that decides whether the auto-mode help panel is needed.
        showAutoButton(allowAutoMode());

        refreshHeader();
        refreshScoreBoard(matchState);
        refreshSpeedButtons();

        // Opens on the user's team with the saved sort mode; getPrevQuarter is 0 at this point,
        // during Q1.
        showPlayerReports(report.fixture.getUserTeam(), FSApp.userManager.userSettings.matchSort, true, getPrevQuarter());
        refeshTeamButtons();
        refeshSortButtons();

        if (!allowAutoMode() || hasShownHelpPanel("HELP_POPUP_AUTO_1V1_MODE")) {
            startDisplayLink();
        }
        else {
            displayHelpPanel("HELP_POPUP_AUTO_1V1_MODE", new AlertResultHandler() {
                @Override
                public void onYes() {
                    startDisplayLink();
                }

                @Override
                public void onNo() {
                }
            });
        }


        // The loop's UI work reaches the main thread through runOnUiThread and so runs only after
        // onCreate returns, which means these launchers are registered before any 1v1 or
        // end-of-match code can use them.
        matchRewardActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> finish());

        player1v1ActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        int winnerUUID = result.getData().getIntExtra("winnerUDID", 0);
                        FootyPlayer winningPlayer = (winnerUUID < 0 ? null : FSApp.userManager.gameData.getFootyPlayerWithUUID(winnerUUID));
                        oneVOneComplete(container, eventType, winningPlayer);
                    }
                }
            });
    }

}
