/*
 * Pairs a display title with an icon key that is shared across a category.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Endorse;

public class Endorsement
{
    public String title;
    public String icon;

    public Endorsement(String title, String icon)
    {
        this.title = title;
        this.icon = icon;
    }
}
