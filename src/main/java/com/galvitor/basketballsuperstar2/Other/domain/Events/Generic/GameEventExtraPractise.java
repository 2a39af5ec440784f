/*
 * Offers the player extra training on one of four randomly picked abilities. isEventTriggered
 * needs the player to be uninjured and a random roll to succeed. buildEvent draws four ability
 * keys and sorts them by display name. It then reads each ability's current experience progress
 * and builds four responses, each awarding the same experience amount to one key. That amount is
 * mapped from reputation, so every option in one event grants an equal gain.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.AbilityLevel;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventExtraPractise {
    public static boolean isEventTriggered() {
        // An injury blocks the event before the roll runs; the odds argument is WEEKS_IN_YEAR.
        if(FSApp.userManager.userPlayer.isInjured() == false && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR)) { return true;}
        return false;
    }


    /**
     * Returns true, the same as the drug test event.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }


    // Build Event

    public static Event buildEvent(Context context, String parameter) {
        // Calculate scenario variables
        // Four random abilities, sorted by display name
        ArrayList<String> displays = SortHelper.sortAbilityKeysByDisplayName(context,
                HelperMaths.pickRandomFromArray(UserAbilities.listAllAbilityKeys(context, false), 4));


        // Entries of displays are used as ability keys, here and in initAbility, and are in
        // display-name order, so the response order follows the names; indexes 0 to 3 need at
        // least four entries, otherwise get throws.
        AbilityLevel ability1 = FSApp.userManager.userPlayer.abilities.getAbility(displays.get(0));
        AbilityLevel ability2 = FSApp.userManager.userPlayer.abilities.getAbility(displays.get(1));
        AbilityLevel ability3 = FSApp.userManager.userPlayer.abilities.getAbility(displays.get(2));
        AbilityLevel ability4 = FSApp.userManager.userPlayer.abilities.getAbility(displays.get(3));

        // The localised names fill the first placeholder of each response's pre text.
        String ab1string = UserAbilities.getAbilityDisplayName(context, displays.get(0));
        String ab2string = UserAbilities.getAbilityDisplayName(context, displays.get(1));
        String ab3string = UserAbilities.getAbilityDisplayName(context, displays.get(2));
        String ab4string = UserAbilities.getAbilityDisplayName(context, displays.get(3));

        // Progress text is the current experience over the level's maximum, e.g. 35 and 100 give
        // "35/100"; it fills the second placeholder.
        String ab1string_progress = ability1.currentExp + "/" + ability1.getMaxExpForCurrentLevel();
        String ab2string_progress = ability2.currentExp + "/" + ability2.getMaxExpForCurrentLevel();
        String ab3string_progress = ability3.currentExp + "/" + ability3.getMaxExpForCurrentLevel();
        String ab4string_progress = ability4.currentExp + "/" + ability4.getMaxExpForCurrentLevel();


        int reputation = (int) FSApp.userManager.userPlayer.getReputation();



        // Maps reputation from 10..MAX_REPUTATION_LEVEL onto 5..30 and truncates it to int; all
        // four responses award this same value.
        int paymentAmount = (int)HelperMaths.map(reputation, 10, GameGlobals.MAX_REPUTATION_LEVEL, 5, 30);



        // Uses EVENT_COST_ANY, as the CPU game event does.
        final boolean cost = GameGlobals.EVENT_COST_ANY;

        String textScenario = context.getResources().getString(R.string.Evt0037);

        // Built directly as a list rather than through an array; each response uses its own
        // pre/post string pair and awards paymentAmount to its ability key.
        ArrayList<EventResponse> responses =new ArrayList<EventResponse>( 
            Arrays.asList(
                    EventResponse.initResponse(context, "RewardAbility",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0037Resp01a), Arrays.asList(ab1string, ab1string_progress)),
                            context.getResources().getString(R.string.Evt0037Resp01b),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initAbility(displays.get(0), paymentAmount)
                            ))
                    ),
                    EventResponse.initResponse(context, "RewardAbility",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0037Resp02a), Arrays.asList(ab2string, ab2string_progress)),
                            context.getResources().getString(R.string.Evt0037Resp02b),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initAbility(displays.get(1), paymentAmount)
                            ))
                    ),
                    EventResponse.initResponse(context, "RewardAbility",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0037Resp03a), Arrays.asList(ab3string, ab3string_progress)),
                            context.getResources().getString(R.string.Evt0037Resp03b),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initAbility(displays.get(2), paymentAmount)
                            ))
                    ),
                    EventResponse.initResponse(context, "RewardAbility",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0037Resp04a), Arrays.asList(ab4string, ab4string_progress)),
                            context.getResources().getString(R.string.Evt0037Resp04b),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initAbility(displays.get(3), paymentAmount)
                            ))
                    )
            )
        );

        return new Event(cost, textScenario, responses);
    }



}
