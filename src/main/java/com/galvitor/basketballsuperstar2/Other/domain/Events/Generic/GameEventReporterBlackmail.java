/*
 * Creates a reporter blackmail event for a user player who is not suspended and has had drugs in
 * the system for exactly two weeks. buildEvent derives a payment from the wage lookup and a
 * smaller fine from half of it. It then draws four independent flags, each choosing between two
 * variants of a response pair. Paying variants deduct money, and the false-flag variant of each
 * paying pair also carries a callback that schedules a follow-up event. The defiant and refusing
 * variants either raise happiness or apply fan loss, a four-match suspension and the fine.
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

public class GameEventReporterBlackmail {
    public static boolean isEventTriggered() {
        // Suspension is checked before anything else, so a suspended player never gets this event
        // and no random draw is made.
        if(FSApp.userManager.userPlayer.isSuspended()) {
            return false;
        }

        // Only a count of exactly 2 qualifies, and the percentChance(.15f) draw is skipped by
        // short-circuiting for any other count.
        if(FSApp.userManager.userPlayer.getDrugInSystemWeeks() == 2
                && HelperMaths.percentChance(.15f)) {
            return true;
        }

        return false;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(final Context context, String data) {

        // The (int) cast truncates the wage lookup before it is tripled, so 1000.7 gives 3000
        // rather than 3002.
        int moneyValue = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation()) * 3;
        moneyValue = (int) Helper.roundDownToMostSignificantDigits(moneyValue, 2);
        // moneyValue / 2 is integer division, so an odd value loses its half before rounding: 375
        // / 2 gives 187. The fine is used by the second paying pair and by all four penalty
        // actions.
        final int fineMoneyValue = (int) Helper.roundDownToMostSignificantDigits(moneyValue / 2, 2);

        // Four independent draws, one per response pair; each pair takes a flag and its negation,
        // so the two members of a pair always get opposite flags.
        final boolean yesG1 = HelperMaths.percentChance(.9f);
        final boolean yesG2 = HelperMaths.percentChance(.7f);
        final boolean yesRu1 = HelperMaths.percentChance(.4f);
        final boolean yesRu2 = HelperMaths.percentChance(.4f);

        // Drawn once so both scheduling callbacks pass the same value, between half of
        // WEEKS_IN_YEAR (integer division) and twice it, as given to randomInt.
        final int eventTriggered = HelperMaths.randomInt(GameGlobals.WEEKS_IN_YEAR / 2, GameGlobals.WEEKS_IN_YEAR * 2);

        // The first two pairs reuse the Resp01 and Resp02 texts: the first is filled with the
        // shorthand of moneyValue, the second with fineMoneyValue, and each deducts the amount it
        // shows. Both penalty variants pass the negated fine to initFine alongside the four-match
        // suspension and fan loss.
        final Event ev = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0052),
                new ArrayList<EventResponse>(Arrays.asList(new EventResponse[]{
                    EventResponse.initConditionalResponse(context,
                        yesG1, "EventMoneyGive",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0052Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, moneyValue))),
                            context.getResources().getString(R.string.Evt0052Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                    ResponseAction.initMoney(-moneyValue),
                            }))),
                EventResponse.initConditionalResponse(context,
                        !yesG1, "EventMoneyGive",
                        LanguageHelper.get(context.getResources().getString(R.string.Evt0052Resp02Pre), Arrays.asList(Helper.moneyToShorthand(context, moneyValue))),
                    context.getResources().getString(R.string.Evt0052Resp02Post),
                    new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                            ResponseAction.initMoney(-moneyValue),
                    })),() -> {
                        // Callback attached only to the !yesG1 variant. It schedules the event
                        // named GameEventReporterBlackmailResult with empty data, passing
                        // eventTriggered; the yesG1 variant has no callback, so paying there
                        // schedules nothing.
                        FSApp.userManager.userEvents.addEventScheduled("GameEventReporterBlackmailResult", "", eventTriggered);
                    }),
                    EventResponse.initConditionalResponse(context,
                            yesG2, "EventMoneyGive",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0052Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, fineMoneyValue))),
                            context.getResources().getString(R.string.Evt0052Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                    ResponseAction.initMoney(-fineMoneyValue),
                            }))),
                    EventResponse.initConditionalResponse(context,
                            !yesG2, "EventMoneyGive",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0052Resp02Pre), Arrays.asList(Helper.moneyToShorthand(context, fineMoneyValue))),
                            context.getResources().getString(R.string.Evt0052Resp02Post),
                            new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                    ResponseAction.initMoney(-fineMoneyValue),
                            })),() -> {
                        // Same scheduling call as the first pair's callback, with the same
                        // eventTriggered value, attached to the !yesG2 variant of the smaller
                        // payment.
                        FSApp.userManager.userEvents.addEventScheduled("GameEventReporterBlackmailResult", "", eventTriggered);
                    }),
                    EventResponse.initConditionalResponse(context,
                        yesRu1, "EventMiddleFinger", context.getResources().getString(R.string.Evt0052Resp03Pre),
                        context.getResources().getString(R.string.Evt0052Resp03Post),
                        new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                ResponseAction.initHappiness(50),
                        }))),
                    EventResponse.initConditionalResponse(context,
                            !yesRu1, "EventMiddleFinger", context.getResources().getString(R.string.Evt0052Resp04Pre),
                            context.getResources().getString(R.string.Evt0052Resp04Post),
                            new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                    ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -2),
                                    ResponseAction.initSuspendMatches(4),
                                    ResponseAction.initFine(-fineMoneyValue),
                            }))),
                    EventResponse.initConditionalResponse(context,
                            yesRu2, "EventNo", context.getResources().getString(R.string.Evt0052Resp05Pre),
                            context.getResources().getString(R.string.Evt0052Resp05Post),
                            new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                    ResponseAction.initHappiness(10),
                            }))),
                    EventResponse.initConditionalResponse(context,
                           !yesRu2, "EventNo", context.getResources().getString(R.string.Evt0052Resp06Pre),
                            context.getResources().getString(R.string.Evt0052Resp06Post),
                            new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                    ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -2),
                                    ResponseAction.initSuspendMatches(4),
                                    ResponseAction.initFine(-fineMoneyValue),
                            }))),
        }))
        );

        return ev;
    }
}
