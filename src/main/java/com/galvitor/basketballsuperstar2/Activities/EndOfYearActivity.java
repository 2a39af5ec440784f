/*
 * Shows the player's end-of-year ability table, and on Next moves the game into a new season and
 * saves. The table rows are a marker row for the overall value followed by every ability key. The
 * adapter also receives the highest level found among the player's abilities and the rounded-up
 * reputation. Next is disabled for the first half second and again once pressed.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.EOYAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;

import java.util.ArrayList;

public class EndOfYearActivity extends BaseActivity {

    /**
     * This key marks the first row, which is not an ability, and it travels to the adapter in the
     * same list as the ability keys.
     */
    private final String NON_ABILITY_OVERALL_ROW = "NON_ABILITY_OVERALL_ROW";

    private EOYAdapter mEOYAdapter;
    private FSButton btnNext;
    private TextView tvTitle;
    private ArrayList<String> rowKeys;
    private int maxAbilityLevel;

    private RecyclerView tblAbilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_of_year);

        btnNext = findViewById(R.id.btnNext);
        tvTitle = findViewById(R.id.tvTitle);
        tblAbilities = findViewById(R.id.tblAbilities);

        btnNext.setCustomClickListener(view -> btnNextPressed());

        rowKeys = getRowKeys();
        maxAbilityLevel = getMaxAbilityLevel();
        btnNext.setVisibility(View.VISIBLE);

        enableAllButtons(false);
        // Next stays disabled for the first 500 ms, so a tap landing as the screen opens does
        // nothing.
        new Handler().postDelayed(() -> enableAllButtons(true), 500L);

        initRecyclerView();

    }

    @Override
    public boolean isSaveOnBackground() {
        return false;
    }

    @Override
    public boolean isResetOnForeground() {
        // When GameFactory reports that saving is not allowed, the screen asks to be reset on
        // returning to the foreground.
        return !GameFactory.isOkToSave();
    }

    private void btnNextPressed() {
        // Buttons are disabled before the season rolls over, so a repeated tap cannot run
        // newSeason a second time before finish takes effect.
        enableAllButtons(false);
        newSeason();
        finish();
    }

    private void enableAllButtons(boolean enabled) {
        btnNext.setEnabled(enabled);
    }

    public ArrayList<String> getRowKeys(){
        ArrayList<String> rowKeys = new ArrayList<>();

        rowKeys.add(NON_ABILITY_OVERALL_ROW);

        rowKeys.addAll(UserAbilities.listAllAbilityKeys(this, true));

        return rowKeys;
    }

    /**
     * Returns the highest current ability level, raised to the reputation rounded up if that is
     * higher; a top ability of 7 with reputation 7.2 gives 8.
     */
    private int getMaxAbilityLevel(){
        int maxAbilityLevel = 0;

        UserAbilities abilities = FSApp.userManager.userPlayer.abilities;

        for (String ability : abilities.listOfAbilityKeys(this, false)){
            int level = FSApp.userManager.userPlayer.abilities.getAbility(ability).currentLevel;

            if (level > maxAbilityLevel)
                maxAbilityLevel = level;
        }

        int playerReputation = (int) Math.ceil(FSApp.userManager.userPlayer.getReputation());

        if (playerReputation > maxAbilityLevel)
            maxAbilityLevel = playerReputation;

        return maxAbilityLevel;
    }

    private void initRecyclerView(){
        mEOYAdapter = new EOYAdapter(rowKeys, this, maxAbilityLevel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        tblAbilities.setLayoutManager(layoutManager);
        tblAbilities.setItemAnimator(new DefaultItemAnimator());
        tblAbilities.setHasFixedSize(true);
        tblAbilities.setAdapter(mEOYAdapter);
    }

    private void newSeason() {
        // The week is incremented, then the season rolls over, then a week is processed, and
        // everything is saved last, so the save includes the new season.
        FSApp.userManager.userSeason.incWeek();
        FSApp.userManager.newSeason();
        FSApp.userManager.processWeek();
        GameFactory.saveAll(this);
    }
}
