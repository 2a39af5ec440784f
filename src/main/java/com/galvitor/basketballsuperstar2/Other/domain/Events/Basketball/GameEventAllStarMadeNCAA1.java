/*
 * Builds the event shown after the user's player is named to an all-star team in an NCAA_1 league,
 * and decides when it fires. isEventTriggered requires a team, a league of type LEAGUE_NCAA_1, the
 * week right after that league's all-star game week, and the player's place on the league's
 * all-star team. buildEvent then reads the same team, conference and league chain for the title.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventAllStarMadeNCAA1 {

    /**
     * Reads userPlayer.team directly, so it assumes the player has a team, the first thing
     * isEventTriggered checks.
     */
    public static Event buildEvent(Context context, String dateString) {
        // Supplies only the league name that fills the one slot of the Evt0140 title template.
        League league = FSApp.userManager.userPlayer.team.getConference().league;
        // Three responses with fixed effects: the first gives confidence 25, determination 10,
        // happiness 10; the third reverses the ability gains to 10 and 25, so both come to 35
        // ability points; the middle one gives just 5 + 2 = 7 ability points but happiness 50,
        // plus relationship gains of 8 for each parent, 5 for a spouse and 3 for a partner or
        // child.
        Event evt = new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0140),
                        Arrays.asList(
                                new String[] {league.getName()}
                        )
                ),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "Clock",
                                context.getResources().getString(R.string.Evt0140Resp01Pre),
                                context.getResources().getString(R.string.Evt0140Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 25),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 10),
                                        ResponseAction.initHappiness(10)
                                ))
                        ),
                        EventResponse.initResponse(context,
                                "EventHappy",
                                context.getResources().getString(R.string.Evt0140Resp02Pre),
                                context.getResources().getString(R.string.Evt0140Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_MUM, 8),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_DAD, 8),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, 3),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_BOYFRIEND, 3),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, 5),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 5),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_CHILD, 3),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 5),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 2),
                                        ResponseAction.initHappiness(50)
                                ))
                        ),
                        EventResponse.initResponse(context,
                                "EventBasketball",
                                context.getResources().getString(R.string.Evt0140Resp03Pre),
                                context.getResources().getString(R.string.Evt0140Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 10),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 25),
                                        ResponseAction.initHappiness(10)
                                ))
                        )
                )
                )
        );
        return evt;
    }

    /**
     * Re-reads the shared FSApp.userManager state each call; the nested conditions stop at the
     * first failure.
     */
    public static boolean isEventTriggered() {
        // Comes first because every later condition reaches through userPlayer.team.
        if (FSApp.userManager.userPlayer.hasTeam()) {
            // Only LEAGUE_NCAA_1 passes, so this class never fires for players in other league
            // types.
            if (FSApp.userManager.userPlayer.team.getConference().league.getLeagueType() == LeagueType.LEAGUE_NCAA_1){
                // Fires the week after the all-star game: with an all-star game week of 10, only a
                // current week of 11 matches.
                if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == (FSApp.userManager.userPlayer.team.getConference().league.getAllStarGameWeekNo() + 1)) {
                    // Final guard, reached only when team, league type and week already match.
                    if (madeAllStarTeam()) {
                        return true;
                    }
                }
            }
        }
        // Any unmet condition ends here with false.
        return false;
    }

    public static boolean isMultipleAllowed() {
        // Always false, whatever the game state.
        return false;
    }

    /**
     * Asks the league whether it lists the user player on its all-star team; called only from
     * isEventTriggered, after the team check.
     */
    private static boolean madeAllStarTeam() {
        return FSApp.userManager.userPlayer.team.getConference().league.isPlayerInAllStarTeam(FSApp.userManager.userPlayer);
    }
}
