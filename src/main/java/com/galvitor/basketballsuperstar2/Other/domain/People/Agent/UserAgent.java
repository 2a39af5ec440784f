/*
 * UserAgent keeps a star level for each AgentClause skill in a HashMap and turns those levels into
 * probabilities, promotion costs, percent strings and a relationship score. buildSkills seeds
 * every key at zero, and promote raises one key by one star and then calls handleAchievements,
 * which grants achievements by total star count through the global user manager. getChanceValue
 * sends each key to one of three star-to-probability tables. allowChance and getForContract roll
 * against that probability through HelperMaths.percentChance. The context field is transient, so
 * it is not serialized and a deserialized instance holds null there.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.Agent;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.AgentContractClause;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class UserAgent implements Serializable {
    // Vars
    // Skills
    public HashMap<AgentClause, Integer> skillDict;
    // Misc
    public final int MAX_STARS = 5;

    // Context
    private transient Context context;


    // Init
    public UserAgent(Context context) {
        // Context
        this.context = context;

        // Skills
        skillDict = buildSkills();
    }


    // Get
    public static String getDesc(Context context, AgentClause key) {
        // Misc
        String title = UserAgent.getTitle(context, key);

        // Act
        switch (key) {
            // Each case puts the skill's title from getTitle into that skill's own description
            // resource through LanguageHelper. A key with no case here returns the empty string
            // below.
            case AGENT_SKILL_NEG_ESTIMATE:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc1), Arrays.asList(title));
            case AGENT_SKILL_SPONSOR_SPEED:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc2), Arrays.asList(title));
            case AGENT_SKILL_NEG_TIME_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc3), Arrays.asList(title));
            case AGENT_SKILL_SIGN_ON_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc4), Arrays.asList(title));
            case AGENT_SKILL_TEAM_MVP_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc5), Arrays.asList(title));
            case AGENT_SKILL_CAPTAIN_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc6), Arrays.asList(title));
            case AGENT_SKILL_GAME_MVP_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc7), Arrays.asList(title));
            case AGENT_SKILL_WIN_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc8), Arrays.asList(title));
            case AGENT_SKILL_APPEAR_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc9), Arrays.asList(title));
            case AGENT_SKILL_CONFERENCE_MVP_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc10), Arrays.asList(title));
            case AGENT_SKILL_TOP_SCORER_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc11), Arrays.asList(title));
            case AGENT_SKILL_REACH_PLAYOFF:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc12), Arrays.asList(title));
            case AGENT_SKILL_WIN_CHAMPIONSHIP:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc13), Arrays.asList(title));
            case AGENT_SKILL_LOYALTY_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc14), Arrays.asList(title));
            case AGENT_SKILL_WAGE_RISE:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc15), Arrays.asList(title));
            case AGENT_SKILL_ALL_STAR:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc16), Arrays.asList(title));
            case AGENT_SKILL_TOP_ASSIST_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc17), Arrays.asList(title));
            case AGENT_SKILL_TOP_REBOUND_BONUS:
                return LanguageHelper.get(context.getString(R.string.Agent_Desc18), Arrays.asList(title));
        }

        // Default
        return "";
    }

    /**
     * Each key maps to its own title resource. A key with no case yields the empty string, and
     * getDesc uses this result as the title.
     */
    public static String getTitle(Context context, AgentClause key) {
        // Act
        switch (key) {
            case AGENT_SKILL_NEG_ESTIMATE:
                return context.getString(R.string.Agent_Title1);
            case AGENT_SKILL_SPONSOR_SPEED:
                return context.getString(R.string.Agent_Title2);
            case AGENT_SKILL_NEG_TIME_BONUS:
                return context.getString(R.string.Agent_Title3);
            case AGENT_SKILL_SIGN_ON_BONUS:
                return context.getString(R.string.Agent_Title4);
            case AGENT_SKILL_TEAM_MVP_BONUS:
                return context.getString(R.string.Agent_Title5);
            case AGENT_SKILL_CAPTAIN_BONUS:
                return context.getString(R.string.Agent_Title6);
            case AGENT_SKILL_GAME_MVP_BONUS:
                return context.getString(R.string.Agent_Title7);
            case AGENT_SKILL_WIN_BONUS:
                return context.getString(R.string.Agent_Title8);
            case AGENT_SKILL_APPEAR_BONUS:
                return context.getString(R.string.Agent_Title9);
            case AGENT_SKILL_CONFERENCE_MVP_BONUS:
                return context.getString(R.string.Agent_Title10);
            case AGENT_SKILL_TOP_SCORER_BONUS:
                return context.getString(R.string.Agent_Title11);
            case AGENT_SKILL_REACH_PLAYOFF:
                return context.getString(R.string.Agent_Title12);
            case AGENT_SKILL_WIN_CHAMPIONSHIP:
                return context.getString(R.string.Agent_Title13);
            case AGENT_SKILL_LOYALTY_BONUS:
                return context.getString(R.string.Agent_Title14);
            case AGENT_SKILL_WAGE_RISE:
                return context.getString(R.string.Agent_Title15);
            case AGENT_SKILL_ALL_STAR:
                return context.getString(R.string.Agent_Title16);
            case AGENT_SKILL_TOP_ASSIST_BONUS:
                return context.getString(R.string.Agent_Title17);
            case AGENT_SKILL_TOP_REBOUND_BONUS:
                return context.getString(R.string.Agent_Title18);
        }
        return "";
    }

    /**
     * Rolls once against the probability for the key's current stars. A zero-star key still gets
     * its table's default value, which is 0.1 for most keys and 0.01 for sponsor speed.
     */
    public boolean allowChance(AgentClause key) {
        // Misc
        int stars = getStars(key);
        return HelperMaths.percentChance(getChanceValue(key, stars));
    }

    /**
     * Seeds all eighteen keys at zero stars. getTotalStarsMax counts this map's keys, so adding or
     * removing a put here changes the total maximum and the threshold for the ALL achievement.
     * With eighteen keys that maximum is 18 * 5 = 90.
     */
    public HashMap<AgentClause, Integer> buildSkills() {
        HashMap<AgentClause, Integer>  dict = new HashMap<>();
        // Values
        dict.put(AgentClause.AGENT_SKILL_NEG_ESTIMATE, 0);
        dict.put(AgentClause.AGENT_SKILL_SPONSOR_SPEED, 0);
        dict.put(AgentClause.AGENT_SKILL_NEG_TIME_BONUS, 0);
        
        dict.put(AgentClause.AGENT_SKILL_SIGN_ON_BONUS, 0);
        dict.put(AgentClause.AGENT_SKILL_CAPTAIN_BONUS, 0);
        dict.put(AgentClause.AGENT_SKILL_WIN_BONUS, 0);
        dict.put(AgentClause.AGENT_SKILL_APPEAR_BONUS, 0);
        dict.put(AgentClause.AGENT_SKILL_LOYALTY_BONUS, 0);
        dict.put(AgentClause.AGENT_SKILL_WAGE_RISE, 0);
        dict.put(AgentClause.AGENT_SKILL_GAME_MVP_BONUS, 0);

        dict.put(AgentClause.AGENT_SKILL_TEAM_MVP_BONUS, 0);
        dict.put(AgentClause.AGENT_SKILL_CONFERENCE_MVP_BONUS, 0);
        dict.put(AgentClause.AGENT_SKILL_REACH_PLAYOFF, 0);
        dict.put(AgentClause.AGENT_SKILL_WIN_CHAMPIONSHIP, 0);
        dict.put(AgentClause.AGENT_SKILL_ALL_STAR, 0);
        dict.put(AgentClause.AGENT_SKILL_TOP_SCORER_BONUS, 0);
        dict.put(AgentClause.AGENT_SKILL_TOP_ASSIST_BONUS, 0);
        dict.put(AgentClause.AGENT_SKILL_TOP_REBOUND_BONUS, 0);
        return dict;
    }

    /**
     * When next is true the string previews the chance after one more promotion. At five stars
     * that asks for six, which no table lists, so the table's default value is shown instead.
     */
    public String getChanceString(AgentClause key, boolean next) {
        // Misc
        int stars = getStars(key);
        if (next)
            stars = stars + 1;

        // Stats
        float chance = getChanceValue(key, stars);
        // The fraction is scaled by GameGlobals.MAX_PERCENTAGE and rounded to a whole number
        // before the percent sign is added.
        int percent = Math.round(chance * GameGlobals.MAX_PERCENTAGE);
        return String.format("%d%%", percent);
    }

    /**
     * Negotiation estimate and negotiation time use the high table, sponsor speed uses the
     * per-week table, and the other fifteen keys use the normal table. For example, 3 stars gives
     * 0.6 from the high table but 0.4 from the normal table. A key with no case gives 0.
     */
    public float getChanceValue(AgentClause key, int stars) {
        // Act
        switch (key) {
            case AGENT_SKILL_NEG_ESTIMATE:
                return getHighChancePercent(stars);
            case AGENT_SKILL_SPONSOR_SPEED:
                return getValueSponsorSpeedPercentPerWeek(stars);
            case AGENT_SKILL_NEG_TIME_BONUS:
                return getHighChancePercent(stars);

            case AGENT_SKILL_SIGN_ON_BONUS:
            case AGENT_SKILL_CAPTAIN_BONUS:
            case AGENT_SKILL_WIN_BONUS:
            case AGENT_SKILL_APPEAR_BONUS:
            case AGENT_SKILL_LOYALTY_BONUS:
            case AGENT_SKILL_WAGE_RISE:
            case AGENT_SKILL_GAME_MVP_BONUS:
            case AGENT_SKILL_TEAM_MVP_BONUS:
            case AGENT_SKILL_CONFERENCE_MVP_BONUS:
            case AGENT_SKILL_REACH_PLAYOFF:
            case AGENT_SKILL_WIN_CHAMPIONSHIP:
            case AGENT_SKILL_ALL_STAR:
            case AGENT_SKILL_TOP_SCORER_BONUS:
            case AGENT_SKILL_TOP_ASSIST_BONUS:
            case AGENT_SKILL_TOP_REBOUND_BONUS:
                return getNormalChancePercent(stars);
        }

        // Default
        return 0f;
    }

    /**
     * Gives the probability at the key's stored stars, which allowChance and getForContract then
     * roll against.
     */
    public float getCurrentChanceValue(AgentClause key) {
        // Misc
        int stars = getStars(key);
        return getChanceValue(key, stars);
    }

    /**
     * Loops over skillDict's keys, and a HashMap gives them no defined order, so the order of the
     * returned clauses is not fixed. Each key that gets past the switch gets one roll at its
     * current chance. Each success adds a new AgentContractClause built with the held context.
     */
    public ArrayList<AgentContractClause> getForContract(Team team, int yearsInContract) {
        // Note: not all stats give contract benefit; some are pure agent based

        // Placeholder
        ArrayList<AgentContractClause> aList = new ArrayList<AgentContractClause>();

        for (AgentClause sk : skillDict.keySet()) {
            switch (sk) {
                // Agent skills that should give a bonus to contract
                case AGENT_SKILL_NEG_ESTIMATE:
                    break;
                case AGENT_SKILL_SPONSOR_SPEED:
                    // continue skips the roll for this key. break only leaves the switch and goes
                    // on to the roll below.
                    continue;        // Skip for contracts
                case AGENT_SKILL_NEG_TIME_BONUS:
                    break;

                // Contract bonus
                case AGENT_SKILL_SIGN_ON_BONUS:
                case AGENT_SKILL_CAPTAIN_BONUS:
                case AGENT_SKILL_WIN_BONUS:
                case AGENT_SKILL_APPEAR_BONUS:
                case AGENT_SKILL_LOYALTY_BONUS:
                case AGENT_SKILL_GAME_MVP_BONUS:
                case AGENT_SKILL_TEAM_MVP_BONUS:
                case AGENT_SKILL_CONFERENCE_MVP_BONUS:
                case AGENT_SKILL_REACH_PLAYOFF:
                case AGENT_SKILL_WIN_CHAMPIONSHIP:
                    break;

                    // No increase if not multi year contract
                case AGENT_SKILL_WAGE_RISE:
                    // A contract of one year or less skips the wage rise. A longer one falls
                    // through into the next case group and breaks to the roll. For example,
                    // yearsInContract 3 is rolled but 1 is skipped.
                    if (yearsInContract <= 1)
                        continue;

                case AGENT_SKILL_ALL_STAR:
                case AGENT_SKILL_TOP_SCORER_BONUS:
                case AGENT_SKILL_TOP_ASSIST_BONUS:
                case AGENT_SKILL_TOP_REBOUND_BONUS:
                    break;
            }

            // Create item?
            float chance = getCurrentChanceValue(sk);
            boolean value = HelperMaths.percentChance(chance);
            if (value) {
                AgentContractClause val = new AgentContractClause(context, sk);
                aList.add(val);
            }
        }

        return aList;
    }

    /**
     * Starts at 0.2 and rises by 0.2 per star to 1 at five stars. Any other count, including 0,
     * gives 0.1.
     */
    public float getHighChancePercent(int stars) {
        // Grab value
        switch (stars) {
            case 1:
                return 0.2f;  // 20%
            case 2:
                return 0.4f;
            case 3:
                return 0.6f;
            case 4:
                return 0.8f;
            case 5:
                return 1f;
        }

        // Default
        return 0.1f;
    }

    /**
     * Starts at 0.1 and rises by 0.05 per star to 0.3 at five stars. Any other count, including 0,
     * gives 0.05.
     */
    public float getLowChancePercent(int stars) {
        // Grab value
        switch (stars) {
            case 1:
                return 0.1f;  // 10%
            case 2:
                return 0.15f;
            case 3:
                return 0.2f;
            case 4:
                return 0.25f;
            case 5:
                return 0.3f;
        }

        // Default
        return 0.05f;
    }

    /**
     * getTotalStarsMax multiplies this value by the number of keys.
     */
    public int getMaxStarsPerSkill() {
        return MAX_STARS;
    }

    /**
     * Starts at 0.2 and rises by 0.1 per star to 0.6 at five stars. Any other count, including 0,
     * gives 0.1.
     */
    public float getNormalChancePercent(int stars) {
        // Grab value
        switch (stars) {
            case 1:
                return 0.2f;  // 20%
            case 2:
                return 0.3f;
            case 3:
                return 0.4f;
            case 4:
                return 0.5f;
            case 5:
                return 0.6f;
        }

        // Default
        return 0.1f;
    }

    /**
     * The cost depends only on the key's current stars. Four stars and above, including a maxed
     * key, fall to the default of 400000. For example, a key at 2 stars costs 60000 to reach 3.
     */
    public int getPromotionCost(AgentClause key) {
        // Misc
        int stars = getStars(key);

        // Act
        switch (stars) {
            case 0:
                return 5000;
            case 1:
                return 20000;
            case 2:
                return 60000;
            case 3:
                return 150000;
        }

        // Default
        return 400000;
    }

    /**
     * Passes the current star total to HelperMaths.map along with the range 0 to the star maximum
     * and the range 2 to 30. The int cast truncates the float result toward zero.
     */
    public int getRelationshipValue() {
        // Misc
        int startEstimate = 2;
        int endEstimate = 30;

        // Stats
        int startIndex = 0;
        int curStars = getTotalStarsCurrent();
        int maxStars = getTotalStarsMax();
        float value = HelperMaths.map(curStars, (float) startIndex, (float) maxStars, (float) startEstimate, (float) endEstimate);
        return (int) value;
    }

    /**
     * The ArrayList constructor copies the keys, so changing the returned list does not change
     * skillDict.
     */
    public ArrayList<AgentClause> getSkillKeys() {
        ArrayList<AgentClause> keyList = new ArrayList<>(
                skillDict.keySet());
        return keyList;
    }

    /**
     * Unboxes the stored Integer, so a key that is not in skillDict throws a NullPointerException.
     */
    public int getStars(AgentClause key) {
        return skillDict.get(key);
    }

    /**
     * Sums the stars of every key. The total is 0 right after buildSkills.
     */
    public int getTotalStarsCurrent() {
        int total = 0;
        for (AgentClause key : skillDict.keySet()) {
            int stars = getStars(key);
            total += stars;
        }
        return total;
    }

    /**
     * Number of keys times the per-skill maximum, which is 90 for the eighteen seeded keys.
     */
    public int getTotalStarsMax() {
        int size = skillDict.keySet().size();
        return getMaxStarsPerSkill() * size;
    }

    public float getValueSponsorSpeedPercentPerWeek(int stars) {
        // Grab value
        switch (stars) {
            case 1:
                return 0.04f;  // 4%
            case 2:
                return 0.08f;
            case 3:
                return 0.12f;
            case 4:
                return 0.16f;
            case 5:
                return 0.2f;
        }

        // Default
        return 0.01f;
    }


    // Handlers
    public void handleAchievements() {
        // Misc
        int totalStars = getTotalStarsCurrent();
        // Each threshold is checked on its own, so one call reports every level already reached,
        // not only the newest one. For example, a total of 25 triggers both the 10 and 20
        // achievements.
        int maxStars = getTotalStarsMax();
        //  Achievements
        if (totalStars >= 10)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_AGENT_STARS_10);
        if (totalStars >= 20)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_AGENT_STARS_20);
        if (totalStars >= 30)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_AGENT_STARS_30);
        if (totalStars >= 40)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_AGENT_STARS_40);
        if (totalStars >= 50)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_AGENT_STARS_50);
        if (totalStars >= 60)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_AGENT_STARS_60);
        // Compares against the computed maximum rather than a literal, so it follows the number of
        // keys seeded in buildSkills.
        if (totalStars >= maxStars)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_AGENT_STARS_ALL);
    }


    // Checks
    public boolean isMaxed(AgentClause key) {
        // Compares against the literal 5, which equals MAX_STARS. promote relies on this check to
        // keep a key at five stars or fewer.
        return (getStars(key) == 5);
    }


    // Set
    public void promote(AgentClause key) {
        // Valid?
        if (isMaxed(key))
            return;

        // Update
        int stars = getStars(key);
        // The map holds Integer values, so the raised count must be put back into skillDict.
        // handleAchievements runs after the put so that the new star is counted in the total.
        stars++;
        skillDict.put(key, stars);

        // Achievements
        handleAchievements();
    }
}
