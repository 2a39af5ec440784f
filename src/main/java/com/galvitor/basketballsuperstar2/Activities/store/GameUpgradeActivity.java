/*
 * Runs the screen where the player spends money to raise the game upgrade levels held in
 * FSApp.userManager.gameUpgrades. onCreate fetches the upgrade keys sorted by display name, builds
 * a grid over them and shows the balance. Tapping a cell ends in one of three dialogs: an alert
 * when the upgrade is maxed, an alert naming the price when the balance is short, or a question
 * dialog. That dialog's yes handler charges the cost, raises the level, counts a stat, checks
 * achievements, and refreshes the grid and the money label.
 */
package com.galvitor.basketballsuperstar2.Activities.store;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.BaseActivity;
import com.galvitor.basketballsuperstar2.Adapters.store.GameUpgradeAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAlertDialog;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSImageQuestionDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;

public class GameUpgradeActivity extends BaseActivity implements FSButton.CustomOnClickListener {

    private FSButton btnBack;
    private RecyclerView collUpgrades;
    private TextView lblMoney;

    private GameUpgradeAdapter adapter;
    /**
     * The grid's positions index into this list, so its order is the on-screen order of the
     * upgrades.
     */
    private ArrayList<String> sortedUpgradeKeys = new ArrayList<>();

    /* Overrides */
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
        setContentView(R.layout.activity_game_upgrade);

        lblMoney = findViewById(R.id.lblMoney);

        btnBack = findViewById(R.id.btnBack);
        collUpgrades = findViewById(R.id.collUpgrades);

        btnBack.setCustomClickListener(this);

        // This is loaded before initRecyclerView, so the adapter is constructed with this list and
        // the click listener resolves positions against it.
        sortedUpgradeKeys = FSApp.userManager.gameUpgrades.getKeysSortedByDisplayName();

        initRecyclerView();
        refreshMoney(false);
        adapter.setDataSet(sortedUpgradeKeys);

