/*
 * Shows a chosen group of players in a vertical list, ranked by one of six per-game stats, with
 * one button per stat and a back button. onCreate reads a title and a list of player ids from the
 * launching intent, looks those players up in the game data, builds the adapter and then calls
 * refreshData with the starting mode. Each stat button goes through refreshData, which records the
 * mode, highlights the matching button, ranks the players list and hands the result and the mode
 * to the adapter. players is loaded once and is the source of every sort; only sortedPlayers is
 * swapped on each refresh.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.ScorersAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;

public class ScorersActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Sort mode codes, read by getSortedPlayers and refreshButtonsByMode and passed to the
     * adapter; any value outside 1 to 5 falls to the default branch of both switches and is
     * treated as minutes played.
     */
    public static final int SORT_MINS_PLAYED				= 0;
    public static final int SORT_1_POINT					= 1;
    public static final int SORT_2_POINT					= 2;
    public static final int SORT_3_POINT					= 3;
    public static final int SORT_REBOUNDS					= 4;
    public static final int SORT_ASSISTS					= 5;

    /**
     * Current mode; starts at minutes played and is changed only by refreshData.
     */
    private int sortMode = SORT_MINS_PLAYED;
    /**
     * Players loaded once in onCreate; every sort mode is computed from this same list.
     */
    private ArrayList<FootyPlayer> players = new ArrayList<>();
    /**
     * Holds the list returned by SortHelper for the current mode; it is still the empty initial
     * list when the adapter is built.
     */
    private ArrayList<FootyPlayer> sortedPlayers = new ArrayList<>();

    // Other
    private ScorersAdapter adapter;

    // UI Elements
    private TextView titleBar;
    private RecyclerView mRecyclerView;

    private FSSlideAnimView btnMins;
    private FSSlideAnimView btn1Point;
    private FSSlideAnimView btn2Point;
    private FSSlideAnimView btn3Point;
    private FSSlideAnimView btnRebound;
    private FSSlideAnimView btnAssist;

    private FSButton btnBack;
    private TextView tvEmptyView;

    /**
     * SORT_MINS_PLAYED has no case of its own and reaches the default, as does any unknown mode.
     */
    private ArrayList<FootyPlayer> getSortedPlayers(ArrayList<FootyPlayer> players, int sortMode) {
        switch (sortMode) {
            case SORT_2_POINT:
                return SortHelper.sortPlayersBy2PointPerGame(players);
            case SORT_3_POINT:
                return SortHelper.sortPlayersBy3PointPerGame(players);
            case SORT_REBOUNDS:
                return SortHelper.sortPlayersByReboundsPerGame(players);
            case SORT_ASSISTS:
                return SortHelper.sortPlayersByAssistsPerGame(players);
            case SORT_1_POINT:
                return SortHelper.sortPlayersBy1PointPerGame(players);
            default:
                return SortHelper.sortPlayersByMinsPlayedPerGame(players);
        }
    }
    /**
     * The adapter is created while sortedPlayers is still empty; the real rows arrive when
     * refreshData calls setDataSet. This must run before refreshData, which uses adapter without a
     * null check.
     */
    private void initRecyclerView(){
        // Initialize the adapter and load the recyclerview
        adapter = new ScorersAdapter(sortedPlayers, this);
        // Get a reference to the recycleview and attach the adapter to it
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize lets RecyclerView skip resizing itself when the adapter's contents
        // change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setDataSet(sortedPlayers, sortMode);
    }
    /**
     * Highlights exactly one stat button: the button for the current mode gets showAnimation and
     * the other five get hideAnimation. An unknown mode highlights the minutes button.
     */
    private void refreshButtonsByMode() {
        switch (sortMode) {
            case SORT_1_POINT:
                btnMins.hideAnimation();
                btn1Point.showAnimation();
                btn2Point.hideAnimation();
                btn3Point.hideAnimation();
                btnRebound.hideAnimation();
                btnAssist.hideAnimation();
                break;
            case SORT_2_POINT:
                btnMins.hideAnimation();
                btn1Point.hideAnimation();
                btn2Point.showAnimation();
                btn3Point.hideAnimation();
                btnRebound.hideAnimation();
                btnAssist.hideAnimation();
                break;
            case SORT_3_POINT:
                btnMins.hideAnimation();
                btn1Point.hideAnimation();
                btn2Point.hideAnimation();
                btn3Point.showAnimation();
                btnRebound.hideAnimation();
                btnAssist.hideAnimation();
                break;
            case SORT_REBOUNDS:
                btnMins.hideAnimation();
                btn1Point.hideAnimation();
                btn2Point.hideAnimation();
                btn3Point.hideAnimation();
                btnRebound.showAnimation();
                btnAssist.hideAnimation();
                break;
            case SORT_ASSISTS:
                btnMins.hideAnimation();
                btn1Point.hideAnimation();
                btn2Point.hideAnimation();
                btn3Point.hideAnimation();
                btnRebound.hideAnimation();
                btnAssist.showAnimation();
                break;
            default:
                btnMins.showAnimation();
                btn1Point.hideAnimation();
                btn2Point.hideAnimation();
                btn3Point.hideAnimation();
                btnRebound.hideAnimation();
                btnAssist.hideAnimation();
                break;
        }
    }
    /**
     * Order matters: the field must be set before refreshButtonsByMode, which reads sortMode from
     * the field, not from the parameter.
     */
    private void refreshData(int sortMode) {
        this.sortMode = sortMode;
        refreshButtonsByMode();

        // Reload
        this.sortedPlayers = getSortedPlayers(this.players, sortMode);
        // The adapter gets the new list and the mode together, so the rows and the mode it holds
        // always come from the same call.
        this.adapter.setDataSet(this.sortedPlayers, sortMode);

        // Show the empty view depending on if we have players
        tvEmptyView.setVisibility(sortedPlayers.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Both lifecycle flags come from GameFactory.isOkToSave and are always opposite: save on
     * background when it is true, reset on foreground when it is false.
     */
    @Override
    public boolean isSaveOnBackground() {
        return GameFactory.isOkToSave();
    }
    @Override
    public boolean isResetOnForeground() {
        return !GameFactory.isOkToSave();
    }

    @Override
    public void onClick(View v) {
        // Each stat button re-sorts through refreshData; the showAnimation call after it repeats
        // the highlight that refreshButtonsByMode already gave the same button.
        switch (v.getId()) {
            case R.id.btnMins:
                refreshData(SORT_MINS_PLAYED);
                btnMins.showAnimation();
                break;
            case R.id.btn1Point:
                refreshData(SORT_1_POINT);
                btn1Point.showAnimation();
                break;
            case R.id.btn2Point:
                refreshData(SORT_2_POINT);
                btn2Point.showAnimation();
                break;
            case R.id.btn3Point:
                refreshData(SORT_3_POINT);
                btn3Point.showAnimation();
                break;
            case R.id.btnRebound:
                refreshData(SORT_REBOUNDS);
                btnRebound.showAnimation();
                break;
            case R.id.btnAssist:
                refreshData(SORT_ASSISTS);
                btnAssist.showAnimation();
                break;
            case R.id.btnBack:
                // Close the screen
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorers);

        titleBar = findViewById(R.id.titleBar);
        mRecyclerView = findViewById(R.id.rvGoalScorers);
        btnBack = findViewById(R.id.btnBack);
        tvEmptyView = findViewById(R.id.tvEmptyView);

        btnMins = findViewById(R.id.btnMins);
        btn1Point = findViewById(R.id.btn1Point);
        btn2Point = findViewById(R.id.btn2Point);
        btn3Point = findViewById(R.id.btn3Point);
        btnRebound = findViewById(R.id.btnRebound);
        btnAssist = findViewById(R.id.btnAssist);

        btnMins.setOnClickListener(this);
        btn1Point.setOnClickListener(this);
        btn2Point.setOnClickListener(this);
        btn3Point.setOnClickListener(this);
        btnRebound.setOnClickListener(this);
        btnAssist.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        // Get the title we want to display
        String title = getIntent().getStringExtra("title");
        // The id list from the intent decides which players appear; the title is joined with the
        // average-per-game string for the header.
        ArrayList<Integer> playerUUIDs = getIntent().getIntegerArrayListExtra("playerUUIDs");

        // Update the titles via parameter values
        titleBar.setText(String.format("%s %s", title, getString(R.string.Scorers_AvgPerGame)));

        // Get the players we want to display
        players = FSApp.userManager.gameData.getFootyPlayersWithUUIDs(playerUUIDs);

        // -------------------------------------------------------------------
        // Set up button parameters
        // -------------------------------------------------------------------
        btnMins.setParam(10, 0);
        // All six stat buttons get identical setParam values.
        btn1Point.setParam(10, 0);
        btn2Point.setParam(10, 0);
        btn3Point.setParam(10, 0);
        btnRebound.setParam(10, 0);
        btnAssist.setParam(10, 0);

        // Init the adapter
        initRecyclerView();

        // Refresh the data
        refreshData(sortMode);
    }
}
