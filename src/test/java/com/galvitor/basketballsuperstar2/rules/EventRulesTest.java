/*
 * Tests UserEvents and UserSeason, which the weekly loop calls: booked events and their delay in
 * weeks, bookings surviving a save, the season calendar and the trade window messages. Two more
 * tests check one event's payout text and that random picks reach the last item. Most tests use
 * the shared FSApp.userManager state, after a new career where one is needed. The save test builds
 * its own UserEvents on the application context. text() turns a possibly null Event into its text,
 * so asserts can also compare null.
 */
package com.galvitor.basketballsuperstar2.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball.GameEventPlayerAffair;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Messages.Message;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserEvents;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.UserSeason;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/** The rules under the weekly loop: when booked events are handed out, and the week counter. */
@RunWith(RobolectricTestRunner.class)
public class EventRulesTest {

    /**
     * Text the autobiography result event gives for the data 50000|80000.
     */
    private static final String PAYOUT = "Your autobiography has been a hit! You spent $50k on it and it made $80k.";

    @Test
    public void aBookedEventComesOnlyWhenDueOnlyOnceAndOneEventAWeek() throws Exception {
        GamePlay.newCareer();
        UserEvents events = FSApp.userManager.userEvents;
        // With a delay of 1 week, the booking is not due in the current week.
        events.addEventScheduled("GameEventAutobiographyResult", "50000|80000", 1);

        assertNotEquals(PAYOUT, text(events.popTodaysEvent()));
        // One week passes and the booking comes due.
        events.weeklyProcessing();
        assertEquals(PAYOUT, text(events.popTodaysEvent()));
        // Handing out the event removes the booking.
        assertFalse(events.isEventScheduled("GameEventAutobiographyResult"));

        // A second booking already due waits for the next week: one event a week.
        events.addEventScheduled("GameEventAutobiographyResult", "50000|80000", 0);
        // This week's event has already been popped, so nothing more comes this week, even with a
        // booking due.
        assertNull(events.popTodaysEvent());
        events.weeklyProcessing();
        assertEquals(PAYOUT, text(events.popTodaysEvent()));
        // The booking is used up, so the next week brings some other event or none.
        events.weeklyProcessing();
        assertNotEquals(PAYOUT, text(events.popTodaysEvent()));
    }

    @Test
    public void bookingsAndTheWeeksEventSurviveSaveAndLoad() {
        Context context = RuntimeEnvironment.getApplication();
        UserEvents events = new UserEvents(context);
        events.addEventScheduled("GameEventAutobiographyResult", "50000|80000", 1);
        // Marks this week's event as handed out, so the loaded copy must keep this flag.
        events.todaysEventPopped = true;
        // Saving and loading go through separate FSDB instances, so only what was stored carries
        // over.
        events.save(new FSDB(context), new Gson());

        UserEvents loaded = new UserEvents(context);
        loaded.load(new FSDB(context), new Gson());
        assertTrue(loaded.isEventScheduled("GameEventAutobiographyResult"));
        // The popped flag survived the load, so nothing comes until the next week.
        assertNull(loaded.popTodaysEvent());
        loaded.weeklyProcessing();
        assertEquals(PAYOUT, text(loaded.popTodaysEvent()));
    }

    @Test
    public void theLastWeekEndsTheSeasonAndTheNextStartsANewYearInSeptember() {
        Context context = RuntimeEnvironment.getApplication();
        UserSeason season = FSApp.userManager.userSeason;
        int start = season.getCurrentYear();
        // 16 weeks after the start, the date reads January of the following year.
        season.setWeeksPlayed(16);
        assertEquals("January " + (start + 1), season.getGameDateString(context));

        // The year's last week, WEEKS_IN_YEAR - 1, counts as the end of the season.
        season.setWeeksPlayed(GameGlobals.WEEKS_IN_YEAR - 1);
        assertTrue(season.isEndOfSeason());
        // One more week wraps the week and month counts to 0 and moves the year on by one.
        season.incWeek();
        assertEquals(0, season.getCurrentWeekOfYearNo());
        assertEquals(start + 1, season.getCurrentYear());
        assertFalse(season.isEndOfSeason());
        assertEquals(0, season.getMonthWeekNo());
        assertEquals("September " + (start + 1), season.getGameDateString(context));
    }

    @Test
    public void theTradeWindowMessagesComeInTheWeeksItClosesAndOpens() {
        UserSeason season = FSApp.userManager.userSeason;
        ArrayList<Message> inbox = FSApp.userManager.userMessages.weeklyMessages;
        // Two weeks on from 19, the weekly inbox holds only the closing message.
        season.setWeeksPlayed(19);
        season.incWeek();
        season.incWeek();
        assertEquals(1, inbox.size());
        assertEquals("The trade window has closed. It opens again in July.", inbox.get(0).message);

        // Cleared so the opening message is counted on its own.
        inbox.clear();
        season.setWeeksPlayed(40);
        season.incWeek();
        season.incWeek();
        assertEquals(1, inbox.size());
        assertEquals("The trade window is open. It closes in February.", inbox.get(0).message);
    }

    @Test
    public void theAffairsHushMoneyAnswerTellsTheSumItPays() throws Exception {
        GamePlay.newCareer();
        Context context = RuntimeEnvironment.getApplication();
        EventResponse hushMoney;
        // Builds the event again and again until its first answer carries a money action, since
        // each build draws at random.
        do {
            // A coin flip decides whether the first answer is the one that pays.
            hushMoney = GameEventPlayerAffair.buildEvent(context, "").responses.get(0);
        } while (hushMoney.getMoneyAction() == null);
        // The value is read through Number, so any boxed numeric type works, and compared as a
        // long.
        long paid = ((Number) hushMoney.getMoneyAction().dataValue).longValue();
        assertTrue(paid > 0);
        // The assert message prints the answer's text if the shorthand sum is missing from it.
        assertTrue(hushMoney.postText, hushMoney.postText.contains(Helper.moneyToShorthand(context, paid)));
    }

    @Test
    public void aRandomPickCanFallOnTheLastItem() {
        ArrayList<String> two = new ArrayList<>(Arrays.asList("first", "last"));
        HashSet<String> element = new HashSet<>();
        HashSet<String> fromArray = new HashSet<>();
        // With 100 draws, if picks were even, the chance of never drawing a given item would be
        // 2^-100.
        for (int i = 0; i < 100; i++) {
            element.add(HelperMaths.getRandomElement(two));
            fromArray.add(HelperMaths.pickRandomFromArray(two));
        }
        assertEquals(new HashSet<>(two), element);
        assertEquals(new HashSet<>(two), fromArray);
    }

    private static String text(Event event) {
        // Null-safe, so an empty week compares as null.
        return event == null ? null : event.text;
    }
}
