/*
 * Per-team standings line that Conference rebuilds for each standings calculation: home and away
 * wins and losses plus a signed streak, positive for consecutive wins and negative for consecutive
 * losses. The won and lost methods keep the tallies and the streak in step, and the percentage
 * helpers derive display values from the tallies.
 */
package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.FSApp;

import java.util.Locale;

public class ConferenceEntry{
    public int teamUUID;
    public int wonHome;
    public int wonAway;
    public int lostHome;
    public int lostAway;
    public int streak;

    public ConferenceEntry(int uuid){
        this.teamUUID = uuid;

        reset();
    }

    public int getGamesBehind(int wins){
        // Gap to a reference win total, e.g. a leader with 10 wins and this team with 7 gives 3.
        return wins - getTotalWins();
    }

    public int getGamesPlayed(){
        return wonHome + wonAway + lostHome + lostAway;
    }

    public String getStreakAsString(){
        if(streak == 0){
            return "";
        }else if(streak < 0){
            // Losing streaks are stored as negative counts
            return String.format("%dL", -streak);
        }else{
            return String.format("%dW", streak);
        }
    }

    public Team getTeam() {
        return FSApp.userManager.gameData.getTeamWithUUID(teamUUID);
    }

    public int getTotalLost(){
        return lostHome + lostAway;
    }

    public int getTotalWins(){
        return wonHome + wonAway;
    }

    public float getWinPercent() {

        if(getGamesPlayed() == 0){
            return 0f;
        }else {
            return (float)(wonHome + wonAway) / (float)getGamesPlayed();
        }
    }

    public int getWinPercentAsInt() {
        // Scales by 1000 and truncates, e.g. 2 wins in 3 games gives 666.
        return (int)(getWinPercent() * 1000);
    }

    public String getWinPercentAsString() {
        // The UK locale fixes a dot as the decimal mark; a leading zero is then dropped, so 0.667
        // shows as .667 while 1.000 stays as it is.
        String retStr = String.format(Locale.UK, "%.03f", getWinPercent());

        if(retStr.charAt(0) == '0'){
            return retStr.substring(1);
        }

        return retStr;
    }

    public void lostAwayGame(){
        lostAway++;

        // A loss ends any winning streak and starts a losing streak at -1, or otherwise deepens
        // the current one.
        if(streak > 0){
            streak = -1;
        }else{
            streak--;
        }
    }

    public void lostHomeGame(){
        lostHome++;

        if(streak > 0){
            streak = -1;
        }else{
            streak--;
        }
    }

    public void reset() {
        wonHome = 0;
        lostHome = 0;
        wonAway = 0;
        lostAway = 0;

        streak = 0;
    }

    public void wonAwayGame(){
        wonAway++;

        // A win extends a zero or winning streak and turns a losing one into 1, e.g. W, W, L, W
        // gives 2, -1, 1.
        if(streak >= 0){
            streak++;
        }else{
            streak = 1;
        }
    }

    public void wonHomeGame(){
        wonHome++;

        if(streak >= 0){
            streak++;
        }else{
            streak = 1;
        }
    }
}
