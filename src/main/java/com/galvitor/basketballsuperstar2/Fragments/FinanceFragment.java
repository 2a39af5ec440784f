/*
 * Shows the player's finance screen: a cash total label, a list of yearly finance entry keys, a
 * two-slice income-versus-outgoing pie chart, an interest-rate button and three currency selector
 * buttons. onCreateView looks up the views, wires the listeners and builds the list adapter once.
 * onResume then re-reads everything from FSApp.userManager, so the screen reflects changes made in
 * the shop or upgrade activities that the two buttons open. A currency tap saves the choice
 * through GameOptions and then redraws the buttons, money label, header and list. The yearly list
 * is replaced rather than edited on each reload, so the adapter must be handed the new list each
 * time.
 */
package com.galvitor.basketballsuperstar2.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.galvitor.basketballsuperstar2.Activities.store.GameUpgradeActivity;
import com.galvitor.basketballsuperstar2.Activities.store.ShopActivity;
import com.galvitor.basketballsuperstar2.Adapters.FinanceAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.enums.CurrencySupported;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FinanceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FinanceFragment extends BaseMessageFragment implements View.OnClickListener, FSButton.CustomOnClickListener {

    /**
     * The three currency selectors; the one showing its animation marks the currency currently
     * stored in GameOptions.
     */
    FSSlideAnimView btnCurrencyDollar;
    FSSlideAnimView btnCurrencyEuro;
    FSSlideAnimView btnCurrencyPound;

    private FinanceAdapter adapter;

    private RecyclerView tblLastYear;
    private FSButton btnGetCash;
    private PieChart pieChart;
    private FSButton btnInterest;

    private TextView lblTitleGrandTotal;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    /**
     * Keys of the user's finance entries. refreshFinanceData replaces this object, so the adapter
     * keeps the old list until setDataSet is called with the new one.
     */
    private ArrayList<String> yearly = new ArrayList<>();

    public FinanceFragment() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static FinanceFragment newInstance(String param1, String param2) {
        // Stores both strings in the arguments bundle so they survive fragment re-creation;
        // onCreate reads them back.
        FinanceFragment fragment = new FinanceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_finance, container, false);

        btnGetCash = view.findViewById(R.id.btnGetCash);
        btnInterest = view.findViewById(R.id.btnInterest);

        lblTitleGrandTotal = view.findViewById(R.id.lblTitleGrandTotal);

        btnCurrencyDollar = view.findViewById(R.id.btnCurrencyDollar);
        btnCurrencyEuro = view.findViewById(R.id.btnCurrencyEuro);
        btnCurrencyPound = view.findViewById(R.id.btnCurrencyPound);

        tblLastYear = view.findViewById(R.id.tblLastYear);
        pieChart = view.findViewById(R.id.pieChart);

        btnCurrencyDollar.setOnClickListener(this);
        btnCurrencyEuro.setOnClickListener(this);
        btnCurrencyPound.setOnClickListener(this);

        btnCurrencyDollar.setParam(8, 0);
        btnCurrencyEuro.setParam(8, 0);
        btnCurrencyPound.setParam(8, 0);

        btnCurrencyDollar.setText("$");
        btnCurrencyEuro.setText("€");
        btnCurrencyPound.setText("£");

        btnGetCash.setCustomClickListener(this);
        btnInterest.setCustomClickListener(this);

        // Both helpers use the view fields, so they must run after the findViewById lookups above.
        languageSetup();
        initRecyclerView();

        return view;
    }

    @Override
    public void onCustomClick(View view) {
        // Routes FSButton taps: cash opens the shop, interest opens the game upgrade screen, and
        // any other id is ignored.
        switch (view.getId()) {
            case R.id.btnGetCash: {
                startActivity(new Intent(getContext(), ShopActivity.class));
                break;
            }
            case R.id.btnInterest: {
                startActivity(new Intent(getContext(), GameUpgradeActivity.class));
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is reloaded first so that the setDataSet call below hands the adapter the
        // current entries.
        refreshFinanceData();
        refreshMoney(false);
        refreshInterest();
        showCurrencyPanel(true);
        refreshCurrencyButtons(false);
        refreshPieChart();

        // Needed because refreshFinanceData assigned a new list object that the adapter does not
        // yet hold.
        adapter.setDataSet(yearly);

        displayHelpPanel("HELP_POPUP_FINANCE");
    }

    private void initRecyclerView() {
        // Loads the entries before the adapter is built so the first layout already has data.
        refreshFinanceData();

        adapter = new FinanceAdapter(yearly, getContext());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        tblLastYear.setLayoutManager(layoutManager);
        tblLastYear.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that item changes do not alter its own size, so it can skip a full
        // relayout.
        tblLastYear.setHasFixedSize(true);
        tblLastYear.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    private void languageSetup() {
        btnGetCash.setText(getResources().getString(R.string.Finance_GetCash));

        btnCurrencyDollar.setText("$");
        btnCurrencyEuro.setText("€");
        btnCurrencyPound.setText("£");
    }

    private void clearCurrencyButtonAnims() {
        btnCurrencyDollar.hideAnimation();
        btnCurrencyEuro.hideAnimation();
        btnCurrencyPound.hideAnimation();
    }

    /**
     * Persists the new currency first, so every refresh that follows reads the updated choice.
     */
    private void switchCurrency(CurrencySupported currency) {
        GameOptions.setCurrency(getContext(), currency);
        refreshCurrencyButtons(true);
        refreshMoney(false);
        refreshHeader();

        adapter.setDataSet(yearly);
    }

    private void showCurrencyPanel(boolean state) {
    }

    // refresh the currency button states
    private void refreshCurrencyButtons(boolean animate) {
        // All three are hidden first so that at most one is highlighted afterwards; a stored
        // currency matching no case leaves none highlighted.
        btnCurrencyDollar.hideAnimation();
        btnCurrencyEuro.hideAnimation();
        btnCurrencyPound.hideAnimation();

        switch(GameOptions.getCurrency(getContext())) {
            case CURRENCY_DOLLAR: {
                btnCurrencyDollar.showAnimation();
                break;
            }
            case CURRENCY_EURO: {
                btnCurrencyEuro.showAnimation();
                break;
            }
            case CURRENCY_POUND: {
                btnCurrencyPound.showAnimation();
                break;
            }
        }
    }

    private void refreshFinanceData() {
        yearly = FSApp.userManager.userFinance.getEntryKeys(true);
    }

    private void refreshInterest() {
        // The rate is a fraction scaled by MAX_PERCENTAGE and truncated by the cast. If
        // MAX_PERCENTAGE is 100, a rate of 0.057 shows as 5, not 6.
        int interest = (int) (FSApp.userManager.gameUpgrades.getInterestRate() * GameGlobals.MAX_PERCENTAGE);

        String ratePretext = getResources().getString(R.string.Finance_Interest) + ": ";
        String val = interest + "%";

        btnInterest.setText(ratePretext + val);
    }

    private void refreshMoney(boolean animate) {
        // The balance can be negative; getColourForMoneyVal picks the highlight colour from it.
        long balance = FSApp.userManager.userFinance.getBalance();
        lblTitleGrandTotal.setText(balance + "");

        /// create money label
        String moneyText = Helper.commasToMoney(getContext(), balance);
        String cashTotal = getResources().getString(R.string.Finance_CashTotal);
        String cashLabel = cashTotal + ": " + moneyText;

        // Only the money substring gets the balance-dependent colour; the "Cash Total: " prefix
        // uses the normal text colour.
        Helper.highlightWithAttribute(lblTitleGrandTotal, cashLabel, moneyText, getContext().getColor(R.color.COLOUR_TEXT_NORMAL), Helper.getColourForMoneyVal(getContext(), balance));
    }

    private void refreshPieChart() {
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);

        pieChart.getLegend().setEnabled(false);

        pieChart.setDrawHoleEnabled(false);
        pieChart.setDrawCenterText(false);

        // The chart is fixed at a 45 degree start angle, with rotation and tap highlighting turned
        // off so it cannot be dragged or selected.
        pieChart.setRotationAngle(45);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(14f);

        List<PieEntry> entries = new ArrayList<>();

        int[] slices = getPieChartSlices();

        // A slice is labelled with its percentage only when it is above zero, so a 0% slice shows
        // no text.
        entries.add(new PieEntry(slices[0], slices[0] > 0 ? slices[0] + "%" : ""));
        entries.add(new PieEntry(slices[1], slices[1] > 0 ? slices[1] + "%": ""));

        PieDataSet dataSet = new PieDataSet(entries, "");
        // Colours apply in entry order: the first (income) slice is green and the second
        // (outgoing) slice is red.
        dataSet.setColors(new int[] {getActivity().getColor(R.color.COLOUR_TEXT_MONEY_GREEN), getActivity().getColor(R.color.COLOUR_TEXT_MONEY_RED)});
        // Numeric values are hidden, so the only text drawn is the entry labels set above.
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);

        pieChart.setData(data);
        // Forces a redraw with the new data.
        pieChart.invalidate();
    }

    private int[] getPieChartSlices() {
        int[] slices = new int[2];
        long income = FSApp.userManager.userFinance.getIncome();
        long outgoing = FSApp.userManager.userFinance.getOutgoing();
        // The formula treats outgoing as a negative amount and flips it to get its size. With
        // income 300 and outgoing -100 the result is 300/400 = 0.75, giving 75. The cast
        // truncates, so any remainder goes to the second slice: income 1 and outgoing -2 give 33
        // and 67.
        slices[0] = (int)(((double)income / (income + (outgoing * -1))) * 100d);
        // The two slices always sum to 100.
        slices[1] = 100 - slices[0];

        return slices;
    }

    @Override
    public void onClick(View view) {
        // Each currency button beeps, clears all highlights, switches the stored currency and
        // finally shows its own animation.
        switch (view.getId()) {
            case R.id.btnCurrencyDollar: {
                SoundPoolPlayer.playBeep(getContext(), 0);
                clearCurrencyButtonAnims();
                switchCurrency(CurrencySupported.CURRENCY_DOLLAR);
                btnCurrencyDollar.showAnimation();
                break;
            }
            case R.id.btnCurrencyEuro: {
                SoundPoolPlayer.playBeep(getContext(), 0);
                clearCurrencyButtonAnims();
                switchCurrency(CurrencySupported.CURRENCY_EURO);
                btnCurrencyEuro.showAnimation();
                break;
            }
            case R.id.btnCurrencyPound: {
                SoundPoolPlayer.playBeep(getContext(), 0);
                clearCurrencyButtonAnims();
                switchCurrency(CurrencySupported.CURRENCY_POUND);
                btnCurrencyPound.showAnimation();
                break;
            }
        }
    }
}
