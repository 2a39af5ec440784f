/*
 * Tracks the contract offers made to the user's player and decides each week whether new offers
 * appear. weeklyProcessing is the per-week entry point: it ticks every stored offer, may add a
 * renewal offer from the current team, may add an offer from another team, and then removes
 * expired offers. Offer decisions read shared state through FSApp.userManager (player, season,
 * game data, messages), and each new offer posts an agent message. The transferOffers list is the
 * only state kept here; save and load persist it as compressed JSON under one key, and it also
 * supplies the teams to exclude from new offers.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.Enums.RenewalStatus;
import com.galvitor.basketballsuperstar2.Enums.SquadStatus;
import com.galvitor.basketballsuperstar2.Enums.TradeRequestOutcome;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Models.UserPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatTeamHistory;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UserTradeCentre {
    /**
     * Key under which save writes the compressed offer list and load reads it back; both must use
     * the same key.
     */
    public static final String PERSIST_TRANSFER_OFFERS = "UserTransferCentre.transferOffers";

    private Context context;
    /**
     * Holds both renewal offers from the current team and offers from other teams; the renewal
     * checks below scan it for a pending renewal.
     */
    public ArrayList<ContractOffer> transferOffers;

    public UserTradeCentre(Context context) {
        this.context = context;
        transferOffers = new ArrayList<>();
    }

    /**
     * Steps reputation from 0 up to MAX_REPUTATION_LEVEL in 0.1 increments, builds an
     * interested-team list for each level with no exclusions or favourites, logs its size and a
     * random pick, and exits the process if a list comes back empty.
     */
    private void validate() {
        for (float rep = 0; rep<= GameGlobals.MAX_REPUTATION_LEVEL; rep += 0.1f) {

            ArrayList<Team> fullList = getAllInterestedTeams(rep, new ArrayList<Team>(), HelperMaths.randomInt(6,11),new ArrayList<Team>());
            Team aTeam = HelperMaths.pickRandomFromArray(fullList);

            Log.i("","Rep: " + String.format("%.1f",rep) + " Int:" + String.format("%2d",fullList.size()) + "  Filter:" + String.format("%2d",fullList.size()) + "  Rand:" + aTeam.getTeamName());

            if (fullList.size() == 0)
                System.exit(0);
        }
    }

    /**
     * The checks run in a fixed order, so the first matching reason is returned: a pending
     * renewal, then the cool-down, then a trade request, then timing, and finally whether the club
     * wants to offer.
     */
    public RenewalStatus allowManualRenewal() {
        UserPlayer aUserPlayer = FSApp.userManager.userPlayer;

        if (newContractAlreadyOffered(aUserPlayer))
            return RenewalStatus.CONTRACT_RENEWAL_ALREADY_OFFERED;

        if (newContractInHuff(aUserPlayer))
            return RenewalStatus.CONTRACT_RENEWAL_HUFF;

        if (aUserPlayer.isTradeRequested())
            return RenewalStatus.CONTRACT_RENEWAL_TRADE_REQUESTED;

        if (newContractTimeOkManual(aUserPlayer))
            if (newContractClubWantToOffer(aUserPlayer))
                return RenewalStatus.CONTRACT_RENEWAL_OK;
            else
                return RenewalStatus.CONTRACT_RENEWAL_NO;
        else
            return RenewalStatus.CONTRACT_RENEWAL_TOO_SOON;
    }

    /**
     * Essential players and starters are refused first; otherwise the contract must be at least
     * 40% complete, so a contract at 0.39 gives TOO_SOON.
     */
    public TradeRequestOutcome allowTransferList() {
        UserPlayer aUserPlayer = FSApp.userManager.userPlayer;
        SquadStatus squadStatus = aUserPlayer.team.getSquadStatusForPlayer(aUserPlayer);

        if (squadStatus == SquadStatus.SQUAD_STATUS_ESSENTIAL || squadStatus == SquadStatus.SQUAD_STATUS_STARTER)
            return TradeRequestOutcome.TRADE_REQUEST_TOO_GOOD;

        if (aUserPlayer.currentContract.getPercentCompleted() < 0.4f)
            return TradeRequestOutcome.TRADE_REQUEST_TOO_SOON;
        else
            return TradeRequestOutcome.TRADE_REQUEST_OK;
    }

    /**
     * Only a deep reserve is refused removal from the transfer list.
     */
    public boolean allowTransferListRemoval() {
        UserPlayer aUserPlayer = FSApp.userManager.userPlayer;
        SquadStatus squadStatus = aUserPlayer.team.getSquadStatusForPlayer(aUserPlayer);

        return squadStatus != SquadStatus.SQUAD_STATUS_DEEP_RESERVE;
    }

    /**
     * Widens a reputation window until at least minTeams teams fit, adding each team once. The
     * window is userRep - criteria/2 to userRep + criteria + bias, and criteria grows by 2 after
     * each pass. For example, with userRep 10 in the start year the bias is -5, so the first pass
     * covers 7.5 to 10 and the second covers 6.5 to 12. Favourite teams get a floor 25 lower and a
     * ceiling 2 higher. The loop ends only when enough teams pass the filter, so the pool left
     * after exclusions must be large enough.
     */
    public ArrayList<Team> getAllInterestedTeams(float userRep, ArrayList<Team> excludedTeams, int minTeams, ArrayList<Team> favTeams) {
        ArrayList<Team> fullList = new ArrayList<>();
        float criteria = 5f;

        //Generate list relevant to the user's reputation
        float bias = HelperMaths.map(FSApp.userManager.userSeason.getCurrentYear(),GameFactory.getStartYear(),GameFactory.getStartYear() + 6,-5f, 2f);
        ArrayList<Team> initialList = new ArrayList<>();
        initialList.addAll(FSApp.userManager.gameData.allTeams);
        initialList.removeAll(excludedTeams);
        while (fullList.size() < minTeams) {
            float minRep = userRep - criteria / 2f;
            float maxRep = userRep + criteria + bias;

            for (Team aTeam : initialList) {
                float minRepBias = favTeams.contains(aTeam)?25f:0f;
                float maxRepBias = favTeams.contains(aTeam)?2f:0f;

                if (aTeam.getReputation() >= (minRep - minRepBias) && aTeam.getReputation() <= (maxRep + maxRepBias))
                    if (!fullList.contains(aTeam))
                        fullList.add(aTeam);
            }

            criteria += 2f;
        }

        return fullList;
    }

    public ArrayList<Team> getExcludedTeams(boolean excludeCurrent, boolean excludeLast) {
        ArrayList<Team> excludedTeams = new ArrayList<>();

        // Every team that already has an offer is excluded, so one team never makes two offers at
        // once.
        for (ContractOffer anOffer : transferOffers)
            excludedTeams.add(anOffer.getInterestedTeam());

        if (excludeCurrent)
            if (FSApp.userManager.userPlayer.hasTeam())
                excludedTeams.add(FSApp.userManager.userPlayer.team);
        // The previous team is only looked up for a free agent, taking the last entry in the team
        // history; an empty history excludes nothing.
        if (excludeLast)
            if (FSApp.userManager.userPlayer.isFreeAgent()) {
                StatTeamHistory statHistory = FSApp.userManager.userStats.teamHistoryStats.size()==0?null:FSApp.userManager.userStats.teamHistoryStats.get(FSApp.userManager.userStats.teamHistoryStats.size() - 1);

                if (statHistory != null) {
                    Team previousTeam = FSApp.userManager.gameData.getTeamWithUUID(statHistory.teamUUID);

                    excludedTeams.add(previousTeam);
                }
            }

        return excludedTeams;
    }

    /**
     * Runs each week and adds a renewal offer only when every gate passes: the player has a team,
     * no renewal is pending, the player is not in a cool-down, no trade is requested, the
     * automatic timing is met and the club wants to offer.
     */
    public void handleContractRenewal() {
        UserPlayer aUserPlayer = FSApp.userManager.userPlayer;

        if (aUserPlayer.isFreeAgent())
            return;

        if (newContractAlreadyOffered(aUserPlayer))
            return;

        if (newContractInHuff(aUserPlayer))
            return;

        if (aUserPlayer.isTradeRequested())
            return;

        if (!newContractTimeOkAuto(aUserPlayer))
            return;

        if (!newContractClubWantToOffer(aUserPlayer))
            return;

        //They are ready to offer
        transferOffers.add(new ContractOffer(aUserPlayer.team));

        msgRenewalOffered();
    }

    /**
     * Offers whose autoDeleteWeeks has reached 0 are collected first and removed after the loop,
     * because removing them during the for-each would break the iteration.
     */
    public void handleExpireOffers() {
        ArrayList<ContractOffer> expiredOffers = new ArrayList<>();

        for (ContractOffer anOffer : transferOffers) {
            if (anOffer.autoDeleteWeeks == 0) {
                expiredOffers.add(anOffer);

                // A declined offer expires without a message, since the user has already answered
                // it.
                if (!anOffer.isWageDeclined())
                    FSApp.userManager.userMessages.addMessage("agent",LanguageHelper.get(context.getResources().getString(R.string.Message_OfferExpireDesc), Arrays.asList(anOffer.getInterestedTeam().getTeamName())));
                // Letting a renewal offer expire puts the current contract into its renewal
                // cool-down.
                if (anOffer.isRenewal())
                    FSApp.userManager.userPlayer.currentContract.renewalGoInHuff();
            }
        }

        transferOffers.removeAll(expiredOffers);
    }

    /**
     * Free agents can receive offers at any time; a contracted player needs an open trade window
     * and a trade request. Offers come from a random team among the interested ones, excluding the
     * current team, teams that already made offers and, for a free agent, the last team.
     */
    public void handleTransferOffers() {
        UserPlayer aUserPlayer = FSApp.userManager.userPlayer;
        boolean isFreeAgent = FSApp.userManager.userPlayer.isFreeAgent();

        //Check if trade market is ready
        if (!transferTimeOk(aUserPlayer))
            return;

        //Work out if user will have a new contract offer this week
        if (weeklyTransferOfferChance()) {
            ArrayList<Team> allFavTeams = FSApp.userManager.userPlayer.getAllFavTeams();
            ArrayList<Team> excludedTeams = getExcludedTeams(true, isFreeAgent);
            ArrayList<Team> interestedTeams = getAllInterestedTeams(aUserPlayer.getReputation(),excludedTeams, HelperMaths.randomInt(3,7),allFavTeams);

            ContractOffer newOffer = new ContractOffer(HelperMaths.pickRandomFromArray(interestedTeams));
            transferOffers.add(newOffer);

            if (aUserPlayer.isFreeAgent())
                msgTradeOfferFree(newOffer.getInterestedTeam());
            else
                msgTradeOfferAccepted(newOffer.getInterestedTeam());
        }
    }

    /**
     * Replaces the in-memory list and the context with the saved data; it reverses save by
     * decompressing and then parsing the JSON.
     */
    public void load(Context context, FSDB fsdb, Gson gson) {
        this.context = context;

        String compressedData = fsdb.getString(PERSIST_TRANSFER_OFFERS);
        String jsonData = StringCompressUtil.decompressString(compressedData);
        transferOffers = gson.fromJson(jsonData, new TypeToken<ArrayList<ContractOffer>>(){}.getType());
    }

    public void msgRenewalOffered() {
        FSApp.userManager.userMessages.addResponseMessage("agent",LanguageHelper.get(context.getResources().getString(R.string.Message_RenewalOfferDesc), Arrays.asList(FSApp.userManager.userPlayer.team.getTeamName())), ResponseMsgId.MSG_RESP_NAV_TRADE_CENTRE);
    }

    public void msgTradeOfferAccepted(Team aTeam) {
        Team currentTeam = FSApp.userManager.userPlayer.team;

        FSApp.userManager.userMessages.addResponseMessage("agent",LanguageHelper.get(context.getResources().getString(R.string.Message_TradeOfferAcceptDesc), Arrays.asList(currentTeam.getTeamName(), aTeam.getTeamName())), ResponseMsgId.MSG_RESP_NAV_TRADE_CENTRE);
    }

    public void msgTradeOfferFree(Team aTeam) {
        FSApp.userManager.userMessages.addResponseMessage("agent",LanguageHelper.get(context.getResources().getString(R.string.Message_FreeOfferDesc), Arrays.asList(aTeam.getTeamName())), ResponseMsgId.MSG_RESP_NAV_TRADE_CENTRE);
    }

    /**
     * Only a renewal that has not had its wage declined counts, so after a decline a new renewal
     * can be offered.
     */
    public boolean newContractAlreadyOffered(UserPlayer aUserPlayer) {
        for (ContractOffer anOffer : transferOffers)
            if (anOffer.isRenewal() && !anOffer.isWageDeclined())
                return true;

        return false;
    }

    /**
     * Essential players and starters always qualify; other statuses need a minimum number of
     * appearances: 25 for rotation, 10 for reserve and 5 for deep reserve. A status not listed in
     * the switch gives false.
     */
    public boolean newContractClubWantToOffer(UserPlayer aUserPlayer) {
        boolean wantToOffer = false;

        SquadStatus squadStatus = aUserPlayer.team.getSquadStatusForPlayer(FSApp.userManager.userPlayer);

        switch (squadStatus) {
            case SQUAD_STATUS_ESSENTIAL:
            case SQUAD_STATUS_STARTER:
                return true;
            case SQUAD_STATUS_ROTATION:
                return aUserPlayer.statApps >= 25;
            case SQUAD_STATUS_RESERVE:
                return aUserPlayer.statApps >= 10;
            case SQUAD_STATUS_DEEP_RESERVE:
                return aUserPlayer.statApps >= 5;
        }

        return wantToOffer;
    }

    /**
     * Besides reporting whether the cool-down is active, it can clear it: when no more than a
     * month of cool-down is left, it is the second-to-last week of the year and at most two months
     * of the contract remain.
     */
    public boolean newContractInHuff(UserPlayer aUserPlayer) {
        if (aUserPlayer.currentContract.renewalCoolDownWeeks > 0) {
            if (aUserPlayer.currentContract.renewalCoolDownWeeks <= GameGlobals.WEEKS_IN_MONTH)
                if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == GameGlobals.WEEKS_IN_YEAR - 2)
                    if (aUserPlayer.currentContract.getMonthsRemaining() <= 2)
                        aUserPlayer.currentContract.renewalClearHuff(); //Clear huff if less than 3 months remaining and second last week of season
        }

        return aUserPlayer.currentContract.renewalCoolDownWeeks > 0;
    }

    /**
     * The club offers on its own only after more than six months and at least 80% of the contract
     * have passed. For example, a contract that is 79% complete returns false.
     */
    public boolean newContractTimeOkAuto(UserPlayer aUserPlayer) {
        int mCompleted = aUserPlayer.currentContract.getMonthsCompleted();
        if (mCompleted <= 6)
            return false;

        return !(aUserPlayer.currentContract.getPercentCompleted() < 0.80f);
    }

    /**
     * Uses the same six-month rule as the automatic check, but a manual request is allowed from
     * 50% completion.
     */
    public boolean newContractTimeOkManual(UserPlayer aUserPlayer) {
        int mCompleted = aUserPlayer.currentContract.getMonthsCompleted();
        if (mCompleted <= 6)
            return false;

        return !(aUserPlayer.currentContract.getPercentCompleted() < 0.50f);
    }

    public void newGame(Context context) {
        this.context = context;
    }

    public void newSeason() {
    }

    /**
     * With false, the loop collects the non-renewal offers and removes them, so only renewal
     * offers remain.
     */
    public void removeAllOffers(boolean includeRenewals) {
        if (includeRenewals) {
            transferOffers.clear();
        } else {
            ArrayList<ContractOffer> tempOffers = new ArrayList();

            for (ContractOffer anOffer : transferOffers)
                if (!anOffer.isRenewal())
                    tempOffers.add(anOffer);

            transferOffers.removeAll(tempOffers);
        }
    }

    /**
     * Only repeats the pending-renewal check before adding the offer and sending the message; the
     * other checks in allowManualRenewal are not run here.
     */
    public Runnable offerManualRenewal = new Runnable() {
        @Override
        public void run() {
            UserPlayer aUserPlayer = FSApp.userManager.userPlayer;

            if (!newContractAlreadyOffered(aUserPlayer)) {
                transferOffers.add(new ContractOffer(aUserPlayer.team));
                msgRenewalOffered();
            }
        }
    };

    /**
     * The list is written as Gson JSON, then compressed, under PERSIST_TRANSFER_OFFERS; load must
     * undo these steps in reverse order.
     */
    public void save(FSDB fsdb, Gson gson) {
        String jsonData = gson.toJson(transferOffers);
        String compressedData = StringCompressUtil.compressString(jsonData);
        fsdb.putString(PERSIST_TRANSFER_OFFERS, compressedData);
    }

    /**
     * During the intro no offers are made. A free agent is accepted even when the trade window is
     * closed; a contracted player needs both an open window and a trade request.
     */
    public boolean transferTimeOk(UserPlayer aUserPlayer) {
        if (FSApp.userManager.introInProgress())
            return false;

        if (aUserPlayer.isFreeAgent())
            return true;

        if (!FSApp.userManager.userSeason.isTradeWindowOpen())
            return false;

        if (FSApp.userManager.userPlayer.isTradeRequested())
            return true;

        return false;
    }

    /**
     * Offers are ticked before new ones are added, so an offer created this week is not counted
     * down until next week. Expiry runs last, so an offer whose counter reaches 0 during the tick
     * is removed in the same week.
     */
    public void weeklyProcessing() {
        for (ContractOffer anOffer : transferOffers)
            anOffer.weeklyProcessing();

        handleContractRenewal();
        handleTransferOffers();
        handleExpireOffers();
    }

    /**
     * In the start year a free agent is sure to get an offer in week 6; at other times
     * HelperMaths.percentChance is called with 0.4f for free agents and 0.27f for players who
     * requested a trade, and every other player gets no offer.
     */
    public boolean weeklyTransferOfferChance() {
        if (FSApp.userManager.userPlayer.isFreeAgent()) {
            if (FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear()) {
                if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 6)
                    return true;
                else
                    return HelperMaths.percentChance(0.4f);
            } else
                return HelperMaths.percentChance(0.4f);
        } else if (FSApp.userManager.userPlayer.isTradeRequested()) {
            return HelperMaths.percentChance(0.27f);
        } else
            return false;
    }

}
