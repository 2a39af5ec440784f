/*
 * Drives the weekly game loop from a message inbox screen and shows a summary of the user's player
 * above it. Views are bound in onCreateView, refreshPersonalInfo redraws the header from
 * FSApp.userManager, and the list shows userMessages.weeklyMessages. Dismissing the last message,
 * or resuming with every message read, calls gameTimeProceed. That runs proceedGame's checks in
 * order: retirement, tamper lockout, play-time lock, end of season, today's event, this week's
 * fixtures, then the week advance. Match results, events and the server date pass between screens
 * and threads through static fields in GlobalTemp, TempStorer and serverDate rather than through
 * return values.
 */
package com.galvitor.basketballsuperstar2.Fragments;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.galvitor.basketballsuperstar2.Activities.AchievementActivity;
import com.galvitor.basketballsuperstar2.Activities.AllStarActivity;
import com.galvitor.basketballsuperstar2.Activities.BaseActivity;
import com.galvitor.basketballsuperstar2.Activities.ConferenceActivity;
import com.galvitor.basketballsuperstar2.Activities.EquipmentActivity;
import com.galvitor.basketballsuperstar2.Activities.EventActivity;
import com.galvitor.basketballsuperstar2.Activities.GambleActivity;
import com.galvitor.basketballsuperstar2.Activities.MatchActivity;
import com.galvitor.basketballsuperstar2.Activities.MatchScoresActivity;
import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.Activities.SocialMediaActivity;
import com.galvitor.basketballsuperstar2.Activities.TeamActivity;
import com.galvitor.basketballsuperstar2.Activities.TradeCenterActivity;
import com.galvitor.basketballsuperstar2.Activities.WinnerSummaryActivity;
import com.galvitor.basketballsuperstar2.Activities.WorldsBestActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameShopActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameUpgradeActivity;
import com.galvitor.basketballsuperstar2.Activities.store.ShopActivity;
import com.galvitor.basketballsuperstar2.Adapters.MessageAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Interfaces.MainMenuType;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Models.Country;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchSimulator;
import com.galvitor.basketballsuperstar2.Other.domain.Match.PlayerReport;
import com.galvitor.basketballsuperstar2.Other.domain.Messages.Message;
import com.galvitor.basketballsuperstar2.Other.domain.Messages.ResponseMessage;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAvatarView;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GlobalTemp;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.RightSlideItemAnimator;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;
import com.galvitor.basketballsuperstar2.Utils.TempStorer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Executors;

/**
 * Uses refreshHeader and changeTap, which come from BaseMessageFragment. It also registers itself
 * as the click listener for the four header views bound in onCreateView.
 */
public class MessageFragment extends BaseMessageFragment implements View.OnClickListener
{    
    /**
     * Bundle keys shared by newInstance and onCreate; they must match for the values to come back
     * out of the arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    /**
     * Static, so every instance shares one value. The executor thread started in
     * getCurrentDateTimeFromLazyBoyServerAsync writes it and allowToContinue reads it.
     * allowToContinue clears it after a successful read, so the next lock check needs a fresh
     * fetch.
     */
    private static Date serverDate;
    
    /**
     * Four week markers for the current month; refreshDate sets each one bright or dim.
     */
    private View stk1,stk2,stk3,stk4;
    private TextView nameLbl,ageLbl,posLbl,teamLbl,supLbl,recLbl;
    private ImageView posLblTint,natImg, teamImg;
    private FSAvatarView avatarView;
    private RecyclerView tblMessages;
    private TextView moneyLbl,expLbl,repLbl,tvDate,tvDebug,lifeLbl,investmentsLbl, gameupgradeLbl;
    private ProgressBar repBar;
    private ImageView repIco;
    /**
     * Built in initRecyclerView. onResume, markMessageAsRead and proceedGame all notify it, so it
     * must exist before any of them runs.
     */
    private MessageAdapter adapter;
    
    private ImageView equipmentBootsImg;
    private TextView equipmentBootsLbl;
    
    private String mParam1;
    private String mParam2;
    
    /**
     * When set, onResume resumes the game with the user's match playable. It takes precedence over
     * proceedWeek, and both flags are cleared before proceeding so a later resume does not repeat
     * the step.
     */
    private boolean continueToMatch;
    /**
     * When set, or when the inbox is fully read, onResume resumes the game in the mode that only
     * announces the user's match instead of playing it.
     */
    private boolean proceedWeek;

    public MessageFragment()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MessageFragment.
     */
    public static MessageFragment newInstance(String param1, String param2)
    {
        // The parameters go into the arguments bundle rather than into fields, because the
        // framework restores arguments when it re-creates the fragment.
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor, and both
        // parameters then stay null.
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_message, container, false);
        
        // Every view field is assigned here, before initRecyclerView and refreshPersonalInfo
        // dereference them; a layout without one of these ids would leave that field null.
        nameLbl = v.findViewById(R.id.nameLbl);
        ageLbl = v.findViewById(R.id.ageLbl);
        posLbl = v.findViewById(R.id.posLbl);
        teamLbl = v.findViewById(R.id.teamLbl);
        supLbl = v.findViewById(R.id.supLbl);
        recLbl = v.findViewById(R.id.recLbl);
        posLblTint = v.findViewById(R.id.posLblTint);
        natImg = v.findViewById(R.id.natImg);
        teamImg = v.findViewById(R.id.teamImg);
        avatarView = v.findViewById(R.id.avatarView);
        tblMessages = v.findViewById(R.id.tblMessages);
        
        moneyLbl = v.findViewById(R.id.moneyLbl);
        expLbl = v.findViewById(R.id.expLbl);
        repLbl = v.findViewById(R.id.repLbl);
        repBar = v.findViewById(R.id.repBar);
        repIco = v.findViewById(R.id.repIco);
        
