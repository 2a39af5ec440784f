/*
 * Creates a repeatable autograph event for players with a reputation of at least 25, with a chance
 * of 1 in 6*WEEKS_IN_YEAR per check. buildEvent derives an amount from reputation and offers four
 * responses: sell autographs for that money, donate it to charity, sign for free, or refuse.
 * Selling, donating and signing each skip one practice, and donating and signing also apply a fans
 * relationship change of 2. isMultipleAllowed reports true.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

import static com.galvitor.basketballsuperstar2.Utils.GameGlobals.*;

public class GameEventAutograph {

	public static boolean isEventTriggered() {
		return HelperMaths.oneInXChance(6 * WEEKS_IN_YEAR) && FSApp.userManager.userPlayer.getReputation() >= 25;
	}

	public static Event buildEvent(Context context, String value) {
		int reputation = (int) FSApp.userManager.userPlayer.getReputation();
		// Both factors are mapped from the same reputation over 0 to MAX_REPUTATION_LEVEL, one
		// into 1 to 25 and the other into 500 to 10000, and then multiplied, so a base of 5000
		// with a multiplier of 10 gives 50000.
		int fansMultiplier = (int) HelperMaths.map(reputation, 0, MAX_REPUTATION_LEVEL, 1, 25);
		int fansBase = (int) HelperMaths.map(reputation, 0, MAX_REPUTATION_LEVEL, 500, 10000);
		int amount = fansBase * fansMultiplier;

		// Only the donate text uses this rounded, formatted figure; the money and charity actions
		// use amount itself.
		String costValue = Helper.moneyToShorthand(context, Helper.roundMoney(amount));
		// A coin flip decides whether refusing applies a fans change of -1 or of 0, and the
		// refusal text below is chosen to match the drawn value.
		int fansDelta = HelperMaths.randomBoolean() ? -1 : 0;

		Event event = new Event(EVENT_COST_ANY, context.getResources().getString(R.string.Evt0009),
				new ArrayList<>(Arrays.asList(
						EventResponse.initResponse(
								context, "EventAutographSell",
								context.getResources().getString(R.string.Evt0009Resp01a),
								context.getResources().getString(R.string.Evt0009Resp01b),
								new ArrayList<ResponseAction>(Arrays.asList(
										ResponseAction.initMoney(amount),
										ResponseAction.initPractiseSkip(1)
								))
						),

						EventResponse.initResponse(
								context, "EventAutographDonate",
								context.getResources().getString(R.string.Evt0009Resp02a),
								LanguageHelper.get(context.getResources().getString(R.string.Evt0009Resp02b),
										Arrays.asList(costValue)),
								new ArrayList<ResponseAction>(Arrays.asList(
										ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2),
										ResponseAction.initPractiseSkip(1),
										ResponseAction.initCharity(amount)
								))
						),

						EventResponse.initResponse(
								context, "EventAutograph",
								context.getResources().getString(R.string.Evt0009Resp03a),
								context.getResources().getString(R.string.Evt0009Resp03b),
								new ArrayList<ResponseAction>(Arrays.asList(
										ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2),
										ResponseAction.initPractiseSkip(1)
								))
						),

						EventResponse.initResponse(
								context, "EventNo",
								context.getResources().getString(R.string.Evt0009Resp04a),
								fansDelta == 0 ? context.getResources().getString(R.string.Evt0009Resp04b) : context.getResources().getString(R.string.Evt0009Resp04c),
								new ArrayList<ResponseAction>(Arrays.asList(
										ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, fansDelta)
								))
						)
				))
		);

		return event;
	}

	public static boolean isMultipleAllowed() {
		return true;
	}

}
