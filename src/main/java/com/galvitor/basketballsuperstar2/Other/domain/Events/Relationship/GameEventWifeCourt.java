/*
 * Builds a rare legal event, shown with the EventLaw icon, that involves a random teammate and the
 * player's wife, and lets the player decide how much to spend on the case. isEventTriggered
 * requires a team, a wife relationship, reputation of at least 85 and a random roll. buildEvent
 * picks a teammate through pickTeammate and offers three paid options and one refusal. Each paid
 * option deducts its fee, raises the wife's happiness and schedules GameEventWifeCourtResult with
 * an extra string holding the teammate's uuid and the fee, which that class parses to settle the
 * case; refusing lowers happiness and schedules nothing.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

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

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventWifeCourt {

    /**
     * The state checks come first, so the random roll with odds argument WEEKS_IN_YEAR * 15 is
     * only reached when the player has a team, a wife relationship matching the true flag given to
     * hasRelationship, and reputation of 85 or more.
     */
    public static boolean isEventTriggered() {
        return FSApp.userManager.userPlayer.hasTeam() &&
                FSApp.userManager.userRelationships.hasRelationship(
                        RelationshipType.RELATION_WIFE,true
                ) && FSApp.userManager.userPlayer.getReputation() >= 85 &&
                HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 15);
    }

    /**
     * Removes the user player from the team list before picking, so the user is never returned as
     * the teammate; one element is requested from pickRandomFromArray and the first is returned.
     */
    public static FootyPlayer pickTeammate() {
        ArrayList<FootyPlayer> player = FSApp.userManager.userPlayer.team.getPlayers();
        ContainChecker.remove(player,FSApp.userManager.userPlayer);

        return HelperMaths.pickRandomFromArray(player,1).get(0);
    }

    public static Event buildEvent(final Context context, String extra) {

        // Declared final so the response callbacks below can capture it and read its uuid when a
        // paid option is chosen.
        final FootyPlayer player = pickTeammate();

        // When no teammate is found the method returns null instead of an Event, so callers of
        // buildEvent must handle a null result.
        if(player == null) {
            return null;
        }

        // Fee and reward are paired: 500000 gives +5 wife happiness, 250000 gives +3 and 100000
        // gives +1. The amount shown through moneyToShorthand matches the amount that initMoney
        // deducts, while the refusal costs nothing and applies -5.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0122), Arrays.asList(player.getName())),
                new ArrayList<>(
                        Arrays.asList(
                                EventResponse.initResponse(
                                        context,"EventLaw",
                                        LanguageHelper.get(context.getResources().getString(R.string.Evt0122Resp01Pre),Arrays.asList(Helper.moneyToShorthand(context,500000))),
                                        context.getResources().getString(R.string.Evt0122Resp01Post),
                                        new ArrayList<>(Arrays.asList(
                                                ResponseAction.initMoney(-500000),
                                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE,5)
                                        )),
                                        () -> {
                                            // Schedules the result event with extra in the form
                                            // uuid|fee, for example 42|500000 for teammate uuid
                                            // 42, after a delay of randomInt(8,11). The fee
                                            // written here must equal a literal that
                                            // GameEventWifeCourtResult compares against, or the
                                            // case falls to that class's lowest-odds branch.
                                            FSApp.userManager.userEvents.addEventScheduled(
                                                    "GameEventWifeCourtResult",
                                                    player.uuid + "|" + 500000,
                                                    HelperMaths.randomInt(8,11)
                                            );
                                        }
                                ),
                                EventResponse.initResponse(
                                        context,"EventLaw",
                                        LanguageHelper.get(context.getResources().getString(R.string.Evt0122Resp02Pre),Arrays.asList(Helper.moneyToShorthand(context,250000))),
                                        context.getResources().getString(R.string.Evt0122Resp01Post),
                                        new ArrayList<>(Arrays.asList(
                                                ResponseAction.initMoney(-250000),
                                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE,3)
                                        )),
                                        () -> {
                                            // Same scheduling as the first option with fee 250000,
                                            // giving extra such as 42|250000, which the result
                                            // event matches to its middle-odds branch.
                                            FSApp.userManager.userEvents.addEventScheduled(
                                                    "GameEventWifeCourtResult",
                                                    player.uuid + "|" + 250000,
                                                    HelperMaths.randomInt(8,11)
                                            );
                                        }
                                ),
                                EventResponse.initResponse(
                                        context,"EventLaw",
                                        LanguageHelper.get(context.getResources().getString(R.string.Evt0122Resp03Pre),Arrays.asList(Helper.moneyToShorthand(context,100000))),
                                        context.getResources().getString(R.string.Evt0122Resp01Post),
                                        new ArrayList<>(Arrays.asList(
                                                ResponseAction.initMoney(-100000),
                                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE,1)
                                        )),
                                        () -> {
                                            // A fee of 100000 matches neither explicit check in
                                            // GameEventWifeCourtResult, so it takes that class's
                                            // else branch with the smallest percentChance
                                            // argument.
                                            FSApp.userManager.userEvents.addEventScheduled(
                                                    "GameEventWifeCourtResult",
                                                    player.uuid + "|" + 100000,
                                                    HelperMaths.randomInt(8,11)
                                            );
                                        }
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0122Resp04Pre),
                                        context.getResources().getString(R.string.Evt0122Resp04Post),
                                        new ArrayList<>(Arrays.asList(
                                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE,-5)
                                        ))
                                )
                        )
                )
        );
    }

    /**
     * Returns false, like GameEventWifeCourtResult and unlike the week-off event.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }
}
