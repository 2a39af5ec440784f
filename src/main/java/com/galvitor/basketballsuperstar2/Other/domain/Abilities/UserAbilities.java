/*
 * Stores one AbilityLevel per ability key in a map and supplies static catalogs of the 32 keys,
 * split into basketball (16), mental (8) and physical (8) groups, along with lookups of their
 * localized titles and descriptions. An instance is filled in one of two ways: the int constructor
 * adds only the 1v1 pressure entry, while the Context constructor calls buildAbilities to add one
 * entry per catalog key; generateUserAbilitiesForRole then hands out shuffled levels. Aggregate
 * queries (averages, reputation, practice stars, promotion and maxed checks) read the map.
 * Instance methods built on listOfAbilityKeys walk the map's own keys, whereas the static list
 * methods always return the fixed catalog. getAbility returns null for a key that is not in the
 * map, and most aggregates dereference that result directly, so callers must pass only keys this
 * instance was built with.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Abilities;

import android.content.Context;
import android.util.Log;

import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class UserAbilities implements Serializable {
    /**
     * Maps each ability key to its level and experience state, and every instance query reads from
     * it. Which keys it holds depends on the constructor used, or on a later buildAbilities call.
     */
    private HashMap<String, AbilityLevel> abilityDict = new HashMap();

    /**
     * Produces an instance holding only the 1v1 pressure entry, at level reputationLevel. Catalog
     * keys such as passing are absent here, so getAbility returns null for them.
     */
    public UserAbilities(int reputationLevel) {
        abilityDict.put(GameGlobals.ABILITY_1V1_PRESSURE, new AbilityLevel());
        this.getAbility(GameGlobals.ABILITY_1V1_PRESSURE).setCurrentLevel(reputationLevel);
    }

    /**
     * Adds a fresh default AbilityLevel for every catalog key by way of buildAbilities, giving 32
     * entries.
     */
    public UserAbilities(Context context, PersonRole role) {
        buildAbilities(context, role);
    }

    /**
     * Builds a full catalog instance, then assigns one level per key from a shuffled list that
     * Helper.arrayOfNumbers creates from the key count, the truncated reputation and maxLevel. As
     * an example, reputation 42.7 gives maxLevel (int)min(MAX_REPUTATION_LEVEL, 52.7), which is 52
     * when the cap is at least 52, and passes 42 as the lower argument.
     */
    public static UserAbilities generateUserAbilitiesForRole(Context context, PersonRole role, float reputationLevel) {
        UserAbilities newPlayerAbilities = new UserAbilities(context, role);

        //Randomly assign levels to player abilities
        int maxLevel = (int)Math.min(GameGlobals.MAX_REPUTATION_LEVEL, reputationLevel + 10f);

        // Sizing the list from listAllAbilityKeys is what lets the loop below consume exactly one
        // entry per key. If Helper returned fewer entries, get(0) would throw an
        // IndexOutOfBoundsException.
        ArrayList<Integer> availableLevels = Helper.shuffleNSArray(
                Helper.arrayOfNumbers(
                        listAllAbilityKeys(context, false).size(),
                        (int)reputationLevel,
                        maxLevel
                )
        );

        // Iterates the same unsorted catalog used for sizing, so the keys match the level count
        // one for one.
        for (String abilityKey : listAllAbilityKeys(context, false))
        {
            // Takes the head of the list and then removes it, so no two keys receive the same list
            // entry. Every key here is guaranteed to exist because the constructor built all of
            // them.
            newPlayerAbilities.getAbility(abilityKey).setCurrentLevel(availableLevels.get(0));
            availableLevels.remove(0);
        }

        return newPlayerAbilities;
    }

    /**
     * Tests the key against each constant in turn and returns the first matching string resource.
     * A null key throws NullPointerException because key.equals is called first.
     */
    public static String getAbilityDisplayDesc(Context context, String key)
    {
        if (key.equals(GameGlobals.ABILITY_FLAIR)) return context.getResources().getString(R.string.PlrAbility_FlairDesc);
        if (key.equals(GameGlobals.ABILITY_DRIBBLING)) return context.getResources().getString(R.string.PlrAbility_DribblingDesc);
        if (key.equals(GameGlobals.ABILITY_BLOCKING)) return context.getResources().getString(R.string.PlrAbility_BlockingDesc);
        if (key.equals(GameGlobals.ABILITY_PASSING)) return context.getResources().getString(R.string.PlrAbility_PassingDesc);
        if (key.equals(GameGlobals.ABILITY_REBOUNDING)) return context.getResources().getString(R.string.PlrAbility_ReboundingDesc);
        if (key.equals(GameGlobals.ABILITY_STEALING)) return context.getResources().getString(R.string.PlrAbility_StealingDesc);
        if (key.equals(GameGlobals.ABILITY_TECHNIQUE)) return context.getResources().getString(R.string.PlrAbility_TechniqueDesc);
        if (key.equals(GameGlobals.ABILITY_VISION)) return context.getResources().getString(R.string.PlrAbility_VisionDesc);
        if (key.equals(GameGlobals.ABILITY_SHOT_LAY_UP)) return context.getResources().getString(R.string.PlrAbility_ShotLayUpDesc);
        if (key.equals(GameGlobals.ABILITY_SHOT_DUNK)) return context.getResources().getString(R.string.PlrAbility_ShotDunkDesc);
        if (key.equals(GameGlobals.ABILITY_SHOT_JUMP)) return context.getResources().getString(R.string.PlrAbility_ShotJumpDesc);
        if (key.equals(GameGlobals.ABILITY_SHOT_FREE_THROW)) return context.getResources().getString(R.string.PlrAbility_ShotFreeThrowDesc);
        if (key.equals(GameGlobals.ABILITY_SHOT_3_POINTERS)) return context.getResources().getString(R.string.PlrAbility_Shot3PointersDesc);
        if (key.equals(GameGlobals.ABILITY_BALL_CONTROL)) return context.getResources().getString(R.string.PlrAbility_BallControlDesc);
        if (key.equals(GameGlobals.ABILITY_MOVEMENT)) return context.getResources().getString(R.string.PlrAbility_MovementDesc);
        if (key.equals(GameGlobals.ABILITY_CREATIVITY)) return context.getResources().getString(R.string.PlrAbility_CreativityDesc);
        if (key.equals(GameGlobals.ABILITY_LEADERSHIP)) return context.getResources().getString(R.string.PlrAbility_LeadershipDesc);
        if (key.equals(GameGlobals.ABILITY_CONFIDENCE)) return context.getResources().getString(R.string.PlrAbility_ConfidenceDesc);
        if (key.equals(GameGlobals.ABILITY_DETERMINATION)) return context.getResources().getString(R.string.PlrAbility_DeterminationDesc);
        if (key.equals(GameGlobals.ABILITY_ANTICIPATION)) return context.getResources().getString(R.string.PlrAbility_AnticipationDesc);
        if (key.equals(GameGlobals.ABILITY_CONCENTRATION)) return context.getResources().getString(R.string.PlrAbility_ConcentrationDesc);
        if (key.equals(GameGlobals.ABILITY_AWARENESS)) return context.getResources().getString(R.string.PlrAbility_AwarenessDesc);
        if (key.equals(GameGlobals.ABILITY_COMPOSURE)) return context.getResources().getString(R.string.PlrAbility_ComposureDesc);
        if (key.equals(GameGlobals.ABILITY_CONSISTENCY)) return context.getResources().getString(R.string.PlrAbility_ConsistencyDesc);
        if (key.equals(GameGlobals.ABILITY_ACCELERATION)) return context.getResources().getString(R.string.PlrAbility_AccelerationDesc);
        if (key.equals(GameGlobals.ABILITY_AGILITY)) return context.getResources().getString(R.string.PlrAbility_AgilityDesc);
        if (key.equals(GameGlobals.ABILITY_PACE)) return context.getResources().getString(R.string.PlrAbility_PaceDesc);
        if (key.equals(GameGlobals.ABILITY_STRENGTH)) return context.getResources().getString(R.string.PlrAbility_StrengthDesc);
        if (key.equals(GameGlobals.ABILITY_STAMINA)) return context.getResources().getString(R.string.PlrAbility_StaminaDesc);
        if (key.equals(GameGlobals.ABILITY_REFLEXES)) return context.getResources().getString(R.string.PlrAbility_ReflexesDesc);
        if (key.equals(GameGlobals.ABILITY_FOOTWORK)) return context.getResources().getString(R.string.PlrAbility_FootworkDesc);
        if (key.equals(GameGlobals.ABILITY_JUMPING)) return context.getResources().getString(R.string.PlrAbility_JumpingDesc);
        // The 1v1 pressure key has no description resource, so it returns an empty string. Any
        // unrecognised key falls through to null, which lets callers tell the two cases apart.
        if (key.equals(GameGlobals.ABILITY_1V1_PRESSURE)) return "";
        else return null;
    }

    /**
     * Follows the same lookup chain as the description method but returns titles, and the pressure
     * key here has a real title resource. Unknown keys return null.
     */
    public static String getAbilityDisplayName(Context context, String key)
    {
        if (key.equals(GameGlobals.ABILITY_FLAIR)) return context.getResources().getString(R.string.PlrAbility_FlairTitle);
        if (key.equals(GameGlobals.ABILITY_DRIBBLING)) return context.getResources().getString(R.string.PlrAbility_DribblingTitle);
        if (key.equals(GameGlobals.ABILITY_BLOCKING)) return context.getResources().getString(R.string.PlrAbility_BlockingTitle);
        if (key.equals(GameGlobals.ABILITY_PASSING)) return context.getResources().getString(R.string.PlrAbility_PassingTitle);
        if (key.equals(GameGlobals.ABILITY_REBOUNDING)) return context.getResources().getString(R.string.PlrAbility_ReboundingTitle);
        if (key.equals(GameGlobals.ABILITY_STEALING)) return context.getResources().getString(R.string.PlrAbility_StealingTitle);
        if (key.equals(GameGlobals.ABILITY_TECHNIQUE)) return context.getResources().getString(R.string.PlrAbility_TechniqueTitle);
        if (key.equals(GameGlobals.ABILITY_VISION)) return context.getResources().getString(R.string.PlrAbility_VisionTitle);
        if (key.equals(GameGlobals.ABILITY_SHOT_LAY_UP)) return context.getResources().getString(R.string.PlrAbility_ShotLayUpTitle);
        if (key.equals(GameGlobals.ABILITY_SHOT_DUNK)) return context.getResources().getString(R.string.PlrAbility_ShotDunkTitle);
        if (key.equals(GameGlobals.ABILITY_SHOT_JUMP)) return context.getResources().getString(R.string.PlrAbility_ShotJumpTitle);
        if (key.equals(GameGlobals.ABILITY_SHOT_FREE_THROW)) return context.getResources().getString(R.string.PlrAbility_ShotFreeThrowTitle);
        if (key.equals(GameGlobals.ABILITY_SHOT_3_POINTERS)) return context.getResources().getString(R.string.PlrAbility_Shot3PointersTitle);
        if (key.equals(GameGlobals.ABILITY_BALL_CONTROL)) return context.getResources().getString(R.string.PlrAbility_BallControlTitle);
        if (key.equals(GameGlobals.ABILITY_MOVEMENT)) return context.getResources().getString(R.string.PlrAbility_MovementTitle);
        if (key.equals(GameGlobals.ABILITY_CREATIVITY)) return context.getResources().getString(R.string.PlrAbility_CreativityTitle);
        if (key.equals(GameGlobals.ABILITY_LEADERSHIP)) return context.getResources().getString(R.string.PlrAbility_LeadershipTitle);
        if (key.equals(GameGlobals.ABILITY_CONFIDENCE)) return context.getResources().getString(R.string.PlrAbility_ConfidenceTitle);
        if (key.equals(GameGlobals.ABILITY_DETERMINATION)) return context.getResources().getString(R.string.PlrAbility_DeterminationTitle);
        if (key.equals(GameGlobals.ABILITY_ANTICIPATION)) return context.getResources().getString(R.string.PlrAbility_AnticipationTitle);
        if (key.equals(GameGlobals.ABILITY_CONCENTRATION)) return context.getResources().getString(R.string.PlrAbility_ConcentrationTitle);
        if (key.equals(GameGlobals.ABILITY_AWARENESS)) return context.getResources().getString(R.string.PlrAbility_AwarenessTitle);
        if (key.equals(GameGlobals.ABILITY_COMPOSURE)) return context.getResources().getString(R.string.PlrAbility_ComposureTitle);
        if (key.equals(GameGlobals.ABILITY_CONSISTENCY)) return context.getResources().getString(R.string.PlrAbility_ConsistencyTitle);
        if (key.equals(GameGlobals.ABILITY_ACCELERATION)) return context.getResources().getString(R.string.PlrAbility_AccelerationTitle);
        if (key.equals(GameGlobals.ABILITY_AGILITY)) return context.getResources().getString(R.string.PlrAbility_AgilityTitle);
        if (key.equals(GameGlobals.ABILITY_PACE)) return context.getResources().getString(R.string.PlrAbility_PaceTitle);
        if (key.equals(GameGlobals.ABILITY_STRENGTH)) return context.getResources().getString(R.string.PlrAbility_StrengthTitle);
        if (key.equals(GameGlobals.ABILITY_STAMINA)) return context.getResources().getString(R.string.PlrAbility_StaminaTitle);
        if (key.equals(GameGlobals.ABILITY_REFLEXES)) return context.getResources().getString(R.string.PlrAbility_ReflexesTitle);
        if (key.equals(GameGlobals.ABILITY_FOOTWORK)) return context.getResources().getString(R.string.PlrAbility_FootworkTitle);
        if (key.equals(GameGlobals.ABILITY_JUMPING)) return context.getResources().getString(R.string.PlrAbility_JumpingTitle);
        if (key.equals(GameGlobals.ABILITY_1V1_PRESSURE)) return context.getResources().getString(R.string.key_1v1Ability_PressureTitle);
        else return null;
    }

    /**
     * Returns names in the same order as the input keys, leaving a null entry for any unknown key.
     * A null list throws when the loop starts.
     */
    public static ArrayList<String> getAbilityDisplayNames(Context context, ArrayList<String> abilityKeys)
    {
        ArrayList<String> abilityDisplayNames = new ArrayList<>();
        for (String abilityKey : abilityKeys)
        {
            abilityDisplayNames.add(UserAbilities.getAbilityDisplayName(context, abilityKey));
        }
        return abilityDisplayNames;
    }

    /**
     * Concatenates the three groups in the order basketball, mental, physical, producing 32 keys.
     * When sortAlphabetically is true, the combined list is passed to
     * SortHelper.sortAbilityKeysByDisplayName instead.
     */
    public static ArrayList<String> listAllAbilityKeys(Context context, boolean sortAlphabetically)
    {
        ArrayList<String> items = new ArrayList<>();

        // The groups are fetched unsorted because any requested ordering is applied once to the
        // whole list. Sorting each group on its own would not give a single ordering across all
        // three.
        items.addAll(listOfBasketballAbilityKeys(context, false));
        items.addAll(listOfMentalAbilityKeys(context, false));
        items.addAll(listOfPhysicalAbilityKeys(context, false));

        if (sortAlphabetically)
        {
            return SortHelper.sortAbilityKeysByDisplayName(context, items);
        }

        return items;
    }
    /**
     * Returns a new list of 16 keys on every call, so callers may change it without affecting
     * later calls.
     */
    public static ArrayList<String> listOfBasketballAbilityKeys(Context context, boolean sortAlphabetically)
    {
        ArrayList<String> items = new ArrayList<>(
                Arrays.asList(
                        GameGlobals.ABILITY_FLAIR,
                        GameGlobals.ABILITY_DRIBBLING,
                        GameGlobals.ABILITY_BLOCKING,
                        GameGlobals.ABILITY_PASSING,
                        GameGlobals.ABILITY_REBOUNDING,
                        GameGlobals.ABILITY_STEALING,
                        GameGlobals.ABILITY_TECHNIQUE,
                        GameGlobals.ABILITY_VISION,
                        GameGlobals.ABILITY_SHOT_LAY_UP,
                        GameGlobals.ABILITY_SHOT_DUNK,
                        GameGlobals.ABILITY_SHOT_JUMP,
                        GameGlobals.ABILITY_SHOT_FREE_THROW,
                        GameGlobals.ABILITY_SHOT_3_POINTERS,
                        GameGlobals.ABILITY_BALL_CONTROL,
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_CREATIVITY
                )
        );

        // Sorting applies to this group alone and goes through SortHelper using the supplied
        // context.
        if (sortAlphabetically)
        {
            return SortHelper.sortAbilityKeysByDisplayName(context, items);
        }

        return items;
    }

    /**
     * Returns the eight mental keys in a new, freely modifiable list.
     */
    public static ArrayList<String> listOfMentalAbilityKeys(Context context, boolean sortAlphabetically)
    {
        ArrayList<String> items = new ArrayList<>(
                Arrays.asList(
                        GameGlobals.ABILITY_LEADERSHIP,
                        GameGlobals.ABILITY_CONFIDENCE,
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_CONCENTRATION,
                        GameGlobals.ABILITY_AWARENESS,
                        GameGlobals.ABILITY_COMPOSURE,
                        GameGlobals.ABILITY_CONSISTENCY
                )
        );

        if (sortAlphabetically)
        {
            return SortHelper.sortAbilityKeysByDisplayName(context, items);
        }

        return items;
    }

    /**
     * Returns the eight physical keys in a new, freely modifiable list.
     */
    public static ArrayList<String> listOfPhysicalAbilityKeys(Context context, boolean sortAlphabetically)
    {
        ArrayList<String> items = new ArrayList<>(
                Arrays.asList(
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_PACE,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_STAMINA,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_FOOTWORK,
                        GameGlobals.ABILITY_JUMPING
                )
        );

        if (sortAlphabetically)
        {
            return SortHelper.sortAbilityKeysByDisplayName(context, items);
        }

        return items;
    }


    /**
     * Rebuilds the map from the catalog, so after this call the instance holds exactly the 32
     * catalog keys at default levels.
     */
    public void buildAbilities(Context context, PersonRole role) {
        // Create AbilityLevels for all abilities
        abilityDict.clear();

        for (String abilityKey : listAllAbilityKeys(context, false))
        {
            // The clear above runs first, so existing levels and experience are discarded, and so
            // is a 1v1 pressure entry from the int constructor.
            this.abilityDict.put(
                    abilityKey,
                    new AbilityLevel()
            );
        }
    }

    /**
     * Copies currentLevel and currentExp, but not practiseLevel, from every key of the source that
     * also exists here. Source keys missing from this map are skipped. For example, copying from a
     * pressure-only instance into a catalog-built one changes nothing, because the catalog has no
     * pressure key.
     */
    public void copy(Context context, UserAbilities abilities)
    {
        for (String abilityKey : abilities.listOfAbilityKeys(context, false))
        {
            AbilityLevel abilityLevel = abilities.getAbility(abilityKey);
            AbilityLevel cAbilityLevel = getAbility(abilityKey);
            if (cAbilityLevel != null)
            {
                cAbilityLevel.setCurrentLevel(abilityLevel.currentLevel);
                cAbilityLevel.setCurrentExp(abilityLevel.currentExp);
            }
        }
    }

    /**
     * Writes the map to the debug log between separator lines, in the map's iteration order.
     */
    public void debug()
    {
        Log.d(getClass().getName(), "------------------");
        Log.d(getClass().getName(), "Abilities");
        Log.d(getClass().getName(), "------------------");

        for (String key : abilityDict.keySet())
        {
            AbilityLevel level = abilityDict.get(key);
            // Concatenates the key, the experience and the level with no separators between them.
            Log.d(getClass().getName(), key + level.currentExp + level.currentLevel);
        }

        Log.d(getClass().getName(), "------------------");
    }

    /**
     * Returns null when the key is not in the map, whether it is unknown or was never built.
     */
    public AbilityLevel getAbility(String key)
    {
        return abilityDict.get(key);
    }

    /**
     * Returns the mean currentLevel of the given keys, or 0 for a null or empty list. A repeated
     * key counts once per occurrence, and a key missing from the map throws NullPointerException.
     */
    public float getAverageOfAbilities(ArrayList<String> abilityKeys)
    {
        float abilityTotal = 0f;
        if (abilityKeys != null && abilityKeys.size() != 0) {
            for (String abilityKey : abilityKeys)
            {
                abilityTotal += (float) getAbility(abilityKey).currentLevel;
            }

            // The division uses float arithmetic, so levels 10 and 11 average to 10.5 rather than
            // truncating.
            abilityTotal = abilityTotal / (float)abilityKeys.size();
        }

        return abilityTotal;
    }

    /**
     * Leadership appears twice in the list, so it carries two fifths of the weight. For example,
     * confidence 10, determination 20, leadership 30 and consistency 40 give (10+20+30+30+40)/5 =
     * 26.
     */
    public float getCaptainAbility()
    {
        return getAverageOfAbilities(
                new ArrayList<>(
                        Arrays.asList(
                                GameGlobals.ABILITY_CONFIDENCE,
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_LEADERSHIP,
                                GameGlobals.ABILITY_LEADERSHIP,
                                GameGlobals.ABILITY_CONSISTENCY
                        )
                )
        );

    }

    /**
     * Counts the given keys whose AbilityLevel reports a promotion as available. Every key must
     * exist in the map.
     */
    public int getCountReadyForUpgrade(ArrayList<String> abilityKeys)
    {
        int upgradable = 0;
        for (String abilityKey : abilityKeys)
        {
            if (getAbility(abilityKey).isPromotionAvailable())
            {
                upgradable += 1;
            }
        }
        return upgradable;
    }

    /**
     * Adds up practiseLevel over every key in the map, so the total depends on how the instance
     * was built.
     */
    public int getCurrentPractiseStars(Context context)
    {
        int value = 0;
        for (String abilityKey : listOfAbilityKeys(context, false))
        {
            value += getAbility(abilityKey).practiseLevel;
        }

        return value;
    }

    /**
     * Averages currentLevel over every map entry, including the pressure entry when it is present.
     * The map is never empty after either constructor, so the divisor is never zero.
     */
    public float getCurrentReputation()
    {
        ArrayList<String> keys = new ArrayList<>(abilityDict.keySet());

        float middlePoint = 0f;
        for (String key : keys)
        {
            middlePoint += (float) abilityDict.get(key).currentLevel;

        }

        // The float division keeps fractions, so levels 3 and 4 give 3.5.
        return middlePoint / (float)keys.size() ;
    }

    /**
     * Unlike getAverageOfAbilities, this uses integer division and truncates: levels 10 and 11
     * give 21/2 = 10. An empty list throws ArithmeticException, and a key missing from the map
     * throws NullPointerException.
     */
    public int getLevelAverage(ArrayList<String> abilityKeys)
    {
        int average = 0;
        for (String abilityKey : abilityKeys)
        {
            average += abilityDict.get(abilityKey).currentLevel;
        }

        return average / abilityKeys.size();
    }

    /**
     * Starts from GameGlobals.MILLION, so an empty map returns that starting value. Otherwise it
     * returns the smallest practiseLevel found among the map's keys.
     */
    public long getLowestPractiseStarLevel(Context context)
    {
        long currentLowest = GameGlobals.MILLION;

        for (String abilityKey : listOfAbilityKeys(context, false))
        {
            AbilityLevel abilityLevel = getAbility(abilityKey);
            if (abilityLevel.practiseLevel < currentLowest)
            {
                currentLowest = abilityLevel.practiseLevel;
            }
        }

        return currentLowest;
    }

    /**
     * Multiplies the number of map entries by the per-ability star cap. A catalog-built instance
     * therefore gives 32 × PRACTISE_STARS_MAX, and a pressure-only instance gives 1 ×
     * PRACTISE_STARS_MAX.
     */
    public int getMaxPractiseStars(Context context)
    {
        return listOfAbilityKeys(context, false).size() * GameGlobals.PRACTISE_STARS_MAX;
    }

    /**
     * Collects the keys whose level reports itself as maxed, in the map's iteration order.
     */
    public ArrayList<String> getMaxedAbilityKeys(Context context)
    {
        ArrayList<String> keys = listOfAbilityKeys(context, false);
        ArrayList<String> maxedAbilities = new ArrayList<>();

        for (String key : keys)
        {
            AbilityLevel ability = getAbility(key);
            if (ability.isLevelMaxed())
            {
                maxedAbilities.add(key);
            }
        }

        return maxedAbilities;
    }

    /**
     * Collects the keys of this map whose level reports that a promotion is available. It is the
     * map-wide counterpart to getCountReadyForUpgrade.
     */
    public ArrayList<String> getPromotableAbilities(Context context)
    {
        ArrayList<String> promotableAbilities = new ArrayList<>();
        for (String abilityKey : listOfAbilityKeys(context, false))
        {
            if (abilityDict.get(abilityKey).isPromotionAvailable())
            {
                promotableAbilities.add(abilityKey);
            }
        }
        return promotableAbilities;

    }
    /**
     * Returns false at the first level that is not maxed. An empty list returns true because the
     * loop never runs.
     */
    public boolean isAbilitiesMaxed(ArrayList<String> userAbilityKeys)
    {
        for (String key : userAbilityKeys)
        {
            if (!getAbility(key).isLevelMaxed())
            {
                return false;
            }
        }

        return true;
    }
    /**
     * Runs the maxed check over every key in the map.
     */
    public boolean isAllAbilitiesMaxed(Context context)
    {
        return isAbilitiesMaxed(listOfAbilityKeys(context, false));
    }

    /**
     * Copies the key set into a new list, so callers may modify it without touching the map. The
     * unsorted order is HashMap iteration order.
     */
    public ArrayList<String> listOfAbilityKeys(Context context, boolean sortAlphabetically)
    {
        ArrayList<String> abilityKeys = new ArrayList<>(abilityDict.keySet());

        if (sortAlphabetically)
        {
            return SortHelper.sortAbilityKeysByDisplayName(context, abilityKeys);
        }

        return abilityKeys;
    }

    /**
     * Passes the promotion to the AbilityLevel stored under the key. A key missing from the map
     * throws NullPointerException.
     */
    public void promoteAbility(String abilityDictKey)
    {
        abilityDict.get(abilityDictKey).promote();
    }

    /**
     * Returns a constant true and reads no instance state.
     */
    public boolean supportsSecureCoding() {
        return true;
    }
}
