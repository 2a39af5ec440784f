/*
 * Holds one Event in a public static field that any code can set and read.
 */
package com.galvitor.basketballsuperstar2.Utils;

import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;

public class TempStorer {
    public static Event event;
}
