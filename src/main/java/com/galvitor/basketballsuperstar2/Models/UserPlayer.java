/*
 * Holds the user's own career on top of FootyPlayer: contract and agent, abilities with a
 * season-start snapshot, experience points, practise, drugs, favourite teams, the 1v1 bonus level
 * and bought lifestyle items. weeklyProcessing and newSeason are the periodic entry points, and
 * they push their results into the shared FSApp.userManager services (messages, finance, stats,
 * relationships, achievements). A fresh career needs newGame before setUpUser, because newGame
 * creates the favourite-team list that setUpUser appends to. save writes each part under its own
 * FSDB tag as compressed Gson JSON, and load reads the same tags back.
 */
package com.galvitor.basketballsuperstar2.Models;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.AbilityLevel;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Other.domain.Drug.DrugPill;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleType;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.UserAgent;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatTeamHistory;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The representation of the user as a player
public class UserPlayer extends FootyPlayer {

    /**
     * Upper bound for exp. addExp clamps every change into the range 0 to this value.
     */
    public final static float PLAYER_MAX_EXP = 99999.0f;
    /**
     * Reputation-free step added per 1v1 bonus level in get1v1BonusValue.
     */
    public final static int PLAYER_1V1_BONUS_PER_LEVEL = 2;

    // Persist
    public static final String PERSIST_CONTRACT_TAG = "UserPlayer.contract";
    /**
     * Keys into FSDB. save and load must use the same tag for each field, or saved games stop
     * loading that field.
     */
    public static final String PERSIST_USER_AGENT_TAG = "UserPlayer.userAgent";
    public static final String PERSIST_ABILITIES_SNAP_TAG = "UserPlayer.abilitiesSnapshot";
    public static final String PERSIST_ABILITIES_TAG = "UserPlayer.abilities";
    public static final String PERSIST_AVATAR = "UserPlayer.avatar";
    public static final String PERSIST_TRADE_REQUEST_TAG = "UserPlayer.tradeRequested";
    public static final String PERSIST_MGR_DROPPED_WEEKS_TAG = "UserPlayer.mgrDropMatches";
    public static final String PERSIST_EXP_TAG = "UserPlayer.exp";
    public static final String PERSIST_SKIP_PRACTISE_TAG = "UserPlayer.skipPractise";
    public static final String PERSIST_DRUG_TAG = "UserPlayer.drug";
    public static final String PERSIST_DRUG_COOLDOWN_TAG = "UserPlayer.drugCooldown";
    public static final String PERSIST_FAV_TEAM_UUIDS_TAG = "UserPlayer.favTeamsUUIDs";
    public static final String PERSIST_1V1_BONUS_TAG = "UserPlayer.1v1Bonus";
    public static final String PERSIST_LAST_PRIZE_WHEEL_TAG = "UserPlayer.lastPrizeWheelYear";
    public static final String PERSIST_TAG_LIFESTYLE = "UserPlayer.boughtLifestyleItems";
    public static final String PERSIST_TEAM_TAG = "UserPlayer.team";
    public static final String PERSIST_PERSON_TAG = "UserPlayer.person";

    // Members
    public UserAgent userAgent;
    /**
     * Null while the player has no contract. Every contract path checks for null before using it.
     */
    public ContractOffer currentContract;
    /**
     * Cleared by joinTeam and clearContract, so a pending request never survives a contract
     * change.
     */
    boolean tradeRequested;
    /**
     * Remaining matches the manager keeps the player dropped. Zero means not dropped.
     */
    public int mgrDropMatches;
    /**
     * Spendable experience, kept as a float but exposed truncated through getExp.
     */
    float exp;
    /**
     * Weeks of practise still to skip. Only counted down on weeks when the player is not injured.
     */
    public int skipPractiseWeeks;
    /**
     * Active pill, or null. handleDrugsInSystem sets it back to null once its weeks in system run
     * out.
     */
    public DrugPill drug;
    /**
     * Weeks until the chemist can supply again. Set by takePill, and a message is sent when it
     * reaches zero.
     */
    public int drugCooldown;
    /**
     * Copy of abilities taken at setup and at each season start, used for comparison through
     * getSnapShotReputation.
     */
    public UserAbilities abilitiesSnapshot;
    public UserAbilities abilities;
    public AvatarContainer avatar;
    /**
     * Favourite team UUIDs. Index 0 is the main favourite and can never be removed. Null until
     * newGame creates the list.
     */
    public ArrayList<Integer> favTeamsUUIDs;
    /**
     * Current 1v1 bonus level, starting at 1 in newGame and capped by the 35-entry cost table.
     */
    public int bonus1v1Lvl;
    /**
     * Year the prize wheel was last claimed. Compared against the current year to allow one claim
     * per year.
     */
    int lastPrizeWheelYear;
    /**
     * Bought lifestyle keys. Duplicates are possible, because buyLifestyle does not check for
     * them.
     */
    public ArrayList<LifestyleType> boughtLifestyleItems;
    /**
     * Used for localized strings and for CareerAbilityHandler lookups. It is replaced by newGame.
     */
    Context context;

