/*
 * Presents a threat against the player with four possible responses. Each response applies its
 * immediate rewards or costs, then rolls its own chance of scheduling GameEventThreatResult a few
 * weeks later. The follow-up carries no parameter, because GameEventThreatResult ignores its
 * taskParam. Prices and follower gains are fixed or random rather than wage-based. The trigger
 * needs both a rare random draw and a minimum reputation.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventThreat {

    public static Event buildEvent(Context context, String taskParam) {
        // The flat 10000 cost is charged only by the CCTV response, and the event is marked
        // EVENT_COST_AFFORD_ONLY.
        int cost1 = 10000;
        // This is drawn once per build, so the follower count that the social-media response
        // grants is fixed when the event is created, not when the player picks that response.
        int followersGained = HelperMaths.randomInt(5000, 20000);
        String cost1Str = Helper.moneyToShorthand(context, cost1);

        // Each response carries its own chance of the threat being carried out a few weeks later
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0142),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context, "EventCCTV",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0142Resp01Pre),
                                        Arrays.asList(cost1Str)),
                                context.getResources().getString(R.string.Evt0142Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(cost1 * -1),
                                        ResponseAction.initHappiness(20),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 4),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, 4)
                                )), () -> {if(HelperMaths.percentChance(0.05f)){
                                        // This is empty because GameEventThreatResult.buildEvent
                                        // never reads taskParam.
                                        String eventParam = "";
                                        // The delay in weeks comes from HelperMaths.randomInt(2,
                                        // 5), and all four responses use this same range.
                                        int numberOfWeeks = HelperMaths.randomInt(2, 5);
                                        FSApp.userManager.userEvents.addEventScheduled("GameEventThreatResult", eventParam, numberOfWeeks);
                        }}),
                        EventResponse.initResponse(context, "EventPolice",
                                context.getResources().getString(R.string.Evt0142Resp02Pre),
                                context.getResources().getString(R.string.Evt0142Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initHappiness(-10)
                                )), () -> {if(HelperMaths.percentChance(0.2f)){
                                        // Police response: it passes 0.2f to percentChance, four
                                        // times the CCTV response's 0.05f, and it costs 10
                                        // happiness with no cash charge.
                                        String eventParam = "";
                                        int numberOfWeeks = HelperMaths.randomInt(2, 5);
                                        FSApp.userManager.userEvents.addEventScheduled("GameEventThreatResult", eventParam, numberOfWeeks);
                            }}),
                        EventResponse.initResponse(context, "EventSocialMedia",
                                context.getResources().getString(R.string.Evt0142Resp03Pre),
                                context.getResources().getString(R.string.Evt0142Resp03Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 4),
                                        ResponseAction.initHappiness(25),
                                        ResponseAction.initSocialMediaFollowers(followersGained)
                                )), () -> {if(HelperMaths.percentChance(0.1f)){
                                    // Social-media response: it passes 0.1f, and it also gives
                                    // fans relationship +4, happiness +25 and the followers drawn
                                    // above.
                                    String eventParam = "";
                                    int numberOfWeeks = HelperMaths.randomInt(2, 5);
                                    FSApp.userManager.userEvents.addEventScheduled("GameEventThreatResult", eventParam, numberOfWeeks);
                            }}),
                        EventResponse.initResponse(context, "EventBin",
                                context.getResources().getString(R.string.Evt0142Resp04Pre),
                                context.getResources().getString(R.string.Evt0142Resp04Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 5)
                                )), () -> {if(HelperMaths.percentChance(0.25f)){
                                    // Bin response: it passes the largest value of the four,
                                    // 0.25f, in exchange for only a confidence gain of 5.
                                    String eventParam = "";
                                    int numberOfWeeks = HelperMaths.randomInt(2, 5);
                                    FSApp.userManager.userEvents.addEventScheduled("GameEventThreatResult", eventParam, numberOfWeeks);
                    }})
        )));
    }

    public static boolean isEventTriggered() {
        // Reputation must be at least 50. The random draw runs first, so reputation is read only
        // when the one-in-(WEEKS_IN_YEAR * 30) draw succeeds.
        float reputationThreshold = 50.0f;
        // 30 Year rarity
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 30)
                && FSApp.userManager.userPlayer.getReputation() >= reputationThreshold;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
