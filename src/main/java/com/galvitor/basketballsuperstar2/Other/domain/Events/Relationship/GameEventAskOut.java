/*
 * Builds an ask-out event that can start a new relationship for a player aged 17 or more who has
 * no partner. buildEvent draws one shared interested flag and a random variant, then creates a
 * girlfriend or boyfriend RelationshipPerson for that variant and passes both to one of seven
 * builders. Five builders make two complementary conditional yes responses, one adding the person
 * with a happiness gain and one costing 2 happiness, plus at least one no response with no
 * actions. girl4 and boy1 ignore the flag and offer an unconditional accepting yes. Each builder
 * picks its own string resources and reuses the Evt0077 texts where the wording is shared.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventAskOut
{
	public static boolean isEventTriggered()
	{
		// The && chain short-circuits left to right, so the random roll is drawn only for players
		// aged 17 or over, and the partner lookup runs only after the roll succeeds; a null
		// partner is what counts as single here.
		return FSApp.userManager.userPlayer.age >= 17 && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 2) && FSApp.userManager.userRelationships.getPartner() == null;
	}

	public static boolean isMultipleAllowed()
	{
		return true;
	}

	//new girlfriend or boyfriend
	public static Event buildEvent(Context context, String dialogTag)
	{
		// Drawn once and handed to whichever builder runs, so that builder's two conditional yes
		// responses get this value and its negation.
		boolean interested = HelperMaths.randomBoolean();
		// Cases 1 to 6 each pick a specific builder; 0 and any other value outside 1..6 fall to
		// default and use girl1.
		switch(HelperMaths.randomInt(0,7))
		{
			// The person is built before the builder is called and only reaches the player through
			// initRelationshipAdd in the accepting response's actions.
			case 1: return girl2(context, dialogTag, interested, RelationshipPerson.buildGirlfreind());
			case 2: return girl3(context, dialogTag, interested, RelationshipPerson.buildGirlfreind());
			case 3: return girl4(context, dialogTag, interested, RelationshipPerson.buildGirlfreind());
			case 4: return girl5(context, dialogTag, interested, RelationshipPerson.buildGirlfreind());
			case 5: return boy1(context, dialogTag, interested, RelationshipPerson.buildBoyfriend());
			case 6: return boy2(context, dialogTag, interested, RelationshipPerson.buildBoyfriend());
			default: return girl1(context, dialogTag, interested, RelationshipPerson.buildGirlfreind());
		}
	}

	//new girlfriend 1
	public static Event girl1(Context context, String dialogTag, boolean interested, RelationshipPerson person)
	{
		//yes, starts relationship
		ArrayList<ResponseAction> actions1 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(HelperMaths.randomInt(10,21)), ResponseAction.initRelationshipAdd(person)));
		// interested is this response's condition and its negation goes to response2, so exactly
		// one yes branch receives true; both branches share the tag and the Pre text and differ in
		// Post text and actions, and the happiness gain comes from randomInt(10,21).
		EventResponse response1 = EventResponse.initConditionalResponse(context, interested, "EventYes", context.getResources().getString(R.string.Evt0077Resp01Pre), context.getResources().getString(R.string.Evt0077Resp01Post), actions1);

		//yes, but turned down
		ArrayList<ResponseAction> actions2 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(-2)));
		// Turned-down branch: a fixed happiness change of -2 and no relationship action, so person
		// is not added on this path.
		EventResponse response2 = EventResponse.initConditionalResponse(context, !interested, "EventYes", context.getResources().getString(R.string.Evt0077Resp01Pre), context.getResources().getString(R.string.Evt0077Resp02Post), actions2);

		//no
		ArrayList<ResponseAction> actions3 = new ArrayList<>();
		// Unconditional decline with an empty action list, so choosing it changes nothing beyond
		// the shown text.
		EventResponse response3 = EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0077Resp03Pre), context.getResources().getString(R.string.Evt0077Resp03Post), actions3);

		// Responses are listed in a fixed order, accept, turned down, decline, with Evt0077 as the
		// title.
		return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0077), new ArrayList<>(Arrays.asList(response1, response2, response3)));
	}

	//new girlfriend 2
	public static Event girl2(Context context, String dialogTag, boolean interested, RelationshipPerson person)
	{
		//yes, starts relationship
		ArrayList<ResponseAction> actions1 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(HelperMaths.randomInt(10,21)), ResponseAction.initRelationshipAdd(person)));
		// Same shape as girl1, reusing the Evt0077 Pre text but with its own Evt0079 Post texts
		// for the two yes outcomes.
		EventResponse response1 = EventResponse.initConditionalResponse(context, interested, "EventYes", context.getResources().getString(R.string.Evt0077Resp01Pre), context.getResources().getString(R.string.Evt0079Resp01Post), actions1);

		//yes, but turned down
		ArrayList<ResponseAction> actions2 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(-2)));
		EventResponse response2 = EventResponse.initConditionalResponse(context, !interested, "EventYes", context.getResources().getString(R.string.Evt0077Resp01Pre), context.getResources().getString(R.string.Evt0079Resp02Post), actions2);

		//no
		ArrayList<ResponseAction> actions3 = new ArrayList<>();
		// The decline response is identical to girl1's, strings included.
		EventResponse response3 = EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0077Resp03Pre), context.getResources().getString(R.string.Evt0077Resp03Post), actions3);

		// Only the title and the two yes Post strings distinguish this variant from girl1.
		return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0079), new ArrayList<>(Arrays.asList(response1, response2, response3)));
	}

	//new girlfriend 3
	public static Event girl3(Context context, String dialogTag, boolean interested, RelationshipPerson person)
	{
		//yes, starts relationship
		ArrayList<ResponseAction> actions1 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(HelperMaths.randomInt(10,21)), ResponseAction.initRelationshipAdd(person)));
		// Same two-branch pattern again, with Evt0080 Post texts for all three responses,
		// including the decline.
		EventResponse response1 = EventResponse.initConditionalResponse(context, interested, "EventYes", context.getResources().getString(R.string.Evt0077Resp01Pre), context.getResources().getString(R.string.Evt0080Resp01Post), actions1);

		//yes, but turned down
		ArrayList<ResponseAction> actions2 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(-2)));
		EventResponse response2 = EventResponse.initConditionalResponse(context, !interested, "EventYes", context.getResources().getString(R.string.Evt0077Resp01Pre), context.getResources().getString(R.string.Evt0080Resp02Post), actions2);

		//no
		ArrayList<ResponseAction> actions3 = new ArrayList<>();
		EventResponse response3 = EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0077Resp03Pre), context.getResources().getString(R.string.Evt0080Resp03Post), actions3);

		return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0080), new ArrayList<>(Arrays.asList(response1, response2, response3)));
	}

	//new girlfriend 4
	public static Event girl4(Context context, String dialogTag, boolean interested, RelationshipPerson person)
	{
		//yes, starts relationship
		ArrayList<ResponseAction> actions1 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(HelperMaths.randomInt(10,21)), ResponseAction.initRelationshipAdd(person)));
		// Unlike the other girl builders, this yes is unconditional and ignores interested, so
		// choosing it always adds person and raises happiness; there is no turned-down branch.
		EventResponse response1 = EventResponse.initResponse(context, "EventYes", context.getResources().getString(R.string.Evt0081Resp01Pre), context.getResources().getString(R.string.Evt0081Resp01Post), actions1);

		//no
		ArrayList<ResponseAction> actions2 = new ArrayList<>();
		// Reuses the shared Evt0077 decline Pre text with its own Evt0081 Post text.
		EventResponse response2 = EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0077Resp03Pre), context.getResources().getString(R.string.Evt0081Resp02Post), actions2);

		// Only two responses, so this variant offers one fewer choice than girl1.
		return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0081), new ArrayList<>(Arrays.asList(response1, response2)));
	}

	//new girlfriend 5
	public static Event girl5(Context context, String dialogTag, boolean interested, RelationshipPerson person)
	{
		//yes, starts relationship
		ArrayList<ResponseAction> actions1 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(HelperMaths.randomInt(10,21)), ResponseAction.initRelationshipAdd(person)));
		// Same complementary pair as girl1, with Evt0083 Post texts.
		EventResponse response1 = EventResponse.initConditionalResponse(context, interested, "EventYes", context.getResources().getString(R.string.Evt0077Resp01Pre), context.getResources().getString(R.string.Evt0083Resp01Post), actions1);

		//yes, but turned down
		ArrayList<ResponseAction> actions2 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(-2)));
		EventResponse response2 = EventResponse.initConditionalResponse(context, !interested, "EventYes", context.getResources().getString(R.string.Evt0077Resp01Pre), context.getResources().getString(R.string.Evt0083Resp02Post), actions2);

		//no
		ArrayList<ResponseAction> actions3 = new ArrayList<>();
		EventResponse response3 = EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0077Resp03Pre), context.getResources().getString(R.string.Evt0083Resp03Post), actions3);

		return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0083), new ArrayList<>(Arrays.asList(response1, response2, response3)));
	}

	//new boyfriend
	public static Event boy1(Context context, String dialogTag, boolean interested, RelationshipPerson person)
	{
		//yes, starts relationship
		ArrayList<ResponseAction> actions1 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(HelperMaths.randomInt(10,21)), ResponseAction.initRelationshipAdd(person)));
		// This boyfriend variant also ignores interested: its single yes always adds person.
		EventResponse response1 = EventResponse.initResponse(context, "EventYes", context.getResources().getString(R.string.Evt0078Resp01Pre), context.getResources().getString(R.string.Evt0078Resp01Post), actions1);

		//no
		ArrayList<ResponseAction> actions2 = new ArrayList<>();
		// Both remaining responses use the EventNo tag and empty action lists, so they differ only
		// in text; this one has its own Evt0078 Pre, while the next reuses the shared Evt0077 Pre.
		EventResponse response2 = EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0078Resp02Pre), context.getResources().getString(R.string.Evt0078Resp02Post), actions2);

		//no
		ArrayList<ResponseAction> actions3 = new ArrayList<>();
		EventResponse response3 = EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0077Resp03Pre), context.getResources().getString(R.string.Evt0078Resp03Post), actions3);

		return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0078), new ArrayList<>(Arrays.asList(response1, response2, response3)));
	}

	//new boyfriend 2
	public static Event boy2(Context context, String dialogTag, boolean interested, RelationshipPerson person)
	{
		//yes, starts relationship
		ArrayList<ResponseAction> actions1 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(HelperMaths.randomInt(10,21)), ResponseAction.initRelationshipAdd(person)));
		// Unlike the girl variants, each yes branch here has its own Evt0082 Pre text, one per
		// branch.
		EventResponse response1 = EventResponse.initConditionalResponse(context, interested, "EventYes", context.getResources().getString(R.string.Evt0082Resp01Pre), context.getResources().getString(R.string.Evt0082Resp01Post), actions1);

		//yes, but turned down
		ArrayList<ResponseAction> actions2 = new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(-2)));
		EventResponse response2 = EventResponse.initConditionalResponse(context, !interested, "EventYes", context.getResources().getString(R.string.Evt0082Resp02Pre), context.getResources().getString(R.string.Evt0082Resp02Post), actions2);

		//chat
		ArrayList<ResponseAction> actions3 = new ArrayList<>();
		// Extra choice with the EventChat tag and no actions, so it affects nothing beyond the
		// shown text.
		EventResponse response3 = EventResponse.initResponse(context, "EventChat", context.getResources().getString(R.string.Evt0082Resp03Pre), context.getResources().getString(R.string.Evt0082Resp03Post), actions3);

		//no
		ArrayList<ResponseAction> actions4 = new ArrayList<>();
		// The decline reuses girl1's Evt0077 strings exactly.
		EventResponse response4 = EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0077Resp03Pre), context.getResources().getString(R.string.Evt0077Resp03Post), actions4);

		// Four responses: the two complementary yes branches, then chat, then decline.
		return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0082), new ArrayList<>(Arrays.asList(response1, response2, response3, response4)));
	}

}
