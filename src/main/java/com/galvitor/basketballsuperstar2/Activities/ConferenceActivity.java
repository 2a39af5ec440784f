/*
 * Shows the standings table of one conference, with shortcuts to related screens. The first
 * conference comes from a "teamUUID" extra, or else from the user's team, favourite team or the
 * very first conference. refreshConference is the single path that changes the shown conference:
 * it updates the field, the header, the standings list and the adapter, and it can scroll to the
 * user's team. Picking another conference goes through ConferenceSelectActivity, which passes its
 * choice back in GlobalTemp.conference. onResume reloads the current conference each time the
 * screen returns to the front.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.ConferenceAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Models.ConferenceEntry;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GlobalTemp;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;

public class ConferenceActivity extends BaseActivity implements View.OnClickListener
{

    //------------------------------------
    // Fields
    //------------------------------------

    private RecyclerView mRecyclerView;
    private ConferenceAdapter adapter;
    /**
     * This is null until refreshConference runs in onCreate, and onResume relies on that null
     * check.
     */
    private Conference conference;

    private FSButton btnSeasonFixtures;
    private FSButton btnDataEditor;
    private TextView tvTitle, tvLeague;
    private ImageView imgFlag, imgLeague;

    /**
     * This must be the same list handed to the adapter, because a row-click index is used directly
     * against it.
     */
    private ArrayList<ConferenceEntry> conferenceStandings = new ArrayList<>();

    //------------------------------------
    // Methods
    //------------------------------------

    private Conference getDefaultConference()
    {
        // The team is chosen in order of preference: the player's current team, then the favourite
        // team. With neither, the method uses region 0, league 0, conference 0 of the game data.
        Team team = null;

        if (FSApp.userManager.userPlayer.team != null)
            team = FSApp.userManager.userPlayer.team;
        else
            team = FSApp.userManager.userPlayer.getFavTeam();

        //if we don't have a team, just use the first conference, otherwise use the team's conference
        if (team == null)
            return FSApp.userManager.gameData.getRegions().get(0).getLeagues().get(0).getConferences().get(0);
        else
            return team.getConference();
    }

    /**
     * This is the one place that swaps the shown conference. The field is set first because
     * refreshTitle and the adapter arguments read this.conference.
     */
    private void refreshConference(Conference conf, boolean scrollToUser)
    {
        this.conference = conf;
        refreshTitle();

        //get standings
        conferenceStandings = conference.getStandings();

        //scroll to top of list before we update it!
        mRecyclerView.scrollToPosition(0);

        //update recycler view
        adapter.setDataSet(conferenceStandings, conferenceStandings.get(0).getTotalWins(), conference.playoffCount);
        // setDataSet above reads entry 0's total wins and the conference's playoff count, so the
        // standings must hold at least one entry.
        adapter.notifyDataSetChanged();

        //scroll to the user's team
        if (scrollToUser)
            scrollToUserTeamIfThere();
    }

    private void refreshTitle()
    {
        tvTitle.setText(conference.name);
        // The conference logo fills the flag slot, and the league name and logo go underneath.
        imgFlag.setImageDrawable(conference.getLogo());

        tvLeague.setText(conference.league.getName());
        imgLeague.setImageDrawable(conference.league.getLogo());
    }

    //------------------------------------
    // Listeners
    //------------------------------------

    ActivityResultLauncher<Intent> conferenceResultListener =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
            {
                // This is registered as a field initializer, so it exists before the activity
                // starts, as the Activity Result API requires. On RESULT_OK the conference picked
                // by ConferenceSelectActivity is read from GlobalTemp and shown, scrolled to the
                // user's team.
                if (result.getResultCode() == Activity.RESULT_OK)
                    refreshConference(GlobalTemp.conference, true);
            });

    //------------------------------------
    // Overrides
    //------------------------------------

    @Override
    public void onClick(View v)
    {
        Intent intent;

        switch (v.getId())
        {
            case R.id.btnBack:
                SoundPoolPlayer.playBeep(this, 0);
                finish();
                break;

            case R.id.fmHome:
                SoundPoolPlayer.playBeep(this, 0);
                // Home does nothing when the player has no team, so no sound-only change of
                // conference happens.
                if (FSApp.userManager.userPlayer.team != null)
                    refreshConference(FSApp.userManager.userPlayer.team.getConference(), true);
                break;

            case R.id.fmConferenceSelect:
                SoundPoolPlayer.playBeep(this, 0);
                intent = new Intent(this, ConferenceSelectActivity.class);
                // This asks for the USA region with leagueSelectMode false, so the select screen
                // returns a conference and not just a league.
                intent.putExtra("region", GameGlobals.REGION_USA_COUNTRY_CODE);
                intent.putExtra("leagueSelectMode", false);
                conferenceResultListener.launch(intent);
                break;

            case R.id.btnTopScorers:
                SoundPoolPlayer.playBeep(this, 0);
                intent = new Intent(this, ScorersActivity.class);
                intent.putExtra("title", getString(R.string.Conference_Stats));
                // The scorers screen gets the UUIDs of every player in the shown conference, not
                // of a single team.
                intent.putExtra("playerUUIDs", FSApp.userManager.gameData.getUUIDsForPlayers(conference.getAllPlayers()));
                startActivity(intent);
                break;

            case R.id.btnChampions:
                SoundPoolPlayer.playBeep(this, 0);
                intent = new Intent(this, ChampionsActivity.class);
                // The league type and name become the "leagueType" and "leagueName" extras that
                // ChampionsActivity reads.
                intent.putExtra("leagueType", this.conference.league.getLeagueType());
                intent.putExtra("leagueName", this.conference.league.getName());
                startActivity(intent);
                break;

            case R.id.btnSeasonFixtures:
                SoundPoolPlayer.playBeep(this, 0);
                // The fixtures title appends the season date from the user's season to the
                // localised label.
                String title = getResources().getString(R.string.MiscSeasonFixtures) + " " + FSApp.userManager.userSeason.getSeasonDate();
                intent = new Intent(this, FixturesActivity.class);
                intent.putExtra("conferenceFixtures", true);
                intent.putExtra("title", title);

                //pass the first team of the conference
                intent.putExtra("teamUUID", conference.getTeams().get(0).getTeamUUID());
                startActivity(intent);
                break;

            case R.id.btnDataEditor:
                // The editor opens only when the remote config flag allows logo import. Otherwise
                // an info dialog with no result handler is shown.
                if (FSApp.remoteConfigFactory.allowLogoImport)
                {
                    SoundPoolPlayer.playBeep(this, 0);
                    intent = new Intent(this, HttpRenameActivity.class);
                    startActivity(intent);
                }
                else
                {
                    new FSHorizontalImageDialog(this, getString(R.string.Conference_EditorNA), "info", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //cancel process if the managers aren't setup properly
        if (FSApp.userManager.userPlayer.role == null)
        {
            // The screen closes before any layout is set when the player has no role, and the
            // return skips the remaining setup.
            finish();
            return;
        }
        setContentView(R.layout.activity_conference);

        //param from intent
        int teamUUID = getIntent().getIntExtra("teamUUID", -1);
        Conference conference = null;

        // -1 is the default for a missing extra, so only a screen started without "teamUUID" falls
        // back to getDefaultConference.
        if (teamUUID == -1)
            conference = getDefaultConference();
        else
            conference = FSApp.userManager.gameData.getTeamWithUUID(teamUUID).getConference();

        //allocate memory to graphical components
        mRecyclerView = findViewById(R.id.rvLeagues);
        imgFlag = findViewById(R.id.imgFlag);
        tvTitle = findViewById(R.id.tvTitle);
        imgLeague = findViewById(R.id.imgLeague);
        tvLeague = findViewById(R.id.tvLeague);
        btnSeasonFixtures = findViewById(R.id.btnSeasonFixtures);
        btnDataEditor = findViewById(R.id.btnDataEditor);

        //register events
        findViewById(R.id.fmHome).setOnClickListener(this);
        findViewById(R.id.fmConferenceSelect).setOnClickListener(this);
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.btnTopScorers).setOnClickListener(this);
        findViewById(R.id.btnSeasonFixtures).setOnClickListener(this);
        findViewById(R.id.btnChampions).setOnClickListener(this);
        findViewById(R.id.btnDataEditor).setOnClickListener(this);

        //init recyclerview
        adapter = new ConferenceAdapter(new ArrayList<>(), this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        // The click index is looked up in conferenceStandings, and the team's UUID is passed to
        // TeamActivity.
        adapter.setItemClickListener((view, index) -> {
            SoundPoolPlayer.playBeep(this, 0);

            //load team for this section
            ConferenceEntry standingEntry = conferenceStandings.get(index);
            Team selTeam = standingEntry.getTeam();

            Intent intent = new Intent(this, TeamActivity.class);
            intent.putExtra("teamUUID", selTeam.getTeamUUID());
            startActivity(intent);
        });

        // No scroll here because onResume runs straight after onCreate and refreshes again with
        // scrollToUser true, so the first display is built twice.
        refreshConference(conference, false);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The help popup key is checked each time the screen resumes, not only on creation.
        displayHelpPanel("HELP_POPUP_CONFERENCES");

        //refresh the conference only if one is already loaded
        if (conference != null)
            refreshConference(conference, true);
    }

    @Override
    public boolean isResetOnForeground() {
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        return GameFactory.isOkToSave();
    }

    //------------------------------------
    // Actions
    //------------------------------------

    public void scrollToUserTeamIfThere()
    {
        // tracker counts rows in standings order, so it equals the adapter position. For example,
        // if the user's team is third, the list scrolls to position 2. When the player has no
        // team, no entry matches and the list returns to the top.
        int tracker = 0;
        for (ConferenceEntry conf : conferenceStandings)
        {
            if (FSApp.userManager.userPlayer.hasTeam() && conf.teamUUID == FSApp.userManager.userPlayer.team.getTeamUUID())
            {
                mRecyclerView.scrollToPosition(tracker);
                return;
            }
            tracker++;
        }

        //if we get this far without returning, scroll back to the top of the list
        mRecyclerView.scrollToPosition(0);
    }
}
