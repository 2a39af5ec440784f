/*
 * Five squad-status constants with no fields or methods; declaration order fixes their ordinals.
 */
package com.galvitor.basketballsuperstar2.Enums;

public enum SquadStatus {

    SQUAD_STATUS_ESSENTIAL,
    SQUAD_STATUS_STARTER,
    SQUAD_STATUS_ROTATION,
    SQUAD_STATUS_RESERVE,
    SQUAD_STATUS_DEEP_RESERVE

}
