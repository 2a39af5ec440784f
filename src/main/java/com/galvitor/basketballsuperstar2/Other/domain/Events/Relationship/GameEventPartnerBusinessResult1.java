/*
 * Builds the profitable outcome of the partner's business. It is reached only when
 * GameEventPartnerBusiness schedules it with the paid stake as data, since isEventTriggered always
 * returns false. buildEvent parses the stake, derives a larger return and a second, still larger
 * offer, and presents them as responses. The player can take the return, hold out for the second
 * offer (which pays out or not depending on one coin flip made when the event is built), or
 * decline, which pays nothing but pleases the fans most.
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
public class GameEventPartnerBusinessResult1 {

    public static boolean isEventTriggered() {
        return false;
    }

    public static Event buildEvent(Context context, String data) {
        boolean isFemale = FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_WIFE, true);

        // Returns null when the player has neither a wife nor a husband at the time the scheduled
        // event is built.
        if (!isFemale && !FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_HUSBAND, true)) {
            return null;
        }

        // The title is the name of a string resource, looked up before its values are filled in.
        String title = "Evt0116b";
        if (isFemale) {
            title = "Evt0116a";
        }

        String firstValue = data;

        // data must be the decimal integer written by GameEventPartnerBusiness. Integer.parseInt
        // throws NumberFormatException on anything else, including an empty string.
        int initial = Integer.parseInt(firstValue);

        // The return adds a draw from randomInt(initial / 2, initial * 2) to the stake. For a
        // 10000 stake the draw lies between 5000 and 20000, and a draw of 8000 gives 18000.
        int adjustedValue = initial + HelperMaths.randomInt((initial / 2), initial * 2);
        // One flip feeds both conditional hold responses below. The first takes it as is and the
        // second takes its negation, so they always carry opposite flags.
        boolean randBool = HelperMaths.randomBoolean();

        // The second offer builds on the still unrounded return. With 18000 and a draw of 7000
        // from randomInt(5000, 10000), it becomes 25000.
        int secondValue = adjustedValue + HelperMaths.randomInt((initial / 2), initial);

        // Both figures are rounded only after secondValue has been derived. The shown and paid
        // sums are therefore rounded, but the gap between them was worked out on raw values.
        adjustedValue = (int) Helper.roundDownToMostSignificantDigits(adjustedValue, 2);
        secondValue = (int) Helper.roundDownToMostSignificantDigits(secondValue, 2);

        // The title shows the stake and the return. Taking the return pays it and raises fan
        // happiness by 4. Declining raises fan happiness by 10.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(ResourceUtil.getString(context, title),
                        Arrays.asList(Helper.moneyToShorthand(context, initial), Helper.moneyToShorthand(context, adjustedValue))),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "EventYes",
                                context.getResources().getString(R.string.Evt0116Resp01Pre),
                                context.getResources().getString(R.string.Evt0116Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(adjustedValue),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 4)
                                ))
                        ),
                        // 50:50
                        EventResponse.initConditionalResponse(context,
                                randBool,
                                "EventMoneyHold",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0116Resp02Pre),
                                        Arrays.asList(Helper.moneyToShorthand(context, secondValue))),
                                context.getResources().getString(R.string.Evt0116Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(secondValue),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2)
                                ))
                        ),
                        // Same offer, but without any payout
                        EventResponse.initConditionalResponse(context,
                                !randBool,
                                "EventMoneyHold",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0116Resp02Pre),
                                        Arrays.asList(Helper.moneyToShorthand(context, secondValue))),
                                context.getResources().getString(R.string.Evt0116Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                ))
                        ),
                        // No Response
                        EventResponse.initResponse(context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0116Resp04Pre),
                                context.getResources().getString(R.string.Evt0116Resp04Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 10)
                                ))
                        )
                )));
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
