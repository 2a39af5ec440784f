/*
 * Runs the shop screen where the player trades money for experience points and back again.
 * onCreate builds two fixed lists of four CSV rows (tag, exp amount, money amount), wires them
 * into two grid RecyclerViews, and shows the current balance and exp without animation. A tap on a
 * buy row first passes checkCanAfford, and a tap on a sell row first passes an exp check; either
 * then opens a confirm dialog. Only that dialog's yes handler writes to the shared
 * FSApp.userManager finance and player records and re-animates both labels. Each label also
 * supplies the start value for its own animation, because every refresh parses the label's text
 * back into a number.
 */
package com.galvitor.basketballsuperstar2.Activities.store;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.BaseActivity;
import com.galvitor.basketballsuperstar2.Adapters.store.GameShopAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Containers.CSVContainer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;

public class GameShopActivity extends BaseActivity implements FSButton.CustomOnClickListener {
    /**
     * Tag strings placed as the first CSV field of every buy or sell row built below.
     */
    public static String ID_EXP_BUY = "ExpBuy";
    public static String ID_EXP_SELL = "ExpSell";

    private FSButton btnBack;
    private LinearLayout llExp;
    private TextView lblExp, lblMoney;

    private RecyclerView rvBuy, rvSell;
    private GameShopAdapter buyAdapter, sellAdapter;

    /**
     * These empty lists are replaced in getShopItems. The click listeners read these fields by
     * position, so they must hold the same lists the adapters were built from.
     */
    ArrayList<CSVContainer> buyItems = new ArrayList<>();
    ArrayList<CSVContainer> sellItems = new ArrayList<>();

    /* Overrides */
    @Override
    public boolean isResetOnForeground() {
        // The two hooks return opposite results of GameFactory.isOkToSave, so for any one result
        // exactly one of them is true.
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        return GameFactory.isOkToSave();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gameshop);

        rvBuy = findViewById(R.id.rvBuy);
        rvSell = findViewById(R.id.rvSell);
        lblMoney = findViewById(R.id.lblMoney);
        lblExp = findViewById(R.id.lblExp);
        btnBack = findViewById(R.id.btnBack);
        llExp = findViewById(R.id.llExp);

        btnBack.setCustomClickListener(this);

        // This must run before initRecyclerView, because the adapters are constructed with
        // whatever buyItems and sellItems reference at that moment.
        getShopItems();

        // First load, don't animate the labels
        refreshMoney(false);
        refreshExp(false);

        initRecyclerView();
        buyAdapter.setDataSet(buyItems);
        sellAdapter.setDataSet(sellItems);

