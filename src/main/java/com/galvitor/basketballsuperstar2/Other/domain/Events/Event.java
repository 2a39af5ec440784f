/*
 * Holds an event's text, a validateCost flag and the responses it offers, keeping only responses
 * whose enabled flag was set when the event was built.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events;

import java.io.Serializable;
import java.util.ArrayList;

public class Event implements Serializable {
    public boolean validateCost;
    public String text;
    public ArrayList<EventResponse> responses;


    public Event(boolean validateCost, String text, ArrayList<EventResponse> responses) {
        this.validateCost = validateCost;
        this.text = text;
        this.responses = removeDisabled(responses);
    }

    /**
     * Builds a new list, so the caller's list keeps its disabled entries.
     */
    private ArrayList<EventResponse> removeDisabled(ArrayList<EventResponse> responses) {
        ArrayList<EventResponse> existing = new ArrayList<>();
        for (EventResponse response : responses) {
            if (response.enabled) {
                existing.add(response);
            }
        }

        return existing;
    }
}
