/*
 * Lists the past champions of one league. The caller supplies the league type and a display name
 * as intent extras. The screen reads the extras, sets the title, loads the champions from the
 * user's stats and then either shows the list or a "no data" label. Whether the app resets on
 * foreground or saves on background depends on GameFactory.isOkToSave, and the two always take
 * opposite values.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.ChampionsAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatChampion;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.RightSlideItemAnimator;

import java.util.ArrayList;

public class ChampionsActivity extends BaseActivity
{

    //-----------------------
    // Fields
    //-----------------------

    private LeagueType leagueType;
    private String leagueName;
    /**
     * Starts as an empty list so the adapter can be built before the data is loaded. onCreate then
     * replaces it with the list returned by getChampionsForLeague.
     */
    private ArrayList<StatChampion> champions = new ArrayList<>();
    private RecyclerView table;
    private FSButton btnBack;
    private ChampionsAdapter adapter;
    private TextView lblNoData, lblTitle;

    //-----------------------
    // Methods
    //-----------------------

    private void initRecyclerView()
    {
        // The adapter is built over the initial empty list. The real data arrives later through
        // setDataSet, so no change notice is needed here.
        adapter = new ChampionsAdapter(champions, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        table.setLayoutManager(layoutManager);

        // Rows slide in through the custom RightSlideItemAnimator instead of the default animator.
        RecyclerView.ItemAnimator animator = new RightSlideItemAnimator();
        table.setItemAnimator(animator);
        table.setHasFixedSize(true);
        table.setAdapter(adapter);
    }

    //-----------------------
    // Overrides
    //-----------------------

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_champions);

        //allocate graphical components
        table = findViewById(R.id.table);
        btnBack = findViewById(R.id.btnBack);
        lblNoData = findViewById(R.id.lblNoData);
        lblTitle = findViewById(R.id.lblTitle);

        //register events
        btnBack.setCustomClickListener((view) -> {
            finish();
        });

        //read the league from incoming data
        leagueType = (LeagueType) this.getIntent().getSerializableExtra("leagueType");
        leagueName = this.getIntent().getStringExtra("leagueName");
        // The title is the league name followed by the localised champion suffix.
        lblTitle.setText(leagueName + " " + getString(R.string.Champion_Title));

        //setup recycler view
        initRecyclerView();

        //load champions
        champions = FSApp.userManager.userStats.getChampionsForLeague(leagueType, true);

        //do we have any data?
        boolean empty = champions.size() == 0;
        // An empty result hides the list and shows the no-data label instead. For example, with 0
        // champions only the label is visible, and with 5 only the list is.
        table.setVisibility(empty?View.GONE:View.VISIBLE);
        lblNoData.setVisibility(empty?View.VISIBLE:View.GONE);
        // Only the visibility flag is switched for the empty case; the adapter still gets the list
        // below.
        table.smoothScrollToPosition(0);

        //commit data to adapter
        adapter.setDataSet(champions);
    }

    @Override
    public boolean isResetOnForeground() {
        // The screen reports a reset-on-foreground exactly when saving is not currently allowed.
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        // The screen saves on background only when GameFactory allows saving, which is always the
        // opposite of the reset flag above.
        return GameFactory.isOkToSave();
    }
}
