/*
 * Shows the player's relationships in a grid and a list of happiness rewards, each row with a free
 * and an unlock claim, along with a happiness bar and two upgrade buttons. onCreateView binds the
 * views and calls initRecyclerView, which builds both adapters and their click handlers. onResume
 * then fills them from FSApp.userManager.userRelationships, refreshes the upgrade labels and the
 * bar, scrolls to the next open reward and shows at most one help panel. Claiming a reward writes
 * to the shared user state in FSApp.userManager and then redraws the header, the bar and the
 * reward list. Grid taps open an activity chosen by relationship type; coach and chemist events
 * are handed to EventActivity through TempStorer.event.
 */
package com.galvitor.basketballsuperstar2.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.AgentActivity;
import com.galvitor.basketballsuperstar2.Activities.EventActivity;
import com.galvitor.basketballsuperstar2.Activities.GambleActivity;
import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.Activities.SocialMediaActivity;
import com.galvitor.basketballsuperstar2.Activities.store.GameUpgradeActivity;
import com.galvitor.basketballsuperstar2.Adapters.RelationshipAdapter;
import com.galvitor.basketballsuperstar2.Adapters.RewardAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Chemist.GameEventChemistPills;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Coach.GameEventCoachTalk;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;
import com.galvitor.basketballsuperstar2.Utils.TempStorer;

import java.util.ArrayList;

/**
 * Implements FSButton.CustomOnClickListener so that both upgrade buttons are handled in
 * onCustomClick.
 */
public class RelationshipFragment extends BaseMessageFragment implements FSButton.CustomOnClickListener {
    private TextView lblHappyTitle;
    private TextView lblHappyCapacity;
    private TextView lblTitleFree;
    private TextView lblTitleUnlock;
    private FSButton btnGameUpgradeFree;
    private FSButton btnGameUpgradeUnlock;
    private RecyclerView collRelationships;
    private RecyclerView tblReward;
    private ProgressBar barHappy;

    private RelationshipAdapter adapter;
    private RewardAdapter rewardAdapter;

    /**
     * Starts empty so the grid adapter can be built in initRecyclerView; onResume reassigns it to
     * the sorted list, and grid clicks index into this field.
     */
    private ArrayList<RelationshipPerson> relationships = new ArrayList<>();

    /**
     * Last value shown in the capacity label, used as the starting point of the next count
     * animation in refreshHappiness.
     */
    private long happyCapacity = 0;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private void btnGameUpgradePressed(){
        startActivity(new Intent(getContext(), GameUpgradeActivity.class));
    }

    /**
     * Index is a reward row, and it counts as reached only below happyLevel: with happyLevel 3,
     * rows 0 to 2 can be claimed. The free column pays money on even rows and experience on odd
     * rows, the opposite of the unlock column, so row 2 gives money here and experience there.
     */
    private void btnRewardFreePressed(int index){
        boolean reached = (index < FSApp.userManager.userRelationships.happyLevel);
        boolean claimed = FSApp.userManager.userRelationships.isRewardFreeClaimed(index);

        boolean isMoneyReward = (index % 2 == 0);

        // A row that is not yet reached beeps, shows the locked dialog and returns before any
        // state changes.
        if(reached == false){
            SoundPoolPlayer.playBeep(getContext(), 0);
            FSHorizontalImageDialog dg = new FSHorizontalImageDialog(getActivity(), getString(R.string.RShip_RewardLocked), "headrelationship", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null);
            dg.show();

            return;
        }

        //already claimed
        if(claimed) return;

        //player will claim reward for free
        SoundPoolPlayer.playBeep(getContext(), 5);
        // Marks the row claimed before granting the reward, and counts every claim in the
        // happiness collect stat.
        FSApp.userManager.userRelationships.claimFree(index);
        FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_HAPPY_COLLECT, 1);

