/*
 * Searches and removes entries in lists of players, teams and scheduled events by identity fields
 * rather than by equals on the whole object. Players and teams are matched by comparing their UUID
 * fields with ==. Events must match on both eventClass and data. Every method changes or reads the
 * list passed in place.
 */
package com.galvitor.basketballsuperstar2.Utils;

import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ScheduledEvent;

import java.util.ArrayList;

public class ContainChecker {

    /**
     * Linear scan that returns the index of the first player whose uuid matches by ==, or -1 if
     * none does.
     */
    public static int getPlayerIndex(ArrayList<FootyPlayer> players, FootyPlayer player) {
        for (int i=0; i<players.size(); i++) {
            if (players.get(i).uuid == player.uuid) {
                return i;
            }
        }
        return -1;
    }

    public static void remove(ArrayList<FootyPlayer> players, FootyPlayer playerModel) {
        // Removes every player with a matching uuid, not just the first.
        players.removeIf(player -> player.uuid == playerModel.uuid);

    }


    public static void remove(ArrayList<Team> teams, Team teamModel) {
        for (int i = 0; i < teams.size(); i++) {
            if (teamModel.getTeamUUID() == teams.get(i).getTeamUUID()) {
                teams.remove(i);
            }
        }
    }

    public static void remove(ArrayList<ScheduledEvent> activeScheduledEvents, ScheduledEvent eventToRemove) {
        for (int i = 0; i < activeScheduledEvents.size(); i++) {
            // An event matches only if its eventClass is equal and its data is both equal and the
            // very same reference.
            if (
                    activeScheduledEvents.get(i).eventClass.equals(eventToRemove.eventClass) &&
                            activeScheduledEvents.get(i).data.equals(eventToRemove.data) &&
                            activeScheduledEvents.get(i).data == eventToRemove.data) {
                activeScheduledEvents.remove(i);
            }
        }
    }



}
