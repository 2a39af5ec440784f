/*
 * Builds a teammate event with three money choices: give nothing, give half the quoted amount, or
 * give the full amount. isEventTriggered needs only a team and a random roll. buildEvent derives
 * the quoted amount from the wage grid at the user's reputation, and shows it in the title beside
 * the user's current balance. pickTeamMate draws the teammate from the tail quarter of the other
 * players in reputation-sorted order.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ContainChecker;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventTeammateDebt {

    public GameEventTeammateDebt() {
    }

    public static boolean isEventTriggered() {
        boolean result = false;
        if (FSApp.userManager.userPlayer.hasTeam()) {
            int chance = GameGlobals.WEEKS_IN_YEAR * 30;
            result = HelperMaths.oneInXChance(chance);
        }
        return result;
    }

    //Teammate and team
    public static Event buildEvent(Context context, String fixtureId) {
        FootyPlayer mate = pickTeamMate();
        // The balance is read once and used only as the third value of the title text.
        long balance = FSApp.userManager.userFinance.getBalance();
        // The wage grid is looked up at the user player's reputation, and the result is cast to
        // int before any arithmetic.
        int playerWage = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());
        // The random amount lies between half and twice the wage, is passed through roundMoney,
        // and is then halved on the next line. For example, a wage of 10000 allows 5000 to 20000;
        // if roundMoney returns 12000, offer becomes 6000.
        int offer = Helper.roundMoney(HelperMaths.randomInt(playerWage / 2, playerWage * 2));
        offer = offer / 2;

        String title = LanguageHelper.get(context.getResources().getString(R.string.Evt0094), Arrays.asList(new String[]{mate.getName(), Helper.commasToMoney(context, offer), Helper.commasToMoney(context, balance)}));

        // The two money responses subtract offer / 2 and offer, so an offer of 6000 costs 3000 or
        // 6000. Integer division drops the odd unit, so 6001 also gives 3000. The random
        // teammate-happiness gains (1 to 3, and 3 to 6) are rolled while the Event is built, so
        // they are fixed before the user chooses.
        Event startingEvent = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                title,
                new ArrayList<EventResponse>(
                        Arrays.asList(
                                EventResponse.initResponse(
                                        context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0094Resp01Pre),
                                        context.getResources().getString(R.string.Evt0094Resp01Post),
                                        new ArrayList<ResponseAction>(
                                        )
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventMoneyGive",
                                        context.getResources().getString(R.string.Evt0094Resp02Pre),
                                        context.getResources().getString(R.string.Evt0094Resp02Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initMoney(-(offer / 2)),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, HelperMaths.randomInt(1, 3)),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 5)
                                                )
                                        )
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventMoneyGive",
                                        context.getResources().getString(R.string.Evt0094Resp03Pre),
                                        context.getResources().getString(R.string.Evt0094Resp03Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initMoney(-offer),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, HelperMaths.randomInt(3, 6)),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 20)
                                                )
                                        )
                                )
                        )
                )
        );

        return startingEvent;
    }

    /**
     * After the user is removed and the rest are sorted, startIndex is computed with integer
     * division before the multiply. For example, 10 others give 10 / 4 * 3 = 6, so indexes 6 to 9
     * remain. With fewer than four others, startIndex is 0 and the whole list remains.
     */
    public static FootyPlayer pickTeamMate() {
        ArrayList<FootyPlayer> mates = FSApp.userManager.userPlayer.team.getPlayers();

        ContainChecker.remove(mates, FSApp.userManager.userPlayer);

        mates = SortHelper.sortFootyPlayerByReputation(mates);
        int startIndex = mates.size() / 4 * 3;
        int endIndex = mates.size() - startIndex;
        // endIndex + startIndex always equals mates.size(), so the slice always runs to the end of
        // the sorted list. The copy detaches it from the backing list.
        mates = new ArrayList<FootyPlayer>(mates.subList(startIndex, endIndex + startIndex));
        FootyPlayer mate = HelperMaths.pickRandomFromArray(mates, 1).get(0);

        return mate;
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

}
