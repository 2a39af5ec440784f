/*
 * Shows the investment screen: a horizontal list of the investments held by
 * FSApp.dataManager.investmentHandler, the player's weekly investment income, an average-stars
 * image and a game-upgrade button showing the invest bonus. onResume reloads the list and labels
 * and then scrolls to the first investment not yet at maximum stars. Tapping a cell runs
 * handleBuyPressed, which prices the next star level and shows a message dialog for maxed or
 * reputation-locked investments. Otherwise it checks affordability and asks for confirmation. On
 * yes it buys through userInvestments, awards achievements, and refreshes the labels, header and
 * that one cell. pincome remembers the last income shown so the counter animates from the old
 * value to the new one.
 */
package com.galvitor.basketballsuperstar2.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.BaseActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameUpgradeActivity;
import com.galvitor.basketballsuperstar2.Adapters.InvestmentAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Investments.Investment;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Invest.UserInvestmentEntry;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.FSImageQuestionDialog;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link InvestmentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InvestmentFragment extends BaseMessageFragment {

    private TextView lblTotalMoneyPerWeek;

    private ImageView imgAvgStars;

    private RecyclerView collInvestments;
    private InvestmentAdapter adapter;
    private FSButton btnGameUpgrade;
    private TextView lblAvgStars;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;


    /**
     * Starts empty; onResume points it at the handler's own list and passes it to the adapter.
     */
    private ArrayList<Investment> investments = new ArrayList<>();

    public InvestmentFragment() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static InvestmentFragment newInstance(String param1, String param2) {
        InvestmentFragment fragment = new InvestmentFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment, container, false);

        collInvestments = view.findViewById(R.id.collInvestments);
        lblAvgStars = view.findViewById(R.id.lblAvgStars);
        lblTotalMoneyPerWeek = view.findViewById(R.id.lblTotalMoneyPerWeek);
        imgAvgStars = view.findViewById(R.id.imgAvgStars);
        btnGameUpgrade = view.findViewById(R.id.btnGameUpgrade);

        // Opens the game upgrade screen, where the invest bonus shown on this button is changed.
        btnGameUpgrade.setCustomClickListener(v -> {
            startActivity(new Intent(getContext(), GameUpgradeActivity.class));
        });

        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        float scale = getResources().getDisplayMetrics().density;
        adapter = new InvestmentAdapter(investments, getContext());

        // Investments scroll sideways in a single row.
        int orientation = LinearLayoutManager.HORIZONTAL;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), orientation, false);
        collInvestments.setLayoutManager(layoutManager);
        collInvestments.setItemAnimator(new DefaultItemAnimator());
        collInvestments.setHasFixedSize(true);
        collInvestments.setAdapter(adapter);

        // The tapped position indexes the handler's list directly, so the adapter order must match
        // it. getEntry is null for an investment never bought.
        adapter.setItemClickListener((view, position) -> {
            Investment investment = FSApp.dataManager.investmentHandler.investments.get(position);
            handleBuyPressed(position, investment, FSApp.userManager.userInvestments.getEntry(investment));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reassigned on each resume so the adapter shows the handler's current list.
        investments = FSApp.dataManager.investmentHandler.investments;

        refreshTotalMoneyPerWeek();
        refreshAvgStars();
        refreshGameUpgrades();

        adapter.setDataSet(investments);
        // Jumps to the start first, so the smooth scroll in scrollToWorking animates forward from
        // the beginning.
        collInvestments.scrollToPosition(0);

        displayHelpPanel("HELP_POPUP_INVESTMENTS");
        scrollToWorking();
    }

    private void scrollToWorking() {
        int index = getWorkingIndx();
        collInvestments.smoothScrollToPosition(index);
    }

    /**
     * Returns the index of the first investment with no entry or with fewer than MAX_INVEST_STARS
     * stars. If every one is maxed, it returns the last index.
     */
    private int getWorkingIndx() {
        for (int i = 0; i < FSApp.dataManager.investmentHandler.investments.size(); i++) {
            Investment investment = FSApp.dataManager.investmentHandler.investments.get(i);
            UserInvestmentEntry entry = FSApp.userManager.userInvestments.getEntry(investment);
            if (entry == null || !(entry.stars == GameGlobals.MAX_INVEST_STARS)) {
                return i;
            }
        }
        return FSApp.dataManager.investmentHandler.investments.size() - 1;
    }


    private void refreshGameUpgrades() {
        // Math.round rounds to nearest rather than truncating; if MAX_PERCENTAGE is 100, a bonus
        // of 0.125 shows as 13%.
        long bonusRate = Math.round(FSApp.userManager.gameUpgrades.getInvestBonus() * GameGlobals.MAX_PERCENTAGE);
        String strRate = bonusRate + "%";
        btnGameUpgrade.setText(strRate);
    }

    // refresh the average investment stars image
    private void refreshAvgStars() {
        final float avgStars = getAvgStars();
        Log.d(getClass().getName(), String.format("Avg:%.2f", avgStars));
        imgAvgStars.setImageDrawable(ResourceUtil.getDrawable(getContext(), getAvgImageForStars(avgStars)));
    }

    /**
     * Investments never bought count as 0 stars. With three investments at 4 stars, 2 stars and
     * unbought, the result is 6/3 = 2.0.
     */
    private float getAvgStars() {
        float avg = 0f;
        float total = 0f;
        for (Investment investment : FSApp.dataManager.investmentHandler.investments) {
            UserInvestmentEntry entry = FSApp.userManager.userInvestments.getEntry(investment);
            avg += entry == null ? 0f : entry.stars;
            total += 1f;
        }
        return avg / total;
    }

    private String getAvgImageForStars(float avgStars) {
        // Each half star is one step, truncated: 2.0 gives index 4 ("Star4Light20"), and 1.3 gives
        // 2 ("Star4Light10"). Below 0.5, or at an index above 8, the empty image "Star4Light00" is
        // used.
        int starsIndx = (int)(avgStars / 0.5f);
        switch (starsIndx) {
            case 1: {
                return "Star4Light05";
            }
            case 2: {
                return "Star4Light10";
            }
            case 3: {
                return "Star4Light15";
            }
            case 4: {
                return "Star4Light20";
            }
            case 5: {
                return "Star4Light25";
            }
            case 6: {
                return "Star4Light30";
            }
            case 7: {
                return "Star4Light35";
            }
            case 8: {
                return "Star4Light40";
            }
            default: {
                return "Star4Light00";
            }
        }
    }


    // handle the buy button being pressed on a investment cell - buy or upgrade
    private void handleBuyPressed(final int indexPath, final Investment investment, UserInvestmentEntry entry) {
        // When the host activity reports isHackLocked, the press is ignored with no dialog. The
        // cast requires the host to be a BaseActivity.
        if (((BaseActivity)getActivity()).isHackLocked()) {
            return;
        }

        int stars = 1;
        int myRep = (int) FSApp.userManager.userPlayer.getReputation();

        // The target level is 1 for an investment not yet bought; otherwise it is one above the
        // current stars.
        if (entry == null) {
            stars = 1;
        } else {
            stars = entry.stars + 1;
        }

        int cost = investment.getUpgradeCostForStars(stars);
        String costText = Helper.moneyToShorthand(getContext(), cost);

        int profit;

        // The profit shown is the gain from this step. It is the full profit at 1 star, otherwise
        // the new level's profit minus the current level's: if profit is 100 at 2 stars and 160 at
        // 3, upgrading from 2 shows 60.
        if (stars == 1) {
            profit = investment.getProfitForStars(stars);
        } else {
            profit = investment.getProfitForStars(stars) - investment.getProfitForStars(entry.stars);
        }

        String profitText = Helper.moneyToShorthand(getContext(), profit);
        String starsText = stars + "";

        // The max-stars check comes before the reputation check, so a maxed investment always gets
        // the max-stars message.
        if (entry != null && entry.stars == GameGlobals.MAX_INVEST_STARS) {
            SoundPoolPlayer.playBeep(getContext(), 1);
            FSHorizontalImageDialog dialog = new FSHorizontalImageDialog(getActivity(), getString(R.string.Invest_MaxStars), "investments", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null);
            dialog.show();
        } else if (investment.reputation > myRep){
            SoundPoolPlayer.playBeep(getContext(), 1);
            FSHorizontalImageDialog dialog = new FSHorizontalImageDialog(getActivity(), getString(R.string.Invest_RepDesc), "investments", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null);
            dialog.show();
        } else {
            // checkCanAfford returns false when the cost cannot be paid, and the press stops here.
            if (!checkCanAfford(getActivity(), cost, true, true)) {
                return;
            }

            SoundPoolPlayer.playBeep(getContext(), 0);
            int userInvestmentCount = FSApp.userManager.userInvestments.boughtInvestments.size();

            // First-purchase wording is used while nothing has been bought. The key is resolved by
            // name, then its placeholders are filled with stars, cost and profit, in that order.
            String upgradeTitle = userInvestmentCount == 0 ? "Invest_UpgradeItemFirst" : "Invest_UpgradeItem";
            upgradeTitle = ResourceUtil.getString(getContext(), upgradeTitle);
            upgradeTitle = LanguageHelper.get(upgradeTitle, Arrays.asList(new String[]{starsText, costText, profitText}));

            FSImageQuestionDialog question = new FSImageQuestionDialog(getActivity(), upgradeTitle, investment.icon, true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onYes() {
                    SoundPoolPlayer.playBeep(getContext(), 5);
                    // The purchase is made before handleAchievements, so the bought count it reads
                    // includes this one. Only the tapped cell is rebound afterwards.
                    FSApp.userManager.userInvestments.buy(investment);
                    handleAchievements();
                    refreshTotalMoneyPerWeek();
                    refreshAvgStars();
                    refreshHeader();
                    adapter.notifyItemChanged(indexPath);
                }

                @Override
                public void onNo() {
                }
            });

            question.show();

        }
    }

    // save the achievements for buying investments
    private void handleAchievements() {
        // The tiers are cumulative and all checked on every purchase, so tiers already earned are
        // reported again each time. ALL fires when the bought count equals the number of
        // investments on offer.
        int maxCount = FSApp.dataManager.investmentHandler.investments.size();
        int bought = FSApp.userManager.userInvestments.boughtInvestments.size();

        if (bought >= 3) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_BUY_INVESTMENTS_3);
        }
        if (bought >= 6) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_BUY_INVESTMENTS_6);
        }
        if (bought >= 9) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_BUY_INVESTMENTS_9);
        }
        if (bought >= 12) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_BUY_INVESTMENTS_12);
        }
        if (maxCount == bought) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_BUY_INVESTMENTS_ALL);
        }
    }

    /**
     * Starts at 0, so the first refresh counts up from zero.
     */
    private long pincome = 0L;

    // refresh the total income presentation
    private void refreshTotalMoneyPerWeek() {
        long income = FSApp.userManager.userInvestments.getTotalIncomePerWeek();
        // Animates the label from the previously shown income to the new one, with a duration
        // argument of 500; pincome is then updated for the next animation.
        FSAnimator.countInvestmentLabel(lblTotalMoneyPerWeek, pincome, income, 500);
        pincome = income;
    }
}
