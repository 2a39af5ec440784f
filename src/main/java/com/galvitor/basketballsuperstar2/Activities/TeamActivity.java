/*
 * Shows one team's roster, with its coach, in a list that can be re-sorted, and links to that
 * team's scorers, fixtures and conference standings. onCreate looks up the team from the
 * "teamUUID" extra, wires the buttons, labels the conference button and then calls reloadPlayers.
 * reloadPlayers builds the adapter and calls refreshTeam, which is also the method the sort button
 * calls again. The sort order is held only in curSortIndex, which getSortType maps to a
 * TeamSortType on each refresh.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.TeamsAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.TeamSortType;
import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAlertDialog;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;

/**
 * Clicks on the FSButton views arrive through onCustomClick because the activity registers itself
 * as their custom listener. The plain sort Button uses its own lambda instead.
 */
public class TeamActivity extends BaseActivity implements FSButton.CustomOnClickListener {

    private ImageView tvLogo;
    private TextView tvTeam;
    private Button btnSort;

    private FSButton btnBack, btnTopScorers, btnFixtures, btnLeague;

    private TeamsAdapter adapter;
    private RecyclerView mRecyclerView;

    private Team team;
    /**
     * Starts empty and only seeds the adapter. refreshTeam swaps in a fresh sorted list, so this
     * list is never filled.
     */
    private ArrayList<FootyPlayer> squad = new ArrayList<>();
    private TeamSortType sortType = TeamSortType.SORT_POS;
    /**
     * Cycles through 0 to 3. getSortType turns it into the active sort.
     */
    private int curSortIndex = 0;

    /**
     * This method and isSaveOnBackground always return opposite values of the same
     * GameFactory.isOkToSave check.
     */
    @Override
    public boolean isResetOnForeground() {
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        return GameFactory.isOkToSave();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaves before any layout or lookup when the user's player has no role yet.
        if (FSApp.userManager.userPlayer.role == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_team);

        // -1 is the value used when the caller passed no "teamUUID" extra.
        int teamUUID = getIntent().getIntExtra("teamUUID", -1);
        team = FSApp.userManager.gameData.getTeamWithUUID(teamUUID);

        tvLogo = (ImageView) findViewById(R.id.tvLogo);
        tvTeam = (TextView)findViewById(R.id.tvTeam);
        btnSort = (Button)findViewById(R.id.btnSort);
        mRecyclerView = (RecyclerView) findViewById(R.id.rvTeams);
        btnTopScorers = (FSButton)findViewById(R.id.btnTopScorers);
        btnFixtures = (FSButton)findViewById(R.id.btnFixtures);
        btnLeague = (FSButton)findViewById(R.id.btnLeague);
        btnBack = (FSButton)findViewById(R.id.btnBack);

        btnBack.setCustomClickListener(this);
        btnTopScorers.setCustomClickListener(this);
        btnFixtures.setCustomClickListener(this);
        btnLeague.setCustomClickListener(this);

        tvTeam.setText(team.getTeamName());
        tvLogo.setImageDrawable(team.getLogo());

        // Runs once here, so the standing shown is the one at the moment the screen opens.
        refreshLeagueButton();
        btnSort.setOnClickListener(v -> {
            SoundPoolPlayer.playBeep(this, 0);
            // The index wraps modulo 4, giving 0, 1, 2, 3, 0. Both 0 and 3 map to SORT_POS in
            // getSortType, so a full cycle shows the position sort twice.
            curSortIndex = (curSortIndex + 1) % 4;
            refreshTeam(team);
        });

        reloadPlayers();
    }

    /**
     * Index 1 gives the name sort and 2 the reputation sort. Every other value, including 0 and 3,
     * falls to the position sort.
     */
    private TeamSortType getSortType() {
        switch (curSortIndex){
            case 1: return TeamSortType.SORT_NAME;
            case 2: return  TeamSortType.SORT_REP;
            default: return TeamSortType.SORT_POS;
        }
    }

