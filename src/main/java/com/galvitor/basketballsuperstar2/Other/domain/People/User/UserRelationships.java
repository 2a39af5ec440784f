/*
 * Tracks the player's relationship roster and a happiness meter that climbs through levels, each
 * level opening rewards that are claimed and recorded by key. Each week, weeklyProcessing adds
 * every person's happiness to the meter, promotes whenever the current level's capacity is
 * reached, advances each person's week and re-checks achievements. Capacities come from a fixed
 * 60-entry table, and money and experience rewards are scaled from the level. State is written to
 * FSDB by save and restored by load, and newGame or load must run before the claim methods because
 * claimedRewards is only created there.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class UserRelationships {

    /**
     * Current level, used as an index into getRewardCapacities (clamped to its last entry) and as
     * the number of reward slots earned.
     */
    public int happyLevel;
    /**
     * Points gathered toward the next promotion; addHappiness keeps it at zero or above, and
     * promote carries any surplus forward.
     */
    public int happyCurrent;

    /**
     * Lookups by type return the first matching person in list order.
     */
    public ArrayList< RelationshipPerson > currentRelationships;

    /**
     * Holds keys such as "f3" or "u3"; isRewardAvailable compares only its size.
     */
    public ArrayList< String > claimedRewards;

    /**
     * Used for string resources in addClaimMessage and for the unlock check in isRewardAvailable,
     * so newGame and load refresh it.
     */
    private Context context;

    public static final String PERSIST_HAPPY_LEVEL = "UserRelationships.happyLevel";
    public static final String PERSIST_CURRENT_LEVEL = "UserRelationships.happyCurrent";
    public static final String PERSIST_CURRENT_RELATIONSHIPS = "UserRelationships.currentRelationships";
    public static final String PERSIST_CLAIMED = "UserRelationships.claimedRewards";

    public UserRelationships( Context context ) {
        this.context = context;

        // Only the roster is created here; the level, the meter and claimedRewards stay unset
        // until newGame or load.
        currentRelationships = new ArrayList<>();
    }

    public void newGame( Context context ) {
        this.context =context;

        // The starting level comes from the career ability handler, not from zero.
        happyLevel = CareerAbilityHandler.getInstance(context).getHappyLevel() ;
        happyCurrent = 0;

        claimedRewards = new ArrayList<>();

        // The list is cleared rather than replaced, so any holder of this list sees the reset.
        currentRelationships.clear();

        // Every new game starts with mum, dad and agent, in that order.
        currentRelationships.add( RelationshipPerson.buildMum() );
        currentRelationships.add( RelationshipPerson.buildDad() );
        currentRelationships.add( RelationshipPerson.buildAgent() );
    }

    /***
     * Get the list of avatars currently in use.
     */
    public ArrayList<String> getUsedAvatars() {
        // One entry per person in roster order, with duplicates kept.
        ArrayList<String> usedAvatarIds = new ArrayList<>();

        for( RelationshipPerson person : currentRelationships ) {
            usedAvatarIds.add( person.avatar );
        }

        return usedAvatarIds;
    }

    public void addHappiness( int amount ) {
        happyCurrent += amount;
        // Negative amounts can lower the meter but never below zero; for example, 30 plus -50
        // gives 0.
        happyCurrent = Math.max( 0, happyCurrent );
    }

    public int getHappinessCapacity() {
        return getHappinessCapacityForLevel( happyLevel );
    }

    public int getHappinessCapacityForLevel( int level ) {
        ArrayList< Integer > capacities = getRewardCapacities();

        // Levels past the table reuse the last capacity; for example, level 70 reads entry 59,
        // which is 20000.
        if( level >= capacities.size() ) {
            level = capacities.size()-1;
        }

        return capacities.get( level );
    }

    public float getHappinessAsPercentOfCapacity() {
        int capacity = getHappinessCapacity();

        // Capped at 1.0, so any surplus shows as full: 150 of 200 gives 0.75, and 300 of 200 gives
        // 1.0.
        return Math.min( 1.0f,  (float)happyCurrent/(float)capacity );
    }

    public int getHappinessRewardTotal() {
        // One reward per capacity entry, so 60.
        return getRewardCapacities().size();
    }

    public int getHappinessMoneyRewardForLevel( int level ) {
        // Passes level 0 to 59 (the total minus one) as the source range and 1000 to 350000 as the
        // target range.
        float reward = HelperMaths.map( level,
                0f,
                getHappinessRewardTotal()-1,
                1000,
                350000 );

        // The upgrade bonus is a fraction added on top, so a bonus of 0.1 turns 100000 into
        // 110000.
        reward = reward+(FSApp.userManager.gameUpgrades.getHappyMoneyBonus() * reward);

        // Amounts under 10000 go to the rounding helper with a digit count of 1, and larger ones
        // with 2.
        if (reward<10000){
            reward = Helper.roundDownToMostSignificantDigits((int) reward,1);

        }else{
            reward = Helper.roundDownToMostSignificantDigits((int) reward,2);

        }
        return (int) reward;
    }

    public int getHappinessExpRewardForLevel( int level ) {
        // Uses the same level range as the money reward, with 50 to 450 as the target range.
        float reward = HelperMaths.map( level,
                0f,
                getHappinessRewardTotal()-1,
                50,
                450 );

        reward = reward+(FSApp.userManager.gameUpgrades.getHappyExpBonus() * reward);

        // Drops the fraction before rounding.
        reward = (int) reward;

        reward = Helper.roundDownToMostSignificantDigits((int) reward,2);

        return (int) reward;
    }

    public ArrayList< Integer > getRewardCapacities() {
        // A new list is built on each call, so callers may change it. Every entry from index 51 on
        // is 20000, so capacity stops growing there.
        return new ArrayList<>( Arrays.asList( 200,  225,  250,   275,   300,   350,
                                               400,  450,  500,   600,   700,   800,
                                               900,  1000, 1200,  1400,  1600,  1800,
                                               2000, 2200, 2400,  2600,  2800,  3000,
                                               3250, 3500, 3750,  4000,  4250,  4500,
                                               4750, 5000, 5500,  6000,  6500,  7000,
                                               7500, 8000, 8500,  9000,  9500,  10000,
                                               11000, 12000, 13000, 14000, 15000, 16000,
                                               17000, 18000, 19000, 20000, 20000, 20000,
                                               20000, 20000, 20000, 20000, 20000, 20000 ) );
    }

    public boolean isPromoteAvailable() {
        int capacity = getHappinessCapacity();

        // Ready once the meter reaches the current level's capacity, for example 200 points at
        // level 0.
        return happyCurrent >= capacity;
    }

    public void promote() {
        // Capacity is read before the level goes up, so the surplus is measured against the old
        // level: 230 points at level 0 (capacity 200) leaves 30 points at level 1.
        happyCurrent -= getHappinessCapacity();

        happyLevel++;
    }

    public void claimFree( int level ) {
        // There is no duplicate check, so claiming the same level twice adds two keys, and both
        // count in isRewardAvailable.
        claimedRewards.add( toFreeKey( level ) );
    }

    public void claimUnlock( int level ) {
        claimedRewards.add( toUnlockedKey( level ) );
    }

    public String toFreeKey( int level ) {
        // Level 3 gives "f3"; the "f" and "u" prefixes keep the free and unlock claims for one
        // level apart in the same list.
        return String.format( "f%d", level );
    }

    public String toUnlockedKey( int level ) {
        return String.format( "u%d", level );
    }

    public boolean isRewardFreeClaimed( int level ) {
        return claimedRewards.contains( toFreeKey( level ) );
    }

    public boolean isRewardUnlockClaimed( int level ) {
        return claimedRewards.contains( toUnlockedKey( level ) );
    }

    public boolean isRewardAvailable() {
        // With the purchase unlocked, each level grants two claims (free and unlock); otherwise it
        // grants one.
        int multiple = GameKeyFactory.isIApUnlocked( context ) ? 2 : 1;

        // For example, level 3 without the unlock allows 3 claims, so 2 claimed keys still leave
        // one available.
        return claimedRewards.size() < (multiple * happyLevel);
    }

    public void newSeason() {
    }

    public void weeklyProcessing() {
        // The meter is fed and checked after each person, so one week can promote at most once per
        // roster entry. The message is queued before promote, while the old level is still
        // current.
        for( RelationshipPerson person : currentRelationships ) {
            FSApp.userManager.userRelationships.addHappiness( person.happiness );

            if( isPromoteAvailable() ) {
                addClaimMessage();

                promote();
            }

            // Advanced only after this person's happiness has been counted, using the current week
            // of the year.
            person.processWeek( FSApp.userManager.userSeason.getCurrentWeekOfYearNo() );
        }

        // Runs once, after the whole roster has been processed.
        checkAchievements();
    }

    public void save( FSDB db, Gson gson ) {
        db.putInt( PERSIST_HAPPY_LEVEL, happyLevel );
        db.putInt( PERSIST_CURRENT_LEVEL, happyCurrent );

        // The roster is stored as compressed JSON under one key, while the other fields are stored
        // as plain ints and a string list.
        db.putString( PERSIST_CURRENT_RELATIONSHIPS, StringCompressUtil.compressString( gson.toJson( currentRelationships ) ) );

        db.putListString( PERSIST_CLAIMED, claimedRewards );
    }

    public void load( Context context, FSDB db, Gson gson ) {
        this.context = context;

        happyLevel = db.getInt( PERSIST_HAPPY_LEVEL );
        happyCurrent = db.getInt( PERSIST_CURRENT_LEVEL );

        // Read with the same key and compression that save used.
        String sCurrentRelationships = StringCompressUtil.decompressString( db.getString( PERSIST_CURRENT_RELATIONSHIPS ) );

        // The TypeToken keeps the element type, so Gson rebuilds RelationshipPerson objects.
        Type type = new TypeToken<ArrayList<RelationshipPerson>>(){}.getType();
        // The list object is replaced, so references to the old roster no longer track it.
        currentRelationships = gson.fromJson( sCurrentRelationships, type );

        claimedRewards = db.getListString( PERSIST_CLAIMED );
    }

    public void addRelationship( RelationshipPerson relationship ) {
        // Skipped only when the first person of that type is alive, so after a death another
        // person of the same type can be added.
        if( hasRelationship( relationship.rType, false ) ) {
            return;
        }

        currentRelationships.add( relationship );
    }

    public void removeRelationship( RelationshipType type ) {
        // Removes only the first person of the type.
        RelationshipPerson person = getRelationship( type );

        if( person != null ) {
            currentRelationships.remove( person );
        }
    }

    public void death( RelationshipType type ) {
        RelationshipPerson person = getRelationship( type );

        if( person != null ) {
            // Unlike removeRelationship, this leaves the person in the roster.
            person.die();
        }
    }

    public void marry() {
        RelationshipPerson girlfriend = getRelationship( RelationshipType.RELATION_GIRLFRIEND );
        RelationshipPerson boyfriend = getRelationship( RelationshipType.RELATION_BOYFRIEND );

        // A girlfriend is preferred over a boyfriend. The spouse is built from the partner before
        // the partner is removed, and with neither present nothing changes.
        if( girlfriend != null ) {
            currentRelationships.add( RelationshipPerson.buildWife( girlfriend ) );
            currentRelationships.remove( girlfriend );
        } else if( boyfriend != null ) {
            currentRelationships.add( RelationshipPerson.buildHusband( boyfriend ) );
            currentRelationships.remove( boyfriend );
        }
    }

    public RelationshipPerson getRelationship( RelationshipType type ) {
        for( RelationshipPerson person : currentRelationships ) {
            if( person.rType == type ) {
                return person;
            }
        }

        // Returns null when no person has the type.
        return null;
    }

    public boolean hasRelationship( RelationshipType type, boolean includingDeath ) {
        RelationshipPerson person = getRelationship( type );

        if( person == null ) {
            return false;
        }

        // Looks only at the first person of the type and returns their alive flag.
        return person.alive;
    }

    public RelationshipPerson getPartner() {
        RelationshipPerson person;

        // Checks boyfriend, girlfriend, husband and wife in that order and returns the first
        // living one.
        person =getRelationship( RelationshipType.RELATION_BOYFRIEND );
        if( person != null && person.alive ) {
            return person;
        }
        person =getRelationship( RelationshipType.RELATION_GIRLFRIEND );
        if( person != null && person.alive ) {
            return person;
        }
        person =getRelationship( RelationshipType.RELATION_HUSBAND );
        if( person != null && person.alive ) {
            return person;
        }
        person =getRelationship( RelationshipType.RELATION_WIFE );
        if( person != null && person.alive ) {
            return person;
        }

        return null;
    }

    public boolean isSingle() {
        return getPartner() == null;
    }

    public void checkAchievements() {
        // A cat, a dog or a goldfish each grants the same pet achievement, and all these checks
        // run every week.
        if( hasRelationship( RelationshipType.RELATION_CAT, true ) ) {
            FSApp.userManager.userAchievements.achievementGained( AchievementType.ACHIEVE_RELATE_OWN_PET);
        }
        if( hasRelationship( RelationshipType.RELATION_DOG, true ) ) {
            FSApp.userManager.userAchievements.achievementGained( AchievementType.ACHIEVE_RELATE_OWN_PET);
        }
        if( hasRelationship( RelationshipType.RELATION_GOLDFISH, true ) ) {
            FSApp.userManager.userAchievements.achievementGained( AchievementType.ACHIEVE_RELATE_OWN_PET);
        }

        if( hasRelationship( RelationshipType.RELATION_BOYFRIEND, true ) ||
            hasRelationship( RelationshipType.RELATION_GIRLFRIEND, true ) ) {

            FSApp.userManager.userAchievements.achievementGained( AchievementType.ACHIEVE_RELATE_RELATIONSHIP );
        }

        if( hasRelationship( RelationshipType.RELATION_CHILD, true ) ) {
            FSApp.userManager.userAchievements.achievementGained( AchievementType.ACHIEVE_RELATE_HAVE_CHILD);
        }

        if( hasRelationship( RelationshipType.RELATION_HUSBAND, true ) ||
            hasRelationship( RelationshipType.RELATION_WIFE, true ) ) {

            FSApp.userManager.userAchievements.achievementGained( AchievementType.ACHIEVE_RELATE_MARRIED);
        }
    }

    public void addClaimMessage() {
        // Queues the R.string.RShip_AvailableDesc text as a message that leads to the relationship
        // screen.
        FSApp.userManager.userMessages.addResponseMessage(
                "gift",
                context.getResources().getString( R.string.RShip_AvailableDesc ),
                ResponseMsgId.MSG_RESP_NAV_RELATIONSHIP );
    }
}
