/*
 * Builds a blackmail event whose prices scale with the player's wage and whose outcomes are partly
 * fixed by random rolls made while the event is built. buildEvent looks up a wage from the grid by
 * reputation and derives two prices from it. It then rolls a fans direction and two flags and
 * builds seven responses. Two pairs among them pass complementary flags to
 * initConditionalResponse, so the same button text can carry either a light or a heavy set of
 * actions. isEventTriggered limits the event to players with reputation of at least 50.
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

public class GameEventBlackmailIndecent {
    public static Event buildEvent(Context context, String eventData){
        // The grid result is cast to int, dropping any fraction. The wage depends only on current
        // reputation, so both prices below do too.
        int wage = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());
        // The first response costs half the wage, truncated to int and then passed to Helper for
        // rounding to two significant digits. For a wage of 12345, wage / 2.0f is 6172.5, which
        // becomes 6172 before rounding.
        int moneyForVideo = (int) Helper.roundDownToMostSignificantDigits((int) (wage / 2.0f), 2);
        String moneyForVideoText = Helper.commasToMoney(context, moneyForVideo);
        // The law price is a third of the wage, handled the same way. For a wage of 12345 that is
        // 4115 before rounding. Both law responses charge this same amount.
        int moneyForLaw = (int) Helper.roundDownToMostSignificantDigits((int) (wage / 3.0f), 2);
        String moneyForLawText = Helper.commasToMoney(context, moneyForLaw);
        // The upload response's fans change starts at +1 and a coin flip may turn it into -1.
        // Uploading is therefore equally likely to raise or lower fan happiness by one step.
        int fansChange = 1;
        if(HelperMaths.randomBoolean()){ //Decrease fans
            fansChange = -1;
        }
        // Chooses between the two law responses. When true, the flagged response only costs
        // moneyForLaw. When false, the other one also lowers fan and partner happiness and
        // suspends matches.
        boolean isCaughtInPublicViaReportedCrime = HelperMaths.randomBoolean();
        // Chooses between the two final responses. When this roll succeeds, the flagged one
        // carries no actions. Otherwise the other one applies the heavier list, with fans -2,
        // girlfriend and boyfriend -3, and randomInt(3, 5) suspended matches.
        boolean loveInterestFindsOut = HelperMaths.oneInXChance(3);

        // Every roll, including the randomInt calls inside the action lists, is made once per
        // build. So two builds can differ in flags, fans direction and suspension length, while
        // the prices change only with reputation.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0023),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventMoneyGive",
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0022Resp01Pre),
                                        Arrays.asList(
                                                moneyForVideoText
                                        )
                                ),
                                context.getResources().getString(R.string.Evt0022Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-moneyForVideo)
                                ))
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                isCaughtInPublicViaReportedCrime,
                                "EventLaw",
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0022Resp02Pre),
                                        Arrays.asList(
                                                moneyForLawText
                                        )
                                ),
                                context.getResources().getString(R.string.Evt0022Resp02PostA),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-moneyForLaw)
                                ))
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                !isCaughtInPublicViaReportedCrime,
                                "EventLaw",
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0022Resp02Pre),
                                        Arrays.asList(
                                                moneyForLawText
                                        )
                                ),
                                context.getResources().getString(R.string.Evt0022Resp02PostB),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-moneyForLaw),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -1),
                                        ResponseAction.initSuspendMatches(HelperMaths.randomInt(2, 4)),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, -2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_BOYFRIEND, -2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, -1),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, -1)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventUpload",
                                context.getResources().getString(R.string.Evt0022Resp03Pre),
                                context.getResources().getString(R.string.Evt0022Resp03Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, fansChange)
                                ))
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                loveInterestFindsOut,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0022Resp04Pre),
                                context.getResources().getString(R.string.Evt0022Resp04Post),
                                new ArrayList<>()
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                !loveInterestFindsOut,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0022Resp04Pre),
                                context.getResources().getString(R.string.Evt0022Resp05Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -2),
                                        ResponseAction.initSuspendMatches(HelperMaths.randomInt(3, 5)),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, -3),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_BOYFRIEND, -3),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, -1),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, -1)
                                ))
                        )
                ))
        );
    }

    /**
     * Reputation is checked before the one-in-(40 * WEEKS_IN_YEAR) roll. Because &&
     * short-circuits, the roll is never made for players below 50.
     */
    public static boolean isEventTriggered(){
        return (FSApp.userManager.userPlayer.getReputation() >= 50) &&
                (HelperMaths.oneInXChance(40 * GameGlobals.WEEKS_IN_YEAR));
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
