/*
 * Shows the player's stats as one scrolling list. onCreate builds a flat list of header rows and
 * stat rows from FSApp.userManager.userStats and hands it to a StatAdapter on a vertical
 * RecyclerView. Header rows are CSVContainer entries whose text begins with a leading code; trophy
 * and team-history sections appear only when they have entries. Nothing here rebuilds the list
 * after onCreate.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.StatAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Containers.CSVContainer;
import com.galvitor.basketballsuperstar2.Other.enums.StatType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;

public class StatsActivity extends BaseActivity implements View.OnClickListener {

    // Activity Objects
    private RecyclerView mRecyclerView;
    /**
     * Holds Object because CSVContainer headers and stat entries share one list for StatAdapter.
     */
    private ArrayList<Object> statRowKeys;
    private StatAdapter adapter;

    // Private Methods

    private ArrayList<Object> getRowKeys() {
        // Sections come in fixed order: basketball, trophies, team history, game, money. Each
        // header goes in directly before its rows.
        ArrayList<Object> rows = new ArrayList<Object>();

        //
        // Basketball
        //

        rows.add(new CSVContainer(this, "0," + getString(R.string.Stats_HeaderBasketball)));
        // Each stat group is sorted by display name through SortHelper, using this screen's
        // context.
        rows.addAll(SortHelper.sortStatByDisplayName(this, FSApp.userManager.userStats.getGroup(StatType.STAT_BASKETBALL)));

        //
        // Trophy
        //

        if (FSApp.userManager.userStats.getTrophyCount() > 0) {
            // Trophies appear only when getTrophyCount is above zero, so no empty header is shown.
            rows.add(new CSVContainer(this,"0,"+getString(R.string.Stats_HeaderArawrds)));
            rows.addAll(SortHelper.sortStatByDisplayName(this, FSApp.userManager.userStats.getGroup(StatType.STAT_TROPHY)));
        }

        //
        // Team History
        //

        if (FSApp.userManager.userStats.teamHistoryStats.size() > 0) {
            // Team history uses code 1 in its header, unlike the 0 of the other sections, and
            // keeps its stored order unsorted.
            rows.add(new CSVContainer(this,"1,"+getString(R.string.Stats_TeamHistory)));
            rows.addAll(FSApp.userManager.userStats.teamHistoryStats);
        }

        //
        // Game
        //

        rows.add(new CSVContainer(this,"0,"+getString(R.string.Stats_HeaderGame)));
        rows.addAll(SortHelper.sortStatByDisplayName(this, FSApp.userManager.userStats.getGroup(StatType.STAT_GAME)));

        //
        // Money
        //

        rows.add(new CSVContainer(this,"0,"+getString(R.string.Stats_HeaderMoney)));
        rows.addAll(SortHelper.sortStatByDisplayName(this, FSApp.userManager.userStats.getGroup(StatType.STAT_MONEY)));


        return rows;
    }

    private void reloadStats() {
        // Each call makes a fresh adapter and layout manager over the current statRowKeys.
        adapter = new StatAdapter(statRowKeys, StatsActivity.this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    // Override Methods
    @Override
    public boolean isResetOnForeground() {
        // The two flags are opposites. When GameFactory.isOkToSave is true the screen saves on
        // going to the background; when false it restarts from LoadActivity on coming back
        // instead.
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        return GameFactory.isOkToSave();
    }

    @Override
    public void onClick(View view) {
        // Only the back button is wired here, since BaseActivity ignores the system back action.
        if (view.getId() == R.id.btnBack) {
            SoundPoolPlayer.playBeep(this, 0);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);

        mRecyclerView = findViewById(R.id.rvStats);
        findViewById(R.id.btnBack).setOnClickListener(this);

        statRowKeys = getRowKeys();
        reloadStats();
    }
}
