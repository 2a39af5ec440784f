/*
 * Job tests that start a fresh career before each test and then work through the hub's side tabs
 * and the shops they open. openTab shows a tab and returns its fragment's view. tapInRow and
 * GamePlay.tapInDialog act on lists and dialogs. Each result is checked against the career state
 * in FSApp.userManager. Some preconditions, such as cash, reputation and weeks played, are set
 * directly on the models instead of being played out, so a test reaches its situation quickly.
 * Every check then reads the same shared state.
 */
package com.galvitor.basketballsuperstar2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.galvitor.basketballsuperstar2.Activities.EquipmentActivity;
import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameShopActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameUpgradeActivity;
import com.galvitor.basketballsuperstar2.Activities.store.ShopActivity;
import com.galvitor.basketballsuperstar2.Adapters.store.ShopAdapter;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Fragments.AbilityFragment;
import com.galvitor.basketballsuperstar2.Fragments.BasketballFragment;
import com.galvitor.basketballsuperstar2.Fragments.FinanceFragment;
import com.galvitor.basketballsuperstar2.Fragments.InvestmentFragment;
import com.galvitor.basketballsuperstar2.Fragments.LifestyleFragment;
import com.galvitor.basketballsuperstar2.Fragments.MessageFragment;
import com.galvitor.basketballsuperstar2.Fragments.RelationshipFragment;
import com.galvitor.basketballsuperstar2.Fragments.StoreFragment;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.AbilityLevel;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.iAP.SBProduct;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The hub's tabs other than messages, and the shops they open, from a new career. */
@RunWith(RobolectricTestRunner.class)
public class HubTabsTest {

    private MessageActivity hub;

    @Before
    public void startCareer() throws Exception {
        // Every test starts on the message screen of a new career.
        hub = GamePlay.newCareer();
    }

    @Test
    public void abilityTabPractisesAndPromotesAnAbility() {
        View page = openTab(R.id.btnAbility, AbilityFragment.class);
        // Works on the first ability key. Its practise level and current level are recorded so the
        // changes can be measured.
        String key = UserAbilities.listAllAbilityKeys(hub, true).get(0);
        AbilityLevel ability = FSApp.userManager.userPlayer.abilities.getAbility(key);
        int stars = ability.practiseLevel;
        int level = ability.currentLevel;

        tapInRow(page.findViewById(R.id.tblAbilities), 0, R.id.practiseBtn);
        // The practise tap opens a dialog. Tapping its root view closes it, after which the
        // practise level is expected to be one higher.
        GamePlay.tapInDialog(R.id.rootView);
        assertEquals(stars + 1, ability.practiseLevel);

        long exp = FSApp.userManager.userPlayer.getExp();
        // Read before the tap; the upgrade tap is expected to spend exactly this much experience
        // and make the promotion available.
        int expNeeded = ability.getExpRequiredForPromotion();
        tapInRow(page.findViewById(R.id.tblAbilities), 0, R.id.upgBtn);
        assertEquals(exp - expNeeded, FSApp.userManager.userPlayer.getExp());
        assertTrue(ability.isPromotionAvailable());

        long cash = balance();
        // The cost is read before promoting, so the check uses the price at the old level.
        int cost = ability.getPromoteCost();
        // Clears whatever the earlier tap left showing, so the second upgrade tap reaches the row.
        dismissDialogs();
        tapInRow(page.findViewById(R.id.tblAbilities), 0, R.id.upgBtn);
        assertEquals(level + 1, ability.currentLevel);
        assertEquals(cash - cost, balance());
    }

    @Test
    public void financeTabShowsTheBalanceAndTheIncomeChart() {
        // After a spend of 2,500, the expected total of $7,500 means the test takes a new career
        // to start with $10,000.
        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_LIFESTYLE_PURCHASE, -2500);
        View page = openTab(R.id.btnMoney, FinanceFragment.class);

