/*
 * Runs the ability screen: a list of ability rows, an overall reputation bar, a 1v1 bonus panel, a
 * batch-promote button and a retirement-age button. Taps on a row arrive through the
 * AbilityAdapter callbacks and go to one of three paths: practise stars bought with money,
 * experience moved into an ability, or a money promotion. Each path changes the shared player,
 * finance, stats and achievement state held on FSApp.userManager, then redraws the row, header,
 * reputation bar and batch button. onResume records the reputation and onPause compares against it
 * to post a message. initView must bind the views before languageSetup or any refresh touches
 * them.
 */
package com.galvitor.basketballsuperstar2.Fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galvitor.basketballsuperstar2.Activities.BaseActivity;
import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameShopActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameUpgradeActivity;
import com.galvitor.basketballsuperstar2.Adapters.AbilityAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.AbilityLevel;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.FSInfoDialog;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Buttons are dispatched by view id in two places: the FSButtons (retirement and 1v1 bonus)
 * through onCustomClick, and the MaterialButton batch button through onClick.
 */
public class AbilityFragment extends BaseMessageFragment implements FSButton.CustomOnClickListener, View.OnClickListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Ordered ability keys shown in the list; every adapter position is an index into this list.
     * refreshAbilities replaces the whole list, so the list given to the adapter constructor stays
     * empty until that first refresh.
     */
    ArrayList<String> abilityKeys = new ArrayList<String>();
    /**
     * Reputation captured in onResume; onPause compares the current value against it to decide
     * whether to post a rank message.
     */
    float startRep;

    CardView btn1v1BonusCard;
    ProgressBar bar1v1Bonus;
    TextView lbl1v1BonusValue;
    FSButton btn1v1Bonus;

    ProgressBar barReputation;
    TextView lblRepTitle;
    TextView lblHeadPractise;
    TextView lblHeadAbility;
    TextView lblHeadPromote;
    MaterialButton btnBatchPromote;
    ImageView imgRepIcon;
    TextView lblRepValue;
    FSButton btnRetirement;

    private RecyclerView tblAbilities;
    private AbilityAdapter adapter;
    /**
     * Last 1v1 bonus value shown on the label, used as the start of the count animation when the
     * panel refreshes without a reset.
     */
    private int currentBarValue = 0;

    public AbilityFragment() {
        // Required empty public constructor
    }

    //================================================
    //
    // Life Cycle Methods
    //
    //================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; otherwise both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ability, container, false);
        // Binding has to happen first because languageSetup and the adapter setup write to the
        // bound views.
        initView(view);
        languageSetup();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A player without a role ends the hosting activity before any player state is read. The
        // cast assumes the host is a MessageActivity.
        if(FSApp.userManager.userPlayer.role == null){
            ((MessageActivity) getActivity()).finish();
            return;
        }

        // Snapshot taken on every resume, so the message in onPause only reflects gains made
        // during this visit.
        startRep = FSApp.userManager.userPlayer.getReputation();

        displayHelpPanel("HELP_POPUP_ABILITY");

        // refreshAbilities runs first so the batch button prices the fresh key list. The true
        // arguments make the reputation bar and 1v1 panel start their animations from zero.
        refreshAbilities();
        refreshRetirement();
        refreshReputation(true);
        refresh1v1BonusPanel(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Same role guard as onResume, so no message is built for a player without a role.
        if(FSApp.userManager.userPlayer.role == null){
            ((MessageActivity) getActivity()).finish();
            return;
        }

        addRepIncreasedMessage(startRep);
    }

    /**
     * Only whole reputation levels count. For example, going from 12.8 to 13.1 compares 13 > 12
     * and posts a message, while going from 12.1 to 12.9 compares 12 > 12 and posts nothing.
     */
    private void addRepIncreasedMessage(float startRep){
        int currentRep = (int) FSApp.userManager.userPlayer.getReputation();

        if(currentRep > (int) startRep){
            // Rank of the user among all players by reputation
            int worldPos = SortHelper.sortFootyPlayerByReputation(FSApp.userManager.gameData.getAllPlayers(true))
                    .indexOf(FSApp.userManager.userPlayer) + 1;
            // indexOf is 0-based, so the top player gets 1. A user missing from the sorted list
            // gets -1 + 1 = 0.
            String ordinal = Helper.suffix(worldPos, true);
            // The message text is filled with the whole reputation value and the ordinal rank, and
            // it is tagged with ResponseMsgId.MSG_RESP_NAV_WORLDS_BEST.
            FSApp.userManager.userMessages.addResponseMessage("tops",
                    LanguageHelper.get(getString(R.string.Ability_RepIncreased), Arrays.asList(currentRep + "", ordinal)),
                    ResponseMsgId.MSG_RESP_NAV_WORLDS_BEST);
        }
    }
    //================================================
    //
    // Language Setup
    //
    //================================================
    public void languageSetup(){
        // The header labels take their text from string resources here, after binding, rather than
        // from the layout.
        lblRepTitle.setText(getString(R.string.Ability_OverallRep));
        lblHeadPractise.setText(getString(R.string.Ability_HeadPractise));
        lblHeadAbility.setText(getString(R.string.Ability_HeadAbility));
        lblHeadPromote.setText(getString(R.string.Ability_HeadPromote));
    }

    //================================================
    //
    // View Setup
    //
    //================================================
    private void initView(View view){
        //Binding
        btn1v1BonusCard = (CardView) view.findViewById(R.id.btn1v1BonusCard);
        // Each cast has to match the widget type declared for that id in fragment_ability, or
        // binding throws a ClassCastException.
        bar1v1Bonus = (ProgressBar) view.findViewById(R.id.bar1v1Bonus);
        lbl1v1BonusValue = (TextView) view.findViewById(R.id.lbl1v1BonusValue);
        btn1v1Bonus = (FSButton) view.findViewById(R.id.btn1v1Bonus);

        lblRepTitle = (TextView) view.findViewById(R.id.lblRepTitle);
        lblHeadPractise = (TextView) view.findViewById(R.id.lblHeadPractise);
        lblHeadAbility = (TextView) view.findViewById(R.id.lblHeadAbility);
        lblHeadPromote = (TextView) view.findViewById(R.id.lblHeadPromote);
        btnBatchPromote = (MaterialButton) view.findViewById(R.id.btnBatchPromote);

        imgRepIcon = (ImageView) view.findViewById(R.id.imgRepIcon);
        lblRepValue = (TextView) view.findViewById(R.id.lblRepValue);
        btnRetirement = (FSButton) view.findViewById(R.id.btnRetirement);

        tblAbilities = (RecyclerView) view.findViewById(R.id.tblAbilities);
        barReputation = (ProgressBar) view.findViewById(R.id.progressBar);


        //Listeners
        btnBatchPromote.setOnClickListener(this);
        btnRetirement.setCustomClickListener(this);
        btn1v1Bonus.setCustomClickListener(this);

        //Adapter
        initRecyclerView();
    }

    /**
     * All three row callbacks follow the same pattern: they turn the adapter position into a key
     * through abilityKeys and look up the player's AbilityLevel for that key.
     */
    private void initRecyclerView(){
        adapter = new AbilityAdapter(abilityKeys, getContext());
        adapter.setItemClickListener(new AbilityAdapter.ItemClickListener() {
            @Override
            public void cellAbilityName(View view, int position) {
                // A negative position, such as RecyclerView.NO_POSITION (-1), is ignored before
                // abilityKeys is indexed.
                if(position < 0){
                    return;
                }

                SoundPoolPlayer.playBeep(getContext(), 0);

                String abilityType = abilityKeys.get(position);
                // The text shown is the display name and the description joined by " : ".
                String desc  = UserAbilities.getAbilityDisplayName(getContext(), abilityType) + " : " +
                        UserAbilities.getAbilityDisplayDesc(getContext(), abilityType);
                // Both result callbacks are empty, so the dialog only informs and changes no
                // state.
                new FSInfoDialog(getActivity(), desc, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                    @Override
                    public void onYes() {

                    }

                    @Override
                    public void onNo() {

                    }
                }).show();
            }

            @Override
            public void cellAbilityUpgrade(View view, int position) {
                if(((BaseActivity) getActivity()).isHackLocked()){
                    return;
                }

                if(position < 0){
                    return;
                }

                String key = abilityKeys.get(position);
                AbilityLevel abilityLevel = FSApp.userManager.userPlayer.abilities.getAbility(key);

                // Sound 1 is the beep this file plays whenever an action is refused.
                if(abilityLevel.isLevelMaxed()){
                    SoundPoolPlayer.playBeep(getContext(), 1);
                    return;
                }

                // When a promotion is available the ability is promoted with money through
                // handlePromote. Otherwise experience is spent on it through handleUpgrade.
                if(abilityLevel.isPromotionAvailable()){
                    Log.i("##MONEY##", "");
                    handlePromote(key, abilityLevel, position);
                }
                else{
                    Log.i("##EXP##", "");
                    handleUpgrade(key, abilityLevel, position);
                }
            }


            @Override
            public void btnPractisePressed(View view, int position) {
                if(position < 0){
                    return;
                }

                if(((BaseActivity) getActivity()).isHackLocked()){
                    return;
                }

                String key = abilityKeys.get(position);
                AbilityLevel abilityLevel = FSApp.userManager.userPlayer.abilities.getAbility(key);
                // The current star count picks the price through getPractisePromoteCost.
                int practiseStars = abilityLevel.practiseLevel;
                long balance = FSApp.userManager.userFinance.getBalance();
                int practiseCost = getPractisePromoteCost(practiseStars);

                // On the first practise tap the help panel appears, and confirming it calls
                // upgradePractise with a cost of 0. The maxed, reputation and balance checks below
                // apply only to taps made after the panel has been shown.
                if(!hasShownHelpPanel("HELP_POPUP_ABILITY_PRACTISE")){
                    displayHelpPanel("HELP_POPUP_ABILITY_PRACTISE", new AlertResultHandler() {
                        @Override
                        public void onYes() {
                            upgradePractise(abilityLevel, position, 0);
                        }

                        @Override
                        public void onNo() {

                        }
                    });

                    return;
                }

                // The checks run in this order: already maxed, then the reputation gate, then
                // funds. Only the first failing one gives feedback.
                if(abilityLevel.isPractiseMaxed()){
                    SoundPoolPlayer.playBeep(getContext(), 1);
                    return;
                }
                else if(practiseStars == 3 && FSApp.userManager.userPlayer.getReputation() < 40){
                    SoundPoolPlayer.playBeep(getContext(), 1);

                    FSHorizontalImageDialog dialog = new FSHorizontalImageDialog(getActivity(), getString(R.string.Ability_PractiseRep),
                            "trainingstar",
                            false,
                            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                            null);
                    dialog.show();

                    return;
                }
                else if(practiseCost > balance){
                    SoundPoolPlayer.playBeep(getContext(), 1);

                    // The no-funds text is filled with the cost in shorthand money form.
                    FSHorizontalImageDialog dialog = new FSHorizontalImageDialog(getActivity(),
                            LanguageHelper.get(getString(R.string.MiscNoFundsValueDesc), Collections.singletonList(Helper.moneyToShorthand(getContext(), (long) practiseCost))),
                            "moneycropped",
                            false,
                            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                            null);
                    dialog.show();

                    return;
                }

                // Every gate has passed, so the stored cost is charged.
                upgradePractise(abilityLevel, position, practiseCost);
            }
        });
        // The rows are shown as a vertical, non-reversed linear list.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        tblAbilities.setLayoutManager(llm);
        tblAbilities.setItemAnimator(new DefaultItemAnimator());
        tblAbilities.setHasFixedSize(true);
        tblAbilities.setAdapter(adapter);
    }

    /**
     * The params go into the arguments Bundle so that onCreate can read them back, including after
     * the system recreates the fragment.
     */
    public static AbilityFragment newInstance(String param1, String param2) {
        AbilityFragment fragment = new AbilityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    //=========================================
    //
    // Logic
    //
    //=========================================
    public void refreshAbilities(){
        // The key list is rebuilt from UserAbilities with the flag set to true. The field is
        // replaced, so positions captured earlier refer to the old list.
        boolean abilityCentred = true;
        abilityKeys = UserAbilities.listAllAbilityKeys(getContext(), abilityCentred);
        // An empty animate set means no row plays the upgrade animation on a full refresh.
        adapter.setAnimateDataSet(new ArrayList());
        // This is called after abilityKeys is reassigned, so the batch totals are worked out over
        // the new list.
        refreshBatchButton();
        tblAbilities.scrollToPosition(0);
        adapter.setDataSet(abilityKeys);
    }

    public void refreshRetirement(){
        // The age comes from gameUpgrades and is shown followed by the short "year old" string.
        int retireAge = FSApp.userManager.gameUpgrades.getRetirementAge();
        btnRetirement.setText(retireAge + " " + getString(R.string.MiscYearOldShort));
    }

    public void refreshReputation(boolean animateBar){
        // Despite its name, truncReputation holds the full value: its whole part is the level and
        // its fraction is progress toward the next level. For example, 23.45 gives the icon for 23
        // and a bar value of 0.45 × 1000 = 450.
        double truncReputation = FSApp.userManager.userPlayer.getReputation();
        double truncDecimal = truncReputation - Math.floor(truncReputation);
        // Progress bar runs from 0 to 1000 within one reputation level
        double reputationPercent = truncDecimal * 1000.0;

        imgRepIcon.setImageDrawable(getActivity().getDrawable(Helper.getStarImage((int) truncReputation)));

        // At or above MAX_REPUTATION_LEVEL the label shows the max text and the bar is forced
        // full. Below it the label counts toward the new value.
        if((int) truncReputation >= GameGlobals.MAX_REPUTATION_LEVEL){
            lblRepValue.setText(getString(R.string.MiscMaxShort));
            reputationPercent = 1000.0;
        }
        else{
            animateTextView(lblRepValue, (float) truncReputation);
        }

        // The bar tint uses the same max test as the label, so the bar and label switch to the max
        // style together.
        DrawableCompat.setTint(barReputation.getProgressDrawable(),
                ((int) truncReputation >= GameGlobals.MAX_REPUTATION_LEVEL
                        ? getContext().getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR_MAX)
                        : getContext().getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR)));

        // The animation starts from the bar's current progress, so small gains slide forward
        // rather than restarting from zero.
        setProgressAnimate(barReputation, (int) reputationPercent, 500);
    }

    /**
     * The bonus percent is divided by MAX_PERCENTAGE to get a fraction, which is then scaled to
     * the bar's 0–1000 range. If MAX_PERCENTAGE were 100, a value of 35 would become 0.35 and then
     * a progress of 350.
     */
    private void refresh1v1BonusPanel(boolean resetProgressBar){
        float progressPercent = FSApp.userManager.userPlayer.get1v1BonusAsPercent();
        progressPercent = progressPercent / GameGlobals.MAX_PERCENTAGE;

        boolean availableUpgrade =  FSApp.userManager.userPlayer.is1v1BonusAvailable();
        boolean maxUpgrade = FSApp.userManager.userPlayer.is1v1BonusMaxed();
        // Cost and required reputation are looked up for the current bonus1v1Lvl, meaning the
        // price of the next step.
        int promoteCost = FSApp.userManager.userPlayer.get1v1BonusCostForLevel(FSApp.userManager.userPlayer.bonus1v1Lvl);
        float rep = FSApp.userManager.userPlayer.getReputation();

        // Zeroing the bar first makes the animation run from empty on a reset.
        if(resetProgressBar) {
            bar1v1Bonus.setProgress(0);
        }

        DrawableCompat.setTint(bar1v1Bonus.getProgressDrawable(),
                (maxUpgrade ? getContext().getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR_MAX)
                        : getContext().getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR)));

        FSAnimator.setProgressAnimate(bar1v1Bonus, (int) (progressPercent * 1000f), 500);
        // On a reset the label counts up from 0. Otherwise it counts from the last value shown, so
        // only the change animates.
        if(resetProgressBar) {
            FSAnimator.countPlusPrefixLabel(lbl1v1BonusValue, 0.0f, FSApp.userManager.userPlayer.get1v1BonusValue(), 500);
        }
        else{
            FSAnimator.countPlusPrefixLabel(lbl1v1BonusValue, currentBarValue, FSApp.userManager.userPlayer.get1v1BonusValue(), 500);
        }
        // The value is stored for the next non-reset refresh.
        currentBarValue = FSApp.userManager.userPlayer.get1v1BonusValue();

        // The button has three states: maxed shows the notav icon and max text; available shows
        // the money icon, the cost and a red card; otherwise it shows a star icon with the
        // required reputation followed by "+".
        if(maxUpgrade){
            btn1v1Bonus.setIcon(getContext().getDrawable(R.drawable.notav));
            btn1v1Bonus.setText(getResources().getString(R.string.MiscMaxShort));
            btn1v1BonusCard.setCardBackgroundColor(getContext().getColor(R.color.transparent));
            btn1v1Bonus.setTextColor(getContext().getColor(R.color.COLOUR_TEXT_NORMAL));
        }
        else if(availableUpgrade) {
            btn1v1Bonus.setIcon(getContext().getDrawable(R.drawable.money));
            btn1v1Bonus.setText(Helper.moneyToShorthand(getContext(), promoteCost));
            btn1v1BonusCard.setCardBackgroundColor(getContext().getColor(R.color.COLOUR_PASTEL_RED));
            btn1v1Bonus.setTextColor(getContext().getColor(R.color.white));
        }
        else{
            btn1v1Bonus.setIcon(getContext().getDrawable(Helper.getStarImage(rep)));
            btn1v1Bonus.setText(FSApp.userManager.userPlayer.get1v1BonusRepNeededForLevel(FSApp.userManager.userPlayer.bonus1v1Lvl) + "+");
            btn1v1BonusCard.setCardBackgroundColor(getContext().getColor(R.color.transparent));
            btn1v1Bonus.setTextColor(getContext().getColor(R.color.COLOUR_TEXT_NORMAL));
        }
    }

    /**
     * Until the batch help panel has been shown, the button shows a tap prompt instead of a price.
     */
    public void refreshBatchButton(){
        if(!hasShownHelpPanel("HELP_POPUP_ABILITY_BATCH_PROMOTE")){
            btnBatchPromote.setIcon(getContext().getDrawable(R.drawable.tap));
            btnBatchPromote.setTextColor(getContext().getColor(R.color.COLOUR_TEXT_NORMAL));
            btnBatchPromote.setText(getString(R.string.MiscTap));
            return;
        }


        // A pending money cost takes priority over experience. The experience total is shown only
        // when no ability can be promoted with money.
        int batchCost = getBatchCost(abilityKeys);
        if(batchCost > 0){ //promotionCost
            btnBatchPromote.setIcon(getActivity().getDrawable(R.drawable.money));
            // The shown price goes through Helper.roundDownToMostSignificantDigits with 3 digits,
            // while the red/normal colour test uses the unrounded batchCost.
            int cost = (int) Helper.roundDownToMostSignificantDigits((long) batchCost, 3);
            btnBatchPromote.setText(Helper.moneyToShorthand(getContext(), cost));
            if(FSApp.userManager.userFinance.getBalance() < batchCost){
                btnBatchPromote.setTextColor(getActivity().getColor(R.color.COLOUR_TEXT_MONEY_RED));
            }
            else{
                btnBatchPromote.setTextColor(getActivity().getColor(R.color.COLOUR_TEXT_NORMAL));
            }
        }
        else{
            int expCost = getBatchExp(abilityKeys);
            if(expCost > 0){ //exp
                btnBatchPromote.setIcon(getActivity().getDrawable(R.drawable.rewardexp));
                btnBatchPromote.setText(Helper.commasToLongLongNumber(expCost));
                if(FSApp.userManager.userPlayer.getExp() < expCost){
                    btnBatchPromote.setTextColor(getActivity().getColor(R.color.COLOUR_TEXT_MONEY_RED));
                }
                else{
                    btnBatchPromote.setTextColor(getActivity().getColor(R.color.COLOUR_TEXT_NORMAL));
                }
            }
            else{ //not applicable
                btnBatchPromote.setIcon(getActivity().getDrawable(R.drawable.rewardexp));
                btnBatchPromote.setText(getString(R.string.MiscNotApplicable));
                btnBatchPromote.setTextColor(getActivity().getColor(R.color.COLOUR_TEXT_NORMAL));
            }
        }
    }

    //================================================
    //
    // Logic
    //
    //================================================
    public int getPractisePromoteCost(int currentPractiseStars){
        int index = Math.min(currentPractiseStars, GameGlobals.PRACTISE_STARS_MAX - 1);
        int practiseCost = GameGlobals.PRACTISE_COSTS.get(index);
        return practiseCost;
    }


    /**
     * The price is recorded as a negative finance entry; a cost of 0, as on the help-panel path,
     * records a zero entry. The practise level then rises, the stats counter goes up by one and
     * achievements are checked. The reputation bar is not refreshed on this path.
     */
    public void upgradePractise(AbilityLevel abilityLevel, int position, int promotionCost){
        SoundPoolPlayer.playBeep(getContext(), 5);
        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_PRACTISE_PROMOTE, -promotionCost);
        abilityLevel.practisePromote();
        FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_PRACTISE_STARS, 1);

        handlePractiseAchievement();

        // The data set is handed over again before the single row is told to redraw, so the row
        // binds the new practise level.
        adapter.setDataSet(abilityKeys);
        adapter.notifyItemChanged(position);
        refreshHeader();
        refreshBatchButton();
    }


    /**
     * Every threshold reached is passed to achievementGained on each call, not only the one just
     * crossed. For example, a total of 45 reports both the 20 and 40 achievements.
     */
    public void handlePractiseAchievement(){
        int practiseTot = FSApp.userManager.userPlayer.abilities.getCurrentPractiseStars(getContext());
        int practiseMax = FSApp.userManager.userPlayer.abilities.getMaxPractiseStars(getContext());

        if(practiseTot >= 20){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PRACTISE_20);
        }

        if(practiseTot >= 40){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PRACTISE_40);
        }

        if(practiseTot >= 80){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PRACTISE_80);
        }

        if(practiseTot >= 120){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PRACTISE_120);
        }

        if(practiseTot >= practiseMax){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PRACTISE_MAX);
        }
    }

    /**
     * The experience needed for the next promotion is checked against the player's experience. A
     * shortfall opens a dialog whose yes button goes to the shop.
     */
    public void handleUpgrade(String key, AbilityLevel abilityLevel, int position){
        int promotionCost = abilityLevel.getExpRequiredForPromotion();

        if(FSApp.userManager.userPlayer.getExp() < promotionCost){
            SoundPoolPlayer.playBeep(getContext(), 1);

            new FSHorizontalImageDialog(getActivity(), getString(R.string.Ability_NotEnoughExp),
                    "rewardexp",
                    true,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onYes() {
                    Intent shopIntent = new Intent(getContext(), GameShopActivity.class);
                    startActivity(shopIntent);
                }

                @Override
                public void onNo() {

                }
            }).show();

            return;
        }

        SoundPoolPlayer.playBeep(getContext(), 0);
        // The ability gains exactly the amount required and the player loses the same amount, so
        // the experience total is conserved.
        abilityLevel.addExp(promotionCost);
        // The row index is set as the animate set before setDataSet, so the adapter knows which
        // row to animate when it rebinds.
        adapter.setAnimateDataSet(new ArrayList(Arrays.asList(position + "")));
        FSApp.userManager.userPlayer.addExp(-promotionCost);
        refreshHeader();
        adapter.setDataSet(abilityKeys);
        refreshReputation(false);
        refreshBatchButton();
        displayHelpPanel("HELP_POPUP_ABILITY_EXP");
    }

    /**
     * getPromoteCost is read for the balance check and again for the charge, both before
     * promote(), so the charge is the price of the level being left.
     */
    public void handlePromote(String key, AbilityLevel abilityLevel, int position){
        if(FSApp.userManager.userFinance.getBalance() < abilityLevel.getPromoteCost()) {
            SoundPoolPlayer.playBeep(getContext(), 1);
            return;
        }

        // The whole level is captured before the promotion so that postPromotion can tell whether
        // it went up.
        int startRep = (int) FSApp.userManager.userPlayer.getReputation();

        SoundPoolPlayer.playBeep(getContext(), 5);
        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_ABILITY_UPGRADE, -abilityLevel.getPromoteCost());
        abilityLevel.promote();
        adapter.setAnimateDataSet(new ArrayList(Arrays.asList(position + "")));

        postPromotion(startRep);

        refreshBatchButton();
        displayHelpPanel("HELP_POPUP_ABILITY_MONEY");
    }

    /**
     * The thresholds are checked independently. For example, 45.2 reports 10, 20, 30 and 40, and
     * 99 or more also reports the max achievement.
     */
    public void handlePromoteAchievement(){
        float reputation = FSApp.userManager.userPlayer.getReputation();

        if(reputation >= 10){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_REP_10);
        }

        if(reputation >= 20){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_REP_20);
        }

        if(reputation >= 30){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_REP_30);
        }

        if(reputation >= 40){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_REP_40);
        }

        if(reputation >= 50){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_REP_50);
        }

        if(reputation >= 60){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_REP_60);
        }

        if(reputation >= 70){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_REP_70);
        }

        if(reputation >= 80){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_REP_80);
        }

        if(reputation >= 90){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_REP_90);
        }

        if(reputation >= 99){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_REP_MAX);
        }


        // The career token is granted once: the hasEarned check stops a second earnToken once the
        // achievement is recorded.
        if(reputation >= CareerAbilityHandler.getInstance(getContext()).getRepNeededForToken()
                && !FSApp.userManager.userAchievements.hasEarned(AchievementType.ACHIEVE_CAREER_TOKEN)){
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CAREER_TOKEN);
            CareerAbilityHandler.getInstance(getContext()).earnToken();
        }
    }

    /**
     * Sound 7 plays only when the whole reputation level went up. Achievements, the header, the
     * rows, the reputation bar and the 1v1 panel are then all redrawn, the 1v1 panel without
     * resetting its bar.
     */
    public void postPromotion(int startRep){
        int endRep = (int) FSApp.userManager.userPlayer.getReputation();

        if(endRep > startRep){
            SoundPoolPlayer.playBeep(getContext(), 7);
        }

        handlePromoteAchievement();
        refreshHeader();
        adapter.setDataSet(abilityKeys);
        refreshReputation(false);
        refresh1v1BonusPanel(false);
    }

    /**
     * Only abilities that are not maxed and have a promotion available add their money cost. An
     * empty list or no promotable ability gives 0, which callers read as "no money batch".
     */
    public int getBatchCost(ArrayList<String> abilityKeys){
        int upgradeCost = 0;
        for(String key : abilityKeys){
            AbilityLevel abilityLevel = FSApp.userManager.userPlayer.abilities.getAbility(key);
            if(abilityLevel.isLevelMaxed()){
                //do nothing
            }
            else if(abilityLevel.isPromotionAvailable()){
                upgradeCost += abilityLevel.getPromoteCost();
            }
            else{
                //do nothing
            }
        }

        return upgradeCost;
    }

    /**
     * Every ability that is not maxed adds its required experience, including ones that currently
     * have a money promotion available.
     */
    public int getBatchExp(ArrayList<String> abilityKeys){
        int upgradeExp = 0;
        for(String key : abilityKeys){
            AbilityLevel abilityLevel = FSApp.userManager.userPlayer.abilities.getAbility(key);
            if(abilityLevel.isLevelMaxed()){
                //do nothing
            }
            else{
                upgradeExp += abilityLevel.getExpRequiredForPromotion();
            }
        }

        return upgradeExp;
    }

    //=============================================
    //
    // User Interaction
    //
    //=============================================
    private void setProgressAnimate(ProgressBar pb, int progressTo, int speed) {
        ObjectAnimator animation = ObjectAnimator.ofInt(pb, "progress", pb.getProgress(), progressTo);
        animation.setDuration(speed);
        animation.setAutoCancel(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    /**
     * The update listener writes into lblRepValue rather than the textView argument; the only
     * caller passes lblRepValue.
     */
    private void animateTextView(TextView textView,
                                 float endValue) {
        Context context = getContext();
        // The context is captured once because the listener keeps using it for the colour after
        // this method returns.
        if(context == null){
            return;
        }

        float startValue = 0f;
        // If the label does not hold a plain number, parsing fails and the count starts from 0.
        try{
            // If the label text is not a number, the animation starts from 0.
            startValue = Float.parseFloat(textView.getText().toString());
        }
        catch(Exception e){
            e.printStackTrace();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animated value is read back by parsing its string form.
                float result = Float.parseFloat(animator.getAnimatedValue().toString());
                Helper.setReputationAttributedString(lblRepValue, result, -1, context.getColor(R.color.lightGray));
            }
        });

        animator.setDuration(500);
        animator.start();
    }

    /**
     * Both callbacks are empty, so the dialog only explains why the bonus cannot be bought.
     */
    private void show1v1NotAvDialog(){
        FSHorizontalImageDialog dialog = new FSHorizontalImageDialog(getActivity(), getResources().getString(R.string.Ability_1v1Unavailable),
                "vs",
                false,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                new AlertResultHandler() {
                    @Override
                    public void onYes() {

                    }

                    @Override
                    public void onNo() {

                    }
                });
        dialog.show();
    }

    //=============================================
    //
    // Action Clicks
    //
    //=============================================
    @Override
    public void onClick(View v) {
        // btnBatchPromote is the only id handled here.
        switch(v.getId()){
            case R.id.btnBatchPromote:
                // The first tap only shows the help panel. The button is then redrawn so it can
                // switch from the tap prompt to a price once the panel counts as shown.
                if(!hasShownHelpPanel("HELP_POPUP_ABILITY_BATCH_PROMOTE")){
                    displayHelpPanel("HELP_POPUP_ABILITY_BATCH_PROMOTE");
                    refreshBatchButton();
                }
                else {

                    if(((BaseActivity) getActivity()).isHackLocked()){
                        return;
                    }

                    // The whole level before the batch lets postPromotion detect a level-up across
                    // all promotions together.
                    int startRep = (int) FSApp.userManager.userPlayer.getReputation();

                    int batchCost = getBatchCost(abilityKeys);
                    int batchExp = getBatchExp(abilityKeys);

                    long money = FSApp.userManager.userFinance.getBalance();

                    // Nothing to buy gives a refusal beep. When any money cost exists the full
                    // balance must cover it. Experience is checked only when batchCost is 0, so
                    // the two modes never mix.
                    if(batchCost == 0 && batchExp == 0){
                        SoundPoolPlayer.playBeep(getContext(), 1);
                        return;
                    }
                    else if(batchCost > 0 && money < batchCost){
                        SoundPoolPlayer.playBeep(getContext(), 1);
                        return;
                    }
                    else if(batchCost == 0 && FSApp.userManager.userPlayer.getExp() < batchExp){
                        SoundPoolPlayer.playBeep(getContext(), 1);

                        // As in handleUpgrade, yes on this dialog opens the shop.
                        new FSHorizontalImageDialog(getActivity(), getResources().getString(R.string.Ability_NotEnoughExp),
                                "RewardExp",
                                true,
                                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                            @Override
                            public void onYes() {
                                Intent shopIntent = new Intent(getContext(), GameShopActivity.class);
                                startActivity(shopIntent);
                            }

                            @Override
                            public void onNo() {

                            }
                        }).show();

                        return;
                    }
                    else{
                        // In money mode only abilities with a promotion available are charged and
                        // promoted, and the rest are skipped. In experience mode each key moves
                        // its required experience from the player to the ability.
                        for(String key : abilityKeys){
                            AbilityLevel abilityLevel = FSApp.userManager.userPlayer.abilities.getAbility(key);
                            if(batchCost > 0){
                                if(abilityLevel.isLevelMaxed()){
                                    continue;
                                }
                                else if(abilityLevel.isPromotionAvailable()){
                                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_ABILITY_UPGRADE, -abilityLevel.getPromoteCost());
                                    abilityLevel.promote();
                                    adapter.setAnimateDataSet(new ArrayList(Arrays.asList(abilityKeys.indexOf(key) + "")));
                                }
                            }
                            else{
                                int promotionCost = abilityLevel.getExpRequiredForPromotion();
                                FSApp.userManager.userPlayer.addExp(-promotionCost);
                                abilityLevel.addExp(promotionCost);
                                adapter.setAnimateDataSet(new ArrayList(Arrays.asList(abilityKeys.indexOf(key) + "")));
                            }
                        }

                        // postPromotion runs only in money mode, to play the level-up sound and
                        // check achievements. The header, reputation and data set are then redrawn
                        // again below for both modes.
                        if( batchCost > 0) {
                            SoundPoolPlayer.playBeep(getContext(), 5);
                            postPromotion(startRep);
                        }
                        else{
                            SoundPoolPlayer.playBeep(getContext(), 0);
                        }

                        refreshBatchButton();
                        refreshHeader();
                        refreshReputation(false);
                        adapter.setDataSet(abilityKeys);
                    }
                }
            break;
        }
    }

    @Override
    public void onCustomClick(View v) {
        // The 1v1 bonus checks run in order: maxed, then not yet available, which explains with a
        // dialog, then not enough money. Only a tap that passes all three charges promoteCost and
        // raises the bonus level. The panel is redrawn without a reset in every case.
        switch(v.getId()){
            case R.id.btn1v1Bonus:
                boolean available = FSApp.userManager.userPlayer.is1v1BonusAvailable();
                boolean maxed = FSApp.userManager.userPlayer.is1v1BonusMaxed();
                int promoteCost =  FSApp.userManager.userPlayer.get1v1BonusCostForLevel(FSApp.userManager.userPlayer.bonus1v1Lvl);
                long money = FSApp.userManager.userFinance.getBalance();

                if(maxed){
                    SoundPoolPlayer.playBeep(getContext(), 1);
                }
                else if(!available){
                    SoundPoolPlayer.playBeep(getContext(), 0);
                    show1v1NotAvDialog();
                }
                else if(money < promoteCost){
                    SoundPoolPlayer.playBeep(getContext(), 1);
                }
                else{
                    SoundPoolPlayer.playBeep(getContext(), 5);
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_ABILITY_UPGRADE, -promoteCost);
                    FSApp.userManager.userPlayer.promote1v1Bonus();
                    refreshHeader();
                }

                refresh1v1BonusPanel(false);
                break;

            case R.id.btnRetirement:
                // The retirement button only opens GameUpgradeActivity. The shown age is refreshed
                // by refreshRetirement on the next resume.
                startActivity(new Intent(getContext(), GameUpgradeActivity.class));
                break;
        }
    }
}
