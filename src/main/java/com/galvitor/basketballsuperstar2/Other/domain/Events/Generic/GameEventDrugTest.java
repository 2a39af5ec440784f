/*
 * Decides whether a drug test scenario fires and builds it. The test only triggers for a player
 * who is on a team, has a reputation of at least 15 and is not suspended. buildEvent reads how
 * many weeks drugs stay in the player's system and turns that into a pass flag, a warning text, a
 * fine, a fan loss and a suspension length. It then offers five responses: two test outcomes with
 * opposite conditions, a refusal, and two payment outcomes with opposite conditions. The two test
 * outcomes also carry callbacks that add one to the passed or failed stats counter.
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

public class GameEventDrugTest {

    public static boolean isEventTriggered() {

        // Player is not in a team
        if(FSApp.userManager.userPlayer.hasTeam() == false) { return false; }

        // Reputation is truncated to int and used both for the threshold below and as the map
        // input.
        int fame = (int) FSApp.userManager.userPlayer.getReputation();
        // Maps fame from the source range 0..MAX_REPUTATION_LEVEL onto the range WEEKS_IN_YEAR * 5
        // .. WEEKS_IN_YEAR - WEEKS_IN_YEAR / 3, and the result becomes the roll's odds argument;
        // the inner division is integer division.
        int chanceModifier = (int)HelperMaths.map(fame, 0, GameGlobals.MAX_REPUTATION_LEVEL, GameGlobals.WEEKS_IN_YEAR * 5, GameGlobals.WEEKS_IN_YEAR - (GameGlobals.WEEKS_IN_YEAR / 3));
        // Needs fame of at least 15 and no current suspension; the roll runs last, only when both
        // checks pass.
        if(fame >= 15 && FSApp.userManager.userPlayer.isSuspended() == false && HelperMaths.oneInXChance(chanceModifier)) { return true;}
        return false;
    }


    /**
     * Returns true, unlike the blackmail and CPU game events.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }


    // Build Event

    public static Event buildEvent(Context context, String parameter) {
        // Calculate scenario variables
        final int drugsWeeksInSystem = FSApp.userManager.userPlayer.getDrugInSystemWeeks();
        int wage = (int)FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());

        // The fine maps 1..5 drug weeks onto 2..8 times the wage. It is computed even when the
        // test is passed, because the refusal and the second payment response use it too.
        final int fineAmount_FT_no = (int)Helper.roundDownToMostSignificantDigits(
                (int)(HelperMaths.map(drugsWeeksInSystem, 1, 5, wage * 2, wage * 8)), 2
        );
        // Fan loss maps the same 1..5 week range onto 1..5 points.
        int fanLoss = (int)HelperMaths.map(drugsWeeksInSystem, 1, 5, 1, 5);

        String event1Warning = "";
        boolean didWePass = false;
        int suspendNumWeeks = 0;

        // Zero or one week passes with only a warning text; two and three weeks fail with
        // suspensions of 4 and 6, and the else branch catches every other value, including counts
        // above 3 and negatives, with 8.
        if(drugsWeeksInSystem == 0) {
            event1Warning = context.getString(R.string.Evt0036Resp01PostA);
            didWePass = true;
        } else if(drugsWeeksInSystem == 1) {
            event1Warning = context.getString(R.string.Evt0036Resp01PostB);
            didWePass = true;
        } else if(drugsWeeksInSystem == 2) {
            event1Warning = context.getString(R.string.Evt0036Resp01PostC);
            suspendNumWeeks = 4 * 1;
            didWePass = false;
        } else if(drugsWeeksInSystem == 3) {
            event1Warning = context.getString(R.string.Evt0036Resp01PostD);
            suspendNumWeeks = 6 * 1;
            didWePass = false;
        } else {
            event1Warning = context.getString(R.string.Evt0036Resp01PostE);
            suspendNumWeeks = 8 * 1;
            didWePass = false;
        }

        // Decides which payment response is active; it is true when randomInt(0, 10) returns a
        // value below 6.
        boolean badPayment = (HelperMaths.randomInt(0, 10) < 6 ? true : false);


        // Half the wage by integer division before rounding; it is shown with moneyToShorthand
        // rather than the commasToMoney used by the other events.
        int payment = (int)Helper.roundDownToMostSignificantDigits(wage / 2, 2);
        String paymentString = Helper.moneyToShorthand(context, payment);


        final boolean cost = GameGlobals.EVENT_COST_AFFORD_ONLY;

        String textScenario = context.getResources().getString(R.string.Evt0036);


        EventResponse responses[] = new EventResponse[5];

        // The passed and failed outcomes share the pre text and use the chosen warning as post
        // text, with opposite conditions on didWePass.
        responses[0] = EventResponse.initConditionalResponse(context, didWePass == true, "EventDrugTest",
                context.getResources().getString(R.string.Evt0036Resp01Pre),
                event1Warning,
                new ArrayList<ResponseAction>(),
                () -> {
                    // The callback given with the passed outcome adds one to the passed-test
                    // statistic.
                    FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_DRUG_TEST_PASSED, 1);
                }
        );

        // Failure applies the full fine, the suspension length chosen above and the mapped fan
        // loss.
        responses[1] = EventResponse.initConditionalResponse(context, didWePass == false, "EventDrugTest",
                context.getResources().getString(R.string.Evt0036Resp01Pre),
                event1Warning,
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initFine(-fineAmount_FT_no),
                        ResponseAction.initSuspendMatches(suspendNumWeeks),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -fanLoss)
                )),
                () -> {
                    FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_DRUG_TEST_FAILED, 1);
                }
        );

        // An unconditional refusal: half the fine, a suspension of randomInt(4, 9) and a fixed
        // fans drop of 2.
        responses[2] = EventResponse.initResponse(context, "EventNo",
                context.getResources().getString(R.string.Evt0036Resp02Pre),
                context.getResources().getString(R.string.Evt0036Resp02Post),
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initFine(-(fineAmount_FT_no / 2)),
                        ResponseAction.initSuspendMatches(HelperMaths.randomInt(4, 9)),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -2)
                ))
        );

        // When badPayment is true, only the payment is deducted.
        responses[3] = EventResponse.initConditionalResponse(context, badPayment == true, "EventMoneyGive",
                LanguageHelper.get(context.getResources().getString(R.string.Evt0036Resp03Pre), Arrays.asList(paymentString)),
                context.getResources().getString(R.string.Evt0036Resp03PostA),
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-payment)
                ))
        );

        // When badPayment is false, the payment is not deducted; instead the full fine, a
        // suspension of randomInt(4,13) and a fans drop of 3 apply.
        responses[4] = EventResponse.initConditionalResponse(context, badPayment == false, "EventMoneyGive",
                LanguageHelper.get(context.getResources().getString(R.string.Evt0036Resp03Pre), Arrays.asList(paymentString)),
                context.getResources().getString(R.string.Evt0036Resp03PostB),
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initFine(-fineAmount_FT_no),
                        ResponseAction.initSuspendMatches(HelperMaths.randomInt(4,13)),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -3)
                ))
        );

        return new Event(cost, textScenario, new ArrayList<EventResponse>(
                Arrays.asList(responses)
        ));
    }



}
