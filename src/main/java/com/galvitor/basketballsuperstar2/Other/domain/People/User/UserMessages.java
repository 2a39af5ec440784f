/*
 * Holds the player's unread inbox and decides which messages go into it. addScheduledMessages runs
 * from newGame and from every weeklyProcessing call, and checks the current year and week against
 * a fixed calendar of welcome, tip, holiday, review, reward, awards and practice messages. Other
 * game code adds entries through addMessage and addResponseMessage, which add nothing while the
 * intro is in progress; the IgnoreIntro variants always add. Reading a message removes it from the
 * list, and save and load persist the list as compressed JSON.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Messages.Message;
import com.galvitor.basketballsuperstar2.Other.domain.Messages.ResponseMessage;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UserMessages {

    public static final String PERSIST_MESSAGES_TAG = "UserMessages.weeklyMessages";

    /**
     * Used only to look up string resources; it is not persisted, so load and newGame set it
     * again.
     */
    private Context context;

    /**
     * Unread messages only; an empty list means everything has been read.
     */
    public ArrayList<Message> weeklyMessages;

    public UserMessages(Context context) {
        this.context = context;
        this.weeklyMessages = new ArrayList<>();
    }

    public void newGame(Context context) {
        this.context = context;
        weeklyMessages.clear();

        // Queues the messages due at the current date straight away, e.g. the three week-0 welcome
        // messages of the start year.
        addScheduledMessages();
    }

    public void newSeason() {
    }

    public void weeklyProcessing() {
        addScheduledMessages();
    }

    public void load(Context context, FSDB db, Gson gson) {
        this.context = context;
        weeklyMessages = gson.fromJson(StringCompressUtil.decompressString(db.getString(PERSIST_MESSAGES_TAG)), new TypeToken<ArrayList<Message>>() {
        }.getType());
    }

    public void save(FSDB db, Gson gson) {
        db.putString(PERSIST_MESSAGES_TAG,
                StringCompressUtil.compressString(gson.toJson(weeklyMessages)));
    }

    public void debug() {
        for (Message message : weeklyMessages) {
            Log.d(getClass().getName(), message.toString());
        }
    }

    public void addMessage(String rsrcId, String desc) {
        // While the intro is in progress the message is dropped, not deferred; otherwise it is
        // stamped with the current week.
        if (!FSApp.userManager.introInProgress()) {
            weeklyMessages.add(
                    new Message(
                            rsrcId,
                            desc,
                            FSApp.userManager.userSeason.getCurrentWeekOfYearNo()));
        }
    }

    public void addResponseMessage(String rsrcId, String desc, ResponseMsgId mode) {
        if (!FSApp.userManager.introInProgress()) {
            weeklyMessages.add(
                    new ResponseMessage(
                            rsrcId,
                            desc,
                            FSApp.userManager.userSeason.getCurrentWeekOfYearNo(),
                            mode));
        }
    }

    public void addResponseMessage(String rsrcId, String desc, ResponseMsgId mode, String group) {
        if (!FSApp.userManager.introInProgress()) {
            weeklyMessages.add(
                    new ResponseMessage(
                            rsrcId,
                            desc,
                            FSApp.userManager.userSeason.getCurrentWeekOfYearNo(),
                            mode,
                            group));
        }
    }

    /**
     * Adds even during the intro; the scheduled welcome messages use these so they still appear in
     * the opening weeks.
     */
    public void addMessageIgnoreIntro(String rsrcId, String desc) {
        weeklyMessages.add(
                new Message(
                        rsrcId,
                        desc,
                        FSApp.userManager.userSeason.getCurrentWeekOfYearNo()));
    }

    public void addResponseMessageIgnoreIntro(String rsrcId, String desc, ResponseMsgId mode) {
        weeklyMessages.add(
                new ResponseMessage(
                        rsrcId,
                        desc,
                        FSApp.userManager.userSeason.getCurrentWeekOfYearNo(),
                        mode));
    }

    public void addResponseMessageIgnoreIntro(String rsrcId, String desc, ResponseMsgId mode, String group) {
        weeklyMessages.add(
                new ResponseMessage(
                        rsrcId,
                        desc,
                        FSApp.userManager.userSeason.getCurrentWeekOfYearNo(),
                        mode,
                        group));
    }

    public void addHourlyRewardMessage() {
        // Called every week, so the hourly reward message is added in each week the prize is
        // available.
        if (FSApp.userManager.userPlayer.isSeasonPrizeAvialable()) {
            FSApp.userManager.userMessages.addResponseMessage(
                    "rewardhour",
                    context.getResources().getString(R.string.Message_HourlyDesc),
                    ResponseMsgId.MSG_RESP_NAV_STORE);
        }
    }

    public void addYearlyAwardsMsg() {
        // Only players with a team are told about the yearly awards.
        if(FSApp.userManager.userPlayer.hasTeam()) {
            addMessage(
                    "mvptrophy",
                    context.getResources().getString((R.string.Messages_TOTYDesc)));
        }
    }

    public void addRandomGameTipMessage() {
        ArrayList<String> tips = new ArrayList<>();
        // Builds the resource names Tip_Desc01 to Tip_Desc41; %02d pads single digits to two
        // places.
        for(int x = 1; x <= 41; x++) {
            String fmt = String.format("Tip_Desc%02d", x);
            tips.add(fmt);
        }

        // Tip 29 is left out when remote config disallows logo import, so it can never be picked.
        if (!FSApp.remoteConfigFactory.allowLogoImport) {
            tips.remove("Tip_Desc29");
        }

        // The chosen resource name is turned into text by looking it up by name.
        String randomTipRsrc = HelperMaths.pickRandomFromArray(tips);
        addMessage("msg_tip", ResourceUtil.getString(context, randomTipRsrc));
    }

    public void addPractiseReminderMsg() {
        // Two practice stars per ability, e.g. 8 abilities allow 16; the reminder goes out while
        // fewer than that have been collected.
        int maxStarsAvail = FSApp.userManager.userPlayer.abilities.listOfAbilityKeys(context, false).size()*2;
        int collectedStars = FSApp.userManager.userPlayer.abilities.getCurrentPractiseStars(context);
        if (collectedStars < maxStarsAvail) {
            FSApp.userManager.userMessages.addResponseMessage(
                    "trainingstar",
                    context.getResources().getString(R.string.Message_PractiseReminderDesc),
                    ResponseMsgId.MSG_RESP_NAV_ABILITY);
        }
    }

    public void addEndOfSeasonMessages() {
        // Yearly awards message
        addYearlyAwardsMsg();
    }

    public void addScheduledMessages() {
        int currYear = FSApp.userManager.userSeason.getCurrentYear();
        int currWeek = FSApp.userManager.userSeason.getCurrentWeekOfYearNo();

        // Weeks 0 to 3 of the start year each carry their own welcome messages, added even during
        // the intro.
        if (currYear == GameFactory.getStartYear() && currWeek == 0) {
            addMessageIgnoreIntro("msg_tip", context.getResources().getString(R.string.Message_WelcomeDesc1));
            addMessageIgnoreIntro("msg_messages", context.getResources().getString(R.string.Message_WelcomeDesc2));
            addMessageIgnoreIntro("msg_calendar", context.getResources().getString(R.string.Message_WelcomeDesc3));
        }

        if (currYear == GameFactory.getStartYear() && currWeek == 1) {
            addMessageIgnoreIntro("msg_calendar", context.getResources().getString(R.string.Messages_WelcomeDesc4));
            addMessageIgnoreIntro("msg_handup", context.getResources().getString(R.string.Messages_WelcomeDesc5));
        }

        if (currYear == GameFactory.getStartYear() && currWeek == 2) {
            addMessageIgnoreIntro("msg_handleft", context.getResources().getString(R.string.Messages_WelcomeDesc6));
            addResponseMessageIgnoreIntro("msg_ability", context.getResources().getString(R.string.Messages_WelcomeDesc7), ResponseMsgId.MSG_RESP_NAV_ABILITY);
        }

        if (currYear == GameFactory.getStartYear() && currWeek == 3) {
            addMessageIgnoreIntro("msg_kickoff", context.getResources().getString(R.string.Messages_WelcomeDesc8));
        }

        // Week 15 gets both a random tip and the Christmas message below.
        if (currWeek == 15 || currWeek == 45) {
            addRandomGameTipMessage();
        }

        // 3 years in
        if (currYear == GameFactory.getStartYear()+2 && currWeek == 2) {
            // Games been reviewed?
            if (!GameOptions.isGameReviewed(context)) {

                // Remote config decides whether reviewing the game is rewarded
                if (FSApp.remoteConfigFactory.reviewReward) {
                    // The reward wording inserts the bonus amount in shorthand. Both variants use
                    // the review question type, which getResponseButtonsNeeded gives two buttons.
                    String desc = LanguageHelper.get(
                            context.getString(R.string.Messages_RateGameDesc),
                            Arrays.asList(Helper.moneyToShorthand(context, GameGlobals.GAME_REVIEW_BONUS_MONEY)));

                    addResponseMessage("msg_rategame",
                            desc,
                            ResponseMsgId.MSG_RESP_QUESTION_REVIEW_GAME);
                }
                else {

                    addResponseMessage("msg_rategame",
                            context.getString(R.string.Messages_RateGame1Desc),
                            ResponseMsgId.MSG_RESP_QUESTION_REVIEW_GAME);
                }
            }
        }

        if (currWeek == 15) {
            addMessage("msg_xmas", context.getResources().getString(R.string.Messages_XmasDesc));
        }

        if (currWeek == 16) {
            addMessage("msg_newyear", context.getResources().getString(R.string.Messages_NewYearDesc));
        }

        // Hourly reward
        addHourlyRewardMessage();

        // Last week of the year, assuming weeks are numbered from 0 as the week-0 checks above
        // suggest.
        if (currWeek == GameGlobals.WEEKS_IN_YEAR-1) {
            addEndOfSeasonMessages();
        }

        // Training message at start of year
        if (currYear > GameFactory.getStartYear() && currWeek == 0) {
            // Runs in week 0 of every year after the first, not in the start year.
            addPractiseReminderMsg();
        }
    }

    public void readAllMessages() {
        weeklyMessages.clear();
    }

    /**
     * Removes the first entry equal to message; readMessageAtIndx removes by position instead.
     */
    public void readMessage(Message message) {
        weeklyMessages.remove(message);
    }

    public void readMessageAtIndx(int indx) {
        weeklyMessages.remove(indx);
    }

    public boolean isAllRead() {
        return weeklyMessages.size() == 0;
    }

    /**
     * The review-the-game question needs two buttons; every other response type has one.
     */
    public int getResponseButtonsNeeded(ResponseMsgId responseId) {
        switch (responseId) {
            case MSG_RESP_QUESTION_REVIEW_GAME:
                return 2;

            default: return 1;
        }
    }
}
