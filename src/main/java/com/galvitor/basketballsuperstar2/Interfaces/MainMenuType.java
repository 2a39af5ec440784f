/*
 * Main menu header sections; enum order gives their ordinal values.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

import java.io.Serializable;

public enum MainMenuType implements Serializable {
    HEADER_MESSAGES,
    HEADER_ABILITY,
    HEADER_FINANCE,
    HEADER_FOOTY,
    HEADER_RELATIONSHIP,
    HEADER_LIFE,
    HEADER_INVEST,
    HEADER_STORE

}
