/*
 * Exercises the message screen's weekly loop on a fresh career. Reading every message moves the
 * week on; an event booked with no delay opens after two reads and its first response pays; a
 * payout booked two weeks ahead arrives on the third read; a message's navigate button switches
 * the pager. Helpers lay the list out, answer event screens through their overlay, pick an
 * affordable response for events a week draws, and bring the message screen back to the front.
 * Events drawn on the way are answered so the week can go on.
 */
package com.galvitor.basketballsuperstar2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galvitor.basketballsuperstar2.Activities.EventActivity;
import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Messages.ResponseMessage;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.TempStorer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/**
 * The weekly loop of the message screen: reading the week's messages moves the game on, a game
 * event is answered, a booked event arrives, and a message's navigate button opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekTest {

    /**
     * The text expected from GameEventAutobiographyResult booked with "50000|80000"; the two
     * numbers appear in it as $50k spent and $80k made.
     */
    private static final String PAYOUT = "Your autobiography has been a hit! You spent $50k on it and it made $80k.";

    @Test
    public void readingEveryMessageOfTheWeekMovesOnToTheNext() throws Exception {
        MessageActivity screen = career();
        RecyclerView list = screen.findViewById(R.id.tblMessages);
        assertTrue(shown(list).contains("MaterialTextView: " + screen.getString(R.string.Message_WelcomeDesc1)));
        // stk3's alpha is 0.2 before the first week is read and 0.9 after it.
        assertEquals(0.2f, screen.findViewById(R.id.stk3).getAlpha(), 0.01f);

        GamePlay.readWeek(list);

        assertEquals(1, week());
        List<String> texts = shown(list);
        // After the first week the list shows exactly two texts, and no screen has been started.
        assertEquals(2, texts.size());
        assertTrue(texts.contains("MaterialTextView: " + screen.getString(R.string.Messages_WelcomeDesc4)));
        assertEquals(0.9f, screen.findViewById(R.id.stk3).getAlpha(), 0.01f);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aGameEventIsAnsweredAndItsResultApplied() throws Exception {
        MessageActivity screen = career();
        RecyclerView list = screen.findViewById(R.id.tblMessages);
        // Booked the way events book their follow-ups, so the week's draw is known.
        FSApp.userManager.userEvents.addEventScheduled("GameEventIntro", "", 0);
        GamePlay.readWeek(list);
        // With a delay of 0, the event's screen is followed only after the second read.
        GamePlay.readWeek(list);

        EventActivity eventScreen = (EventActivity) GamePlay.follow(screen);
        assertEquals(screen.getString(R.string.Evt0001), text(eventScreen, R.id.viewDesc));
        assertEquals(screen.getString(R.string.Evt0001Resp01a), text(eventScreen, R.id.tvResp1));
        assertEquals(screen.getString(R.string.Evt0001Resp02a), text(eventScreen, R.id.tvResp2));
        // Evt0001 has two responses, so the third button is hidden.
        assertEquals(View.GONE, eventScreen.findViewById(R.id.btnResp3).getVisibility());
        long money = FSApp.userManager.userFinance.getBalance();
        answer(eventScreen, 0);
        assertEquals(screen.getString(R.string.Evt0001Resp01b), text(eventScreen, R.id.lblRewardDesc));
        assertTrue(eventScreen.isFinishing());
        // The first response adds exactly 5000 to the balance.
        assertEquals(money + 5000, FSApp.userManager.userFinance.getBalance());

        // Once the message screen has resumed, the week is 2 and the money label shows a balance
        // containing 15,000.
        backTo(screen);
        assertEquals(2, week());
        assertTrue(((TextView) screen.findViewById(R.id.moneyLbl)).getText().toString().contains("15,000"));
    }

    @Test
    public void aBookedFollowUpEventArrivesWhenItIsDue() throws Exception {
        MessageActivity screen = career();
        RecyclerView list = screen.findViewById(R.id.tblMessages);
        // As the autobiography event books its payout when the book is bought.
        FSApp.userManager.userEvents.addEventScheduled("GameEventAutobiographyResult", "50000|80000", 2);
        GamePlay.readWeek(list);
        GamePlay.readWeek(list);
        // Week 2 may draw an unrelated event; it is answered with a response the balance covers,
        // so it cannot block the next week.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            EventActivity other = (EventActivity) GamePlay.open(next);
            assertNotEquals(PAYOUT, TempStorer.event.text);
            answer(other, affordable(TempStorer.event));
            backTo(screen);
        }
        assertEquals(2, week());
        // The third read brings the payout event.
        GamePlay.readWeek(list);

        EventActivity eventScreen = (EventActivity) GamePlay.follow(screen);
        assertEquals(PAYOUT, text(eventScreen, R.id.viewDesc));
        long money = FSApp.userManager.userFinance.getBalance();
        answer(eventScreen, 0);
        assertEquals(screen.getString(R.string.Evt0042Resp02Pre), text(eventScreen, R.id.lblRewardDesc));
        // The first response pays the second booked number, 80000.
        assertEquals(money + 80000, FSApp.userManager.userFinance.getBalance());
    }

    @Test
    public void aMessageNavigateButtonOpensItsPage() throws Exception {
        MessageActivity screen = career();
        RecyclerView list = screen.findViewById(R.id.tblMessages);
        // Reads weeks until week 2, answering any drawn event so that the week can advance.
        while (week() < 2) {
            GamePlay.readWeek(list);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                EventActivity eventScreen = (EventActivity) GamePlay.open(next);
                answer(eventScreen, affordable(TempStorer.event));
                backTo(screen);
            }
        }
        // Week 2 brings "Spend exp to improve your abilities" with a button to the ability page.
        shown(list);
        // Finds the first weekly message that is a ResponseMessage with the MSG_RESP_NAV_ABILITY
        // key; with no such message the index runs past the list and get throws.
        int row = 0;
        while (!(FSApp.userManager.userMessages.weeklyMessages.get(row) instanceof ResponseMessage)
                || ((ResponseMessage) FSApp.userManager.userMessages.weeklyMessages.get(row)).responseKey != ResponseMsgId.MSG_RESP_NAV_ABILITY) {
            row++;
        }
        int messages = FSApp.userManager.userMessages.weeklyMessages.size();
        View button = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnCellNavigate);
        assertTrue(button.isShown() && button.getWidth() > 0);
        button.performClick();
        GamePlay.wait(100);

        assertEquals(1, ((ViewPager2) screen.findViewById(R.id.viewpager)).getCurrentItem());
        // The navigate button moves the pager to page 1 and adds or removes no message.
        assertEquals(messages, FSApp.userManager.userMessages.weeklyMessages.size());
    }

    private static MessageActivity career() throws Exception {
        MessageActivity screen = GamePlay.newCareer();
        // Drains the screens opened while the career was created.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // screens opened on the way to the new career
        }
        return screen;
    }

    private static int week() {
        return FSApp.userManager.userSeason.getCurrentWeekOfYearNo();
    }

    /** Lays the list out as the screen would and returns the texts it shows. */
    private static List<String> shown(RecyclerView list) {
        // A 1080 by 4000 px layout lets the RecyclerView bind the rows that fit; without a layout
        // pass it has no bound rows, and visibleTexts would see none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return AppLauncher.visibleTexts(list);
    }

    /** Picks the response at index, lets the rewards slide in, then taps them away. */
    private static void answer(EventActivity eventScreen, int index) {
        // Index 0 picks btnResp1; an index above 3 throws.
        int[] buttons = {R.id.btnResp1, R.id.btnResp2, R.id.btnResp3, R.id.btnResp4};
        eventScreen.findViewById(buttons[index]).performClick();
        GamePlay.wait(3000);
        assertEquals(View.VISIBLE, eventScreen.findViewById(R.id.vOverlay).getVisibility());
        eventScreen.findViewById(R.id.vOverlay).performClick();
        GamePlay.wait(100);
        // Once dismissed, the overlay is no longer clickable.
        assertFalse(eventScreen.findViewById(R.id.vOverlay).isClickable());
    }

    /** The first response that the balance pays for, for an event the week happens to draw. */
    private static int affordable(Event event) {
        // Checks at most the first four responses, one per button. A response with no money action
        // always counts as affordable; dataValue is added to the balance, so a cost is negative: a
        // balance of 10000 with -50000 gives -40000 and is skipped.
        for (int i = 0; i < Math.min(4, event.responses.size()); i++) {
            ResponseAction cost = event.responses.get(i).getMoneyAction();
            if (cost == null || FSApp.userManager.userFinance.getBalance() + ((Number) cost.dataValue).longValue() >= 0) {
                return i;
            }
        }
        throw new AssertionError("no affordable response in " + event.text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Brings the message screen back to the front, as when the screen above it closes. */
    private static void backTo(Activity screen) {
        // Pauses the screen, then calls Activity's performResume through reflection with false and
        // "resume", so that its resume path runs as when the screen above it closes.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "resume"));
        GamePlay.wait(500);
    }
}
