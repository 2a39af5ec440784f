/*
 * Builds a blackmail scenario for the user player and decides whether it fires. isEventTriggered
 * needs a reputation of 50 or more and a random roll. buildEvent looks up the player's wage from
 * reputation and derives two payment sizes from it. It then rolls three random flags and puts six
 * EventResponse entries into an Event. The flags are rolled once, when the event is built, so the
 * outcome is fixed before the player picks a response. Responses 1/2 and 4/5 are pairs that take
 * opposite flags, and all money, fan and suspension effects are given as ResponseAction lists
 * rather than applied here.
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

public class GameEventBlackmailAssault {
    public static boolean isEventTriggered() {
        // The reputation check comes first, so the random roll only runs when reputation is at
        // least 50; the odds argument is WEEKS_IN_YEAR * 40, the largest among these events.
        if(FSApp.userManager.userPlayer.getReputation() >= 50 && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 40)) { return true;}
        return false;
    }


    /**
     * Returns false unconditionally, whereas the drug test and extra practise events return true.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }


    // Build Event

    public static Event buildEvent(Context context, String parameter) {
        // Calculate scenario variables
        int wagePer4Weeks = (int)FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());
        // Half the four-week wage, computed as a float and truncated to int before rounding; e.g.
        // a wage of 10,001 gives 5000.5, truncated to 5000, which is then passed to
        // roundDownToMostSignificantDigits with 2.
        int decentWageRounded = (int)Helper.roundDownToMostSignificantDigits((int)(wagePer4Weeks / 2.0f), 2);

        String paymentStringPaid = Helper.commasToMoney(context, decentWageRounded);

        // The quarter-wage amount used by both police responses; with the same 10,001 wage this
        // starts from 2500.25, truncated to 2500.
        int paymentFTamount = (int)Helper.roundDownToMostSignificantDigits((int)(wagePer4Weeks / 4.0f), 2);
        String paymentFTstring = Helper.commasToMoney(context, paymentFTamount);

        // A random sign, -1 or +1, used as the fans change of the upload response, so that choice
        // can go either way.
        final int upDownMod = (HelperMaths.randomBoolean() == true ? -1 : 1);
        // Decides which of responses 1 and 2 gets a true condition.
        final boolean policeCaught = (HelperMaths.randomBoolean());
        // Used as the condition of response 4 and negated for response 5.
        final boolean survivedAssault = (HelperMaths.oneInXChance(3));


        final boolean cost = GameGlobals.EVENT_COST_AFFORD_ONLY;

        String textScenario = context.getResources().getString(R.string.Evt0022);


        // Six slots filled by index; the array order becomes the order of the response list.
        EventResponse responses[] = new EventResponse[6];
        responses[0] = EventResponse.initResponse(context, "EventMoneyGive",
                LanguageHelper.get(context.getResources().getString(R.string.Evt0022Resp01Pre), Arrays.asList(paymentStringPaid)),
                context.getResources().getString(R.string.Evt0022Resp01Post),
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-decentWageRounded)
                )));

        responses[1] = EventResponse.initConditionalResponse(context, policeCaught, "EventLaw",
                LanguageHelper.get(context.getResources().getString(R.string.Evt0022Resp02Pre), Arrays.asList(paymentFTstring)),
                context.getResources().getString(R.string.Evt0022Resp02PostA),
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-paymentFTamount)
                ))
        );

        // Same pre text and quarter payment as response 1, but with the opposite flag and extra
        // penalties: a fans drop of 1 and a suspension of randomInt(2,4) matches.
        responses[2] = EventResponse.initConditionalResponse(context, !policeCaught, "EventLaw",
                LanguageHelper.get(context.getResources().getString(R.string.Evt0022Resp02Pre), Arrays.asList(paymentFTstring)),
                context.getResources().getString(R.string.Evt0022Resp02PostB),
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-paymentFTamount),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -1),
                        ResponseAction.initSuspendMatches(HelperMaths.randomInt(2,4))
                ))
        );

        responses[3] = EventResponse.initResponse(context, "EventUpload",
                context.getResources().getString(R.string.Evt0022Resp03Pre),
                context.getResources().getString(R.string.Evt0022Resp03Post),
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, upDownMod)
                ))
        );

        responses[4] = EventResponse.initConditionalResponse(context, survivedAssault, "EventNo",
                context.getResources().getString(R.string.Evt0022Resp04Pre),
                context.getResources().getString(R.string.Evt0022Resp04Post),
                new ArrayList<ResponseAction>()
        );


        // Shares response 4's pre text; the opposite flag adds a fans drop of 2 and a suspension
        // of randomInt(3,5) matches.
        responses[5] = EventResponse.initConditionalResponse(context, !survivedAssault, "EventNo",
                context.getResources().getString(R.string.Evt0022Resp04Pre),
                context.getResources().getString(R.string.Evt0022Resp05Post),
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -2),
                        ResponseAction.initSuspendMatches(HelperMaths.randomInt(3,5))
                ))
        );


        return new Event(cost, textScenario, new ArrayList<EventResponse>(
                Arrays.asList(responses)
        ));

    }

}
