/*
 * Builds an event in which a random team from the first league of the USA region offers money for
 * the user player's jersey. The offer is scaled from that team's reputation and then varied by up
 * to a sixth either way. The answers are taking the money, framing the jersey (no actions), or
 * donating the varied sum with gains to coach, fan and teammate relationships. The trigger is
 * limited to players with a team and reputation of 40 or less.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Team;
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

public class GameEventSellTop {
    public static Event buildEvent(Context context, String data){
        // Repeats the trigger's team check, so a direct build also returns null when the player
        // has no team.
        if(!FSApp.userManager.userPlayer.hasTeam()){
            return null;
        }

        // Takes league index 0 of the region found by REGION_USA_COUNTRY_CODE and picks one of its
        // teams at random.
        Team team = HelperMaths.pickRandomFromArray(FSApp.userManager.gameData.getRegionForCountryCode(
                GameGlobals.REGION_USA_COUNTRY_CODE).getLeagues().get(0).getAllTeams());

        // Team reputation is passed to map with a source range of 80 to 95 and a target range of
        // 1,000 to 20,000, and the result then goes through roundMoney.
        int money = Helper.roundMoney((int)HelperMaths.map(team.getReputation(), 80, 95, 1000, 20000));

        // Formatted before the variation below, so the figure shown can differ from what initMoney
        // and initCharity later use. For example, an offer of 6,000 with a factor of 0.5 becomes
        // 7,000 before rounding, while the text still shows 6,000.
        String moneyText = Helper.commasToMoney(context, money);

        // Vary the actual amount by up to a sixth either way
        money = Helper.roundMoney((int)(money + (money / 6f) * HelperMaths.oneToMinusOne()));


        // EVENT_COST_ANY is used here, where the other events use EVENT_COST_AFFORD_ONLY.
        Event event = new Event(
                GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0126), Arrays.asList(
                    team.getTeamName())),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventMoneyHold",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0126Resp01a), Arrays.asList(
                                    moneyText)),
                                context.getResources().getString(R.string.Evt0126Resp01b),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(money)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventJerseyFrame",
                                context.getResources().getString(R.string.Evt0126Resp02a),
                                context.getResources().getString(R.string.Evt0126Resp02b),
                                new ArrayList<ResponseAction>()
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventCharity",
                                context.getResources().getString(R.string.Evt0126Resp03a),
                                context.getResources().getString(R.string.Evt0126Resp03b),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initCharity(money),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 4),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 5),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 2)
                                ))
                        )
                ))
        );

        return event;
    }

    // Trigger event
    public static boolean isEventTriggered(){
        // The team check comes first, then the roll, then the reputation cap of 40 or less, which
        // is checked with && and so is skipped when the roll fails.
        return FSApp.userManager.userPlayer.hasTeam() &&
                HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 8) &&
                FSApp.userManager.userPlayer.getReputation() <= 40;
    }

    /**
     * False means only one instance of this event is allowed.
     */
    public static boolean isMultipleAllowed(){
        return false;
    }
}
