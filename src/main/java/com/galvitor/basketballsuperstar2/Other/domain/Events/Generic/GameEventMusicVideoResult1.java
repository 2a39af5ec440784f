/*
 * Delivers the outcome of the first music-video response: a large random payment bundled with
 * random happiness losses among fans, teammates and the coach. It is reached only through
 * scheduling from GameEventMusicVideo, since its own trigger returns false. Its single response
 * means the player cannot refuse these effects.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventMusicVideoResult1
{
    public static boolean isMultipleAllowed()
    {
        return false;
    }

    /**
     * Event is scheduled from other event, do not trigger by itself
     * @return
     */
    public static boolean isEventTriggered()
    {
        return false;
    }

    public static Event buildEvent(Context context, String team)
    {
        // The payment is drawn from randomInt(150000, 500000) and passed through roundMoney before
        // use.
        int pr = Helper.roundMoney(HelperMaths.randomInt(150000, 500000));
        // The loss ranges are fans 1 to 3, coach 0 to 2 and teammates 0 to 3. Only the fan range
        // has a lower bound above zero. All three values are negated when applied.
        int fansLoss = HelperMaths.randomInt(1, 3);
        int coachLoss = HelperMaths.randomInt(0, 2);
        int teammateLoss = HelperMaths.randomInt(0, 3);

        // The prompt Evt0014 takes no substitution, so the random payment amount is not shown in
        // the text.
        return new Event(GameGlobals.EVENT_COST_ANY,
                context.getResources().getString(R.string.Evt0014),
                new ArrayList<EventResponse>(Arrays.asList
                        (
                                EventResponse.initResponse(context,
                                        "EventMoneyGive",
                                        context.getResources().getString(R.string.Evt0014Resp01a),
                                        context.getResources().getString(R.string.Evt0014Resp01b),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initMoney(pr),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -fansLoss),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -teammateLoss),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -coachLoss)))
                                )
                        )));
    }
}
