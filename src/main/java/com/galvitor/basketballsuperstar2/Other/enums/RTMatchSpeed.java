/*
 * Four numbered match speeds plus an automatic setting.
 */
package com.galvitor.basketballsuperstar2.Other.enums;

public enum RTMatchSpeed
{
    RT_MATCH_SPEED_1,
    RT_MATCH_SPEED_2,
    RT_MATCH_SPEED_3,
    RT_MATCH_SPEED_4,
    RT_MATCH_SPEED_AUTO
}
