/*
 * Lets the user pick a team from a region's leagues and hands the choice back to the calling
 * activity as a result. The region comes from the "selectedCountry" extra, falling back to the
 * first region. setupUI connects two grids: tapping a league fills the team grid, and tapping a
 * team returns its name and UUID and then closes the screen.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.LeagueSelectAdapter;
import com.galvitor.basketballsuperstar2.Adapters.TeamSelectAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Region;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

public class TeamSelectActivity extends BaseActivity {
    
    RecyclerView mRvLeagueView;
    RecyclerView mRvTeamView;
    
    Region mRegion;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_select);
        
        mRvLeagueView = (RecyclerView) findViewById(R.id.rvLeague);
        mRvTeamView = (RecyclerView) findViewById(R.id.rvTeam);
        
        String selectedCountryCode = getIntent().getStringExtra("selectedCountry");
        // An empty country code skips the lookup and uses the first region in gameData.
        if (!selectedCountryCode.isEmpty()) mRegion = FSApp.userManager.gameData.getRegionForCountryCode(selectedCountryCode);
        else mRegion = FSApp.userManager.gameData.getRegions().get(0);
        
        setupUI();
    }
    
    private void setupUI(){
        LeagueSelectAdapter leagueAdapter = new LeagueSelectAdapter(mRegion.getLeagues(), this);
        // Created with no teams, so the team grid stays empty until a league is tapped.
        TeamSelectAdapter teamAdapter = new TeamSelectAdapter(null, this);
        // Built with 4, the same as the league grid's span count below. The team grid pairs 3 with
        // 3 in the same way.
        GridSpacingItemDecoration leagueItemDecorator = new GridSpacingItemDecoration(4, 10, true);
        
        mRvLeagueView.setLayoutManager(new GridLayoutManager(this, 4));
        mRvLeagueView.addItemDecoration(leagueItemDecorator);
        mRvLeagueView.setItemAnimator(new DefaultItemAnimator());
        mRvLeagueView.setHasFixedSize(true);
        mRvLeagueView.setAdapter(leagueAdapter);
        
        // Each league tap marks that league as selected and replaces the team grid's contents with
        // that league's teams sorted by name.
        leagueAdapter.setItemClickListener((view, position) -> {
            leagueAdapter.setSelectedLeague(mRegion.getLeagues().get(position));
            teamAdapter.setTeams(SortHelper.sortTeamsByName(mRegion.getLeagues().get(position).getAllTeams()));
        });
        
        GridSpacingItemDecoration teamItemDecorator = new GridSpacingItemDecoration(3, 10, true);
        
        mRvTeamView.setLayoutManager(new GridLayoutManager(this, 3));
        mRvTeamView.addItemDecoration(teamItemDecorator);
        mRvTeamView.setItemAnimator(new DefaultItemAnimator());
        mRvTeamView.setHasFixedSize(true);
        mRvTeamView.setAdapter(teamAdapter);
    
        teamAdapter.setItemClickListener((view, position) -> {
            SoundPoolPlayer.playBeep(this, 0);
            Intent resultIntent = new Intent();
            // Reads from the adapter's current list, which is the sorted list given by the last
            // league tap, so the position matches what is on screen.
            Team selectedTeam = teamAdapter.getTeams().get(position);
            resultIntent.putExtra("result",selectedTeam.getTeamName());
            resultIntent.putExtra("uuid", selectedTeam.getTeamUUID());
            // The caller reads "result" for the team name and "uuid" for its UUID once this
            // activity finishes with RESULT_OK.
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        });
    }
}
