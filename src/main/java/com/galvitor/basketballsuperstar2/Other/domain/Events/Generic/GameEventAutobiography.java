/*
 * Offers a player with a reputation of 92 or more (chance 1 in 20*WEEKS_IN_YEAR per check) to
 * invest 50000, 100000 or 200000 in a book, or to decline for 60 experience. buildEvent rolls one
 * payout multiplier per event. Each investing response deducts its stake and, through its
 * callback, schedules GameEventAutobiographyResult with a "cost|payout" string that the result
 * event parses later. isMultipleAllowed reports false.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

import static com.galvitor.basketballsuperstar2.Utils.GameGlobals.*;

public class GameEventAutobiography {

	public static boolean isEventTriggered() {
		return HelperMaths.oneInXChance(20 * WEEKS_IN_YEAR) && FSApp.userManager.userPlayer.getReputation() >= 92;
	}

	public static Event buildEvent(Context context, String value) {
		// Rolled once per event, so all three investment options share the same multiplier band.
		float rng = HelperMaths.randomInt(0, 10);
		float costMultiplier;

		// Rolls 2 to 4 give a multiplier between 1 and 2, rolls 5 to 7 between 2 and 4, and rolls
		// 8 and 9 between 4 and 6; any other roll, including 0 and 1, falls to the default band,
		// the only one whose multiplier can drop below 1.
		switch ((int) rng) {
			case 2:
			case 3:
			case 4:
				costMultiplier = HelperMaths.randomFloat(1, 2);
				break;
			case 5:
			case 6:
			case 7:
				costMultiplier = HelperMaths.randomFloat(2, 4);
				break;
			case 8:
			case 9:
				costMultiplier = HelperMaths.randomFloat(4, 6);
				break;
			default:
				costMultiplier = HelperMaths.randomFloat(0.5f, 1);
				break;
		}

		// Each payout is the stake times the multiplier, truncated to int and passed to the
		// rounding helper with 2 significant digits; with a multiplier of 2.37, 50000 becomes
		// 118500 before rounding.
		int cost50k = (int) Helper.roundDownToMostSignificantDigits((int) (50000f * costMultiplier), 2);
		int cost100k = (int) Helper.roundDownToMostSignificantDigits((int) (100000f * costMultiplier), 2);
		int cost200k = (int) Helper.roundDownToMostSignificantDigits((int) (200000f * costMultiplier), 2);

		Event event = new Event(EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0041),
				new ArrayList<>(Arrays.asList(
						EventResponse.initResponse(
								context, "EventBook",
								LanguageHelper.get(context.getResources().getString(R.string.Evt0041Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, 50000))),
								context.getResources().getString(R.string.Evt0041RespPost),
								new ArrayList<>(Arrays.asList(
										ResponseAction.initMoney(-50000)
								)),
								() -> {
									// The stored value puts the stake before the pipe and the
									// payout after it, the order
									// GameEventAutobiographyResult.buildEvent splits and parses;
									// the event is keyed by that class's simple name and scheduled
									// with WEEKS_IN_YEAR.
									String tempString = 50000 + "|" + cost50k;
									FSApp.userManager.userEvents.addEventScheduled(GameEventAutobiographyResult.class.getSimpleName(), tempString, WEEKS_IN_YEAR);
								}
						),

						EventResponse.initResponse(
								context, "EventBook",
								LanguageHelper.get(context.getResources().getString(R.string.Evt0041Resp02Pre), Arrays.asList(Helper.moneyToShorthand(context, 100000))),
								context.getResources().getString(R.string.Evt0041RespPost),
								new ArrayList<>(Arrays.asList(
										ResponseAction.initMoney(-100000)
								)),
								() -> {
									String tempString = 100000 + "|" + cost100k;
									FSApp.userManager.userEvents.addEventScheduled(GameEventAutobiographyResult.class.getSimpleName(), tempString, WEEKS_IN_YEAR);
								}
						),

						EventResponse.initResponse(
								context, "EventBook",
								LanguageHelper.get(context.getResources().getString(R.string.Evt0041Resp03Pre), Arrays.asList(Helper.moneyToShorthand(context, 200000))),
								context.getResources().getString(R.string.Evt0041RespPost),
								new ArrayList<>(Arrays.asList(
										ResponseAction.initMoney(-200000)
								)),
								new Runnable() {
									// Does the same as the two lambdas above, written as an
									// anonymous Runnable.
									@Override
									public void run() {
										String tempString = 200000 + "|" + cost200k;
										FSApp.userManager.userEvents.addEventScheduled(GameEventAutobiographyResult.class.getSimpleName(), tempString, WEEKS_IN_YEAR);
									}
								}
						),

						EventResponse.initResponse(
								context, "EventNo",
								context.getResources().getString(R.string.Evt0041Resp04Pre),
								context.getResources().getString(R.string.Evt0041Resp04Post),
								new ArrayList<>(Arrays.asList(
										ResponseAction.initExp(60)
								))
						)
				))
		);

		return event;
	}

	public static boolean isMultipleAllowed() {
		return false;
	}

}
