/*
 * Offers the user player a paid movie cameo once reputation is very high. isEventTriggered gates
 * the offer on reputation and a rare random draw. buildEvent then sizes the fee from the wage
 * lookup times a random multiplier. It builds four responses: two grant the fee with relationship
 * changes and skipped practice, one conditional alternative has no actions, and the last trades
 * the fee for gains on four randomly chosen abilities.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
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
import java.util.Collections;

public class GameEventMovieCameo {
    public static boolean isEventTriggered() {
        // Reputation is tested first, so the one-in-(WEEKS_IN_YEAR*5) draw is only made when
        // reputation is at least 96; below that the method returns false with no random call.
        if(FSApp.userManager.userPlayer.getReputation() >= 96
                && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*5)) {
            return true;
        }

        return false;
    }

    /**
     * Constant false for this event, independent of player state.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(final Context context, String data) {

        // The (int) cast binds to the lookup result before the randomInt(4, 7) multiplier, so a
        // fractional wage is truncated first: a lookup of 1234.9 times 5 gives 6170, not 6174.
        int moneyValue = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation()) * HelperMaths.randomInt(4, 7);
        // The rounded value is both the amount shown in the event text and the amount paid by the
        // two fee-granting responses, so they always agree.
        moneyValue = (int) Helper.roundDownToMostSignificantDigits(moneyValue, 1);

        // One draw feeds the second and third responses as isYes and !isYes, so those two always
        // receive opposite flags.
        boolean isYes = HelperMaths.randomBoolean();

        // The pool combines basketball and physical ability keys, and the last response reads its
        // first four entries, so the combined list must hold at least four keys or get throws
        // IndexOutOfBoundsException.
        ArrayList<String> oAbilities = new ArrayList<>();
        oAbilities.addAll(UserAbilities.listOfBasketballAbilityKeys(context, false));
        oAbilities.addAll(UserAbilities.listOfPhysicalAbilityKeys(context, false));
        // Shuffling makes the ability rewards random; the largest gain, 6, goes to whichever key
        // lands at index 0.
        Collections.shuffle(oAbilities);

        // nextValue is post-incremented inside the array initializer, which Java evaluates left to
        // right, so the four initAbility calls read indices 0, 1, 2 and 3 with gains 6, 4, 2 and
        // 1.
        int nextValue = 0;
        final int nextAbilityId = 0;

        // Relationship changes are drawn here by randomInt while the event is built, so each
        // response carries fixed amounts. The first response skips two practices and the
        // conditional second skips one, with otherwise the same kinds of action.
        final Event ev = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0121), Arrays.asList(Helper.commasToMoney(context, moneyValue))),
                new ArrayList<EventResponse>(Arrays.asList(new EventResponse[]{
                    EventResponse.initResponse(context,
                            "EventMovieCamera",
                            context.getResources().getString(R.string.Evt0121Resp01Pre),
                            context.getResources().getString(R.string.Evt0121Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                    ResponseAction.initMoney(moneyValue),
                                    ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, HelperMaths.randomInt(-2, 1)),
                                    ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, HelperMaths.randomInt(-1, 1)),
                                    ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, HelperMaths.randomInt(-1, 1)),
                                    ResponseAction.initPractiseSkip(2),
                            }))),
                    EventResponse.initConditionalResponse(context,
                            isYes, "EventMovieCamera", context.getResources().getString(R.string.Evt0121Resp02Pre),
                            context.getResources().getString(R.string.Evt0121Resp02Post),
                            new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                    ResponseAction.initMoney(moneyValue),
                                    ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, HelperMaths.randomInt(-2, 1)),
                                    ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, HelperMaths.randomInt(-1, 1)),
                                    ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, HelperMaths.randomInt(-1, 1)),
                                    ResponseAction.initPractiseSkip(1),
                            }))),
                    EventResponse.initConditionalResponse(context,
                            !isYes, "EventMovieCamera", context.getResources().getString(R.string.Evt0121Resp03Pre),
                            context.getResources().getString(R.string.Evt0121Resp03Post),
                            new ArrayList<ResponseAction>()),
                    EventResponse.initResponse(context,
                            "EventNo",
                            context.getResources().getString(R.string.Evt0121Resp04Pre),
                            context.getResources().getString(R.string.Evt0121Resp04Post),
                            new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                    ResponseAction.initAbility(oAbilities.get(nextAbilityId + (nextValue++)), 6),
                                    ResponseAction.initAbility(oAbilities.get(nextAbilityId + (nextValue++)), 4),
                                    ResponseAction.initAbility(oAbilities.get(nextAbilityId + (nextValue++)), 2),
                                    ResponseAction.initAbility(oAbilities.get(nextAbilityId + (nextValue++)), 1),
                            })))
                }))
        );

        return ev;
    }
}
