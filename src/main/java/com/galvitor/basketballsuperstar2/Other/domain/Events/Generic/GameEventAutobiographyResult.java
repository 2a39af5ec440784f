/*
 * Settles an autobiography investment scheduled by GameEventAutobiography and never triggers on
 * its own. buildEvent parses the "cost|payout" value, picks a loss or gain message and offers one
 * response that pays out.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

import static com.galvitor.basketballsuperstar2.Utils.GameGlobals.*;

public class GameEventAutobiographyResult {

	public static boolean isEventTriggered() {
		return false;
	}

	public static Event buildEvent(Context context, String value) {
		// Expects two integers separated by a pipe; a value with no pipe makes the index 1 read
		// throw.
		int cost = Integer.parseInt(value.split("\\|")[0]);
		int result = Integer.parseInt(value.split("\\|")[1]);

		// A payout equal to the cost is raised by a tenth using integer division, so 100000|100000
		// pays 110000; afterwards Evt0042b only appears when the payout exceeds the cost.
		if (cost == result) {
			result += result / 10;
		}

		int tempString = R.string.Evt0042b;//result not below cost
		if (cost > result) {
			tempString = R.string.Evt0042a;
		}

		Event event = new Event(EVENT_COST_AFFORD_ONLY,
				LanguageHelper.get(context.getResources().getString(tempString), Arrays.asList(Helper.moneyToShorthand(context, cost), Helper.moneyToShorthand(context, result))),
				new ArrayList<>(Arrays.asList(
						EventResponse.initResponse(
								context, "EventBook",
								context.getResources().getString(R.string.Evt0042Resp01Pre),
								context.getResources().getString(R.string.Evt0042Resp02Pre),
								new ArrayList<>(Arrays.asList(
										ResponseAction.initMoney(result)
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
