/*
 * Builds an illness event around the user's team, picking three to seven teammates at random and
 * naming them in one response text. The first response sidelines the player with two injury weeks
 * and two skipped practices. A 70 percent roll then picks which of two alternatives is offered.
 * The lucky one injures each chosen teammate for two weeks through its callback, and the other has
 * no effect. The trigger needs a player who is uninjured and on a team, with a one in
 * WEEKS_IN_YEAR * 8 chance.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ContainChecker;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventCovid {
    public static Event buildEvent(Context context, String bid) {
        String title;
        String fixed;

        int numCovidPlayers = HelperMaths.randomInt(3,7);

        //pick a random selection of players
        final ArrayList<FootyPlayer> selectedPlayers = pickTeammates(numCovidPlayers);
        ArrayList<String> names = new ArrayList<>();
        for (FootyPlayer footyPlayer : selectedPlayers){
            names.add(footyPlayer.getName());
        }
        // The names are joined into one readable list string, which fills the follow-up text of
        // the lucky response.
        String search = Helper.arrayToStringList(context, names, true, true);

        boolean isLucky = HelperMaths.percentChance(0.7f);

        title = context.getResources().getString(R.string.Evt0108);

        ArrayList<EventResponse> options = new ArrayList<>();
        fixed = context.getResources().getString(R.string.Evt0108Resp01Pre);
        String task2 = context.getResources().getString(R.string.Evt0108Resp01Post);

        ArrayList<ResponseAction> results = new ArrayList<>();
        results.add(ResponseAction.initInjuryWeeks(2));
        results.add(ResponseAction.initPractiseSkip(2));

        options.add(EventResponse.initResponse(context, "EventVirus", fixed, task2, results));

        fixed = context.getResources().getString(R.string.Evt0108Resp02Pre);
        task2 = context.getResources().getString(R.string.Evt0108Resp02Post);
        String title2 = LanguageHelper.get(task2, new ArrayList<>(Arrays.asList(search)));

        results = new ArrayList<>();
        // The lambda captures the same selectedPlayers whose names were shown, so the injured
        // teammates match the text.
        options.add(EventResponse.initConditionalResponse(context, isLucky, "EventNo", fixed, title2, results, () -> {
            for (FootyPlayer footyPlayer : selectedPlayers) {
                footyPlayer.addInjuryWeeks(2);
            }
        }));

        // This response shares the Resp02Pre task text with the lucky variant; only the follow-up
        // differs.
        task2 = context.getResources().getString(R.string.Evt0108Resp03Post);
        results = new ArrayList<>();
        options.add(EventResponse.initConditionalResponse(context, !isLucky, "EventNo", fixed, task2, results));

        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, title, options);
    }

    public static boolean isEventTriggered() {
        return !FSApp.userManager.userPlayer.isInjured() && FSApp.userManager.userPlayer.hasTeam() && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 8);
    }

    public static boolean isMultipleAllowed(){return true;}

    public static ArrayList<FootyPlayer> pickTeammates(int num){
        //pick a random selection of players, excluding player
        ArrayList<FootyPlayer> footyPlayers = FSApp.userManager.userPlayer.team.getPlayers();
        // The user player is removed first, so the random pick is drawn from the other players
        // only.
        ContainChecker.remove(footyPlayers, FSApp.userManager.userPlayer);
        return HelperMaths.pickRandomFromArray(footyPlayers, num);
    }
}
