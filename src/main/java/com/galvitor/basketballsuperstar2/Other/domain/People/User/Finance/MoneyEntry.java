/*
 * Holds a single long money amount, starting at zero.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Finance;

public class MoneyEntry {
    public long amount;

    public MoneyEntry() {
        amount = 0;
    }
}
