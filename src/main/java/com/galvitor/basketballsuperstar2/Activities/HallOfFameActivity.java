/*
 * Shows the hall of fame as a table, with localized header labels set from string resources and
 * rows from the HallOfFameHandler instance's getEntries(0). onCreate sets the headers, then
 * reloadData binds the adapter once, and the back button closes the screen.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.HallOfFameAdapter;
import com.galvitor.basketballsuperstar2.Other.domain.Career.HallOfFameHandler;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public class HallOfFameActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    HallOfFameAdapter adapter;
    FSButton btnBack;

    TextView lblHead1;

    private void reloadData() {
        // Entries are fetched once, when the adapter is built, and the argument 0 is passed as
        // given.
        adapter = new HallOfFameAdapter(HallOfFameHandler.getInstance(HallOfFameActivity.this).getEntries(0), HallOfFameActivity.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(HallOfFameActivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hall_of_fame);

        mRecyclerView = findViewById(R.id.rvTable);
        btnBack = findViewById(R.id.btnBack);

        TextView lblTitle = findViewById(R.id.titleBar);

        lblTitle.setText(R.string.HallOfFame_Title);
        btnBack.setText(R.string.MiscBack);

        TextView lblH0 = findViewById(R.id.lblHead0);
        lblH0.setText(R.string.BuildChar_Position);

        TextView lblH1 = findViewById(R.id.lblHead1);
        // One column header joins the first-name and surname strings as "First / Surname".
        lblH1.setText(String.format("%s / %s", getResources().getString(R.string.BuildChar_FirstName), getResources().getString(R.string.BuildChar_Surname)));

        TextView lblH2 = findViewById(R.id.lblHead2);
        lblH2.setText(R.string.Conference_HeadTeam);

        TextView lblH3 = findViewById(R.id.lblHead3);
        lblH3.setText(R.string.Career_StartingRep);

        // Runs after the headers are set and builds the only adapter this screen uses.
        reloadData();

        btnBack.setCustomClickListener((v) -> {

            HallOfFameActivity.this.finish();

        });

        // Passes this screen's help key to the base class's help-panel logic.
        displayHelpPanel("HELP_POPUP_HALL_OF_FAME");
    }

}
