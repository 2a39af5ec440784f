/*
 * Follow-up to GameEventSellStoryGamble. Its data is the teammate uuid as text, which is parsed
 * and looked up in the user's current team. If that teammate is still present, three months of
 * injury weeks are added to them and an event offers a hospital visit, a get-well card or nothing.
 * isEventTriggered always returns false, so this event comes only from scheduling.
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
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventSellStoryGambleResult {
    public static Event buildEvent(Context context, String data){
        // Integer.parseInt throws NumberFormatException if data is not a whole number. Here data
        // is the text written by GameEventSellStoryGamble.
        FootyPlayer player = getTeammate(Integer.parseInt(data));

        // The teammate may have left the team between scheduling and building, and in that case no
        // event is produced.
        if(player == null){
            return null;
        }

        // The injury is applied while building, before any answer is chosen and whatever the
        // answer. Each build adds another WEEKS_IN_MONTH*3 weeks.
        player.addInjuryWeeks(GameGlobals.WEEKS_IN_MONTH*3);

        // The hospital visit gives +2 teammate relationship for 50 happiness, and the card gives
        // +1 for 20 happiness.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0104), Arrays.asList(
                        player.getName(), player.surname)),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventHospital1",
                                context.getResources().getString(R.string.Evt0104Resp01Pre),
                                context.getResources().getString(R.string.Evt0104Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 2),
                                        ResponseAction.initHappiness(-50)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventGetWellCard",
                                context.getResources().getString(R.string.Evt0104Resp02Pre),
                                context.getResources().getString(R.string.Evt0104Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 1),
                                        ResponseAction.initHappiness(-20)
                                ))
                        ),
                        // No
                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0104Resp03Pre),
                                context.getResources().getString(R.string.Evt0104Resp03Post),
                                new ArrayList<ResponseAction>()
                        )
                ))
        );
    }

    /**
     * Linear scan of the user's team that returns the first player whose uuid matches, or null.
     * userPlayer.team is dereferenced without a check.
     */
    public static FootyPlayer getTeammate(int uuid){
        for(FootyPlayer player : FSApp.userManager.userPlayer.team.getPlayers()){
            if(player.uuid == uuid){
                return player;
            }
        }

        return null;
    }

    /**
     * Always false, so this event is never rolled at random.
     */
    public static boolean isEventTriggered(){
        return false;
    }

    public static boolean isMultipleAllowed(){
        return false;
    }
}
