/*
 * Menu fragment whose buttons open the team, conference, trade centre, worlds-best, achievements,
 * stats and equipment screens. onCreateView binds the views and routes six FSButtons through
 * onCustomClick, while the equipment layout uses a plain click listener. Each onResume re-reads
 * state from the global FSApp.userManager to update the achievements and trade badges, the
 * trade-window sign and button dimming, and the boot image. The views must be bound in
 * onCreateView before onResume refreshes them.
 */
package com.galvitor.basketballsuperstar2.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.Activities.AchievementActivity;
import com.galvitor.basketballsuperstar2.Activities.ConferenceActivity;
import com.galvitor.basketballsuperstar2.Activities.EquipmentActivity;
import com.galvitor.basketballsuperstar2.Activities.StatsActivity;
import com.galvitor.basketballsuperstar2.Activities.TeamActivity;
import com.galvitor.basketballsuperstar2.Activities.TradeCenterActivity;
import com.galvitor.basketballsuperstar2.Activities.WorldsBestActivity;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;

public class BasketballFragment extends BaseMessageFragment implements FSButton.CustomOnClickListener {

    /**
     * Keys for the Bundle built by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * View references assigned in onCreateView; they stay null until that runs.
     */
    private FSButton btnSquad;
    private FSButton btnLeagues;
    private LinearLayout btnEquipment;
    private ImageView imgEquipment;
    private FSButton btnTransferCenter;
    private ImageView imgXferWindowSign;
    private FSButton btnWorldBest;
    private FSButton btnAchievements;
    private FSButton btnStats;
    private TextView tvAchieve;
    private TextView tvTransferCenter;

    public BasketballFragment() {
        // Required empty public constructor
    }

    /**
     * The order of these calls does not matter, because each refresh updates its own views.
     */
    private void refreshAll() {
        refreshAchieveTitle();
        refreshTransferCenterTitle();
        refreshTransferWindow();
        refreshEquipmentBtn();
    }

    /**
     * A zero count resets the badge text and colour and hides it; any positive count shows the
     * claim text in white.
     */
    private void refreshAchieveTitle() {
        int count = FSApp.userManager.userAchievements.getEarnedUnclaimedCount();
        if (count == 0) {
            tvAchieve.setText(R.string.Basketball_Achieve);
            tvAchieve.setTextColor(getContext().getColor(R.color.COLOUR_TEXT_NORMAL));
            tvAchieve.setVisibility(View.GONE);
        } else {
            tvAchieve.setText(R.string.Basketball_AchieveClaim);
            tvAchieve.setTextColor(Color.WHITE);
            tvAchieve.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The badge puts the offer count before the label, so 3 offers show "3 " followed by the trade
     * string; zero offers hide the badge.
     */
    private void refreshTransferCenterTitle() {
        int count = FSApp.userManager.userTradeCentre.transferOffers.size();
        if (count == 0) {
            tvTransferCenter.setText(R.string.Basketball_Trade);
            tvTransferCenter.setTextColor(getContext().getColor(R.color.COLOUR_TEXT_NORMAL));
            tvTransferCenter.setVisibility(View.GONE);
        } else {
            tvTransferCenter.setText(count + " " + getString(R.string.Basketball_Trade));
            tvTransferCenter.setTextColor(Color.WHITE);
            tvTransferCenter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the trade window is open or the player is a free agent, the sign is hidden and the
     * button is fully opaque; otherwise the sign shows and the button drops to 30% alpha. Only its
     * look changes, and the button still receives clicks.
     */
    private void refreshTransferWindow() {
        boolean tradeWindowOpen = FSApp.userManager.userSeason.isTradeWindowOpen();
        boolean freeAgent = FSApp.userManager.userPlayer.isFreeAgent();
        imgXferWindowSign.setVisibility(tradeWindowOpen || freeAgent ? View.GONE : View.VISIBLE);
        btnTransferCenter.setAlpha(tradeWindowOpen || freeAgent ? 1 : .3f);
    }

    /**
     * Shows whatever boot drawable the equipment state returns.
     */
    private void refreshEquipmentBtn() {
        Drawable drawable = FSApp.userManager.userEquipment.getUserBootImage();
        imgEquipment.setImageDrawable(drawable);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BasketballFragment.
     */
    public static BasketballFragment newInstance(String param1, String param2) {
        // The parameters travel in the arguments Bundle, which the framework restores when it
        // recreates the fragment.
        BasketballFragment fragment = new BasketballFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, which leaves
        // both fields null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_basketball, container, false);

        //bind UI
        btnSquad = view.findViewById(R.id.btnSquad);
        btnLeagues = view.findViewById(R.id.btnLeagues);
        btnEquipment = view.findViewById(R.id.btnEquipment);
        imgEquipment = view.findViewById(R.id.imgEquipment);
        btnTransferCenter = view.findViewById(R.id.btnTransferCenter);
        btnWorldBest = view.findViewById(R.id.btnWorldBest);
        btnAchievements = view.findViewById(R.id.btnAchievements);
        btnStats = view.findViewById(R.id.btnStats);
        imgXferWindowSign = view.findViewById(R.id.imgXferWindowSign);
        tvAchieve = view.findViewById(R.id.tvAchieve);
        tvTransferCenter = view.findViewById(R.id.tvTransferCenter);

        //set listener
        btnSquad.setCustomClickListener(this);
        btnLeagues.setCustomClickListener(this);
        btnTransferCenter.setCustomClickListener(this);
        btnWorldBest.setCustomClickListener(this);
        btnAchievements.setCustomClickListener(this);
        btnStats.setCustomClickListener(this);
        // Equipment is a LinearLayout rather than an FSButton, so it uses a standard
        // OnClickListener instead of onCustomClick.
        btnEquipment.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), EquipmentActivity.class);
            startActivity(intent);
        });
        return view;
    }

    @Override
    public void onCustomClick(View v) {
        Intent intent;
        // Dispatches on the id of the clicked view; an id that no case lists is ignored.
        switch (v.getId()) {
            case R.id.btnAchievements:
                intent = new Intent(getActivity(), AchievementActivity.class);
                startActivity(intent);
                break;
            case R.id.btnLeagues:
                intent = new Intent(getContext(), ConferenceActivity.class);
                startActivity(intent);
                break;
            case R.id.btnStats:
                intent = new Intent(getContext(), StatsActivity.class);
                startActivity(intent);
                break;
            case R.id.btnSquad:
                // Without a team there is no UUID to pass, so a dialog with a null result handler
                // is shown instead of opening the screen.
                if (FSApp.userManager.userPlayer.hasTeam()) {
                    intent = new Intent(getContext(), TeamActivity.class);
                    // TeamActivity receives the team's UUID under the extra key teamUUID.
                    intent.putExtra("teamUUID", FSApp.userManager.userPlayer.team.getTeamUUID());
                    startActivity(intent);
                } else {
                    new FSHorizontalImageDialog(getActivity(),
                            getString(R.string.Basketball_NoTeam), "relate_team01",
                            false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null).show();
                }
                break;
            case R.id.btnTransferCenter:
                intent = new Intent(getContext(), TradeCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.btnWorldBest:
                intent = new Intent(getActivity(), WorldsBestActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than once in onCreateView updates the badges and images each time
        // the user returns from one of the screens launched above.
        refreshAll();
    }
}
