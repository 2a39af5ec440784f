/*
 * Keeps an in-memory static log of shop totals and purchase codes as date-stamped text lines,
 * capped at 50 by dropping the oldest line.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.TimeHelper;

import java.util.ArrayList;
import java.util.Date;

public class UserPurchases {

    private static int MAX_COUNT = 50;

    /**
     * Shared by all callers; toData returns this same list, not a copy, and fromData replaces its
     * contents.
     */
    private static ArrayList<String> purchases = new ArrayList<>();

    public static void addShop(long shopTotal) {
        purchases.add(String.format("Date[%s] Shop[%s]", getDate(), Helper.commasToMoney(FSApp.appContext, shopTotal)));
        trimIfReq();
    }

    public static void addPurchase(String sku) {
        purchases.add(String.format("Date[%s] Purchase[%s]", getDate(), sku));
        trimIfReq();
    }

    public static ArrayList<String> toData() {
        return purchases;
    }

    public static void fromData(ArrayList<String> data) {
        purchases.clear();
        purchases.addAll(data);
    }

    private static void trimIfReq() {
        // Each add appends one line and this removes at most one, so the cap of 50 holds only if
        // the list starts at 50 entries or fewer, e.g. after fromData.
        if (purchases.size() > MAX_COUNT) {
            purchases.remove(0);
        }
    }

    private static String getDate() {
        return TimeHelper.dateAndTimeToShortString(new Date());
    }


}
