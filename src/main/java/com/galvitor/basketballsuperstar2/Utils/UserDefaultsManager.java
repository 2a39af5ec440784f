/*
 * Groups two separate stores for the player's data: clearData deletes a fixed list of save keys
 * from FSDB, while the get and set helpers read and write strings in one private SharedPreferences
 * file. The SharedPreferences helpers reopen the file on every call and never touch FSDB, so
 * clearData leaves in place any values written by saveValue or setOption.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserDefaultsManager {
    /**
     * Every read and write below uses this one preferences file name, so options and values share
     * a single key space; a key stored with saveValue can be read back with getOption, and the
     * reverse.
     */
    private static String MY_PREFS_NAME = "Pref_Basketball_Superstar2";
    public static String uuid = "PREF_UUID";

    /**
     * Deletes each listed key from the FSDB store one at a time; for example, UserSeason saves its
     * week counter under UserSeason.weeksPlayed, which is removed here. A key that is not in this
     * list survives a clear, so a new persisted field needs its key added here before a reset will
     * remove it.
     */
    public static void clearData(Context context) {
        FSDB fsdb = new FSDB(context);

        fsdb.remove("PERSIST_USER_PLAYER_SAVE");
        fsdb.remove("GameData.allRegions");
        fsdb.remove("GameData.allTeams");
        fsdb.remove("GameData.allStarTeams");
        fsdb.remove("GameData.allPlayers");
        fsdb.remove("GameData.allManagers");
        fsdb.remove("UserPlayer.favTeamsUUIDs");
        fsdb.remove("UserPlayer.abilitiesSnapshot");
        fsdb.remove("UserPlayer.abilities");
        fsdb.remove("UserPlayer.avatar");
        fsdb.remove("UserPlayer.boughtLifestyleItems");
        fsdb.remove("UserPlayer.exp");
        fsdb.remove("UserPlayer.skipPractise");
        fsdb.remove("UserPlayer.drug");
        fsdb.remove("UserPlayer.drugCooldown");
        fsdb.remove("UserPlayer.contract");
        fsdb.remove("UserPlayer.userAgent");
        fsdb.remove("UserPlayer.mgrDropMatches");
        fsdb.remove("UserPlayer.tradeRequested");
        fsdb.remove("UserPlayer.1v1Bonus");
        fsdb.remove("UserPlayer.lastPrizeWheelYear");
        fsdb.remove("UserPlayer.person");
        fsdb.remove("UserPlayer.team");
        fsdb.remove("UserFinance.moneyDict");
        fsdb.remove("UserFinance.prevWeekBalance");
        fsdb.remove("GameUpgrades.upgrades");
        fsdb.remove("UserEquipment.equipmentAvailable");
        fsdb.remove("UserEquipment.userBoot");
        fsdb.remove("UserInvestments.boughtInvestments");
        fsdb.remove("UserMessages.weeklyMessages");
        fsdb.remove("UserSeason.weeksPlayed");
        fsdb.remove("UserStats.footyStats");
        fsdb.remove("UserStats.trophyStats");
        fsdb.remove("UserStats.moneyStats");
        fsdb.remove("UserStats.gameStats");
        fsdb.remove("UserStats.teamHistoryStats");
        fsdb.remove("UserStats.championHistory");
        fsdb.remove("UserStats.repHistory");
        fsdb.remove("UserSocialMedia.facebook");
        fsdb.remove("UserSocialMedia.instagram");
        fsdb.remove("UserSocialMedia.tiktok");
        fsdb.remove("UserSocialMedia.twitter");
        fsdb.remove("UserSocialMedia.youtube");
        fsdb.remove("UserSocialMedia.earnings");
        fsdb.remove("UserSocialMedia.followers");
        fsdb.remove("UserEvents.completedEvents");
        fsdb.remove("UserEvents.weeklyEvents");
        fsdb.remove("UserEvents.scheduledEvents");
        fsdb.remove("UserTransferCentre.transferOffers");
        fsdb.remove("UserEndorsements.slotsUnlocked");
        fsdb.remove("UserEndorsements.currentEndorsements");
        fsdb.remove("lockTime");
        fsdb.remove("UserRelationships.happyLevel");
        fsdb.remove("UserRelationships.happyCurrent");
        fsdb.remove("UserRelationships.currentRelationships");
        fsdb.remove("UserRelationships.claimedRewards");

        fsdb.remove("UserAchievements.achievements");

        fsdb.remove("UserGamble.fixtures");
        fsdb.remove("UserGamble.betAmtIndx");
    }

    /**
     * Callers may pass zero or more defaults, but only the first is used, and with none a missing
     * key returns "1". A stored value always wins over the default, even when the stored value is
     * an empty string.
     */
    public static String getOption(Context context, String key, String... defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(
                MY_PREFS_NAME, Context.MODE_PRIVATE);
        String languageCode = prefs.getString(key, defaultValue.length > 0 ? defaultValue[0] : "1");
        return languageCode;
    }

    public static String getValue(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(
                MY_PREFS_NAME, Context.MODE_PRIVATE);
        // Unlike getOption, a missing key yields null here, so callers must check for it.
        return prefs.getString(key, null);
    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk asynchronously, so
     * a read straight afterwards sees the new value. setOption below performs the identical write.
     */
    public static void saveValue(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setOption(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }
}