        assertEquals("Cash Total: $7,500", ((TextView) page.findViewById(R.id.lblTitleGrandTotal)).getText().toString());
        RecyclerView ledger = page.findViewById(R.id.tblLastYear);
        // The ledger is expected to hold two entries: the starting money and this spend.
        assertEquals(2, ledger.getAdapter().getItemCount());

        View chart = page.findViewById(R.id.pieChart);
        // The chart is only drawn after it has been measured, laid out and drawn into a bitmap
        // canvas, whose shadow records the text drawn. 10,000 of 12,500 is 80% and 2,500 is 20%.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 400);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        assertEquals("80%", shadowOf(canvas).getDrawnTextEvent(0).text);
        assertEquals("20%", shadowOf(canvas).getDrawnTextEvent(1).text);
    }

    @Test
    public void investmentTabBuysAnInvestmentThatPaysWeekly() {
        // Reputation and cash are raised directly to the level this test takes the first
        // investment to need.
        reachReputation(5);
        earn(100000);
        View page = openTab(R.id.btnInvest, InvestmentFragment.class);
        long cash = balance();

        // Id 0 taps the row itself. The confirmation dialog then takes btn_yes.
        tapInRow(page.findViewById(R.id.collInvestments), 0, 0);
        GamePlay.tapInDialog(R.id.btn_yes);
        long income = FSApp.userManager.userInvestments.getTotalIncomePerWeek();
        assertEquals(1, FSApp.userManager.userInvestments.boughtInvestments.size());
        assertTrue(balance() < cash && income > 0);
        // Waits for the label to refresh. %,d adds grouping separators, so 1500 is shown as
        // "$1,500".
        GamePlay.wait(1000);
        assertEquals("$" + String.format("%,d", income),
                ((TextView) page.findViewById(R.id.lblTotalMoneyPerWeek)).getText().toString());
    }

    @Test
    public void lifestyleTabBuysAnItem() {
        View page = openTab(R.id.btnLife, LifestyleFragment.class);
        long cash = balance();

        tapInRow(page.findViewById(R.id.collLifestyle), 0, 0);
        GamePlay.tapInDialog(R.id.btn_yes);

        assertEquals(1, FSApp.userManager.userPlayer.getLifeStyleBoughtCount());
        // The price of the first lifestyle item must come off the balance exactly.
        assertEquals(cash - FSApp.dataManager.lifestyleHandler.lifestyle.get(0).cost, balance());
        // The match includes the view-class prefix that visibleTexts adds.
        assertTrue(AppLauncher.visibleTexts(page).contains("MaterialTextView: Lifestyle: (1/35)"));
        ProgressBar bar = page.findViewById(R.id.progressLifestyle);
        // Compares the percentage as a fraction of the bar's maximum, within 0.001, so the check
        // holds whatever the bar's maximum is.
        assertEquals(FSApp.userManager.userPlayer.getLifeStylePercent() / 100f, (float) bar.getProgress() / bar.getMax(), 0.001f);
    }

    @Test
    public void relationshipTabClaimsTheRewardItsHappinessReached() {
        // Runs at most 52 weekly updates and stops as soon as happyLevel leaves 0.
        for (int week = 0; week < 52 && FSApp.userManager.userRelationships.happyLevel == 0; week++) {
            FSApp.userManager.userRelationships.weeklyProcessing();
        }
        View page = openTab(R.id.btnRelationship, RelationshipFragment.class);
        long cash = balance();

        tapInRow(page.findViewById(R.id.tblReward), 0, R.id.btnFree);
        // Claiming the free reward adds the level-0 money reward to the balance.
        assertEquals(cash + FSApp.userManager.userRelationships.getHappinessMoneyRewardForLevel(0), balance());
        assertTrue(FSApp.userManager.userRelationships.isRewardFreeClaimed(0));

        tapInRow(page.findViewById(R.id.tblReward), 0, R.id.btnUnlocked);
        // The unlock reward stays unclaimed after its button is tapped.
        assertFalse(FSApp.userManager.userRelationships.isRewardUnlockClaimed(0));

        tapInRow(page.findViewById(R.id.collRelationships), 0, 0);
        // Tapping the first relationship row must start another activity.
        assertNotNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void gameShopBuysExpWithGameMoney() {
        // 30,000 covers the 26,000 the first item is expected to cost.
        earn(30000);
        View page = openTab(R.id.btnShop, StoreFragment.class);
        page.findViewById(R.id.btnBuyExp).performClick();
        Activity shop = GamePlay.follow(hub);
        assertTrue(shop instanceof GameShopActivity);
        // The shop may open with a dialog, which would otherwise block the row tap.
        dismissDialogs();
        long cash = balance();
        long exp = FSApp.userManager.userPlayer.getExp();

        tapInRow(shop.findViewById(R.id.rvBuy), 0, 0);
        GamePlay.tapInDialog(R.id.btn_yes);

        assertEquals(cash - 26000, balance());
        // The first item is expected to cost 26,000 and give 10 experience.
        assertEquals(exp + 10, FSApp.userManager.userPlayer.getExp());
    }

    @Test
    public void gameUpgradeShopRefusesAnUpgradeTheCareerCannotPay() {
        View page = openTab(R.id.btnInvest, InvestmentFragment.class);
        page.findViewById(R.id.btnGameUpgrade).performClick();
        Activity shop = GamePlay.follow(hub);
        assertTrue(shop instanceof GameUpgradeActivity);
        dismissDialogs();
        long cash = balance();

        // A new career cannot pay for the first upgrade. The tap must show a dialog and leave the
        // balance and upgrade levels untouched.
        tapInRow(shop.findViewById(R.id.collUpgrades), 0, 0);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(cash, balance());
        assertEquals(0, FSApp.userManager.gameUpgrades.getGameUpgradeTotalCurrentLevel());
    }

    @Test
    public void equipmentShopBuysBoots() {
        View page = openTab(R.id.btnFooty, BasketballFragment.class);
        // The money is added after the tab is open but before the shop is; the shop reads the
        // balance at purchase time.
        earn(1000000);
        page.findViewById(R.id.btnEquipment).performClick();
        Activity shop = GamePlay.follow(hub);
        assertTrue(shop instanceof EquipmentActivity);
        dismissDialogs();
        long cash = balance();

        tapInRow(shop.findViewById(R.id.rvBoots), 0, 0);
        GamePlay.tapInDialog(R.id.btn_yes);

        assertTrue(FSApp.userManager.userEquipment.hasBoot());
        // Read after the purchase, from the boot the career now owns.
        assertEquals(cash - FSApp.userManager.userEquipment.userBoot.cost, balance());
    }

    @Test
    public void iapShopFindsNoStoreAndARestoreStaysUnpaid() {
        View page = openTab(R.id.btnShop, StoreFragment.class);
        page.findViewById(R.id.btniAP).performClick();
        Activity shop = GamePlay.follow(hub);
        assertTrue(shop instanceof ShopActivity);
        long cash = balance();
        // Gives the store connection time to fail and show its dialog.
        GamePlay.wait(1000);

        assertTrue(AppLauncher.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("MaterialTextView: Billing service unavailable on device."));
        // With no store, no products are listed, and restoring neither pays out nor unlocks.
        assertEquals(0, ((RecyclerView) shop.findViewById(R.id.collShopItems)).getAdapter().getItemCount());
        shop.findViewById(R.id.btnRestore).performClick();
        GamePlay.wait(100);
        assertEquals(cash, balance());
        assertFalse(GameKeyFactory.isIApUnlocked(shop));
    }

    @Test
    public void aPaidUnlockLetsTheLockWeekGoOnAndItsShopRowReadsSold() throws Exception {
        // Drains the started-activity queue, so later follow calls see only intents started from
        // here on.
        while (shadowOf(hub).getNextStartedActivity() != null) { }
        // Three free seasons played: the fourth year's first week is locked until paid
        FSApp.userManager.userSeason.setWeeksPlayed(3 * GameGlobals.WEEKS_IN_YEAR);
        GamePlay.readWeek(hub.findViewById(R.id.tblMessages));
        assertEquals(0, FSApp.userManager.userSeason.getCurrentWeekOfYearNo());
        // Reading the locked week leaves the week at 0, and the first message is the server-issue
        // text.
        assertEquals(hub.getString(R.string.Message_ServerIssueDesc),
                FSApp.userManager.userMessages.weeklyMessages.get(0).message);

        View page = openTab(R.id.btnShop, StoreFragment.class);
        page.findViewById(R.id.btniAP).performClick();
        ShopActivity shop = (ShopActivity) GamePlay.follow(hub);
        dismissDialogs();
        // Reports a finished purchase of the unlock product directly, using a Purchase built from
        // JSON that names only the product id and an empty signature.
        shop.purchaseFinished(new Purchase("{\"productIds\":[\"" + GameGlobals.ProductIdUnlockGame + "\"]}", ""));
        RecyclerView rows = shop.findViewById(R.id.collShopItems);
        // The row the store's product query lists for the unlock
        ((ShopAdapter) rows.getAdapter()).setDataSet(new ArrayList<>(Collections.singletonList(
                new SBProduct(shop, GameGlobals.ProductIdUnlockGame, "Unlock", "", 0, "$1.99", null))));
        // Laid out so that row 0 is bound and its cost label can be read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        TextView cost = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lblCost);
        assertEquals(hub.getString(R.string.Shop_ProductSold), cost.getText().toString());

        openTab(R.id.btnMessage, MessageFragment.class);
        GamePlay.readWeek(hub.findViewById(R.id.tblMessages));
        // Once the unlock is paid, reading the week's messages moves on to week 1.
        assertEquals(1, FSApp.userManager.userSeason.getCurrentWeekOfYearNo());
    }

    private long balance() {
        return FSApp.userManager.userFinance.getBalance();
    }

    /** Weeks of wages, as a career that has played some weeks has earned. */
    private void earn(long amount) {
        // Recorded as a wage entry in the ledger, so the money shows up like earned income.
        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_CONTRACT_WEEKLY_WAGE, amount);
    }

    /** Abilities promoted, as a career some seasons on has them. */
    private void reachReputation(int reputation) {
        List<String> keys = UserAbilities.listAllAbilityKeys(hub, true);
        // Promotes abilities in turn, cycling through the keys with i % size, until the reputation
        // reaches the target.
        for (int i = 0; FSApp.userManager.userPlayer.getReputation() < reputation; i++) {
            AbilityLevel ability = FSApp.userManager.userPlayer.abilities.getAbility(keys.get(i % keys.size()));
            // Adds exactly the experience a promotion needs, then promotes.
            ability.addExp(ability.getExpRequiredForPromotion());
            ability.promote();
        }
    }

    /** Taps the side menu button and returns the page it shows, its help panel closed. */
    private View openTab(int button, Class<? extends Fragment> type) {
        // Waits before and after the tap, so earlier transitions settle and the new page is shown.
        GamePlay.wait(700);
        hub.findViewById(button).performClick();
        GamePlay.wait(700);
        dismissDialogs();
        // Returns the view of the resumed fragment of the requested type. The test fails if none
        // is resumed.
        for (Fragment fragment : hub.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private void dismissDialogs() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Loops because dismissing one dialog can leave another as the latest showing one. The
        // loop stops once the latest dialog is not showing.
        while (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            GamePlay.wait(100);
            dialog = ShadowDialog.getLatestDialog();
        }
    }

    /** Lays the list out and taps the given view of the row (0: the row itself). */
    private void tapInRow(RecyclerView list, int row, int id) {
        // Measures and lays out at 1080 x 4000, so the row's holder is bound before it is looked
        // up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
        GamePlay.wait(100);
    }
}
