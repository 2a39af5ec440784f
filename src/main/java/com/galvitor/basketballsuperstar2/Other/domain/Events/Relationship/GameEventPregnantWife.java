/*
 * Builds a pregnancy decision for the player's living wife and decides when it may fire.
 * isEventTriggered checks the player's age, whether a birth result is already scheduled, whether a
 * wife exists and is alive, a random roll, and whether there is no child. buildEvent then prices
 * the event from reputation and offers responses whose callbacks mark the wife pregnant and
 * schedule GameEventPregnantBirthResult. isEventTriggered also checks for that scheduled event, so
 * a pending birth blocks a second pregnancy.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class GameEventPregnantWife
{
    public static Event buildEvent(Context context, String relationPersonId)
    {
        RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_WIFE);
        // Rolled once per build, before the early returns. The two conditional responses below
        // receive this flag and its negation, so they always get opposite values.
        boolean conditionTrue = HelperMaths.percentChance(0.1f);

        // With no wife, or a dead one below, no event is built, so callers must handle a null
        // Event.
        if(person == null)
            return null;

        if(!person.alive)
            return null;

        //Data
        float reputation = FSApp.userManager.userPlayer.getReputation();

        int minAmount = 5000;
        int maxAmount = 100000;
        // Cost grows with reputation from 5,000 to 100,000. If map interpolates linearly,
        // reputation at half of MAX_REPUTATION_LEVEL gives 52,500, and zero reputation gives
        // 5,000.
        int cost = (int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, minAmount, maxAmount);

        int sigDigits = 1;
        // Keeps one significant digit, rounding down, so 52,500 becomes 50,000 and 5,000 stays
        // 5,000.
        cost = (int) Helper.roundDownToMostSignificantDigits(cost, sigDigits);

        // The delay is counted in weeks: nine months' worth before the birth result arrives.
        int delay = GameGlobals.WEEKS_IN_MONTH * 9;
        boolean requirement = GameGlobals.EVENT_COST_ANY;
        // Fills the Evt0070 template with the wife's title in lowercase and the cost in shorthand.
        String title = LanguageHelper.get(context.getResources().getString(R.string.Evt0070), Arrays.asList(person.getTitle(context).toLowerCase(Locale.UK), Helper.moneyToShorthand(context, cost)));
        EventResponse[] responses = new EventResponse[]
                {
                        EventResponse.initResponse(context, "EventHappy", context.getResources().getString(R.string.Evt0070Resp01Pre), context.getResources().getString(R.string.Evt0070Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-cost), ResponseAction.initHappiness(50), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 10))), () ->
                            {
                                // Marking her pregnant and scheduling the birth result together
                                // keeps isEventTriggered's scheduled-event check in step with the
                                // wife's state.
                                person.pregnant();

                                FSApp.userManager.userEvents.addEventScheduled("GameEventPregnantBirthResult", "", delay);
                            }),
                        EventResponse.initResponse(context, "EventAngry", context.getResources().getString(R.string.Evt0070Resp02Pre), context.getResources().getString(R.string.Evt0070Resp02Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-cost), ResponseAction.initHappiness(-25), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, -6))), () ->
                            {
                                person.pregnant();

                                FSApp.userManager.userEvents.addEventScheduled("GameEventPregnantBirthResult", "", delay);
                            } ),
                        EventResponse.initConditionalResponse(context, !conditionTrue, "EventAbortion", context.getResources().getString(R.string.Evt0070Resp03Pre), context.getResources().getString(R.string.Evt0070Resp06Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-cost), ResponseAction.initHappiness(-40), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, -15))), () ->
                            {
                                person.pregnant();

                                FSApp.userManager.userEvents.addEventScheduled("GameEventPregnantBirthResult", "", delay);
                            }),
                        EventResponse.initConditionalResponse(context, conditionTrue, "EventAbortion", context.getResources().getString(R.string.Evt0070Resp04Pre), context.getResources().getString(R.string.Evt0070Resp04Post), new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(-20), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, -8))))
                };

        Event event = new Event(requirement, title, new ArrayList<>(Arrays.asList(responses)));
        return event;
    }

    public static boolean isMultipleAllowed()
    {
        return true;
    }

    public static boolean isEventTriggered()
    {
        // The plain state checks run first, and the random roll below happens only once they pass.
        if(FSApp.userManager.userPlayer.age < 23)
            return false;

        if(FSApp.userManager.userEvents.isEventScheduled("GameEventPregnantBirthResult")) //don't become pregnant twice
            return false;

        RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_WIFE);
        if(person == null)
            return false;

        if(!person.alive)
            return false;

        // This is a one-in-(WEEKS_IN_YEAR*4) roll. The child check on the next line is evaluated
        // whatever the roll's outcome, and both must hold.
        boolean first = HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*4);
        boolean second = !FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_CHILD, true);

        return (first && second);
    }
}
