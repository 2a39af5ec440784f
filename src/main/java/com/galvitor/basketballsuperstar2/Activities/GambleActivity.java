/*
 * Betting screen for the fixtures in userGamble, sorted by week number. Tapping a fixture's home
 * or away panel places, removes or switches a bet, and each stake or refund is booked in
 * userFinance under FINANCE_GAMBLE_BETS. The bet-amount button sells, after a confirmation dialog,
 * an upgrade to the stake size. Every change redraws the balance label from its current text to
 * the new balance and pushes sortedFixtures back to the adapter. Button clicks route through
 * onCustomClick, and panel taps route through the adapter's listener.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.GambleAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Gamble.GambleFixture;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;

public class GambleActivity extends BaseActivity implements FSButton.CustomOnClickListener {

    private TextView lblTitle, lblMoneyAv;
    private FSButton btnBack;
    private FSButton btnBetAmt;

    /**
     * Adapter positions index this list. onCreate replaces it with the sorted list before the
     * adapter is built.
     */
    private ArrayList<GambleFixture> sortedFixtures = new ArrayList<>();
    private GambleAdapter adapter;
    private RecyclerView table;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gamble);

        lblTitle = findViewById(R.id.lblTitle);
        lblMoneyAv = findViewById(R.id.lblMoneyAv);
        btnBack = findViewById(R.id.btnBack);
        btnBetAmt = findViewById(R.id.btnBetAmt);
        table = findViewById(R.id.table);

        btnBack.setCustomClickListener(this);
        btnBetAmt.setCustomClickListener(this);

        // Sorted before initRecyclerView so the adapter gets the sorted list.
        sortedFixtures = SortHelper.sortGambleFixtureEntryByWeekNo(FSApp.userManager.userGamble.fixtures);

        refreshBetAmtBtn();
        // Not animated, so the label jumps straight to the balance. If the layout's starting text
        // doesn't parse, the count starts from 0.
        refreshMoney(false);
        initRecyclerView();

        displayHelpPanel("HELP_POPUP_GAMBLE");
    }

    /**
     * A maxed stake gets the error beep and an info dialog, and nothing is charged.
     */
    private void btnBetAmtPressed() {

        if (FSApp.userManager.userGamble.isBetAmtMaxed()) {

            SoundPoolPlayer.playBeep(GambleActivity.this, 1);
            new FSHorizontalImageDialog(GambleActivity.this, getString(R.string.Gamble_BetMax), "bet", false,  android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null).show();
            return;
        }

        // Both values are read before the dialog opens and kept final for use in the onYes
        // callback.
        final int cost = FSApp.userManager.userGamble.getBetAmtUpgradeCost();
        final int newBet = FSApp.userManager.userGamble.getNextBetAmt();

        if (checkCanAfford(cost, true, true)) {

            String msg = LanguageHelper.get(getString(R.string.Gamble_BetMaxUnlock), Arrays.asList(Helper.moneyToShorthand(GambleActivity.this, cost), Helper.moneyToShorthand(GambleActivity.this, newBet)));

            new FSHorizontalImageDialog(GambleActivity.this, msg, "bet", true,  android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {

                @Override
                public void onYes() {

                    // Pays first with a negative FINANCE_GAMBLE_UPGRADE entry, then raises the
                    // stake. The label, button and table are refreshed so they show the new
                    // balance and bet amount.
                    SoundPoolPlayer.playBeep(GambleActivity.this, 5);

                    // Pay
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_GAMBLE_UPGRADE, -cost);

                    // Bet amt upgrade
                    FSApp.userManager.userGamble.upgradeBetAmt();

                    refreshMoney(true);

                    // Refresh button
                    refreshBetAmtBtn();

                    // Refresh table
                    adapter.setDataSet(sortedFixtures);
                }

                @Override
                public void onNo() {
                }
            }).show();
        }
    }

    private void cellAwayTeamPressed(int position) {

        // When locked, the tap is ignored without a beep or any money change.
        if (isHackLocked()) return;

        SoundPoolPlayer.playBeep(GambleActivity.this, 0);

        GambleFixture fixture = sortedFixtures.get(position);

        handleBet(fixture, false);
    }

    private void cellHomeTeamPressed(int position) {

        if (isHackLocked()) return;

        SoundPoolPlayer.playBeep(GambleActivity.this, 0);

        GambleFixture fixture = sortedFixtures.get(position);

        handleBet(fixture, true);
    }

    private void initRecyclerView() {

        adapter = new GambleAdapter(sortedFixtures, GambleActivity.this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(GambleActivity.this, LinearLayoutManager.VERTICAL, false);
        table.setLayoutManager(mLayoutManager);
        table.setItemAnimator(new DefaultItemAnimator());
        table.setHasFixedSize(true);
        table.setAdapter(adapter);

        adapter.setItemClickListener(new GambleAdapter.ItemClickListener() {
            @Override
            public void onAwayPanelClick(View view, int position) {

                // A negative position, such as RecyclerView.NO_POSITION (-1), is dropped before it
                // can index sortedFixtures.
                if (position < 0) return;

                cellAwayTeamPressed(position);
            }

            @Override
            public void onHomePanelClick(View view, int position) {

                if (position < 0) return;

                cellHomeTeamPressed(position);
            }
        });
    }

    /**
     * The stake is always the current bet amount. A tap on the team already backed cancels the
     * bet; a tap on the other team refunds the old bet and, if affordable, places a new one.
     * Example: 1000 placed on home, stake since raised to 2000, tap away: +1000 refund, then -2000
     * and a new away bet.
     */
    public void handleBet(GambleFixture fixture, boolean homeTeam) {

        int betAmt = FSApp.userManager.userGamble.getCurrentBetAmt();

        // "Same team" means hWin matches the tapped side: hWin true with a home tap, or hWin false
        // with an away tap.
        if (fixture.isBetPlaced()) {

            // Bet already placed

            if ((fixture.hWin && homeTeam) || (!fixture.hWin && !homeTeam)) {

                // Betting on same team, so remove bet
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_GAMBLE_BETS, fixture.betAmt);
                // The refund uses fixture.betAmt, the stake actually placed, and is booked while
                // the bet is still in place.
                fixture.removeBet();

            } else {

                // Betting on different team, so remove previous bet, and rebet on new team
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_GAMBLE_BETS, fixture.betAmt);
                // The old bet is refunded and removed before the affordability check. If the new
                // stake can't be paid, the fixture is left with no bet.
                fixture.removeBet();

                // Now rebet
                if (checkCanAfford(betAmt, true, true)) {

                    // Take bet money
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_GAMBLE_BETS, -betAmt);
                    fixture.placeBet(homeTeam, betAmt);

                    // The achievement is reported on every successful placement, including
                    // switches.
                    FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PLACE_BET);
                }
            }

        } else {

            // Bet NOT placed yet

            if (checkCanAfford(betAmt, true, true)) {

                // Take bet money
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_GAMBLE_BETS, -betAmt);
                fixture.placeBet(homeTeam, betAmt);

                FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PLACE_BET);
            }
        }

        // Runs in every case, even when nothing changed, so the balance label and table always
        // match the data.
        refreshMoney(true);
        adapter.setDataSet(sortedFixtures);

    }

    @Override
    public void onCustomClick(View v) {

        int id = v.getId();

        if (id == R.id.btnBack) {
            finish();
        } else if (id == R.id.btnBetAmt) {
            btnBetAmtPressed();
        }

    }

    public void refreshBetAmtBtn() {

        // Shows the current stake as shorthand money after the localized label.
        btnBetAmt.setText(getString(R.string.Gamble_BetAmt) + ": " + Helper.moneyToShorthand(GambleActivity.this, FSApp.userManager.userGamble.getCurrentBetAmt()));
    }

    /**
     * Reads the shown amount back from the label as the starting point of the count. Commas and
     * "$" are stripped, so "$12,500" gives 12500. Any parse failure starts the count from 0.
     */
    public void refreshMoney(boolean animate) {

        final long moneyMoveToAccount = FSApp.userManager.userFinance.getBalance();
        long currBalance;
        try {

            currBalance = Long.parseLong(lblMoneyAv.getText().toString().replace(",", "").replace("$", ""));
        } catch (Exception e) {
            e.printStackTrace();
            currBalance = 0;
        }

        // Duration is 500 when animated and 0 otherwise.
        FSAnimator.countCurrencyLabel(lblMoneyAv, currBalance, moneyMoveToAccount, animate ? 500 : 0);
    }
}
