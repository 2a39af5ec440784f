/*
 * Lists the fixtures of one team, or of that team's conference when the conferenceFixtures extra
 * is true, in the order given by SortHelper.sortFixturesByPlayOrder. onCreate reads the intent
 * extras, looks up the team and builds sortedFixtures. reloadFixtures then binds a new adapter and
 * scrolls so the first unplayed fixture sits at the top. If every fixture has been played, it
 * scrolls to the last one instead.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.FixturesAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;

public class FixturesActivity extends BaseActivity  {

    private TextView titleBar;
    private RecyclerView mRecyclerView;
    private FixturesAdapter adapter;
    /**
     * Must be assigned before reloadFixtures, which builds the adapter from it and indexes it when
     * scrolling.
     */
    private ArrayList<FixtureEntry> sortedFixtures;

    FSButton btnBack;

    @Override
    public boolean isResetOnForeground() {
        // NOT OK to save -> RESET
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        // OK to save -> SAVE
        return GameFactory.isOkToSave();
    }

    /**
     * Creates a fresh adapter and layout manager on each call. scrollToRow casts the layout
     * manager back to LinearLayoutManager, so it must stay one.
     */
    private void reloadFixtures() {

        adapter = new FixturesAdapter(sortedFixtures, FixturesActivity.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FixturesActivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        adapter.setDataSet(sortedFixtures);

        // scroll to first unplayed fixture
        for (FixtureEntry fixture : sortedFixtures) {

            // The first fixture not yet played, in sorted order, is the scroll target. The return
            // skips the fallback to the last row.
            if (!fixture.isPlayed()) {

                int rowToScrollTo = sortedFixtures.indexOf(fixture);

                scrollToRow(rowToScrollTo);

                return;
            }
        }

        // have played all fixtures, so scroll to last element to show full sched
        scrollToRow(sortedFixtures.size() - 1);
    }

    private void scrollToRow(int rowToScrollTo) {

        // Rejects out-of-range rows. An empty list makes the fallback ask for row -1, and this
        // guard drops it. With 10 fixtures all played, the row is 9.
        if (rowToScrollTo >= 0 && sortedFixtures.size() > rowToScrollTo) {

            LinearLayoutManager layoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
            // An offset of 0 pins the target row to the top edge of the list.
            layoutManager.scrollToPositionWithOffset(rowToScrollTo, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fixtures);

        titleBar = findViewById(R.id.titleBar);
        mRecyclerView = findViewById(R.id.rvFixtures);
        btnBack = findViewById(R.id.btnBack);

        Intent intent = getIntent();

        // A missing extra gives uuid 0, which is passed to getTeamWithUUID as is.
        final int teamUUID = intent.getIntExtra("teamUUID", 0);
        final boolean showConference = intent.getBooleanExtra("conferenceFixtures", false);

        Team team = FSApp.userManager.gameData.getTeamWithUUID(teamUUID);

        // Conference mode asks gameData for the whole conference's fixtures, with the two flags
        // passed as true. Otherwise only this team's fixtures are used.
        final ArrayList<FixtureEntry> fixtures = showConference ? FSApp.userManager.gameData.getFixturesForConference(team.getConference(), true, true) : FSApp.userManager.gameData.getFixturesForTeam(team);
        final String finalTitle = intent.getStringExtra("title");

        sortedFixtures = SortHelper.sortFixturesByPlayOrder(fixtures);

        titleBar.setText(finalTitle);

        reloadFixtures();

        btnBack.setCustomClickListener((v) -> finish());
    }

}
