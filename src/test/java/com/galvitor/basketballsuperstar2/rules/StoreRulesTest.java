package com.galvitor.basketballsuperstar2.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Game.GameLock;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Models.FootyPerson;
import com.galvitor.basketballsuperstar2.Models.Person;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntry;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserStats;
import com.galvitor.basketballsuperstar2.Other.enums.StatType;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void missingKeysReadAsTheEmptyValuesTheirCallersTest() {
        FSDB db = new FSDB(context);
        // The main menu compares the save flag with equals, so a missing flag must not be null
        assertEquals("", db.getString("PERSIST_USER_PLAYER_SAVE"));
        assertEquals(0, db.getInt("UserSeason.weeksPlayed"));
        assertEquals(0L, db.getLong(GameLock.PERSIST_LOCK_TIME));
        assertFalse(db.getBoolean("UserPlayer.tradeRequested"));
        assertTrue(db.getListInt("UserPlayer.favTeamsUUIDs").isEmpty());
        assertTrue(db.getListDouble("UserStats.repHistory").isEmpty());
        assertTrue(db.getListString("UserRelationships.claimedRewards").isEmpty());
        assertEquals("", StringCompressUtil.decompressString(db.getString("UserFinance.moneyDict")));

        assertFalse(GameOptions.hasShowHelp(context, "HELP_POPUP_AGENT"));
        GameOptions.shownHelp(context, "HELP_POPUP_AGENT");
        GameOptions.shownHelp(context, "HELP_POPUP_AGENT");
        assertTrue(GameOptions.hasShowHelp(context, "HELP_POPUP_AGENT"));
        assertEquals(Collections.singletonList("HELP_POPUP_AGENT"), db.getListString(GameOptions.PERSIST_GAME_SHOWN_HELP_POPUPS));
        GameOptions.removeShowHelp(context);
        assertFalse(GameOptions.hasShowHelp(context, "HELP_POPUP_AGENT"));
    }

    @Test
    public void listsKeepTheirValuesAndTypes() {
        FSDB db = new FSDB(context);
        db.putListDouble("UserStats.repHistory", new ArrayList<>(Arrays.asList(0.0, 3.5, 12.25)));
        db.putListInt("UserPlayer.favTeamsUUIDs", new ArrayList<>(Arrays.asList(7, 0, 301)));
        assertEquals(Arrays.asList(0.0, 3.5, 12.25), db.getListDouble("UserStats.repHistory"));
        ArrayList<Integer> teams = db.getListInt("UserPlayer.favTeamsUUIDs");
        assertEquals(Arrays.asList(7, 0, 301), teams);
        assertEquals(Integer.class, teams.get(2).getClass());
    }

    @Test
    public void compressedTextRoundTripsAsOneLineOfBase64() {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < 500; i++) {
            json.append("{\"name\":\"Ayd\u0131n \u00e7\u011f\u20ac\",\"uuid\":").append(i).append("},");
        }
        String text = json.append("{}]").toString();
        String packed = StringCompressUtil.compressString(text);
        assertTrue(packed.matches("[A-Za-z0-9+/=]+"));
        assertTrue(packed.length() < text.length());
        assertEquals(text, StringCompressUtil.decompressString(packed));
        assertEquals("", StringCompressUtil.compressString(""));
    }

    @Test
    public void placeholdersTakeTheirArgumentsByNumber() {
        assertEquals("Sam joins Lions, Sam!",
                LanguageHelper.get("{0} joins {1}, {0}!", Arrays.asList("Sam", "Lions")));
        assertEquals("Week 3 of {1}", LanguageHelper.get("Week {0} of {1}", Collections.singletonList("3")));
        assertEquals("b{10}", LanguageHelper.get("{1}{10}", Arrays.asList("a", "b")));
    }

    @Test
    public void personStringsRoundTripWhateverTheLanguage() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        try {
            FootyPerson player = new FootyPerson();
            player.setUuid(42);
            player.setName("Kerem", "Ayd\u0131n");
            player.setAge(19);
            player.setCountryCode("TUR");
            player.setPersonRole(PersonRole.SF);
            player.setReputation(12.34f);

            FootyPerson back = new FootyPerson();
            back.fromClassString(player.toClassString());
            assertEquals("Kerem Ayd\u0131n", back.getName());
            assertEquals(42, back.uuid);
            assertEquals(19, back.age);
            assertEquals("TUR", back.countryCode);
            assertEquals(PersonRole.SF, back.role);
            assertEquals(12.3f, back.getReputation(), 0.001f);

            Person plain = new Person();
            plain.setName("", "Solo");
            plain.setCountryCode("");
            Person plainBack = new Person();
            plainBack.fromClassString(plain.toClassString());
            assertEquals("", plainBack.firstname);
            assertEquals("", plainBack.countryCode);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void savedStatsComeBackAsTheirOwnEntryTypes() {
        UserStats stats = new UserStats();
        stats.newGame();
        stats.setCurrencyEntry(GameGlobals.STATS_FINANCE_BASIC_WAGES, 123456789L);
        stats.setPercentEntry(GameGlobals.STATS_GAME_NEGS_PERCENT, 0.25);
        stats.setIntEntry(GameGlobals.STATS_GAME_NEGS_SUCCESS, 7);
        FSDB db = new FSDB(context);
        stats.save(db, new Gson());

        UserStats loaded = new UserStats();
        loaded.load(context, db, new Gson());
        for (StatType type : StatType.values()) {
            ArrayList<StatEntry> before = stats.getArrayForType(type);
            ArrayList<StatEntry> after = loaded.getArrayForType(type);
            if (before == null) continue;
            assertEquals(type.toString(), before.size(), after.size());
            for (int i = 0; i < before.size(); i++) {
                assertEquals(before.get(i).getClass(), after.get(i).getClass());
                assertEquals(before.get(i).title, after.get(i).title);
                assertEquals(before.get(i).toValueString(), after.get(i).toValueString());
            }
        }
    }

    @Test
    public void theGameLockStaysInForce() {
        assertFalse(GameKeyFactory.isIApUnlocked(context));
        assertFalse(GameGlobals.DEVELOPER_UNLOCK_GAME);

        GameOptions.setStartYear(2025);
        GameFactory.resetStartYear();
        FSApp.userManager.userSeason.newGame(context);
        GameLock lock = FSApp.userManager.gameLock;
        while (FSApp.userManager.userSeason.getCurrentYear() < 2028) {
            assertFalse(lock.checkGameLock());
            FSApp.userManager.userSeason.incWeek();
        }
        assertEquals(0, FSApp.userManager.userSeason.getCurrentWeekOfYearNo());
        assertTrue(lock.checkGameLock());

        // A started countdown survives a save and a load, so restarting the app does not end it
        Date started = new Date(1_700_000_000_000L);
        assertEquals(GameGlobals.GAME_BANK_MINS_TO_UNLOCK, lock.getMinsUntilUnlocked(started));
        FSDB db = new FSDB(context);
        lock.save(db, null);
        GameLock reloaded = new GameLock(context);
        reloaded.load(db, null);
        Date hourLater = new Date(started.getTime() + 60 * 60 * 1000);
        assertEquals(GameGlobals.GAME_BANK_MINS_TO_UNLOCK - 60, reloaded.getMinsUntilUnlocked(hourLater));
    }
}
