/*
 * Lists the 35 lifestyle purchase kinds. LifestyleHandler needs one list entry and one title case
 * per constant; otherwise, lookups for a new constant return null. Declaration order is not the
 * cost order used in the handler's list, so ordinal() does not rank items by price.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Lifestyle;

public enum LifestyleType {

        LIFE_BIKE_PEDAL,
        LIFE_BIKE_SCOOTER,
        LIFE_BIKE_MOTOR,
        LIFE_BOAT_ROW,
        LIFE_BOAT_JET_SKI,
        LIFE_BOAT_CRUSER,
        LIFE_BOAT_YACHT,
        LIFE_HELICOPTER,
        LIFE_PLANE_PROPELLER,
        LIFE_PLANE_JET,
        LIFE_PLANE_PASSENGER,
        LIFE_MOTOR_CAR,
        LIFE_MOTOR_4X4,
        LIFE_MOTOR_RALLY,
        LIFE_MOTOR_SUPERCAR,
        LIFE_MOTOR_HYPERCAR,
        LIFE_GYM,
        LIFE_CLOTHES,
        LIFE_WATCH,
        LIFE_JEWELRY,
        LIFE_LAPTOP,
        LIFE_PHONE,
        LIFE_TABLET,
        LIFE_ARCADE,
        LIFE_KART,
        LIFE_PC,
        LIFE_APARTMENT,
        LIFE_HOUSE,
        LIFE_COTTAGE,
        LIFE_MANSION,
        LIFE_GOLF_CLUBS,
        LIFE_GOLF_BUGGY,
        LIFE_PAINTING,
        LIFE_VR,
        /**
         * A trailing comma after the last constant is allowed in Java when the enum has no body.
         */
        LIFE_WINE_CELLAR,
}
