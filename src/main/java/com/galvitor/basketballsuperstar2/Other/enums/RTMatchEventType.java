/*
 * Event kinds: 1V1 scores of one, two or three points, or misc.
 */
package com.galvitor.basketballsuperstar2.Other.enums;

public enum RTMatchEventType
{
    RT_EVENT_1V1_1_POINT,
    RT_EVENT_1V1_2_POINT,
    RT_EVENT_1V1_3_POINT,
    RT_EVENT_1V1_MISC
}
