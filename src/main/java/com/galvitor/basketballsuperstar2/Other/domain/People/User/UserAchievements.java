/*
 * Keeps the player's achievement list: a fixed catalogue of Achievement entries, each built from a
 * type and two numbers. When the career ability handler does not report its tokens as maxed, a
 * career-token entry is placed at the front. achievedGained marks an entry earned by type and
 * queues a player message. The counting methods derive progress figures from each entry's earned
 * and claimed flags. save stores the list as compressed JSON and load restores it, which means the
 * context field must be set before buildAll or load runs, since both hand it to the entries they
 * create.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Achievements.Achievement;
import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class UserAchievements {

    /**
     * Passed to every Achievement built here and used by achievedGained to resolve a localized
     * string; the constructor, newGame and load each overwrite it before building or restoring
     * entries.
     */
    private Context context;

    /**
     * FSDB key for the compressed JSON written by save and read by load; changing it makes load
     * read a different, possibly empty, entry.
     */
    public static final String PERSIST_ACHIEVEMENTS = "UserAchievements.achievements";
    /**
     * Public and mutable; iteration order is catalogue order with the optional career entry at
     * index 0, and getFromType relies on the first entry of a given type.
     */
    public ArrayList<Achievement> achievements;

    /**
     * Building happens during construction, so a new instance already holds the full catalogue and
     * needs no separate newGame call.
     */
    public UserAchievements(Context context) {
        this.context = context;
        this.newGame(context);
    }

    public void newSeason() {
    }

    public void weeklyProcessing() {
    }

    /**
     * Clears only the earned flags; claimed flags and the list contents stay, so afterwards
     * getEarnedUnclaimedCount returns 0 while getClaimedCount is unchanged, and achievedGained can
     * fire its message again for the same type.
     */
    public void resetAll() {
        for (Achievement a : achievements) {
            a.earned = false;
        }
    }

    /**
     * Replaces the whole list with fresh entries, discarding all earned and claimed state; the
     * context is assigned first because buildAll passes the field to each new Achievement.
     */
    public void newGame(Context context) {

        this.context = context;

        achievements = buildAll();
    }

    /**
     * Returns a new list on each call with 133 fixed entries grouped by category, plus the career
     * entry when allowed, which gives 134. The last constructor argument does not follow list
     * position.
     */
    public ArrayList<Achievement> buildAll() {

        ArrayList<Achievement> achievementsAll = new ArrayList<>();


        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_EARN_100K, 5000, 1));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_EARN_500K, 25000, 2));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_EARN_1M, 50000, 3));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_EARN_10M, 500000, 4));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_EARN_50M, 1000000, 5));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_EARN_100M, 2500000, 6));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_BUY_INVESTMENTS_3, 50000, 7));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_BUY_INVESTMENTS_6, 120000, 8));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_BUY_INVESTMENTS_9, 250000, 9));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_BUY_INVESTMENTS_12, 500000, 10));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_BUY_INVESTMENTS_ALL, 1000000, 11));

        // This first endorsement tier takes 53 while the following tiers take 12 to 16, so keep
        // each pairing as written when reordering or inserting entries.
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_ENDORSEMENTS_2, 5000, 53));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_ENDORSEMENTS_4, 50000, 12));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_ENDORSEMENTS_6, 200000, 13));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_ENDORSEMENTS_8, 500000, 14));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_ENDORSEMENTS_MAX, 1000000, 15));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_MAX_UNLOCK_ENDORSEMENTS, 500000, 16));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_LIFESTYLE_5, 1000, 17));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_LIFESTYLE_10, 10000, 18));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_LIFESTYLE_20, 50000, 19));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_LIFESTYLE_30, 500000, 20));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_LIFESTYLE_MAX, 1000000, 21));

        // Same pattern as the endorsement group: the lowest practise tier carries 39, apart from
        // the 22 to 25 of the tiers after it.
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_PRACTISE_20, 10000, 39));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_PRACTISE_40, 25000, 22));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_PRACTISE_80, 500000, 23));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_PRACTISE_120, 1000000, 24));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_PRACTISE_MAX, 2000000, 25));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_REP_10, 5000, 26));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_REP_20, 10000, 27));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_REP_30, 25000, 28));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_REP_40, 50000, 29));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_REP_50, 100000, 30));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_REP_60, 250000, 31));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_REP_70, 500000, 32));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_REP_80, 1000000, 33));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_REP_90, 2500000, 34));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_REP_MAX, 5000000, 35));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_RELATE_OWN_PET, 5000, 36));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_RELATE_RELATIONSHIP, 10000, 38));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_RELATE_MARRIED, 500000, 40));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_RELATE_HAVE_CHILD, 1000000, 41));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_UPGRADES_5, 50000, 42));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_UPGRADES_10, 100000, 43));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_UPGRADES_20, 250000, 44));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_UPGRADES_30, 500000, 45));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_UPGRADES_MAX, 1000000, 46));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_BUY_EQUIPMENT, 5000, 37));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WAGE_1K, 2000, 54));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WAGE_10K, 20000, 55));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WAGE_50K, 100000, 56));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WAGE_200K, 400000, 57));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WAGE_400K, 800000, 58));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CHARITY_10K, 5000, 59));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CHARITY_50K, 30000, 60));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CHARITY_250K, 200000, 61));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CHARITY_500K, 700000, 62));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CHARITY_1M, 1500000, 63));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_AGENT_STARS_10, 20000, 71));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_AGENT_STARS_20, 40000, 72));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_AGENT_STARS_30, 75000, 73));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_AGENT_STARS_40, 120000, 74));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_AGENT_STARS_50, 250000, 75));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_AGENT_STARS_60, 350000, 76));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_AGENT_STARS_ALL, 500000, 77));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_PLACE_BET, 1000, 52));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WIN_50_1V1S, 5000, 64));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WIN_100_1V1S, 20000, 65));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WIN_250_1V1S, 50000, 66));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WIN_500_1V1S, 150000, 67));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WIN_1000_1V1S, 500000, 68));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WIN_2000_1V1S, 1000000, 69));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WIN_5000_1V1S, 2000000, 70));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SOCIAL_MEDIA_FOLLOW_100K, 20000, 48));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SOCIAL_MEDIA_FOLLOW_1M, 50000, 49));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SOCIAL_MEDIA_FOLLOW_100M, 250000, 50));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SOCIAL_MEDIA_FOLLOW_500M, 1000000, 51));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CAPTAIN_TEAM, 10000, 78));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_MVP_10, 10000, 79));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_MVP_25, 50000, 80));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_MVP_50, 100000, 81));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_MVP_100, 200000, 82));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_MVP_200, 500000, 83));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_MVP_500, 1000000, 84));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_GAME_MVP_1000, 2000000, 85));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SCORE_100_POINTS, 5000, 86));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SCORE_500_POINTS, 10000, 87));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SCORE_1000_POINTS, 25000, 88));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SCORE_5000_POINTS, 50000, 89));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SCORE_10000_POINTS, 100000, 90));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SCORE_20000_POINTS, 250000, 91));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SCORE_30000_POINTS, 500000, 92));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SCORE_40000_POINTS, 1000000, 93));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_SCORE_50000_POINTS, 2000000, 94));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_50_REBOUNDS, 5000, 105));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_250_REBOUNDS, 10000, 106));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_500_REBOUNDS, 25000, 107));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_2500_REBOUNDS, 50000, 108));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_5000_REBOUNDS, 100000, 109));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_10000_REBOUNDS, 250000, 110));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_15000_REBOUNDS, 500000, 111));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_20000_REBOUNDS, 1000000, 112));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_25000_REBOUNDS, 2000000, 113));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_50_ASSISTS, 5000, 114));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_250_ASSISTS, 10000, 115));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_500_ASSISTS, 25000, 116));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_2500_ASSISTS, 50000, 117));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_5000_ASSISTS, 100000, 118));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_10000_ASSISTS, 250000, 119));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_15000_ASSISTS, 500000, 120));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_20000_ASSISTS, 1000000, 121));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_25000_ASSISTS, 2000000, 122));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_PLAY_NBA, 250000, 123));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_PLAY_NCAA1, 100000, 124));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_PLAY_NCAA2, 50000, 125));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_TEAM_MVP_1, 20000, 95));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_TEAM_MVP_5, 100000, 96));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_TEAM_MVP_10, 250000, 97));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_TEAM_MVP_25, 500000, 98));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_TEAM_MVP_50, 1000000, 99));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CONFERENCE_MVP_1, 50000, 100));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CONFERENCE_MVP_5, 200000, 101));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CONFERENCE_MVP_10, 500000, 102));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CONFERENCE_MVP_25, 1000000, 103));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CONFERENCE_MVP_50, 2000000, 104));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_TEAM_TOP_SCORER, 25000, 126));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_TEAM_TOP_REBOUND, 25000, 127));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_TEAM_TOP_ASSIST, 25000, 128));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CONF_TOP_SCORER, 100000, 129));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CONF_TOP_REBOUND, 100000, 130));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_CONF_TOP_ASSIST, 100000, 131));

        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_MAKE_PLAYOFFS, 25000, 132));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_WIN_CHAMPIONSHIP, 100000, 133));
        achievementsAll.add(new Achievement(context, AchievementType.ACHIEVE_PLAY_ALL_STAR_GAME, 250000, 134));


        // The fixed catalogue never contains the career token, so here only the career handler
        // decides whether it is prepended.
        return addCareerAchievementsIfAllowed(achievementsAll);

    }


    /**
     * Works on a copy, leaving the caller's list unmodified, and adds the career entry only when
     * none is present. In load, a saved list that already holds the career entry keeps it even if
     * tokens have since become maxed, because the presence check returns true and the handler is
     * never asked.
     */
    private ArrayList<Achievement> addCareerAchievementsIfAllowed(ArrayList<Achievement> achievementsAll) {

        // The copy keeps the original order; index 0 insertion below shifts every fixed entry one
        // place.
        ArrayList<Achievement> achievementsUpdated = new ArrayList<>(achievementsAll);

        if (!isCarrerIncluded(achievementsAll)) {
            // Depends on the context field being set, since the handler is looked up through it;
            // both newGame and load assign it before reaching this point.
            Achievement medal = getNextCareerAchievement();
            if (medal != null) {
                // Prepending puts the career medal first for any code that walks the list in
                // order.
                achievementsUpdated.add(0, medal);
            }
        }

        return achievementsUpdated;
    }

    /**
     * Returns null rather than an entry when tokens are maxed, which callers treat as "add
     * nothing"; otherwise builds a career-token entry with 0 as its first number and 47 as its
     * second.
     */
    private Achievement getNextCareerAchievement() {

        // no career medal once all tokens are maxed
        if (CareerAbilityHandler.getInstance(context).isTokensMaxed()) {
            return null;
        } else {
            return new Achievement(context, AchievementType.ACHIEVE_CAREER_TOKEN, 0, 47);
        }
    }

    /**
     * Linear scan over the given list, returning true on the first career-token entry found and
     * false for an empty list.
     */
    private boolean isCarrerIncluded(ArrayList<Achievement> achievementsAll) {

        for (Achievement achievementIncluded : achievementsAll) {
            if (achievementIncluded.achieveType == AchievementType.ACHIEVE_CAREER_TOKEN) {
                return true;
            }
        }

        return false;
    }

    public void debug() {
        for (Achievement a : achievements) {
            a.debug();
        }
    }

    /**
     * Returns a fraction from 0 to 1, not a percentage: with 134 entries and 33 earned the result
     * is 33f / 134f, about 0.246. Multiply by 100 for display. An empty list makes both counts 0,
     * and float 0/0 yields NaN rather than throwing.
     */
    public float getAsPercentComplete() {
        int target = 0;
        int current = 0;

        for (Achievement a : achievements) {
            // target simply counts entries, so it always equals achievements.size().
            target += 1;

            if (a.earned) {
                current += 1;
            }
        }

        return (float) current / (float) target;
    }

    /**
     * Counts earned entries whether or not they are claimed; this is the numerator used by
     * getAsPercentComplete.
     */
    public int getAchievedCount() {
        int count = 0;

        for (Achievement a : achievements) {
            if (a.earned) {
                count += 1;
            }
        }

        return count;
    }

    /**
     * Counts entries that are earned but not yet claimed; an entry flagged claimed without being
     * earned is excluded here but still counted by getClaimedCount.
     */
    public int getEarnedUnclaimedCount() {
        int count = 0;

        for (Achievement a : achievements) {
            if (a.earned) {
                if (!a.claimed) {
                    count += 1;
                }
            }
        }

        return count;
    }

    /**
     * Looks only at the claimed flag, ignoring earned, so it can differ from getAchievedCount
     * minus getEarnedUnclaimedCount when the flags disagree.
     */
    public int getClaimedCount() {
        int count = 0;

        for (Achievement a : achievements) {
            if (a.claimed) {
                count += 1;
            }
        }

        return count;
    }

    /**
     * Returns the first entry of the given type, or null when no entry has it, for example the
     * career token after it was never inserted because tokens were maxed.
     */
    public Achievement getFromType(AchievementType type) {
        for (Achievement a : achievements) {
            if (a.achieveType == type) {
                return a;
            }
        }

        return null;
    }

    /**
     * Null-safe wrapper: an absent type reads as not earned instead of throwing.
     */
    public boolean hasEarned(AchievementType type) {
        Achievement a = getFromType(type);

        if (a == null) {
            return false;
        }

        return a.earned;
    }

    /**
     * Both names do the same thing; this one only delegates.
     */
    public void achievementGained(AchievementType type) {
        achievedGained(type);
    }

    /**
     * Does nothing for an unknown type or an entry already earned, so each achievement produces
     * exactly one message per earn until resetAll clears the flag. It sets earned but never
     * claimed; claiming is handled elsewhere.
     */
    public void achievedGained(AchievementType type) {
        Achievement a = getFromType(type);

        if (a == null) {
            return;
        }
        if (a.earned) {
            return;
        }

        a.earned = true;
        // The career token uses the "careermedal" message key and every other type uses
        // "achievement", so the message can be presented differently.
        final boolean isCaraeerToken = (a.achieveType == AchievementType.ACHIEVE_CAREER_TOKEN);

        // Goes through the static FSApp.userManager, which must already be initialized; the
        // localized description template has the entry title substituted, and the message id
        // points navigation to the achievements screen.
        FSApp.userManager.userMessages.addResponseMessage(isCaraeerToken ? "careermedal" : "achievement",
                LanguageHelper.get(context.getResources().getString(R.string.Achieve_AchievedDesc), Arrays.asList(a.getTitle())),
                ResponseMsgId.MSG_RESP_NAV_ACHIEVEMENTS);
    }

    /**
     * Returns a new list, but it holds the same Achievement objects, so changing a returned entry
     * changes this object's state.
     */
    public ArrayList<Achievement> getClaimed() {
        ArrayList<Achievement> claimed = new ArrayList<>();

        for (Achievement a : achievements) {
            if (a.claimed) {
                claimed.add(a);
            }
        }

        return claimed;
    }

    /**
     * Replaces the list from storage instead of merging with the catalogue, so types added to
     * buildAll later do not appear in a loaded game unless they were saved; the career entry is
     * the only one inserted when missing.
     */
    public void load(Context context, final FSDB db, final Gson gson) {
        // Must come before the career check below, which reaches the career handler through this
        // field.
        this.context = context;

        // The anonymous TypeToken subclass keeps the generic type ArrayList<Achievement>, which a
        // plain class literal would lose to erasure, so Gson builds Achievement objects rather
        // than generic maps.
        Type type = new TypeToken<ArrayList<Achievement>>() {
        }.getType();
        // Reverses save: reads the stored string, decompresses it, then parses the JSON into the
        // list.
        achievements = gson.fromJson(StringCompressUtil.decompressString(db.getString(PERSIST_ACHIEVEMENTS)), type);

        // Insert if missing
        achievements = addCareerAchievementsIfAllowed(achievements);

        // Every entry, restored or newly inserted, ends up referring to the context passed to
        // load.
        for (Achievement a : achievements) {
            a.context = context;
        }
    }

    /**
     * Writes the whole list, including each entry's earned and claimed flags, as compressed JSON
     * under the same key load reads.
     */
    public void save(final FSDB db, final Gson gson) {
        db.putString(PERSIST_ACHIEVEMENTS, StringCompressUtil.compressString(gson.toJson(achievements)));
    }

}