        displayHelpPanel("HELP_POPUP_GAME_UPGRADES");
    }

    @Override
    public void onCustomClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }

    /* Private methods */
    private void initRecyclerView() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int boxSize  = 100;
        int spacing  = 20;

        float containerMaxWidth = dpWidth - spacing;
        // Same sizing as the shop grid: (dp width - 20) / 100, truncated. For example, a 360dp
        // screen gives 3.4, so 3 columns.
        int spanCount = (int) (containerMaxWidth/boxSize);

        // Adapter
        adapter = new GameUpgradeAdapter(sortedUpgradeKeys, this);
        GridSpacingItemDecoration gridDecoration = new GridSpacingItemDecoration(spanCount, spacing, true);

        collUpgrades.setLayoutManager(new GridLayoutManager(this, spanCount));
        collUpgrades.addItemDecoration(gridDecoration);
        collUpgrades.setItemAnimator(new DefaultItemAnimator());
        collUpgrades.setHasFixedSize(true);
        collUpgrades.setAdapter(adapter);

        adapter.setItemClickListener((view, position) -> {
            // Every tap beeps, including taps that end in the maxed or no-funds alerts.
            SoundPoolPlayer.playBeep(this, 0);
            buyUpgrade(sortedUpgradeKeys.get(position));
        });
    }
    private void refreshMoney(boolean animate) {
        long current = FSApp.userManager.userFinance.getBalance();
        long last = 0;
        try {
            // Parses the displayed balance back from the label text; a parse failure leaves last
            // at 0.
            String s = lblMoney.getText().toString().replace(",", "").replace("$", "");
            last = Long.parseLong(s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FSAnimator.countCurrencyLabel(lblMoney, last, current, animate ? 500 : 0);
    }

    private void buyUpgrade(String upgrade) {
        // check max upgrade
        if(FSApp.userManager.gameUpgrades.isUpgradeMaxed(upgrade)) {
            // Currently at max upgrades
            String body = getString(R.string.GameUpgrade_AtMax);
            // Maxed upgrades get an information-only alert with empty handlers, and the method
            // returns before any cost is looked up.
            FSAlertDialog mAlert = new FSAlertDialog(this, body, false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onYes() {

                }

                @Override
                public void onNo() {

                }
            });
            mAlert.show();
            return;
        }

        // getDesc yields a string resource name, which ResourceUtil turns into text. That text
        // then serves as the template for the next level's value and cost.
        String name = FSApp.userManager.gameUpgrades.getDesc(upgrade);
        name = ResourceUtil.getString(this, name);

        String imageString = FSApp.userManager.gameUpgrades.getIcon(upgrade);
        final int currentUpgradeLevel = FSApp.userManager.gameUpgrades.getUpgradeLevel(upgrade);
        // Cost and value belong to the level after the current one. For example, an upgrade at
        // level 2 shows and charges the price of level 3.
        final int nextUpgradeCost = FSApp.userManager.gameUpgrades.getUpgradeCost(upgrade, currentUpgradeLevel + 1);
        String nextUpgradeValueString = FSApp.userManager.gameUpgrades.getValueString(upgrade, currentUpgradeLevel + 1, false);

        // Can we afford it?
        long currentMoney = FSApp.userManager.userFinance.getBalance();

        // If it's too expensive, give no option
        if(nextUpgradeCost > currentMoney) {
            // Reached only when the cost exceeds the balance; a cost equal to the balance falls
            // through to the purchase prompt. The body is the upgrade text, a blank line, then the
            // no-funds text naming the price.
            String body = LanguageHelper.get(name, Arrays.asList(nextUpgradeValueString, Helper.moneyToShorthand(this, (long) nextUpgradeCost)));
            body += "\n\n";

            String negDesc = getString(R.string.MiscNoFundsValueDesc);
            negDesc = LanguageHelper.get(negDesc, Arrays.asList(Helper.moneyToShorthand(this, (long) nextUpgradeCost)));

            body += negDesc;

            FSAlertDialog mAlert = new FSAlertDialog(this, body, false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onYes() {

                }

                @Override
                public void onNo() {

                }
            });
            mAlert.show();
            return;
        }

        // Buy this upgrade?
        // Prompt the user
        String body = LanguageHelper.get(name, Arrays.asList(nextUpgradeValueString, Helper.moneyToShorthand(this, (long) nextUpgradeCost)));

        // currentUpgradeLevel and nextUpgradeCost are captured when the prompt opens, so onYes
        // charges that cost and sets the level to the captured value plus one.
        FSImageQuestionDialog dialog = new FSImageQuestionDialog(this, body, imageString, true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
            @Override
            public void onYes() {
                // Order on yes: charge the cost as a negative FINANCE_GAME_UPGRADE entry, raise
                // the level, add one to the stars stat, then recheck achievements against the new
                // total.
                SoundPoolPlayer.playBeep(GameUpgradeActivity.this, 5);
                // charge the upgrade cost to the user
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_GAME_UPGRADE, -nextUpgradeCost);
                FSApp.userManager.gameUpgrades.setUpgradeLevel(upgrade, currentUpgradeLevel + 1);

                // add 1 stat to the game upgrade
                FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_UPGRADE_STARS, 1);

                // check for achievement
                checkForAchievements();

                // Sets the unchanged key list on the adapter again after the level change, then
                // animates the money label from its displayed value down to the new balance.
                adapter.setDataSet(sortedUpgradeKeys);
                refreshMoney(true);
            }

            @Override
            public void onNo() {

            }
        });
        dialog.show();
    }
    private void checkForAchievements() {
        int currentLevel = FSApp.userManager.gameUpgrades.getGameUpgradeTotalCurrentLevel();
        int maxLevel = FSApp.userManager.gameUpgrades.getGameUpgradeTotalMaxLevel();
        // These are independent ifs rather than else-if, so one call reports every threshold
        // reached. For example, a total of 12 calls achievementGained for both 5 and 10.
        if (currentLevel >= 5) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_UPGRADES_5);
        if (currentLevel >= 10) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_UPGRADES_10);
        if (currentLevel >= 20) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_UPGRADES_20);
        if (currentLevel >= 30) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_UPGRADES_30);

        // This compares the summed current level against the summed maximum, rather than checking
        // each upgrade separately.
        if (currentLevel >= maxLevel) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_UPGRADES_MAX);
    }
}
