/*
 * Holds four fixed pools of one-on-one match events and hands out one event from the pool that a
 * match event type asks for. The constructor fills the pools once, each through its own builder.
 * Every builder makes fresh OneVOneEvent objects from a string key, a float value scaled by
 * RATING_MULTIPLIER, and two lists of GameGlobals ability names. getEvent maps the four cases
 * RT_EVENT_1V1_1_POINT, RT_EVENT_1V1_2_POINT, RT_EVENT_1V1_3_POINT and RT_EVENT_1V1_MISC onto
 * those pools and leaves the choice within a pool to HelperMaths.pickRandomFromArray. The pools
 * are public fields read at call time, so any change a caller makes to them shows up in later
 * draws.
 */
package com.galvitor.basketballsuperstar2.Other.domain.onevone.Event;

import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Other.enums.RTMatchEventType;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each handler owns four independent lists. Building a second handler runs every builder again and
 * yields equal contents in new list and event objects, so edits to one handler's pools never reach
 * another's. The only static member is the constant RATING_MULTIPLIER, which every builder
 * multiplies into each entry's float value.
 */
public class OneVOneEventHandler {

    //Array of events
    private static final float RATING_MULTIPLIER = 1.0f;
    /**
     * Pool read by getEvent for RT_EVENT_1V1_1_POINT, holding the two entries built by
     * build1PointEvents (key_1v1_B_001 and key_1v1_B_002). The field is public and not final, so a
     * caller may add, remove or replace entries. getEvent draws from whatever list the field
     * refers to at the moment of the call. Setting the field to null or emptying the list passes
     * that null or empty list straight to HelperMaths.pickRandomFromArray, because no check sits
     * in between.
     */
    public ArrayList<OneVOneEvent> events1point;
    /**
     * Pool for RT_EVENT_1V1_2_POINT and the largest of the four, with 31 entries keyed
     * key_1v1_C_001 through key_1v1_C_031, each carrying the value 0.30f. Like the other pools it
     * is public and mutable. getEvent reads the field fresh on each call rather than keeping its
     * own reference.
     */
    public ArrayList<OneVOneEvent> events2point;
    /**
     * Pool for RT_EVENT_1V1_3_POINT with 15 entries keyed key_1v1_D_001 through key_1v1_D_015. All
     * of them carry 0.40f except key_1v1_D_007, which carries 0.50f. Replacing this list therefore
     * changes which values a three-point draw can come back with.
     */
    public ArrayList<OneVOneEvent> events3point;
    /**
     * Pool for RT_EVENT_1V1_MISC with 27 entries keyed key_1v1_A_001 through key_1v1_A_027. Unlike
     * the other pools, its values mix 0.15f and 0.20f across many entries rather than sitting at
     * one value with at most a single exception.
     */
    public ArrayList<OneVOneEvent> eventsMisc;

    /**
     * Builds all four pools eagerly, so every event object exists before the first getEvent call
     * and a draw never triggers building. The same role value is handed to each builder. The
     * builders read no instance field and write only their own local list, so the order of the
     * four calls does not change the result. If any builder throws, the constructor does not
     * complete and no handler with partly filled pools is returned.
     */
    public OneVOneEventHandler(PersonRole role) {
        // The builders are public, overridable instance methods called from the constructor. An
        // override in a subclass therefore runs here before that subclass's own field initializers
        // have executed, and it would see those fields at their default values.
        events1point = build1PointEvents(role);
        // build2PointEvents allocates 31 events, 62 inner ability lists and the outer list, which
        // is most of the allocation this constructor performs.
        events2point = build2PointEvents(role);
        // build3PointEvents adds 15 events and 30 inner ability lists.
        events3point = build3PointEvents(role);
        // buildMiscEvents adds the last 27 events and 54 inner lists. Across all four pools a
        // handler holds 2 + 31 + 15 + 27 = 75 events and 150 ability lists.
        eventsMisc = buildMiscEvents(role);
    }

