/*
 * Shows the player's unclaimed achievements in a grid and lets earned ones be claimed for money.
 * getAchievements filters the user's achievement list down to those not yet claimed. Tapping an
 * earned, unclaimed tile credits its money, marks the matching entry in the user list as claimed
 * and drops the tile, while any other tile opens its description dialog. The title counts claimed
 * against total, and the screen closes at once if the player has no role.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.AchievementAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.animations.RecyclerViewItemAnimator;
import com.galvitor.basketballsuperstar2.Other.domain.Achievements.Achievement;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;

public class AchievementActivity extends BaseActivity {

    /**
     * Unclaimed achievements on display. The field is replaced in onCreate after the adapter is
     * built, and the click handler reads it at tap time, so it sees the replacement.
     */
    private ArrayList<Achievement> achievements = new ArrayList<>();
    private AchievementAdapter adapter;
    private TextView lblTitle;
    private FSButton btnBack;
    private RecyclerView mRecyclerView;

    private ArrayList<Achievement> getAchievements() {
        ArrayList<Achievement> out = new ArrayList<>(FSApp.userManager.userAchievements.achievements);
        // Removes every entry that is also in the claimed list from a copy, leaving the user's own
        // list untouched.
        out.removeAll(FSApp.userManager.userAchievements.getClaimed());
        return out;
    }

    private void initRecyclerView() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        // Each tile gets 110 dp after 10 dp of margin, so a 360 dp wide screen gives 3 columns.
        int span = (int) ((dpWidth - 10) / 110);

        adapter = new AchievementAdapter(achievements, this);
        adapter.setItemClickListener((view, position) -> {
            if (position < 0) return;
            SoundPoolPlayer.playBeep(this, 0);
            Achievement ach = achievements.get(position);
            // Claiming needs the achievement to be both earned and not yet claimed. Claimed
            // entries are filtered out of the list, so in practice only unearned tiles reach the
            // else branch.
            if (ach.earned && !ach.claimed) { // claiming
                SoundPoolPlayer.playBeep(this, 6);
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_ACHIEVEMENT, ach.money);
                // The shown list is a copy, so the claimed flag must be set on the matching entry
                // in the user's list, found through indexOf and equals.
                int index = FSApp.userManager.userAchievements.achievements.indexOf(achievements.get(position));
                FSApp.userManager.userAchievements.achievements.get(index).claimed = true;
                // The tile is removed from the shown list only after the user's entry is updated,
                // and notifyItemRemoved lets the animator close the gap.
                achievements.remove(position);
                adapter.notifyItemRemoved(position);
                refreshCount();
            } else {
                new FSHorizontalImageDialog(this, ach.getDesc(), ach.getIcon(), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null).show();
            }
        });

        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(span, 7, true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, span));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setItemAnimator(new RecyclerViewItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    private void refreshCount() {
        int claimedCount = FSApp.userManager.userAchievements.getClaimedCount();
        int totalCount = FSApp.userManager.userAchievements.achievements.size();

        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.Achieve_Title));
        // For example, 5 claimed of 40 gives "<title> (5, 40)".
        builder.append(" (").append(claimedCount).append(", ").append(totalCount).append(")");
        lblTitle.setText(builder.toString());
    }

    /**
     * This method and the next return opposite results from the same GameFactory check.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Role lock
        if (FSApp.userManager.userPlayer.role == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_achievement);

        lblTitle = findViewById(R.id.lblTitle);
        btnBack = findViewById(R.id.btnBack);
        mRecyclerView = findViewById(R.id.rvAchievements);

        btnBack.setCustomClickListener((onclickview -> finish()));

        // The adapter is built first on the empty initial list and then given the filtered list.
        initRecyclerView();
        achievements = getAchievements();
        adapter.setDataSet(achievements);

        refreshCount();
        displayHelpPanel("HELP_POPUP_ACHIEVEMENTS");
    }

}
