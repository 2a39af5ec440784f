/*
 * Builds an event about a rule breach that offers four blackmail answers, two chat answers and a
 * refusal. For each answer, a random draw or a roll decides which condition is true. The money
 * amounts derive from the wage grid value for the user's reputation. The event is skipped entirely
 * when the user owns no lifestyle item within a cap that scales with reputation. It fires on a
 * very rare roll once reputation reaches 25.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventRuleBreach {

    /**
     * Answers false, so this event is not flagged for multiple instances.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(Context context, String eventKey) {
        // The cast applies only to the grid lookup, so the wage is truncated before it is
        // multiplied by randomInt(6, 11). For example, a lookup of 2,500.9 with a draw of 8 gives
        // 20,000 before rounding.
        int playerWage = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation()) * HelperMaths.randomInt(6, 11);
        playerWage = (int) Helper.roundDownToMostSignificantDigits(playerWage,1);
        String playerWageText = Helper.moneyToShorthand(context, (long) playerWage);

        // The blackmail amount is half the already rounded wage and is then rounded itself. From
        // 20,000 it starts at 10,000.
        int blackmailWithdraw = playerWage / 2;
        blackmailWithdraw = (int) Helper.roundDownToMostSignificantDigits(blackmailWithdraw,1);
        String blackmailWithdrawText = Helper.moneyToShorthand(context, (long) blackmailWithdraw);

        // eventType selects which of the four EventBlackmail answers has its condition set to
        // true. Each value matches at most one of them.
        int eventType = HelperMaths.randomInt(0, 4);

        // Reputation is mapped linearly from the range 0 to MAX_REPUTATION_LEVEL onto 1,000 to
        // 100,000. At half the maximum reputation, the cap is 50,500.
        int maxCorruptionValue = (int) HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 0.0f, GameGlobals.MAX_REPUTATION_LEVEL, 1000.0f, 100000.0f);
        ArrayList<LifestyleItem> corruptionItems = FSApp.userManager.userPlayer.getLifeStyleItemsMinCost(0, maxCorruptionValue, true, false);

        // With no lifestyle items between 0 and the cap, buildEvent returns null and no event is
        // shown.
        if (corruptionItems == null || corruptionItems.size() == 0) return null;

        LifestyleItem corruptibleItem = HelperMaths.pickRandomFromArray(corruptionItems, 1).get(0);
        // The percentChance(0.75f) roll decides which of the two EventChat answers gets a true
        // condition.
        boolean doCorruption = HelperMaths.percentChance(0.75f);

        // The picked item is used only for this null check, which forces the non-corruption chat.
        if (corruptibleItem == null) {
            doCorruption = false;
        }

        // Here the second and third blackmail answers credit money through positive initMoney
        // amounts (the half wage and the full wage), while the first and fourth have no actions.
        // The two chat answers use opposite doCorruption conditions, so exactly one of them is
        // true. The final refusal is unconditional.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0087),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initConditionalResponse(context, eventType == 0, "EventBlackmail"
                        , context.getResources().getString(R.string.Evt0087Resp01Pre)
                        , context.getResources().getString(R.string.Evt0087Resp01Post)
                        , new ArrayList<ResponseAction>()),
                        EventResponse.initConditionalResponse(context, eventType == 1, "EventBlackmail"
                                , context.getResources().getString(R.string.Evt0087Resp01Pre)
                                , LanguageHelper.get(context.getResources().getString(R.string.Evt0087Resp02Post), Arrays.asList(
                                        new String[] {
                                                blackmailWithdrawText
                                        }
                                        ))
                                , new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(blackmailWithdraw)
                                ))),
                        EventResponse.initConditionalResponse(context, eventType == 2, "EventBlackmail"
                                , context.getResources().getString(R.string.Evt0087Resp01Pre)
                                , LanguageHelper.get(context.getResources().getString(R.string.Evt0087Resp03Post), Arrays.asList(
                                        new String[] {
                                                playerWageText
                                        }
                                ))
                                , new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(playerWage)
                                ))),
                        EventResponse.initConditionalResponse(context, eventType == 3, "EventBlackmail"
                                , context.getResources().getString(R.string.Evt0087Resp01Pre)
                                , context.getResources().getString(R.string.Evt0087Resp04Post), new ArrayList<ResponseAction>()),
                        EventResponse.initConditionalResponse(context, !doCorruption, "EventChat", context.getResources().getString(R.string.Evt0087Resp05Pre), context.getResources().getString(R.string.Evt0087Resp05Post)
                                , new ArrayList<ResponseAction>()),
                        EventResponse.initConditionalResponse(context, doCorruption, "EventChat", context.getResources().getString(R.string.Evt0087Resp05Pre), context.getResources().getString(R.string.Evt0087Resp07Post)
                                , new ArrayList<ResponseAction>()),
                        EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0087Resp06Pre), context.getResources().getString(R.string.Evt0087Resp06Post), new ArrayList<ResponseAction>())
                ))
        );
    }

    public static boolean isEventTriggered() {
        // The one-in-(WEEKS_IN_YEAR × 40) roll is evaluated before the reputation floor of 25.
        return (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 40) && FSApp.userManager.userPlayer.getReputation() >= 25f);
    }

}
