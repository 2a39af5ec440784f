/*
 * Builds the agent-promotion choice event and decides at random whether it appears. buildEvent
 * assembles one Event whose four responses share one prompt template and one closing text,
 * differing only in the agent clause skill named in the prompt and upgraded by that response's
 * single action. isEventTriggered reads no player, team or season state, and isMultipleAllowed is
 * a fixed answer.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Agent;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.UserAgent;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class GameEventAgentPromote {

    /**
     * Returns a newly built Event on each call, and all four responses are built at once, so every
     * skill title is looked up even if the user picks only one response.
     */
    public static Event buildEvent(Context context, String dateString) {
        // Each prompt fills the Evt0044Resp01Pre template through LanguageHelper.get with a
        // one-element list holding the skill title, so the template takes a single substitution,
        // while Evt0044Resp01Post closes every response unchanged. The list order is sponsor
        // speed, negative time bonus, win bonus, then game MVP bonus, and the title and upgrade in
        // each response must name the same AgentClause constant to stay in step.
        Event event = new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0044),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "HeadLife",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0044Resp01Pre),
                                        Arrays.asList(
                                                new String[] {UserAgent.getTitle(context,AgentClause.AGENT_SKILL_SPONSOR_SPEED)}
                                        )),
                                context.getResources().getString(R.string.Evt0044Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAgentUpgrade(AgentClause.AGENT_SKILL_SPONSOR_SPEED))
                                )
                        ),
                        EventResponse.initResponse(context,
                                "Clock",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0044Resp01Pre),
                                        Arrays.asList(
                                                new String[] {UserAgent.getTitle(context,AgentClause.AGENT_SKILL_NEG_TIME_BONUS)}
                                        )),
                                context.getResources().getString(R.string.Evt0044Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAgentUpgrade(AgentClause.AGENT_SKILL_NEG_TIME_BONUS))
                                )
                        ),
                        EventResponse.initResponse(context,
                                "EventWin",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0044Resp01Pre),
                                        Arrays.asList(
                                            new String[] {UserAgent.getTitle(context,AgentClause.AGENT_SKILL_WIN_BONUS)}
                                        )),
                                context.getResources().getString(R.string.Evt0044Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAgentUpgrade(AgentClause.AGENT_SKILL_WIN_BONUS))
                                )
                        ),
                        EventResponse.initResponse(context,
                                "EventDefense",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0044Resp01Pre),
                                        Arrays.asList(
                                            new String[] {UserAgent.getTitle(context,AgentClause.AGENT_SKILL_GAME_MVP_BONUS)}
                                        )),
                                context.getResources().getString(R.string.Evt0044Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAgentUpgrade(AgentClause.AGENT_SKILL_GAME_MVP_BONUS))
                                )
                        )
                ))
        );
        // The caller receives the Event with its response list already filled; nothing here stores
        // or registers it.
        return event;
    }

    /**
     * Each call makes a fresh roll through HelperMaths.oneInXChance with GameGlobals.WEEKS_IN_YEAR
     * as the odds, so the result depends only on chance.
     */
    public static boolean isEventTriggered() {
        // On average, make an appearance once a year
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR);
    }

    /**
     * Always false; no state is read, so the answer never changes during play.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }
}
