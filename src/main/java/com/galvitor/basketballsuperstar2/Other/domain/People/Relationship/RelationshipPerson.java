/*
 * Models one relationship in the player's life (family, partner, child, pet, or a group such as
 * coach, fans or agent) as a set of counters advanced week by week. The static build methods read
 * global player state from FSApp.userManager to choose the starting age, lifespan and happiness,
 * and the constructor derives the leave and marry countdowns and an avatar from the type.
 * processWeek ages the person and runs the countdowns down, and hasDied, hasLeftYou, willMarry and
 * isIllEligible read those counters to decide when events fire. Avatars come from a numbered pool
 * per type, minus the ones returned by userRelationships.getUsedAvatars.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.Relationship;

import static com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType.*;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;

public class RelationshipPerson {
    /**
     * Sentinel for a countdown or death age that never triggers; checks compare against it
     * explicitly, and processWeek only decrements values above 0, so a NEVER counter stays at -1
     * and never reaches the 0 that fires an event.
     */
    public static final int NEVER = -1;
    public boolean alive;
    public String avatar;
    public int age;
    public int birthdayWeek;
    public int deathAge;
    public int happiness;
    public int leaveWeeks;
    public int marryWeeks;
    public int totalWeeks;
    public RelationshipType rType;

    /**
     * The birthday week is drawn from 2 to WEEKS_IN_YEAR - 2, away from the year boundary;
     * leaveWeeks and marryWeeks depend only on the type, so calling the instance helpers here
     * before the other fields are set is fine.
     */
    public RelationshipPerson(RelationshipType relationshipType, int person_age, int person_death, int person_happiness, String avatarStr) {
        this.rType = relationshipType;
        this.age = person_age;
        this.birthdayWeek = HelperMaths.randomInt(2, GameGlobals.WEEKS_IN_YEAR - 2);
        this.deathAge = person_death;
        this.happiness = person_happiness;
        this.leaveWeeks = calcLeaveWeeks(relationshipType, true);
        this.marryWeeks = calcMarryWeeks(relationshipType);
        // A caller-supplied avatar bypasses the pool lookup, which is how a husband or wife keeps
        // the partner's picture.
        this.avatar = avatarStr != null ? avatarStr : getAvatar(relationshipType);
        this.alive = true;
        this.totalWeeks = 0;
    }

    /**
     * Husband and wife are made by first building a boyfriend or girlfriend and promoting it, so
     * they inherit the dating rules for age, lifespan, happiness and avatar; an unlisted type
     * returns null.
     */
    public static RelationshipPerson build(RelationshipType type) {
        switch (type) {
            case RELATION_AGENT: return buildAgent();
            case RELATION_BOYFRIEND: return buildBoyfriend();
            case RELATION_CAT: return buildCat();
            case RELATION_CHEMIST: return buildChemist();
            case RELATION_CHILD: return buildChild();
            case RELATION_COACH: return buildCoach();
            case RELATION_DAD: return buildDad();
            case RELATION_DOG: return buildDog();
            case RELATION_FANS: return buildFans();
            case RELATION_GAMBLE: return buildGamble();
            case RELATION_GIRLFRIEND: return buildGirlfreind();
            case RELATION_GOLDFISH: return buildGoldFish();
            case RELATION_HUSBAND: return buildHusband(buildBoyfriend());
            case RELATION_MUM: return buildMum();
            case RELATION_SOCIAL_MEDIA: return buildSocialMedia();
            case RELATION_TEAMMATES: return buildTeamMates();
            case RELATION_WIFE: return buildWife(buildGirlfreind());
            default: return null;
        }
    }

    public static RelationshipPerson buildAgent() {
        return new RelationshipPerson(RELATION_AGENT, 0, NEVER, FSApp.userManager.userPlayer.userAgent.getRelationshipValue(), null);
    }

    public static RelationshipPerson buildBoyfriend() {
        // Partner age runs from two below to four above the player's age, floored at 16; for a
        // 17-year-old player the lower bound is max(16, 15) = 16.
        int age = HelperMaths.randomInt(Math.max(16, FSApp.userManager.userPlayer.age - 2), FSApp.userManager.userPlayer.age + 4);

        // Increase chance of it working if you have reputation
        int reputationBonus = (int) HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 0, GameGlobals.MAX_REPUTATION_LEVEL, 0, 11);

        return new RelationshipPerson(
                RELATION_BOYFRIEND,
                age,
                calcDeath(RELATION_BOYFRIEND, age),
                HelperMaths.randomInt(5, 11) + reputationBonus,
                null);
    }

    public static RelationshipPerson buildCat() {
        return new RelationshipPerson(
                RELATION_CAT,
                0,
                calcDeath(RELATION_CAT, 0),
                HelperMaths.randomInt(3, 8),
                null);
    }

    public static RelationshipPerson buildChemist() {
        return new RelationshipPerson(RELATION_CHEMIST, 0, NEVER, 0, null);
    }

    /**
     * Children start with much higher happiness than other types, and their birthday is set to the
     * spawn week rather than the constructor's random week.
     */
    public static RelationshipPerson buildChild() {
        RelationshipPerson childRel = new RelationshipPerson(
                RELATION_CHILD,
                0,
                calcDeath(RELATION_CHILD, 0),
                HelperMaths.randomInt(35, 51),
                null);

        // Using the previous week puts the first birthday a year away; both edge cases clamp to
        // the same value, so week 1 gives 0 and becomes WEEKS_IN_YEAR - 2.
        int weekOfSpawn = FSApp.userManager.userSeason.getCurrentWeekOfYearNo() - 1;
        if (weekOfSpawn < 2) // Close to new years
            weekOfSpawn = GameGlobals.WEEKS_IN_YEAR - 2;
        else if (weekOfSpawn > GameGlobals.WEEKS_IN_YEAR - 2) // Also close to year end
            weekOfSpawn = GameGlobals.WEEKS_IN_YEAR - 2;

        childRel.setBirthdayWeek(weekOfSpawn);

        return childRel;
    }

    public static RelationshipPerson buildCoach() {
        return new RelationshipPerson(
                RELATION_COACH,
                0,
                NEVER,
                HelperMaths.randomInt(6, 13),
                null);
    }

    public static RelationshipPerson buildDad() {
        int age = HelperMaths.randomInt(40, 54);

        return new RelationshipPerson(
                RELATION_DAD,
                age,
                calcDeath(RELATION_DAD, age),
                HelperMaths.randomInt(8, 13),
                null);
    }

    public static RelationshipPerson buildDog() {
        return new RelationshipPerson(
                RELATION_DOG,
                0,
                calcDeath(RELATION_DOG, 0),
                HelperMaths.randomInt(5, 11),
                null);
    }

    public static RelationshipPerson buildFans() {
        // Increase chance of it working if you have reputation
        int reputationBonus = (int) HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 0, GameGlobals.MAX_REPUTATION_LEVEL, 0, 10);

        return new RelationshipPerson(RELATION_FANS, 0, NEVER, HelperMaths.randomInt(reputationBonus + 5, reputationBonus + 9), null);
    }

    public static RelationshipPerson buildGamble() {
        return new RelationshipPerson(RELATION_GAMBLE, 0, NEVER, 0, null);
    }

    public static RelationshipPerson buildGirlfreind() {
        int age = HelperMaths.randomInt(Math.max(16, FSApp.userManager.userPlayer.age - 2), FSApp.userManager.userPlayer.age + 4);

        // Increase chance of it working if you have reputation
        int reputationBonus = (int) HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 0, GameGlobals.MAX_REPUTATION_LEVEL, 0, 11);

        return new RelationshipPerson(
                RELATION_GIRLFRIEND,
                age,
                calcDeath(RELATION_GIRLFRIEND, age),
                HelperMaths.randomInt(5, 11) + reputationBonus,
                null);
    }

    public static RelationshipPerson buildGoldFish() {
        return new RelationshipPerson(
                RELATION_GOLDFISH,
                0,
                calcDeath(RELATION_GOLDFISH, 0),
                HelperMaths.randomInt(1, 4),
                null);
    }

    /**
     * The constructor draws a new birthday week, so it is overwritten with the boyfriend's;
     * leaveWeeks is recalculated under husband rules and marryWeeks becomes NEVER.
     */
    public static RelationshipPerson buildHusband(RelationshipPerson boyfriend) {
        RelationshipPerson husband = new RelationshipPerson(
                RELATION_HUSBAND,
                boyfriend.age,
                boyfriend.deathAge,
                boyfriend.happiness,
                boyfriend.avatar);

        husband.setBirthdayWeek(boyfriend.birthdayWeek);

        return husband;
    }

    public static RelationshipPerson buildMum() {
        int age = HelperMaths.randomInt(40, 54);

        return new RelationshipPerson(
                RELATION_MUM,
                age,
                calcDeath(RELATION_MUM, age),
                HelperMaths.randomInt(8, 13),
                null);
    }

    public static RelationshipPerson buildSocialMedia() {
        return new RelationshipPerson(RELATION_SOCIAL_MEDIA, 0, NEVER, 0, null);
    }

    public static RelationshipPerson buildTeamMates() {
        return new RelationshipPerson(RELATION_TEAMMATES, 0, NEVER, HelperMaths.randomInt(8, 17), null);
    }

    /**
     * Mirrors buildHusband: the girlfriend's age, death age, happiness, avatar and birthday carry
     * over while the countdowns follow wife rules.
     */
    public static RelationshipPerson buildWife(RelationshipPerson girlfriend) {
        RelationshipPerson wife = new RelationshipPerson(
                RELATION_WIFE,
                girlfriend.age,
                girlfriend.deathAge,
                girlfriend.happiness,
                girlfriend.avatar);

        wife.setBirthdayWeek(girlfriend.birthdayWeek);

        return wife;
    }

    /**
     * Keeps building until count people with distinct avatars exist, dropping any build whose
     * avatar is already in this batch; the local name list is needed because these people are not
     * yet in userRelationships, so getPossibleAvatars cannot exclude them. The test runs after the
     * body, so at least one person is built even for a count of zero.
     */
    public static ArrayList<RelationshipPerson> buildWithUniqueAvatars(RelationshipType type, int count) {
        ArrayList<RelationshipPerson> rels = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        do {
                RelationshipPerson rel = build(type);
                if (!names.contains(rel.avatar)) { // not duplicate
                    rels.add(rel);
                    names.add(rel.avatar);
                }
        }
        while(rels.size() < count);

        return rels;
    }

    /**
     * Returns the age at which the person dies, drawn per type; group types get NEVER and an
     * unlisted type gets 0.
     */
    public static int calcDeath(RelationshipType type, int age) {
        int death;
        switch (type) {
            case RELATION_CAT: death = HelperMaths.randomInt(11, 16); break;
            case RELATION_DOG: death = HelperMaths.randomInt(9, 14); break;
            case RELATION_MUM:
            case RELATION_GIRLFRIEND:
            case RELATION_WIFE:
                    death = HelperMaths.randomInt(70, 90);
                    break;
            case RELATION_DAD:
            case RELATION_BOYFRIEND:
            case RELATION_CHILD:
            case RELATION_HUSBAND:
                    death = HelperMaths.randomInt(65, 85);
                    break;
            case RELATION_COACH:
            case RELATION_TEAMMATES:
            case RELATION_FANS:
            case RELATION_AGENT:
            case RELATION_CHEMIST:
            case RELATION_GAMBLE:
            case RELATION_SOCIAL_MEDIA: death = NEVER; break;
            case RELATION_GOLDFISH: death = HelperMaths.randomInt(4, 14); break;
            default: death = 0; break;
        }

        // When oneInXChance(20) succeeds, a planned death of 80 at age 31 becomes (49 / 2) + 31 =
        // 24 + 31 = 55, with integer division.
        if (death != NEVER && HelperMaths.oneInXChance(20)) {
            // Bring forward the death to halfway between the current age and the planned one
            death = (((death - age) / 2) + age);
        }
        return death;
    }

    /**
     * Happiness is floored at 0 but has no upper cap.
     */
    public void addHappiness(int val) {
        this.happiness += val;
        this.happiness = Math.max(0, happiness);
    }

    /**
     * With randomness true, dating and married partners may draw NEVER and stay for good; with
     * false they always get a finite countdown. Every current type is listed.
     */
    public int calcLeaveWeeks(RelationshipType type, boolean randomness) {
        switch (type) {
            case RELATION_CAT:
            case RELATION_DOG:
            case RELATION_MUM:
            case RELATION_DAD:
            case RELATION_CHILD:
            case RELATION_COACH:
            case RELATION_TEAMMATES:
            case RELATION_FANS:
            case RELATION_AGENT:
            case RELATION_CHEMIST:
            case RELATION_GAMBLE:
            case RELATION_SOCIAL_MEDIA:
            case RELATION_GOLDFISH:
                return NEVER;

            case RELATION_BOYFRIEND:
            case RELATION_GIRLFRIEND: {
                final int weeks = HelperMaths.randomInt(GameGlobals.WEEKS_IN_YEAR / 2, GameGlobals.WEEKS_IN_YEAR * 3);
                if (randomness) {
                    // When percentChance(0.33F) succeeds the partner never leaves; otherwise they
                    // leave after half a year to three years of weeks.
                    return !HelperMaths.percentChance(0.33F) ? weeks : NEVER;
                } else {
                    return weeks;
                }
            }

            case RELATION_HUSBAND:
            case RELATION_WIFE: {
                final int weeks = HelperMaths.randomInt(GameGlobals.WEEKS_IN_YEAR * 3, GameGlobals.WEEKS_IN_YEAR * 10);
                if (randomness) {
                    // Married partners use a longer window, three to ten years, and a larger NEVER
                    // chance argument than dating partners.
                    return !HelperMaths.percentChance(0.75F) ? weeks : NEVER;
                } else {
                    return weeks;
                }
            }
        }
        return 0 ;
    }

    /**
     * Only boyfriends and girlfriends get a marriage countdown, between one and four years of
     * weeks; everyone else, including spouses, gets NEVER.
     */
    public int calcMarryWeeks(RelationshipType type) {
        switch (type) {
            case RELATION_CAT:
            case RELATION_DOG:
            case RELATION_MUM:
            case RELATION_DAD:
            case RELATION_CHILD:
            case RELATION_COACH:
            case RELATION_TEAMMATES:
            case RELATION_FANS:
            case RELATION_AGENT:
            case RELATION_CHEMIST:
            case RELATION_GAMBLE:
            case RELATION_SOCIAL_MEDIA:
            case RELATION_GOLDFISH:
            case RELATION_HUSBAND:
            case RELATION_WIFE:
                return NEVER;
            case RELATION_BOYFRIEND:
            case RELATION_GIRLFRIEND: {
                return HelperMaths.randomInt(GameGlobals.WEEKS_IN_YEAR, GameGlobals.WEEKS_IN_YEAR * 4);
            }
        }
        return NEVER;
    }

    public void die() {
        this.alive = false;
    }

    /**
     * Clearing both countdowns keeps hasLeftYou and willMarry false from now on.
     */
    public void engaged() {
        this.marryWeeks = NEVER;
        this.leaveWeeks = NEVER;
    }

    public String getAvatar(RelationshipType type) {
        ArrayList<String> possible = getPossibleAvatars(type);

        return HelperMaths.pickRandomFromArray(possible);
    }

    /**
     * Child avatar follows age brackets; at age 12 the first matching bracket is age <= 16, giving
     * the third image.
     */
    public String getChildAvater(int age) {
        if (age <= 3) return "Relate_Child01";
        if (age <= 11) return "Relate_Child02";
        if (age <= 16) return "Relate_Child03";
        if (age <= 30) return "Relate_Child04";
        if (age <= 50) return "Relate_Child05";
        return "Relate_Child06";
    }

    /**
     * Expands a format pattern into names numbered start to finish, such as Relate_Boy01 through
     * Relate_Boy33, then removes every name already in use; husband and wife share the boyfriend
     * and girlfriend pools.
     */
    public ArrayList<String> getPossibleAvatars(RelationshipType type) {
        int start = 1;
        int finish = 0;
        String baseID = null;

        switch (type) {
            case RELATION_AGENT: baseID = "Relate_Agent%02d"; finish = 1; break;
            case RELATION_BOYFRIEND: baseID = "Relate_Boy%02d"; finish = 33; break;
            case RELATION_CAT: baseID = "Relate_Cat%02d"; finish = 10; break;
            case RELATION_CHEMIST: baseID = "Relate_Chemist%02d"; finish = 1; break;
            case RELATION_CHILD: baseID = "Relate_Child%02d"; finish = 1; break;
            case RELATION_COACH: baseID = "Relate_Coach%02d"; finish = 1; break;
            case RELATION_DAD: baseID = "Relate_Dad%02d"; finish = 16; break;
            case RELATION_DOG: baseID = "Relate_Dog%02d"; finish = 16; break;
            case RELATION_FANS: baseID = "Relate_Fans%02d"; finish = 1; break;
            case RELATION_GAMBLE: baseID = "Relate_Gamble%02d"; finish = 1; break;
            case RELATION_GIRLFRIEND: baseID = "Relate_Girl%02d"; finish = 36; break;
            case RELATION_GOLDFISH: baseID = "Relate_Fish%02d"; finish = 14; break;
            case RELATION_HUSBAND: baseID = "Relate_Boy%02d"; finish = 33; break;
            case RELATION_MUM: baseID = "Relate_Mum%02d"; finish = 13; break;
            case RELATION_SOCIAL_MEDIA: baseID = "Relate_SocialMedia%02d"; finish = 1; break;
            case RELATION_TEAMMATES: baseID = "Relate_Team%02d"; finish = 1; break;
            case RELATION_WIFE: baseID = "Relate_Girl%02d"; finish = 36; break;
        }

        ArrayList<String> avatars = new ArrayList<>();
        // Add all
        for (int i=start; i <= finish; i++) {
            avatars.add(String.format(baseID, Integer.valueOf(i)));
        }

        // Remove used
        ArrayList<String> used = FSApp.userManager.userRelationships.getUsedAvatars();
        avatars.removeAll(used);

        return avatars;
    }

    public String getTitle(Context context) {
        return Helper.relationToString(context, rType);
    }

    /**
     * Age only changes by one at each birthday, so this matches for the whole year the person is
     * at deathAge, until die() clears alive.
     */
    public boolean hasDied() {
        if (this.deathAge == NEVER) return false;

        return this.alive && this.age == this.deathAge;
    }

    /**
     * Fires once processWeek has counted leaveWeeks down to 0; NEVER is -1, so it does not match.
     */
    public boolean hasLeftYou() {
        return this.alive && this.leaveWeeks == 0;
    }

    /**
     * Returns a deferred form of incLeaveWeeks(int) that applies the change only when the Runnable
     * runs.
     */
    public Runnable incLeaveWeeks(int weeks, String updateText) {
        return () -> {
            if (this.leaveWeeks != NEVER) {
                this.leaveWeeks += weeks;
            }
        };
    }

    public void incLeaveWeeks(int weeks) {
        if (this.leaveWeeks != NEVER) {
            this.leaveWeeks += weeks;
        }
    }

    /**
     * Marks the last five years of life; with a deathAge of 80, ages 75 through 80 qualify while
     * alive.
     */
    public boolean isIllEligible() {
        // Eligible to get ill within the last 5 years before death
        if (deathAge == NEVER) return false;

        return this.alive && this.age >= (deathAge - 5);
    }

    /**
     * Types not listed, including mum, wife, girlfriend, child-free pets and social media, fall
     * through to false.
     */
    public boolean isMale() {
        switch (rType) {
            case RELATION_BOYFRIEND:
            case RELATION_DAD:
            case RELATION_HUSBAND:
            case RELATION_CHILD:
            case RELATION_COACH:
            case RELATION_TEAMMATES:
            case RELATION_FANS:
            case RELATION_AGENT:
            case RELATION_CHEMIST:
            case RELATION_GAMBLE:
                return true;
        }
        return false;
    }

    /**
     * Pushes a finite leave countdown to at least two years; a partner who never leaves is left at
     * NEVER.
     */
    public void pregnant() {
        if (this.leaveWeeks != NEVER) {
            this.leaveWeeks = Math.max(this.leaveWeeks, GameGlobals.WEEKS_IN_YEAR * 2);
        }
    }

    /**
     * Weeks and age keep advancing after death, but the countdowns and child avatar stop; age is
     * updated first so the child avatar reflects the new age in the same week.
     */
    public void processWeek(int weekOfYear) {
        this.totalWeeks++;

        if (weekOfYear == birthdayWeek) {
            age++;
        }

        if (!this.alive) return;

        if (this.rType == RELATION_CHILD) {
            // Update avatar
            this.avatar = getChildAvater(this.age);
        }

        // Counters stop at 0, which holds the event signal until it is handled, and NEVER is never
        // touched.
        if (this.leaveWeeks > 0) this.leaveWeeks--;
        if (this.marryWeeks > 0) this.marryWeeks--;
    }

    /**
     * Draws a fresh countdown, passing highChance as the randomness flag, then shortens it by a
     * random divisor; 104 weeks divided by 4 gives 26.
     */
    public void reconsideredLeaving(boolean highChance) {
        this.leaveWeeks = calcLeaveWeeks(this.rType, highChance);
        // Dividing NEVER would turn it into 0, which means leaving now
        if (this.leaveWeeks != NEVER) {
            this.leaveWeeks = (this.leaveWeeks / HelperMaths.randomInt(2, 5));
        }
    }

    /**
     * Draws a fresh marriage countdown and shortens it; for a dating partner, 156 weeks divided by
     * 3 gives 52.
     */
    public void reconsideredMarrage() {
        this.marryWeeks = calcMarryWeeks(this.rType);
        this.marryWeeks = (this.marryWeeks / HelperMaths.randomInt(2, 4));
    }

    public void setBirthdayWeek(int birthdayWeek) {
        this.birthdayWeek = birthdayWeek;
    }

    public void setHappiness(int happiness) {
        this.happiness = happiness;
    }

    /**
     * True once the marriage countdown has reached 0 for a living partner.
     */
    public boolean willMarry() {
        if (this.marryWeeks == NEVER) return false;

        return this.alive && this.marryWeeks == 0;
    }
}
