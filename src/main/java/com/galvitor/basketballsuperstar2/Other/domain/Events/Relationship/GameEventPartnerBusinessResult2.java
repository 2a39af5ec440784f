/*
 * Builds the losing outcome of the partner's business. It never fires at random and is reached
 * only when GameEventPartnerBusiness schedules it with the paid stake as data. buildEvent parses
 * the stake, computes a partial refund and offers one response that pays it.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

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
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class is fired from other events, not from the game or randomly.
 */
public class GameEventPartnerBusinessResult2 {

    public static boolean isEventTriggered() {
        return false;
    }

    public static Event buildEvent(Context context, String data) {
        boolean isFemale = FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_WIFE, true);

        // Returns null if neither a wife nor a husband remains when the scheduled event is built.
        if (!isFemale && !FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_HUSBAND, true)) {
            return null;
        }

        String title = "Evt0117b";
        if (isFemale) {
            title = "Evt0117a";
        }

        String firstValue = data;

        // As in the Result1 event, data must parse as a decimal integer, or Integer.parseInt
        // throws NumberFormatException.
        int initial = Integer.parseInt(firstValue);

        // The refund is drawn between a quarter and a half of the stake using integer division. A
        // 10000 stake gives randomInt(2500, 5000), and a stake of 3 gives randomInt(0, 1).
        int finalAmount = HelperMaths.randomInt((initial / 4), (initial / 2));

        finalAmount = (int) Helper.roundDownToMostSignificantDigits(finalAmount, 2);

        // The title shows the stake and the refund. With a single response, the player can only
        // accept the refund.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(ResourceUtil.getString(context, title),
                        Arrays.asList(Helper.moneyToShorthand(context, initial), Helper.moneyToShorthand(context, finalAmount))),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "EventMoneyHold",
                                context.getResources().getString(R.string.Evt0117Resp01Pre),
                                context.getResources().getString(R.string.Evt0117Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(finalAmount)
                                ))
                        )
                )));
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
