/*
 * Builds a birthday event for the player's boyfriend in the week of his birthday, with four gift
 * tiers whose prices and rewards scale with the player's reputation. isEventTriggered and
 * buildEvent both look up the RELATION_BOYFRIEND relationship through getPerson and require a
 * living person. buildEvent derives the costs and a happiness multiplier from reputation. It then
 * adds one response per tier in rising order of cost, and each response spends money and raises
 * happiness. The upper tiers also call incLeaveWeeks on the person, and the two top tiers add
 * relationship actions.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class GameEventBirthdayBoyfriend
{
	public static boolean isEventTriggered()
	{
		RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(getPerson());

		// Fires only in the week whose number matches person.birthdayWeek, and only while the
		// person exists and is alive; the null test comes first so && stops before any field is
		// read.
		return person != null && person.alive && person.birthdayWeek == FSApp.userManager.userSeason.getCurrentWeekOfYearNo();
	}

	public static boolean isMultipleAllowed()
	{
		return true;
	}

	public static RelationshipType getPerson()
	{
		return RelationshipType.RELATION_BOYFRIEND;
	}

	public static Event buildEvent(Context context, String tag)
	{
		RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(getPerson());

		// Repeats the trigger's presence and alive check, so a call without a current living
		// boyfriend returns null rather than dereferencing null.
		if(person == null || !person.alive)
			return null;

		float reputation = FSApp.userManager.userPlayer.getReputation();
		long money = FSApp.userManager.userFinance.getBalance();

		// Each tier passes its own bounds to HelperMaths.map over the 0 to MAX_REPUTATION_LEVEL
		// scale: 5-100, 150-500, 750-2500 and 5000-25000; the int cast drops any fraction.
		int smallGiftCost = (int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, 5, 100);
		int averageGiftCost = (int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, 150, 500);
		int largeGiftCost = (int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, 750, 2500);
		int luxuryGiftCost = (int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, 5000, 25000);

		// Rounding happens before any text or action is built, so each chat string and its money
		// action quote the same figure.
		smallGiftCost = (int) Helper.roundDownToMostSignificantDigits(smallGiftCost, 2);
		averageGiftCost = (int) Helper.roundDownToMostSignificantDigits(averageGiftCost, 2);
		largeGiftCost = (int) Helper.roundDownToMostSignificantDigits(largeGiftCost, 2);
		luxuryGiftCost = (int) Helper.roundDownToMostSignificantDigits(luxuryGiftCost, 2);

		// timeHappyAverageGift is 1 or 0 and feeds the large tier's initRelationshipHappy;
		// timeHappyLuxuryGift is 0 or randomInt(1,3) and feeds the luxury tier.
		int timeHappyAverageGift = HelperMaths.percentChance(0.3f) ? 1 : 0;
		int timeHappyLuxuryGift = HelperMaths.percentChance(0.7f) ? HelperMaths.randomInt(1,3) : 0;


		// Shared by all four tiers: each tier's randomInt roll is multiplied by it, so higher
		// reputation raises every happiness gain.
		int happinessMultiplier = (int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, 1, 11);



		//title
		boolean iCanAfford = GameGlobals.EVENT_COST_ANY;
		String title = context.getResources().getString(R.string.Evt0045);
		// Fills Evt0045's placeholders with the person's title in lower case, his age with
		// separators and the current balance in shorthand; this event uses EVENT_COST_ANY where
		// the other events use the afford-only flag.
		String finalTitle = LanguageHelper.get(title, Arrays.asList(person.getTitle(context).toLowerCase(Locale.UK), Helper.commasToLongLongNumber(person.age), Helper.moneyToShorthand(context, money)));

		//gift responses
		int a = 0;
		// Sized for the four tiers filled below through a++; adding a tier needs a bigger array,
		// and filling fewer slots would leave null entries in the list.
		EventResponse[] responses = new EventResponse[4];

		String smallGiftTag = HelperMaths.randomBoolean() ?  "EventGiftSmall1" : "EventGiftSmall2";
		String smallGiftChat = LanguageHelper.get(context.getResources().getString(R.string.Evt0045Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, smallGiftCost)));
		String smallGiftResp = context.getResources().getString(R.string.Evt0045Resp01Post);

		// Costs are negated so each tier spends money; the small tier passes no leave-weeks
		// argument and has no relationship action.
		ArrayList<ResponseAction> actionsRespSmallGift = new ArrayList<>(Arrays.asList( ResponseAction.initMoney(-smallGiftCost), ResponseAction.initHappiness(HelperMaths.randomInt(1,3) * happinessMultiplier)));
		EventResponse smallGift = EventResponse.initResponse(context, smallGiftTag, smallGiftChat, smallGiftResp, actionsRespSmallGift);
		responses[a++] = smallGift;



		String mediumGiftTag = HelperMaths.randomBoolean() ? "EventGiftAverage1" : "EventGiftAverage2";
		String mediumGiftChat = LanguageHelper.get(context.getResources().getString(R.string.Evt0045Resp02Pre), Arrays.asList(Helper.moneyToShorthand(context, averageGiftCost)));
		String mediumGiftResp = context.getResources().getString(R.string.Evt0045Resp02Post);

		ArrayList<ResponseAction> actionsRespMediumGift = new ArrayList<>(Arrays.asList( ResponseAction.initMoney(-averageGiftCost), ResponseAction.initHappiness(HelperMaths.randomInt(2,4) * happinessMultiplier)));
		// person.incLeaveWeeks is called here, while the event is built, for each of the three
		// upper tiers, and its result is passed as the extra argument; the week ranges grow with
		// the tier: 0-5, 5-15 and 15-30.
		EventResponse mediumGift = EventResponse.initResponse(context, mediumGiftTag, mediumGiftChat, mediumGiftResp, actionsRespMediumGift, person.incLeaveWeeks(HelperMaths.randomInt(0,5), ""));
		responses[a++] = mediumGift;



		String largeGiftTag = HelperMaths.randomBoolean() ? "EventGiftLarge1" : "EventGiftLarge2";
		String largeGiftChat = LanguageHelper.get(context.getResources().getString(R.string.Evt0045Resp03Pre), Arrays.asList(Helper.moneyToShorthand(context, largeGiftCost)));
		String largeGiftResp = context.getResources().getString(R.string.Evt0045Resp03Post);

		// The large tier also passes timeHappyAverageGift to initRelationshipHappy for the
		// boyfriend.
		ArrayList<ResponseAction> actionsRespLargeGift = new ArrayList<>(Arrays.asList( ResponseAction.initMoney(-largeGiftCost), ResponseAction.initHappiness(HelperMaths.randomInt(3,6) * happinessMultiplier), ResponseAction.initRelationshipHappy(getPerson(), timeHappyAverageGift)));
		EventResponse largeGift = EventResponse.initResponse(context, largeGiftTag, largeGiftChat, largeGiftResp, actionsRespLargeGift, person.incLeaveWeeks(HelperMaths.randomInt(5,15), ""));
		responses[a++] = largeGift;



		String luxuryGiftTag = HelperMaths.randomBoolean() ? "EventGiftLuxury1" : "EventGiftLuxury2";
		String luxuryGiftChat = LanguageHelper.get(context.getResources().getString(R.string.Evt0045Resp04Pre), Arrays.asList(Helper.moneyToShorthand(context, luxuryGiftCost)));
		String luxuryGiftResp = context.getResources().getString(R.string.Evt0045Resp04Post);

		ArrayList<ResponseAction> actionsRespLuxuryGift = new ArrayList<>(Arrays.asList( ResponseAction.initMoney(-luxuryGiftCost), ResponseAction.initHappiness(HelperMaths.randomInt(5,7) * happinessMultiplier), ResponseAction.initRelationshipHappy(getPerson(), timeHappyLuxuryGift)));
		EventResponse luxuryGift = EventResponse.initResponse(context, luxuryGiftTag, luxuryGiftChat, luxuryGiftResp, actionsRespLuxuryGift, person.incLeaveWeeks(HelperMaths.randomInt(15,30), ""));
		responses[a++] = luxuryGift;


		//return event
		ArrayList<EventResponse> response = new ArrayList<>(Arrays.asList(responses));

		return new Event(iCanAfford, finalTitle, response);
	}
}
