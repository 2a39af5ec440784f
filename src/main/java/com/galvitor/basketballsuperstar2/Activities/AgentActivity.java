/*
 * Lets the player spend money to promote their agent's clauses, and shows the resulting star total
 * and relationship bonus. onCreate reads the player's UserAgent, sorts its clause keys with
 * SortHelper and lists them. Tapping a row goes through btnUpgradePressed, which beeps on a maxed
 * clause, checks funds with canAfford and asks for confirmation in a dialog. On confirm the cost
 * is booked as a negative finance entry and the clause is promoted, then refreshRelationship and
 * refreshCount update the header and the animated star counter. A Fav Teams button opens
 * FavTeamsActivity.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.AgentAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.UserAgent;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAlertDialog;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.RightSlideItemAnimator;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;

public class AgentActivity extends BaseActivity {

    private LinearLayout headRelationship;
    private TextView lblRelatrionshipValue;
    private FSButton btnBack;
    private FSButton btnFavTeams;
    private TextView lblCount;
    private RecyclerView table;

    private AgentAdapter adapter;

    /**
     * Clause order shown in the table. Row positions index into this list.
     */
    ArrayList<AgentClause> sortedAgentKeys = new ArrayList<>();
    UserAgent userAgent;
    /**
     * Star total last shown, so the next count animation starts from it. It begins at 0, so the
     * first refresh counts up from zero.
     */
    private long tmpStarsCount = 0;

    private void btnUpgradePressed(int position) {
        // Does nothing while isHackLocked reports true.
        if (isHackLocked()) {
            return;
        }

        AgentClause clause = sortedAgentKeys.get(position);

        if (userAgent.isMaxed(clause)) {
            SoundPoolPlayer.playBeep(this, 1);
        } else {
            // The cost is read before the dialog opens and captured by the confirm handler, so the
            // amount shown is the amount charged.
            int cost = userAgent.getPromotionCost(clause);

            // The prompt's placeholders are filled with the clause's chance string and the cost in
            // shorthand.
            String strPromote = LanguageHelper.get(getResources().getString(R.string.Agent_Promote),
                    Arrays.asList(userAgent.getChanceString(clause, true),
                            Helper.moneyToShorthand(AgentActivity.this, cost)));

            // When funds are short, canAfford has already beeped and shown the no-funds dialog, so
            // nothing else happens here.
            if (canAfford(cost, strPromote)) {
                SoundPoolPlayer.playBeep(AgentActivity.this, 0);

                new FSHorizontalImageDialog(AgentActivity.this, strPromote, "agent", true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                    @Override
                    public void onYes() {
                        SoundPoolPlayer.playBeep(AgentActivity.this, 5);

                        // The negative amount books the promotion as an expense under the agent
                        // upgrade entry type.
                        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_UPG, -cost);
                        userAgent.promote(clause);
                        // Re-syncs the relationship header, since refreshRelationship compares the
                        // stored happiness with the agent's value after promote.
                        refreshRelationship();
                        // Removing then inserting at the same position redraws the row through
                        // RightSlideItemAnimator rather than as a plain change.
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemInserted(position);
                        refreshCount();
                    }

                    @Override
                    public void onNo() {
                    }
                }).show();
            }
        }
    }

    /**
     * Returns whether the balance covers the cost, and an equal balance counts as enough. For
     * example, a balance of 800 with a cost of 1000 plays the error beep, shows the prompt plus
     * the no-funds line naming 1000 in shorthand, and returns false.
     */
    private boolean canAfford(int cost, String promoText) {
        long playerMoney = FSApp.userManager.userFinance.getBalance();

        if (cost > playerMoney) {
            SoundPoolPlayer.playBeep(this, 1);
            String desc = promoText + "\n\n" + LanguageHelper.get(getResources().getString(R.string.MiscNoFundsValueDesc),
                    Arrays.asList(Helper.moneyToShorthand(this, (long) cost)));
            new FSAlertDialog(this, desc, false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null).show();
            return false;
        }

        return true;
    }

    private ArrayList<AgentClause> getSortedSkills() {
        ArrayList<AgentClause> baseClauses = new ArrayList<>(userAgent.getSkillKeys());
        return SortHelper.sortAgentClauseByDesc(this, baseClauses);
    }

    private void initRecyclerView() {
        adapter = new AgentAdapter(sortedAgentKeys, this, userAgent);
        adapter.setItemClickListener((view, position) -> btnUpgradePressed(position));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        table.setLayoutManager(mLayoutManager);
        table.setItemAnimator(new RightSlideItemAnimator());
        table.setHasFixedSize(true);
        table.setAdapter(adapter);
    }

    private void refreshCount() {
        int current = userAgent.getTotalStarsCurrent();
        int max = userAgent.getTotalStarsMax();

        // Animates lblCount from the previous total to the current one over 500 ms, passing max
        // along.
        FSAnimator.countStars(lblCount, tmpStarsCount, current, max, 500);
        tmpStarsCount = current;
    }

    private void refreshRelationship() {
        RelationshipPerson agent = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_AGENT);

        // Happiness is written, and the header flashed white, only when it differs from the
        // agent's value. After 500 ms the title background drawable is restored.
        if (agent.happiness != userAgent.getRelationshipValue()) {
            agent.setHappiness(userAgent.getRelationshipValue());
            headRelationship.setBackgroundColor(getColor(R.color.white));
            final Handler handler = new Handler();
            handler.postDelayed(() -> headRelationship.setBackground(getDrawable(R.drawable.title_background_s)), 500);
        }

        // The label shows the weekly bonus: a value of 3 reads "+3 " followed by the short
        // per-week word.
        lblRelatrionshipValue.setText("+" + userAgent.getRelationshipValue() + " " + getResources().getString(R.string.MiscPerWeekShort));

    }

    @Override
    public boolean isSaveOnBackground() {
        return GameFactory.isOkToSave();
    }

    @Override
    public boolean isResetOnForeground() {
        return !GameFactory.isOkToSave();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Role lock
        if (FSApp.userManager.userPlayer.role == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_agent);

        headRelationship = findViewById(R.id.headRelationship);
        lblRelatrionshipValue = findViewById(R.id.lblRelatrionshipValue);
        btnBack = findViewById(R.id.btnBack);
        btnFavTeams = findViewById(R.id.btnFavTeams);
        lblCount = findViewById(R.id.lblCount);
        table = findViewById(R.id.table);

        btnBack.setCustomClickListener((onclickview -> finish()));

        btnFavTeams.setCustomClickListener(view -> {
            Intent i = new Intent(AgentActivity.this, FavTeamsActivity.class);
            startActivity(i);
        });

        // userAgent must be set before sorting and building the adapter, since both read it.
        userAgent = FSApp.userManager.userPlayer.userAgent;
        sortedAgentKeys = getSortedSkills();
        initRecyclerView();

        refreshCount();
        refreshRelationship();
        // Scrolls to the top, then hands the adapter the sorted list.
        table.scrollToPosition(0);
        adapter.setDataSet(sortedAgentKeys);
        displayHelpPanel("HELP_POPUP_AGENT");
    }
}
