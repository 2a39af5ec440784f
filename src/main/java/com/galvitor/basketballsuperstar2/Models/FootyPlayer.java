/*
 * Adds a basketball player's availability counters (injury weeks, suspension matches, technical
 * fouls) and season stat totals on top of FootyPerson, and saves them as a delimited string.
 * toClassString writes the ten player values first and then the person's own string.
 * fromClassString splits those ten values off and passes the rest to the superclass, so both
 * methods must keep the same field order. Reputation is scaled by an age-based grid lookup and
 * cached. setReputation and newSeason reset that cache so it follows changes to age and base
 * value.
 */
package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.io.Serializable;

public class FootyPlayer extends FootyPerson implements Serializable {

    // Embed Player vars
    public int injuryWeeks;			// <=0 = fit, >0 = weeks remaining
    public int suspendMatches; 		// <=0 = playing, >0 = matches remaining
    public int technicalFoul;
    public int statApps;
    public int statTotalMins;
    public int statTotalPoint1;
    public int statTotalPoint2;
    public int statTotalPoint3;
    public int statTotalRebounds;
    public int statTotalAssists;

    /**
     * Cache of the age-adjusted reputation. Only a value above 0 counts as cached, so anything at
     * or below 0 makes getReputation recompute it.
     */
    private float repAgeAjusted;

    public void addInjuryWeeks( int in ) {
        injuryWeeks += in;
        // Any result at or below zero is reset to exactly 0, e.g. 1 week plus -3 gives 0, not -2.
        if( injuryWeeks <= 0 ) clearInjury();
    }

    /**
     * Builds the same change as a Runnable, so the injury count is untouched until run() is
     * called.
     */
    public Runnable addInjuryWeeks(int in, String debugStr ) {
        return () -> {
            injuryWeeks += in;
            if( injuryWeeks <= 0 ) clearInjury();
        };
    }

    public void addSuspendMatches( int in ) {
        suspendMatches += in;
        if( suspendMatches <= 0 ) clearSuspension();
    }

    /**
     * Deferred form of the suspension change: nothing happens until the returned Runnable runs,
     * and it resets to 0 at or below zero.
     */
    public Runnable addSuspendMatches( int in, String debugStr ) {
        return () -> {
            suspendMatches += in;
            if( suspendMatches <= 0 ) clearSuspension();
        };
    }

    public void addTechnicalFoul() {
        technicalFoul++;
    }

    public void clearInjury() {
        injuryWeeks = 0;
    }

    public void clearStats() {
        statApps = 0;
        statTotalMins = 0;
        statTotalPoint1 = 0;
        statTotalPoint2 = 0;
        statTotalPoint3 = 0;
        statTotalRebounds = 0;
        statTotalAssists = 0;
    }

    public void clearSuspension() {
        suspendMatches = 0;
    }

    public void clearTechnicalFoul() {
        technicalFoul = 0;
    }

    @Override
    public void fromClassString(String classString) {
        // The first 10 delimited values belong to the player, the rest to the FootyPerson
        String rawEmebedPlayerStr = classString.substring( 0, Helper.indexOfString(classString,"|",10) );
        // The +1 skips the delimiter that separates the player part from the person part. Parsing
        // splits on a literal "|", so PERSIST_DELIMITER has to produce that character.
        String rawFootyPersonStr = classString.substring( rawEmebedPlayerStr.length() + 1 );

        // Parse the EmbedPlayer values
        String [] dataValues = rawEmebedPlayerStr.split("\\|");
        int i = 0;
        // Read order must match the write order in toClassString.
        injuryWeeks =			Integer.parseInt( dataValues[i++] );
        suspendMatches =		Integer.parseInt( dataValues[i++] );
        technicalFoul = 		Integer.parseInt( dataValues[i++] );
        statApps =				Integer.parseInt( dataValues[i++] );
        statTotalMins =			Integer.parseInt( dataValues[i++] );
        statTotalPoint1 = 		Integer.parseInt( dataValues[i++] );
        statTotalPoint2 = 		Integer.parseInt( dataValues[i++] );
        statTotalPoint3 = 		Integer.parseInt( dataValues[i++] );
        statTotalRebounds = 	Integer.parseInt( dataValues[i++] );
        statTotalAssists =		Integer.parseInt( dataValues[i++] );

        // Parse the FootyPerson values
        super.fromClassString( rawFootyPersonStr );
    }

    public String getInjuryDuration() {
        if( !isInjured() ) return ResourceUtil.getString(FSApp.appContext, "MiscNone" );
        return String.format( "%d %s", injuryWeeks,
                ResourceUtil.getString(FSApp.appContext, "MiscWeeks" ) );
    }

    /**
     * Multiplies an appearance factor, the raw count of shots made plus rebounds and assists, and
     * a reputation factor. For example, a stat sum of 200 with factors of 0.5 and 0.1 gives 10.
     * Zero apps or zero reputation gives 0 whatever the stats are.
     */
    public float getMvpScore() {
        // Apps, 0 to 60, 0 to 1
        float num1 = HelperMaths.map( statApps, 0, 60, 0, 1 );

        // Sum of main stats
        float num2 = ( statTotalAssists +
                statTotalRebounds +
                statTotalPoint1 +
                statTotalPoint2 +
                statTotalPoint3 );

        // Reputation, little extra to offer
        float num3 = HelperMaths.map( getReputation(), 0, GameGlobals.MAX_REPUTATION_LEVEL, 0, .25f );

        return num2 * num3 * num1;
    }

