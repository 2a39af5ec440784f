/*
 * Store hub screen with four cards, for experience, in-app purchases, upgrades and a timed season
 * prize, plus a button showing the current reward money bonus. onCreateView binds the views and
 * registers the fragment as the listener: the cards are handled in onClick and the FSButton in
 * onCustomClick. onResume refreshes the bonus label and sets the prize card to enabled or
 * disabled, depending on whether the user manager reports a season prize as available. Claiming
 * the prize marks it used before PrizeWheelActivity opens.
 */
package com.galvitor.basketballsuperstar2.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvitor.basketballsuperstar2.Activities.PrizeWheelActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameShopActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameUpgradeActivity;
import com.galvitor.basketballsuperstar2.Activities.store.ShopActivity;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

/**
 * Implements both listener types because the cards are plain CardViews and the bonus button is an
 * FSButton with its own callback.
 */
public class StoreFragment extends BaseMessageFragment implements FSButton.CustomOnClickListener, View.OnClickListener {
    CardView btniAP;
    CardView btnBuyExp;
    CardView btnUpgrades;
    CardView btnHourlyReward;

    FSButton btnRewardMoney;

    private ImageView btnHourlyRewardIcon;
    private TextView btnHourlyRewardTv;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public static StoreFragment newInstance(String param1, String param2) {
        StoreFragment fragment = new StoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bonus fraction is multiplied by GameGlobals.MAX_PERCENTAGE and rounded, so the label
     * always shows a whole-number percent with a leading "+ ".
     */
    private void refreshRewardMoney(){
        float percent = FSApp.userManager.gameUpgrades.getRewardMoneyBonus();
        int roundedPercent = Math.round(percent * GameGlobals.MAX_PERCENTAGE);
        String display = "+ " + roundedPercent + "%";

        btnRewardMoney.setText(display);
    }

    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.btnBuyExp:
                SoundPoolPlayer.playBeep(getContext(), 0);
                startActivity(new Intent(getContext(), GameShopActivity.class));
                break;
            case R.id.btniAP:
                SoundPoolPlayer.playBeep(getContext(), 0);
                startActivity(new Intent(getContext(), ShopActivity.class));
                break;
            case R.id.btnUpgrades:
                SoundPoolPlayer.playBeep(getContext(), 0);
                startActivity(new Intent(getContext(), GameUpgradeActivity.class));
                break;
            case R.id.btnHourlyReward:
                // Checks availability again even though refreshSeasonRewards makes the card
                // unclickable, and returns silently when no prize is available.
                if(!FSApp.userManager.userPlayer.isSeasonPrizeAvialable()) return;
                SoundPoolPlayer.playBeep(getContext(), 0);
                // The prize is marked claimed before the wheel opens, so returning to this screen
                // finds it unavailable. The reputation and the bonus are passed to the wheel as
                // float extras.
                FSApp.userManager.userPlayer.seasonPrizeClaimed();
                float percentBonus = FSApp.userManager.gameUpgrades.getRewardMoneyBonus();
                float rep = FSApp.userManager.userPlayer.getReputation();
                Intent intent = new Intent(getContext(), PrizeWheelActivity.class);
                intent.putExtra("reputation", rep);
                intent.putExtra("bonusPercent", percentBonus);
                startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Binds the views and registers every click target before returning.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_store, container, false);

        btniAP = (CardView)view.findViewById(R.id.btniAP);
        btnBuyExp = (CardView)view.findViewById(R.id.btnBuyExp);
        btnUpgrades = (CardView)view.findViewById(R.id.btnUpgrades);
        btnHourlyReward = (CardView)view.findViewById(R.id.btnHourlyReward);

        btnRewardMoney = (FSButton)view.findViewById(R.id.btnRewardMoney);

        btnHourlyRewardIcon = (ImageView)view.findViewById(R.id.btnHourlyRewardIcon);
        btnHourlyRewardTv = (TextView)view.findViewById(R.id.btnHourlyRewardTv);

        btniAP.setOnClickListener(this);
        btnBuyExp.setOnClickListener(this);
        btnUpgrades.setOnClickListener(this);
        btnHourlyReward.setOnClickListener(this);
        // The bonus button uses the FSButton callback, so its clicks arrive in onCustomClick and
        // not in onClick.
        btnRewardMoney.setCustomClickListener(this);

        return view;
    }

    @Override
    public void onCustomClick(View v){
        switch(v.getId()){
            case R.id.btnRewardMoney:
                startActivity(new Intent(getContext(), GameUpgradeActivity.class));
                break;
        }
    }

    /**
     * Both refreshes run on every resume, so the bonus label and the prize card reflect upgrades
     * and claims made in other activities.
     */
    @Override
    public void onResume(){
        super.onResume();

        refreshRewardMoney();
        refreshSeasonRewards();
    }

    /**
     * Must run after setOnClickListener in onCreateView, because setting a click listener makes a
     * view clickable again. When no prize is available, the card is dimmed to 0.6 alpha and made
     * unclickable, and the label shows the not-applicable text.
     */
    public void refreshSeasonRewards(){
        if(FSApp.userManager.userPlayer.isSeasonPrizeAvialable()){
            btnHourlyRewardTv.setText(getString(R.string.Store_HourlyTitle));
            btnHourlyRewardTv.setTextColor(Color.WHITE);
            btnHourlyRewardTv.setBackgroundColor(getContext().getColor(R.color.COLOUR_TEXT_MONEY_RED));
            btnHourlyReward.setAlpha(1);
            btnHourlyReward.setClickable(true);
        }
        else{
            btnHourlyRewardTv.setText(getString(R.string.MiscNotApplicable));
            btnHourlyRewardTv.setTextColor(Color.WHITE);
            btnHourlyRewardTv.setBackgroundColor(Color.TRANSPARENT);
            btnHourlyReward.setAlpha(0.6f);
            btnHourlyReward.setClickable(false);
        }
    }
}
