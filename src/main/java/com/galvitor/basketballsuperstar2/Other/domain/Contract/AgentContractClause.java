/*
 * Represents one bonus clause an agent attaches to a contract offer. The constructor draws a
 * random value for the clause kind, and later calls turn that fixed value into an amount against
 * the offer's agreed wage and into a short label. For most money clauses the stored value is a
 * percentage of the wage with a per-clause floor, while the negotiation-time and wage-rise clauses
 * use the value directly. The context is transient, so it does not travel with a serialized
 * clause.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Contract;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class AgentContractClause implements Serializable {
    private transient Context context;

    public AgentClause agentSkill;
    /**
     * Drawn once at construction, so repeated getValueAmt and getValueString calls on the same
     * clause agree.
     */
    public int value;

    public AgentContractClause(Context context, AgentClause thisClause) {
        this.context = context;
        this.agentSkill = thisClause;
        this.value = getValue(thisClause);
    }

    /**
     * The percent share of amt is compared with minAmt as a float, the larger is truncated to a
     * long, and the result goes through Helper.roundDownToMostSignificantDigits with 1 before
     * narrowing to int; the floor wins whenever amt is 0 or negative.
     */
    public int getPercentOfAmt(int amt, float percent, int minAmt) {
        long toReturn = (long) Math.max(minAmt, amt * (percent / GameGlobals.MAX_PERCENTAGE));
        toReturn = Helper.roundDownToMostSignificantDigits(toReturn,1);
        return (int) toReturn;
    }

    public int getValue(AgentClause thisSkill) {
        switch (thisSkill) {
            case AGENT_SKILL_NEG_TIME_BONUS:
                return HelperMaths.randomInt(1,19);
            case AGENT_SKILL_SIGN_ON_BONUS:
                return HelperMaths.randomInt(200,1000);
            case AGENT_SKILL_CAPTAIN_BONUS:
                return HelperMaths.randomInt(5,16);
            case AGENT_SKILL_GAME_MVP_BONUS:
                return HelperMaths.randomInt(10,26);
            case AGENT_SKILL_WIN_BONUS:
                return HelperMaths.randomInt(5,21);
            case AGENT_SKILL_APPEAR_BONUS:
                return HelperMaths.randomInt(5,16);
            case AGENT_SKILL_TEAM_MVP_BONUS:
                return HelperMaths.randomInt(100,400);
            case AGENT_SKILL_CONFERENCE_MVP_BONUS:
                return HelperMaths.randomInt(200,600);
            case AGENT_SKILL_REACH_PLAYOFF:
                return HelperMaths.randomInt(200,500);
            case AGENT_SKILL_WIN_CHAMPIONSHIP:
                return HelperMaths.randomInt(300,800);
            case AGENT_SKILL_ALL_STAR:
                return HelperMaths.randomInt(300,1200);
            case AGENT_SKILL_LOYALTY_BONUS:
                return HelperMaths.randomInt(100,400);
            case AGENT_SKILL_TOP_SCORER_BONUS:
                return HelperMaths.randomInt(100,300);
            case AGENT_SKILL_TOP_ASSIST_BONUS:
                return HelperMaths.randomInt(100,300);
            case AGENT_SKILL_TOP_REBOUND_BONUS:
                return HelperMaths.randomInt(100,300);
            // Picks from 5, 7, 10, 15 or 20 with weights 30, 25, 20, 15 and 10, so smaller rises
            // are the most likely.
            case AGENT_SKILL_WAGE_RISE:
                return HelperMaths.pickWeightedRandom(
                        new ArrayList<>(Arrays.asList(5,7,10,15,20)),
                        new ArrayList<>(Arrays.asList(30f,25f,20f,15f,10f)));
            // Clause kinds not listed, such as the sponsor-speed and estimate clauses, store 0.
            default:
                return 0;
        }
    }

    /**
     * Until a wage is agreed, agreedWage is 0 (or -1 once declined), so each percentage clause
     * returns its floor: a team-MVP clause gives max(1000, 0) = 1000 before rounding. Any kind not
     * handled below returns 1 rather than 0.
     */
    public int getValueAmt(ContractOffer offer) {
        switch (this.agentSkill) {
            case AGENT_SKILL_SPONSOR_SPEED:
            case AGENT_SKILL_NEG_ESTIMATE:
                return 0;
            case AGENT_SKILL_NEG_TIME_BONUS:
                return this.value;
            case AGENT_SKILL_SIGN_ON_BONUS:
                return getPercentOfAmt(offer.agreedWage, this.value,500);
            case AGENT_SKILL_CAPTAIN_BONUS:
            case AGENT_SKILL_WIN_BONUS:
            case AGENT_SKILL_APPEAR_BONUS:
                return getPercentOfAmt(offer.agreedWage, this.value, 50);
            case AGENT_SKILL_GAME_MVP_BONUS:
                return getPercentOfAmt(offer.agreedWage, this.value, 50);
            case AGENT_SKILL_TEAM_MVP_BONUS:
                return getPercentOfAmt(offer.agreedWage, this.value, 1000);
            case AGENT_SKILL_CONFERENCE_MVP_BONUS:
                return getPercentOfAmt(offer.agreedWage, this.value, 2500);
            case AGENT_SKILL_REACH_PLAYOFF:
                return getPercentOfAmt(offer.agreedWage, this.value,2000);
            case AGENT_SKILL_WIN_CHAMPIONSHIP:
                return getPercentOfAmt(offer.agreedWage, this.value, 5000);
            case AGENT_SKILL_ALL_STAR:
                return getPercentOfAmt(offer.agreedWage, this.value, 10000);
            case AGENT_SKILL_LOYALTY_BONUS:
                return getPercentOfAmt(offer.agreedWage, this.value, 500);
            case AGENT_SKILL_TOP_SCORER_BONUS:
                return getPercentOfAmt(offer.agreedWage, this.value,500);
            case AGENT_SKILL_TOP_ASSIST_BONUS:
                return getPercentOfAmt(offer.agreedWage, this.value, 500);
            case AGENT_SKILL_TOP_REBOUND_BONUS:
                return getPercentOfAmt(offer.agreedWage, this.value, 500);
            case AGENT_SKILL_WAGE_RISE:
                return this.value;
            default:
                return 1;
        }
    }

    /**
     * The amount is wrapped in parentheses because ContractOffer extracts the text between "(" and
     * ")" to highlight it; a wage-rise value of 10 gives " (10%)" and a time bonus of 12 gives "
     * (+12s)".
     */
    public String getValueString(ContractOffer offer) {
        switch (this.agentSkill) {
            case AGENT_SKILL_NEG_TIME_BONUS:
                return " (" + "+" + getValueAmt(offer) + "s)";
            case AGENT_SKILL_SIGN_ON_BONUS:
            case AGENT_SKILL_CAPTAIN_BONUS:
            case AGENT_SKILL_GAME_MVP_BONUS:
            case AGENT_SKILL_WIN_BONUS:
            case AGENT_SKILL_APPEAR_BONUS:
            case AGENT_SKILL_TEAM_MVP_BONUS:
            case AGENT_SKILL_CONFERENCE_MVP_BONUS:
            case AGENT_SKILL_REACH_PLAYOFF:
            case AGENT_SKILL_WIN_CHAMPIONSHIP:
            case AGENT_SKILL_ALL_STAR:
            case AGENT_SKILL_LOYALTY_BONUS:
            case AGENT_SKILL_TOP_SCORER_BONUS:
            case AGENT_SKILL_TOP_ASSIST_BONUS:
            case AGENT_SKILL_TOP_REBOUND_BONUS:
                // Money amounts are shown only after the wage is agreed, since before that
                // getValueAmt reports only the floor.
                return offer.isWageAgreed() ? " (" + Helper.moneyToShorthand(context, getValueAmt(offer)) + ")" : "";
            case AGENT_SKILL_WAGE_RISE:
               return " (" + getValueAmt(offer) + "%)";
            default:
                return "";
        }
    }
}
