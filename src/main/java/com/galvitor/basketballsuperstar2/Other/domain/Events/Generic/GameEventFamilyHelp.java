/*
 * Builds a family request event whose amount grows with reputation, offering the full amount, half
 * of it, or refusal. Fan happiness and social followers rise with giving and fall with refusal,
 * all scaled from one random follower count. The responses are built inline into a fixed-size list
 * and copied into an ArrayList for the Event. The event fires only on a one in WEEKS_IN_YEAR * 30
 * chance.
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
import java.util.List;

public class GameEventFamilyHelp {

    public static Event buildEvent(Context context, String jsonInput) {

        // Reputation is truncated to int and mapped from the range 0 to MAX_REPUTATION_LEVEL onto
        // 500 to 50000, then rounded by roundMoney.
        int totalMoneySaved = Helper.roundMoney((int) HelperMaths.map((int) FSApp.userManager.userPlayer.getReputation(), 0f, GameGlobals.MAX_REPUTATION_LEVEL, 500f, 50000f));
        // Halves the amount by integer division; 25250 gives 12625.
        int costFlexible = totalMoneySaved/2;
        int randomPercentSocial = HelperMaths.randomInt(5000, 20000);
        String description = LanguageHelper.get(context.getResources().getString(R.string.Evt0016), Arrays.asList(Helper.commasToMoney(context, totalMoneySaved)));
        // The refusal's follower change, -randomPercentSocial / 2, negates first and then
        // truncates toward zero. So 15001 gives -7500, the same size as the half gift's gain.
        List<EventResponse> options = Arrays.asList(EventResponse.initResponse(context, "EventMoneyGive", context.getResources().getString(R.string.Evt0016Resp01a), context.getResources().getString(R.string.Evt0016Resp01b), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-totalMoneySaved), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2), ResponseAction.initSocialMediaFollowers(randomPercentSocial)
        ))), EventResponse.initResponse(context, "EventMoneyGive", context.getResources().getString(R.string.Evt0016Resp02a), context.getResources().getString(R.string.Evt0016Resp02b), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-costFlexible), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 1), ResponseAction.initSocialMediaFollowers(randomPercentSocial / 2)
        ))), EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0016Resp03a), context.getResources().getString(R.string.Evt0016Resp03b), new ArrayList<>(Arrays.asList(ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -1), ResponseAction.initSocialMediaFollowers(-randomPercentSocial / 2)
        ))));

        // Copies the Arrays.asList result into the ArrayList type that the Event constructor
        // takes.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, description, new ArrayList<>(options));
    }

    public static boolean isEventTriggered() {
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 30);
    }

    public static boolean isMultipleAllowed(){return false;}
}