        displayHelpPanel("HELP_POPUP_GAME_SHOP");
    }

    @Override
    public void onCustomClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }

    /* Private methods */
    private void getShopItems() {
        buyItems = getBuyItems();
        sellItems = getSellItems();
    }

    // Each entry: id, exp amount, money amount
    private ArrayList<CSVContainer> getBuyItems() {
        ArrayList<CSVContainer> csvi = new ArrayList<>();
        // Larger packs cost less per point: 10 exp for 26000 is 2600 each, while 10000 exp for
        // 20000000 is 2000 each.
        csvi.add(new CSVContainer(this, ID_EXP_BUY + ",10,26000"));
        csvi.add(new CSVContainer(this, ID_EXP_BUY + ",100,240000"));
        csvi.add(new CSVContainer(this, ID_EXP_BUY + ",1000,2200000"));
        csvi.add(new CSVContainer(this, ID_EXP_BUY + ",10000,20000000"));
        return csvi;
    }
    private ArrayList<CSVContainer> getSellItems() {
        ArrayList<CSVContainer> csvi = new ArrayList<>();
        // Selling pays far less per point than buying: 10 exp yields 1200, which is 120 each,
        // rising to 200 each for the 10000 pack.
        csvi.add(new CSVContainer(this, ID_EXP_SELL + ",10,1200"));
        csvi.add(new CSVContainer(this, ID_EXP_SELL + ",100,15000"));
        csvi.add(new CSVContainer(this, ID_EXP_SELL + ",1000,175000"));
        csvi.add(new CSVContainer(this, ID_EXP_SELL + ",10000,2000000"));
        return csvi;
    }

    private void initRecyclerView() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int boxSize  = 100;
        int spacing  = 20;

        float containerMaxWidth = dpWidth - spacing;
        // Columns are the usable width in dp divided by the 100dp box, truncated. For example, a
        // 411dp screen gives (411-20)/100 = 3.91, so 3 columns.
        int spanCount = (int) (containerMaxWidth/boxSize);

        // Adapter
        buyAdapter = new GameShopAdapter(buyItems, this);
        GridSpacingItemDecoration buyGridDecoration = new GridSpacingItemDecoration(spanCount, spacing, true);

        rvBuy.setLayoutManager(new GridLayoutManager(this, spanCount));
        rvBuy.addItemDecoration(buyGridDecoration);
        rvBuy.setItemAnimator(new DefaultItemAnimator());
        rvBuy.setHasFixedSize(true);
        rvBuy.setAdapter(buyAdapter);

        sellAdapter = new GameShopAdapter(sellItems, this);
        GridSpacingItemDecoration sellGridDecoration = new GridSpacingItemDecoration(spanCount, spacing, true);

        rvSell.setLayoutManager(new GridLayoutManager(this, spanCount));
        rvSell.addItemDecoration(sellGridDecoration);
        rvSell.setItemAnimator(new DefaultItemAnimator());
        rvSell.setHasFixedSize(true);
        rvSell.setAdapter(sellAdapter);

        // The listeners resolve the tapped row by adapter position in the activity's own lists.
        // This works because the adapters were built from those same lists.
        buyAdapter.setItemClickListener((view, position) -> buyExp(buyItems.get(position)));
        sellAdapter.setItemClickListener((view, position) -> sellExp(sellItems.get(position)));
    }
    private void refreshMoney(boolean animate) {
        long current = FSApp.userManager.userFinance.getBalance();
        long last = 0;

        try {
            // Recovers the number currently shown by stripping commas and the dollar sign. If the
            // text does not parse, for example on the first call, last stays 0 and the count
            // starts from zero.
            String s = lblMoney.getText().toString().replace(",", "").replace("$", "");
            last = Long.parseLong(s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When animate is false the duration is 0, so the label jumps straight to the balance.
        FSAnimator.countCurrencyLabel(lblMoney, last, current, animate ? 500 : 0);
    }
    private void refreshExp(boolean animate) {
        float last = 0f;

        try {
            // Same parsing as refreshMoney, but into a float. Any parse failure leaves the
            // animation starting at 0.
            String s = lblExp.getText().toString().replace(",", "").replace("$", "");
            last = Float.parseFloat(s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FSAnimator.countCommasLongLabel(lblExp, last, FSApp.userManager.userPlayer.getExp(), animate ? 500 : 0);
    }

    private void buyExp(CSVContainer csv) {
        // Buy this amount of experience
        int exp = csv.getInt(1);
        // Costs this much money
        final int money = csv.getInt(2);

        // Make sure the user can afford it
        if (!checkCanAfford((long) money, true, true)) {
            // Stops before the confirm beep or dialog when the affordability check fails.
            return;
        }

        // Beep variant 0 marks an accepted tap; sellExp uses variant 1 for a refused one.
        SoundPoolPlayer.playBeep(this, 0);

        // --- Prompt the player ---
        String body = getString(R.string.GameShop_BuyExp);
        String expStr = Helper.commasToLongLongNumber(exp);
        String moneyStr = Helper.moneyToShorthand(this, (long) money);
        // Passes the GameShop_BuyExp template to LanguageHelper.get with the comma-formatted exp
        // string first and the shorthand money string second.
        body = LanguageHelper.get(body, Arrays.asList(expStr, moneyStr));

        String imgString = "rewardexp";

        // Balance and exp change only in onYes; onNo leaves both untouched. On yes the price is
        // booked as a negative FINANCE_EXP_PURCHASE entry before the exp is added.
        FSHorizontalImageDialog dialog = new FSHorizontalImageDialog(this, body, imgString, true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
            @Override
            public void onYes() {
                // --- GRANT THE EXP ---
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_EXP_PURCHASE, -money);
                FSApp.userManager.userPlayer.addExp(exp);

                // Animate the labels
                refreshMoney(true);
                refreshExp(true);
            }

            @Override
            public void onNo() {

            }
        });
        dialog.show();
    }
    private void sellExp(CSVContainer csv) {
        // The guard is checked inline against the player's current exp. For example, a player with
        // 50 exp cannot sell the 100 pack.
        final int exp = csv.getInt(1);
        final int money = csv.getInt(2);

        // Make sure they can sell this much experience
        if(FSApp.userManager.userPlayer.getExp() < exp) {
            // Not enough exp to sell
            SoundPoolPlayer.playBeep(this, 1);

            // Hide the exp label briefly and show it again
            lblExp.setAlpha(0);

            // The Handler is created on the UI thread and posts the restore back to it, so the exp
            // label blinks off for 500 ms as the refusal cue.
            new Handler().postDelayed(() -> lblExp.setAlpha(1), 500);

            return;
        }

        SoundPoolPlayer.playBeep(this, 0);
        // --- Prompt the player ---
        String body = getString(R.string.GameShop_SellExp);
        String expStr = Helper.commasToLongLongNumber(exp);
        String moneyStr = Helper.moneyToShorthand(this, money);
        body = LanguageHelper.get(body, Arrays.asList(expStr, moneyStr));

        String imgString = "money";

        // On yes the exp is removed first, then the money is added as a FINANCE_EXP_SELL entry;
        // onNo changes nothing.
        FSHorizontalImageDialog dialog = new FSHorizontalImageDialog(this, body, imgString, true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
            @Override
            public void onYes() {
                // --- SELL THE EXP ---
                FSApp.userManager.userPlayer.addExp(-exp);
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_EXP_SELL, money);

                // Animate the labels
                refreshMoney(true);
                refreshExp(true);
            }

            @Override
            public void onNo() {

            }
        });
        dialog.show();

    }
}
