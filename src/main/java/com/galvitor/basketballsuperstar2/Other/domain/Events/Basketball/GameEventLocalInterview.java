/*
 * Builds a one-off interview event with three answers. Each answer raises confidence and three
 * randomly chosen abilities from one category: basketball, physical or mental. buildEvent fetches
 * and shuffles the three category key lists and reads the first three keys of each.
 * isEventTriggered fires the event by calendar alone, in week 46 of the starting year, and
 * isMultipleAllowed returns false.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventLocalInterview {

    public static Event buildEvent(final Context context, String menuContext) {
        // Each category list must hold at least three keys, because indices 0 to 2 are read from
        // every list below.
        ArrayList<String> basketballStats = UserAbilities.listOfBasketballAbilityKeys(context, false);
        ArrayList<String> physicalStats = UserAbilities.listOfPhysicalAbilityKeys(context, false);
        ArrayList<String> mentalStats = UserAbilities.listOfMentalAbilityKeys(context, false);
        // The shuffled lists replace the originals, so indices 0 to 2 act as three random picks
        // from different positions of each category.
        basketballStats = Helper.shuffleNSArray(basketballStats);
        physicalStats = Helper.shuffleNSArray(physicalStats);
        mentalStats = Helper.shuffleNSArray(mentalStats);
        // Each response follows the same pattern: confidence +3, then +5, +3 and +1 to the first,
        // second and third shuffled key of its category. For example, a basketball answer with
        // shuffled keys A, B and C gives A +5, B +3 and C +1.
        return new Event(GameGlobals.EVENT_COST_ANY, context.getResources().getString(R.string.Evt0128),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,"EventBasketball",
                                context.getResources().getString(R.string.Evt0128Resp01a),
                                context.getResources().getString(R.string.Evt0128Resp01b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 3),
                                        ResponseAction.initAbility(basketballStats.get(0), 5),
                                        ResponseAction.initAbility(basketballStats.get(1), 3),
                                        ResponseAction.initAbility(basketballStats.get(2), 1)))),
                        EventResponse.initResponse(context,"EventPhysical",
                                context.getResources().getString(R.string.Evt0128Resp02a),
                                context.getResources().getString(R.string.Evt0128Resp02b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 3),
                                        ResponseAction.initAbility(physicalStats.get(0), 5),
                                        ResponseAction.initAbility(physicalStats.get(1), 3),
                                        ResponseAction.initAbility(physicalStats.get(2), 1)))),
                        EventResponse.initResponse(context,"EventMental",
                                context.getResources().getString(R.string.Evt0128Resp03a),
                                context.getResources().getString(R.string.Evt0128Resp03b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 3),
                                        ResponseAction.initAbility(mentalStats.get(0), 5),
                                        ResponseAction.initAbility(mentalStats.get(1), 3),
                                        ResponseAction.initAbility(mentalStats.get(2), 1)))))));
    }

    public static boolean isEventTriggered() {
        // No random roll is involved. The check is true only when the season's current year equals
        // the game's start year and the current week of the year is 46, so it holds only during
        // that one week of the first season.
        return (FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear() && FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 46);
    }
    public static boolean isMultipleAllowed() {return false;}

}
