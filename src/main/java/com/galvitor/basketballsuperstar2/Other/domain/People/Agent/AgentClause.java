/*
 * Agent skills and contract clauses that can be serialised, each enum constant tied to a fixed
 * integer code that getIntValue returns.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.Agent;

import java.io.Serializable;

public enum AgentClause implements Serializable {

    AGENT_SKILL_SPONSOR_SPEED(0),
    AGENT_SKILL_NEG_ESTIMATE(1),
    AGENT_SKILL_NEG_TIME_BONUS(2),
    AGENT_SKILL_SIGN_ON_BONUS(3),
    AGENT_SKILL_CAPTAIN_BONUS(4),
    AGENT_SKILL_WIN_BONUS(5),
    AGENT_SKILL_APPEAR_BONUS(6),
    AGENT_SKILL_LOYALTY_BONUS(7),
    AGENT_SKILL_WAGE_RISE(8),
    AGENT_SKILL_GAME_MVP_BONUS(9),
    AGENT_SKILL_TEAM_MVP_BONUS(10),
    AGENT_SKILL_CONFERENCE_MVP_BONUS(11),
    AGENT_SKILL_REACH_PLAYOFF(12),
    AGENT_SKILL_TOP_SCORER_BONUS(13),
    AGENT_SKILL_TOP_ASSIST_BONUS(14),
    AGENT_SKILL_TOP_REBOUND_BONUS(15),
    AGENT_SKILL_WIN_CHAMPIONSHIP(16),
    AGENT_SKILL_ALL_STAR(17)

    ;

    /**
     * The codes currently match declaration positions 0 to 17, but they are stored explicitly, so
     * getIntValue stays stable whatever order the constants are in, as long as each keeps its
     * literal.
     */
    private final int intValue;

    AgentClause(int intValue){
        this.intValue = intValue;
    }

    public int getIntValue(){
        return this.intValue;
    }

}
