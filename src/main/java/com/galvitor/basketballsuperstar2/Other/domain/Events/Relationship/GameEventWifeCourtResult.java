/*
 * Resolves the court case that GameEventWifeCourt schedules, decoding the teammate uuid and the
 * fee from the extra string and rolling whether the case succeeds. The success flag is decided
 * once in buildEvent and feeds two conditional responses with opposite conditions, so exactly one
 * of them has its condition true. Success refunds the fee plus a fixed sum and pleases the wife;
 * failure only lowers her happiness.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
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

public class GameEventWifeCourtResult {

    /**
     * Always returns false, so this check never starts the event; it arrives through the scheduled
     * entry that GameEventWifeCourt adds.
     */
    public static boolean isEventTriggered() {
        return false;
    }


    public static Event buildEvent(final Context context, String extra) {
        // extra is "<player uuid>|<fee paid>"
        String[] parts = extra.split("\\|");
        // split takes a regex, so the pipe is escaped. A string with no pipe leaves parts with one
        // element and parts[1] throws ArrayIndexOutOfBoundsException, and a non-numeric part makes
        // parseInt throw NumberFormatException.
        int playerUUID = Integer.parseInt(parts[0]);
        int fee = Integer.parseInt(parts[1]);

        // The teammate may no longer be found by uuid, in which case null is returned instead of
        // an Event.
        final FootyPlayer player = FSApp.userManager.gameData.getFootyPlayerWithUUID(playerUUID);
        if(player == null) {
            return null;
        }

        // On success the fee comes back together with 2500000, for example 250000 + 2500000 =
        // 2750000, though the response text only shows the 2500000 part.
        int moneyTotal = fee + 2500000;
        boolean success;
        // Higher fees get higher percentChance arguments: 0.75f for 500000, 0.5f for 250000 and
        // 0.25f for any other fee, including 100000.
        if(fee == 500000) {
            success = HelperMaths.percentChance(0.75f);
        } else if (fee == 250000) {
            success = HelperMaths.percentChance(0.5f);
        } else {
            success = HelperMaths.percentChance(0.25f);
        }


        // The failure branch applies only a -5 wife happiness change, so the fee deducted earlier
        // is not returned.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0123), Arrays.asList(player.getName())),
                new ArrayList<>(
                    Arrays.asList(
                            EventResponse.initConditionalResponse(
                                    context,
                                    success,
                                    "EventJury",
                                    context.getResources().getString(R.string.Evt0123Resp01Pre),
                                    LanguageHelper.get(context.getResources().getString(R.string.Evt0123Resp01Post),Arrays.asList(Helper.moneyToShorthand(context,2500000))),
                                    new ArrayList<>(Arrays.asList(
                                            ResponseAction.initMoney(moneyTotal),
                                            ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE,5)
                                    ))
                            ),
                            EventResponse.initConditionalResponse(
                                    context,
                                    !success,
                                    "EventJury",
                                    context.getResources().getString(R.string.Evt0123Resp02Pre),
                                    context.getResources().getString(R.string.Evt0123Resp02Post),
                                    new ArrayList<>(Arrays.asList(
                                            ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE,-5)
                                    ))
                            )
                    )
                )
        );
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
