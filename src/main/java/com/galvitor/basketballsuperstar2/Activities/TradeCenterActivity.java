/*
 * Shows the user player's contract offers in a horizontal list and lets them open a team, discard
 * a declined offer, accept an agreed one or start a negotiation. Every onResume refreshes the
 * window, trade-request and reputation labels and rebuilds the offer list from the shared
 * FSApp.userManager state through getSortedOffers, so changes made on the negotiation, signing,
 * team or agent screens show up on return. Accepting an offer joins the team, clears the other
 * offers, posts inbox messages through msgOfferAccepted and opens the signing screen. A
 * negotiation screen receives its offer through the static GlobalTemp.contractOffer rather than
 * through the intent.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.TradeCenterAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Models.UserPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Other.domain.Negotiation.NegotiationViewType;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GlobalTemp;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TradeCenterActivity extends BaseActivity implements FSButton.CustomOnClickListener {
    /**
     * Base negotiation length sent as "totalTime"; the offer's agent time-bonus value is added to
     * it, so a bonus of 3 gives 15.
     */
    private float NEGOTIATION_MIN_TIME = 12f;

    //Interface
    private FSButton btnBack;
    private FSButton btnAgent;

    private ImageView imgRep;

    private TextView lblTitle;
    private TextView lblTransferStatus;
    private TextView lblWindowStatus;
    private TextView lblNone;
    private TextView lblRep;
    private RecyclerView collection;

    //Vars
    private ArrayList<ContractOffer> sortedOffers = new ArrayList<>();

    /**
     * Created once in initRecyclerView; refreshOffers later hands it each newly built offer list
     * through setDataSet.
     */
    private TradeCenterAdapter adapter;

    /**
     * Must run after onCreate has looked up collection. The click handlers index sortedOffers by
     * the adapter position, so they rely on sortedOffers holding the same offers, in the same
     * order, as the adapter's current data set; refreshOffers keeps the two in step by passing the
     * new list to setDataSet.
     */
    private void initRecyclerView() {
        adapter = new TradeCenterAdapter(sortedOffers, this);
        collection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        collection.setItemAnimator(new DefaultItemAnimator());
        collection.setHasFixedSize(true);
        collection.setAdapter(adapter);

        adapter.setItemClickListener(new TradeCenterAdapter.ItemClickListener() {
            @Override
            public void cellSquadPressed(View view, int position) {
                // A negative position names no row, so the tap is dropped before the list is
                // indexed.
                if (position < 0) {
                    return;
                }

                SoundPoolPlayer.playBeep(TradeCenterActivity.this, 0);

                ContractOffer offer = sortedOffers.get(position);

                //Load team details
                Team team = offer.getInterestedTeam();
                // Only the team's UUID is passed to the team screen.
                Intent intent = new Intent(TradeCenterActivity.this, TeamActivity.class);
                intent.putExtra("teamUUID", team.getTeamUUID());
                startActivity(intent);
            }

            @Override
            public void cellContractPressed(View view, int position) {
                if (position < 0) {
                    return;
                }

                SoundPoolPlayer.playBeep(TradeCenterActivity.this, 0);

                final ContractOffer contract = sortedOffers.get(position);

                //Load team details
                final Team team = contract.getInterestedTeam();

                //Check if it's current contract
                if (FSApp.userManager.userPlayer.hasTeam() && contract == FSApp.userManager.userPlayer.currentContract) {
                    // The current contract is listed first while the player is at a team, but
                    // tapping it does nothing. The test compares references, so it matches only
                    // the very object getSortedOffers placed at the top.
                    return;
                }

                //If it's declined, remove it
                if (contract.isWageDeclined()) {
                    // A declined offer is taken out of the shared transferOffers store, so it
                    // stays gone after the next refresh. It is also taken out of the displayed
                    // list, and the adapter is told which row to animate away.
                    SoundPoolPlayer.playBeep(TradeCenterActivity.this, 0);
                    FSApp.userManager.userTradeCentre.transferOffers.remove(contract);
                    sortedOffers.remove(contract);
                    adapter.notifyItemRemoved(position);
                }

                //If it's agreed on the wage
                else if (contract.isWageAgreed()) {
                    SoundPoolPlayer.playBeep(TradeCenterActivity.this, 0);
                    // The interested team's name is filled into the localized accept prompt; the
                    // dialog shows the team logo path from getLogoPath(true).
                    String msg = LanguageHelper.get(getString(R.string.XferCenter_AcceptContract), Arrays.asList(contract.getInterestedTeam().getTeamName()));
                    String imgPath = team.getLogoPath(true);

                    //Create callback
                    AlertResultHandler handler = new AlertResultHandler() {
                        @Override
                        public void onYes() {
                            //Join the team
                            ContractOffer currContract = FSApp.userManager.userPlayer.currentContract;
                            // The old contract is read before joinTeam so that msgOfferAccepted
                            // can tell a renewal with the same team from a move; msgOfferAccepted
                            // also handles a null old contract.
                            FSApp.userManager.userPlayer.joinTeam(contract);

                            //Remove all other offers
                            FSApp.userManager.userTradeCentre.removeAllOffers(true);

                            //Add messages
                            msgOfferAccepted(contract, currContract);

                            //Update trade status
                            refreshTransferStatus();

                            //Show contract signing
                            Intent intent = new Intent(TradeCenterActivity.this, ContractSignActivity.class);
                            // The signing screen gets the new team's UUID. The offers are rebuilt
                            // immediately afterwards, so this screen is current when the user
                            // comes back.
                            intent.putExtra("teamUUID", team.getTeamUUID());
                            startActivity(intent);

                            //Refresh screen
                            refreshOffers();
                        }

                        @Override
                        public void onNo() {
                        }
                    };

                    //Show
                    FSHorizontalImageDialog alert = new FSHorizontalImageDialog(TradeCenterActivity.this, msg, imgPath, true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, handler);
                    // Nothing is changed unless the user answers yes; onNo leaves the offer in
                    // place.
                    alert.show();
                }
                //If it's neither, negotiate
                else {
                    SoundPoolPlayer.playBeep(TradeCenterActivity.this, 0);
                    // chosenView starts as NEG_VIEW_RANDOM, so the branch below always runs and
                    // replaces it with one of the four concrete layouts, picked at random.
                    NegotiationViewType chosenView = NegotiationViewType.NEG_VIEW_RANDOM;
                    if (chosenView == NegotiationViewType.NEG_VIEW_RANDOM) {
                        List<NegotiationViewType> viewTypes = Arrays.asList(NegotiationViewType.NEG_VIEW_1_DAY, NegotiationViewType.NEG_VIEW_1_NIGHT, NegotiationViewType.NEG_VIEW_2_DAY, NegotiationViewType.NEG_VIEW_2_NIGHT);
                        chosenView = HelperMaths.getRandomElement(new ArrayList<>(viewTypes));
                    }

                    Intent intent = null;

                    // The first switch picks the activity (layout 1 or 2), and the second picks
                    // that layout's day or night background name. Because chosenView always comes
                    // from the four listed values, both switches match, and intent is set before
                    // it is used.
                    switch (chosenView) {
                        case NEG_VIEW_1_DAY:
                        case NEG_VIEW_1_NIGHT:
                            intent = new Intent(TradeCenterActivity.this, Negotiation1Activity.class);
                            break;
                        case NEG_VIEW_2_DAY:
                        case NEG_VIEW_2_NIGHT:
                            intent = new Intent(TradeCenterActivity.this, Negotiation2Activity.class);
                            break;
                    }

                    switch (chosenView) {
                        case NEG_VIEW_1_DAY:
                            intent.putExtra("background", "negotiationbackground1day");
                            break;
                        case NEG_VIEW_1_NIGHT:
                            intent.putExtra("background", "negotiationbackground1night");
                            break;
                        case NEG_VIEW_2_DAY:
                            intent.putExtra("background", "negotiationbackground2day");
                            break;
                        case NEG_VIEW_2_NIGHT:
                            intent.putExtra("background", "negotiationbackground2night");
                            break;
                    }


                    // The offer must be stored in the static GlobalTemp field before
                    // startActivity, because it is not put in the intent.
                    GlobalTemp.contractOffer = contract;
                    // For example, an offer whose agent gives a 3 second time bonus yields
                    // totalTime 12 + 3 = 15 as a float.
                    intent.putExtra("totalTime", NEGOTIATION_MIN_TIME + contract.getAgentValue(AgentClause.AGENT_SKILL_NEG_TIME_BONUS));
                    // The negotiation screen shows its estimate only when the offer carries the
                    // agent estimate skill.
                    intent.putExtra("showEstimate", contract.hasAgentSkill(AgentClause.AGENT_SKILL_NEG_ESTIMATE));
                    startActivity(intent);
                }
            }
        });
    }

    //Load offers in preferred order
    public ArrayList<ContractOffer> getSortedOffers() {
        // Builds a fresh list on each call. The current contract comes first only when the player
        // is not a free agent and has one; every pending transfer offer follows, in team-name
        // order from SortHelper.
        ArrayList<ContractOffer> sortedOffers = new ArrayList<>();

        //Add current team if at one
        if (!FSApp.userManager.userPlayer.isFreeAgent() && FSApp.userManager.userPlayer.currentContract != null) {
            sortedOffers.add(FSApp.userManager.userPlayer.currentContract);
        }

        //Add the rest, sorted by team name
        sortedOffers.addAll(SortHelper.sortContractOfferByTeamName(FSApp.userManager.userTradeCentre.transferOffers));
        return sortedOffers;
    }

    @Override
    public boolean isResetOnForeground() {
        // When GameFactory allows saving, this screen is not reset on returning to the foreground;
        // otherwise it is.
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        // Saves on going to the background only when GameFactory allows saving, the reverse of the
        // reset rule above.
        return GameFactory.isOkToSave();
    }

    /**
     * Posts the inbox messages for a newly accepted contract. The old contract's team decides
     * between a renewal message and a move message; a null old contract counts as a move. A
     * sign-on bonus message is added afterwards in every case where the new offer carries that
     * agent skill.
     */
    public void msgOfferAccepted(ContractOffer contractNew, ContractOffer contractOld) {
        UserPlayer player = FSApp.userManager.userPlayer;
        String teamNew = contractNew.getInterestedTeam().getTeamName();
        String position = Helper.positionToString(TradeCenterActivity.this, player.role);
        String playerName = player.getName();
        // Team identity is decided by UUID, and the favourite-team check only affects the move
        // messages.
        boolean isFavouriteTeam = contractNew.getInterestedTeam().getTeamUUID() == FSApp.userManager.userPlayer.getFavTeam().getTeamUUID();
        // The years placeholder in the messages is filled with the new contract's expiryYear
        // value, turned into a string.
        String numberYears = contractNew.expiryYear + "";

        //Check if player is re-signing, or moving to a new team
        if (contractOld != null) {
            //Re-signing with the same team
            if (contractOld.getInterestedTeam().getTeamUUID() == contractNew.getInterestedTeam().getTeamUUID()) {
                // Same team UUID on both contracts means a renewal; the loyalty bonus read below
                // comes from the old contract's agent clauses, not the new one.
                String msg = LanguageHelper.get(getResources().getString(R.string.Message_RenewAcceptDesc), Arrays.asList(playerName, teamNew, numberYears));
                FSApp.userManager.userMessages.addMessage("transfercenter", msg);

                //Existing contract has a loyalty bonus from the agent
                if (contractOld.hasAgentSkill(AgentClause.AGENT_SKILL_LOYALTY_BONUS)) {
                    // The loyalty bonus value is formatted as money and posted under the "agent"
                    // category instead of "transfercenter".
                    String bonusMoney = Helper.commasToMoney(TradeCenterActivity.this, contractOld.getAgentValue(AgentClause.AGENT_SKILL_LOYALTY_BONUS));
                    msg = LanguageHelper.get(getResources().getString(R.string.Message_ContractLoyaltyDesc), Arrays.asList(bonusMoney));
                    FSApp.userManager.userMessages.addMessage("agent", msg);
                }
            }
            //Moving to new team
            else {
                String msg = LanguageHelper.get(getResources().getString(R.string.Message_OfferAcceptDesc), Arrays.asList(teamNew, position, playerName, numberYears));

                //Check if childhood team
                if (isFavouriteTeam) {
                    // Joining the favourite team appends a second line to the same message, with
                    // the player's surname filled into the boyhood template.
                    msg += "\n" + LanguageHelper.get(getResources().getString(R.string.Message_BoyhoodDesc), Arrays.asList(player.surname));
                }

                FSApp.userManager.userMessages.addMessage("transfercenter", msg);
            }
        }
        //It's obviously a new team
        else {
            // A player without an old contract gets the same move message, including the
            // favourite-team line.
            String msg = LanguageHelper.get(getResources().getString(R.string.Message_OfferAcceptDesc), Arrays.asList(teamNew, position, playerName, numberYears));
            //Check if childhood team
            if (isFavouriteTeam) {
                msg += "\n" + LanguageHelper.get(getResources().getString(R.string.Message_BoyhoodDesc), Arrays.asList(player.surname));
            }
            FSApp.userManager.userMessages.addMessage("transfercenter", msg);
        }

        if (contractNew.hasAgentSkill(AgentClause.AGENT_SKILL_SIGN_ON_BONUS)) {
            //Bonus clause from agent
            String bonusMoney = Helper.commasToMoney(TradeCenterActivity.this, contractNew.getAgentValue(AgentClause.AGENT_SKILL_SIGN_ON_BONUS));
            String msg = LanguageHelper.get(getResources().getString(R.string.Message_ContractSignOnDesc), Arrays.asList(bonusMoney));

            // The sign-on bonus message is a response message tied to MSG_RESP_NAV_TRADE_CENTRE,
            // unlike the plain messages posted above.
            FSApp.userManager.userMessages.addResponseMessage("agent", msg, ResponseMsgId.MSG_RESP_NAV_TRADE_CENTRE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be looked up before initRecyclerView, because it uses collection. The
        // offers themselves are loaded later, in onResume.
        setContentView(R.layout.activity_trade_center);

        //Load interface items
        lblRep = findViewById(R.id.lblRep);
        lblTitle = findViewById(R.id.lblTitle);
        lblTransferStatus = findViewById(R.id.lblTransferStatus);
        lblWindowStatus = findViewById(R.id.lblWindowStatus);
        lblNone = findViewById(R.id.lblNone);
        collection = findViewById(R.id.collection);

        imgRep = findViewById(R.id.imgRep);

        btnBack = findViewById(R.id.btnBack);
        btnAgent = findViewById(R.id.btnAgent);

        //Listeners
        btnBack.setCustomClickListener(this);
        btnAgent.setCustomClickListener(this);

        //Init
        initRecyclerView();

        // Shows the help popup stored under this key; BaseActivity decides whether it actually
        // appears.
        displayHelpPanel("HELP_POPUP_TRANSFER_CENTER");
    }

    @Override
    public void onCustomClick(View view) {
        // Back returns RESULT_CANCELED with an empty intent; the agent button opens the agent
        // screen on top of this one.
        switch (view.getId()) {
            case R.id.btnBack:
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
                break;

            case R.id.btnAgent:
                startActivity(new Intent(TradeCenterActivity.this, AgentActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //Only continue if a player exists
        if (FSApp.userManager.userPlayer.role == null) {
            // Without a player role the screen closes at once, before any refresh method reads the
            // player.
            finish();
            return;
        }

        //Update interface
        refreshWindowStatus();
        refreshTransferStatus();
        refreshReputation();
        refreshOffers();
    }

    //Refresh offers
    public void refreshOffers() {
        // Rebuilds the list, then decides whether to show the empty message. For example, a player
        // at a team with one offer has a list of 2, which is greater than the offset of 1, so the
        // empty message is hidden. With no offers the list has 1 entry and the empty message
        // shows.
        sortedOffers = getSortedOffers();

        //Current contract is listed first when at a team, so skip it when checking for offers
        int offset = (FSApp.userManager.userPlayer.hasTeam()) ? 1 : 0;
        lblNone.setVisibility((sortedOffers.size() > offset) ? View.GONE : View.VISIBLE);
        // Jumps back to the first card so the current contract or the first offer is in view after
        // each rebuild.
        collection.scrollToPosition(0);

        //Reload data
        adapter.setDataSet(sortedOffers);
    }

    public void refreshReputation() {
        // The same reputation value drives both the attributed text and the star image chosen by
        // Helper.getStarImage.
        float reputation = FSApp.userManager.userPlayer.getReputation();
        Helper.setReputationAttributedString(lblRep, reputation, getColor(R.color.COLOUR_TEXT_NORMAL), getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
        imgRep.setImageDrawable(getDrawable(Helper.getStarImage(reputation)));
    }

    //Refresh transfer
    public void refreshTransferStatus() {
        // A requested trade shows white text on pastel red; otherwise the normal text colour on
        // the panel background.
        boolean wantsTransfer = FSApp.userManager.userPlayer.isTradeRequested();

        if (wantsTransfer) {
            lblTransferStatus.setText(getString(R.string.XferCenter_TradeRequested));
            lblTransferStatus.setTextColor(Color.WHITE);
            lblTransferStatus.setBackgroundColor(getColor(R.color.COLOUR_PASTEL_RED));
        } else {
            lblTransferStatus.setText(getString(R.string.XferCenter_NotTradeRequested));
            lblTransferStatus.setTextColor(getColor(R.color.COLOUR_TEXT_NORMAL));
            lblTransferStatus.setBackgroundColor(getColor(R.color.COLOUR_PANEL_BACKGROUND));
        }
    }

    //Refresh trade status
    public void refreshWindowStatus() {
        // Free agent status is checked first, so a free agent sees the free-agent label whether
        // the trade window is open or not. Otherwise green means the window is open and red means
        // it is closed.
        if (FSApp.userManager.userPlayer.isFreeAgent()) {
            lblWindowStatus.setText(getString(R.string.Misc_FreeAgent));
            lblWindowStatus.setTextColor(Color.WHITE);
            lblWindowStatus.setBackgroundColor(getColor(R.color.COLOUR_TEXT_MONEY_GREEN));
        } else if (FSApp.userManager.userSeason.isTradeWindowOpen()) {
            lblWindowStatus.setText(getString(R.string.XferCenter_WindowOpen));
            lblWindowStatus.setTextColor(Color.WHITE);
            lblWindowStatus.setBackgroundColor(getColor(R.color.COLOUR_TEXT_MONEY_GREEN));
        } else {
            lblWindowStatus.setText(getString(R.string.XferCenter_WindowClosed));
            lblWindowStatus.setTextColor(Color.WHITE);
            lblWindowStatus.setBackgroundColor(getColor(R.color.COLOUR_PASTEL_RED));
        }
    }
}
