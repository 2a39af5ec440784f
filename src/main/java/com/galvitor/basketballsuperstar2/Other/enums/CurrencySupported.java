/*
 * Lists the three currencies the game can show; each constant's toString returns its own name,
 * which GameOptions stores and parses back with valueOf.
 */
package com.galvitor.basketballsuperstar2.Other.enums;

public enum CurrencySupported
{
    CURRENCY_POUND
    {
        @Override
        public String toString()
        {
            return "CURRENCY_POUND";
        }
    },
    
    CURRENCY_DOLLAR
    {
        @Override
        public String toString()
        {
            return "CURRENCY_DOLLAR";
        }
    },
    
    CURRENCY_EURO
    {
        @Override
        public String toString()
        {
            return "CURRENCY_EURO";
        }
    };
}
