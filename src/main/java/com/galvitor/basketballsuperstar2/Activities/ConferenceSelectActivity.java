/*
 * Lets the player pick a league, or a conference within a league, from one region using two grids.
 * The league grid has four columns and is filled from the region passed in the "region" extra. In
 * league-select mode a league tap returns that league at once. Otherwise the tap fills the
 * three-column conference grid with that league's conferences sorted by name. The choice goes back
 * through the GlobalTemp statics with an empty RESULT_OK intent, not through intent extras.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.ConferenceSelectAdapter;
import com.galvitor.basketballsuperstar2.Adapters.LeagueSelectAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Region;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GlobalTemp;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

public class ConferenceSelectActivity extends BaseActivity {

    //------------------------------
    // Fields
    //------------------------------

    RecyclerView mRvLeagueView;
    RecyclerView mRvConferenceView;

    /**
     * The region whose leagues fill the first grid. It is set in onCreate before setupUI, which
     * reads it.
     */
    Region mRegion;

    /**
     * When true, a league tap ends the screen. When false, a league tap only fills the conference
     * grid.
     */
    boolean leagueSelectMode;

    //------------------------------
    // Methods
    //------------------------------

    private void setupUI() {

        LeagueSelectAdapter adapter = new LeagueSelectAdapter(mRegion.getLeagues(), this);
        // The conference grid starts with no conferences. setConferences is only called in the
        // league-click branch that also sets the selected league, so a conference tap always has a
        // league to return.
        ConferenceSelectAdapter conferenceAdapter = new ConferenceSelectAdapter(null, this);

        // LEAGUES RECYCLER VIEW SETUP
        // =======================================================================
        // Setup spacing
        GridSpacingItemDecoration divider = new GridSpacingItemDecoration(4, 10, true);

        // Setup Recycler view
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // Both grids use the same column count for the layout manager and for the spacing
        // decoration (4 here, 3 below), so that the spacing matches the columns.
        mRvLeagueView.setLayoutManager(layoutManager);
        mRvLeagueView.addItemDecoration(divider);

        // Add animations
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRvLeagueView.setItemAnimator(itemAnimator);
        mRvLeagueView.setHasFixedSize(true);
        mRvLeagueView.setAdapter(adapter);

        // Handle clicks
        adapter.setItemClickListener((view, index) -> {
            SoundPoolPlayer.playBeep(ConferenceSelectActivity.this, 0);
            // The index is looked up in mRegion.getLeagues(), the same list the adapter was built
            // from.
            League selLeague = mRegion.getLeagues().get(index);

            // If the mode is set to select a league just return
            // Otherwise display conferences
            if(leagueSelectMode){
                // The league travels back in GlobalTemp. The empty intent only carries RESULT_OK,
                // and callers must read the static field.
                GlobalTemp.league = selLeague;
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
            else{
                // The league is marked as selected in the adapter so that the later conference tap
                // can read it back with getSelectedLeague.
                adapter.setSelectedLeague(selLeague);
                // The conferences are sorted by name before being handed to the grid, so the
                // indexes in conference clicks refer to this sorted order.
                conferenceAdapter.setConferences(SortHelper.sortConferencesByName(selLeague.getConferences()));
            }
        });

        // CONFERENCE RECYCLER VIEW SETUP
        // =======================================================================
        // Setup spacing
        GridSpacingItemDecoration divider2 = new GridSpacingItemDecoration(3, 10, true);

        // Setup Recycler view
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        mRvConferenceView.setLayoutManager(layoutManager2);
        mRvConferenceView.addItemDecoration(divider2);

        // Add animations
        RecyclerView.ItemAnimator itemAnimator2 = new DefaultItemAnimator();
        mRvConferenceView.setItemAnimator(itemAnimator2);
        mRvConferenceView.setHasFixedSize(true);
        mRvConferenceView.setAdapter(conferenceAdapter);

        // Handle clicks
        conferenceAdapter.setItemClickListener((view, index) -> {
            SoundPoolPlayer.playBeep(ConferenceSelectActivity.this, 0);
            Intent returnIntent = new Intent();
            // The conference is read back from the adapter's own list, because that is the sorted
            // list the index refers to.
            GlobalTemp.conference = conferenceAdapter.getConferences().get(index);
            GlobalTemp.league = adapter.getSelectedLeague();
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });
    }

    //------------------------------
    // Overrides
    //------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_select);

        // Allocate memory for grids
        mRvLeagueView = findViewById(R.id.rvLeague);
        mRvConferenceView = findViewById(R.id.rvConference);

        // Check for param
        String regionCode = getIntent().getStringExtra("region");
        // With no extra, the default is conference mode.
        leagueSelectMode = getIntent().getBooleanExtra("leagueSelectMode", false);

        // Assign Region
        if (!regionCode.isEmpty()) {
            // A non-empty code is resolved to its region. An empty code falls back to the first
            // region in the game data.
            mRegion = FSApp.userManager.gameData.getRegionForCountryCode(regionCode);
        }
        else {
            mRegion = FSApp.userManager.gameData.getRegions().get(0);
        }

        // Setup UI
        setupUI();
    }

    @Override
    public boolean isResetOnForeground()
    {
        // Unlike the other screens, this one also resets on foreground when the player has no
        // team.
        return !GameFactory.isOkToSave() || !FSApp.userManager.userPlayer.hasTeam();
    }

    @Override
    public boolean isSaveOnBackground()
    {
        // This screen never asks for a save when the app goes to the background.
        return false;
    }
}
