/*
 * Builds a rare lifestyle event for players who own the supercar lifestyle item. isEventTriggered
 * gates it on a random roll and on ownership, and isMultipleAllowed returns false. buildEvent
 * reads the same LifestyleType through getLifestyleItem, so all three methods refer to one item.
 * The event amount is derived from the item's cost and is used in the title and in both money
 * responses. Each event offers a plain refusal plus two money responses whose conditions are
 * complementary.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Lifestyle;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class GameEventLifeSupercarLoan
{
	public static boolean isEventTriggered()
	{
		// The roll comes first in the && chain, so the random draw happens on every call and
		// ownership is checked only after it succeeds; the roll's bound is five years' worth of
		// weeks.
		return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 5) && FSApp.userManager.userPlayer.isLifestyleBought(getLifestyleItem());
	}

	public static boolean isMultipleAllowed()
	{
		return false;
	}

	public static LifestyleType getLifestyleItem()
	{
		return LifestyleType.LIFE_MOTOR_SUPERCAR;
	}


	public static Event buildEvent(Context context, String tag)
	{
		LifestyleItem item = FSApp.dataManager.lifestyleHandler.getLifestyleForKey(getLifestyleItem());
		String title = FSApp.dataManager.lifestyleHandler.getLifestyleTitle(getLifestyleItem()).toLowerCase(Locale.UK);
		// Single amount used by the title and by both money actions, so they always quote the same
		// figure; item.cost is divided by ten before being rounded to two significant digits.
		int cost = (int) Helper.roundDownToMostSignificantDigits(item.cost / 10, 2);


		// One random flag decides which of the two money responses gets a true condition:
		// response2 receives its negation and response3 receives it directly, so exactly one of
		// them is true.
		boolean positiveCashFlow = HelperMaths.oneInXChance(80);
		boolean eventAffordable = GameGlobals.EVENT_COST_AFFORD_ONLY;


		//event title
		String eventTitle = LanguageHelper.get(context.getResources().getString(R.string.Evt0096), Arrays.asList(title, Helper.moneyToShorthand(context, cost)));

		//response to event
		ArrayList<ResponseAction> actions1 = new ArrayList<>();
		EventResponse response1 = EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0096Resp01Pre), context.getResources().getString(R.string.Evt0096Resp01Post), actions1);

		//response to event
		ArrayList<ResponseAction> actions2 = new ArrayList<>(Arrays.asList(ResponseAction.initMoney(cost)));
		// Shares its Pre text with response3; only the Post text and the actions differ, and this
		// branch keeps the lifestyle item.
		EventResponse response2 = EventResponse.initConditionalResponse(context, !positiveCashFlow, item.icon, context.getResources().getString(R.string.Evt0096Resp02Pre), context.getResources().getString(R.string.Evt0096Resp02Post), actions2);

		//response to event, removes the lifestyle item
		ArrayList<ResponseAction> actions3 = new ArrayList<>(Arrays.asList(ResponseAction.initMoney(cost), ResponseAction.initLifeStyleRemove(item.key)));
		// Pays the same positive amount as response2 and also removes the item by its key; gift
		// events elsewhere pass negative amounts to initMoney when money is spent.
		EventResponse response3 = EventResponse.initConditionalResponse(context, positiveCashFlow, item.icon, context.getResources().getString(R.string.Evt0096Resp02Pre), context.getResources().getString(R.string.Evt0096Resp03Post), actions3);

		ArrayList<EventResponse> responses = new ArrayList<>(Arrays.asList(response1, response2, response3));


		//return event
		return new Event(eventAffordable, eventTitle, responses);
	}
}
