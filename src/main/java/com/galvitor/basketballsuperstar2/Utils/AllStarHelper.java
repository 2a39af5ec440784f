/*
 * Picks the all-star squad and coach, and tells whether a player narrowly missed selection.
 * pickFromPlayers groups eligible players by role, ranks each group with SortHelper and takes the
 * first two of each group. pickFromCoaches ranks coaches by reputation and draws one at random
 * from the first twenty. didJustMissSelection ranks a player's same-role peers of similar
 * reputation to see whether they sit near the top.
 */
package com.galvitor.basketballsuperstar2.Utils;

import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Models.CoachPerson;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.League;

import java.util.ArrayList;

public class AllStarHelper {

    /**
     * Returns true only for a player who is not already in the league's all-star team and who
     * places within the first seven of their filtered, ranked role group.
     */
    public static boolean didJustMissSelection(League league, FootyPlayer playerModel) {
        if (league.isPlayerInAllStarTeam(playerModel)) {
            return false;
        }
        PersonRole role = playerModel.role;
        // The threshold lets through peers whose reputation is at most 0.1 below this player's, as
        // well as all higher ones. For example, a reputation of 0.75 admits anyone at 0.65 or
        // above.
        float minReputation = playerModel.getReputation() - 0.1f;

        // filter the players on minReputation
        ArrayList<FootyPlayer> filteredPlayers = new ArrayList<>();
        for (FootyPlayer player : league.getAllPlayers()) {
            if (player.role == role &&
                    player.getReputation() >= minReputation &&
                    player.isAvailableForSelection()) {
                filteredPlayers.add(player);
            }
        }
        // Order comes from SortHelper's performance ranking, so "top seven" means the first seven
        // positions of that ranking.
        filteredPlayers = SortHelper.sortPlayersByPerformanceRating(filteredPlayers);

        // If the player is not available for selection, they are not in the filtered list, so
        // indexOf gives -1 and the method returns false.
        int index = filteredPlayers.indexOf(playerModel);
        return index >= 0 && index <= 6;
    }


    /**
     * Ranks coaches with SortHelper by reputation, then picks at random among the first twenty, or
     * among all of them when there are fewer.
     */
    public static CoachPerson pickFromCoaches(ArrayList<CoachPerson> coaches) {
        coaches = SortHelper.sortCoachByReputation(coaches);
        return HelperMaths.pickRandomFromArray(coaches.subList(0, Math.min(20, coaches.size())));
    }


    /**
     * The result holds two players per role, ten in all. When hasCheckedInjuries is false,
     * suspensions and injuries are ignored. allPlayers must not be empty, and each role group must
     * keep at least two players, or the subList calls below throw.
     */
    public static ArrayList<FootyPlayer> pickFromPlayers(ArrayList<FootyPlayer> allPlayers, boolean hasCheckedInjuries) {
        // first split up the players into their roles
        ArrayList<FootyPlayer> Cs = new ArrayList<>();
        ArrayList<FootyPlayer> PFs = new ArrayList<>();
        ArrayList<FootyPlayer> PGs = new ArrayList<>();
        ArrayList<FootyPlayer> SGs = new ArrayList<>();
        ArrayList<FootyPlayer> SFs = new ArrayList<>();

        // The league comes from the first player's team and conference, so every player is assumed
        // to belong to that same league.
        League league = allPlayers.get(0).team.getConference().league;
        int weekNo = league.getAllStarSelectionWeekNo();
        int numWeeksUntilAllStarGame = league.getAllStarGameWeekNo() - weekNo;

        for (FootyPlayer player : allPlayers) {
            // Only when hasCheckedInjuries is set, a player is skipped if suspended or if still
            // injured after the game. For example, selection in week 10 and the game in week 13
            // gives 3 weeks. Then injuryWeeks 4 is dropped and 3 is kept.
            if ((hasCheckedInjuries && player.isSuspended()) || (hasCheckedInjuries && player.injuryWeeks > numWeeksUntilAllStarGame)) {
                continue;
            }
            // Players whose role is none of these five cases are not added to any group.
            switch (player.role) {
                case PG: {
                    PGs.add(player);
                    break;
                }
                case CE: {
                    Cs.add(player);
                    break;
                }
                case PF: {
                    PFs.add(player);
                    break;
                }
                case SF: {
                    SFs.add(player);
                    break;
                }
                case SG: {
                    SGs.add(player);
                    break;
                }
            }
        }
        Cs = SortHelper.sortPlayersByPerformanceRating(Cs);
        PFs = SortHelper.sortPlayersByPerformanceRating(PFs);
        PGs = SortHelper.sortPlayersByPerformanceRating(PGs);
        SFs = SortHelper.sortPlayersByPerformanceRating(SFs);
        SGs = SortHelper.sortPlayersByPerformanceRating(SGs);

        ArrayList<FootyPlayer> allStarPlayers = new ArrayList<>();
        allStarPlayers.addAll(Cs.subList(0, 2));
        allStarPlayers.addAll(PFs.subList(0, 2));
        allStarPlayers.addAll(PGs.subList(0, 2));
        allStarPlayers.addAll(SFs.subList(0, 2));
        allStarPlayers.addAll(SGs.subList(0, 2));
        return allStarPlayers;
    }


}
