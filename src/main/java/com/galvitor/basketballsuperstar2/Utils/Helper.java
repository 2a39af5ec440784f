/*
 * Static helpers for an Android game's screens. They colour, size and split text into spans on a
 * TextView, format numbers, money and ordinals, map roles, months and relationship types to
 * colours and string resources, and do small list, string and time sums. The class keeps no state:
 * each method works only from its arguments, the Context it is given and constants in GameGlobals
 * or GameOptions. Several methods build on each other: money and ordinal formatting reuse
 * commasToLongLongNumber, moneyToShorthand hands each unit to toMoneyUnit, getSubString finds its
 * bounds with indexOfString, and the server time fetch first checks isInternetConnectionAvailable.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Helper {

    /**
     * Appends to whatever the TextView already shows, unlike highlightWithAttribute, which
     * replaces it. The text before and after the first match of highlightText gets regularColour,
     * and the match gets highColour. highlightText must occur in fullText, because a missing match
     * gives index -1 and the first substring call then throws.
     */
    public static void appendHighlightWithAttribute(TextView textView, String fullText, String highlightText, @ColorInt int regularColour, @ColorInt int highColour) {
        int index = fullText.indexOf(highlightText);

        Spannable spannable = new SpannableString(fullText.substring(0, index));
        spannable.setSpan(new ForegroundColorSpan(regularColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannable);

        spannable = new SpannableString(highlightText);
        spannable.setSpan(new ForegroundColorSpan(highColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannable);

        spannable = new SpannableString(fullText.substring(index + highlightText.length(), fullText.length()));
        spannable.setSpan(new ForegroundColorSpan(regularColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannable);
    }

    /**
     * Returns countNumbers counters that together receive reduceNumbers*countNumbers random
     * increments, and a slot stops being picked once its count reaches maxNumberOfCounts. For
     * example, count 3, reduce 2 and max 3 spread six increments over three slots, such as [3, 1,
     * 2], and no slot can pass 3.
     */
    public static ArrayList<Integer> arrayOfNumbers(int countNumbers, int reduceNumbers, int maxNumberOfCounts) {
        ArrayList<Integer> numbersToReturn = new ArrayList<>();

        for (int i=0; i<countNumbers; i++) {
            numbersToReturn.add(0);
        }

        // Holds the indexes still allowed to grow; picking a random position in this list rather
        // than in the counters skips slots already at the cap.
        ArrayList<Integer> remainingNumbers = new ArrayList<>();
        for (int i=0; i<countNumbers; i++) {
            remainingNumbers.add(i);
        }

        for (int i=0; i<reduceNumbers*countNumbers; i++) {
            int randomIndex = HelperMaths.randomInt(0, remainingNumbers.size());
            int remainingNum = remainingNumbers.get(randomIndex);
            int currentCount = numbersToReturn.get(remainingNum)+1;
            numbersToReturn.set(remainingNum, currentCount);

            // Equality is enough because each step adds exactly one, so a slot is removed the
            // moment it reaches the cap.
            if (currentCount == maxNumberOfCounts) {
                remainingNumbers.remove(randomIndex);
            }
        }

        return numbersToReturn;
    }

    /**
     * Joins the strings with ", ", or with " and " (from R.string.MiscAnd) before the final item
     * when isAddAnd is true and there are two or more items. For example, [A, B, C] gives "A, B
     * and C", or "A, B, C" without the flag. Sorting, if asked for, runs before joining, so the
     * "and" then falls before the alphabetically last item. An empty list gives "".
     */
    public static String arrayToStringList(Context context, ArrayList<String> stringList, boolean isAddAnd, boolean shouldMakeAlphabetical) {
        StringBuilder strBuild = new StringBuilder();

        if (shouldMakeAlphabetical) {
            stringList = SortHelper.sortStringsAlphabetically(stringList);
        }

        boolean isFirst = true;
        for (String strToAppend : stringList) {
            // Put an 'and' before the last item if asked for, otherwise a comma between items
            if ((stringList.size() > 1) && (strToAppend.equals(stringList.get(stringList.size()-1))) && isAddAnd) {
                strBuild.append(" ").append(context.getResources().getString(R.string.MiscAnd)).append(" ");
            } else {
                if (!isFirst) {
                    strBuild.append(", ");
                }
            }
            strBuild.append(strToAppend);
            isFirst = false;
        }

        return strBuild.toString();
    }

    /**
     * Groups digits in threes with commas, working on the absolute value and putting the minus
     * sign back at the end, so -1234567 gives "-1,234,567".
     */
    public static String commasToLongLongNumber(long number) {
        boolean isNegative = number < 0;

        String numStr = "" + Math.abs(number);
        int start = numStr.length();
        if (numStr.startsWith("-"))
            --start;
        // Inserting from the right end keeps the positions still to visit valid: for "1234567" the
        // loop skips i=7, inserts at 4 giving "1234,567", then inserts at 1 giving "1,234,567".
        for (int i = start; i > 0; i -= 3)
            if (i < start)
                numStr = new StringBuffer(numStr).insert(i, ",").toString();

        return (isNegative) ? new StringBuffer(numStr).insert(0, "-").toString() : numStr;
    }

    /**
     * The currency symbol from GameOptions is followed directly by the comma-grouped amount, so a
     * negative amount comes out as the symbol, then "-", then the digits.
     */
    public static String commasToMoney(Context context, long money) {
        return GameOptions.getCurrencySymbol(context)+commasToLongLongNumber(money);
    }

    /**
     * Mean of getReputation over the players; a null or empty list gives 0 instead of dividing by
     * zero.
     */
    public static float getAveragePlayerRep(ArrayList<FootyPlayer> players) {
        float totalRep = 0.0f;
        if (players != null && !(players.size() == 0)) {
            for (FootyPlayer player : players) {
                totalRep += player.getReputation();
            }
            totalRep = totalRep / players.size();
        }

        return totalRep;
    }

    /**
     * Green for a positive amount, red for a negative one and the normal text colour for exactly
     * zero, resolved to a colour int through the Context.
     */
    public static int getColourForMoneyVal(Context context, long moneyVal) {
        long borderline = 0;

        int colorId = R.color.COLOUR_TEXT_NORMAL;
        if (moneyVal > borderline) {
            colorId = R.color.COLOUR_TEXT_MONEY_GREEN;
        } else if (moneyVal < borderline) {
            colorId = R.color.COLOUR_TEXT_MONEY_RED;
        }

        return context.getColor(colorId);
    }

    /**
     * Colour int for a player role; any role not listed in the switch falls back to the CO colour.
     */
    public static int getColourForRole(Context context, PersonRole role) {
        switch (role) {
            case PG:
                return context.getColor(R.color.colorRolePg);
            case SG:
                return context.getColor(R.color.colorRoleSg);
            case SF:
                return context.getColor(R.color.colorRoleSf);
            case PF:
                return context.getColor(R.color.colorRolePf);
            case CE:
                return context.getColor(R.color.colorRoleCe);
            case CO:
                return context.getColor(R.color.colorRoleCo);
        }
        return context.getColor(R.color.colorRoleCo);
    }

    /**
     * Fetches the current time from the server at GameGlobals.SERVER_DATE_TIME_URL. It returns
     * null when no connection is active or when any step of the request or parse throws. The
     * request runs on the calling thread and blocks it until the whole body is read.
     */
    public static Date getCurrentDateTimeFromLazyBoyServer(Context context) {
        if (!Helper.isInternetConnectionAvailable(context)) {
            return null;
        }

        // Permitting everything in the thread's StrictMode policy stops StrictMode from rejecting
        // network access on this thread, including the main thread; the relaxed policy stays set
        // for the thread after this method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            URL url = new URL(GameGlobals.SERVER_DATE_TIME_URL);
            HttpURLConnection httpCon = (HttpURLConnection) url.openConnection();
            httpCon.addRequestProperty("User-Agent", GameGlobals.HTTP_USER_AGENT);

            String line, time = "";
            BufferedReader input;
            input = new BufferedReader(new InputStreamReader(httpCon.getInputStream()));
            // Joins every line of the body with no separator, so the whole response has to be one
            // integer. For example, "60" becomes 60,000 ms after the epoch, while any other text
            // makes parseLong throw and the method return null.
            while((line = input.readLine()) != null) {
                time += line;
            }
            input.close();
            Calendar calendar = Calendar.getInstance();
            // Server returns seconds
            calendar.setTimeInMillis(Long.parseLong(time) * 1000L);
            Date dateObj = calendar.getTime();

            return dateObj;
        }
        catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any value outside 0 to 11 falls back to the Month01 name rather than failing.
     */
    public static String getMonthName(Context context, int month) {
        // Month is 0 based

        switch (month) {
            case 0:
                return context.getResources().getString(R.string.Month01);
            case 1:
                return context.getResources().getString(R.string.Month02);
            case 2:
                return context.getResources().getString(R.string.Month03);
            case 3:
                return context.getResources().getString(R.string.Month04);
            case 4:
                return context.getResources().getString(R.string.Month05);
            case 5:
                return context.getResources().getString(R.string.Month06);
            case 6:
                return context.getResources().getString(R.string.Month07);
            case 7:
                return context.getResources().getString(R.string.Month08);
            case 8:
                return context.getResources().getString(R.string.Month09);
            case 9:
                return context.getResources().getString(R.string.Month10);
            case 10:
                return context.getResources().getString(R.string.Month11);
            case 11:
                return context.getResources().getString(R.string.Month12);
        }
        return context.getResources().getString(R.string.Month01);
    }

    /**
     * Builds a new list of the players whose role is the given one, in their original order; the
     * list passed in is not changed.
     */
    public static ArrayList<FootyPlayer> getPlayers(ArrayList<FootyPlayer> listOfPlayersToCheck, PersonRole role) {
        ArrayList<FootyPlayer> players = new ArrayList<>();
        for (FootyPlayer player : listOfPlayersToCheck) {
            if (player.role == role) {
                players.add(player);
            }
        }

        return players;
    }
    /**
     * Picks a star drawable by reputation band: up to 10 gives starnew0, above 10 up to 30
     * starnew1, up to 50 starnew2, up to 70 starnew3, up to 80 starnew4, up to 90 starnew5, and
     * above 90 starnew6. Each upper bound is inclusive, so 50 gives starnew2 and 50.1 gives
     * starnew3; negative values land in the first band.
     */
    public static int getStarImage(float rep) {
        if (rep <= 10) {
            return R.drawable.starnew0;
        } else if (rep <= 20) {
            return R.drawable.starnew1;
        } else if (rep <= 30) {
            return R.drawable.starnew1;
        } else if (rep <= 40) {
            return R.drawable.starnew2;
        } else if (rep <= 50) {
            return R.drawable.starnew2;
        } else if (rep <= 60) {
            return R.drawable.starnew3;
        } else if (rep <= 70) {
            return R.drawable.starnew3;
        } else if (rep <= 80) {
            return R.drawable.starnew4;
        } else if (rep <= 90) {
            return R.drawable.starnew5;
        } else  {
            return R.drawable.starnew6;
        }
    }

    /**
     * Cuts out the text between the first occurrence of startString and the first occurrence of
     * endString, both found with indexOfString. When boundaries are excluded, the end match must
     * start at or after the end of the start match, or substring throws.
     */
    public static String getSubString(String originalString, String startString, String endString, boolean isIncludeBoundaryStrings) {
        // If start or end string doesn't exist in the originalString, we return null to indicate a fail
        int startIndex = indexOfString(originalString, startString, 1);
        int endIndex = indexOfString(originalString, endString, 1);
        if (startIndex == -1 || endIndex == -1) {
            return null;
        }
        else {
            int gapOffsetFromStart = (isIncludeBoundaryStrings) ? 0 : startString.length();
            int gapOffsetFromEnd = (isIncludeBoundaryStrings) ? endString.length() : 0;
            // The end bound is endIndex + gapOffsetFromEnd, and both indexes are the first match
            // in the whole string. "a[bc]d" between "[" and "]" gives "bc", or "[bc]" when
            // boundaries are included.
            return originalString.substring(gapOffsetFromStart + startIndex, endIndex + gapOffsetFromEnd);
        }
    }

    /**
     * Builds an identifier from the game UUID. It appends "B" when GameKeyFactory.isIApUnlocked
     * returns true and "A" otherwise, then upper-cases the result with a fixed UK locale so it
     * does not vary with the device language. With isIncludeEmail, the email game data follows
     * after a "-", also upper-cased.
     */
    public static String getUUIDWithExtraData(Context context, boolean isIncludeEmail) {
        String uuidWithLetter = GameKeyFactory.getGameUUID(context) + ((GameKeyFactory.isIApUnlocked(context)) ? "B" : "A");
        uuidWithLetter = uuidWithLetter.toUpperCase(Locale.UK);
        if (isIncludeEmail) {
            return uuidWithLetter + "-" + GameKeyFactory.getEmailGameData(context).toUpperCase(Locale.UK);
        }

        return uuidWithLetter;
    }

    /**
     * Replaces the TextView's text with fullText, in which only the first match of highlightText
     * is coloured highColour and the rest regularColour.
     */
    public static void highlightWithAttribute(TextView textView, String fullText, String highlightText, @ColorInt int regularColour, @ColorInt int highColour) {
        if (highlightText.isEmpty()) {
            Spannable spannable = new SpannableString(fullText);
            spannable.setSpan(new ForegroundColorSpan(regularColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
            return;
        }

        // If full text doesnt contain highLight text, just make the full text appear colour regularColour and return.
        if (!fullText.contains(highlightText)) {
            // This path sets the view's own text colour instead of a span, so regularColour stays
            // the view's default for any text set later.
            textView.setTextColor(regularColour);
            textView.setText(fullText);
            return;
        }

        // Now we can carry on knowing that both texts exist!

        int index = fullText.indexOf(highlightText);

        if (index != -1) {
            // setText on the prefix clears the view's old content before the two appends below,
            // even when the prefix is empty because the match starts at index 0.
            Spannable spannable = new SpannableString(fullText.substring(0, index));
            spannable.setSpan(new ForegroundColorSpan(regularColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        }

        Spannable spannable = new SpannableString(highlightText);
        spannable.setSpan(new ForegroundColorSpan(highColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannable);

        spannable = new SpannableString(fullText.substring(index + highlightText.length(), fullText.length()));
        spannable.setSpan(new ForegroundColorSpan(regularColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannable);
    }

    /**
     * Splits the text like highlightWithAttribute, but each part also gets a StyleSpan and an
     * AbsoluteSizeSpan. Only the typeface's style flags (bold or italic) are carried into the
     * StyleSpan, not the font face itself. The sizes are taken as pixels, the unit
     * AbsoluteSizeSpan(int) uses.
     */
    public static void highlightWithFontSizeAttribute(TextView textView, String fullText, String highlightText, @ColorInt int regularColour, @ColorInt int highColour, int regularFontFileId, int highlightFontFileId, int regularFontSize, int highlightFontSize) {
        if (highlightText.isEmpty()) {
            Spannable spannable = new SpannableString(fullText);
            spannable.setSpan(new ForegroundColorSpan(regularColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
            return;
        }

        // If full text doesnt contain highLight text, just make the full text appear colour regularColour and return.
        if (!fullText.contains(highlightText)) {
            textView.setTextColor(regularColour);
            textView.setText(fullText);
            return;
        }

        // Now we can carry on knowing that both texts exist!

        int index = fullText.indexOf(highlightText);
        // ResourcesCompat.getFont loads each font resource synchronously on the calling thread.
        Typeface regularTypeface = ResourcesCompat.getFont(textView.getContext(), regularFontFileId);
        Typeface highlightTypeface = ResourcesCompat.getFont(textView.getContext(), highlightFontFileId);

        if (index != -1) {
            Spannable spannable = new SpannableString(fullText.substring(0, index));
            spannable.setSpan(new ForegroundColorSpan(regularColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(regularTypeface.getStyle()), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(regularFontSize), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        }

        Spannable spannable = new SpannableString(highlightText);
        spannable.setSpan(new ForegroundColorSpan(highColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(highlightTypeface.getStyle()), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(highlightFontSize), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannable);

        spannable = new SpannableString(fullText.substring(index + highlightText.length(), fullText.length()));
        spannable.setSpan(new ForegroundColorSpan(regularColour), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(regularTypeface.getStyle()), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(regularFontSize), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannable);
    }

    /**
     * Returns the position in containerString of the given 1-based occurrence of subString, or -1
     * when there are fewer occurrences. Each search resumes one character after the last match, so
     * overlapping matches count: "aaa" holds "aa" twice, at 0 and 1. An occurrence of 0 or less
     * acts as 1.
     */
    public static int indexOfString(String containerString, String subString, int occurance) {
        // Example indexOfString("8381838", "3", 1) would return 1
        int numOccurrances = 0, lengthFound = 0, lengthIgnored = 0;
        String strToSearch = containerString;
        while (true) {
            lengthFound = strToSearch.indexOf(subString);
            if (lengthFound == -1) {
                // can't find the string any more!
                return -1;
            }

            // The string was found, so increase count.
            numOccurrances++;

            // Cut the string to search to shorten the search string at the front to where we want to now.
            strToSearch = strToSearch.substring(lengthFound+1);
            // The cut happens before this check, so the final sum can read the match position from
            // the length that remains.
            if (numOccurrances >= occurance) {
                break;
            }
        }

        // Using strToSearch now (which has what we want removed at the front, we want the last index found).
        lengthIgnored = containerString.length() - (strToSearch.length()+1);


        // The match sits one character before what remains. For example, for "8381838" and
        // occurrence 2 the search leaves "8" after cutting past the match at 5, so 7 - (1 + 1) =
        // 5.
        return lengthIgnored;
    }

    public static String intToString(int intIn) {
        return ""+intIn;
    }

    /**
     * True only when the ConnectivityManager exists and reports an active network that is
     * connected; it does not check that any server can be reached.
     */
    public static boolean isInternetConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = (connectivityManager != null) ? connectivityManager.getActiveNetworkInfo() : null;
        if ((activeNetworkInfo != null) &&
                (activeNetworkInfo.isConnected())) {
            return true;
        }

        return false;
    }

    /**
     * True when the string parses as a URI with a non-empty scheme and host. A relative string
     * such as "page/1" has a null scheme, and the NullPointerException this causes is caught like
     * a parse error, so the result is false.
     */
    public static boolean isValidURL(String str) {
        boolean isValidURL = false;
        try {
            URI uri = new URI(str);
            if (!uri.getScheme().isEmpty() && (!uri.getHost().isEmpty())) {
                isValidURL = true;
            }
        }
        catch (Exception e) {
            isValidURL = false;
        }

        return isValidURL;
    }

    /**
     * Whole minutes from end to start, positive when start is later. A start 90 seconds after end
     * gives 1 and swapping the dates gives -1, because the cast drops the fraction toward zero.
     */
    public static int minsBetweenDates(Date start, Date end) {
        return (int)((start.getTime() - end.getTime()) / 60000.000);
    }

    /**
     * Formats minutes as fixed English text, for example 135 as "2 hours, 15 mins", 120 as "2
     * hours" and 45 as "45 mins"; zero or any negative total gives "".
     */
    public static String minsToHoursAndMinsString(int totalTimeInMins) {
        int hoursToReturn = totalTimeInMins / 60; // Round down
        int minsToReturn = totalTimeInMins % 60;

        String strToReturn = "";
        if (hoursToReturn > 0 && minsToReturn > 0) {
            strToReturn = String.format("%d hours, %d mins", hoursToReturn, minsToReturn);
        } else if (hoursToReturn > 0 && minsToReturn == 0) {
            strToReturn = String.format("%d hours", hoursToReturn);
        } else if (hoursToReturn == 0 && minsToReturn > 0) {
            strToReturn = String.format("%d mins", minsToReturn);
        }

        return strToReturn;
    }

    /**
     * Changes exactly one character. It takes the first letter in the order a, e, i, o, u that
     * appears in the string and swaps its first occurrence to its partner; for example, "hello"
     * has no "a", so its "e" turns to "a", giving "hallo". Only lowercase letters are matched, and
     * a string with none of them comes back unchanged.
     */
    public static String mixUpString(String strToMixUp) {
        String strReturn = strToMixUp;
        String firstLetter = null;
        String secondLetter = null;

        // Letters we want to swap
        List<String> fromLetter = new ArrayList<>();
        List<String> toLetter = new ArrayList<>();

        fromLetter.add("a"); toLetter.add("e");
        fromLetter.add("e"); toLetter.add("a");
        fromLetter.add("i"); toLetter.add("o");
        fromLetter.add("o"); toLetter.add("i");
        fromLetter.add("u"); toLetter.add("v");

        for (int i=0; i<fromLetter.size(); i++) {
            firstLetter = fromLetter.get(i);
            secondLetter = toLetter.get(i);

            int firstIndex = strReturn.indexOf(firstLetter);
            if (firstIndex == -1) {
                continue;
            }

            int secondIndex = firstIndex + firstLetter.length();

            String firstPartOfStr = strReturn.substring(0, firstIndex);
            String swappedMiddle = strReturn.substring(firstIndex, secondIndex);
            String secondPartOfStr = strReturn.substring(secondIndex);

            // The middle slice is only the one matched letter, so this replace touches only that
            // occurrence, and the break below stops later pairs from acting on the string.
            swappedMiddle = swappedMiddle.replace(firstLetter, secondLetter);
            strReturn = firstPartOfStr + swappedMiddle + secondPartOfStr;
            break;
        }

        return strReturn;
    }

    public static String moneyToShorthand(Context context, long money) {
        return moneyToShorthand(context, money, true);
    }

    /**
     * Picks the largest GameGlobals unit, from QUADRILLION down to THOUSAND, that the absolute
     * amount reaches and formats it through toMoneyUnit with a matching suffix; anything smaller
     * is written in full with comma grouping. The checks must run from largest to smallest,
     * because every amount that passes a larger unit also passes all the smaller ones.
     */
    public static String moneyToShorthand(Context context, long money, boolean isAddCurrencySymbol) {
        long quadrillion = GameGlobals.QUADRILLION;
        long trillion = GameGlobals.TRILLION;
        long billion = GameGlobals.BILLION;
        long million = GameGlobals.MILLION;
        long thousand = GameGlobals.THOUSAND;

        String negativeIndicator = (money < 0) ? "-" : "";
        long absMoney = Math.abs(money);
        if (absMoney>= quadrillion) {
            return toMoneyUnit(context, money, quadrillion, "qd", isAddCurrencySymbol);
        }
        if (absMoney >= trillion) {
            return toMoneyUnit(context, money, trillion, "tr", isAddCurrencySymbol);
        }
        if (absMoney >= billion) {
            return toMoneyUnit(context, money, billion, "bn", isAddCurrencySymbol);
        }
        if (absMoney >= million) {
            return toMoneyUnit(context, money, million, "m", isAddCurrencySymbol);
        }
        if (absMoney >= thousand) {
            return toMoneyUnit(context, money, thousand, "k", isAddCurrencySymbol);
        }

        // Below the smallest unit the sign sits after the currency symbol, the same order
        // toMoneyUnit uses.
        return  ((isAddCurrencySymbol) ? GameOptions.getCurrencySymbol(context) : "") + negativeIndicator + Helper.commasToLongLongNumber(absMoney);
    }

    /**
     * Same shorthand as moneyToShorthand, without the currency symbol.
     */
    public static String numberToShorthand(Context context, long number) {
        return moneyToShorthand(context, number, false);
    }

    /**
     * Long position name from string resources; a role outside the listed cases gives an empty
     * string.
     */
    public static String positionToString(Context context, PersonRole role) {
        switch (role) {
            case PG:
                return context.getResources().getString(R.string.MiscPlrPosLrgPG);
            case SG:
                return context.getResources().getString(R.string.MiscPlrPosLrgSG);
            case SF:
                return context.getResources().getString(R.string.MiscPlrPosLrgSF);
            case PF:
                return context.getResources().getString(R.string.MiscPlrPosLrgPF);
            case CE:
                return context.getResources().getString(R.string.MiscPlrPosLrgCE);
            case CO:
                return context.getResources().getString(R.string.MiscPlrPosLrgCO);
        }
        return "";
    }

    /**
     * Short form of positionToString, with the same empty-string fallback.
     */
    public static String positionToStringShort(Context context, PersonRole role) {
        switch (role) {
            case PG:
                return context.getResources().getString(R.string.MiscPlrPosSmlPG);
            case SG:
                return context.getResources().getString(R.string.MiscPlrPosSmlSG);
            case SF:
                return context.getResources().getString(R.string.MiscPlrPosSmlSF);
            case PF:
                return context.getResources().getString(R.string.MiscPlrPosSmlPF);
            case CE:
                return context.getResources().getString(R.string.MiscPlrPosSmlCE);
            case CO:
                return context.getResources().getString(R.string.MiscPlrPosSmlCO);
        }
        return "";
    }

    /**
     * Display name for a relationship type; any type outside the listed cases gives "".
     */
    public static String relationToString(Context context, RelationshipType relation) {
        switch (relation) {
            case RELATION_MUM:
                return context.getResources().getString(R.string.RShip_Mum);
            case RELATION_DAD:
                return context.getResources().getString(R.string.RShip_Dad);
            case RELATION_GIRLFRIEND:
                return context.getResources().getString(R.string.RShip_Girlfriend);
            case RELATION_BOYFRIEND:
                return context.getResources().getString(R.string.RShip_Boyfriend);
            case RELATION_WIFE:
                return context.getResources().getString(R.string.RShip_Wife);
            case RELATION_HUSBAND:
                return context.getResources().getString(R.string.RShip_Husband);
            case RELATION_CHILD:
                return context.getResources().getString(R.string.RShip_Child);
            case RELATION_COACH:
                return context.getResources().getString(R.string.RShip_Coach);
            case RELATION_TEAMMATES:
                return context.getResources().getString(R.string.RShip_TeamMates);
            case RELATION_FANS:
                return context.getResources().getString(R.string.RShip_Fans);
            case RELATION_CAT:
                return context.getResources().getString(R.string.RShip_Cat);
            case RELATION_DOG:
                return context.getResources().getString(R.string.RShip_Dog);
            case RELATION_AGENT:
                return context.getResources().getString(R.string.RShip_Agent);
            case RELATION_CHEMIST:
                return context.getResources().getString(R.string.RShip_Chemist);
            case RELATION_GAMBLE:
                return context.getResources().getString(R.string.RShip_Gamble);
            case RELATION_SOCIAL_MEDIA:
                return context.getResources().getString(R.string.RShip_SocialMedia);
            case RELATION_GOLDFISH:
                return context.getResources().getString(R.string.RShip_Fish);
        }
        return "";
    }

    public static String reverseString(String str) {
        return new StringBuilder(str).reverse().toString();
    }

    /**
     * Keeps the first sigfigs characters of the decimal text and replaces the rest with zeros, so
     * 98765 with 2 gives 98000. A value with no more than sigfigs characters is returned as is.
     * The minus sign counts as a character, so -98765 with 2 gives -90000.
     */
    public static long roundDownToMostSignificantDigits(long value, int sigfigs) {
        String valStr = value + "";
        if (valStr.length() <= sigfigs) return value;
        StringBuilder builder = new StringBuilder(valStr.substring(0, sigfigs));
        for (int i = 0; i < valStr.length() - sigfigs; ++i) {
            builder.append("0");
        }
        return Long.parseLong(builder.toString());
    }

    /**
     * Multiplies by ten, rounds with Math.round (halves go up) and divides back, so 2.46 gives
     * 2.5.
     */
    public static float roundFloatTo1DecimalPlaces(float floatIn) {
        float floatToReturn = 0;
        floatToReturn = ((float)Math.round(floatIn * 10)) / 10;
        return floatToReturn;
    }

    /**
     * Rounds to the nearest multiple of a step chosen by the size of the value, with halves going
     * up. For example, 123456 is above 100000 but under 150000, so the step is 10000 and (123456 +
     * 5000) / 10000 * 10000 gives 120000. Values under 50, including negatives, use step 1 and
     * come back unchanged.
     */
    public static int roundMoney(int value) {
        int roundModulo = 1;
        if (value > 10000000) {
            roundModulo = 1000000;
        }
        else if (value > 1000000) {
            roundModulo = 100000;
        }
        else if (value >= 150000) {
            roundModulo = 25000;
        }
        else if (value > 100000) {
            roundModulo = 10000;
        }
        else if (value >= 50000) {
            roundModulo = 5000;
        }
        else if (value >= 10000) {
            roundModulo = 1000;
        }
        else if (value >= 1000) {
            roundModulo = 100;
        }
        else if (value >= 100) {
            roundModulo = 10;
        }
        else if (value >= 50) {
            roundModulo = 5;
        }

        // Adding half the step before the integer division turns truncation into rounding to the
        // nearest multiple; with step 1 the half is 0.
        int newValToReturn = ((value + (roundModulo / 2)) / roundModulo) * roundModulo;

        return newValToReturn;
    }

    /**
     * Shows the value to one decimal as two spans: the whole part with the point in integerColour,
     * and the decimal digit plus "%" in percentColour at 90% size. The UK locale fixes the decimal
     * separator as ".", which the split on the next line depends on; for example, 45.67 becomes
     * "45." and "7%".
     */
    public static void setPercentAttributedString(TextView lblTextView, float floatValForPercentage, @ColorInt int integerColour, @ColorInt int percentColour) {
        String assetValueStr = String.format(Locale.UK, "%.1f", floatValForPercentage);
        String[] strings = assetValueStr.split("\\.");

        Spannable wordToSpan = new SpannableString(strings[0]+".");
        wordToSpan.setSpan(new ForegroundColorSpan(integerColour), 0, wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lblTextView.setText(wordToSpan);

        Spannable wordToSpan2 = new SpannableString(strings[1]+"%");
        wordToSpan2.setSpan(new ForegroundColorSpan(percentColour), 0, wordToSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan2.setSpan(new RelativeSizeSpan(0.9f), 0, wordToSpan2.length(), 0); // set size
        lblTextView.append(wordToSpan2);
    }

    /**
     * Works like setPercentAttributedString without the "%", but the value is cut to one decimal
     * rather than rounded. For example, 7.89 is formatted by "%f" as "7.890000", trimmed to "7.8",
     * then shown as "7." and "8".
     */
    public static void setReputationAttributedString(TextView lblTextView, float floatToFormat, @ColorInt int integerColour, @ColorInt int reputationColour) {
        String inputFloatStr = String.format(Locale.UK, "%f",floatToFormat);
        // Keeping the text up to one character past the point is what truncates; the UK locale
        // makes the point a "." for indexOf to find.
        inputFloatStr = inputFloatStr.substring(0,inputFloatStr.indexOf('.')+2);
        String[] strings = inputFloatStr.split("\\.");

        Spannable wordToSpan = new SpannableString(strings[0]+".");
        wordToSpan.setSpan(new ForegroundColorSpan(integerColour), 0, wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lblTextView.setText(wordToSpan);

        Spannable wordToSpan2 = new SpannableString(strings[1]);
        wordToSpan2.setSpan(new ForegroundColorSpan(reputationColour), 0, wordToSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan2.setSpan(new RelativeSizeSpan(0.9f), 0, wordToSpan2.length(), 0); // set size
        lblTextView.append(wordToSpan2);
    }

    /**
     * Returns a shuffled copy in a new ArrayList, and the order of the list passed in is left as
     * it was.
     */
    public static <T> ArrayList<T> shuffleNSArray(List<T> objects) {
        ArrayList<T> arrayListObjs = new ArrayList<>(objects);
        Collections.shuffle(arrayListObjs);
        return arrayListObjs;
    }

    public static String suffix(int intNumber) {
        return suffix(intNumber, false);
    }

    /**
     * Adds the English ordinal suffix and treats 11, 12, 13 and any number ending in them as "th":
     * 21 gives "21st" and 112 gives "112th". With includeNumberStr the number is comma-grouped, so
     * 1001 gives "1,001st". A negative number has a negative remainder and always gets "th".
     */
    public static String suffix(int intNumber, boolean includeNumberStr) {
        int num = intNumber % 10;
        if(num == 1 && intNumber % 100 != 11) {
            if (includeNumberStr) {
                return Helper.commasToLongLongNumber(intNumber)+"st";
            } else {
                return  "" + intNumber + "st";
            }
        }
        else if(num == 2 && intNumber % 100 != 12) {
            if (includeNumberStr) {
                return Helper.commasToLongLongNumber(intNumber)+"nd";
            } else {
                return  "" + intNumber + "nd";
            }
        }
        else if(num == 3 && intNumber % 100 != 13) {
            if (includeNumberStr) {
                return Helper.commasToLongLongNumber(intNumber)+"rd";
            } else {
                return  "" + intNumber + "rd";
            }
        }
        else {
            if (includeNumberStr) {
                return Helper.commasToLongLongNumber(intNumber)+"th";
            } else {
                return  "" + intNumber + "th";
            }
        }
    }

    /**
     * Divides the absolute amount by unit and formats it with at most one decimal, cut down rather
     * than rounded. For example, 2,550,000 over 1,000,000 gives 2.55, shown as "2.5", while a
     * whole result such as 3000 over 1000 shows no decimals, "3". The optional currency symbol and
     * the sign go in front and unitString after, so -2,550,000 with "m" gives the symbol, then
     * "-2.5m".
     */
    public static String toMoneyUnit(Context context, long money, long unit, String unitString, boolean isAddCurrencySymbol) {
        String negativeIndicator = (money < 0) ? "-" : "";
        double calculated = (double) Math.abs(money) / unit;

        // The decimal separator and any grouping follow the device's default format locale, so the
        // "." in these examples may show as "," on some devices.
        NumberFormat format = NumberFormat.getInstance(Locale.getDefault(Locale.Category.FORMAT));
        format.setMaximumFractionDigits(calculated % 1.0 == 0 ? 0 : 1);
        format.setRoundingMode(RoundingMode.DOWN);

        return ((isAddCurrencySymbol) ? GameOptions.getCurrencySymbol(context) : "") + negativeIndicator + format.format(calculated) + unitString;
    }
}
