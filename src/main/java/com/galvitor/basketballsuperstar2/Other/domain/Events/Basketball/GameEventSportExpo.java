/*
 * Builds a paid expo event open to any player. The fee scales with reputation, the prompt quotes
 * both the fee and the current balance, and the player chooses a physical, mental or basketball
 * focus or declines. Each focus charges the same fee and raises four abilities from its category
 * by 10, 7, 5 and 3. Those abilities are chosen by shuffling the category's key list at build
 * time.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class GameEventSportExpo {
    public static boolean isEventTriggered() {
        // Unlike the other triggers here, there is no reputation or team condition, only a
        // one-in-(WEEKS_IN_YEAR × 4) roll, the smallest X among these events.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 4);
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(Context context, String code) {
        // Maps reputation from 0..MAX_REPUTATION_LEVEL onto a fee range of 200..10000, so zero
        // reputation sits at 200 and maximum reputation at 10000. The int cast drops any fraction
        // before the two-digit rounding, which leaves a value like 5100 unchanged.
        int cost = (int) HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 0, GameGlobals.MAX_REPUTATION_LEVEL, 200, 10000);
        cost = (int) Helper.roundDownToMostSignificantDigits(cost, 2);

        // Each list must hold at least four keys, because every focus response reads indexes 0 to
        // 3, and a shorter list would make get throw IndexOutOfBoundsException while the event is
        // being built.
        ArrayList<String> physAbilities = UserAbilities.listOfPhysicalAbilityKeys(context, false);
        ArrayList<String> mentAbilities = UserAbilities.listOfMentalAbilityKeys(context, false);
        ArrayList<String> bballAbilities = UserAbilities.listOfBasketballAbilityKeys(context, false);

        // Shuffling in place randomises which four abilities each focus improves and which one
        // receives the largest gain of 10. Without it, the picks would simply follow the order in
        // which the lists are returned.
        Collections.shuffle(physAbilities);
        Collections.shuffle(mentAbilities);
        Collections.shuffle(bballAbilities);

        // Read once and only shown in the prompt next to the fee; no comparison against the fee
        // happens in this method.
        long budget = FSApp.userManager.userFinance.getBalance();

        // The three focus responses reuse Evt0051Resp01Post as their Post text and differ only in
        // Pre text, response code and ability list. The closing EventNo response costs and grants
        // nothing.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0051), Arrays.asList(Helper.commasToMoney(context, cost), Helper.commasToMoney(context, budget))),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventPhysical",
                                context.getResources().getString(R.string.Evt0051Resp01Pre),
                                context.getResources().getString(R.string.Evt0051Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-cost),
                                        ResponseAction.initAbility(physAbilities.get(0), 10),
                                        ResponseAction.initAbility(physAbilities.get(1), 7),
                                        ResponseAction.initAbility(physAbilities.get(2), 5),
                                        ResponseAction.initAbility(physAbilities.get(3), 3)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventMental",
                                context.getResources().getString(R.string.Evt0051Resp02Pre),
                                context.getResources().getString(R.string.Evt0051Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-cost),
                                        ResponseAction.initAbility(mentAbilities.get(0), 10),
                                        ResponseAction.initAbility(mentAbilities.get(1), 7),
                                        ResponseAction.initAbility(mentAbilities.get(2), 5),
                                        ResponseAction.initAbility(mentAbilities.get(3), 3)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventBasketball",
                                context.getResources().getString(R.string.Evt0051Resp03Pre),
                                context.getResources().getString(R.string.Evt0051Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-cost),
                                        ResponseAction.initAbility(bballAbilities.get(0), 10),
                                        ResponseAction.initAbility(bballAbilities.get(1), 7),
                                        ResponseAction.initAbility(bballAbilities.get(2), 5),
                                        ResponseAction.initAbility(bballAbilities.get(3), 3)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0051Resp04Pre),
                                context.getResources().getString(R.string.Evt0051Resp04Post),
                                new ArrayList<>()
                        )
                ))
        );
    }
}
