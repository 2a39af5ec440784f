/*
 * Builds an event offering the user player surgery that trades a short injury for gains in pace,
 * acceleration and agility, and decides when it fires. buildEvent draws the injury length and
 * scales the gain by reputation. isEventTriggered requires a team, a one in (WEEKS_IN_YEAR * 10)
 * roll and reputation of at least 60, and isMultipleAllowed returns false.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventInjuryOperation {

    public static Event buildEvent(final Context context, String menuContext) {
        // One drawn length feeds both the injury weeks and the skipped practice, so the two always
        // match.
        int injuryLength = HelperMaths.randomInt(1, 3);
        // The helper is given reputation with input bounds 60 and MAX_REPUTATION_LEVEL and output
        // bounds 1 and 6. Its result is cast to int before the multiplication, so any fraction is
        // dropped first and a mapped 3.7 becomes a gain of 30. The lower bound of 60 matches the
        // reputation threshold in isEventTriggered.
        int skillGain = (int) HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 60, GameGlobals.MAX_REPUTATION_LEVEL, 1, 6) * 10;
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0125),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,"EventSurgery",
                                context.getResources().getString(R.string.Evt0125Resp01Pre),
                                context.getResources().getString(R.string.Evt0125Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initInjuryWeeks(injuryLength),
                                        ResponseAction.initPractiseSkip(injuryLength),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_PACE, skillGain),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_ACCELERATION, skillGain),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_AGILITY, skillGain)))),
                        EventResponse.initResponse(context,"EventNo",
                                context.getResources().getString(R.string.Evt0125Resp02Pre),
                                context.getResources().getString(R.string.Evt0125Resp02Post),
                                new ArrayList<ResponseAction>())
                )));
    }

    public static boolean isEventTriggered() {
        return FSApp.userManager.userPlayer.hasTeam() && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 10) && FSApp.userManager.userPlayer.getReputation() >= 60;
    }
    public static boolean isMultipleAllowed() {return false;}

}