    /**
     * Leaves most references null until newGame, setUpUser or load fills them. The lifestyle list
     * is created here because newGame calls clear on it.
     */
    public UserPlayer(Context context) {
        this.context = context;
        this.favTeamsUUIDs = null;
        this.abilitiesSnapshot = null;
        this.abilities = null;
        this.avatar = null;
        this.userAgent = null;
        this.currentContract = null;
        this.drugCooldown = 0;
        this.drug = null;
        this.boughtLifestyleItems = new ArrayList<>();

        setUuid(GameGlobals.UUID_USER_PLAYER);
    }

    /**
     * Runs every week from weeklyProcessing. It does nothing without a contract, so a free agent
     * gets neither messages nor wages.
     */
    private void handleContract() {

        // The contract's own weekly update runs first, then the expiry warning and the wage
        // payment.
        if (currentContract != null) {
            // Weekly processing
            currentContract.weeklyProcessing();

            // Contract expiring message
            if (FSApp.userManager.userSeason.getCurrentYear() == currentContract.expiryYear - 1 && FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == GameGlobals.WEEKS_IN_YEAR - 4) {
                // The warning fires once, in the year before expiryYear, at week WEEKS_IN_YEAR -
                // 4. For example, with expiryYear 2030 it appears in 2029 at that week.
                FSApp.userManager.userMessages.addResponseMessage("Contract",
                        LanguageHelper.get(context.getString(R.string.MessageContractExpiringDesc),
                                Arrays.asList(team.getTeamName())), ResponseMsgId.MSG_RESP_NAV_TRADE_CENTRE);
            }

            // Payment
            if (hasTeam() == true && currentContract.agreedWage > 0) {
                // Wages are paid only while on a team and only for a positive wage. The finance
                // entry and the lifetime wage stat move together.
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_CONTRACT_WEEKLY_WAGE, currentContract.agreedWage);
                FSApp.userManager.userStats.incCurrency(GameGlobals.STATS_FINANCE_BASIC_WAGES, currentContract.agreedWage);
            }
        }
    }

    /**
     * Called at the start of each season. An expired contract ends the player's time with the team
     * and cancels every open trade offer.
     */
    private void handleContractExpiry() {

        if (currentContract != null && currentContract.isExpired() == true) {
            // The message reads the team name before leaveTeam, because leaveTeam clears the team.
            FSApp.userManager.userMessages.addResponseMessage("Contract",
                    LanguageHelper.get(context.getString(R.string.MessageContractExpiredDesc),
                            Arrays.asList(team.getTeamName())), ResponseMsgId.MSG_RESP_NAV_TRADE_CENTRE);

            // leaveTeam also nulls currentContract, so handleWageRise, which runs later in
            // newSeason, skips an expired contract.
            leaveTeam();
            FSApp.userManager.userTradeCentre.removeAllOffers(true);
        }
    }

    // Agent wage rise clause - applied once at the start of a new season
    private void handleWageRise() {

        // The clause is removed after use, so the rise applies once even though this runs every
        // new season.
        if (currentContract != null && currentContract.hasAgentSkill(AgentClause.AGENT_SKILL_WAGE_RISE) == true) {
            int risePercent = currentContract.getAgentValue(AgentClause.AGENT_SKILL_WAGE_RISE);
            // The rise is the wage times risePercent over MAX_PERCENTAGE, truncated to int and
            // then rounded with the new total. For example, a 10 percent clause on a 20000 wage
            // gives a 2000 rise when MAX_PERCENTAGE is 100.
            int rise = (int) (currentContract.agreedWage * (risePercent / GameGlobals.MAX_PERCENTAGE));
            currentContract.agreeWage(Helper.roundMoney(currentContract.agreedWage + rise));
            currentContract.removeAgentSkill(AgentClause.AGENT_SKILL_WAGE_RISE);

            FSApp.userManager.userMessages.addResponseMessage("Contract",
                    LanguageHelper.get(context.getString(R.string.Message_WageRiseDesc),
                            Arrays.asList(risePercent + "", Helper.commasToMoney(context, currentContract.agreedWage))), ResponseMsgId.MSG_RESP_NAV_TRADE_CENTRE);
        }
    }

    /**
     * Weekly practise. An injury blocks the session without using up a skip week. Otherwise a
     * pending skip uses one week, and only then is exp awarded.
     */
    private void handlePractiseSession() {

        // Check if can do practise
        if (isInjured() == true) {
            FSApp.userManager.userMessages.addMessage("RewardNoPractise", context.getString(R.string.MessagePractiseInjuryDesc));
            return;
        }

        // Check if practise should be skipped
        if (skipPractiseWeeks > 0) {
            skipPractiseWeeks--;
            FSApp.userManager.userMessages.addMessage("RewardNoPractise", context.getString(R.string.MessageSkipPractiseDesc));
            return;
        }

        // Add exp to all practise abilities
        int baseExp = 0;
        int drugsExp = 0;
        ArrayList<String> practised = new ArrayList<>();
        ArrayList<String> abilityKeys = abilities.listOfAbilityKeys(context, false);
        for (String key : abilityKeys) {
            AbilityLevel abilityLevel = abilities.getAbility(key);
            // Only abilities promoted with initPractiseLevels have a practiseLevel above zero, and
            // each gains that many exp points.
            if (abilityLevel.practiseLevel > 0) {
                practised.add(UserAbilities.getAbilityDisplayName(context, key));
                baseExp += abilityLevel.practiseLevel;
                abilityLevel.addExp(abilityLevel.practiseLevel);
            }
        }

        // Give random bonuses for each drugs
        if (isDrugsInSystem() == true) {
            // Picks drug.practiseExp ability keys at random, and each gains 1 exp. drugsExp
            // therefore counts the picks made.
            ArrayList<String> randomDrugExp = HelperMaths.pickRandomFromArray(abilities.listOfAbilityKeys(context, false), drug.practiseExp);
            for (String key : randomDrugExp) {
                AbilityLevel abilityLevel = abilities.getAbility(key);
                practised.add(UserAbilities.getAbilityDisplayName(context, key));
                drugsExp++;
                abilityLevel.addExp(1);
            }
        }
        // Practise summary message
        String basePractiseString = !isDrugsInSystem() ? LanguageHelper.get(context.getString(R.string.MessagePractiseSummary1Desc), Arrays.asList(baseExp + "")) : LanguageHelper.get(context.getString(R.string.MessagePractiseSummary2Desc), Arrays.asList(baseExp + "", drugsExp + ""));
        String msg = String.format("%s%s", basePractiseString, context.getString(R.string.MessagePractiseSummary3Desc));
        FSApp.userManager.userMessages.addMessage("RewardExp", msg);
    }

    /**
     * Steps the active drug, counts the supply cooldown down to its message, and introduces the
     * chemist once the career reaches its second year.
     */
    private void handleDrugsInSystem() {

        // Weekly drug processing
        if (isDrugsInSystem() == true) {
            drug.weeklyProcessing();
            // The drug is checked again after its own update, so it is dropped in the same week
            // its time in the system ends.
            if (isDrugsInSystem() == false) {
                drug = null;
            }
        }

        // Handle drugs cooldown
        if (drugCooldown > 0) {
            drugCooldown--;
            // The stock message fires only on the step from 1 to 0. A cooldown already at zero
            // sends nothing.
            if (drugCooldown == 0) {
                FSApp.userManager.userMessages.addResponseMessage("Relate_Chemist01", context.getString(R.string.Message_DrugStockDesc), ResponseMsgId.MSG_RESP_NAV_RELATIONSHIP);
            }
        }

        // Handle chemist introduction - the year after career start year
        if (FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_CHEMIST, true) == false && FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear() + 1) {
            FSApp.userManager.userRelationships.addRelationship(RelationshipPerson.buildChemist());
            FSApp.userManager.userMessages.addResponseMessage("Relate_Chemist01", context.getString(R.string.Message_DrugIntroDesc), ResponseMsgId.MSG_RESP_NAV_RELATIONSHIP);
        }
    }

    // Return possible 1v1 costs
    private ArrayList<Integer> get1v1Costs() {
        // A fixed table of 35 costs. Its size also sets the maximum bonus level and the reputation
        // scale in get1v1BonusRepNeededForLevel.
        return new ArrayList<Integer>(Arrays.asList(5000, 10000, 25000, 50000, 75000, 100000, 150000, 200000, 300000, 400000, 500000, 750000, 1000000, 1200000, 1400000, 1600000, 1800000, 2000000, 2200000, 2500000, 3000000, 3500000, 4000000, 4500000, 5000000, 5500000, 6000000, 6500000, 7000000, 7500000, 8000000, 8500000, 9000000, 9500000, 10000000));
    }

    // Add any promotable ability messages on user screen
    private void addPromotableAbilitiesMsg() {

        // The local list shadows the abilities field. It holds keys that are only turned into
        // display names when at least one can be promoted.
        ArrayList<String> abilities = this.abilities.getPromotableAbilities(context);
        if (abilities.size() > 0) {
            ArrayList<String> abilityNames = UserAbilities.getAbilityDisplayNames(context, abilities);
            FSApp.userManager.userMessages.addResponseMessage("Msg_Ability", String.format("%s\n\n%s", context.getString(R.string.Message_AbilityPromoteDesc), Helper.arrayToStringList(context, abilityNames, true, true)), ResponseMsgId.MSG_RESP_NAV_ABILITY);
        }
    }

    private void mgrDropCompleteMsg() {
        FSApp.userManager.userMessages.addMessage("MgrForgive", context.getString(R.string.MessageMgrDropOverDesc));
    }

    private void injuryCompleteMsg() {
        FSApp.userManager.userMessages.addMessage("Msg_Injury", context.getString(R.string.MessageInjuryOverDesc));
    }

    // Used in practise to set the level of each ability we practise on
    private void initPractiseLevels(ArrayList<String> practiseAbilityKeys) {
        for (String key : practiseAbilityKeys) {
            AbilityLevel abilityLevel = abilities.getAbility(key);
            abilityLevel.practisePromote();
        }
        FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_PRACTISE_STARS, practiseAbilityKeys.size());
    }

    // Copies the current abilities into the snapshot
    private void snapshotAbilities() {
        // The snapshot object must already exist, because copy writes into it. setUpUser and load
        // both create it.
        abilitiesSnapshot.copy(context, abilities);
    }

    /**
     * Signs the offer. If it comes from the current team, the deal is a renewal. Otherwise the
     * player moves rosters, gets fresh coach, team-mate and fan relationships, and a new team
     * history entry.
     */
    public void joinTeam(ContractOffer offer) {

        // Determine if same team contract being agreed - or new team
        boolean newTeam = hasTeam() && offer.getInterestedTeam() == team ? false : true;

        // Remove any MGR drop status + clear trade request if pending
        clearMgrDrop();
        // The manager drop and trade request are cleared on both paths. On the new-team path,
        // clearContract inside leaveTeam clears them as well.
        tradeRequestRemove();

        if (newTeam == false) {

            // Bonus for sticking to the team
            FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_LOYALTY_BONUS, this.currentContract.getAgentValue(AgentClause.AGENT_SKILL_LOYALTY_BONUS));

            // Renewing contract with same team
            setContract(offer);

        } else {

            // Clear up current team
            leaveTeam();

            // New team
            setTeam(offer.getInterestedTeam());
            // The player's uuid must be added to the new roster, because leaveTeam later finds it
            // by position there.
            this.team.playerUUIDs.add(uuid);
            setContract(offer);

            // Relationships
            FSApp.userManager.userRelationships.addRelationship(RelationshipPerson.buildCoach());
            FSApp.userManager.userRelationships.addRelationship(RelationshipPerson.buildTeamMates());
            FSApp.userManager.userRelationships.addRelationship(RelationshipPerson.buildFans());

            // First season with low reputation - make sure the player plays
            if (FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear() && getReputation() < 10) {
                // Only applies in the career's first year and when reputation is below 10.
                offer.getInterestedTeam().ensurePlayerPlays(this);
            }

            // Stats - new team history
            StatTeamHistory statTeamHistory = new StatTeamHistory(offer.teamUUID, FSApp.userManager.userSeason.getCurrentGameYear());
            // Records the team together with the current game year for the career history stats.
            FSApp.userManager.userStats.addTeamHistory(statTeamHistory);
        }
    }

    // Clears current player team etc - only used internally
    private void leaveTeam() {

        // Remove player from his current team roster
        if (hasTeam() == true) {
            // Finds the uuid's position first and then removes by index, because the list's
            // remove(int) works by position rather than by value. The uuid must be on the roster.
            int playerPos = this.team.playerUUIDs.indexOf(uuid);
            this.team.playerUUIDs.remove(playerPos);

            // Clear team data + remove team access
            clearStats();

            // Removes team-linked relationships only when a team existed. A free agent keeps
            // whatever relationships it has.
            FSApp.userManager.userRelationships.removeRelationship(RelationshipType.RELATION_COACH);
            FSApp.userManager.userRelationships.removeRelationship(RelationshipType.RELATION_TEAMMATES);
            FSApp.userManager.userRelationships.removeRelationship(RelationshipType.RELATION_FANS);
        }

        // The contract is cleared even without a team, so this also fully resets a free agent.
        clearContract();
        clearTeam();
    }

    /**
     * Both gains and spends go through here, and the result is clamped to 0 to PLAYER_MAX_EXP. The
     * stats record the amount requested, not the amount applied. For example, adding 20 at 99990
     * stores 99999 but records 20 collected.
     */
    public void addExp(float gainArcadeExp) {
        exp += gainArcadeExp;
        exp =
                Math.min(PLAYER_MAX_EXP, exp);
        exp = Math.max(0.0f, exp);

        if (gainArcadeExp > 0.0f) {
            FSApp.userManager.userStats.incDbl(GameGlobals.STATS_GAME_EXP_COLLECTED, gainArcadeExp);
        } else {
            // Zero and negative amounts land in the used stat, signed as passed in.
            FSApp.userManager.userStats.incDbl(GameGlobals.STATS_GAME_EXP_USED, gainArcadeExp);
        }
    }

    public int getExp() {
        return (int) exp;
    }

    /**
     * Same as the inherited suspension, plus a message to the user naming the match count.
     */
    public void addSuspendMatchesWithMsg(int matches) {
        super.addSuspendMatches(matches);
        FSApp.userManager.userMessages.addMessage("RewardSuspend", LanguageHelper.get(context.getString(R.string.MessageSuspendUserDesc), Arrays.asList(matches + "")));
    }

    public void addInjuryWeeksWithMsg(int injuryWeeks) {
        super.addInjuryWeeks(injuryWeeks);
        FSApp.userManager.userMessages.addMessage("Msg_Injury", LanguageHelper.get(context.getString(R.string.MessageInjuryUserDesc), Arrays.asList(injuryWeeks + "")));
    }

    public boolean isMgrHasDropped() {
        return mgrDropMatches > 0;
    }

    // Keeps the larger of the current and the new dropped matches
    public void setMgrDropMatches(int mgrDropWeeks) {
        this.mgrDropMatches = Math.max(this.mgrDropMatches, mgrDropWeeks);
    }

    /**
     * Counts one match off the drop. The forgiveness message is sent only on the step that reaches
     * zero.
     */
    public void reduceMgrDroppedMatches() {
        if (mgrDropMatches > 0) {
            mgrDropMatches--;
            if (mgrDropMatches == 0) mgrDropCompleteMsg();
        }
    }

    public void clearMgrDrop() {
        mgrDropMatches = 0;
    }

    public boolean isTradeRequested() {
        return tradeRequested;
    }

    public void tradeRequestAdd() {
        tradeRequested = true;
    }

    public void tradeRequestRemove() {
        tradeRequested = false;
    }

    // User retires based on developer upgrades
    @Override
    public boolean isRetired() {
        // Retirement age comes from the purchased game upgrades instead of a fixed age.
        return age >= FSApp.userManager.gameUpgrades.getRetirementAge();
    }

    @Override
    public float getReputation() {
        // A developer flag forces maximum reputation, and this also affects the 1v1 bonus
        // availability checks.
        if (GameGlobals.DEVELOPER_MAX_REP == true) return GameGlobals.MAX_REPUTATION_LEVEL;
        return abilities.getCurrentReputation();
    }

    public float getSnapShotReputation() {
        return abilitiesSnapshot.getCurrentReputation();
    }


    @Override
    public void weeklyProcessing() {

        // The injury count is captured before super.weeklyProcessing may change it, so an injury
        // that ends this week can be detected.
        int injuryWeeks = this.injuryWeeks;

        super.weeklyProcessing();
        handleContract();

        // Check if injury ended
        if (injuryWeeks > 0 && isInjured() == false) injuryCompleteMsg();

        // Practise and drugs
        handlePractiseSession();
        handleDrugsInSystem();

        // Abilities
        if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() % 4 == 0) addPromotableAbilitiesMsg();
    }

    @Override
    public void newSeason() {
        // Order matters. Expiry uses the team name before leaving. The snapshot records abilities
        // for the new season. The wage rise then applies only to a contract that survived expiry.
        super.newSeason();
        handleContractExpiry();
        snapshotAbilities();
        handleWageRise();
    }

    // Prize wheel not yet claimed this year
    public boolean isSeasonPrizeAvialable() {
        // newGame sets this to the start year, so the wheel first becomes available the year after
        // the career starts, then once per year.
        return lastPrizeWheelYear < FSApp.userManager.userSeason.getCurrentYear();
    }

    // Prize wheel won
    public void seasonPrizeClaimed() {
        lastPrizeWheelYear = FSApp.userManager.userSeason.getCurrentYear();
    }

    // Charity donation
    public void donateToCharity(long amount) {
        // Donations add up over the whole career. Every threshold at or below the new total is
        // passed to achievementGained on each donation. For example, a 60000 total reports both
        // the 10K and 50K achievements.
        FSApp.userManager.userStats.incCurrency(GameGlobals.STATS_FINANCE_DONATE_CHARITY, amount);

        long total = FSApp.userManager.userStats.getCurrency(GameGlobals.STATS_FINANCE_DONATE_CHARITY);
        if (total >= 10000) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CHARITY_10K);
        }
        if (total >= 50000) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CHARITY_50K);
        }
        if (total >= 250000) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CHARITY_250K);
        }
        if (total >= 500000) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CHARITY_500K);
        }
        if (total >= 1000000) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CHARITY_1M);
        }
    }

    /**
     * The agent sign-on bonus is paid on every call, including renewals through joinTeam. The
     * contract must not be null.
     */
    public void setContract(ContractOffer contractOffer) {

        currentContract = contractOffer;

        // One off agent bonus
        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_SIGN_ON_BONUS, this.currentContract.getAgentValue(AgentClause.AGENT_SKILL_SIGN_ON_BONUS));

        // Each wage tier at or below the agreed wage is reported. For example, a 60000 wage
        // reports the 1K, 10K and 50K tiers.
        if (this.currentContract.agreedWage >= 1000) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_WAGE_1K);
        }
        if (this.currentContract.agreedWage >= 10000) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_WAGE_10K);
        }
        if (this.currentContract.agreedWage >= 50000) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_WAGE_50K);
        }
        if (this.currentContract.agreedWage >= 200000) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_WAGE_200K);
        }
        if (this.currentContract.agreedWage >= 400000) {
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_WAGE_400K);
        }
    }

    public boolean hasTeam() {
        // Team membership is defined only by the inherited free-agent check.
        return isFreeAgent() == false;
    }

    public void clearContract() {
        // A contract change also ends any manager drop and trade request.
        currentContract = null;
        mgrDropMatches = 0;
        tradeRequested = false;
    }

    public void setSkipPractiseWeeks(int weeks) {
        // Keeps the longer of the pending and the new skip, so shorter penalties never cut a
        // longer one.
        this.skipPractiseWeeks = Math.max(this.skipPractiseWeeks, weeks);
    }

    public int getDrugInSystemWeeks() {
        // Returns 0 both with no drug and with a drug whose time has run out.
        return isDrugsInSystem() ? drug.weeksInSystem : 0;
    }

    public boolean isDrugsInSystem() {
        return drug == null ? false : drug.weeksInSystem > 0;
    }

    /**
     * A new pill replaces any current one and restarts the supply cooldown.
     */
    public void takePill(DrugPill drug) {
        this.drug = drug;

        // 5 - 8 months wait time
        int lowerWeeks = GameGlobals.WEEKS_IN_MONTH * 5;
        int upperWeeks = GameGlobals.WEEKS_IN_MONTH * 8;
        // The cooldown is drawn between 5 and 8 months' worth of weeks through
        // HelperMaths.randomInt.
        this.drugCooldown = HelperMaths.randomInt(lowerWeeks, upperWeeks);
    }

    // Remove a favourite team - the first favourite team is kept
    public void removeFavTeam(int teamUUID) {
        int index = favTeamsUUIDs.indexOf(teamUUID);
        // Index 0 is the main favourite and is never removed. A UUID that is not in the list gives
        // -1 and is ignored. remove(int) then deletes by position.
        if (index > 0) {
            favTeamsUUIDs.remove(index);
        }
    }

    public Team getFavTeam() {
        // Needs at least one favourite, which setUpUser adds.
        return FSApp.userManager.gameData.getTeamWithUUID(favTeamsUUIDs.get(0));
    }

    public ArrayList<Team> getAllFavTeams() {
        ArrayList<Team> teams = new ArrayList<>();
        // Keeps the favourites' order, with the main favourite first. Each UUID is resolved
        // through the loaded game data.
        for (int ID : favTeamsUUIDs) {
            teams.add(FSApp.userManager.gameData.getTeamWithUUID(ID));
        }
        return teams;
    }

