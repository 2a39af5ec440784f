/*
 * Builds an event in which a random teammate offers to sell the player their next available
 * lifestyle item at a discount, and decides when that event may fire. buildEvent returns null when
 * no item is available. Otherwise it works out three falling offer prices from the item cost and
 * two hidden rolls. It then lays out six responses: an unconditional 75% buy, two pairs of
 * conditional answers whose conditions are opposites, and a no-action decline. pickTeammate
 * supplies the seller named in the title, and isEventTriggered requires the player to have a team
 * before it rolls.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Lifestyle;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ContainChecker;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GameEventLifeSell {

    public static Event buildEvent(Context c, String eventID){

        // A null here means there is nothing to offer, so the method returns null instead of an
        // Event.
        LifestyleItem toBePickedUp = FSApp.userManager.userPlayer.getNextAvailbaleLifestyleItem();

        if(toBePickedUp == null){
            return null;
        }

        // The seller is used only in the title; pickTeammate draws it from the team after removing
        // the user player.
        FootyPlayer sportStarPickedUp = pickTeammate();

        // Lowercased with Locale.UK so the case mapping does not depend on the device's default
        // locale.
        String toBePickedUpMod = FSApp.dataManager.lifestyleHandler
                .getLifestyleTitle(toBePickedUp.key).toLowerCase(Locale.UK);

        // Offers are 75%, 50% and 30% of the item cost, truncated to int and then passed through
        // Helper.roundDownToMostSignificantDigits with 2. For example, a cost of 10000 gives 7500,
        // 5000 and 3000 before that step.
        int offerPrice0Pr = (int) Helper.roundDownToMostSignificantDigits(
                    (int) (toBePickedUp.cost * 0.75f), 2);
        int offerPrice1Pr = (int) Helper.roundDownToMostSignificantDigits(
                (int) (toBePickedUp.cost * 0.50f), 2);
        // A hidden roll with a 0.6 chance decides whether the 50% offer is accepted; it drives
        // responses 1 and 2.
        boolean canSellAtOffer1For00 = HelperMaths.percentChance(0.6f);
        int offerPrice2Pr = (int) Helper.roundDownToMostSignificantDigits(
                (int) (toBePickedUp.cost * 0.30f), 2);
        // A hidden roll with a 0.3 chance decides whether the 30% offer is accepted; it drives
        // responses 3 and 4.
        boolean canSellAtOffer2For30 = HelperMaths.percentChance(0.3f);

        boolean eventCostLimit = GameGlobals.EVENT_COST_AFFORD_ONLY;
        String title = LanguageHelper.get(c.getResources().getString(R.string.Evt0112),
                Arrays.asList(new String[]{
                        sportStarPickedUp.getName(),
                        toBePickedUpMod,
                        Helper.moneyToShorthand(c, toBePickedUp.cost)}));

        // Six slots, all filled below before the array is converted to a list.
        EventResponse[] responses = new EventResponse[6];

        // Always available: pay the 75% price and gain the item.
        String resp0Icon = toBePickedUp.icon;
        String resp0Title = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0112Resp01Pre),
                Arrays.asList(new String[]{
                        Helper.moneyToShorthand(c, offerPrice0Pr)}));
        String resp0Pr = c.getResources().getString(R.string.Evt0112Resp01Post);
        List<ResponseAction> resp0Actions = Arrays.asList(
                ResponseAction.initMoney(-offerPrice0Pr),
                ResponseAction.initLifeStyleAdd(toBePickedUp.key)
        );
        responses[0] = EventResponse.initResponse(c, resp0Icon, resp0Title, resp0Pr, new ArrayList<>(resp0Actions));

        // Responses 1 and 2 share the 50% title but take opposite conditions, so exactly one of
        // them has a true condition. Response 1 buys the item; response 2 has no actions.
        String resp1Icon = toBePickedUp.icon;
        String resp1Title = c.getResources().getString(R.string.Evt0112Resp02Pre);
        resp1Title = LanguageHelper.get(resp1Title,
                Arrays.asList(new String[]{
                        Helper.moneyToShorthand(c, offerPrice1Pr)}));
        String resp1Pr = c.getResources().getString(R.string.Evt0112Resp02Post);
        List<ResponseAction> resp1Actions = Arrays.asList(
                ResponseAction.initMoney(-offerPrice1Pr),
                ResponseAction.initLifeStyleAdd(toBePickedUp.key)
        );
        responses[1] = EventResponse.initConditionalResponse(c, canSellAtOffer1For00, resp1Icon, resp1Title, resp1Pr, new ArrayList<>(resp1Actions));

        String resp2Icon = toBePickedUp.icon;
        String resp2Title = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0112Resp02Pre),
                Arrays.asList(new String[]{
                        Helper.moneyToShorthand(c, offerPrice1Pr)}));
        String resp2Pr = c.getResources().getString(R.string.Evt0112Resp03Post);
        List<ResponseAction> resp2Actions = new ArrayList<>();
        responses[2] = EventResponse.initConditionalResponse(c, !canSellAtOffer1For00, resp2Icon, resp2Title, resp2Pr, new ArrayList<>(resp2Actions));

        // Responses 3 and 4 repeat the pattern for the 30% offer; the accepted version also lowers
        // teammate happiness by 1.
        String resp3Icon = toBePickedUp.icon;
        String resp3Title = c.getResources().getString(R.string.Evt0112Resp04Pre);
        resp3Title = LanguageHelper.get(resp3Title,
                Arrays.asList(new String[]{
                        Helper.moneyToShorthand(c, offerPrice2Pr)}));
        String resp3Pr = c.getResources().getString(R.string.Evt0112Resp04Post);
        List<ResponseAction> resp3Actions = Arrays.asList(
                ResponseAction.initMoney(-offerPrice2Pr),
                ResponseAction.initLifeStyleAdd(toBePickedUp.key),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -1));
        responses[3] = EventResponse.initConditionalResponse(c, canSellAtOffer2For30, resp3Icon, resp3Title, resp3Pr, new ArrayList<>(resp3Actions));

        String resp4Icon = toBePickedUp.icon;
        String resp4Title = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0112Resp04Pre),
                Arrays.asList(new String[]{
                        Helper.moneyToShorthand(c, offerPrice2Pr)}));
        String resp4Pr = c.getResources().getString(R.string.Evt0112Resp05Post);
        List<ResponseAction> resp4Actions = new ArrayList<>();
        responses[4] = EventResponse.initConditionalResponse(c, !canSellAtOffer2For30, resp4Icon, resp4Title, resp4Pr, new ArrayList<>(resp4Actions));

        // Always-available decline with an empty action list.
        String resp5Icon = "EventNo";
        String resp5Title = c.getResources().getString(R.string.Evt0112Resp06Pre);
        String resp5Pr = c.getResources().getString(R.string.Evt0112Resp06Post);
        responses[5] = EventResponse.initResponse(c, resp5Icon, resp5Title, resp5Pr, new ArrayList<>());

        // Arrays.asList is a fixed-size view of the array, so its contents are copied into an
        // ArrayList for the Event.
        List<EventResponse> respList = Arrays.asList(responses);
        ArrayList<EventResponse> impList = new ArrayList<>(respList);

        Event event = new Event(eventCostLimit, title, impList);
        return event;

    }

    /**
     * Requires a team, which pickTeammate reads through userPlayer.team, and then a one in (weeks
     * in a year × 10) roll. The && stops at the team check, so no roll is made when the player has
     * no team.
     */
    public static boolean isEventTriggered(){
        return FSApp.userManager.userPlayer.hasTeam()
                && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 10);
    }

    /**
     * Always false for this event.
     */
    public static boolean isMultipleAllowed(){
        return false;
    }

    /**
     * Takes the team's player list, removes the user player from it with ContainChecker.remove,
     * and returns the first entry of a one-item random pick, so the user is excluded before the
     * choice.
     */
    public static FootyPlayer pickTeammate(){
        ArrayList<FootyPlayer> players = FSApp.userManager.userPlayer.team.getPlayers();
        ContainChecker.remove(players, FSApp.userManager.userPlayer);
        FootyPlayer sportStarPickedUp = HelperMaths.pickRandomFromArray(players, 1).get(0);
        return sportStarPickedUp;
    }

}