    private void refreshLeagueButton(){
        Conference conference = team.getConference();
        if (conference == null) btnLeague.setText(getResources().getString(R.string.MiscConference));
        else {
            // The conference gives a zero-based position, so a team at index 0 is passed to
            // Helper.suffix as 1.
            int index = conference.getConferencePositionForTeam(team);
            index += 1;
            Spannable span = new SpannableString(getResources().getString(R.string.MiscConference));
            span.setSpan(new ForegroundColorSpan(Color.WHITE), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The label is set first in white. The bracketed standing is then appended as a
            // separate span so it can carry its own colour and size.
            btnLeague.setText(span);

            SpannableString ss = new SpannableString(" (" + Helper.suffix(index) + ")");
            ss.setSpan(new ForegroundColorSpan(getColor(R.color.lightGray)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The suffix part is drawn at 80% of the button's text size.
            ss.setSpan(new RelativeSizeSpan(0.8f), 0, ss.length(), 0);
            btnLeague.append(ss);
        }
    }

    private void refreshTeam(Team team){
        // Copies the team's players so that adding the coach below does not change the team's own
        // list.
        ArrayList<FootyPlayer> sortedSquad = new ArrayList<>(team.getPlayers());
        // The coach is sorted together with the players, so he moves within the list under each
        // sort rather than staying at one end.
        sortedSquad.add(team.getCoach());

        switch (getSortType()){
            case SORT_NAME:
                // The button text names the sort now in force, and it is updated on every refresh.
                btnSort.setText(getResources().getString(R.string.Team_SortName));
                sortedSquad = SortHelper.sortPlayerBySurname(sortedSquad); break;
            case SORT_REP:
                btnSort.setText(getResources().getString(R.string.Team_SortRep));
                sortedSquad = SortHelper.sortFootyPlayerByReputation(sortedSquad); break;
            default:
                btnSort.setText(getResources().getString(R.string.Team_SortPos));
                sortedSquad = SortHelper.sortFootyPlayerByRole(sortedSquad); break;
        }
        // The adapter must already exist. reloadPlayers creates it before its first call here.
        adapter.setDataSet(sortedSquad);
        adapter.notifyDataSetChanged();
    }

    private void reloadPlayers(){
        // The adapter starts with the empty squad list and gets real data from the refreshTeam
        // call at the end of this method.
        adapter = new TeamsAdapter(squad, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        refreshTeam(team);
    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()){
            default:
                break;
            case R.id.btnTopScorers:
                Intent scorerIntent = new Intent(this, ScorersActivity.class);
                scorerIntent.putExtra("title", getString(R.string.Team_Stats));
                // Only team.getPlayers() is converted to UUIDs, so the coach shown in the list is
                // left out of the scorers screen.
                scorerIntent.putExtra("playerUUIDs", FSApp.userManager.gameData.getUUIDsForPlayers(team.getPlayers()));
                startActivity(scorerIntent);
                break;
            case R.id.btnFixtures:
                Intent fixturesIntent = new Intent(this, FixturesActivity.class);
                // false asks FixturesActivity for this team's own fixtures, keyed by teamUUID,
                // rather than conference fixtures.
                fixturesIntent.putExtra("conferenceFixtures", false);
                fixturesIntent.putExtra("teamUUID", team.getTeamUUID());
                fixturesIntent.putExtra("title", team.getTeamName() + " " + getResources().getString(R.string.MiscSeasonFixtures) + " " + FSApp.userManager.userSeason.getSeasonDate());
                startActivity(fixturesIntent);
                break;
            case R.id.btnLeague:
                // Without a conference this shows a dialog and stays on this screen. Otherwise it
                // opens ConferenceActivity for the team.
                if (team.getConference() == null){
                    FSAlertDialog alert = new FSAlertDialog(this, getString(R.string.Team_ConferenceNotAv), false,
                            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null);
                    alert.show();
                }
                else {
                    Intent intent = new Intent(this, ConferenceActivity.class);
                    intent.putExtra("teamUUID", team.getTeamUUID());
                    startActivity(intent);
                }
                break;
            case R.id.btnBack:
                finish(); break;
        }
    }
}