    /**
     * Base reputation from FootyPerson, bypassing the age adjustment and its cache.
     */
    public float getOriginalReputation() {
        return super.getReputation();
    }

    /**
     * Multiplies the base reputation by the grid value for the current age and stores the product.
     * Later calls return it without a lookup until refreshReputationCache sets it to -1.
     */
    @Override
    public float getReputation() {
        // Little cache for in-app performance
        if( repAgeAjusted > 0 ) return repAgeAjusted;

        // Adjust the FootyPerson's reputation by their age
        return repAgeAjusted = super.getReputation()
                * (float) FSApp.userManager.gridLookupManager.lookupGrid(
                GameGlobals.GRID_LOOKUP_REP_AGE_PERCENT_ADJ,
                age );
    }

    /**
     * Each per-game figure returns 0 when there are no appearances, avoiding division by zero. For
     * example, 45 assists over 10 apps gives 4.5.
     */
    public float getStatAssistsPerGame() {
        return statApps == 0 ? 0 : (float) statTotalAssists / statApps;
    }

    public float getStatMinsPerGame() {
        return statApps == 0 ? 0 : (float) statTotalMins / statApps;
    }

    public float getStatPoint1PerGame() {
        return statApps == 0 ? 0 : (float) statTotalPoint1 / statApps;
    }

    public float getStatPoint2PerGame() {
        return statApps == 0 ? 0 : (float) statTotalPoint2 / statApps;
    }

    public float getStatPoint3PerGame() {
        return statApps == 0 ? 0 : (float) statTotalPoint3 / statApps;
    }

    public float getStatReboundsPerGame() {
        return statApps == 0 ? 0 : (float) statTotalRebounds / statApps;
    }

    public float getStatTotalPointPerGame() {
        // Uses weighted points rather than the count of shots made.
        return statApps == 0 ? 0 : (float) getTotalPointsScored() / statApps;
    }

    public String getSuspensionDuration() {
        if( !isSuspended() ) return ResourceUtil.getString(FSApp.appContext, "MiscNone" );
        return String.format( "%d %s", suspendMatches,
                ResourceUtil.getString(FSApp.appContext, "MiscGames" ) );
    }

    public int getTotalPointsScored() {
        // For example, 4 one-pointers, 5 two-pointers and 2 three-pointers give 4 + 10 + 6 = 20.
        return statTotalPoint1 + statTotalPoint2 * 2 + statTotalPoint3 * 3;
    }

    public boolean isAvailableForSelection() {
        return !isInjured() && !isSuspended();
    }

    public boolean isInjured() {
        return injuryWeeks > 0;
    }

    public boolean isRetired() {
        // Draws a new random number on every call, so repeated calls for the same player can give
        // different answers.
        float chance = (float) FSApp.userManager.gridLookupManager.lookupGrid(
                GameGlobals.GRID_LOOKUP_RETIREMENT_CHANCE,
                age );
        return HelperMaths.randomFloat0to1() < chance;
    }

    public boolean isSuspended() {
        return suspendMatches > 0;
    }

    public boolean isTechnicalFoulLimitReached() {
        // Strictly greater, so holding exactly the threshold count does not yet trigger.
        return technicalFoul > GameGlobals.TECHNICAL_FOULS_BEFORE_SUSPENSION;
    }

    @Override
    public void newSeason() {
        super.newSeason();
        // Age goes up after the superclass season step and before the cache refresh, so the new
        // age is used.
        setAge( age + 1 );
        // Player has aged, so cached reputation value probably not valid anymore
        refreshReputationCache();
        clearTechnicalFoul();
        clearStats();
    }

    private void refreshReputationCache() {
        // -1 fails the "> 0" check in getReputation and forces a recompute.
        repAgeAjusted = -1;
        getReputation();   // This will refresh the cache
    }

    @Override
    public void setReputation(float reputation) {
        super.setReputation(reputation);
        // The base value changed, so the cached product is rebuilt at once.
        refreshReputationCache();
    }

    @Override
    public String toClassString() {
        // Every player field, the last one included, is followed by a delimiter, so the person
        // string starts right after the tenth delimiter.
        return injuryWeeks + GameGlobals.PERSIST_DELIMITER +
                suspendMatches + GameGlobals.PERSIST_DELIMITER +
                technicalFoul + GameGlobals.PERSIST_DELIMITER +
                statApps + GameGlobals.PERSIST_DELIMITER +
                statTotalMins + GameGlobals.PERSIST_DELIMITER +
                statTotalPoint1 + GameGlobals.PERSIST_DELIMITER +
                statTotalPoint2 + GameGlobals.PERSIST_DELIMITER +
                statTotalPoint3 + GameGlobals.PERSIST_DELIMITER +
                statTotalRebounds + GameGlobals.PERSIST_DELIMITER +
                statTotalAssists + GameGlobals.PERSIST_DELIMITER +
                super.toClassString();
    }

    @Override
    public void weeklyProcessing() {
        // Only injuries count down each week, one at a time, and reaching zero clears them.
        super.weeklyProcessing();
        // Process injury
        if( isInjured() ) addInjuryWeeks(-1);
        // No appearances, minutes played, suspension or technical fouls applies to weeks
    }
}
