/*
 * Tracks the player's endorsement deals and how many endorsement slots are unlocked, offers new
 * deals into free slots, runs and expires them each week, and saves them to the user database.
 * getOfferedEndorsements picks endorsements the user does not hold and wraps each in an entry
 * holding its position in the shared endorsementHandler list, a length in weeks and a weekly fee.
 * giveEndorsement accepts an entry only while currentEndorsements.size() is below slotsUnlocked.
 * Slot prices come from a fixed ten-entry table indexed by slotsUnlocked, and unlockSlot never
 * raises slotsUnlocked past that table's size. weeklyProcessing runs the active deals first, then
 * the slot-unlock reminder.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Endorse.Endorsement;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Endorse.UserEndorsementEntry;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserEndorsements {

    //region <<< PERSIST VARIABLES >>>
    public static final String PERSIST_CURRENT_ENDORSEMENTS_TAG = "UserEndorsements.currentEndorsements";
    public static final String PERSIST_SLOTS_UNLOCKED_TAG = "UserEndorsements.slotsUnlocked";
    //endregion <<< PERSIST VARIABLES >>>
    private Context _c;

    /**
     * Active deals; their count against slotsUnlocked decides whether a slot is free, and load
     * swaps in the list object Gson builds.
     */
    public ArrayList<UserEndorsementEntry> currentEndorsements;
    /**
     * Also the index into getEndorseSlotCosts of the next slot to buy, so 3 unlocked means the
     * next slot costs 50000.
     */
    public int slotsUnlocked; //slots they have unlocked so far
    /**
     * No persist key exists for this counter, so save does not write it and load leaves whatever
     * value the object already had.
     */
    public int weeksMsgEndorseSlotAv; //weeks an unlockable slot has been on offer, used to time messages

    public UserEndorsements(Context c) {
        _c = c;
        currentEndorsements = new ArrayList<>();
        // The starting slot count comes from the career abilities, not from zero; newGame repeats
        // this.
        slotsUnlocked = CareerAbilityHandler.getInstance(_c).getEndorseSlots();
        weeksMsgEndorseSlotAv = 0;
    }

    public int getCostFotSlot(int nextSlot) {
        // Indexes the ten-entry table directly, so nextSlot 4 gives 100000 and a value of 10 or
        // more throws from the list.
        return getEndorseSlotCosts().get(nextSlot);
    }

    public int getEmptyAvailableSlots() {
        // For example 4 unlocked slots with 3 deals gives 1.
        return slotsUnlocked -currentEndorsements.size();
    }

    public int getEndorseMoneyPerWeek() {
        float lifeStylePercent = FSApp.userManager.userPlayer.getLifeStylePercent();
        // The grid value for the player's lifestyle percent is scaled by a random factor between
        // 0.7 and 1.3, so two offers at the same lifestyle can differ by up to about 30% each way
        // before rounding.
        long baseAd = (long) ((float) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_ENDORSEMENT_PER_WEEK, lifeStylePercent) * HelperMaths.randomFloat(0.7f, 1.3f));

        //round the value
        return (int) Helper.roundDownToMostSignificantDigits(baseAd, 2);
    }

    public List<Integer> getEndorseSlotCosts() {
        // Entry i is the price of the slot bought when slotsUnlocked equals i; the table length of
        // ten is also the slot maximum. A new list is built on every call.
        Integer[] vals = new Integer[]{ 0, 10000, 20000, 50000, 100000, 200000, 400000, 600000, 800000, 1000000 };

        return Arrays.asList(vals);
    }

    public int getEndorsmentLengthMonth() {
        // Picks 0 to 6 map to 6, 9, 12, 18, 24, 36 and 48 months; any other pick falls through to
        // 6 months.
        int pick = HelperMaths.randomInt(0, 7);
        if (pick == 0) return 6;
        if (pick == 1) return 9;
        if (pick == 2) return 12;
        if (pick == 3) return 18;
        if (pick == 4) return 24;
        if (pick == 5) return 36;
        if (pick == 6) return 48;


        return 6;
    }

    public UserEndorsementEntry getEntry(Endorsement endorsement) {
        //find index in list
        int indexNo = FSApp.dataManager.endorsementHandler.endorsements.indexOf(endorsement);

        for(UserEndorsementEntry ue : currentEndorsements) {
            if (ue.indexNo == indexNo) return ue;
        }

        return null;
    }

    public int getMaxSlots() {
        return getEndorseSlotCosts().size();
    }

    /**
     * Returns null whenever no slot is free, whether or not a missed-deal message is sent; length
     * is how many endorsements to offer.
     */
    public ArrayList<UserEndorsementEntry> getOfferedEndorsements(int length) {
        //pick endorsements, then create entries from them
        if (isEmptySlotAvailable()) {
            //pick x options - but have to get index number in AL.
            ArrayList<Endorsement> endorsements = pickEndorsements(length);
            //now put into correct format for offering
            ArrayList<UserEndorsementEntry> ret = new ArrayList<>();
            for(Endorsement e : endorsements) {
                //get index of these endorsements so we can store it in entry
                int indexNo = -1;
                // The position is found by matching both title and icon; if nothing matches,
                // indexNo stays -1.
                for(int i=0; i < FSApp.dataManager.endorsementHandler.endorsements.size(); i++) {
                    if ((FSApp.dataManager.endorsementHandler.endorsements.get(i).title.equals(e.title)) &&
                        (FSApp.dataManager.endorsementHandler.endorsements.get(i).icon.equals(e.icon))) {
                        indexNo = i;
                        break;
                    }
                }

                int monthsLength = getEndorsmentLengthMonth();
                // Each offered entry draws its own length and pay, so one call can offer deals of
                // different terms.
                int length_weeks = monthsLength * GameGlobals.WEEKS_IN_MONTH;
                int moneyPerWeek = getEndorseMoneyPerWeek();
                ret.add(new UserEndorsementEntry(indexNo, length_weeks, moneyPerWeek));
            }

            return ret;
        } else if (!isMaxSlotsUnlocked()){
            //notify user they missed an endorsement as no slot was free
            ArrayList<String> missed = new ArrayList<>(Arrays.asList( _c.getResources().getString(R.string.Endorse_Missed1),
                                                                      _c.getResources().getString(R.string.Endorse_Missed2),
                                                                      _c.getResources().getString(R.string.Endorse_Missed3)) );
            // Only reached when every unlocked slot is full but more slots can still be bought, to
            // tell the user a deal went past them.
            String msg = HelperMaths.pickRandomFromArray(missed);

            //get stars on the endorsement skill
            boolean dontMsg = false;
            // More sponsor-speed stars on the agent make the missed-deal message less likely: 3
            // stars skip it with percentChance(0.10), 4 with 0.30, 5 with 0.60, and fewer stars
            // always send it.
            int endorseSkill = FSApp.userManager.userPlayer.userAgent.getStars(AgentClause.AGENT_SKILL_SPONSOR_SPEED);
            if (endorseSkill == 3) {
                dontMsg = HelperMaths.percentChance(0.10f);
            } else if (endorseSkill == 4) {
                dontMsg = HelperMaths.percentChance(0.30f);
            } else if (endorseSkill == 5) {
                dontMsg = HelperMaths.percentChance(0.60f);
            }

            if (!dontMsg) {
                FSApp.userManager.userMessages.addResponseMessage("Money", msg, ResponseMsgId.MSG_RESP_NAV_LIFESTYLE);
            }

        }

        return null;
    }

    /**
     * Does nothing when every slot is full; achievements are checked only after a deal is added.
     */
    public void giveEndorsement(UserEndorsementEntry endorse) {
        if (isEmptySlotAvailable()) {
            currentEndorsements.add(endorse);
            handleEndorseAchievement();
        }
    }

    /**
     * The free-slot check runs when the Runnable runs, not when it is built, so slots filled in
     * between cause the deal to be dropped.
     */
    public Runnable giveEndorsementRunnable(UserEndorsementEntry endorse) {
        Runnable ret = new Runnable() {
            @Override
            public void run() {
                if (isEmptySlotAvailable()) {
                    currentEndorsements.add(endorse);
                    handleEndorseAchievement();
                }
            }
        };

        return ret;
    }

    /**
     * Reads the global userEndorsements instance rather than this object. The thresholds stack, so
     * with 6 deals the 2, 4 and 6 achievements are all reported on every call; the max ones need
     * the count to equal ten.
     */
    public void handleEndorseAchievement() {
        int slotsUnlocked = FSApp.userManager.userEndorsements.slotsUnlocked;
        int endorsementsCurrent = FSApp.userManager.userEndorsements.currentEndorsements.size();

        if (endorsementsCurrent >= 2) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_ENDORSEMENTS_2);
        if (endorsementsCurrent >= 4) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_ENDORSEMENTS_4);
        if (endorsementsCurrent >= 6) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_ENDORSEMENTS_6);
        if (endorsementsCurrent >= 8) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_ENDORSEMENTS_8);
        if (endorsementsCurrent == getMaxSlots()) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_ENDORSEMENTS_MAX);
        if (slotsUnlocked == getMaxSlots()) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_MAX_UNLOCK_ENDORSEMENTS);
    }

    public void handleEndorseSlotAvailableMsg() {
        //send message if we can unlock a new endorsement slot
        if (isEndorsementSlotUnlockable()) {
            //send notification in the 1st and 15th week it is on offer
            weeksMsgEndorseSlotAv++;
            // The counter goes up once per week while a slot is affordable, so the message goes
            // out in weeks 1 and 15 only; falling out of reach resets it, and the next stretch
            // messages again from week 1.
            if ((weeksMsgEndorseSlotAv == 1) || (weeksMsgEndorseSlotAv == 15))
                FSApp.userManager.userMessages.addResponseMessage("unlock", _c.getResources().getString(R.string.Message_EndorseSlotAvDesc), ResponseMsgId.MSG_RESP_NAV_LIFESTYLE);
        } else {
            //remove count
            weeksMsgEndorseSlotAv = 0;
        }
    }

    public void handleEndorsements() {
        ArrayList<UserEndorsementEntry> endorseToRemove = new ArrayList<>();
        for (UserEndorsementEntry ue : currentEndorsements) {
            // Each entry advances its week first, so the remaining-time checks see the updated
            // count. A deal one month from the end gets a warning; an expired one gets a notice
            // and is removed.
            ue.weeklyProcessing();
            if (ue.hasMonthRemaining()) {
                //send msg about 1 month remaining
                Endorsement endorse = ue.getEndorsement();
                FSApp.userManager.userMessages.addResponseMessage(endorse.icon, LanguageHelper.get( _c.getResources().getString(R.string.Endorse_ExpireMonth), Arrays.asList(endorse.title)), ResponseMsgId.MSG_RESP_NAV_LIFESTYLE);
            } else if (ue.hasExpired()) {
                Endorsement endorse = ue.getEndorsement();
                FSApp.userManager.userMessages.addResponseMessage(endorse.icon, LanguageHelper.get( _c.getResources().getString(R.string.Endorse_Expired), Arrays.asList(endorse.title)), ResponseMsgId.MSG_RESP_NAV_LIFESTYLE);
                endorseToRemove.add(ue);
            }
        }
        // Expired entries are gathered and removed after the loop because removing inside a
        // for-each over the same list would throw ConcurrentModificationException.
        currentEndorsements.removeAll(endorseToRemove);
    }

    public boolean isEmptySlotAvailable() {
        return (currentEndorsements.size() < slotsUnlocked);
    }

    public boolean isEndorsementSlotUnlockable() {
        //this means currently at max slots - can't unlock more
        if (FSApp.userManager.userEndorsements.slotsUnlocked == (getEndorseSlotCosts().size())) return false;

        // True when the next slot's price fits the balance, e.g. 3 unlocked and a balance of 60000
        // against a price of 50000.
        return (getEndorseSlotCosts().get(FSApp.userManager.userEndorsements.slotsUnlocked) <= FSApp.userManager.userFinance.getBalance());

    }

    public boolean isMaxSlotsUnlocked() {
        return (slotsUnlocked == getMaxSlots());
    }

    public void load(Context c, FSDB userDB, Gson g) {
        _c = c;
        slotsUnlocked = userDB.getInt(PERSIST_SLOTS_UNLOCKED_TAG);
        String currentEndorsementsS = userDB.getString(PERSIST_CURRENT_ENDORSEMENTS_TAG);
        // The stored text is compressed JSON, so it must be decompressed before Gson parses it
        // back into entries.
        currentEndorsementsS = StringCompressUtil.decompressString(currentEndorsementsS);
        Type type2 = new TypeToken<ArrayList<UserEndorsementEntry>>() {}.getType();
        currentEndorsements = g.fromJson(currentEndorsementsS, type2);
    }

    public void newGame(Context c) {
        _c = c;
        // Clears the existing list in place rather than replacing it.
        currentEndorsements.clear(); //blank list
        slotsUnlocked = CareerAbilityHandler.getInstance(_c).getEndorseSlots();
        weeksMsgEndorseSlotAv = 0;
    }

    public void newSeason() {

    }

    public boolean offerEndorsement() {
        // Only decides whether an offer happens this time, using the agent's sponsor-speed chance;
        // it creates no offer itself.
        boolean success = FSApp.userManager.userPlayer.userAgent.allowChance(AgentClause.AGENT_SKILL_SPONSOR_SPEED);

        return success;
    }

    public ArrayList<Endorsement> pickEndorsements(int length) {
        //create an AL to store options
        ArrayList<Endorsement> endorsements = new ArrayList<>();

        //load AL with the list
        endorsements.addAll(FSApp.dataManager.endorsementHandler.endorsements);

        //remove any endorsements where user already has it
        ArrayList<Endorsement> currentEndorsementList = new ArrayList<>();
        for(UserEndorsementEntry ue: currentEndorsements) {
            currentEndorsementList.add(ue.getEndorsement());
        }
        // Removal relies on Endorsement equality matching the objects each entry's getEndorsement
        // returns.
        endorsements.removeAll(currentEndorsementList);

        //pick random (length) endorsements
        return HelperMaths.pickRandomFromArray(endorsements, length);
    }

    public void save(FSDB userDB, Gson g) {
        userDB.putInt(PERSIST_SLOTS_UNLOCKED_TAG, slotsUnlocked);
        // Serialised to JSON and compressed before storing; load reverses both steps.
        String compressedCurrentEndorsements = StringCompressUtil.compressString(g.toJson(currentEndorsements));
        userDB.putString(PERSIST_CURRENT_ENDORSEMENTS_TAG, compressedCurrentEndorsements);
    }

    public void unlockSlot() {
        // No money is taken here; achievements are re-checked even when already at the maximum.
        if (slotsUnlocked < getMaxSlots()) slotsUnlocked++;
        handleEndorseAchievement();
    }

    public void weeklyProcessing() {
        //handle endorsements that are running (paying out or expiring)
        handleEndorsements();

        //encourage user to pickup potential endorsements.
        handleEndorseSlotAvailableMsg();
    }
}
