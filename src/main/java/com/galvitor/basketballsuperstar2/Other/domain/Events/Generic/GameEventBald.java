/*
 * Presents a hair-loss event to players aged 30 or over whose avatar is not shaved, with a chance
 * of 1 in 20*WEEKS_IN_YEAR per check. A transplant costs a random rounded sum and gives 50
 * happiness. The two shave options cost nothing, give 20 or 10 happiness, and call makeBald on the
 * avatar with true or false through their callbacks. isMultipleAllowed reports false.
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

public class GameEventBald {

	public static boolean isEventTriggered() {
		// The age and shaved checks come before the roll, so no random draw is made for players
		// who fail them.
		return FSApp.userManager.userPlayer.age >= 30 && !FSApp.userManager.userPlayer.avatar.isShaved() && HelperMaths.oneInXChance(20 * WEEKS_IN_YEAR);
	}

	public static Event buildEvent(Context context, String value) {
		// One rounded cost feeds both the displayed text and the money action, so the price shown
		// matches the amount deducted; the raw draw lies between 100000 and 200000 before
		// rounding.
		int surgeryCost = Helper.roundMoney(HelperMaths.randomInt(100000, 200000));
		String surgeryCostString = Helper.commasToMoney(context, surgeryCost);

		Event event = new Event(EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0010),
				new ArrayList<>(Arrays.asList(
						EventResponse.initResponse(
								context, "EventHairTransplant",
								LanguageHelper.get(context.getResources().getString(R.string.Evt0010Resp01a),
										Arrays.asList(surgeryCostString)),
								context.getResources().getString(R.string.Evt0010Resp01b),
								new ArrayList<ResponseAction>(Arrays.asList(
										ResponseAction.initMoney(-surgeryCost),
										ResponseAction.initHappiness(50)
								))
						),
						EventResponse.initResponse(
								context, "EventHairShave",
								context.getResources().getString(R.string.Evt0010Resp02a),
								context.getResources().getString(R.string.Evt0010Resp02b),
								new ArrayList<ResponseAction>(Arrays.asList(
										ResponseAction.initHappiness(20)
								)),
								() -> FSApp.userManager.userPlayer.avatar.makeBald(true)
						),
						EventResponse.initResponse(
								context, "EventHairShave",
								context.getResources().getString(R.string.Evt0010Resp03a),
								context.getResources().getString(R.string.Evt0010Resp03b),
								new ArrayList<ResponseAction>(Arrays.asList(
										ResponseAction.initHappiness(10)
								)),
								() -> FSApp.userManager.userPlayer.avatar.makeBald(false)
						)
				))
		);

		return event;
	}

	public static boolean isMultipleAllowed() {
		return false;
	}

}
