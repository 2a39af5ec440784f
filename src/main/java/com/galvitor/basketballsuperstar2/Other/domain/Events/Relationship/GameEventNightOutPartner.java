/*
 * Builds an optional night out with whichever partner getPartner returns, of any relationship
 * type. isEventTriggered rolls one in WEEKS_IN_YEAR and then checks for a living partner.
 * buildEvent repeats that check and returns null if it fails. buildEvent creates eight outing
 * responses that share one happiness roll and one extraHappy roll. It picks three of them at
 * random and appends a fixed stay-at-home response, so the player always sees four choices with
 * staying in last. Each outing applies the partner's rType, so the same code serves girlfriends
 * and wives.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class GameEventNightOutPartner {

    /**
     * The roll comes first, so the partner lookup only runs when the one-in-a-year chance hits.
     */
    public static boolean isEventTriggered() {
        if(HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR)) {
            RelationshipPerson partner = FSApp.userManager.userRelationships.getPartner();
            return partner != null && partner.alive;
        } else {
            return false;
        }
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * The partner is fetched again rather than passed in from the trigger, so the null and alive
     * checks are repeated.
     */
    public static Event buildEvent(final Context context, String storyId) {
        final RelationshipPerson partner = FSApp.userManager.userRelationships.getPartner();

        if(partner != null && partner.alive) {

            // A one-in-six roll shared by every response. When it hits, each outing raises
            // relationship happiness by 1, and staying in lowers it by 1 through neg. When it
            // misses, both cases give 0.
            final boolean extraHappy = HelperMaths.oneInXChance(6);
            // One happiness value is shared by all outings, so the offered choices differ mainly
            // in money cost.
            final int happiness = HelperMaths.randomInt(5, 16);

            // Money costs are -40 for cinema, -60 for a meal, -80 for beer, -50 for a show, -60
            // for comedy, -60 for music and -75 for theater. The TV option costs nothing and
            // grants happiness / 2 by integer division, so a roll of 15 gives 7. Every outing
            // reuses Evt0072Resp01Post as its closing text.
            ArrayList<EventResponse> options = new ArrayList<EventResponse>(Arrays.asList(
                    EventResponse.initResponse(context, "EventCinema",
                            context.getResources().getString(R.string.Evt0072Resp01Pre),
                            context.getResources().getString(R.string.Evt0072Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initMoney(-40),
                                    ResponseAction.initRelationshipHappy(partner.rType, extraHappy ? 1 : 0),
                                    ResponseAction.initHappiness(happiness)
                            ))
                    ),

                    EventResponse.initResponse(context, "EventMeal",
                            context.getResources().getString(R.string.Evt0072Resp02Pre),
                            context.getResources().getString(R.string.Evt0072Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initMoney(-60),
                                    ResponseAction.initRelationshipHappy(partner.rType, extraHappy ? 1 : 0),
                                    ResponseAction.initHappiness(happiness)
                            ))
                    ),

                    EventResponse.initResponse(context, "EventBeer",
                            context.getResources().getString(R.string.Evt0072Resp03Pre),
                            context.getResources().getString(R.string.Evt0072Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initMoney(-80),
                                    ResponseAction.initRelationshipHappy(partner.rType, extraHappy ? 1 : 0),
                                    ResponseAction.initHappiness(happiness)
                            ))
                    ),

                    EventResponse.initResponse(context, "EventTv",
                            context.getResources().getString(R.string.Evt0072Resp04Pre),
                            context.getResources().getString(R.string.Evt0072Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initRelationshipHappy(partner.rType, extraHappy ? 1 : 0),
                                    ResponseAction.initHappiness(happiness/2) //its not like going out
                            ))
                    ),

                    EventResponse.initResponse(context, "EventShow",
                            context.getResources().getString(R.string.Evt0072Resp05Pre),
                            context.getResources().getString(R.string.Evt0072Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initMoney(-50),
                                    ResponseAction.initRelationshipHappy(partner.rType, extraHappy ? 1 : 0),
                                    ResponseAction.initHappiness(happiness)
                            ))
                    ),

                    EventResponse.initResponse(context, "EventComedy",
                            context.getResources().getString(R.string.Evt0072Resp06Pre),
                            context.getResources().getString(R.string.Evt0072Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initMoney(-60),
                                    ResponseAction.initRelationshipHappy(partner.rType, extraHappy ? 1 : 0),
                                    ResponseAction.initHappiness(happiness)
                            ))
                    ),

                    EventResponse.initResponse(context, "EventMusic",
                            context.getResources().getString(R.string.Evt0072Resp07Pre),
                            context.getResources().getString(R.string.Evt0072Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initMoney(-60),
                                    ResponseAction.initRelationshipHappy(partner.rType, extraHappy ? 1 : 0),
                                    ResponseAction.initHappiness(happiness)
                            ))
                    ),

                    EventResponse.initResponse(context, "EventTheater",
                            context.getResources().getString(R.string.Evt0072Resp08Pre),
                            context.getResources().getString(R.string.Evt0072Resp01Post),
                            new ArrayList<ResponseAction>(Arrays.asList(
                                    ResponseAction.initMoney(-75),
                                    ResponseAction.initRelationshipHappy(partner.rType, extraHappy ? 1 : 0),
                                    ResponseAction.initHappiness(happiness)
                            ))
                    )
            ));

            // Three outings are chosen from the eight. The result is read at indexes 0 to 2 below,
            // so it must contain at least three entries.
            ArrayList<EventResponse> pickedOptions = HelperMaths.pickRandomFromArray(options, 3);
            // neg mirrors extraHappy: -1 when it hit, otherwise 0. Staying in uses its own
            // Resp09Pre and Resp02Post texts and grants randomInt(5, 13) experience instead of
            // happiness.
            int neg = extraHappy ? -1 : 0;

            //comfy at home
            EventResponse stayIn = EventResponse.initResponse(context, "EventNo",
                    context.getResources().getString(R.string.Evt0072Resp09Pre),
                    context.getResources().getString(R.string.Evt0072Resp02Post),
                    new ArrayList<ResponseAction>(Arrays.asList(
                            ResponseAction.initRelationshipHappy(partner.rType, neg),
                            ResponseAction.initExp(HelperMaths.randomInt(5, 13))
                    ))
            );

            // EVENT_COST_ANY is used here, in contrast to the AFFORD_ONLY wife and girlfriend
            // events. The partner's title is lower-cased with the UK locale for the Evt0072 text.
            return new Event(
                    GameGlobals.EVENT_COST_ANY,
                    LanguageHelper.get(context.getResources().getString(R.string.Evt0072),
                            Arrays.asList(partner.getTitle(context).toLowerCase(Locale.UK))),
                    new ArrayList<EventResponse>(Arrays.asList(
                            pickedOptions.get(0),
                            pickedOptions.get(1),
                            pickedOptions.get(2),
                            stayIn
                    ))
            );
        } else {
            // Reached when the partner is missing or dead at build time.
            return null;
        }
    }

}