        lifeLbl = v.findViewById(R.id.lifeLbl);
        investmentsLbl = v.findViewById(R.id.investmentLbl);
        gameupgradeLbl = v.findViewById(R.id.gameupgradeLbl);
        
        equipmentBootsImg = v.findViewById(R.id.equipmentBootsImg);
        equipmentBootsLbl = v.findViewById(R.id.equipmentBootsLbl);
        
        // Only these four views get click handling. onClick tells them apart by id, and the boot
        // image itself acts as the equipment button.
        View btn = v.findViewById(R.id.btnTeam);
        btn.setOnClickListener(this);
        
        btn = v.findViewById(R.id.equipmentBootsImg);
        btn.setOnClickListener(this);

        btn = v.findViewById(R.id.btnMoney);
        btn.setOnClickListener(this);
        btn = v.findViewById(R.id.btnExp);
        btn.setOnClickListener(this);
        
        tvDate = v.findViewById(R.id.tvDate);
        tvDebug = v.findViewById(R.id.tvDebug);
        // Lets the debug text scroll inside its own bounds instead of growing the layout.
        tvDebug.setMovementMethod(new ScrollingMovementMethod());
        
        stk1 = v.findViewById(R.id.stk1);
        stk2 = v.findViewById(R.id.stk2);
        stk3 = v.findViewById(R.id.stk3);
        stk4 = v.findViewById(R.id.stk4);

        // The adapter is created first because onResume later calls adapter.notifyDataSetChanged
        // unconditionally. refreshPersonalInfo may finish the host activity when the player has no
        // role.
        initRecyclerView();
        refreshPersonalInfo();
        return v;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Redraws the header on the way out, so the values are current when this screen is shown
        // again.
        refreshPersonalInfo();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, including returns from MatchActivity, EventActivity or any other
        // screen this fragment opened. For example, returning from an event with the inbox already
        // empty takes the second branch and calls gameTimeProceed(false). That posts the user's
        // next-match message instead of playing the match.
        if (continueToMatch)
        {
            continueToMatch = false;
            proceedWeek = false;
            gameTimeProceed(true);
        }
        else
        if (proceedWeek || FSApp.userManager.userMessages.isAllRead())
        {
            continueToMatch = false;
            proceedWeek = false;
            gameTimeProceed(false);
        }