    /**
     * Returns a new list of two entries on every call. The handler keeps only the result from its
     * constructor, so calling this again later gives a separate list that leaves events1point
     * untouched. Both entries carry 1.0f × 0.2f = 0.2f; with RATING_MULTIPLIER at 2.0f each would
     * carry 0.4f.
     */
    public ArrayList<OneVOneEvent> build1PointEvents(PersonRole role) {
        // Each OneVOneEvent receives, in order, a key string, a float value, a first ability list
        // and a second ability list. Here each first list holds six names ending in
        // ABILITY_SHOT_FREE_THROW, and each second list holds only ABILITY_1V1_PRESSURE.
        // key_1v1_B_001 and key_1v1_B_002 match in value and in both lists, so they differ only in
        // key. Wrapping Arrays.asList in new ArrayList copies the fixed-size view into a resizable
        // list; without that copy, an add or remove on the pool would throw
        // UnsupportedOperationException.
        ArrayList<OneVOneEvent> events = new ArrayList<>(Arrays.asList(
                new OneVOneEvent("key_1v1_B_001", RATING_MULTIPLIER * 0.2f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CONCENTRATION,
                                GameGlobals.ABILITY_CONSISTENCY,
                                GameGlobals.ABILITY_COMPOSURE,
                                GameGlobals.ABILITY_CONFIDENCE,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_SHOT_FREE_THROW
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_1V1_PRESSURE
                ))),
                new OneVOneEvent("key_1v1_B_002", RATING_MULTIPLIER * 0.2f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CONCENTRATION,
                                GameGlobals.ABILITY_CONSISTENCY,
                                GameGlobals.ABILITY_COMPOSURE,
                                GameGlobals.ABILITY_CONFIDENCE,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_SHOT_FREE_THROW
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_1V1_PRESSURE
                )))));

        // The constructor stores this list directly in events1point with no further copy, so the
        // pool callers see is this exact object.
        return events;
    }

    /**
     * Builds the 31 two-point entries afresh on every call. Every value is 1.0f × 0.30f = 0.30f,
     * so raising RATING_MULTIPLIER to 2.0f would make each 0.60f. The per-entry factor is written
     * out on each entry, so changing one entry means editing only its own literal.
     */
    public ArrayList<OneVOneEvent> build2PointEvents(PersonRole role) {
        // Every first ability list here ends in ABILITY_SHOT_LAY_UP, ABILITY_SHOT_DUNK or
        // ABILITY_SHOT_JUMP. Every second list ends in ABILITY_BLOCKING or ABILITY_STEALING,
        // except key_1v1_C_022, which ends in ABILITY_REBOUNDING. Several entries repeat another
        // entry's value and both lists under a new key: C_002 and C_004, C_009 and C_011, C_016
        // and C_017, C_021 and C_026, and C_030 and C_031. Each inner list is its own new
        // ArrayList, so even matching entries share no list object, and editing one leaves its
        // twin as it was.
        ArrayList<OneVOneEvent> events = new ArrayList<>(Arrays.asList(
                new OneVOneEvent("key_1v1_C_001", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_LAY_UP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_002", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_PACE,
                                GameGlobals.ABILITY_STAMINA,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_PACE,
                        GameGlobals.ABILITY_STAMINA,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_C_003", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_PACE,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_LAY_UP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_PACE,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_C_004", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_PACE,
                                GameGlobals.ABILITY_STAMINA,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_PACE,
                        GameGlobals.ABILITY_STAMINA,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_C_005", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_COMPOSURE,
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_006", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_007", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_JUMP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_008", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_COMPOSURE,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_009", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_COMPOSURE,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_SHOT_LAY_UP
                        )),
                        new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_010", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_SHOT_JUMP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_011", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_COMPOSURE,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_SHOT_LAY_UP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_012", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_PACE,
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_LAY_UP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_PACE,
                        GameGlobals.ABILITY_STAMINA,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_C_013", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_STAMINA,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_COMPOSURE,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_STAMINA,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_014", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CONCENTRATION,
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_SHOT_LAY_UP
                        )),
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_STEALING
                        ))),
                new OneVOneEvent("key_1v1_C_015", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CONCENTRATION,
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )),
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_STEALING
                        ))),
                new OneVOneEvent("key_1v1_C_016", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_SHOT_JUMP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_C_017", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_SHOT_JUMP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_C_018", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_FLAIR,
                                GameGlobals.ABILITY_CONFIDENCE,
                                GameGlobals.ABILITY_CREATIVITY,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_019", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_CONCENTRATION,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_LAY_UP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_CONCENTRATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_020", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_SHOT_LAY_UP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_C_021", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_JUMP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_022", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )),
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_REBOUNDING
                        ))),
                new OneVOneEvent("key_1v1_C_023", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )),
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_BLOCKING
                        ))),
                new OneVOneEvent("key_1v1_C_024", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_CREATIVITY,
                                GameGlobals.ABILITY_SHOT_LAY_UP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_C_025", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_PACE,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_DUNK
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_PACE,
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_C_026", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_JUMP
                        )),
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_BLOCKING
                        ))),

                new OneVOneEvent("key_1v1_C_027", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_SHOT_LAY_UP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_C_028", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_COMPOSURE,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_SHOT_JUMP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),

                new OneVOneEvent("key_1v1_C_029", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_PACE,
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_JUMP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_PACE,
                        GameGlobals.ABILITY_STAMINA,
                        GameGlobals.ABILITY_BLOCKING
                ))),

                new OneVOneEvent("key_1v1_C_030", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_JUMP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_BLOCKING
                ))),

                new OneVOneEvent("key_1v1_C_031", RATING_MULTIPLIER * 0.30f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_JUMP
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_BLOCKING
                )))));

        // Returned as is and kept as events2point. The entry order above is the index order of the
        // list, with key_1v1_C_001 at index 0 through key_1v1_C_031 at index 30.
        return events;
    }

    /**
     * Builds the 15 three-point entries afresh on each call. Fourteen entries carry 1.0f × 0.40f =
     * 0.40f, and key_1v1_D_007 alone is built with 0.50f. With RATING_MULTIPLIER at 2.0f, D_007
     * would become 1.0f while the others would become 0.80f.
     */
    public ArrayList<OneVOneEvent> build3PointEvents(PersonRole role) {
        // Every first list here ends in ABILITY_SHOT_3_POINTERS, and every second list ends in
        // ABILITY_BLOCKING or ABILITY_STEALING. key_1v1_D_005 and key_1v1_D_007 have the same two
        // lists and differ only in key and value. D_011 and D_013 match in value as well as in
        // both lists, and so do D_014 and D_015. First lists run from four names, as in D_001, to
        // six, as in D_011 and D_013.
        ArrayList<OneVOneEvent> events = new ArrayList<>(Arrays.asList(
                new OneVOneEvent("key_1v1_D_001", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_D_002", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_FLAIR,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_D_003", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_D_004", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CONFIDENCE,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_D_005", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_D_006", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_D_007", RATING_MULTIPLIER * 0.50f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),
                new OneVOneEvent("key_1v1_D_008", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_FLAIR,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_D_009", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_FOOTWORK,
                                GameGlobals.ABILITY_FLAIR,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_D_010", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_FOOTWORK,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_D_011", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CREATIVITY,
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_FOOTWORK,
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_D_012", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_BALL_CONTROL,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_FLAIR,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_D_013", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CREATIVITY,
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_FOOTWORK,
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_D_014", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_FLAIR,
                                GameGlobals.ABILITY_FOOTWORK,
                                GameGlobals.ABILITY_COMPOSURE,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_STEALING
                ))),
                new OneVOneEvent("key_1v1_D_015", RATING_MULTIPLIER * 0.40f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_FLAIR,
                                GameGlobals.ABILITY_FOOTWORK,
                                GameGlobals.ABILITY_COMPOSURE,
                                GameGlobals.ABILITY_SHOT_3_POINTERS
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_STEALING
                )))));

        // Returned without copying. In the resulting events3point, index 6 holds key_1v1_D_007,
        // the only 0.50f entry.
        return events;
    }

    /**
     * Builds the 27 miscellaneous entries afresh on each call. Each value is either 1.0f × 0.15f =
     * 0.15f or 1.0f × 0.20f = 0.20f. A_004 to A_006, A_018 and A_020 to A_025 carry 0.20f, which
     * makes ten entries, and the other seventeen carry 0.15f.
     */
    public ArrayList<OneVOneEvent> buildMiscEvents(PersonRole role) {
        // Unlike the scoring pools, many entries here give both lists the same names, for example
        // A_001, A_002, A_003, A_004, A_010, A_011, A_012, A_015, A_024 and A_025. Other entries
        // reuse lists from elsewhere with the two lists swapped. A_016 is A_006 with its first and
        // second lists exchanged, and A_018 is key_1v1_C_005 with its lists exchanged. Every list
        // is built separately, so editing C_005 leaves A_018 as it was, and the reverse is also
        // true.
        ArrayList<OneVOneEvent> events = new ArrayList<>(Arrays.asList(
                new OneVOneEvent("key_1v1_A_001", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_REBOUNDING,
                                GameGlobals.ABILITY_BALL_CONTROL
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_REBOUNDING,
                        GameGlobals.ABILITY_BALL_CONTROL
                ))),

                new OneVOneEvent("key_1v1_A_002", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_REBOUNDING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_REBOUNDING
                ))),

                new OneVOneEvent("key_1v1_A_003", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_PACE,
                                GameGlobals.ABILITY_STAMINA,
                                GameGlobals.ABILITY_BALL_CONTROL
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_PACE,
                        GameGlobals.ABILITY_STAMINA,
                        GameGlobals.ABILITY_BALL_CONTROL
                ))),

                new OneVOneEvent("key_1v1_A_004", RATING_MULTIPLIER * 0.20f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_BLOCKING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_BLOCKING
                ))),

                new OneVOneEvent("key_1v1_A_005", RATING_MULTIPLIER * 0.20f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_PACE,
                                GameGlobals.ABILITY_STRENGTH,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_BLOCKING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_SHOT_JUMP
                ))),

                new OneVOneEvent("key_1v1_A_006", RATING_MULTIPLIER * 0.20f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_CREATIVITY,
                                GameGlobals.ABILITY_PASSING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_AWARENESS,
                        GameGlobals.ABILITY_STEALING
                ))),

                new OneVOneEvent("key_1v1_A_007", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_AWARENESS,
                                GameGlobals.ABILITY_STEALING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_TECHNIQUE,
                        GameGlobals.ABILITY_PACE,
                        GameGlobals.ABILITY_DRIBBLING
                ))),

                new OneVOneEvent("key_1v1_A_008", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_AWARENESS,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_STEALING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_COMPOSURE,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_TECHNIQUE,
                        GameGlobals.ABILITY_PASSING
                ))),

                new OneVOneEvent("key_1v1_A_009", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_MOVEMENT,
                                GameGlobals.ABILITY_DRIBBLING,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_PASSING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_STEALING
                ))),

                new OneVOneEvent("key_1v1_A_010", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_REBOUNDING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_REBOUNDING
                ))),

                new OneVOneEvent("key_1v1_A_011", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_REBOUNDING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_REBOUNDING
                ))),

                new OneVOneEvent("key_1v1_A_012", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CONCENTRATION,
                                GameGlobals.ABILITY_CONFIDENCE,
                                GameGlobals.ABILITY_LEADERSHIP,
                                GameGlobals.ABILITY_COMPOSURE
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_CONCENTRATION,
                        GameGlobals.ABILITY_CONFIDENCE,
                        GameGlobals.ABILITY_LEADERSHIP,
                        GameGlobals.ABILITY_COMPOSURE
                ))),

                new OneVOneEvent("key_1v1_A_013", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_CONSISTENCY,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_CREATIVITY,
                                GameGlobals.ABILITY_PASSING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_AWARENESS,
                        GameGlobals.ABILITY_STEALING
                ))),

                new OneVOneEvent("key_1v1_A_014", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_AWARENESS,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_STEALING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_VISION,
                        GameGlobals.ABILITY_CREATIVITY,
                        GameGlobals.ABILITY_COMPOSURE,
                        GameGlobals.ABILITY_PASSING
                ))),

                new OneVOneEvent("key_1v1_A_015", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_LEADERSHIP,
                                GameGlobals.ABILITY_CONFIDENCE,
                                GameGlobals.ABILITY_COMPOSURE
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_LEADERSHIP,
                        GameGlobals.ABILITY_CONFIDENCE,
                        GameGlobals.ABILITY_COMPOSURE
                ))),

                new OneVOneEvent("key_1v1_A_016", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_DETERMINATION,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_AWARENESS,
                                GameGlobals.ABILITY_STEALING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_VISION,
                        GameGlobals.ABILITY_TECHNIQUE,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_CREATIVITY,
                        GameGlobals.ABILITY_PASSING
                ))),

                new OneVOneEvent("key_1v1_A_017", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_BLOCKING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_AGILITY,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_SHOT_JUMP
                ))),

                new OneVOneEvent("key_1v1_A_018", RATING_MULTIPLIER * 0.20f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_BLOCKING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_BALL_CONTROL,
                        GameGlobals.ABILITY_STRENGTH,
                        GameGlobals.ABILITY_COMPOSURE,
                        GameGlobals.ABILITY_MOVEMENT,
                        GameGlobals.ABILITY_SHOT_DUNK
                ))),

                new OneVOneEvent("key_1v1_A_019", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CONSISTENCY,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_PASSING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_AWARENESS,
                        GameGlobals.ABILITY_REFLEXES,
                        GameGlobals.ABILITY_STEALING
                ))),

                new OneVOneEvent("key_1v1_A_020", RATING_MULTIPLIER * 0.20f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CONCENTRATION,
                                GameGlobals.ABILITY_AWARENESS,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_STEALING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_CONCENTRATION,
                        GameGlobals.ABILITY_BALL_CONTROL,
                        GameGlobals.ABILITY_DRIBBLING,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_SHOT_LAY_UP
                ))),

                new OneVOneEvent("key_1v1_A_021", RATING_MULTIPLIER * 0.20f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_CONCENTRATION,
                                GameGlobals.ABILITY_AWARENESS,
                                GameGlobals.ABILITY_ACCELERATION,
                                GameGlobals.ABILITY_STEALING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_CONCENTRATION,
                        GameGlobals.ABILITY_BALL_CONTROL,
                        GameGlobals.ABILITY_DRIBBLING,
                        GameGlobals.ABILITY_ACCELERATION,
                        GameGlobals.ABILITY_SHOT_DUNK
                ))),

                new OneVOneEvent("key_1v1_A_022", RATING_MULTIPLIER * 0.20f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_BLOCKING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_BALL_CONTROL,
                        GameGlobals.ABILITY_TECHNIQUE,
                        GameGlobals.ABILITY_VISION,
                        GameGlobals.ABILITY_SHOT_3_POINTERS
                ))),

                new OneVOneEvent("key_1v1_A_023", RATING_MULTIPLIER * 0.20f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_ANTICIPATION,
                                GameGlobals.ABILITY_REFLEXES,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_BLOCKING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_BALL_CONTROL,
                        GameGlobals.ABILITY_TECHNIQUE,
                        GameGlobals.ABILITY_VISION,
                        GameGlobals.ABILITY_SHOT_3_POINTERS
                ))),

                new OneVOneEvent("key_1v1_A_024", RATING_MULTIPLIER * 0.20f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_STAMINA,
                                GameGlobals.ABILITY_CONSISTENCY,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_REBOUNDING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_STAMINA,
                        GameGlobals.ABILITY_CONSISTENCY,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_REBOUNDING
                ))),

                new OneVOneEvent("key_1v1_A_025", RATING_MULTIPLIER * 0.20f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_STAMINA,
                                GameGlobals.ABILITY_CONSISTENCY,
                                GameGlobals.ABILITY_JUMPING,
                                GameGlobals.ABILITY_REBOUNDING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_STAMINA,
                        GameGlobals.ABILITY_CONSISTENCY,
                        GameGlobals.ABILITY_JUMPING,
                        GameGlobals.ABILITY_REBOUNDING
                ))),

                new OneVOneEvent("key_1v1_A_026", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_TECHNIQUE,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_CREATIVITY,
                                GameGlobals.ABILITY_PASSING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_AWARENESS,
                        GameGlobals.ABILITY_STEALING
                ))),

                new OneVOneEvent("key_1v1_A_027", RATING_MULTIPLIER * 0.15f,
                        new ArrayList<String>(Arrays.asList(
                                GameGlobals.ABILITY_STAMINA,
                                GameGlobals.ABILITY_VISION,
                                GameGlobals.ABILITY_AGILITY,
                                GameGlobals.ABILITY_CREATIVITY,
                                GameGlobals.ABILITY_PASSING
                        )), new ArrayList<String>(Arrays.asList(
                        GameGlobals.ABILITY_DETERMINATION,
                        GameGlobals.ABILITY_ANTICIPATION,
                        GameGlobals.ABILITY_AWARENESS,
                        GameGlobals.ABILITY_STEALING
                )))));
        // Returned as the eventsMisc pool. A_010 and A_011, A_022 and A_023, and A_024 and A_025
        // match fully. A_006 and A_026 share both lists but carry 0.20f and 0.15f. The second
        // lists of A_020, A_021 and A_022 repeat the first lists of key_1v1_C_014, key_1v1_C_015
        // and key_1v1_D_005 respectively.
        return events;
    }

    /**
     * Maps eventType onto one of the four pools and returns whatever
     * HelperMaths.pickRandomFromArray gives back for that pool; this method neither filters nor
     * changes the pool itself. Only the four 1v1 cases are routed, so a caller that may pass any
     * other RTMatchEventType has to check the result for null before using it.
     */
    public OneVOneEvent getEvent(RTMatchEventType eventType) {

        // Switching on a null enum reference throws NullPointerException, so a null eventType
        // fails at this line and never reaches the null return below.
        switch (eventType) {
            // Each case returns immediately, so no case falls through into the next and no break
            // is needed.
            case RT_EVENT_1V1_1_POINT:
                // The field is read here at call time, so a pool replaced after construction is
                // the one used. As built, this pool's entries all have ABILITY_1V1_PRESSURE as
                // their only second-list name.
                return HelperMaths.pickRandomFromArray(events1point);
            case RT_EVENT_1V1_2_POINT:
                // As built, this pool holds 31 entries, the most of any pool, and each first list
                // ends in a lay-up, dunk or jump-shot ability name.
                return HelperMaths.pickRandomFromArray(events2point);
            case RT_EVENT_1V1_3_POINT:
                // As built, this pool holds 15 entries, each with a first list ending in
                // ABILITY_SHOT_3_POINTERS, and it is the only pool containing a 0.50f entry.
                return HelperMaths.pickRandomFromArray(events3point);
            // This is the last routed case. Any RTMatchEventType constant without a case of its
            // own skips the whole switch.
            case RT_EVENT_1V1_MISC:
                // As built, this is the only pool whose entries include ones with identical first
                // and second lists. Every entry in the other three pools has a first list ending
                // in a shot name and a second list ending in a different name.
                return HelperMaths.pickRandomFromArray(eventsMisc);
        }
        // Reached for every non-null RTMatchEventType constant that has no case above, since the
        // switch has no default branch. The caller receives null rather than an exception.
        return null;
    }

}
