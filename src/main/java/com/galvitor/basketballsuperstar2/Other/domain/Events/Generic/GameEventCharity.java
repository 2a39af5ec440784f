/*
 * Builds a donation event offering a large gift, a half gift or nothing, with the title showing
 * the player's current balance. The large amount comes from the wage grid at the player's
 * reputation, and the half gift and its follower gain are derived from it. A single search list is
 * cleared and refilled to format each text. The event can fire when reputation is at least 20,
 * with a one in WEEKS_IN_YEAR * 10 chance, and it may recur.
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
import java.util.List;

public class GameEventCharity {
    public static Event buildEvent(Context context, String jsonInput) {
        String title;
        String fixed;
        String task;

        task = context.getResources().getString(R.string.Evt0008);
        List<String> search = new ArrayList<>();
        String total = Helper.commasToMoney(context, FSApp.userManager.userFinance.getBalance());
        search.add(total);
        title = LanguageHelper.get(task, search);

        ArrayList<EventResponse> options = new ArrayList<>();

        int minMoney = 50;
        // Looks up the wage from the grid at the current reputation, truncates it to int and
        // rounds it down to two significant digits.
        int maxMoney = (int) Helper.roundDownToMostSignificantDigits((int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation()), 2);
        // minMoney becomes the larger of 50 and that wage, so the large gift is at least 50 even
        // when the lookup is tiny or zero.
        minMoney = Math.max(minMoney, maxMoney);
        int socialFollowers = HelperMaths.randomInt(5000, 20000);
        task = context.getResources().getString(R.string.Evt0008Resp01a);
        // Clearing stops the balance placeholder carrying over into this text, which takes only
        // the gift amount.
        search.clear();
        total = Helper.commasToMoney(context, minMoney);
        search.add(total);
        task = LanguageHelper.get(task, search);
        fixed = context.getResources().getString(R.string.Evt0008Resp01b);

        ArrayList<ResponseAction> results = new ArrayList<>();
        results.add(ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2));
        results.add(ResponseAction.initMoney(-minMoney));
        results.add(ResponseAction.initCharity(minMoney));
        results.add(ResponseAction.initSocialMediaFollowers(socialFollowers));
        options.add(EventResponse.initResponse(context, "EventMoneyGive", task, fixed, results));

        // Halves the large gift by integer division, then passes it to roundMoney; a large gift of
        // 3500 starts from 1750.
        int midMoney = Helper.roundMoney((minMoney/2));
        // The fan gain is 0 or 1 at even odds. It also chooses between Resp02b and Resp02c so the
        // text matches the effect.
        int relationFans = HelperMaths.randomBoolean()? 1 : 0;

        task = context.getResources().getString(R.string.Evt0008Resp02a);
        search.clear();
        total = Helper.commasToMoney(context, midMoney);
        search.add(total);
        task = LanguageHelper.get(task, search);
        fixed = context.getResources().getString(relationFans == 0? R.string.Evt0008Resp02b : R.string.Evt0008Resp02c);

        results = new ArrayList<>();
        results.add(ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, relationFans));
        results.add(ResponseAction.initMoney(-midMoney));
        results.add(ResponseAction.initCharity(midMoney));
        // Gives half the follower gain of the large gift, truncated; 12001 becomes 6000.
        results.add(ResponseAction.initSocialMediaFollowers(socialFollowers / 2));
        options.add(EventResponse.initResponse(context, "EventMoneyGive", task, fixed, results));

        task = context.getResources().getString(R.string.Evt0008Resp03a);
        fixed = context.getResources().getString(R.string.Evt0008Resp03b);
        results = new ArrayList<>();
        // Declining carries no actions, so it costs nothing and gains nothing.
        options.add(EventResponse.initResponse(context, "EventMoneyHold", task, fixed, results));

        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, title, options);
    }

    public static boolean isEventTriggered() {
        return FSApp.userManager.userPlayer.getReputation() >= 20 && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 10);
    }

    public static boolean isMultipleAllowed(){return true;}
}
