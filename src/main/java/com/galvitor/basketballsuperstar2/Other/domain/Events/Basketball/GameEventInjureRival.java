/*
 * Builds a choice about harming a teammate who shares the user player's role, and decides when
 * that choice may appear. pickRivalTeammate finds the candidate and is called by isEventTriggered
 * and again by buildEvent, which returns null when no candidate is found at build time. buildEvent
 * flips one coin and hands opposite flags to two pairs of conditional responses, so each pair has
 * one variant with relationship penalties and one without; a fifth response declines.
 * isMultipleAllowed returns true.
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
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventInjureRival {

    public static Event buildEvent(final Context context, String menuContext) {
        // The rival is looked up again here rather than carried over from the trigger check, so a
        // changed roster is seen; null means no event is built.
        FootyPlayer rivalPlayer = pickRivalTeammate();
        if(rivalPlayer == null) {
            return null;
        }
        // One coin flip decides every pair: the penalised variants get optionSelected and the
        // unpenalised ones get its negation, so within each pair exactly one flag is true.
        boolean optionSelected = HelperMaths.randomBoolean();
        // The rival's full name fills the event text, while the response texts use the surname.
        // The EventPoison2 pair asks addInjuryWeeks for randomInt(3, 5) * WEEKS_IN_MONTH weeks, so
        // a roll of 4 gives four months' worth of weeks, and its penalised variant costs teammates
        // and coach 3 each. The EventPoison1 pair asks for randomInt(2, 5) weeks directly, with
        // penalties of 1 each.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, LanguageHelper.get(context.getResources().getString(R.string.Evt0105), Arrays.asList(rivalPlayer.getName())),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initConditionalResponse(context, optionSelected, "EventPoison2",
                                context.getResources().getString(R.string.Evt0105Resp01Pre),
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0105Resp04Post), Arrays.asList(rivalPlayer.surname)),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -3),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -3))),
                                rivalPlayer.addInjuryWeeks(HelperMaths.randomInt(3, 5) * GameGlobals.WEEKS_IN_MONTH, "")
                        ),
                        EventResponse.initConditionalResponse(context, !optionSelected, "EventPoison2",
                                context.getResources().getString(R.string.Evt0105Resp01Pre),
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0105Resp01Post), Arrays.asList(rivalPlayer.surname)),
                                new ArrayList<ResponseAction>(),
                                rivalPlayer.addInjuryWeeks(HelperMaths.randomInt(3, 5) * GameGlobals.WEEKS_IN_MONTH, "")
                        ),
                        EventResponse.initConditionalResponse(context, optionSelected, "EventPoison1",
                                context.getResources().getString(R.string.Evt0105Resp02Pre),
                                context.getResources().getString(R.string.Evt0105Resp04Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -1),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -1))),
                                rivalPlayer.addInjuryWeeks(HelperMaths.randomInt(2, 5), "")
                        ),
                        EventResponse.initConditionalResponse(context, !optionSelected, "EventPoison1",
                                context.getResources().getString(R.string.Evt0105Resp02Pre),
                                context.getResources().getString(R.string.Evt0105Resp02Post),
                                new ArrayList<ResponseAction>(),
                                rivalPlayer.addInjuryWeeks(HelperMaths.randomInt(2, 5), "")
                        ),
                        EventResponse.initResponse(context, "EventNo",
                                context.getResources().getString(R.string.Evt0105Resp03Pre),
                                context.getResources().getString(R.string.Evt0105Resp03Post),
                                new ArrayList<ResponseAction>())
                )));
    }

    public static boolean isEventTriggered() {
        // The player must have a team, must not be injured, must pass a one in (WEEKS_IN_YEAR * 6)
        // roll and must have a candidate from pickRivalTeammate. The checks short-circuit left to
        // right, so the candidate lookup and its team read run only after hasTeam and the roll
        // succeed.
        return FSApp.userManager.userPlayer.hasTeam() && !FSApp.userManager.userPlayer.isInjured() && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 6)
                && !(pickRivalTeammate() == null);
    }
    public static boolean isMultipleAllowed() {return true;}

    /**
     * Takes the first player that the helper returns for the team roster and the user's role. It
     * returns null when that player has the user's uuid or already has injury weeks. Only this
     * first entry is considered, so a later healthy player in the same role is never returned.
     */
    public static FootyPlayer pickRivalTeammate() {
        ArrayList<FootyPlayer> matchingPlayers = Helper.getPlayers(FSApp.userManager.userPlayer.team.getPlayers(), FSApp.userManager.userPlayer.role);
        FootyPlayer candidate = matchingPlayers.get(0);
        if(candidate.uuid == FSApp.userManager.userPlayer.uuid) {
            return null;
        }
        if(candidate.injuryWeeks > 0) {
            return null;
        }
        return candidate;
    }
}
