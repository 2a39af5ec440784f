/*
 * Describes a reward under a key that carries a money amount, an experience amount, or both; the
 * checks count only strictly positive amounts, so the (key, money, exp) constructor can make both
 * true at once.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Containers;

public class PrizeContainer {
    public int money;
    public int exp;
    public String key;

    public PrizeContainer(String supplyKey, int supplyMoney) {
        this.key = supplyKey;
        this.money = supplyMoney;
        this.exp = 0;
    }

    public PrizeContainer(String supplyKey, int supplyMoney, int supplyExp) {
        this.key = supplyKey;
        this.money = supplyMoney;
        this.exp = supplyExp;
    }

    public PrizeContainer(String supplyKey, int supplyExp, String doMoreLater) {
        this.key = supplyKey;
        this.money = 0;
        this.exp = supplyExp;
    }

    public boolean isExpReward() {
        return this.exp > 0;
    }

    public boolean isMoneyReward() {
        return this.money > 0;
    }
}
