/*
 * popTodaysEvent is the entry point and weeklyProcessing the clock. Each week the caller advances
 * the clock, which counts every booking down and re-arms the flag, and the first pop that week
 * hands out at most one event. Events are reached only through reflection over EVENT_CLASSES, so a
 * class missing from that list can never be drawn or resolved from a booking. scheduledEvents and
 * todaysEventPopped are the whole persisted state, written by save and restored by load, and _c is
 * passed to every buildEvent call.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ScheduledEvent;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Agent.*;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball.*;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Chemist.*;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Coach.*;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Equipment.*;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Generic.*;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Lifestyle.*;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship.*;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Sponsor.*;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hands out at most one game event a week. Follow-up events booked by earlier events come first,
 * once their week count has run down; otherwise one event is drawn from those whose trigger roll
 * succeeds this week. Every event class offers the static methods isEventTriggered(),
 * isMultipleAllowed() and buildEvent(Context, String), and a scheduled event names its class by
 * its simple name.
 */
public class UserEvents {

    //region <<< PERSIST VARIABLES >>>
    public static final String PERSIST_SCHEDULED_EVENTS_TAG = "UserEvents.scheduledEvents";
    /**
     * Both are keys in the FSDB store, and load and save must use the same key for each value.
     */
    public static final String PERSIST_EVENT_POPPED_TAG = "UserEvents.todaysEventPopped";
    //endregion <<< PERSIST VARIABLES >>>

    /**
     * The game event classes, less the chemist and coach talks that the relationship screen opens
     * on demand: the pool the weekly draw and the scheduled follow-ups come from.
     */
    private static final List<Class<?>> EVENT_CLASSES = Arrays.asList(
            GameEventAgentPromote.class, GameEventAllStarMadeNBA.class, GameEventAllStarMadeNCAA1.class,
            GameEventAllStarMadeNCAA2.class, GameEventAllStarMadeNCAA3.class,
            GameEventAllStarMissedNBA.class, GameEventAllStarMissedNCAA1.class,
            GameEventAllStarMissedNCAA2.class, GameEventAllStarMissedNCAA3.class, GameEventBetMatch.class,
            GameEventBetMatchResult.class, GameEventContractExpiring.class, GameEventDesignLogo.class,
            GameEventElderlyFan.class, GameEventInjureRival.class, GameEventInjuryOperation.class,
            GameEventLocalInterview.class, GameEventNotPlayedMuch.class, GameEventPlayerAffair.class,
            GameEventRuleBreach.class, GameEventSellMedal.class, GameEventSellStoryGamble.class,
            GameEventSellStoryGambleResult.class, GameEventSellTop.class, GameEventShirtAuction.class,
            GameEventShirtAuctionResult.class, GameEventSportEventTalk.class, GameEventSportExpo.class,
            GameEventTeamBustUp.class, GameEventTeammateBustUp.class, GameEventTeammateComment.class,
            GameEventTeammateDebt.class, GameEventTeammateDrug.class, GameEventTeammateFireworks.class,
            GameEventTeammateHorseBet.class, GameEventTeammateNightOut.class,
            GameEventTeammateNightOutResult.class, GameEventTrainWithTeam.class, GameEventTvAd.class,
            GameEventUserNotGoodEnough.class, GameEventUserTooGood.class, GameEventWealthyBusinessman.class,
            GameEventWomensBasketball.class, GameEventYouTubeSkills.class,
            GameEventEquipBoots.class, GameEventAbuse.class,
            GameEventAgeEyesight.class, GameEventAutobiography.class, GameEventAutobiographyResult.class,
            GameEventAutograph.class, GameEventBald.class, GameEventBankBond.class,
            GameEventBankBondResult.class, GameEventBlackmailAssault.class, GameEventBlackmailIndecent.class,
            GameEventBuyCrypto.class, GameEventBuyCryptoBustResult.class, GameEventBuyCryptoResult.class,
            GameEventBuyGold.class, GameEventBuyGoldResult.class, GameEventChampGift.class,
            GameEventCharity.class, GameEventCompanyStartup.class, GameEventCompanyStartupResult.class,
            GameEventCovid.class, GameEventCpuGame.class, GameEventDrugTest.class,
            GameEventExtraPractise.class, GameEventFamilyHelp.class, GameEventGrantAward1.class,
            GameEventGrantAward2.class, GameEventGrantAward3.class, GameEventHomeBurglary.class,
            GameEventInjuryTreatment.class, GameEventIntro.class, GameEventLockerMoney.class,
            GameEventMemorabilia.class, GameEventMemorabiliaBasketballResult.class,
            GameEventMemorabiliaGolfResult.class, GameEventMotorAccident.class, GameEventMovieCameo.class,
            GameEventMugged.class, GameEventMusicVideo.class, GameEventMusicVideoResult1.class,
            GameEventMusicVideoResult2.class, GameEventParentWinLottery.class, GameEventPowerPill.class,
            GameEventReporterBlackmail.class, GameEventReporterBlackmailResult.class,
            GameEventRivalDrugTake.class, GameEventScam1.class, GameEventScam2.class,
            GameEventScam2Result.class, GameEventSchoolStorySue.class, GameEventSportScience.class,
            GameEventTaxDodge.class, GameEventTaxDodgeCaughtResult.class, GameEventThanksPlaying.class,
            GameEventThreat.class, GameEventThreatResult.class, GameEventTrainWealthy.class,
            GameEventTvComentator.class, GameEventLife4x4Steal.class, GameEventLifeBoatLoan.class,
            GameEventLifeCrusierLoan.class, GameEventLifeDelivery.class, GameEventLifeGoKartLoan.class,
            GameEventLifeGolfBuggyLoan.class, GameEventLifeHypercarLoan.class, GameEventLifeJetLoan.class,
            GameEventLifeJetSkiLoan.class, GameEventLifeMotorBikeLoan.class, GameEventLifeScooterLoan.class,
            GameEventLifeSell.class, GameEventLifeSupercarLoan.class, GameEventAskOut.class,
            GameEventBirthdayBoyfriend.class, GameEventBirthdayChild.class, GameEventBirthdayDad.class,
            GameEventBirthdayGirlfriend.class, GameEventBirthdayHusband.class, GameEventBirthdayMum.class,
            GameEventBirthdayWife.class, GameEventBuyCat.class, GameEventBuyDog.class,
            GameEventBuyFish.class, GameEventCheatBoyfriend.class, GameEventCheatGirlfriend.class,
            GameEventChildBraces.class, GameEventChildSchool.class, GameEventComeOutAsGay.class,
            GameEventDeathBoyfriend.class, GameEventDeathChild.class, GameEventDeathDad.class,
            GameEventDeathGirlfriend.class, GameEventDeathHusband.class, GameEventDeathMum.class,
            GameEventDeathPet.class, GameEventDeathWife.class, GameEventDogAttack.class,
            GameEventDogAttackResult.class, GameEventDogShow.class, GameEventGraveClean.class,
            GameEventIllness.class, GameEventIllnessPet.class, GameEventIntroRelationship.class,
            GameEventLeaveBoyfriend.class, GameEventLeaveGirlfriend.class, GameEventLeaveHusband.class,
            GameEventLeaveWife.class, GameEventNewBoyfriend.class, GameEventNewGirlfriend.class,
            GameEventNightOutPartner.class, GameEventParentsLoan.class, GameEventPartnerBusiness.class,
            GameEventPartnerBusinessResult1.class, GameEventPartnerBusinessResult2.class,
            GameEventPregnantBirthResult.class, GameEventPregnantGirlfriend.class,
            GameEventPregnantWife.class, GameEventPropose.class, GameEventProposeResult.class,
            GameEventSocialMediaIntro.class, GameEventWeekOff.class, GameEventWifeCourt.class,
            GameEventWifeCourtResult.class, GameEventEndorseEvent.class, GameEventEndorsement.class,
            GameEventInterviewDodgyProduct.class
    );

