/*
 * Stores one season's champion record as a league type, a year and the winner and runner-up team
 * UUIDs. The getters resolve those ids to Team objects through the current game data on every
 * call, so no team reference is kept.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Models.Team;

public class StatChampion {
    public LeagueType leagueType;
    public int winnerUUID;
    public int runnerUpUUID;
    public int year;

    public StatChampion(LeagueType leagueType, int winnerUUID, int runnerUpUUID, int year) {
        this.leagueType = leagueType;
        this.winnerUUID = winnerUUID;
        this.runnerUpUUID = runnerUpUUID;
        this.year = year;
    }

    public Team getRunnerUp(){
        return FSApp.userManager.gameData.getTeamWithUUID(this.runnerUpUUID);
    }

    public Team getWinner(){
        return FSApp.userManager.gameData.getTeamWithUUID(this.winnerUUID);
    }

}
