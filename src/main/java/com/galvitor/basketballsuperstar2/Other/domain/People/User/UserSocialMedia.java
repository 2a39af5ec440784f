/*
 * Models the player's social-media presence: star counts on five platforms, a follower count, and
 * earnings accrued over a season. Weekly processing and the season payout act only while the
 * player has the social-media relationship. Each week, followers grow with stars and reputation,
 * each crossed milestone queues a message, earnings accrue from the new follower total, and
 * achievements are checked. newSeason pays 90% of the accrued earnings into finance and stats and
 * resets the total, and every value is stored as its own int.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;

import com.google.gson.Gson;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.Arrays;
import java.util.List;

public class UserSocialMedia {

    public final int MAX_STARS = 5;
    /**
     * The base weekly gain before reputation scaling and the random draw.
     */
    public final int MAX_FOLLOWERS_ADDED_PER_WEEK = 500000;
    public final int MAX_FOLLOWERS = 500000000;
    /**
     * Divided by WEEKS_IN_YEAR to give the weekly earnings cap.
     */
    public final int MAX_EARNINGS_PER_YEAR = 2_000_000;

    /**
     * Summed by getCurrentStars and compared against getTotalStars.
     */
    public int facebookStars;
    public int instagramStars;
    public int tiktokStars;
    public int twitterStars;
    public int youtubeStars;
    /**
     * Accrued since the last newSeason, which pays it out and zeroes it.
     */
    public int earnings;
    public int followers;

    private Context context;

    public static final String PERSIST_FACEBOOK_TAG = "UserSocialMedia.facebook";
    public static final String PERSIST_INSTAGRAM_TAG = "UserSocialMedia.instagram";
    public static final String PERSIST_TIKTOK_TAG = "UserSocialMedia.tiktok";
    public static final String PERSIST_TWITTER_TAG = "UserSocialMedia.twitter";
    public static final String PERSIST_YOUTUBE_TAG = "UserSocialMedia.youtube";
    public static final String PERSIST_EARNINGS_TAG = "UserSocialMedia.earnings";
    public static final String PERSIST_FOLLOWERS_TAG = "UserSocialMedia.followers";

    public UserSocialMedia( Context context ) {
        this.context = context;

        newGame( context );
    }

    public void newGame( Context context ) {
        this.context = context;

        facebookStars = 0;
        instagramStars = 0;
        tiktokStars = 0;
        twitterStars = 0;
        youtubeStars = 0;
        earnings = 0;
        followers = 0;
    }

    public void newSeason() {
        if( !FSApp.userManager.userRelationships.hasRelationship( RelationshipType.RELATION_SOCIAL_MEDIA, true ) ) {
            // Without the relationship, accrued earnings are discarded rather than paid.
            earnings = 0;
            return;
        }

        if( earnings > 0 ) {
            int grossEarnings = earnings;
            // A tenth is withheld using integer division: 100000 gross pays 90000, and 15 gross
            // pays 14.
            int releaseCost = grossEarnings / 10;
            long netEarnings = grossEarnings - releaseCost;

            FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_SOCIAL_MEDIA_REVENUE, netEarnings);
            FSApp.userManager.userStats.incCurrency(GameGlobals.STATS_FINANCE_SOCIAL_MEDIA, netEarnings);

            String grossString = Helper.commasToMoney( context, grossEarnings );
            String netString = Helper.commasToMoney( context, netEarnings );

            String s = context.getResources().getString( R.string.SocialMedia_Season );
            // Fills the gross and net amounts into the season message.
            s = LanguageHelper.get( s, Arrays.asList( grossString, netString ) );

            FSApp.userManager.userMessages.addResponseMessage(
                    "relate_socialmedia01",
                    s,
                    ResponseMsgId.MSG_RESP_NAV_SOCIAL_MEDIA);
        }

        // Reset whether or not anything was paid.
        earnings = 0;
    }

    public void weeklyProcessing() {
        if( !FSApp.userManager.userRelationships.hasRelationship( RelationshipType.RELATION_SOCIAL_MEDIA, true ) ) {
            return;
        }

        // Saved before adding so that showFollowersMessage can tell which milestones this week
        // crossed.
        int prevFollowers = followers;

        addFollowers( getWeeklyFollowers() );

        showFollowersMessage( prevFollowers, followers );

        // Earnings use the follower count after this week's gain.
        earnings += getWeeklyEarnings( followers );

        handleAchievements();
    }

    public void addFollowers( int amount ) {
        followers += amount;
        followers = Math.max( 0, followers );
        // Clamped to the range 0 to MAX_FOLLOWERS, so negative amounts cannot push the count below
        // zero.
        followers = Math.min( getMaxFollowers(), followers );
    }

    public int getWeeklyFollowers() {
        int stars = getCurrentStars();
        int totalStars = getTotalStars();

        // Current stars over the 25 possible give the share of the maximum weekly gain.
        float percent = HelperMaths.map( stars, 0, totalStars, 0f, 1f );

        // This local variable shadows the followers field, which this method leaves untouched.
        int followers = (int)HelperMaths.map( percent, 0f, 1f, 0f, MAX_FOLLOWERS_ADDED_PER_WEEK );

        // Reputation 20 to MAX_REPUTATION_LEVEL is the source range, and a tenth of the gain up to
        // the full gain is the target range.
        followers = (int)HelperMaths.map( FSApp.userManager.userPlayer.getReputation(),
                                          20f,
                                          GameGlobals.MAX_REPUTATION_LEVEL, followers / 10, followers );

        // The final gain is drawn between half and all of the scaled amount.
        return HelperMaths.randomInt( followers / 2, followers );
    }

    public int getWeeklyEarnings( int followers ) {
        // Integer division, so the weekly cap is rounded down.
        int followCost = MAX_EARNINGS_PER_YEAR / GameGlobals.WEEKS_IN_YEAR;

        // Passes the follower count over 0 to MAX_FOLLOWERS, with 0 up to the weekly cap as the
        // target range, then draws between half and all of the result.
        int earnings = (int)HelperMaths.map( followers,
                                             0,
                                             MAX_FOLLOWERS,
                                             0, followCost );

        return HelperMaths.randomInt( earnings / 2, earnings );
    }

    public void handleAchievements() {
        // The underscores are only digit separators, so the thresholds are 100000, 1000000 and
        // 100000000, followed by the 500000000 cap; all are re-checked every week.
        if( followers >= 1_0_0_000 ) {
            FSApp.userManager.userAchievements.achievementGained( AchievementType.ACHIEVE_SOCIAL_MEDIA_FOLLOW_100K );
        }
        if( followers >= 1_000_000 ) {
            FSApp.userManager.userAchievements.achievementGained( AchievementType.ACHIEVE_SOCIAL_MEDIA_FOLLOW_1M );
        }
        if( followers >= 1_00_000_000 ) {
            FSApp.userManager.userAchievements.achievementGained( AchievementType.ACHIEVE_SOCIAL_MEDIA_FOLLOW_100M );
        }
        if( followers >= getMaxFollowers() ) {
            FSApp.userManager.userAchievements.achievementGained( AchievementType.ACHIEVE_SOCIAL_MEDIA_FOLLOW_500M );
        }
    }

    public int getMaxFollowers() {
        return MAX_FOLLOWERS;
    }

    public int getCostForStar( int star ) {
        List< Integer > costs = Arrays.asList( 25_000, 50_000, 100_000, 250_000, 500_000 );

        // Stars 0 to 4 index the list, and 5 or more reuse 500000; for example, star 2 costs
        // 100000.
        if( star >= getMaxStarsPerItem() ) {
            return costs.get( costs.size()-1 );
        }

        return costs.get( star );
    }

    public int getTotalStars() {
        // Five platforms with five stars each, so 25.
        return getMaxStarsPerItem() * 5;
    }

    public int getMaxStarsPerItem() {
        return MAX_STARS;
    }

    public int getCurrentStars() {
        // Adds up the five platform counts held by FSApp.userManager.userSocialMedia.
        return  FSApp.userManager.userSocialMedia.facebookStars +
                FSApp.userManager.userSocialMedia.instagramStars +
                FSApp.userManager.userSocialMedia.tiktokStars +
                FSApp.userManager.userSocialMedia.twitterStars +
                FSApp.userManager.userSocialMedia.youtubeStars;
    }

    public void save( FSDB db, Gson gson ) {
        db.putInt( PERSIST_FACEBOOK_TAG, facebookStars );
        db.putInt( PERSIST_INSTAGRAM_TAG, instagramStars );
        db.putInt( PERSIST_TIKTOK_TAG, tiktokStars );
        db.putInt( PERSIST_TWITTER_TAG, twitterStars );
        db.putInt( PERSIST_YOUTUBE_TAG, youtubeStars );

        db.putInt( PERSIST_EARNINGS_TAG, earnings );
        db.putInt( PERSIST_FOLLOWERS_TAG, followers );
    }

    public void load( Context context, FSDB db, Gson gson ) {
        this.context = context;

        facebookStars = db.getInt( PERSIST_FACEBOOK_TAG );
        instagramStars = db.getInt( PERSIST_INSTAGRAM_TAG );
        tiktokStars = db.getInt( PERSIST_TIKTOK_TAG );
        twitterStars = db.getInt( PERSIST_TWITTER_TAG );
        youtubeStars = db.getInt( PERSIST_YOUTUBE_TAG );

        earnings = db.getInt( PERSIST_EARNINGS_TAG );
        followers = db.getInt( PERSIST_FOLLOWERS_TAG );
    }

    public void showFollowersMessage( int oldFollowers, int newFollowers ) {
        List< Integer > points = Arrays.asList( 100_000,
                                        500_000,
                                        1_000_000,
                                        5_000_000,
                                        10_000_000,
                                        50_000_000,
                                        100_000_000,
                                        200_000_000,
                                        300_000_000,
                                        400_000_000,
                                        500_000_000 );

        for( int point : points ) {
            // Queues one message per milestone crossed, so a jump from 90000 to 600000 queues two
            // messages, for 100000 and 500000.
            if( oldFollowers < point && newFollowers >= point ) {
                String follows = Helper.numberToShorthand( context, point );

                String desc = context.getResources().getString( R.string.SocialMedia_FollowersDesc );
                desc = LanguageHelper.get( desc, Arrays.asList( follows ) );

                FSApp.userManager.userMessages.addResponseMessage(
                        "relate_socialmedia01",
                        desc,
                        ResponseMsgId.MSG_RESP_NAV_SOCIAL_MEDIA);
            }
        }
    }
}