// 1v1 Bonus management

    public void promote1v1Bonus() {
        // Levels up only while reputation reaches the requirement for the current level.
        if (is1v1BonusAvailable() == true) {
            bonus1v1Lvl++;
        }
    }

    // Amount of reputation needed for each 1v1 bonus level
    public int get1v1BonusRepNeededForLevel(int level) {
        // The level is passed with the range 0 to the cost-table size (35) as the source range,
        // and 0 to MAX_REPUTATION_LEVEL + 1 as the target range. The mapped value is then rounded
        // to a whole reputation.
        ArrayList<Integer> costs = get1v1Costs();
        float val = HelperMaths.map(level, 0.0f, costs.size(), 0.0f, GameGlobals.MAX_REPUTATION_LEVEL + 1.0f);
        return Math.round(val);
    }

    public boolean is1v1BonusAvailable() {
        // Reputation is truncated before comparing, so a fractional reputation just under the
        // requirement does not qualify.
        return (int) getReputation() >= get1v1BonusRepNeededForLevel(bonus1v1Lvl);
    }

    public boolean is1v1BonusMaxed() {
        // Maxed only at exactly the table size, 35 levels.
        return bonus1v1Lvl == get1v1Costs().size();
    }

    public int get1v1BonusCostForLevel(int level) {
        ArrayList<Integer> costs = get1v1Costs();
        // Levels beyond the table reuse the last, highest cost instead of failing.
        if (level >= costs.size()) {
            return costs.get(costs.size() - 1);
        } else {
            return costs.get(level);
        }
    }

    public int get1v1BonusAsPercent() {
        // The level as a share of the 35-level table, scaled by MAX_PERCENTAGE and truncated. For
        // example, level 7 gives a ratio of 0.2 before scaling.
        float p = (float) bonus1v1Lvl / (float) get1v1Costs().size();
        p *= GameGlobals.MAX_PERCENTAGE;
        return (int) p;
    }

    public int get1v1BonusValue() {
        // Level 1, the starting level, gives exactly the handler's base 1v1 value. Each further
        // level adds PLAYER_1V1_BONUS_PER_LEVEL. For example, level 4 gives the base plus 6.
        int bonus = (CareerAbilityHandler.getInstance(context).get1v1() - PLAYER_1V1_BONUS_PER_LEVEL) + PLAYER_1V1_BONUS_PER_LEVEL * bonus1v1Lvl;
        return bonus;
    }

    // Lifestyle management

    public int getLifeStylePercent() {
        // Adds up each bought item's percentInc, counting duplicate keys again, then clamps the
        // total to 0 through MAX_PERCENTAGE_INT.
        int p = 0;
        for (LifestyleType type : boughtLifestyleItems) {
            LifestyleItem lifestyleItem = FSApp.dataManager.lifestyleHandler.getLifestyleForKey(type);
            p += lifestyleItem.percentInc;
        }

        p = Math.max(p, 0);
        p = Math.min(p, GameGlobals.MAX_PERCENTAGE_INT);
        return p;
    }

    // Returns the first not bought lifestyle item - could be null if all retrieved
    public LifestyleItem getNextAvailbaleLifestyleItem() {
        ArrayList<LifestyleItem> items = FSApp.dataManager.lifestyleHandler.lifestyle;
        // Follows the handler's list order, so items come back cheapest-first only if that list is
        // ordered that way.
        for (LifestyleItem item : items) {

            if (isLifestyleBought(item.key) == false) {
                return item;
            }
        }
        return null;
    }

    // Retrieve items that match the constraints
    public ArrayList<LifestyleItem> getLifeStyleItemsMinCost(int minCost, int maxCost, boolean excludeBought, boolean excludeNotBought) {
        ArrayList<LifestyleItem> items = new ArrayList<>();
        ArrayList<LifestyleItem> lifeStyleItems = FSApp.dataManager.lifestyleHandler.lifestyle;
        for (LifestyleItem item : lifeStyleItems) {
            // Both cost bounds are inclusive. Setting both exclude flags returns an empty list.
            if (item.cost < minCost || item.cost > maxCost) continue;
            if (excludeBought == true && isLifestyleBought(item.key) == true) continue;
            if (excludeNotBought == true && isLifestyleBought(item.key) == false) continue;
            items.add(item);
        }
        return items;
    }

    public int getLifeStyleBoughtCount() {
        return boughtLifestyleItems.size();
    }

    public boolean isLifestyleBought(LifestyleType key) {
        return boughtLifestyleItems.contains(key);
    }

    public void buyLifestyle(LifestyleType buyKey) {
        boughtLifestyleItems.add(buyKey);
    }

    public void removeLifestyle(LifestyleType buyKey) {
        // Removes one occurrence of the key. If it was bought twice, one copy stays.
        boughtLifestyleItems.remove(buyKey);
    }

    /**
     * Fills in identity, abilities and practise choices for a new career. Run newGame first so
     * favTeamsUUIDs exists.
     */
    public void setUpUser(Context context, String firstName, String surname, String countryCode, AvatarContainer avatarContainer, PersonRole role, int teamUUID, ArrayList<String> abilityKeys) {

        this.firstname = firstName;
        this.surname = surname;
        this.countryCode = countryCode;
        this.role = role;

        // Age
        this.age = GameGlobals.PLAYER_STARTING_AGE;

        // The chosen team becomes favourite index 0, which removeFavTeam keeps forever.
        this.favTeamsUUIDs.add(teamUUID);
        setAvatar(avatarContainer);

        // Abilities - incl snapshot abilities
        this.abilitiesSnapshot = new UserAbilities(context, role);
        // Both ability sets are created fresh from the role. The snapshot is then filled by copy
        // rather than shared.
        this.abilities = new UserAbilities(context, role);

        // Starting attributes
        addStartingAbilities(context);
        initPractiseLevels(abilityKeys);
        // Taking the snapshot last makes the first season's snapshot equal to the starting
        // abilities.
        snapshotAbilities();
    }

    private void addStartingAbilities(Context context) {

        // Starting stats
        ArrayList<String> abilities = UserAbilities.listAllAbilityKeys(context, false);
        for (String key : abilities) {
            // Each ability gets a random reputation between the handler's minimum and that minimum
            // plus STARTING_REP_MAX_INC.
            this.setAbility(key, HelperMaths.randomFloat(CareerAbilityHandler.getInstance(this.context).getMinReputation(), CareerAbilityHandler.getInstance(this.context).getMinReputation() + GameGlobals.STARTING_REP_MAX_INC));
        }
    }

    private void setAbility(String abilityKey, float repValue) {
        AbilityLevel level = abilities.getAbility(abilityKey);
        // The float reputation is truncated to a whole level. Exp within that level is then
        // randomized up to the level's maximum.
        level.setCurrentLevel((int) repValue);
        int exp = HelperMaths.randomInt(0, level.getMaxExpForCurrentLevel());
        level.setCurrentExp(exp);
    }

    public void setAvatar(AvatarContainer avatarContainer) {
        this.avatar = avatarContainer;
    }

    public void newGame(Context c) {
        // The supplied context replaces the stored one before it is used for the handler and
        // agent.
        context = c;
        setAge(GameGlobals.PLAYER_STARTING_AGE);
        exp = CareerAbilityHandler.getInstance(context).getExp();
        skipPractiseWeeks = 0;
        drug = null;
        favTeamsUUIDs = new ArrayList<>();
        userAgent = new UserAgent(context);
        bonus1v1Lvl =
                1;
        lastPrizeWheelYear = GameFactory.getStartYear();
        boughtLifestyleItems.clear();
        tradeRequestRemove();
        clearContract();
        clearSuspension();
        clearMgrDrop();
        clearInjury();
    }

    public void save(FSDB prefs, Gson gson) {

        // Nested objects are stored as compressed JSON strings. Plain numbers and flags use the
        // typed FSDB calls.
        prefs.putListInt(PERSIST_FAV_TEAM_UUIDS_TAG, favTeamsUUIDs);

        prefs.putString(PERSIST_ABILITIES_SNAP_TAG, StringCompressUtil.compressString(gson.toJson(abilitiesSnapshot)));
        prefs.putString(PERSIST_ABILITIES_TAG, StringCompressUtil.compressString(gson.toJson(abilities)));
        prefs.putString(PERSIST_AVATAR, StringCompressUtil.compressString(gson.toJson(avatar)));
        prefs.putString(PERSIST_TAG_LIFESTYLE, StringCompressUtil.compressString(gson.toJson(boughtLifestyleItems)));

        prefs.putFloat(PERSIST_EXP_TAG, exp);
        prefs.putInt(PERSIST_SKIP_PRACTISE_TAG, skipPractiseWeeks);

        prefs.putString(PERSIST_DRUG_TAG, StringCompressUtil.compressString(gson.toJson(drug)));
        prefs.putInt(PERSIST_DRUG_COOLDOWN_TAG, drugCooldown);

        prefs.putString(PERSIST_CONTRACT_TAG, StringCompressUtil.compressString(gson.toJson(currentContract)));
        prefs.putString(PERSIST_USER_AGENT_TAG, StringCompressUtil.compressString(gson.toJson(userAgent)));
        prefs.putInt(PERSIST_MGR_DROPPED_WEEKS_TAG, mgrDropMatches);
        prefs.putBoolean(PERSIST_TRADE_REQUEST_TAG, tradeRequested);

        prefs.putInt(PERSIST_1V1_BONUS_TAG, bonus1v1Lvl);
        prefs.putInt(PERSIST_LAST_PRIZE_WHEEL_TAG, lastPrizeWheelYear);

        // The inherited person fields go through toClassString, and fromClassString reads them
        // back in load.
        prefs.putString(PERSIST_PERSON_TAG, this.toClassString());
        // Only the team UUID is persisted
        int teamUUID = team != null ? team.getTeamUUID() : -1;
        // The team is stored only as its UUID, with -1 meaning no team.
        prefs.putInt(PERSIST_TEAM_TAG, teamUUID);
        // Marker that a user player save has been written.
        prefs.putString("PERSIST_USER_PLAYER_SAVE", "1");
    }


    public void load(Context c, FSDB prefs, Gson gson) {

        favTeamsUUIDs = prefs.getListInt(PERSIST_FAV_TEAM_UUIDS_TAG);

        abilitiesSnapshot = gson.fromJson(StringCompressUtil.decompressString(prefs.getString(PERSIST_ABILITIES_SNAP_TAG)), UserAbilities.class);
        abilities = gson.fromJson(StringCompressUtil.decompressString(prefs.getString(PERSIST_ABILITIES_TAG)), UserAbilities.class);
        avatar = gson.fromJson(StringCompressUtil.decompressString(prefs.getString(PERSIST_AVATAR)), AvatarContainer.class);

        // Lifestyle
        String tmp = prefs.getString(PERSIST_TAG_LIFESTYLE);
        // A TypeToken keeps the element type of the generic list through Gson deserialization.
        Type jsonType = new TypeToken<List<LifestyleType>>() {
        }.getType();
        boughtLifestyleItems = gson.fromJson(StringCompressUtil.decompressString(tmp), jsonType);

        exp = prefs.getFloat(PERSIST_EXP_TAG);
        skipPractiseWeeks = prefs.getInt(PERSIST_SKIP_PRACTISE_TAG);

        drug = gson.fromJson(StringCompressUtil.decompressString(prefs.getString(PERSIST_DRUG_TAG)), DrugPill.class);
        drugCooldown = prefs.getInt(PERSIST_DRUG_COOLDOWN_TAG);

        currentContract = gson.fromJson(StringCompressUtil.decompressString(prefs.getString(PERSIST_CONTRACT_TAG)), ContractOffer.class);
        userAgent = gson.fromJson(StringCompressUtil.decompressString(prefs.getString(PERSIST_USER_AGENT_TAG)), UserAgent.class);

        mgrDropMatches = prefs.getInt(PERSIST_MGR_DROPPED_WEEKS_TAG);
        tradeRequested = prefs.getBoolean(PERSIST_TRADE_REQUEST_TAG);

        bonus1v1Lvl = prefs.getInt(PERSIST_1V1_BONUS_TAG);
        lastPrizeWheelYear = prefs.getInt(PERSIST_LAST_PRIZE_WHEEL_TAG);

        // Restores the inherited person fields before the team lookup below.
        fromClassString(prefs.getString(PERSIST_PERSON_TAG));

        // Note we persist team as team UUID as we lookup team in game data
        int teamUUID = prefs.getInt(PERSIST_TEAM_TAG);
        // The team is looked up in the game data, so the game data must be loaded before this
        // call. -1 restores a free agent.
        this.setTeam(teamUUID == -1 ? null : FSApp.userManager.gameData.getTeamWithUUID(teamUUID));
    }

    // Clears the user player data
    public void reset() {
        // Only the object references are dropped. Numbers such as exp, counters and the 1v1 level
        // keep their values until newGame or load.
        currentContract = null;
        userAgent = null;
        team = null;
        abilities = null;
        avatar = null;
        abilitiesSnapshot = null;
    }
}
