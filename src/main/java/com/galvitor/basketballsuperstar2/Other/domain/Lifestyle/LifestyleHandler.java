/*
 * Holds the catalogue of lifestyle purchases and maps each LifestyleType both to its item and to a
 * localized title. The constructor builds the list once. getLifestyleForKey searches that list,
 * and getLifestyleTitle resolves strings through the stored Context, which must stay usable while
 * titles are requested. The list and the title switch each cover all 35 enum constants, so both
 * lookups return a value for every non-null key as long as they stay in step with LifestyleType.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Lifestyle;

import android.content.Context;

import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;
import java.util.Arrays;

public class  LifestyleHandler {

    /**
     * Used only for resource lookups in getLifestyleTitle; the constructor sets it before building
     * the list.
     */
    private Context context;
    /**
     * Public and mutable, so callers can change the list that getLifestyleForKey scans; as built,
     * it is ordered by ascending cost.
     */
    public ArrayList<LifestyleItem> lifestyle;

    public LifestyleHandler(Context context)
    {
        this.context = context;
        // Built here once; this class never calls getLifestyleItems again, so changes made to this
        // field persist.
        lifestyle = getLifestyleItems();
    }

    /**
     * Linear scan that returns the first item whose key matches by identity, which is correct for
     * enum constants. With one entry per constant, there are no duplicates to choose between. It
     * returns null for a null key or for a key absent from the list, so callers must check the
     * result.
     */
    public LifestyleItem getLifestyleForKey(LifestyleType key)
    {
        for(LifestyleItem item : lifestyle)
        {
            if(item.key == key)
            {
                return item;
            }
        }
        return null;
    }

    /**
     * Each call returns a fresh list, so calling it again does not alter the lifestyle field or
     * items already handed out.
     */
    public ArrayList<LifestyleItem> getLifestyleItems()
    {
       // Costs rise strictly from 100 to 32,000,000, which fits in an int. The fourth argument is
       // stored as percentInc and matches the tier comments: 17 tier 1 items, 4 tier 2, 5 tier 3
       // and 3 tier 4, then single items at tiers 5, 6, 7, 8, 10 and 12, with no tier 9 or 11.
       // Every LifestyleType constant appears exactly once.
       return new ArrayList<LifestyleItem>(Arrays.asList
                (
                        //Tier 1
                        new LifestyleItem(LifestyleType.LIFE_BIKE_PEDAL,"LifePedalBike",            100,1),
                        new LifestyleItem(LifestyleType.LIFE_BOAT_ROW,  "LifeBoat1",                200,1),
                        new LifestyleItem(LifestyleType.LIFE_TABLET,    "LifeTablet",               400,1),
                        new LifestyleItem(LifestyleType.LIFE_GYM,       "LifeGym",                  500,1),
                        new LifestyleItem(LifestyleType.LIFE_VR,        "LifeVr",                   700,1),
                        new LifestyleItem(LifestyleType.LIFE_GOLF_CLUBS,"LifeGolfClubs",            800,1),
                        new LifestyleItem(LifestyleType.LIFE_PHONE,     "LifePhone",               1000,1),
                        new LifestyleItem(LifestyleType.LIFE_KART,      "LifeKart",                1200,1),
                        new LifestyleItem(LifestyleType.LIFE_JEWELRY,   "LifeJewelry",             1400,1),
                        new LifestyleItem(LifestyleType.LIFE_LAPTOP,    "LifeLaptop",              1500,1),
                        new LifestyleItem(LifestyleType.LIFE_BIKE_SCOOTER,"LifeScooter",           2200,1),
                        new LifestyleItem(LifestyleType.LIFE_GOLF_BUGGY,"LifeGolfBuggy",           2600,1),
                        new LifestyleItem(LifestyleType.LIFE_CLOTHES,   "LifeClothes",             3000,1),
                        new LifestyleItem(LifestyleType.LIFE_PC,        "LifePc",                  4000,1),
                        new LifestyleItem(LifestyleType.LIFE_WINE_CELLAR,"LifeWine",               5000,1),
                        new LifestyleItem(LifestyleType.LIFE_WATCH,     "LifeWatches",             6000,1),
                        new LifestyleItem(LifestyleType.LIFE_BIKE_MOTOR,"LifeMotorBike",           8000,1),

                        //Tier 2
                        new LifestyleItem(LifestyleType.LIFE_MOTOR_CAR, "LifeCar",     10000,2),
                        new LifestyleItem(LifestyleType.LIFE_BOAT_JET_SKI,"LifeJetski",            15000,2),
                        new LifestyleItem(LifestyleType.LIFE_MOTOR_RALLY,"LifeCarRally",           35000,2),
                        new LifestyleItem(LifestyleType.LIFE_MOTOR_4X4, "Life4x4",                 65000,2),

                        //Tier 3
                        new LifestyleItem(LifestyleType.LIFE_PLANE_PROPELLER, "LifePlane1",           80000,3),
                        new LifestyleItem(LifestyleType.LIFE_ARCADE,          "LifeArcade",           90000,3),
                        new LifestyleItem(LifestyleType.LIFE_BOAT_CRUSER,      "LifeBoat2",          120000,3),
                        new LifestyleItem(LifestyleType.LIFE_APARTMENT,       "LifeApartment",       230000,3),
                        new LifestyleItem(LifestyleType.LIFE_MOTOR_SUPERCAR,  "LifeSupercar",        350000,3),

                        //Tier 4
                        new LifestyleItem(LifestyleType.LIFE_HOUSE,           "LifeHouse",          800000,4),
                        new LifestyleItem(LifestyleType.LIFE_HELICOPTER,      "LifeHelicopter",     1500000,4),
                        new LifestyleItem(LifestyleType.LIFE_COTTAGE,          "LifeCottage",        2400000,4),

                        //Tier 5
                        new LifestyleItem(LifestyleType.LIFE_MOTOR_HYPERCAR, "LifeHypercar",       5000000,5),

                        //Tier 6
                        new LifestyleItem(LifestyleType.LIFE_MANSION,      "LifeMansion",          8000000,6),

                        //Tier 7
                        new LifestyleItem(LifestyleType.LIFE_PAINTING,       "LifePainting",       12000000,7),

                        //Tier 8
                        new LifestyleItem(LifestyleType.LIFE_PLANE_JET,      "LifePlane2",         18000000,8),

                        //Tier 10
                        new LifestyleItem(LifestyleType.LIFE_BOAT_YACHT,      "LifeYacht",         24000000,10),

                        //Tier 12
                        new LifestyleItem(LifestyleType.LIFE_PLANE_PASSENGER, "LifePlane3",        32000000,12)



                ));
    }

    /**
     * Every LifestyleType constant has a case here. A null key throws NullPointerException when
     * the switch evaluates it, and each call reads the string again from the Context's resources
     * instead of caching it.
     */
    public String getLifestyleTitle(LifestyleType key)
    {
        switch(key)
        {
            case LIFE_BIKE_PEDAL: return context.getResources().getString(R.string.Lifestyle_BikePedal);
            case LIFE_BIKE_SCOOTER: return context.getResources().getString(R.string.Lifestyle_BikeScooter);
            case LIFE_BIKE_MOTOR: return context.getResources().getString(R.string.Lifestyle_BikeMotor);
            case LIFE_BOAT_ROW: return context.getResources().getString(R.string.Lifestyle_BoatRow);
            case LIFE_BOAT_JET_SKI: return context.getResources().getString(R.string.Lifestyle_Jetski);
            case LIFE_BOAT_CRUSER: return context.getResources().getString(R.string.Lifestyle_BoatCruser);
            case LIFE_BOAT_YACHT: return context.getResources().getString(R.string.Lifestyle_Yacht);
            case LIFE_HELICOPTER: return context.getResources().getString(R.string.Lifestyle_Heli);
            case LIFE_PLANE_PROPELLER: return context.getResources().getString(R.string.Lifestyle_PlaneProp);
            case LIFE_PLANE_JET: return context.getResources().getString(R.string.Lifestyle_PlaneJet);
            case LIFE_PLANE_PASSENGER: return context.getResources().getString(R.string.Lifestyle_PlanePassenger);
            case LIFE_MOTOR_CAR: return context.getResources().getString(R.string.Lifestyle_MotorCar);
            case LIFE_MOTOR_4X4: return context.getResources().getString(R.string.Lifestyle_Motor4x4);
            case LIFE_MOTOR_RALLY: return context.getResources().getString(R.string.Lifestyle_MotorRally);
            case LIFE_MOTOR_SUPERCAR: return context.getResources().getString(R.string.Lifestyle_MotorSupercar);
            case LIFE_MOTOR_HYPERCAR: return context.getResources().getString(R.string.Lifestyle_MotorHypercar);
            case LIFE_GYM: return context.getResources().getString(R.string.Lifestyle_Gym);
            case LIFE_CLOTHES: return context.getResources().getString(R.string.Lifestyle_Clothes);
            case LIFE_WATCH: return context.getResources().getString(R.string.Lifestyle_Watch);
            case LIFE_JEWELRY: return context.getResources().getString(R.string.Lifestyle_Jewelry);
            case LIFE_LAPTOP: return context.getResources().getString(R.string.Lifestyle_Laptop);
            case LIFE_PHONE: return context.getResources().getString(R.string.Lifestyle_Phone);
            case LIFE_TABLET: return context.getResources().getString(R.string.Lifestyle_Tablet);
            case LIFE_APARTMENT: return context.getResources().getString(R.string.Lifestyle_Apartment);
            case LIFE_HOUSE: return context.getResources().getString(R.string.Lifestyle_House);
            case LIFE_COTTAGE: return context.getResources().getString(R.string.Lifestyle_Cottage);
            case LIFE_MANSION: return context.getResources().getString(R.string.Lifestyle_Mansion);
            case LIFE_ARCADE: return context.getResources().getString(R.string.Lifestyle_Arcade);
            case LIFE_KART: return context.getResources().getString(R.string.Lifestyle_Kart);
            case LIFE_PC: return context.getResources().getString(R.string.Lifestyle_Pc);
            case LIFE_GOLF_CLUBS: return context.getResources().getString(R.string.Lifestyle_GolfClubs);
            case LIFE_GOLF_BUGGY: return context.getResources().getString(R.string.Lifestyle_GolfBuggy);
            case LIFE_PAINTING: return context.getResources().getString(R.string.Lifestyle_Painting);
            case LIFE_VR: return context.getResources().getString(R.string.Lifestyle_VR);
            case LIFE_WINE_CELLAR: return context.getResources().getString(R.string.Lifestyle_WineCellar);
        }

        // Reached only for a constant added to LifestyleType without a matching case, in which
        // case the caller gets no title.
        return null;
    }
}
