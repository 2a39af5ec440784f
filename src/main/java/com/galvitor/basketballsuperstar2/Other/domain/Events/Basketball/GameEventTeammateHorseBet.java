/*
 * Builds an event in which a teammate proposes a horse-race bet, offering a refusal plus three
 * stake sizes. A random description draw fixes three things together: the prompt text, the chance
 * that the bet is favourable, and the payout multiplier. Stakes derive from the wage grid value
 * for the user's reputation. Each stake has a win answer and a loss answer with opposite
 * conditions. The event needs the user to have a team because the teammate is read from it.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ContainChecker;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventTeammateHorseBet {

    public static boolean isMultipleAllowed() {
        // Answers true, so this event is flagged as allowing multiple instances.
        return true;
    }

    public static Event buildEvent(Context context, String eventKey) {
        FootyPlayer userTeammate = pickTeammate();
        // The prompt quotes the user's current finance balance formatted with commas. The stakes
        // do not use this balance.
        String numberInString = Helper.commasToMoney(context, FSApp.userManager.userFinance.getBalance());
        boolean doFavourables;
        int favourableOutcome = 0;
        int eventDescription = HelperMaths.randomInt(0, 3);
        String eventName;

        // Each description trades odds against payout: percentChance(0.3f) pairs with a multiplier
        // from randomInt(6, 11), 0.5f with randomInt(4, 7), and 0.75f with randomInt(2, 5). Higher
        // chances come with smaller multipliers.
        switch (eventDescription) {
            case 0 :
                eventName = LanguageHelper.get(context.getResources().getString(R.string.Evt0093a), Arrays.asList(new String[] {
                                userTeammate.getName(),
                                numberInString
                        }
                ));
                doFavourables = HelperMaths.percentChance(0.3f);
                favourableOutcome = HelperMaths.randomInt(6, 11);
                break;
            case 1 :
                eventName = LanguageHelper.get(context.getResources().getString(R.string.Evt0093b), Arrays.asList(new String[] {
                                userTeammate.getName(),
                                numberInString
                        }
                        ));
                doFavourables = HelperMaths.percentChance(0.5f);
                favourableOutcome = HelperMaths.randomInt(4, 7);
                break;
            case 2 :
                eventName = LanguageHelper.get(context.getResources().getString(R.string.Evt0093c), Arrays.asList(new String[] {
                                userTeammate.getName(),
                                numberInString
                        }
                        ));
                doFavourables = HelperMaths.percentChance(0.75f);
                favourableOutcome = HelperMaths.randomInt(2, 5);
                break;
            default :
                // Any other draw leaves the prompt null, the favourable flag false and the
                // multiplier zero.
                eventName = null;
                doFavourables = false;
                favourableOutcome = 0;
        }

        // Despite its name, currentBalance holds the wage grid lookup for the player's reputation,
        // truncated to an int.
        int currentBalance = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());
        // Halving uses integer division before roundMoney, so a value of 4,001 becomes 2,000
        // before rounding.
        int lowBet = Helper.roundMoney(currentBalance / 2);
        int mediumBet = Helper.roundMoney(currentBalance);
        // The high stake is twice the grid value and the low stake half of it, so the three stakes
        // span a factor of four.
        int highBet = Helper.roundMoney(currentBalance * 2);

        // Winnings are the stake times the multiplier. For a stake of 4,000 and a multiplier of 5,
        // a win credits 20,000. The medium win is computed inline the same way.
        int lowWinBet = lowBet * favourableOutcome;
        int highWinBet = highBet * favourableOutcome;

        // After the unconditional refusal, the answers come in win/loss pairs for the low, medium
        // and high stakes. Within each pair the conditions are doFavourables and !doFavourables,
        // so only one answer per stake has a true condition. The win answer credits stake ×
        // multiplier and the loss answer debits the stake.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                eventName,
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context, "EventNo",
                                context.getResources().getString(R.string.Evt0093Resp01Pre),
                                context.getResources().getString(R.string.Evt0093Resp01Post),
                                new ArrayList<ResponseAction>())
                        ,
                        EventResponse.initConditionalResponse(context, doFavourables, "EventHorseRace", LanguageHelper.get(context.getResources().getString(R.string.Evt0093Resp02Pre), Arrays.asList(
                                Helper.moneyToShorthand(context, (long) lowBet)
                        )), context.getResources().getString(R.string.Evt0093Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(lowWinBet)
                                )))
                        ,
                        EventResponse.initConditionalResponse(context, !doFavourables, "EventHorseRace", LanguageHelper.get(context.getResources().getString(R.string.Evt0093Resp03Pre), Arrays.asList(
                                Helper.moneyToShorthand(context, (long) lowBet)
                        )), context.getResources().getString(R.string.Evt0093Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-lowBet)
                                )))
                        ,
                        EventResponse.initConditionalResponse(context, doFavourables, "EventHorseRace", LanguageHelper.get(context.getResources().getString(R.string.Evt0093Resp02Pre), Arrays.asList(
                                Helper.moneyToShorthand(context, (long) mediumBet)
                        )), context.getResources().getString(R.string.Evt0093Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(mediumBet * favourableOutcome)
                                )))
                        ,
                        EventResponse.initConditionalResponse(context, !doFavourables, "EventHorseRace", LanguageHelper.get(context.getResources().getString(R.string.Evt0093Resp03Pre), Arrays.asList(
                                Helper.moneyToShorthand(context, (long) mediumBet)
                        )), context.getResources().getString(R.string.Evt0093Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-mediumBet)
                                )))
                        ,
                        EventResponse.initConditionalResponse(context, doFavourables, "EventHorseRace", LanguageHelper.get(context.getResources().getString(R.string.Evt0093Resp02Pre), Arrays.asList(
                                Helper.moneyToShorthand(context, (long) highBet)
                        )), context.getResources().getString(R.string.Evt0093Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(highWinBet)
                                )))
                        ,
                        EventResponse.initConditionalResponse(context, !doFavourables, "EventHorseRace", LanguageHelper.get(context.getResources().getString(R.string.Evt0093Resp03Pre), Arrays.asList(
                                Helper.moneyToShorthand(context, (long) highBet)
                        )), context.getResources().getString(R.string.Evt0093Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-highBet)
                                )))
                ))
        );
    }

    public static boolean isEventTriggered() {
        // The hasTeam check comes first because pickTeammate reads userPlayer.team. It is followed
        // by a one-in-(WEEKS_IN_YEAR × 8) roll.
        return FSApp.userManager.userPlayer.hasTeam() &&  HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 8);
    }

    public static FootyPlayer pickTeammate() {
        // The user is removed from the squad list, and one of the remaining players is picked at
        // random.
        ArrayList<FootyPlayer> teammates = FSApp.userManager.userPlayer.team.getPlayers();
        ContainChecker.remove(teammates, FSApp.userManager.userPlayer);
        return HelperMaths.pickRandomFromArray(teammates, 1).get(0);
    }

}
