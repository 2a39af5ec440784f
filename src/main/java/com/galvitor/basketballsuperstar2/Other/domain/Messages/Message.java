/*
 * Holds one inbox entry as three public fields set by the constructor, with no behaviour of its
 * own.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Messages;

/**
 * One inbox message: the name of its icon drawable, its text, and the week of the year it was
 * sent in.
 */
public class Message {

    public String icon;
    public String message;
    public int weekNo;

    public Message(String icon, String message, int weekNo) {
        this.icon = icon;
        this.message = message;
        this.weekNo = weekNo;
    }
}
