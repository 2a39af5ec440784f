/*
 * Holds one instance of each per-user game component, plus shared game data and lookup helpers,
 * and passes each lifecycle event on to all of them: newGame resets them, load and save move them
 * through FSDB with one Gson setup, and newSeason and processWeek advance them. Each lifecycle
 * method calls the components in a fixed sequence with no error handling, so an exception in one
 * component stops the rest. The Context given to the constructor is kept in the context field and
 * used by setUserCharacter, while load, save and newGame take their own.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvitor.basketballsuperstar2.Game.GameLock;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Models.AvatarContainer;
import com.galvitor.basketballsuperstar2.Models.UserPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Career.HallOfFameHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Country.CountryFactory;
import com.galvitor.basketballsuperstar2.Other.domain.People.NameBuilder;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.GameUpgrades;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserAchievements;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserEndorsements;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserEquipment;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserEvents;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserFinance;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserGamble;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserInvestments;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserMessages;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserRelationships;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserSettings;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserSocialMedia;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserStats;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserTradeCentre;

import java.util.ArrayList;

public class UserManager {

    public UserPlayer userPlayer;
    public UserFinance userFinance;
    public UserGamble userGamble;
    public UserAchievements userAchievements;
    public GameUpgrades gameUpgrades;
    public UserInvestments userInvestments;
    public UserEquipment userEquipment;
    public UserMessages userMessages;
    public UserSeason userSeason;
    public UserSocialMedia userSocialMedia;
    public UserSettings userSettings;
    public UserStats userStats;
    public UserRelationships userRelationships;
    public UserEndorsements userEndorsements;
    public UserTradeCentre userTradeCentre;
    public UserEvents userEvents;
    public GameLock gameLock;
    public GameData gameData;
    public GridLookupManager gridLookupManager;
    public CountryFactory countryFactory;
    public NameBuilder nameBuilder;
    /**
     * Context captured at construction; setUserCharacter passes this one to the player setup
     * instead of taking it as a parameter.
     */
    public Context context;

    /**
     * Creates every component against the given context, except userStats, gridLookupManager and
     * countryFactory, which take none. The lookup grids are built last, once every component
     * exists.
     */
    public UserManager(Context context) {
        this.context = context;
        userPlayer = new UserPlayer(context);
        userFinance = new UserFinance(context);
        userAchievements = new UserAchievements(context);
        gameUpgrades = new GameUpgrades(context);
        userInvestments = new UserInvestments(context);
        userEquipment = new UserEquipment(context);
        userGamble = new UserGamble(context);
        userRelationships = new UserRelationships(context);
        userEndorsements = new UserEndorsements(context);
        userTradeCentre = new UserTradeCentre(context);
        userMessages = new UserMessages(context);
        userSocialMedia = new UserSocialMedia(context);
        userSettings = new UserSettings(context);
        userStats = new UserStats();
        userEvents = new UserEvents(context);
        gameLock = new GameLock(context);

        gameData = new GameData(context);
        userSeason = new UserSeason(context);
        gridLookupManager = new GridLookupManager();
        countryFactory = new CountryFactory();
        nameBuilder = new NameBuilder(context);

        gridLookupManager.buildGrids();
    }

    /**
     * Refreshes the cached game data; load does not do this itself, while newGame does it as its
     * final step.
     */
    public void continueGame() {
        gameData.refreshCachedData();
    }

    /**
     * True only in the starting year and only before week INTRO_WEEK_COUNT of that year; once the
     * year rolls over the result is false whatever the week, because the year comparison fails.
     */
    public boolean introInProgress() {
        return userSeason.getCurrentYear() == GameFactory.getStartYear() &&
                userSeason.getCurrentWeekOfYearNo() < GameGlobals.INTRO_WEEK_COUNT;
    }

    /**
     * Restores every component from FSDB. The Gson built here skips fields named context, league,
     * region, team or conference, so those references are never taken from the saved JSON. save
     * uses the same name list, so a field added to one list should be added to the other.
     */
    public void load(Context context) {
        FSDB fsdb = new FSDB(context);

        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return ((f.getName().equals("context")) ||
                                (f.getName().equals("league")) ||
                                (f.getName().equals("region")) ||
                                (f.getName().equals("team")) ||
                                (f.getName().equals("conference")) ||
                                (f.getClass().equals(Context.class)));
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();

        // World game data is restored before any user component, and gameLock is restored last;
        // userEvents and gameLock are the only loads called without a context.
        gameData.load(context, fsdb, gson);
        userPlayer.load(context, fsdb, gson);
        userFinance.load(context, fsdb, gson);
        gameUpgrades.load(context, fsdb, gson);
        userInvestments.load(context, fsdb, gson);
        userRelationships.load(context, fsdb, gson);
        userEndorsements.load(context, fsdb, gson);
        userTradeCentre.load(context, fsdb, gson);
        userSocialMedia.load(context, fsdb, gson);
        userSettings.load(context, fsdb, gson);
        userEquipment.load(context, fsdb, gson);

        userGamble.load(context, fsdb, gson);
        userMessages.load(context, fsdb, gson);
        userEvents.load(fsdb, gson);

        userSeason.load(context, fsdb, gson);

        userAchievements.load(context, fsdb, gson);

        userStats.load(context, fsdb, gson);

        gameLock.load(fsdb, gson);
    }

    /**
     * Resets each component for a fresh career, then rebuilds gameData's cache only after all of
     * them are reset.
     */
    public void newGame(Context context) {
        userPlayer.newGame(context);
        userFinance.newGame(context);
        userAchievements.newGame(context);
        userInvestments.newGame(context);
        userEquipment.newGame(context);
        gameData.newGame(context);
        userStats.newGame();
        userRelationships.newGame(context);
        userEndorsements.newGame(context);
        userGamble.newGame(context);
        userSocialMedia.newGame(context);
        userSeason.newGame(context);
        userSettings.newGame();
        userMessages.newGame(context);
        gameUpgrades.newGame(context);
        userTradeCentre.newGame(context);
        userEvents.newGame(context);

        gameData.refreshCachedData();
    }

    /**
     * Moves every component except userSeason into a new season, starting with gameData; the
     * season year is derived from the week counter, so no season number needs advancing.
     */
    public void newSeason() {
        gameData.newSeason();
        userPlayer.newSeason();
        userFinance.newSeason();
        userStats.newSeason();
        userAchievements.newSeason();
        gameUpgrades.newSeason();
        userInvestments.newSeason();
        userEquipment.newSeason();
        userGamble.newSeason();
        userSettings.newSeason();
        userRelationships.newSeason();
        userSocialMedia.newSeason();
        userEndorsements.newSeason();
        userTradeCentre.newSeason();
        userEvents.newSeason();
        userMessages.newSeason();
    }

    /**
     * Runs one week of processing, starting with world data and ending with userFinance and
     * userMessages; the week counter is not advanced here, since that only happens in
     * UserSeason.incWeek.
     */
    public void processWeek() {
        gameData.weeklyProcessing();
        userPlayer.weeklyProcessing();
        userInvestments.weeklyProcessing();
        userEndorsements.weeklyProcessing();
        userRelationships.weeklyProcessing();
        gameUpgrades.weeklyProcessing();
        userStats.weeklyProcessing();
        userAchievements.weeklyProcessing();
        userTradeCentre.weeklyProcessing();
        userEquipment.weeklyProcessing();
        userSettings.weeklyProcessing();
        userGamble.weeklyProcessing();
        userSocialMedia.weeklyProcessing();
        userEvents.weeklyProcessing();
        userFinance.weeklyProcessing();
        userMessages.weeklyProcessing();
    }

    /**
     * Writes every component to FSDB with the same field exclusions as load. It then updates the
     * hall of fame entry and the data passed to GameKeyFactory, and these two side effects run on
     * every save.
     */
    public void save(Context context) {
        FSDB fsdb = new FSDB(context);

        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return ((f.getName().equals("context")) ||
                                (f.getName().equals("league")) ||
                                (f.getName().equals("team")) ||
                                (f.getName().equals("region")) ||
                                (f.getName().equals("conference")) ||
                                (f.getClass().equals(Context.class)));
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();

        gameData.save(fsdb, gson);
        userPlayer.save(fsdb, gson);
        userFinance.save(fsdb, gson);
        gameUpgrades.save(fsdb, gson);
        userInvestments.save(fsdb, gson);
        userEquipment.save(fsdb, gson);
        userRelationships.save(fsdb, gson);
        userTradeCentre.save(fsdb, gson);
        userSettings.save(fsdb, gson);
        userSocialMedia.save(fsdb, gson);
        userGamble.save(fsdb, gson);
        userEndorsements.save(fsdb, gson);
        userMessages.save(fsdb, gson);
        userEvents.save(fsdb, gson);

        userSeason.save(fsdb, gson);
        userAchievements.save(fsdb, gson);
        userStats.save(fsdb, gson);
        gameLock.save(fsdb, gson);

        // A player with no team is recorded with an empty team name, so team is only dereferenced
        // when hasTeam() is true.
        HallOfFameHandler.getInstance(context).updateEntry(userPlayer.getName(), userPlayer.countryCode, userPlayer.role, userPlayer.hasTeam() ? userPlayer.team.getTeamName() : "", userPlayer.getReputation());

        // Reputation is cast to int before it is passed on.
        GameKeyFactory.setEmailGameData(context, userSeason.getCurrentGameYear(), userPlayer.age, (int) userPlayer.getReputation());
    }

    /**
     * Sets up the new player, then adds the reputation that setUpUser produced to the reputation
     * history.
     */
    public void setUserCharacter(String firstName, String lastName, String countryCode, AvatarContainer avatar, PersonRole role, int age, ArrayList<String> favTeamUUIDs) {
        userPlayer.setUpUser(context, firstName, lastName, countryCode, avatar, role, age, favTeamUUIDs);
        userStats.addRepHistory(userPlayer.getReputation());
    }

    public void tidyUp() {

    }
}
