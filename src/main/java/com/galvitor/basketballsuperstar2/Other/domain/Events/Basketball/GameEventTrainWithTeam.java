/*
 * Builds an event in which a top team invites the user to train with it, for players aged 23 or
 * under. Six ability keys chosen at random are shared by every answer. Earlier keys receive larger
 * gains: 20, 15, 10, 10, 5 and 5 on the full scale, or 5, 3 and 1 on the small scale. Paying a
 * wage-based fee guarantees the full gains. Accepting for free gives either the full or the small
 * gains, depending on a coin flip made when the event is built. Refusing still gives the small
 * gains.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventTrainWithTeam {

    public static boolean isMultipleAllowed() {
        // Answers false, so this event is not flagged for multiple instances.
        return false;
    }

    public static Event buildEvent(Context context, String eventKey) {
        // The coin flip is made up front and fixes which of the two EventYes answers has a true
        // condition.
        boolean randomBool = HelperMaths.randomBoolean();
        int privateTrainingCostTemp = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());
        // The fee is the wage grid lookup for the player's reputation, truncated to an int and
        // rounded with 2 as the digit count. The prompt shows this amount formatted with commas.
        privateTrainingCostTemp = (int) Helper.roundDownToMostSignificantDigits(privateTrainingCostTemp,2);
        String privateTrainingCost = Helper.commasToMoney(
                context, privateTrainingCostTemp
        );
        // Six keys are drawn, and the answers read indexes 0 to 5, so the draw must yield at least
        // six keys.
        ArrayList<String> abilitiesToUse = HelperMaths.pickRandomFromArray(UserAbilities.listOfBasketballAbilityKeys(context,false), 6);

        ArrayList<Team> teams = FSApp.userManager.gameData.allTeams;
        // The team list is replaced by the list returned from sortTeamsByReputation before the top
        // slice is taken.
        teams = SortHelper.sortTeamsByReputation(teams);

        // subList(0, 10) throws IndexOutOfBoundsException when fewer than ten teams exist, so
        // allTeams must hold at least ten. The school is picked from those first ten.
        Team randomSchool = HelperMaths.pickRandomFromArray(new ArrayList<>(teams.subList(0, 10)), 1).get(0);

        // The paid answer debits the fee and applies the full gains. The free answers on
        // randomBool and !randomBool give the full gains or the 5/3/1 gains on the first three
        // keys. The refusal gives the same 5/3/1 gains.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0031), Arrays.asList(new String[] {
                       randomSchool.getTeamName()
                })),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context, "EventMoneyGive",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0031Resp01a), Arrays.asList(new String[] {privateTrainingCost}))
                                , context.getResources().getString(R.string.Evt0031Resp01b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-privateTrainingCostTemp),
                                        ResponseAction.initAbility(abilitiesToUse.get(0), 20),
                                        ResponseAction.initAbility(abilitiesToUse.get(1), 15),
                                        ResponseAction.initAbility(abilitiesToUse.get(2), 10),
                                        ResponseAction.initAbility(abilitiesToUse.get(3), 10),
                                        ResponseAction.initAbility(abilitiesToUse.get(4), 5),
                                        ResponseAction.initAbility(abilitiesToUse.get(5), 5)
                                ))),
                        EventResponse.initConditionalResponse(context, randomBool, "EventYes"
                                , context.getResources().getString(R.string.Evt0031Resp02a)
                                , context.getResources().getString(R.string.Evt0031Resp02b)
                                , new ArrayList<ResponseAction>(Arrays.asList(
                                ResponseAction.initAbility(abilitiesToUse.get(0), 20),
                                ResponseAction.initAbility(abilitiesToUse.get(1), 15),
                                ResponseAction.initAbility(abilitiesToUse.get(2), 10),
                                ResponseAction.initAbility(abilitiesToUse.get(3), 10),
                                ResponseAction.initAbility(abilitiesToUse.get(4), 5),
                                ResponseAction.initAbility(abilitiesToUse.get(5), 5)
                        ))),
                        EventResponse.initConditionalResponse(context, !randomBool, "EventYes"
                                , context.getResources().getString(R.string.Evt0031Resp02a)
                                , context.getResources().getString(R.string.Evt0031Resp02c)
                                , new ArrayList<ResponseAction>(Arrays.asList(
                                ResponseAction.initAbility(abilitiesToUse.get(0), 5),
                                ResponseAction.initAbility(abilitiesToUse.get(1), 3),
                                ResponseAction.initAbility(abilitiesToUse.get(2), 1)
                        ))),
                        EventResponse.initResponse(context, "EventNo"
                                , context.getResources().getString(R.string.Evt0031Resp03a)
                                , context.getResources().getString(R.string.Evt0031Resp03b)
                                , new ArrayList<ResponseAction>(Arrays.asList(
                                ResponseAction.initAbility(abilitiesToUse.get(0), 5),
                                ResponseAction.initAbility(abilitiesToUse.get(1), 3),
                                ResponseAction.initAbility(abilitiesToUse.get(2), 1)
                        )))
                ))
        );
    }

    public static boolean isEventTriggered() {
        // The age cap of 23 is checked before the one-in-(WEEKS_IN_YEAR × 5) roll.
        return FSApp.userManager.userPlayer.age <= 23 && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 5);
    }

}
