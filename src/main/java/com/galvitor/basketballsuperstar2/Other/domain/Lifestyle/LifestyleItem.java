/*
 * Plain data holder pairing a LifestyleType with an icon name, a purchase cost and a percentInc
 * value, all public and set once by the constructor.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Lifestyle;

public class LifestyleItem {

    public LifestyleType key;
    public String icon;
    public int cost;
    public int percentInc;


    public LifestyleItem( LifestyleType key, String icon,int cost, int percentInc)
    {
        this.key = key;
        this.icon = icon;
        this.cost = cost;
        this.percentInc = percentInc;
    }
}
