/*
 * Four stat categories: basketball, trophy, money and game. Each constant overrides toString to
 * return its own constant name, the same string name() gives, so valueOf can parse it back.
 */
package com.galvitor.basketballsuperstar2.Other.enums;

public enum StatType
{
    STAT_BASKETBALL
    {
        @Override
        public String toString()
        {
            return "STAT_BASKETBALL";
        }
    },
    
    STAT_TROPHY
    {
        @Override
        public String toString()
        {
            return "STAT_TROPHY";
        }
    },
    
    STAT_MONEY
    {
        @Override
        public String toString()
        {
            return "STAT_MONEY";
        }
    },
    
    STAT_GAME
    {
        @Override
        public String toString()
        {
            return "STAT_GAME";
        }
    };
}
