/*
 * Currency stat that reads its number as a long for the sign test and formats it as money through
 * Helper, which needs an Android Context.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Utils.Helper;

public class StatEntryCurrency extends StatEntryNumber {
    public StatEntryCurrency(String title, Number value) {
        super(title, value, "StatEntryCurrency");
    }

    @Override
    public boolean isNegative() {
        return value.longValue()<0;
    }

    public String toValueString(Context context){
        return Helper.commasToMoney(context,value.longValue());
    }
}