        if(isMoneyReward){
            int moneyReward = FSApp.userManager.userRelationships.getHappinessMoneyRewardForLevel(index);
            FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_HAPPY_REWARD, moneyReward);
        }
        else{
            int expReward = FSApp.userManager.userRelationships.getHappinessExpRewardForLevel(index);
            FSApp.userManager.userPlayer.addExp(expReward);
        }

        // refreshHappiness(false) counts on from the stored happyCapacity rather than from zero;
        // resetting the reward data set redraws the row as claimed.
        refreshHeader();
        refreshHappiness(false);

        rewardAdapter.setDataSet(FSApp.userManager.userRelationships.getRewardCapacities());
    }

    /**
     * Same flow as the free claim, plus a check of the in-app unlock. The checks run in a fixed
     * order (reached, then unlocked, then already claimed), so a row that is not reached shows the
     * reward-locked message even when the unlock is missing.
     */
    private void btnRewardUnlockPressed(int index){
        boolean reached = (index < FSApp.userManager.userRelationships.happyLevel);
        boolean claimed = FSApp.userManager.userRelationships.isRewardUnlockClaimed(index);
        boolean unlocked = GameKeyFactory.isIApUnlocked(getContext());

        // Unlock rows pay money on odd indexes, e.g. row 1 gives money here and experience in the
        // free column.
        boolean isMoneyReward = (index % 2 == 1);

        if(reached == false){
            SoundPoolPlayer.playBeep(getContext(), 0);
            FSHorizontalImageDialog dg = new FSHorizontalImageDialog(getActivity(), getString(R.string.RShip_RewardLocked), "headrelationship", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null);
            dg.show();

            return;
        }

        //not unlocked
        if(unlocked == false){
            SoundPoolPlayer.playBeep(getContext(), 0);
            FSHorizontalImageDialog dg = new FSHorizontalImageDialog(getActivity(), getString(R.string.RShip_UnlockedLocked), "padlocklocked", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null);
            dg.show();

            return;
        }

        //already claimed
        if(claimed) return;

        SoundPoolPlayer.playBeep(getContext(), 5);
        FSApp.userManager.userRelationships.claimUnlock(index);
        FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_HAPPY_COLLECT, 1);

        if(isMoneyReward){
            int moneyReward = FSApp.userManager.userRelationships.getHappinessMoneyRewardForLevel(index);
            FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_HAPPY_REWARD, moneyReward);
        }
        else{
            int expReward = FSApp.userManager.userRelationships.getHappinessExpRewardForLevel(index);
            FSApp.userManager.userPlayer.addExp(expReward);
        }

        refreshHeader();
        refreshHappiness(false);

        rewardAdapter.setDataSet(FSApp.userManager.userRelationships.getRewardCapacities());
    }

    /**
     * Returns the first row whose free reward is unclaimed or, when the unlock is owned, whose
     * unlock reward is unclaimed. For example, if rows 0 and 1 are fully claimed and there is no
     * unlock, it returns 2. It does not check happyLevel, so the row found may still be locked.
     */
    private int getNextRewardRow(){
        boolean unlocked = GameKeyFactory.isIApUnlocked(getContext());

        for(int i = 0; i < FSApp.userManager.userRelationships.getHappinessRewardTotal(); i++){
            boolean freeClaimed = FSApp.userManager.userRelationships.isRewardFreeClaimed(i);
            if(freeClaimed == false) return i;

            if(unlocked){
                boolean unlockClaimed = FSApp.userManager.userRelationships.isRewardUnlockClaimed(i);
                if(unlockClaimed == false) return i;
            }
        }

        // When every row is claimed, it falls back to the last row.
        return FSApp.userManager.userRelationships.getHappinessRewardTotal() - 1;
    }

    /**
     * Must run after onCreateView has bound collRelationships and tblReward, and before onResume,
     * which calls setDataSet on both adapters.
     */
    private void initRecyclerView(){
        adapter = new RelationshipAdapter(relationships, getContext());

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float dpWidth = metrics.widthPixels / metrics.density;
        int itemWidth = 100;
        int rightSideWidth = 180;
        // Despite its name, this value is the grid column count: the screen width in dp, minus 13
        // dp and the 180 dp right panel, over 100 dp per item. An 800 dp wide screen gives (800 -
        // 13 - 180) / 100 = 6 columns.
        int spacing = (int)(dpWidth - 13 - rightSideWidth) / itemWidth;

        // The same column count is given to the decoration and to the GridLayoutManager so the
        // spacing matches the spans.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(spacing, 5, true);

        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spacing);
        collRelationships.setLayoutManager(gridLayoutManager);
        collRelationships.addItemDecoration(itemDecoration);
        collRelationships.setItemAnimator(new DefaultItemAnimator());
        collRelationships.setHasFixedSize(true);

        collRelationships.setAdapter(adapter);

        adapter.setItemClickListener(new RelationshipAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Looks up the tapped item in the fragment's own list, which onResume sets to the
                // same sorted list given to the adapter.
                RelationshipPerson rp = relationships.get(index);

                if(rp.rType == RelationshipType.RELATION_AGENT){
                    SoundPoolPlayer.playBeep(getContext(), 0);

                    Intent intent = new Intent(getContext(), AgentActivity.class);
                    startActivity(intent);
                }
                else if(rp.rType == RelationshipType.RELATION_GAMBLE){
                    SoundPoolPlayer.playBeep(getContext(), 0);

                    Intent intent = new Intent(getContext(), GambleActivity.class);
                    startActivity(intent);
                }
                else if(rp.rType == RelationshipType.RELATION_SOCIAL_MEDIA){
                    SoundPoolPlayer.playBeep(getContext(), 0);

                    Intent intent = new Intent(getContext(), SocialMediaActivity.class);
                    startActivity(intent);

                }
                else if(rp.rType == RelationshipType.RELATION_COACH){
                    SoundPoolPlayer.playBeep(getContext(), 0);

                    Intent intent = new Intent(getContext(), EventActivity.class);
                    // The event is stored in TempStorer.event before EventActivity starts, because
                    // it is passed there rather than in the intent; "gameEvent" false is sent as
                    // an extra.
                    TempStorer.event = GameEventCoachTalk.buildEvent(getContext(), null);
                    intent.putExtra("gameEvent", false);
                    startActivity(intent);
                }
                else if(rp.rType == RelationshipType.RELATION_CHEMIST){
                    SoundPoolPlayer.playBeep(getContext(), 0);

                    // Pills are offered only when drugCooldown is 0; otherwise a no-stock dialog
                    // is shown instead.
                    if(FSApp.userManager.userPlayer.drugCooldown == 0) {
                        Intent intent = new Intent(getContext(), EventActivity.class);
                        TempStorer.event = GameEventChemistPills.buildEvent(getContext(), null);
                        intent.putExtra("gameEvent", false);
                        startActivity(intent);
                    }
                    else{
                        FSHorizontalImageDialog dg = new FSHorizontalImageDialog(getActivity(), getString(R.string.RShip_ChemistNoStock), "relate_chemist01", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null);
                        dg.show();
                    }
                }
            }
        });

        //reward adapter
        rewardAdapter = new RewardAdapter(FSApp.userManager.userRelationships.getRewardCapacities(), getContext());

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        tblReward.setLayoutManager(llm);
        tblReward.setItemAnimator(new DefaultItemAnimator());
        tblReward.setHasFixedSize(true);

        tblReward.setAdapter(rewardAdapter);

        //reward row
        rewardAdapter.setItemClickListener(new RewardAdapter.ItemClickListener() {
            @Override
            public void onFreeClick(View view, int index) {
                // A negative index is ignored before it can reach the claim logic.
                if(index < 0) return;

                btnRewardFreePressed(index);
            }

            @Override
            public void onUnlockClick(View view, int index) {
                if(index < 0) return;

                btnRewardUnlockPressed(index);
            }
        });
    }



    /**
     * Stores both strings in the arguments bundle, which onCreate reads back.
     */
    public static RelationshipFragment newInstance(String param1, String param2) {
        RelationshipFragment fragment = new RelationshipFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The free button shows the value of the happiness experience upgrade and the unlock button
     * shows the happiness money upgrade, each at the player's current upgrade level.
     */
    private void refreshGameUpgrades(){
        String valueFree = FSApp.userManager.gameUpgrades.getValueString(GameGlobals.GAME_UPGRADE_HAPPY_EXP, FSApp.userManager.gameUpgrades.getUpgradeLevel(GameGlobals.GAME_UPGRADE_HAPPY_EXP), true);
        String valueUnlock = FSApp.userManager.gameUpgrades.getValueString(GameGlobals.GAME_UPGRADE_HAPPY_MONEY, FSApp.userManager.gameUpgrades.getUpgradeLevel(GameGlobals.GAME_UPGRADE_HAPPY_MONEY), true);

        btnGameUpgradeFree.setText(valueFree);
        btnGameUpgradeUnlock.setText(valueUnlock);
    }

    /**
     * The label count is capped at capacity, so current 120 with capacity 100 shows 100. With
     * animate set, the label and the bar are first reset to 0 so the count runs up from zero.
     * Otherwise it runs from the previous happyCapacity. The bar progress is the percent of
     * capacity times 1000, so 0.45 sets 450.
     */
    private void refreshHappiness(boolean animate){
        int capacity = FSApp.userManager.userRelationships.getHappinessCapacity();
        int current = FSApp.userManager.userRelationships.happyCurrent;
        float asPercent = FSApp.userManager.userRelationships.getHappinessAsPercentOfCapacity();

        int currentFixed = Math.min(current, capacity);
        int duration = 1;

        if(animate){
            FSAnimator.countHappyCapacity(lblHappyCapacity, 0, 0, 0);
            barHappy.setProgress(0);
        }

        FSAnimator.countHappyCapacity(lblHappyCapacity, happyCapacity, currentFixed, duration);
        // Saved so that the next call animates from this value.
        happyCapacity = currentFixed;

        DrawableCompat.setTint(barHappy.getProgressDrawable(), getContext().getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR));
        FSAnimator.setProgressAnimate(barHappy, (int)(asPercent * 1000), duration);
    }


    private void scrollToNextReward(boolean animate){
        // Scrolls to the row from getNextRewardRow.
        scrollToTable(tblReward, getNextRewardRow(), animate);
    }

    /**
     * Animated calls use smoothScrollToPosition; the others jump at once with scrollToPosition.
     */
    private void scrollToTable(RecyclerView recyclerView, int index, boolean animate){
        if(animate){
            recyclerView.smoothScrollToPosition(index);
        }
        else {
            recyclerView.scrollToPosition(index);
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
     * The views are bound first because initRecyclerView and the click listeners use these fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_relationship, container, false);

        lblHappyTitle = (TextView)view.findViewById(R.id.lblHappyTitle);
        lblHappyCapacity = (TextView)view.findViewById(R.id.lblHappyCapacity);
        lblTitleFree = (TextView)view.findViewById(R.id.lblTitleFree);
        lblTitleUnlock = (TextView)view.findViewById((R.id.lblTitleUnlock));

        btnGameUpgradeFree = (FSButton)view.findViewById(R.id.btnGameUpgradeFree);
        btnGameUpgradeUnlock = (FSButton)view.findViewById(R.id.btnGameUpgradeUnlock);

        collRelationships = (RecyclerView)view.findViewById(R.id.collRelationships);
        tblReward = (RecyclerView)view.findViewById(R.id.tblReward);

        barHappy = (ProgressBar)view.findViewById(R.id.barHappy);

        btnGameUpgradeFree.setCustomClickListener(this);
        btnGameUpgradeUnlock.setCustomClickListener(this);

        initRecyclerView();

        return view;
    }

    @Override
    public void onCustomClick(View v){
        // Both upgrade buttons lead to the same GameUpgradeActivity.
        switch (v.getId()){
            case R.id.btnGameUpgradeFree:
            case R.id.btnGameUpgradeUnlock:
                btnGameUpgradePressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no player role, it finishes the host activity, which it casts to MessageActivity,
        // and returns before touching any data or views.
        if(FSApp.userManager.userPlayer.role == null){
            MessageActivity activity = (MessageActivity)getActivity();
            activity.finish();

            return;
        }

        relationships = FSApp.userManager.userRelationships.currentRelationships;
        // The sorted result replaces the field, so grid clicks follow the displayed order.
        relationships = SortHelper.sortRelationshipsByDisplayName(getContext(), relationships);

        collRelationships.scrollToPosition(0);

        adapter.setDataSet(relationships);

        //reward
        tblReward.scrollToPosition(0);
        rewardAdapter.setDataSet(FSApp.userManager.userRelationships.getRewardCapacities());

        //display
        refreshGameUpgrades();
        // Animates from zero on every resume, unlike the refresh after a claim.
        refreshHappiness(true);

        //scroll to next reward
        scrollToNextReward(false);

        //help
        if(hasShownHelpPanel("HELP_POPUP_RELATIONSHIP") == false){
            displayHelpPanel("HELP_POPUP_RELATIONSHIP");
        }
        //when the player has a team
        else if(FSApp.userManager.userPlayer.hasTeam() && hasShownHelpPanel("HELP_POPUP_RELATIONSHIP_MANAGER") == false){
            displayHelpPanel("HELP_POPUP_RELATIONSHIP_MANAGER");
        }
        //when rewards become available
        else if(hasShownHelpPanel("HELP_POPUP_RELATIONSHIP_REWARD") == false && FSApp.userManager.userRelationships.isRewardAvailable()){
            if(FSApp.userManager.userRelationships.claimedRewards.size() == 0) {
                displayHelpPanel("HELP_POPUP_RELATIONSHIP_REWARD");
            }
        }
    }
}