        // Messages may have been added while another screen was showing, so the whole list is
        // rebound and scrolled back to the top.
        refreshPersonalInfo();
        tblMessages.scrollToPosition(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Explains why the user missed a match, picking one reason in priority order: injury, then the
     * suspension noted before the match, then being dropped by the manager, then a generic
     * unavailable message. Only the injury and suspension cases increment a missed-match stat. The
     * opponent is found by reference comparison with the user's team, so the fixture's team
     * objects must be the same instances as userPlayer.team.
     */
    private void addNotSelectedMsg(MatchReport report, boolean susp)
    {
        Team team;
        Team userTeam = FSApp.userManager.userPlayer.team;
        // The opponent is whichever side isn't the user's team
             if (report.fixture.getHomeTeam() == userTeam) team = report.fixture.getAwayTeam();
        else                                               team = report.fixture.getHomeTeam();

        // Specific message according why user hasn't been picked
        if (FSApp.userManager.userPlayer.isInjured())
        {
            FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_MATCH_MISSED_INJURY,1); 
            FSApp.userManager.userMessages.addMessage("Injury", LanguageHelper.get(getString(R.string.Message_GameMissDesc1),Arrays.asList(team.getTeamName())));
        }
        else
        if (susp)
        {
            FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_MATCH_MISSED_SUSPEND,1); 
            FSApp.userManager.userMessages.addMessage("RewardSuspend", LanguageHelper.get(getString(R.string.Message_GameMissDesc2),Arrays.asList(team.getTeamName())));
        }
        else
        if (FSApp.userManager.userPlayer.isMgrHasDropped())
            FSApp.userManager.userMessages.addMessage("Mood6", LanguageHelper.get(getString(R.string.Message_GameMissDesc4),Arrays.asList(team.getTeamName())));
        else        
            FSApp.userManager.userMessages.addMessage("NotAv", LanguageHelper.get(getString(R.string.Message_GameMissDesc3),Arrays.asList(team.getTeamName())));
    }

    private void btnNatTeamPressed()
    {
    }

    /**
     * Free agents have no team screen, so they get an info dialog instead. Otherwise TeamActivity
     * receives the team's UUID under the teamUUID extra.
     */
    private void btnTeamPressed()
    {
        if (!FSApp.userManager.userPlayer.isFreeAgent())
        {
            SoundPoolPlayer.playBeep(this.getContext(),0);
            Intent i = new Intent(getContext(), TeamActivity.class);
            i.putExtra("teamUUID",FSApp.userManager.userPlayer.team.getTeamUUID());
            startActivity(i);
        }
        else
        {
            SoundPoolPlayer.playBeep(this.getContext(),0);
            new FSHorizontalImageDialog(getActivity(),
                    getResources().getString(R.string.Basketball_NoTeam),
                    "relate_team01",
                    false,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,null).show();
        }
    }

    /**
     * Counts as participation only when the user's own PlayerReport shows more than zero total
     * minutes. Being listed with zero minutes returns false and sends playWeeklyMatches down the
     * scores-screen path. Home reports are checked before away ones, and players are matched by
     * reference.
     */
    private boolean didUserParticipate(MatchReport report)
    {
        for (PlayerReport ph : report.hPlayerReports)
            if (ph.getTotalMins() > 0 && ph.player == FSApp.userManager.userPlayer) return true;
        for (PlayerReport ph : report.aPlayerReports)
            if (ph.getTotalMins() > 0 && ph.player == FSApp.userManager.userPlayer) return true;
        return false;
    }

    /**
     * Every game advance passes through this one catch, so any exception from the whole
     * proceedGame chain becomes error dialog 4 instead of a crash. The cast requires the host
     * activity to be a BaseActivity.
     */
    private void gameTimeProceed(boolean userMatchActive)
    {
        try
        {
            this.proceedGame(userMatchActive);
        }
        catch(Exception x)
        {
            ((BaseActivity)getActivity()).errorDialog(4,true);
        }
    }

    /**
     * Called right after the week counter has been incremented, so the current week is already the
     * upcoming one. Free agents get null, which msgUserNextMatch treats as nothing to announce.
     */
    private FixtureEntry getNextWeekUserFixture()
    {
        if (!FSApp.userManager.userPlayer.isFreeAgent())
        {
            ArrayList<FixtureEntry> allFixtures;
            FixtureEntry teamFixture;
    
            allFixtures = FSApp.userManager.gameData.getFixturesForWeekNo(FSApp.userManager.userSeason.getCurrentWeekOfYearNo(),true,true);
            teamFixture = FixtureEntry.getFixture(allFixtures,FSApp.userManager.userPlayer.team);
            return teamFixture;
        }
        return null;
    }

    /**
     * Searches only during the league's all-star week and only for players on a team.
     * Eastern-conference players are looked for on the home side and western ones on the away
     * side, matched by player UUID. The first matching all-star fixture is returned, otherwise
     * null.
     */
    private FixtureEntry getUserAllStar(ArrayList<FixtureEntry> allFixtures)
    {
        if (!FSApp.userManager.userPlayer.isFreeAgent())
        {
            League league = FSApp.userManager.userPlayer.team.getConference().league;
            if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == league.getAllStarGameWeekNo())
            {
                boolean userIsEastern = FSApp.userManager.userPlayer.team.getConference().eastern;
                for (FixtureEntry f : allFixtures)
                    if (f.fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR)
                    {
                        if (userIsEastern && f.getHomeTeam().playerUUIDs.contains(FSApp.userManager.userPlayer.uuid)) return f;
                        if (!userIsEastern && f.getAwayTeam().playerUUIDs.contains(FSApp.userManager.userPlayer.uuid)) return f;
                    }
            }
        }
        return null;
    }

    /**
     * The week is incremented before processWeek, so per-week processing sees the new week number.
     * The refreshes and the next-match message then reflect that week. The full save happens once
     * a season, when the week just entered is 24, after the new week's message has been posted.
     */
    private void handleNextWeek()
    {
        FSApp.userManager.userSeason.incWeek();
        FSApp.userManager.processWeek();

        refreshPersonalInfo();
        refreshHeader();
        msgUserNextMatch(getNextWeekUserFixture()); 
        adapter.notifyDataSetChanged();

        if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 24)
            GameFactory.saveAll(getContext());
        
    }

    /**
     * Maps a response key either to a main-menu tab switch through changeTap or to a new activity.
     * The review question starts the in-app review flow. Any other key does nothing apart from the
     * header refresh.
     */
    private void handleResponseMessage(ResponseMessage rm)
    {
        //
        // Perform Respond Functions
        //
        switch (rm.responseKey)
        {
            case MSG_RESP_NAV_ACHIEVEMENTS    : startActivity(new Intent(getActivity(), AchievementActivity.class));break;
            case MSG_RESP_NAV_BASKETBALL      : changeTap(MainMenuType.HEADER_FOOTY);break;
            case MSG_RESP_NAV_ABILITY         : changeTap(MainMenuType.HEADER_ABILITY);break;
            case MSG_RESP_NAV_RELATIONSHIP    : changeTap(MainMenuType.HEADER_RELATIONSHIP);break;
            case MSG_RESP_NAV_FINANCE         : changeTap(MainMenuType.HEADER_FINANCE);break;
            case MSG_RESP_NAV_LIFESTYLE       : changeTap(MainMenuType.HEADER_LIFE);break;
            case MSG_RESP_NAV_INVESTMENTS      : changeTap(MainMenuType.HEADER_INVEST);break;
            case MSG_RESP_NAV_IAP_SHOP        : startActivity(new Intent(getActivity(), ShopActivity.class));break;
            case MSG_RESP_NAV_PLAYER_SHOP      : startActivity(new Intent(getActivity(), GameShopActivity.class));break;
            case MSG_RESP_NAV_GAME_UPGRADES     : startActivity(new Intent(getActivity(), GameUpgradeActivity.class));break;
            case MSG_RESP_NAV_STORE           : changeTap(MainMenuType.HEADER_STORE);break;
            case MSG_RESP_NAV_CONFERENCE     : startActivity(new Intent(getActivity(), ConferenceActivity.class));break;
            case MSG_RESP_NAV_TRADE_CENTRE    : startActivity(new Intent(getActivity(), TradeCenterActivity.class));break;
            case MSG_RESP_NAV_EQUIPMENT       : startActivity(new Intent(getActivity(), EquipmentActivity.class));break;
            case MSG_RESP_NAV_GAMBLE          : startActivity(new Intent(getActivity(), GambleActivity.class));break;
            case MSG_RESP_NAV_SOCIAL_MEDIA    : startActivity(new Intent(getActivity(), SocialMediaActivity.class));break;
            case MSG_RESP_NAV_WORLDS_BEST       : startActivity(new Intent(getActivity(), WorldsBestActivity.class));break;
            case MSG_RESP_QUESTION_REVIEW_GAME    : askUserForReview();break;
            default: break;
        }
        refreshHeader(); // Refresh the header in case the user's money changed
    }
    
    private void initRecyclerView()
    {
        // The adapter is built over userMessages.weeklyMessages, and every click handler below
        // indexes that same list with the position the adapter reports. The list and the adapter
        // therefore have to stay in step through the notify calls.
        adapter = new MessageAdapter(FSApp.userManager.userMessages.weeklyMessages,getContext());
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        tblMessages.setLayoutManager(llm);
        tblMessages.setItemAnimator(new RightSlideItemAnimator());
        // Declares that adapter changes do not change the RecyclerView's own size, so inserts and
        // removals skip a full relayout of the parent.
        tblMessages.setHasFixedSize(true);

        tblMessages.setAdapter(adapter);

        adapter.setItemClickListener(new MessageAdapter.ItemClickListener()
        {
            @Override
            public void ItemClicked(View view, int position)
            {
                // RecyclerView reports -1 for a row that is no longer in the adapter, and the list
                // can shrink between layout and tap, so stale or out-of-range positions are
                // ignored.
                if (position < 0) return;
                if (FSApp.userManager.userMessages.weeklyMessages.size() == 0) return; // could tap while array is empty?
                if (position >= FSApp.userManager.userMessages.weeklyMessages.size() || position < 0 ) return;
                Message m = FSApp.userManager.userMessages.weeklyMessages.get(position);
                if (m instanceof ResponseMessage)
                {
                    ResponseMessage rm = (ResponseMessage)m;
                    // A response message that needs two buttons is a yes/no question. Tapping the
                    // row only plays the error beep, so the question can be dismissed only with
                    // its Yes or No button.
                    if (FSApp.userManager.userMessages.getResponseButtonsNeeded(rm.responseKey) == 2)
                    {
                        SoundPoolPlayer.playBeep(getContext(), 1);
                        return;
                    }
                }
                SoundPoolPlayer.playBeep(getContext(), 0);
                markMessageAsRead(m,position);
            }

            @Override
            public void btnCellNavigatePressed(View view, int adapterPosition)
            {
                if (adapterPosition < 0)
                    return;
                SoundPoolPlayer.playBeep(getContext(),0);
                // Cast directly, so the row at this position must be a ResponseMessage.
                ResponseMessage m = (ResponseMessage) FSApp.userManager.userMessages.weeklyMessages.get(adapterPosition);
                handleResponseMessage(m);
            }

            @Override
            public void btnCellQuestionNoPressed(View view, int adapterPosition)
            {
                if (adapterPosition < 0)
                    return;
                SoundPoolPlayer.playBeep(getContext(),0);
                // No dismisses the question without running its response.
                ResponseMessage m = (ResponseMessage) FSApp.userManager.userMessages.weeklyMessages.get(adapterPosition);
                markMessageAsRead(m,adapterPosition);
            }

            @Override
            public void btnCellQuestionYesPressed(View view, int adapterPosition)
            {
                if (adapterPosition < 0)
                    return;
                SoundPoolPlayer.playBeep(getContext(),0);
                ResponseMessage m = (ResponseMessage) FSApp.userManager.userMessages.weeklyMessages.get(adapterPosition);
                // The response runs before the message is dismissed, so any navigation it starts
                // is already under way when the last-message check may schedule the next game
                // step.
                handleResponseMessage(m); // do work
                markMessageAsRead(m,adapterPosition);
            }
        });
    }

    /**
     * Removes the message from the model first, then tells the adapter that this single row is
     * gone, so the row animates out instead of the whole list redrawing. If that was the last
     * unread message, the game advances with the user's match playable. The advance is posted 200
     * ms later on this thread's Handler, so it runs after the current click callback has returned.
     */
    private void markMessageAsRead(Message m, int adapterPosition)
    {
        FSApp.userManager.userMessages.readMessage(m);
        adapter.notifyItemRemoved(adapterPosition);
        // Have we read all messages for this week?
        if (FSApp.userManager.userMessages.isAllRead())
        {
            new Handler().postDelayed(() -> gameTimeProceed(true),200);
        }
    }

    /**
     * The checks run in order. An in-app-purchase unlock or an inactive game lock allows play
     * straight away. Otherwise the server date is fetched on another thread while this thread
     * blocks for 3.5 seconds, and the result is read once. No date means an internet message and
     * false; a positive wait means an unlock message linked to the IAP shop and false; a wait of
     * zero or less resets the lock and allows play.
     */
    public boolean allowToContinue()
    {
        // No lockout required
        if ( GameKeyFactory.isIApUnlocked(this.getContext())) return true;

        // Lock not required
        if (!FSApp.userManager.gameLock.checkGameLock()) return true;

        // Ask for the date from the server on another thread
        getCurrentDateTimeFromLazyBoyServerAsync();

        // Hang around for a few seconds to see if server managed to return a valid date time
        try
        {
            Thread.sleep(3500);
        }
        catch (InterruptedException e)
        {
            // When this is reached through gameTimeProceed, the wrapping exception is caught there
            // and shown as error dialog 4.
            throw new RuntimeException(e);
        }

        // If connection to server failed to retrieve date, just lockout and advise to connect and try again
        if (serverDate == null)
        {
            SoundPoolPlayer.playBeep(this.getContext(),1);
            FSApp.userManager.userMessages.addMessageIgnoreIntro("msg_internet", getString(R.string.Message_ServerIssueDesc));
            return false;
        }

        // Get mins until the game unlocks and reset value
        int minsUntilUnlocked = FSApp.userManager.gameLock.getMinsUntilUnlocked(serverDate);
        // Cleared only on this path; on the no-date path above the field is already null.
        serverDate = null;
        if (minsUntilUnlocked > 0)
        {
            // Inform user game has been locked and advise to access purchase
            SoundPoolPlayer.playBeep(this.getContext(),0);
            // The message gives the full lock length and the remaining time, both formatted by
            // Helper.minsToHoursAndMinsString. For example, 90 remaining minutes are passed to
            // that formatter as 90.
            FSApp.userManager.userMessages.addResponseMessageIgnoreIntro("unlock",
                    LanguageHelper.get(getString(R.string.Message_UnlockGameDesc),Arrays.asList(Helper.minsToHoursAndMinsString(GameGlobals.GAME_BANK_MINS_TO_UNLOCK),Helper.minsToHoursAndMinsString(minsUntilUnlocked))),
                    ResponseMsgId.MSG_RESP_NAV_IAP_SHOP);
            return false;
        }
        else
            FSApp.userManager.gameLock.resetGameLock();

        return true;
    }


    /**
     * Posts a message naming the fixture and the user's opponent, who is found by comparing team
     * UUIDs with the user's team. A null fixture, as for free agents, posts nothing. An opponent
     * with an empty logo path falls back to the BasketballVs image.
     */
    private void msgUserNextMatch(FixtureEntry fixtureEntry)
    {
        if (fixtureEntry == null) return;
        String title = fixtureEntry.getFixtureTitle();
        Team userTeam = FSApp.userManager.userPlayer.team;
        Team anotherTeam = (fixtureEntry.getHomeTeam().getTeamUUID()==userTeam.getTeamUUID()) ? fixtureEntry.getAwayTeam() : fixtureEntry.getHomeTeam();
        String msg = LanguageHelper.get(getResources().getString(R.string.Message_NextGameDesc),Arrays.asList(title,anotherTeam.getTeamName()));
        String logo = anotherTeam.getLogoPath(false);
        FSApp.userManager.userMessages.addMessage(logo.isEmpty()?"BasketballVs":logo, msg);
    }

    /**
     * Increments the week before starting the new season and then runs the weekly processing, in
     * the same order that handleNextWeek uses.
     */
    private void newSeason()
    {
        FSApp.userManager.userSeason.incWeek();
        FSApp.userManager.newSeason();
        FSApp.userManager.processWeek();
    }

    /**
     * Works through the current week's fixtures until it finds the user's fixture or none remain.
     * Fixtures without the user are simulated in batches and the same week is queried again, so
     * the loop relies on played fixtures dropping out of getFixturesForWeekNo. Returns false once
     * the user's match has been played or announced, which stops proceedGame. Returns true when
     * the week had nothing left for the user, which lets the week advance.
     */
    private boolean playWeeklyMatches(boolean uMatch)
    {
        ArrayList<FixtureEntry> teamFixtures;
        FixtureEntry userFixture;
        FixtureEntry userAllStarFixture;
        
        ArrayList<FixtureEntry> allFixtures;
        do
        {
            allFixtures = FSApp.userManager.gameData.getFixturesForWeekNo(FSApp.userManager.userSeason.getCurrentWeekOfYearNo(),true,false);
            teamFixtures = FixtureEntry.getFixtures(allFixtures,FSApp.userManager.userPlayer.team);
    
            // Get users actual game for the week
            userFixture = null;
            // The user's regular fixture takes precedence; the all-star fixture is used only when
            // the team has no game this week.
            if (teamFixtures.size() > 0)
                userFixture = teamFixtures.get(0);
            userAllStarFixture = getUserAllStar(allFixtures);
            if (userFixture == null && userAllStarFixture != null)
                userFixture = userAllStarFixture;

            if (uMatch && userFixture != null)                                  // User has match and is currently playing it?
            {
                // Every other fixture is simulated before the user's, so the user's report ends up
                // last in the list handed to the results screens.
                ArrayList<FixtureEntry> allOtherFixtures = new ArrayList<FixtureEntry>();
                allOtherFixtures.addAll(allFixtures);
                allOtherFixtures.remove(userFixture);
                ArrayList<MatchReport> matchReports = new ArrayList<>(MatchSimulator.playFixtures(getActivity(),allOtherFixtures,false));
                    
                // Play users game and allow it to run properly with user on field
                boolean userHasSuspension = FSApp.userManager.userPlayer.isSuspended(); // Note the suspension before the match is played
                MatchReport userReport = MatchSimulator.playFixture(getActivity(),userFixture,true); // match report contains info if user was available and playing the game
                matchReports.add(userReport);
                
                // Did user actually play in the match?
                if (didUserParticipate(userReport))
                {
                    // User participated in match, display match activity
                    Intent intent = new Intent(getActivity(), MatchActivity.class);
                    // MatchActivity reads these static fields, so they must be set before
                    // startActivity.
                    GlobalTemp.userMatchReport = userReport;
                    GlobalTemp.matchReports = matchReports;
                    startActivity(intent);
                }
                else
                {
                    // User didn't play for one reason or another, do the post processing ourselves and display score activity
                    MatchSimulator.performPostProcessing(userReport);
                    // The user's report is post-processed here because this path skips
                    // MatchActivity. The scores screen then reads the reports and the user's
                    // conference from GlobalTemp.
                    Intent intent = new Intent(getActivity(), MatchScoresActivity.class);
                    GlobalTemp.matchReports = matchReports;
                    GlobalTemp.conference = FSApp.userManager.userPlayer.team.getConference();
                    startActivity(intent);
                    // The explanation message is added 200 ms after the scores activity has been
                    // launched. It uses the suspension state captured before the match.
                    new Handler().postDelayed(() -> addNotSelectedMsg(userReport,userHasSuspension),200);
                }
                return false;   // Return false will exit the do while looping
            }
            else
            if (!uMatch && userFixture != null)
            {
                // With uMatch false the user's match is only announced. For example: resuming with
                // an empty inbox posts this message; dismissing it calls gameTimeProceed(true),
                // which reaches this method again and now plays the fixture.
                msgUserNextMatch(userFixture);
                tblMessages.scrollToPosition(0);
                adapter.notifyDataSetChanged();
                return false;
            }
            else
            {
                // The user has no fixture in this pass, so everything returned is simulated and
                // the week is queried again.
                if (allFixtures.size() > 0)
                {
                    MatchSimulator.playFixtures(getContext(), allFixtures, false);
                }
            }
        }
        while (allFixtures.size() > 0);
        // Reached only after a query for this week returns no fixtures at all.
        return true;
    }

    /**
     * Each check that fails returns early and leaves the week number unchanged, so the same checks
     * run again on the next attempt. The week advances only after playWeeklyMatches reports that
     * nothing is left for the user.
     */
    private void proceedGame(boolean UMatch)
    {
        // User retired?
        if (FSApp.userManager.userPlayer.isRetired())
        {
            // Retirement saves the game and posts a message linked to the IAP shop; every later
            // call stops here too.
            GameFactory.saveAll(getContext());
            FSApp.userManager.userMessages.addResponseMessageIgnoreIntro  ("msg_retire",getRetireText(), ResponseMsgId.MSG_RESP_NAV_IAP_SHOP);
            adapter.notifyDataSetChanged();
            return;
        }
        
        // Player may have tampered with the phone time
        if (GameKeyFactory.isHackLockout(this.getContext()))
        {
            // While GameKeyFactory reports a lockout, each attempt only posts this tip message and
            // stops.
            FSApp.userManager.userMessages.addMessageIgnoreIntro("msg_tip", getString(R.string.MiscHackedDesc));
            adapter.notifyDataSetChanged();
            return;
        }

        // Allowed to continue?
        if (!allowToContinue())
        {
            adapter.notifyDataSetChanged();
            return;
        }

        // At season end the winner summary receives the champions' UUIDs, and the week is not
        // advanced here.
        if (FSApp.userManager.userSeason.isEndOfSeason())
        {
            // Get list of all league champions
            ArrayList<Team> championTeams = FSApp.userManager.gameData.getAllChampions();
            ArrayList<Integer> uuids = FSApp.userManager.gameData.getUUIDsFromTeams(championTeams);
            
            Intent intent = new Intent(getContext(), WinnerSummaryActivity.class);
            intent.putExtra("teamUUIDs",uuids);
            startActivity(intent);
        }
        else
        {
            // No events in week zero
            if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() != 0)
            {
                // Week zero never shows events. An event is handed to EventActivity through
                // TempStorer, and the method returns, so matches wait for a later gameTimeProceed.
                // The developer flag discards the event instead.
                Event event = FSApp.userManager.userEvents.popTodaysEvent();
                if (GameGlobals.DEVELOPER_MODE_SKIP_EVENTS) event = null;
                if (event != null)
                {
                    // We have an event today!
                    Intent intent = new Intent(getContext(), EventActivity.class);
                    TempStorer.event = event;
                    intent.putExtra("gameEvent",true);
                    startActivity(intent);
                    return;
                }
            }

            // Only move on to the next week once all of this week's matches have been played
            if (!playWeeklyMatches(UMatch)) return;
            handleNextWeek();

            if (FSApp.userManager.userPlayer.hasTeam())
            {
                // The all-star selection screen opens when the week just entered is the league's
                // selection week, and only for players who have a team.
                if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == FSApp.userManager.userPlayer.team.getConference().league.getAllStarSelectionWeekNo()) showAllStarSelection(FSApp.userManager.userPlayer.team.getConference().league.getLeagueType());
            }
            
        }
    }

    private void refreshAvailability()
    {
        // Both labels show whatever text the player model returns for the remaining suspension and
        // injury.
        supLbl.setText(FSApp.userManager.userPlayer.getSuspensionDuration());
        recLbl.setText(FSApp.userManager.userPlayer.getInjuryDuration());
    }

    private void refreshDate()
    {
        // The markers fill from the bottom up. Week 0 lights only stk4, week 1 adds stk3, week 2
        // adds stk2, and week 3 or more lights all four. A lit marker has alpha 0.9 and an unlit
        // one 0.2.
        int weekNo = FSApp.userManager.userSeason.getMonthWeekNo();
        stk1.setAlpha(weekNo>=3?0.9f:0.2f);
        stk2.setAlpha(weekNo>=2?0.9f:0.2f);
        stk3.setAlpha(weekNo>=1?0.9f:0.2f);
        stk4.setAlpha(weekNo>=0?0.9f:0.2f);
        tvDate.setText(FSApp.userManager.userSeason.getGameDateString(getContext()));
    }
    
    
    
    private void refreshEquipmentView()
    {
        Drawable boot = FSApp.userManager.userEquipment.getUserBootImage();
        equipmentBootsImg.setImageDrawable(boot);
        // Shows the boot's remaining matches value next to the games label; with no boot the label
        // reads infinity games.
        String bootLbl = FSApp.userManager.userEquipment.hasBoot() ? FSApp.userManager.userEquipment.userBoot.matches + " " + getResources().getString(R.string.MiscGames) : "∞ " + getString(R.string.MiscGames);
        equipmentBootsLbl.setText(bootLbl);

    }

    private void refreshExp()
    {
        // Experience is comma-grouped by Helper, and then the short unit label is appended.
        String s = Helper.commasToLongLongNumber(FSApp.userManager.userPlayer.getExp()) + " " + getString(R.string.MiscExpShort);
        expLbl.setText(s);
    }

    /**
     * Fills three owned/maximum counters: lifestyle items, investment stars and game upgrade
     * levels. For example, 3 lifestyle items out of 12 shows 3/12. String.format uses the default
     * locale's digits.
     */
    private void refreshInvestAndLife()
    {
        int bought = FSApp.userManager.userPlayer.getLifeStyleBoughtCount();
        int total = FSApp.dataManager.lifestyleHandler.lifestyle.size();
        String s = String.format("%d/%d",bought,total);
        lifeLbl.setText(s);
        
        bought = FSApp.userManager.userInvestments.getTotalStarCount();
        total = FSApp.dataManager.investmentHandler.getTotalMaxStarCount();
        s = String.format("%d/%d",bought,total);
        investmentsLbl.setText(s);
        
        bought = FSApp.userManager.gameUpgrades.getGameUpgradeTotalCurrentLevel();
        total = FSApp.userManager.gameUpgrades.getGameUpgradeTotalMaxLevel();
        s = String.format("%d/%d",bought,total);
        gameupgradeLbl.setText(s);
    }

    private void refreshMoney()
    {
        long money = FSApp.userManager.userFinance.getBalance();
        // The text and the colour both come from Helper using the same balance, so a change in
        // balance updates both together.
        moneyLbl.setText(Helper.commasToMoney(getContext(), money));
        moneyLbl.setTextColor(Helper.getColourForMoneyVal(getContext(), money) );
    }

    private void refreshPersonalInfo()
    {
        // A player without a role ends the host activity and skips the refresh. The cast requires
        // the host to be a MessageActivity.
        if (FSApp.userManager.userPlayer.role==null)
        {
            ((MessageActivity)this.getActivity()).finish();
            return;
        }
        refreshDate();
        refreshUser();
        refreshTeam();
        refreshAvailability();

        // Each refresh reads its own model values, so the order of these calls has no effect on
        // the result.
        refreshEquipmentView();
        refreshMoney();
        refreshExp();
        refreshReputation(true);
        refreshInvestAndLife();
    }

    /**
     * The whole-star level is the reputation truncated, so 3.7 gives level 3 and a bar target of 3
     * out of MAX_REPUTATION_LEVEL. At or above the maximum, the label shows the short max text and
     * the bar switches to the max colour. Passing true resets the bar to zero first, so the
     * animation starts from empty.
     */
    private void refreshReputation(boolean updateByPercentage)
    {
        float rep = FSApp.userManager.userPlayer.getReputation();
        int imgId = Helper.getStarImage(rep);
        repIco.setImageDrawable(getActivity().getDrawable(imgId));

        // Display level
        int starLevel = (int)rep;
        if (starLevel >= GameGlobals.MAX_REPUTATION_LEVEL)
            repLbl.setText(getString(R.string.MiscMaxShort));
        else
        {
            Helper.setReputationAttributedString(repLbl,rep,-1,-1);
        }
        // Start from zero progress
        if (updateByPercentage)
            repBar.setProgress(0);
        // Set the progress bar colour based on progress
        DrawableCompat.setTint(repBar.getProgressDrawable(),starLevel >= GameGlobals.MAX_REPUTATION_LEVEL ? getActivity().getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR_MAX) : getActivity().getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR));
        // Show progress bar
        setProgressAnimate(repBar,starLevel,GameGlobals.MAX_REPUTATION_LEVEL);
    }

    private void refreshTeam()
    {
        // The team image is the same drawable in every case; only the label changes with
        // free-agent status.
        teamImg.setImageDrawable(getContext().getDrawable(R.drawable.relate_team01));
        if (FSApp.userManager.userPlayer.isFreeAgent())
            teamLbl.setText(getResources().getString(R.string.Misc_FreeAgent));
        else
            teamLbl.setText(FSApp.userManager.userPlayer.team.getTeamName());
    }

    private void refreshUser()
    {
        avatarView.showAvatar(FSApp.userManager.userPlayer.avatar);
        nameLbl.setText(FSApp.userManager.userPlayer.getName());
        ageLbl.setText(FSApp.userManager.userPlayer.age + " " + getResources().getString(R.string.MiscYearOld));
        posLbl.setText(Helper.positionToStringShort(this.getContext(),FSApp.userManager.userPlayer.role));
        posLblTint.setColorFilter(ResourceUtil.getRoleColor(this.getContext(),FSApp.userManager.userPlayer.role));
        
        // The flag is resolved by ResourceUtil from the code of the country that countryFactory
        // returns for the player.
        Country nation = FSApp.userManager.countryFactory.getCountry(FSApp.userManager.userPlayer.countryCode);
        natImg.setImageDrawable(ResourceUtil.getDrawable(getContext(),nation.code));
    }

    /**
     * Scales progress to thousandths of max and animates from the bar's current value over 500 ms
     * with deceleration. For example, progress 3 with max 5 targets 600. Auto-cancel stops any
     * earlier animator on the same bar's progress, so rapid refreshes do not run against each
     * other.
     */
    private void setProgressAnimate(ProgressBar progressBar,float progress,float max)
    {
        int i = (int)(progress*1000/max);
        ObjectAnimator animation = ObjectAnimator.ofInt (progressBar, "progress", progressBar.getProgress(), i);
        animation.setDuration (500);
        animation.setAutoCancel(true);
        animation.setInterpolator (new DecelerateInterpolator());
        animation.start ();
    }

    /**
     * The all-star teams come from the league of the given type in the USA region. Both logos come
     * from the LEAGUE_NBA league's first and second conferences, whatever type was passed. Each
     * side's name, player UUID list and coach UUID go to AllStarActivity as extras.
     */
    private void showAllStarSelection(LeagueType leagueType)
    {
        League addedLeague = FSApp.userManager.gameData.getRegionForCountryCode(GameGlobals.REGION_USA_COUNTRY_CODE).getLeagueByType(leagueType);
        Team allStarEastTeam = addedLeague.getAllStarEastTeam();
        Team allStarWestTeam = addedLeague.getAllStarWestTeam();

        League nbaLeague = FSApp.userManager.gameData.getRegionForCountryCode(GameGlobals.REGION_USA_COUNTRY_CODE).getLeagueByType(LeagueType.LEAGUE_NBA);
        String eastLogo = nbaLeague.getConferences().get(0).getLogoPath(false);
        String westLogo = nbaLeague.getConferences().get(1).getLogoPath(false);

        Intent intent = new Intent(getActivity(), AllStarActivity.class);
        intent.putExtra("leagueTitle", addedLeague.getName());
        intent.putExtra("eastName",allStarEastTeam.getTeamName());
        intent.putExtra("eastLogoPath",eastLogo);
        intent.putExtra("eastPlayersUUIDs",allStarEastTeam.playerUUIDs);
        intent.putExtra("eastCoachUUID",allStarEastTeam.coachUUID);
        
        intent.putExtra("westName",allStarWestTeam.getTeamName());
        intent.putExtra("westLogoPath",westLogo);
        intent.putExtra("westPlayersUUIDs",allStarWestTeam.playerUUIDs);
        intent.putExtra("westCoachUUID",allStarWestTeam.coachUUID);
        startActivity(intent);
    }

    // Fetch the server date on a background thread
    public void getCurrentDateTimeFromLazyBoyServerAsync()
    {
        // Each call creates a new single-thread executor. There is no callback: allowToContinue
        // reads the field once after its fixed wait, and a result that arrives later stays in
        // serverDate until it is read or cleared.
        Executors.newSingleThreadExecutor().execute(() -> serverDate = Helper.getCurrentDateTimeFromLazyBoyServer(this.getContext()));
    }

    /**
     * Requests review info, then launches the review flow with it. When the flow completes, the
     * game is marked as reviewed and, if the remote config flag is on, the review bonus is
     * credited and the header refreshed. Every failure is only logged.
     */
    public void askUserForReview()
    {
        ReviewManager manager = ReviewManagerFactory.create(getActivity());
        
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task ->
        {
            try
            {
                if (task.isSuccessful())
                {
                    Log.i("inAppReview","requestReviewFlow: Success ");
                    // We got the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(getActivity(),reviewInfo);
                    flow.addOnCompleteListener(task1 ->
                    {
                        // The flow has finished, whatever the result
                        Log.i("inAppReview","launchReviewFlow: Success ");
                        GameOptions.setGameReviewed(getActivity(),true);
                        // Give user a reward for their review?
                        if (FSApp.remoteConfigFactory.reviewReward)
                        {
                            FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_REVIEW_BONUS,GameGlobals.GAME_REVIEW_BONUS_MONEY);
                            refreshHeader();
                        }
                    }).addOnFailureListener(e -> {Log.i("inAppReview","launchReviewFlow: Failed ");});
                } else
                {
                    // There was some problem, log the error
                    ReviewException reviewException = (ReviewException) task.getException();
                    // Any exception thrown in this listener, including one from the cast above, is
                    // caught below and logged.
                    Log.i("inAppReview","launchReviewFlow: Failed " + reviewException.getMessage());
                }
            }
            catch (Exception e)
            {
                Log.i("inAppReview","requestReviewFlow Exception: " + e);
            }
        }).addOnFailureListener(e -> Log.i("inAppReview","requestReviewFlow Exception: " + String.valueOf(e)));
    }

    /**
     * The user's rank is their index in all players sorted by reputation. First place uses the
     * message that shows reputation only. Any other index uses the rank form; for example, index 4
     * passes 5 to Helper.suffix. If the user is not in the list, indexOf gives -1, so rank 0 goes
     * into the rank form.
     */
    public String getRetireText()
    {
        int index = SortHelper.sortFootyPlayerByReputation(FSApp.userManager.gameData.getAllPlayers(true)).indexOf(FSApp.userManager.userPlayer);
        String rank = Helper.suffix(index+1,true);
        String rep = String.valueOf(Math.round(FSApp.userManager.userPlayer.getReputation()*10)/10);
        StringBuilder desc = new StringBuilder();
        desc.append(getString(R.string.Message_RetireStartDesc));
        desc.append("\n\n");
        if (index == 0)
            desc.append(LanguageHelper.get(getString(R.string.Message_RetireMid1Desc),Arrays.asList(rep)));
        else
            desc.append(LanguageHelper.get(getString(R.string.Message_RetireMid2Desc),Arrays.asList(rank,rep)));
        desc.append("\n\n");
        desc.append(getString(R.string.Message_RetireEndDesc));
        return desc.toString();
    }

    /**
     * Dispatches by view id; any other id falls through with no effect. The team button delegates
     * to btnTeamPressed, which also handles the free-agent case.
     */
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        Intent intent;
        if (id == R.id.btnTeam) btnTeamPressed();
        else
        if (id == R.id.equipmentBootsImg) 
        {
            SoundPoolPlayer.playBeep(this.getContext(),0);
            intent = new Intent(getContext(), EquipmentActivity.class);
            startActivity(intent);
        }
        else
        if (id == R.id.btnMoney)
        {
            SoundPoolPlayer.playBeep(this.getContext(),0);
            intent = new Intent(getContext(), ShopActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.btnExp)
        {
            SoundPoolPlayer.playBeep(this.getContext(),0);
            intent = new Intent(getContext(), GameShopActivity.class);
            startActivity(intent);
        }
    }
}
