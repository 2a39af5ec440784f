/*
 * Plain holder pairing an event class name and string data with a count of weeks.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events;

public class ScheduledEvent
{
    public int weeks;
    public String eventClass;
    public String data;

    public ScheduledEvent(String aClass, int aWeeks, String aData)
    {
        eventClass = aClass;
        weeks = aWeeks;
        data = aData;
    }
}