    /**
     * The context handed to every event build; newGame replaces it.
     */
    private Context _c;

    /**
     * Bookings kept in the order they were made; duplicates are allowed, and the due check walks
     * them in this order.
     */
    public ArrayList<ScheduledEvent> scheduledEvents;

    /**
     * Set once this week's event has been asked for, so the same week never hands out a second
     * one; weeklyProcessing clears it.
     */
    public boolean todaysEventPopped;

    public UserEvents(Context c) {
        _c = c;
        scheduledEvents = new ArrayList<>();
        todaysEventPopped = false;
    }

    private static Class<?> getEventClass(String simpleName) {
        // Linear search by simple name: two listed classes sharing a simple name would resolve to
        // the first, and no match gives null.
        for (Class<?> eventClass : EVENT_CLASSES) {
            if (eventClass.getSimpleName().equals(simpleName)) {
                return eventClass;
            }
        }
        return null;
    }

    private static Object callStatic(Class<?> eventClass, String methodName, Class<?>[] types, Object... args) {
        try {
            // invoke gets null as the target because every method looked up here is static, and
            // getMethod finds only public methods.
            return eventClass.getMethod(methodName, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so that an exception thrown inside event code reaches
            // the caller as itself; a checked cause is wrapped in RuntimeException instead.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible method also becomes an unchecked exception, so a wrongly
            // shaped event class fails the whole pop instead of being skipped.
            throw new RuntimeException(e);
        }
    }

    private Event buildEvent(Class<?> eventClass, String data) {
        // A null result means the event declined to run, and both loops in popTodaysEvent then
        // move on to the next candidate.
        return (Event) callStatic(eventClass, "buildEvent", new Class<?>[]{Context.class, String.class}, _c, data);
    }

    /**
     * eventKey is the simple class name of the event; weeks is how many weekly turns pass before
     * it comes due.
     */
    public void addEventScheduled(String eventKey, String data, int weeks) {
        // There is no duplicate check, so booking the same key twice gives two entries. A booking
        // with weeks 2 reaches 0 after two weeklyProcessing calls and is handed out by the next
        // pop; weeks 0 is due at the very next pop.
        scheduledEvents.add(new ScheduledEvent(eventKey, weeks, data));
    }

    public boolean isEventScheduled(String eventKey) {
        for (ScheduledEvent scheduledEvent : scheduledEvents) {
            // Compares against the simple class name, so the key must match the spelling in
            // EVENT_CLASSES exactly.
            if (scheduledEvent.eventClass.equals(eventKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns this week's event, or null when there is none or it was already handed out.
     */
    public Event popTodaysEvent() {
        if (todaysEventPopped) {
            return null;
        }
        // Set before any search, so a week with nothing to hand out still returns null on every
        // later call until weeklyProcessing runs.
        todaysEventPopped = true;

        // Scheduled follow-ups that have come due, oldest booking first
        for (ScheduledEvent scheduledEvent : new ArrayList<>(scheduledEvents)) {
            if (scheduledEvent.weeks <= 0) {
                // Removed before it is built, so a due booking whose class is unknown or whose
                // build returns null is dropped, not retried. Due bookings after the one returned
                // stay in the list with weeks at or below zero and are checked first next week.
                scheduledEvents.remove(scheduledEvent);
                Class<?> eventClass = getEventClass(scheduledEvent.eventClass);
                if (eventClass != null) {
                    Event event = buildEvent(eventClass, scheduledEvent.data);
                    if (event != null) {
                        return event;
                    }
                }
            }
        }

        // One of the events whose trigger roll succeeds. An event that does not allow multiples
        // is left out while a copy of it is still scheduled.
        ArrayList<Class<?>> triggered = new ArrayList<>();
        for (Class<?> eventClass : EVENT_CLASSES) {
            // Every listed class is rolled, in list order, on each pop that gets this far; the
            // shuffle below stops that order from favouring early classes.
            if ((Boolean) callStatic(eventClass, "isEventTriggered", new Class<?>[]{})) {
                boolean multipleAllowed = (Boolean) callStatic(eventClass, "isMultipleAllowed", new Class<?>[]{});
                if (multipleAllowed || !isEventScheduled(eventClass.getSimpleName())) {
                    triggered.add(eventClass);
                }
            }
        }

        // After the shuffle, each triggered class is equally likely to be tried first; later ones
        // are tried only when earlier builds return null.
        Collections.shuffle(triggered);
        for (Class<?> eventClass : triggered) {
            // Drawn events get empty data, unlike bookings, which carry the data stored with them.
            Event event = buildEvent(eventClass, "");
            if (event != null) {
                return event;
            }
        }

        return null;
    }

    public void load(FSDB userDB, Gson g) {
        String scheduledS = userDB.getString(PERSIST_SCHEDULED_EVENTS_TAG);
        // Reverses save: the stored text is compressed JSON, so it has to be decompressed before
        // Gson parses the list.
        scheduledS = StringCompressUtil.decompressString(scheduledS);
        Type type = new TypeToken<ArrayList<ScheduledEvent>>() {}.getType();
        scheduledEvents = g.fromJson(scheduledS, type);
        // Stored as 1 or 0, and any other value reads as false.
        todaysEventPopped = userDB.getInt(PERSIST_EVENT_POPPED_TAG) == 1;
    }

    /**
     * Resets the same state as the constructor and swaps in the new context, without touching the
     * store.
     */
    public void newGame(Context c) {
        _c = c;
        scheduledEvents = new ArrayList<>();
        todaysEventPopped = false;
    }

    public void newSeason() {

    }

    public void save(FSDB userDB, Gson g) {
        // Writes both pieces of state together, so after a load the flag still shows whether this
        // week's event was already taken.
        userDB.putString(PERSIST_SCHEDULED_EVENTS_TAG, StringCompressUtil.compressString(g.toJson(scheduledEvents)));
        userDB.putInt(PERSIST_EVENT_POPPED_TAG, todaysEventPopped ? 1 : 0);
    }

    public void weeklyProcessing() {
        // Counts every booking down, including ones already due, so overdue entries keep dropping
        // below zero and stay due.
        for (ScheduledEvent scheduledEvent : scheduledEvents) {
            scheduledEvent.weeks -= 1;
        }
        // Re-arms popTodaysEvent for the new week.
        todaysEventPopped = false;
    }
}
