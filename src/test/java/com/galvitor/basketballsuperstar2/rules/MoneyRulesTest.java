/*
 * Starts a new career before each test and keeps the hub activity that GamePlay.newCareer returns,
 * along with the user's UserFinance. It then checks money rules both in the model and through the
 * shop and lifestyle screens. The screen tests dismiss the dialog that opens with a screen before
 * tapping rows. They read the latest dialog's texts or state to see what a tap did. Some tests add
 * money to the ledger first, so a cost or a price can be tested on its own.
 */
package com.galvitor.basketballsuperstar2.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameShopActivity;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Fragments.LifestyleFragment;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.Other.domain.Investments.Investment;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserFinance;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.jobs.HubTabsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The money rules the hub's tabs and shops rest on. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {

    private MessageActivity hub;
    private UserFinance finance;

    @Before
    public void startCareer() throws Exception {
        hub = GamePlay.newCareer();
        finance = FSApp.userManager.userFinance;
    }

    @Test
    public void balanceIsTheLedgerTotalAndANewSeasonCarriesItForward() {
        // A new career's balance equals its starting cash.
        assertEquals(finance.getStartingCash(), finance.getBalance());
        finance.addEntry(GameGlobals.FINANCE_FINES, -2500);
        assertEquals(finance.getStartingCash() - 2500, finance.getBalance());

        // A new season folds the ledger into one carried-forward entry holding the old balance:
        // starting cash minus 2500.
        finance.newSeason();

        assertEquals(finance.getStartingCash() - 2500, finance.getBalance());
        assertEquals(1, finance.getEntryKeys(false).size());
        assertEquals(finance.getBalance(), finance.getEntry(GameGlobals.FINANCE_PREV_BALANCE_CF).amount);
    }

    @Test
    public void aPurchaseAboveTheBalanceIsRefusedAndOneEqualToItIsMade() {
        Activity shop = GamePlay.open(new Intent(hub, GameShopActivity.class));
        // The shop opens with a dialog over it, which is dismissed before any row is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        long exp = FSApp.userManager.userPlayer.getExp();

        GamePlay.tapRow(shop.findViewById(R.id.rvBuy), 0);
        assertTrue(AppLauncher.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("MaterialTextView: You do not have enough money. You need $26k."));
        ShadowDialog.getLatestDialog().dismiss();
        // A refused purchase leaves the balance unchanged.
        assertEquals(finance.getStartingCash(), finance.getBalance());

        // Adds exactly the difference, which is negative if the balance was higher, so the balance
        // lands on 26000, the row's price.
        finance.addEntry(GameGlobals.FINANCE_CONTRACT_WEEKLY_WAGE, 26000 - finance.getBalance());
        GamePlay.tapRow(shop.findViewById(R.id.rvBuy), 0);
        GamePlay.tapInDialog(R.id.btn_yes);
        // Buying at exactly the balance leaves 0 and adds 10 experience.
        assertEquals(0, finance.getBalance());
        assertEquals(exp + 10, FSApp.userManager.userPlayer.getExp());
    }

    @Test
    public void eachInvestmentStarCostsItsLevelAndTheWeeklyIncomeReachesTheLedger() {
        Investment investment = FSApp.dataManager.investmentHandler.investments.get(0);
        // The extra million keeps cash from being what limits availability.
        finance.addEntry(GameGlobals.FINANCE_CONTRACT_WEEKLY_WAGE, 1000000);
        long cash = finance.getBalance();
        // With the same cash, availability starts at the investment's reputation, and one point
        // below is refused.
        assertFalse(FSApp.userManager.userInvestments.isInvestmentAvailableForRep(investment.reputation - 1, cash));
        assertTrue(FSApp.userManager.userInvestments.isInvestmentAvailableForRep(investment.reputation, cash));

        FSApp.userManager.userInvestments.buy(investment);
        FSApp.userManager.userInvestments.buy(investment);

        assertEquals(2, FSApp.userManager.userInvestments.getEntry(investment).stars);
        // Each purchase adds one star and charges that star's upgrade cost, first for star 1 and
        // then for star 2.
        assertEquals(cash - investment.getUpgradeCostForStars(1) - investment.getUpgradeCostForStars(2), finance.getBalance());
        FSApp.userManager.userInvestments.weeklyProcessing();
        // Weekly processing writes the profit for the current star count to FINANCE_INVEST_INCOME.
        assertEquals(investment.getProfitForStars(2), finance.getEntry(GameGlobals.FINANCE_INVEST_INCOME).amount);
        assertTrue(investment.getProfitForStars(2) > investment.getProfitForStars(1));
    }

    @Test
    public void aLifestyleItemIsBoughtOnceAtItsCostAndRaisesTheLifestyle() {
        // 700 ms of frames before the tab tap and again after it, before the latest dialog is
        // dismissed.
        GamePlay.wait(700);
        hub.findViewById(R.id.btnLife).performClick();
        GamePlay.wait(700);
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView items = lifestylePage().findViewById(R.id.collLifestyle);
        // Item 1 of the lifestyle list is the one shown in row 1 below.
        LifestyleItem item = FSApp.dataManager.lifestyleHandler.lifestyle.get(1);

        GamePlay.tapRow(items, 1);
        GamePlay.tapInDialog(R.id.btn_yes);
        // A second tap on the bought item opens no new dialog, so the latest dialog stays closed.
        GamePlay.tapRow(items, 1);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The ledger entry equals minus one cost, so the item was charged only once.
        assertEquals(-item.cost, finance.getEntry(GameGlobals.FINANCE_LIFESTYLE_PURCHASE).amount);
        assertEquals(item.percentInc, FSApp.userManager.userPlayer.getLifeStylePercent());
    }

    private View lifestylePage() {
        // Finds the hub's LifestyleFragment and fails the test if it is not attached.
        for (Fragment fragment : hub.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LifestyleFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no lifestyle page");
    }
}
