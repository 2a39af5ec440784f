/*
 * Describes one outcome of an event response as a type tag plus up to two payload slots, and can
 * both display and apply that outcome. Static factory methods build each kind, scaling positive
 * experience amounts before storing them, and the constructor at once records whether the outcome
 * applies by reading the current game state through FSApp. getRewardIcon, getTitleString,
 * getValueString and giveReward each switch on respType and read the payload from the slot its
 * factory filled. isBad judges an outcome harmful from its type and sign, and getValueString uses
 * that to decide on a leading plus.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Drug.DrugPill;
import com.galvitor.basketballsuperstar2.Other.domain.Equipment.EquipmentBoot;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleType;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.UserAgent;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.io.Serializable;

public class ResponseAction implements Serializable
{
    /**
     * Selects the branch taken in every switch below, so it also decides which payload slot holds
     * meaningful data and which cast is applied to it.
     */
    public EventResponseType respType;
    /**
     * Holds numeric amounts (boxed Integer from the factories), the trade-request Boolean, a
     * LifestyleType or an AgentClause; the unboxing casts elsewhere throw ClassCastException if a
     * different type is stored here.
     */
    public Object dataValue;
    /**
     * Holds the ability name, a RelationshipType, a RelationshipPerson, an EquipmentBoot or a
     * DrugPill; initRelationshipHappy is the only factory that fills both slots.
     */
    public Object dataKey;
    /**
     * Computed once in the constructor from the game state at that moment and not refreshed
     * afterwards, so a relationship or lifestyle that changes later does not update it; as an
     * instance field it is kept when the object is serialized.
     */
    boolean enabled;
    /**
     * Multiplier applied only to positive amounts in initAbility and initExp: an amount of 5
     * becomes round(20.0) = 20, while -3 and 0 are stored unchanged, so losses are never scaled.
     */
    private static float EXP_DIFF_ADJUSTER = 4f;
    /**
     * Multiplier for positive relationship happiness in initRelationshipHappy; at 1 a gain of 7
     * stays round(7.0) = 7, and negative amounts are not scaled at all.
     */
    private static float HAPPY_DIFF_ADJUSTER = 1f;

    public ResponseAction(EventResponseType aResponse, Object aValue, Object aKey)
    {
        respType = aResponse;
        dataValue = aValue;
        dataKey = aKey;
        // isEnabled must run last because it reads respType, dataValue and dataKey, which are
        // assigned just above.
        enabled = isEnabled();
    }

    /**
     * The ability name goes into dataKey and is later used both to find the ability in giveReward
     * and to look up its display name in getTitleString.
     */
    public static ResponseAction initAbility(String aAbility, int aExp)
    {
        int exp = aExp;
        if (aExp > 0) exp = Math.round((float)aExp * EXP_DIFF_ADJUSTER);
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_ABILITY_EXP, exp, aAbility);
    }

    public static ResponseAction initAgentUpgrade(AgentClause aClause)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_AGENT_UPGRADE, aClause, null);
    }

    public static ResponseAction initCharity(int aAmount)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_CHARITY, aAmount, null);
    }

    public static ResponseAction initExp(int aAmount)
    {
        int exp = aAmount;
        if (aAmount > 0) exp = Math.round((float)aAmount * EXP_DIFF_ADJUSTER);
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_EXP, exp, null);
    }

    public static ResponseAction initFine(int aAmount)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_FINE, aAmount, null);
    }

    public static ResponseAction initGetBoots(EquipmentBoot aBoot)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_GET_FOOTWEAR, null, aBoot);
    }

    public static ResponseAction initHappiness(int aValue)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_HAPPINESS, aValue, null);
    }

    public static ResponseAction initInjuryWeeks(int aNumWeeks)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_INJURY, aNumWeeks, null);
    }

    public static ResponseAction initLifeStyleAdd(LifestyleType aType)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_LIFE_ADD, aType, null);
    }

    public static ResponseAction initLifeStyleRemove(LifestyleType aType)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_LIFE_REMOVE, aType, null);
    }

    public static ResponseAction initManagerDrop(int aMatches)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_MANAGER_DROP, aMatches, null);
    }

    public static ResponseAction initMoney(int aAmount)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_MONEY, aAmount, null);
    }

    public static ResponseAction initPractiseSkip(int aNumWeeks)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_PRACTISE_SKIP, aNumWeeks, null);
    }

    /**
     * Although typed as Object, the display methods and giveReward cast this to
     * RelationshipPerson, so passing anything else fails only when the action is shown or applied.
     */
    public static ResponseAction initRelationshipAdd(Object aRelation)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_RELATION_ADD, null, aRelation);
    }

    public static ResponseAction initRelationshipDeath(RelationshipType aRelType)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_RELATION_DEATH, null, aRelType);
    }

    /**
     * A zero amount produces an action that isEnabled reports as disabled.
     */
    public static ResponseAction initRelationshipHappy(RelationshipType aRelType, int aAmount)
    {
        int happy = aAmount;
        if (aAmount > 0) happy = Math.round((float)aAmount * HAPPY_DIFF_ADJUSTER);
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_RELATION_HAPPY, happy, aRelType);
    }

    public static ResponseAction initRelationshipMarry()
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_RELATION_MARRY, null, null);
    }

    public static ResponseAction initRelationshipRemove(RelationshipType aType)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_RELATION_REMOVE, null, aType);
    }

    public static ResponseAction initSocialMediaFollowers(int aNum)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_SOCIAL_MEDIA_FOLLOWERS, aNum, null);
    }

    /**
     * The index is interpreted in three places: giveReward acts on 0 to 4, while the icon and
     * title methods map 1 to 4 to specific platforms and show the default for 0 or any other
     * value.
     */
    public static ResponseAction initSocialMediaUpgrade(int aKey)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_SOCIAL_MEDIA_UPGRADE, aKey, null);
    }

    public static ResponseAction initSuspendMatches(int aNumMatches)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_SUSPEND, aNumMatches, null);
    }

    public static ResponseAction initTakeDrugs(DrugPill aPill)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_TAKE_DRUGS, null, aPill);
    }

    /**
     * Stored as a boxed Boolean in dataValue, which the display methods unbox with a cast and
     * giveReward compares against Boolean.TRUE.
     */
    public static ResponseAction initTradeRequest(boolean aIsOn)
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_TRADE_REQUEST, aIsOn, null);
    }

    public static ResponseAction initUnlockEndorseSlot()
    {
        return new ResponseAction(EventResponseType.EVENT_RESPONSE_UNLOCK_ENDORSE, null, null);
    }

    /**
     * Decides from respType and the current game state whether this outcome can apply; most kinds
     * are unconditionally enabled, and the rest depend on a nonzero amount or on a relationship or
     * lifestyle being found.
     */
    private boolean isEnabled()
    {
        switch (respType)
        {
            case EVENT_RESPONSE_ABILITY_EXP:
            case EVENT_RESPONSE_MONEY:
            case EVENT_RESPONSE_FINE:
            case EVENT_RESPONSE_INJURY:
            case EVENT_RESPONSE_SUSPEND:
            case EVENT_RESPONSE_UNLOCK_ENDORSE:
            case EVENT_RESPONSE_HAPPINESS:
            case EVENT_RESPONSE_PRACTISE_SKIP:
            case EVENT_RESPONSE_TAKE_DRUGS:
            case EVENT_RESPONSE_RELATION_MARRY:
            case EVENT_RESPONSE_CHARITY:
            case EVENT_RESPONSE_GET_FOOTWEAR:
            case EVENT_RESPONSE_AGENT_UPGRADE:
            case EVENT_RESPONSE_MANAGER_DROP:
            case EVENT_RESPONSE_SOCIAL_MEDIA_UPGRADE:
            case EVENT_RESPONSE_TRADE_REQUEST:
                return true;
            case EVENT_RESPONSE_EXP:
                // Experience is disabled only when the stored amount is zero; the cast expects the
                // boxed Integer that initExp stores.
                return ((int)dataValue != 0);
            case EVENT_RESPONSE_RELATION_REMOVE:
            case EVENT_RESPONSE_RELATION_DEATH:
                // Removing or killing a relationship is only enabled when the player currently has
                // one of that type.
                return FSApp.userManager.userRelationships.hasRelationship((RelationshipType)dataKey, true);
            case EVENT_RESPONSE_RELATION_ADD:
                return true;
            case EVENT_RESPONSE_RELATION_HAPPY:
                // A zero happiness change is rejected before the relationship lookup, so it is
                // disabled even when the relationship exists.
                if ((int)dataValue == 0) return false;
                return FSApp.userManager.userRelationships.hasRelationship((RelationshipType)dataKey, true);
            case EVENT_RESPONSE_LIFE_ADD:
            case EVENT_RESPONSE_LIFE_REMOVE:
                // Only requires that a lifestyle definition exists for the key; it does not check
                // whether the player already owns it.
                return (FSApp.dataManager.lifestyleHandler.getLifestyleForKey((LifestyleType)dataValue) != null);
            case EVENT_RESPONSE_SOCIAL_MEDIA_FOLLOWERS:
                // Ignores the payload and depends solely on whether the player has a social media
                // relationship.
                return (FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_SOCIAL_MEDIA, true));
        }
        // Any response type not listed above is treated as disabled.
        return false;
    }

    /**
     * Returns an image resource name for the outcome, taken from the payload object or the current
     * relationship or lifestyle where one exists, and an empty string for unlisted types.
     */
    public String getRewardIcon()
    {
        switch (respType)
        {
            case EVENT_RESPONSE_MONEY:
            case EVENT_RESPONSE_FINE: return "RewardMoney";
            case EVENT_RESPONSE_INJURY: return "RewardRecovery";
            case EVENT_RESPONSE_SUSPEND: return "RewardSuspend";
            case EVENT_RESPONSE_UNLOCK_ENDORSE: return "RewardEndorse";
            case EVENT_RESPONSE_HAPPINESS: return "Hearts";
            case EVENT_RESPONSE_PRACTISE_SKIP: return "RewardNoPractise";
            case EVENT_RESPONSE_TAKE_DRUGS: return ((DrugPill)dataKey).image;
            case EVENT_RESPONSE_RELATION_MARRY: return "RewardMarry";
            case EVENT_RESPONSE_CHARITY: return "EventCharity";
            case EVENT_RESPONSE_GET_FOOTWEAR: return ((EquipmentBoot)dataKey).image;
            case EVENT_RESPONSE_AGENT_UPGRADE: return "Agent";
            case EVENT_RESPONSE_MANAGER_DROP: return "Relate_Coach01";
            case EVENT_RESPONSE_SOCIAL_MEDIA_UPGRADE:
                // Indices 1 to 4 pick a platform-specific icon; 0 and any other value fall through
                // to the default icon below, which lines up with index 0 in giveReward.
                switch ((int)dataValue)
                {
                    case 1: return "SocialInstagram";
                    case 2: return "SocialTikTok";
                    case 3: return "SocialX";
                    case 4: return "SocialYouTube";
                }
                return "SocialFacebook";
            case EVENT_RESPONSE_TRADE_REQUEST: return ((boolean)dataValue) ? "EventYes" : "EventNo";
            case EVENT_RESPONSE_EXP: return "RewardExp";
            case EVENT_RESPONSE_RELATION_REMOVE:
            // Reads the relationship the player holds at display time rather than one captured at
            // construction, so the avatar reflects whoever is present when it is rendered.
            case EVENT_RESPONSE_RELATION_HAPPY: return FSApp.userManager.userRelationships.getRelationship((RelationshipType) dataKey).avatar;
            case EVENT_RESPONSE_RELATION_ADD: return ((RelationshipPerson)dataKey).avatar;
            case EVENT_RESPONSE_RELATION_DEATH: return "RewardDeath";
            case EVENT_RESPONSE_LIFE_ADD:
            // Depends on getLifestyleForKey finding the entry, the same condition isEnabled
            // checked when the action was built.
            case EVENT_RESPONSE_LIFE_REMOVE: return FSApp.dataManager.lifestyleHandler.getLifestyleForKey((LifestyleType)dataValue).icon;
            case EVENT_RESPONSE_SOCIAL_MEDIA_FOLLOWERS: return "SocialMedia";
            case EVENT_RESPONSE_ABILITY_EXP:
                return "DNA";
        }
        return "";
    }

    /**
     * Builds the label shown beside the reward, mostly from string resources in aContext, and
     * delegates to UserAgent, Helper, the relationship or lifestyle objects and UserAbilities
     * where the name depends on the payload.
     */
    public String getTitleString(Context aContext)
    {
        switch (respType)
        {
            case EVENT_RESPONSE_MONEY: return aContext.getResources().getString(R.string.EventMoney);
            case EVENT_RESPONSE_FINE: return aContext.getResources().getString(R.string.EventFine);
            case EVENT_RESPONSE_INJURY: return aContext.getResources().getString(R.string.EventInjury);
            case EVENT_RESPONSE_SUSPEND: return aContext.getResources().getString(R.string.EventSuspend);
            case EVENT_RESPONSE_UNLOCK_ENDORSE: return aContext.getResources().getString(R.string.MiscUnlockEndorseSlot);
            case EVENT_RESPONSE_HAPPINESS: return aContext.getResources().getString(R.string.RShip_HappyTitle);
            case EVENT_RESPONSE_PRACTISE_SKIP: return aContext.getResources().getString(R.string.EventPractiseSkip);
            case EVENT_RESPONSE_TAKE_DRUGS: return aContext.getResources().getString(R.string.EventTakePill);
            case EVENT_RESPONSE_RELATION_MARRY: return aContext.getResources().getString(R.string.EventMarry);
            case EVENT_RESPONSE_CHARITY: return aContext.getResources().getString(R.string.EventCharity);
            case EVENT_RESPONSE_GET_FOOTWEAR: return aContext.getResources().getString(R.string.EventFootWear);
            case EVENT_RESPONSE_AGENT_UPGRADE: return UserAgent.getTitle(aContext, (AgentClause) dataValue);
            case EVENT_RESPONSE_MANAGER_DROP: return aContext.getResources().getString(R.string.EventMgrDrop);
            case EVENT_RESPONSE_SOCIAL_MEDIA_UPGRADE:
                // Uses the same index mapping as getRewardIcon, with 0 and unknown values falling
                // back to the default name.
                switch ((int)dataValue)
                {
                    case 1: return "Instagram";
                    case 2: return "TikTok";
                    case 3: return "Twitter";
                    case 4: return "YouTube";
                }
                return "Facebook";
            case EVENT_RESPONSE_TRADE_REQUEST:
                boolean adding = (boolean) dataValue;
                // true selects the trade-requested string and false the not-requested one.
                return aContext.getResources().getString((adding) ? R.string.XferCenter_TradeRequested: R.string.XferCenter_NotTradeRequested);
            case EVENT_RESPONSE_EXP: return aContext.getResources().getString(R.string.MiscExpShort);
            case EVENT_RESPONSE_RELATION_REMOVE:
            case EVENT_RESPONSE_RELATION_DEATH: return Helper.relationToString(aContext, (RelationshipType)dataKey);
            case EVENT_RESPONSE_RELATION_HAPPY: return FSApp.userManager.userRelationships.getRelationship((RelationshipType)dataKey).getTitle(aContext);
            case EVENT_RESPONSE_RELATION_ADD: return ((RelationshipPerson)dataKey).getTitle(aContext);
            case EVENT_RESPONSE_LIFE_ADD:
            case EVENT_RESPONSE_LIFE_REMOVE: return FSApp.dataManager.lifestyleHandler.getLifestyleTitle((LifestyleType)dataValue);
            case EVENT_RESPONSE_SOCIAL_MEDIA_FOLLOWERS: return aContext.getResources().getString(R.string.SocialMedia_Followers);
            case EVENT_RESPONSE_ABILITY_EXP:
                return UserAbilities.getAbilityDisplayName(aContext, (String) dataKey);
        }
        return "";
    }

    /**
     * Formats the amount shown beside the title; single-item gains and removals show a fixed
     * count, and other types show the stored value with units where relevant.
     */
    public String getValueString(Context aContext)
    {
        // The plus is added only for outcomes isBad does not flag; negative numbers still carry
        // their own minus from string conversion, so a good 20 shows "+20" and a bad -5 shows
        // "-5", while a bad positive value shows no sign.
        String sign = (isBad()) ? "" : "+";
        switch (respType)
        {
            case EVENT_RESPONSE_MONEY:
            case EVENT_RESPONSE_FINE:
            // Going through Number.longValue lets an Integer or a Long payload be formatted with
            // the same money helper.
            case EVENT_RESPONSE_CHARITY: return sign + Helper.commasToMoney(aContext, ((Number)dataValue).longValue());
            // For example 3 becomes "3" plus a space and the lowercased weeks string.
            case EVENT_RESPONSE_INJURY: return (int)dataValue + " " + aContext.getResources().getString(R.string.MiscWeeks).toLowerCase();
            case EVENT_RESPONSE_SUSPEND: return dataValue + " " + aContext.getResources().getString(R.string.MiscGames).toLowerCase();
            case EVENT_RESPONSE_UNLOCK_ENDORSE: return "+1";
            case EVENT_RESPONSE_GET_FOOTWEAR:
            case EVENT_RESPONSE_SOCIAL_MEDIA_UPGRADE:
            case EVENT_RESPONSE_AGENT_UPGRADE:
            case EVENT_RESPONSE_LIFE_ADD:
            // These gains always display "+1" regardless of the payload they carry.
            case EVENT_RESPONSE_TAKE_DRUGS: return "+1";
            case EVENT_RESPONSE_HAPPINESS:
            case EVENT_RESPONSE_EXP: return sign + dataValue;
            case EVENT_RESPONSE_PRACTISE_SKIP: return (int)dataValue + " " + aContext.getResources().getString(R.string.MiscWeeks).toLowerCase();
            case EVENT_RESPONSE_MANAGER_DROP: return (int)dataValue + " " + aContext.getResources().getString(R.string.MiscGames).toLowerCase();
            case EVENT_RESPONSE_RELATION_REMOVE:
            // Removals show a fixed "-1" and do not consult the sign.
            case EVENT_RESPONSE_LIFE_REMOVE: return "-1";
            // Shown as a per-week rate, for example a gain of 7 becomes "+7" followed by the
            // lowercased per-week string.
            case EVENT_RESPONSE_RELATION_HAPPY: return sign + (int)dataValue + " " + aContext.getResources().getString(R.string.MiscPerWeekShort).toLowerCase();
            case EVENT_RESPONSE_SOCIAL_MEDIA_FOLLOWERS: return sign + Helper.commasToLongLongNumber((int)dataValue);
            case EVENT_RESPONSE_ABILITY_EXP: return sign + dataValue;

        }
        return "";
    }

    /**
     * Applies the outcome to the global user state held by FSApp.userManager; it reads no enabled
     * flag, so any gating on enabled has to happen before this is called.
     */
    public void giveReward()
    {
        switch (respType)
        {
            case EVENT_RESPONSE_TAKE_DRUGS:
                DrugPill pill = (DrugPill) dataKey;
                FSApp.userManager.userPlayer.takePill(pill);
                break;
            case EVENT_RESPONSE_PRACTISE_SKIP:
                FSApp.userManager.userPlayer.setSkipPractiseWeeks((int)dataValue);
                break;
            case EVENT_RESPONSE_FINE:
                // The stored amount is passed through unchanged, so fines and event money are
                // separated by the finance category rather than by any sign adjustment here.
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_FINES, ((Number)dataValue).longValue());
                break;
            case EVENT_RESPONSE_MONEY:
                FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_GAME_EVENTS, ((Number)dataValue).longValue());
                break;
            case EVENT_RESPONSE_INJURY:
                FSApp.userManager.userPlayer.addInjuryWeeks(((Number)dataValue).intValue());
                break;
            case EVENT_RESPONSE_SUSPEND:
                FSApp.userManager.userPlayer.addSuspendMatches(((Number)dataValue).intValue());
                break;
            case EVENT_RESPONSE_RELATION_MARRY:
                FSApp.userManager.userRelationships.marry();
                break;
            case EVENT_RESPONSE_HAPPINESS:
                FSApp.userManager.userRelationships.addHappiness(((Number)dataValue).intValue());
                break;
            case EVENT_RESPONSE_UNLOCK_ENDORSE:
                FSApp.userManager.userEndorsements.unlockSlot();
                break;
            case EVENT_RESPONSE_EXP:
                FSApp.userManager.userPlayer.addExp(((Number)dataValue).intValue());
                break;
            case EVENT_RESPONSE_RELATION_HAPPY:
                FSApp.userManager.userRelationships.getRelationship((RelationshipType)dataKey).addHappiness((int)dataValue);
                break;
            case EVENT_RESPONSE_RELATION_REMOVE:
                FSApp.userManager.userRelationships.removeRelationship((RelationshipType)dataKey);
                break;
            case EVENT_RESPONSE_RELATION_DEATH:
                RelationshipType rType = (RelationshipType) dataKey;
                // Parents go through death(), the other listed relationship types are removed
                // outright, and any type not listed is left untouched.
                switch (rType)
                {
                    case RELATION_DAD:
                    case RELATION_MUM:
                        FSApp.userManager.userRelationships.death((RelationshipType)dataKey);
                        break;
                    case RELATION_DOG:
                    case RELATION_CAT:
                    case RELATION_TEAMMATES:
                    case RELATION_FANS:
                    case RELATION_GOLDFISH:
                    case RELATION_HUSBAND:
                    case RELATION_WIFE:
                    case RELATION_COACH:
                    case RELATION_GIRLFRIEND:
                    case RELATION_BOYFRIEND:
                    case RELATION_CHILD:
                    case RELATION_AGENT:
                    case RELATION_CHEMIST:
                    case RELATION_GAMBLE:
                    case RELATION_SOCIAL_MEDIA:
                        FSApp.userManager.userRelationships.removeRelationship(rType);
                        break;
                }
                break;
            case EVENT_RESPONSE_RELATION_ADD:
                RelationshipPerson person = (RelationshipPerson) dataKey;
                // Only adds the person when no relationship of the same type exists, so applying
                // the same action twice adds at most one person.
                if (!FSApp.userManager.userRelationships.hasRelationship(person.rType, true))
                {
                    FSApp.userManager.userRelationships.addRelationship(person);
                }
                break;
            case EVENT_RESPONSE_LIFE_ADD:
                FSApp.userManager.userPlayer.buyLifestyle((LifestyleType) dataValue);
                break;
            case EVENT_RESPONSE_LIFE_REMOVE:
                FSApp.userManager.userPlayer.removeLifestyle((LifestyleType) dataValue);
                break;
            case EVENT_RESPONSE_MANAGER_DROP:
                FSApp.userManager.userPlayer.setMgrDropMatches((int) dataValue);
                break;
             case EVENT_RESPONSE_CHARITY:
                FSApp.userManager.userPlayer.donateToCharity((int) dataValue);
                break;
            case EVENT_RESPONSE_ABILITY_EXP:
                // The ability name stored by initAbility must match one known to abilities for
                // getAbility to find it.
                FSApp.userManager.userPlayer.abilities.getAbility((String) dataKey).addExp((int)dataValue);
                break;
            case EVENT_RESPONSE_GET_FOOTWEAR:
                EquipmentBoot boot = (EquipmentBoot) dataKey;
                FSApp.userManager.userEquipment.buyBoot(boot, true);
                break;
            case EVENT_RESPONSE_AGENT_UPGRADE:
                FSApp.userManager.userPlayer.userAgent.promote((AgentClause) dataValue);
                break;
            case EVENT_RESPONSE_SOCIAL_MEDIA_UPGRADE:
                // Each index from 0 to 4 increments one platform's star count by one; any other
                // value changes nothing.
                switch ((int)dataValue)
                {
                    case 0:
                        FSApp.userManager.userSocialMedia.facebookStars++;
                        break;
                    case 1:
                        FSApp.userManager.userSocialMedia.instagramStars++;
                        break;
                    case 2:
                        FSApp.userManager.userSocialMedia.tiktokStars++;
                        break;
                    case 3:
                        FSApp.userManager.userSocialMedia.twitterStars++;
                        break;
                    case 4:
                        FSApp.userManager.userSocialMedia.youtubeStars++;
                        break;
                }

                break;
            case EVENT_RESPONSE_TRADE_REQUEST:
                // Comparing with Boolean.TRUE means a false or null payload both take the remove
                // path.
                if (Boolean.TRUE.equals(dataValue))
                {
                    FSApp.userManager.userPlayer.tradeRequestAdd();
                }
                else
                {
                    FSApp.userManager.userPlayer.tradeRequestRemove();
                }
                break;
            case EVENT_RESPONSE_SOCIAL_MEDIA_FOLLOWERS:
                // As the final case it needs no break.
                FSApp.userManager.userSocialMedia.addFollowers((int)dataValue);
        }
    }

    public boolean isBad()
    {
        // Cases are EventResponseType ordinals
        switch (respType.ordinal())
        {
            // Because the switch uses positions rather than constant names, inserting or
            // reordering constants in EventResponseType changes which types are judged bad.
            case 1:
            case 6:
            case 7:
            case 8:
            case 23:
                // The cast needs a boxed Integer; for example -5 gives true and 0 gives false.
                return (int) dataValue < 0;
            case 0:
            case 5:
            case 18:
                // longValue accepts any Number, so these types are bad whenever the amount is
                // below zero.
                return ((Number) dataValue).longValue() < 0;
            case 2:
            case 3:
                // For these types a positive amount is the harmful direction: 2 gives true, 0 or a
                // negative gives false.
                return ((Number) dataValue).floatValue() > 0f;
            case 10:
            case 11:
            case 14:
            case 15:
            case 16:
                // These types count as bad whatever their payload.
                return true;
        }

        // Every other position is never bad, so getValueString prefixes its value with a plus.
        return false;
    }
}
