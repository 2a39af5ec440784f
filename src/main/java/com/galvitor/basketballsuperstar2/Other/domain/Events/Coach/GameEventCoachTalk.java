/*
 * Builds a coach-conversation event whose response list is filtered by the user's trade-request
 * state, contract-renewal status and squad status. buildEvent first snapshots these values from
 * FSApp.userManager: the userPlayer, its team and userTradeCentre. It then builds conditional
 * responses, so only those whose condition holds at build time apply, followed by an unconditional
 * exit response. Responses are grouped by topic: list add, list remove, renewal and reassurance.
 * Within each group the conditions compare one value against distinct cases, so no group yields
 * more than one response. isEventTriggered and isMultipleAllowed both return a constant true.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Coach;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Enums.RenewalStatus;
import com.galvitor.basketballsuperstar2.Enums.SquadStatus;
import com.galvitor.basketballsuperstar2.Enums.TradeRequestOutcome;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.UserPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventCoachTalk {

    /**
     * Every condition is computed once from the values read at the top. A change to the trade or
     * renewal state after the event is built does not change which responses it holds. The image
     * parameter is not read; each response names its own icon string.
     */
    public static Event buildEvent(Context context, String image){
        // Get important information
        UserPlayer user = FSApp.userManager.userPlayer;
        // Splits the trade-list responses: when false, the three list-add variants are candidates;
        // when true, the two list-remove variants are, so the add and remove groups never appear
        // together.
        boolean isRequested = user.isTradeRequested();
        // Drives the four reassurance responses. RESERVE and DEEP_RESERVE share one response, and
        // a status matching none of the four compared values adds no reassurance option.
        SquadStatus squadStatus = user.team.getSquadStatusForPlayer(user);
        // Only TRADE_REQUEST_OK leads to a response that carries initTradeRequest(true). TOO_GOOD
        // and TOO_SOON show the same prompt with a different reply and no actions. Any other
        // outcome adds no list-add response.
        TradeRequestOutcome allowRequest = FSApp.userManager.userTradeCentre.allowTransferList();
        // Applies only when a trade is already requested. True yields the response with
        // initTradeRequest(false), and false yields the same prompt with a refusal text and no
        // actions.
        boolean allowListRemove = FSApp.userManager.userTradeCentre.allowTransferListRemoval();
        // Compared against six distinct RenewalStatus values, so at most one renewal response
        // appears. Only CONTRACT_RENEWAL_OK passes an extra argument,
        // userTradeCentre.offerManualRenewal, to initConditionalResponse. The other five carry
        // empty action lists and differ only in their reply text.
        RenewalStatus allowRenewal = FSApp.userManager.userTradeCentre.allowManualRenewal();

        // The prompt is one of three strings picked at random, with the user's informal name
        // passed to LanguageHelper.get as its single argument. Responses are listed in a fixed
        // order of list add, list remove, renewal, reassurance and exit. Each conditional
        // response's prompt text is shared within its group, and only the reply text varies. The
        // exit response uses initResponse, so it is always present. Its reply is picked at random
        // from three strings each time the event is built, and it has no actions.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(HelperMaths.pickRandomFromArray(new ArrayList<String>(Arrays.asList(
                                context.getResources().getString(R.string.EvtCoach01a),
                                context.getResources().getString(R.string.EvtCoach01b),
                                context.getResources().getString(R.string.EvtCoach01c)
                        ))
                ), Arrays.asList(
                        user.getInformalName()
                )),
                new ArrayList<EventResponse>(Arrays.asList(

                        // List
                        EventResponse.initConditionalResponse(context,
                                !isRequested && allowRequest == TradeRequestOutcome.TRADE_REQUEST_OK,
                                "EventListAdd",
                                context.getResources().getString(R.string.EvtCoach01Resp01Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initTradeRequest(true)
                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                !isRequested && allowRequest == TradeRequestOutcome.TRADE_REQUEST_TOO_GOOD,
                                "EventListAdd",
                                context.getResources().getString(R.string.EvtCoach01Resp01Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                !isRequested && allowRequest == TradeRequestOutcome.TRADE_REQUEST_TOO_SOON,
                                "EventListAdd",
                                context.getResources().getString(R.string.EvtCoach01Resp01Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),

                        // Remove
                        EventResponse.initConditionalResponse(context,
                                isRequested && allowListRemove,
                                "EventListRemove",
                                context.getResources().getString(R.string.EvtCoach01Resp04Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp04Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initTradeRequest(false)
                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                isRequested && !allowListRemove,
                                "EventListRemove",
                                context.getResources().getString(R.string.EvtCoach01Resp04Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp05Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),

                        // Manual renewal
                        EventResponse.initConditionalResponse(context,
                                allowRenewal == RenewalStatus.CONTRACT_RENEWAL_OK,
                                "EventContract",
                                context.getResources().getString(R.string.EvtCoach01Resp06Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp06Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                )),
                                FSApp.userManager.userTradeCentre.offerManualRenewal
                        ),
                        EventResponse.initConditionalResponse(context,
                                allowRenewal == RenewalStatus.CONTRACT_RENEWAL_TOO_SOON,
                                "EventContract",
                                context.getResources().getString(R.string.EvtCoach01Resp06Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp07Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                allowRenewal == RenewalStatus.CONTRACT_RENEWAL_NO,
                                "EventContract",
                                context.getResources().getString(R.string.EvtCoach01Resp06Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp08Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),
                        // Manual renewal
                        EventResponse.initConditionalResponse(context,
                                allowRenewal == RenewalStatus.CONTRACT_RENEWAL_HUFF,
                                "EventContract",
                                context.getResources().getString(R.string.EvtCoach01Resp06Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp13Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                allowRenewal == RenewalStatus.CONTRACT_RENEWAL_ALREADY_OFFERED,
                                "EventContract",
                                context.getResources().getString(R.string.EvtCoach01Resp06Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp14Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                allowRenewal == RenewalStatus.CONTRACT_RENEWAL_TRADE_REQUESTED,
                                "EventContract",
                                context.getResources().getString(R.string.EvtCoach01Resp06Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp15Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),


                        // Reassure
                        EventResponse.initConditionalResponse(context,
                                squadStatus == SquadStatus.SQUAD_STATUS_ESSENTIAL,
                                "EventSquadStatus",
                                context.getResources().getString(R.string.EvtCoach01Resp09Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp09Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                squadStatus == SquadStatus.SQUAD_STATUS_STARTER,
                                "EventSquadStatus",
                                context.getResources().getString(R.string.EvtCoach01Resp09Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp10Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                squadStatus == SquadStatus.SQUAD_STATUS_ROTATION,
                                "EventSquadStatus",
                                context.getResources().getString(R.string.EvtCoach01Resp09Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp11Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                squadStatus == SquadStatus.SQUAD_STATUS_RESERVE || squadStatus == SquadStatus.SQUAD_STATUS_DEEP_RESERVE,
                                "EventSquadStatus",
                                context.getResources().getString(R.string.EvtCoach01Resp09Pre),
                                context.getResources().getString(R.string.EvtCoach01Resp12Post),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        ),

                        // Exit
                        EventResponse.initResponse(context,
                                "EventExit",
                                context.getResources().getString(R.string.EvtCoach01Resp16Pre),
                                HelperMaths.pickRandomFromArray(new ArrayList<String>(Arrays.asList(
                                    context.getResources().getString(R.string.EvtCoach01Resp16Post),
                                    context.getResources().getString(R.string.EvtCoach01Resp17Post),
                                    context.getResources().getString(R.string.EvtCoach01Resp18Post)
                                ))),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        )



                ))
        );
    }

    /**
     * Constant true, so this class places no condition on the event firing.
     */
    public static boolean isEventTriggered() {
        return true;
    }

    /**
     * Constant true, so this class places no limit on the event repeating.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }
}
