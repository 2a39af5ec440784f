/*
 * Builds an event tied to the user player's team and decides when it fires. buildEvent reads the
 * team and a shuffled list of basketball ability keys, then offers three responses that trade
 * money, relationship happiness and ability gains against each other. isEventTriggered requires a
 * team, a rare random roll and reputation of at least 70, and isMultipleAllowed returns false.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventElderlyFan {

    public static Event buildEvent(final Context context, String menuContext) {
        // The team is read without a null check; isEventTriggered returns true only when hasTeam
        // holds, and that is the guard this read relies on.
        Team playerTeam = FSApp.userManager.userPlayer.team;
        // Shuffling the basketball ability keys makes the entry at index 0 a random basketball
        // ability each time the event is built.
        ArrayList<String> basketballStats = Helper.shuffleNSArray(UserAbilities.listOfBasketballAbilityKeys(context, false));
        // The team name fills the event text. The flowers response costs 150 money and gives coach
        // +2, teammates +2, fans +8 and leadership +2. The yes response costs nothing and gives
        // only fans +4, but adds leadership +4 and determination +8. The basketball response
        // applies three +1 ability actions to the shuffled key.
        return new Event(GameGlobals.EVENT_COST_ANY, LanguageHelper.get(context.getResources().getString(R.string.Evt0132), Arrays.asList(playerTeam.getTeamName())),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,"EventFlowers",
                                context.getResources().getString(R.string.Evt0132Resp01Pre),
                                context.getResources().getString(R.string.Evt0132Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-150),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 8),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 2))
                                )),
                        EventResponse.initResponse(context,"EventYes",
                                context.getResources().getString(R.string.Evt0132Resp02Pre),
                                context.getResources().getString(R.string.Evt0132Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 4),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 4),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 8)))),
                        EventResponse.initResponse(context,"EventBasketball",
                                context.getResources().getString(R.string.Evt0132Resp03Pre),
                                context.getResources().getString(R.string.Evt0132Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAbility(basketballStats.get(0), 1),
                                        ResponseAction.initAbility(basketballStats.get(0), 1),
                                        ResponseAction.initAbility(basketballStats.get(0), 1)))))));
    }

    public static boolean isEventTriggered() {
        // hasTeam comes first, so a player without a team never reaches the random roll or the
        // team read in buildEvent. The roll is one in (WEEKS_IN_YEAR * 20), and reputation must be
        // 70 or more.
        return (FSApp.userManager.userPlayer.hasTeam() && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 20) && FSApp.userManager.userPlayer.getReputation() >= 70);
    }
    public static boolean isMultipleAllowed() {return false;}

}
