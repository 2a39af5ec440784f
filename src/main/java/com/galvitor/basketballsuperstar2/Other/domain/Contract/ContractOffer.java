/*
 * Models a contract offer from one team to the user's player, built from the global
 * FSApp.userManager state. The constructor rates the team's interest, picks a length in years and
 * from it the expiry year, asks the player's agent for bonus clauses, and starts an auto-delete
 * countdown. agreedWage moves from 0 (pending) to a positive agreed wage or to DECLINED, and the
 * clause amounts depend on it. weeklyProcessing runs per game week to advance weeksCompleted and
 * count the cooldown and auto-delete timers down.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Contract;

import android.content.Context;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Models.UserPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.UserAgent;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class ContractOffer implements Serializable {
    public static final int DECLINED = -1;

    public int teamUUID;
    public int agreedWage;
    public int interestLevel;
    public int weeksCompleted;
    public int expiryYear;
    public int renewalCoolDownWeeks;
    public int autoDeleteWeeks;
    public ArrayList<AgentContractClause> agentClauses;

    public ContractOffer(Team supplyTeam) {
        this.teamUUID = supplyTeam.getTeamUUID();
        this.agreedWage = 0;
        this.interestLevel = getInterest(FSApp.userManager.userPlayer, supplyTeam);
        this.weeksCompleted = 0;
        int length = getLength(FSApp.userManager.userPlayer);
        this.expiryYear = FSApp.userManager.userSeason.getCurrentYear() + length;
        this.renewalCoolDownWeeks = 0;
        this.agentClauses = FSApp.userManager.userPlayer.userAgent.getForContract(supplyTeam, length);
        // The countdown starts between WEEKS_IN_MONTH * 3 and WEEKS_IN_MONTH * 4 weeks, and
        // weeklyProcessing lowers it to 0.
        this.autoDeleteWeeks = HelperMaths.randomInt(GameGlobals.WEEKS_IN_MONTH * 3, GameGlobals.WEEKS_IN_MONTH * 4);
    }

    public void agreeWage(int agreedWage) {
        this.agreedWage = agreedWage;
    }

    /**
     * Writes the DECLINED value; on a renewal the cooldown is set on the player's current
     * contract, not on this offer.
     */
    public void declineWage() {
        this.agreedWage = -1;
        if (isRenewal()) { FSApp.userManager.userPlayer.currentContract.renewalGoInHuff(); }
    }

    public AgentContractClause getAgentClause(AgentClause findClause) {
        for (AgentContractClause thisClause : this.agentClauses) {
            if (thisClause.agentSkill == findClause) { return thisClause; }
        }

        return null;
    }

    /**
     * Rebuilds the text view from empty, showing either the dull "none" string or one bullet line
     * per clause sorted by title. Each line's parenthesised amount from getValueString is passed
     * as the highlighted part, and lines without one are drawn wholly dull.
     */
    public void getAgentClauseAttributedString(Context context, TextView textView) {
        textView.setText("");
        ArrayList<AgentContractClause> sortedClauses = SortHelper.sortAgentClausesByTitleName(context, this.agentClauses);

        if (sortedClauses.size() == 0) {
            Helper.highlightWithAttribute(textView,context.getResources().getString(R.string.XferCenter_AgentNone),"",
                    context.getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL),
                    context.getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
        } else {
            for (AgentContractClause clause : sortedClauses) {
                String toAppend = "‣ " + UserAgent.getTitle(context, clause.agentSkill) + clause.getValueString(this) + "\n";
                String amtString = Helper.getSubString(toAppend,"(",")",false);

                if (amtString == null || amtString.isEmpty()) {
                    Helper.appendHighlightWithAttribute(textView, toAppend,""
                            ,context.getColor(R.color.COLOUR_TEXT_NORMAL_DULL),
                            context.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                } else {
                    Helper.appendHighlightWithAttribute(textView, toAppend,amtString
                            ,context.getColor(R.color.COLOUR_TEXT_NORMAL_DULL),-1);
                }
            }
        }
    }

    public int getAgentValue(AgentClause findClause) {
        AgentContractClause clause = getAgentClause(findClause);
        if (clause == null) { return 0; }
        return clause.getValueAmt(this);
    }

    /**
     * Ranks the player among the team's players by reputation, using the list index as rating, and
     * cuts the team into fifths by integer division of playerUUIDs.size(). With 12 UUIDs
     * pieceOfTeam is 2, so indexes 0–2 get the 8–10 draw; with fewer than 5 UUIDs pieceOfTeam is
     * 0, so only index 0 gets the top band and every other index falls to the last.
     */
    public int getInterest(UserPlayer userPlayer, Team thisTeam) {
        ArrayList<FootyPlayer> allPlayers = new ArrayList<>();
        allPlayers.addAll(thisTeam.getPlayers());
        allPlayers.add(userPlayer);
        allPlayers = SortHelper.sortFootyPlayerByReputation(allPlayers);
        int rating = allPlayers.indexOf(userPlayer);
        int pieceOfTeam = thisTeam.playerUUIDs.size() / 5;

        if (rating <= pieceOfTeam) {
            return HelperMaths.randomInt(8,10);
        } else if (rating <= pieceOfTeam * 2) {
            return HelperMaths.randomInt(6,9);
        } else if (rating <= pieceOfTeam * 3) {
            return HelperMaths.randomInt(4,7);
        } else if (rating <= pieceOfTeam * 4) {
            return HelperMaths.randomInt(2,5);
        } else {
            return HelperMaths.randomInt(0,3);
        }
    }

    public Team getInterestedTeam() {
        return FSApp.userManager.gameData.getTeamWithUUID(this.teamUUID);
    }

    /**
     * Reputation bands set a base length in years, then players over 32 lose two years from 5 or
     * more or one year from 3 or 4; reputation 92 at age 34 drawing 6 ends at 4.
     */
    public int getLength(UserPlayer userPlayer) {
        int length = 0;
        int rep = (int) userPlayer.getReputation();

        if (rep < 25) {
            length = 1;
        } else if (rep < 50) {
            length = HelperMaths.randomInt(1,3);
        } else if (rep < 80) {
            length = HelperMaths.randomInt(2,4);
        } else if (rep < 90) {
            length = HelperMaths.randomInt(3,6);
        } else {
            length = HelperMaths.randomInt(3,7);
        }

        //older = shorter
        if (userPlayer.age > 32 && length > 4) { length -= 2; } else if (userPlayer.age > 32 && length > 2) { length -= 1; }

        //always minimum 1
        length = Math.max(1,length);
        //if it's only 1 and we're past month 3, bump it to 2
        if ( length == 1 && FSApp.userManager.userSeason.getCurrentMonthNo() > 3) { ++length; }
        return length;
    }

    public int getMonthsCompleted() {
        return this.weeksCompleted / GameGlobals.WEEKS_IN_MONTH;
    }

    /**
     * Adds the full years between now and the expiry year, excluding the current one, to the weeks
     * left in this year, then integer-divides by WEEKS_IN_MONTH; with expiryYear two years ahead
     * that is one full year plus the rest of this year.
     */
    public int getMonthsRemaining() {
        int currentYear = FSApp.userManager.userSeason.getCurrentYear();
        int currentWeekNo = FSApp.userManager.userSeason.getCurrentWeekOfYearNo();
        int contractYearsRemaining = this.expiryYear - currentYear - 1;
        int weeksRemaining = (GameGlobals.WEEKS_IN_YEAR - currentWeekNo);
        int totalWeeksRemaining = (contractYearsRemaining * GameGlobals.WEEKS_IN_YEAR) + weeksRemaining;
        return totalWeeksRemaining / GameGlobals.WEEKS_IN_MONTH;
    }

    /**
     * Returns a fraction of 1 rather than a percentage; when both month counts are 0 the float
     * division yields NaN.
     */
    public float getPercentCompleted() {
        int monthsCompleted = getMonthsCompleted();
        int monthsRemaining = getMonthsRemaining();
        int monthsTotal = monthsCompleted+monthsRemaining;
        return (float) monthsCompleted / monthsTotal;
    }

    public boolean hasAgentSkill(AgentClause findClause) {
        return getAgentClause(findClause) != null;
    }

    /**
     * True only in week 0 of the expiry year; later weeks of that year report false.
     */
    public boolean isExpired() {
        return FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 0
                && FSApp.userManager.userSeason.getCurrentYear() == this.expiryYear;
    }

    public boolean isRenewal() {
        return !FSApp.userManager.userPlayer.isFreeAgent() && FSApp.userManager.userPlayer.team.getTeamUUID() == getInterestedTeam().getTeamUUID();
    }

    public boolean isWageAgreed() {
        return this.agreedWage > 0;
    }

    public boolean isWageDeclined() {
        return this.agreedWage == ContractOffer.DECLINED;
    }

    public void removeAgentSkill(AgentClause findClause) {
        AgentContractClause toRemove = getAgentClause(findClause);
        if (toRemove != null) { this.agentClauses.remove(toRemove); }
    }

    public void renewalClearHuff() {
        this.renewalCoolDownWeeks = 0;
    }

    /**
     * Draws the cooldown between the larger of three months or half the remaining weeks and the
     * larger of six months or double them; with 10 months left that spans 5 to 20 months of weeks.
     */
    public void renewalGoInHuff() {
        int monthsRemaining = getMonthsRemaining();
        int weeksRemaining = monthsRemaining * GameGlobals.WEEKS_IN_MONTH;
        this.renewalCoolDownWeeks
                = HelperMaths.randomInt(Math.max(GameGlobals.WEEKS_IN_MONTH * 3, weeksRemaining / 2)
                ,Math.max(GameGlobals.WEEKS_IN_MONTH * 6, weeksRemaining * 2));
    }

    /**
     * Both countdowns stop at 0, while weeksCompleted keeps growing and feeds getMonthsCompleted.
     */
    public void weeklyProcessing() {
        if (this.renewalCoolDownWeeks > 0) { --this.renewalCoolDownWeeks; }
        if (this.autoDeleteWeeks > 0) { --this.autoDeleteWeeks; }
        ++this.weeksCompleted;
    }
}
