/*
 * Describes one kind of 1v1 moment: a string-resource key for its text, the rating change on
 * success and on failure, and the ability keys weighed for each side. getEventDesc looks up the
 * localized template through ResourceUtil and passes it to replaceMarkers, which fills in the
 * player and team names.
 */
package com.galvitor.basketballsuperstar2.Other.domain.onevone.Event;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

/**
 * Defines a 1v1 event.
 */
public class OneVOneEvent {

    public String localizableKey; // STR localize key
    public float ratingSuccess; // rating adjustment on success

    public ArrayList<String> userAbilityKeys;
    public ArrayList<String> cpuAbilityKeys;
    /**
     * Derived in the constructor as ratingSuccess scaled by user key count over CPU key count; for
     * example, 2.0 with 3 user keys and 2 CPU keys gives 3.0. An empty CPU list divides by zero in
     * float, giving Infinity, or NaN if both lists are empty.
     */
    public float ratingFail; // success rating * user ability key count / cpu ability key count

    public OneVOneEvent(String localizableKey, float ratingSuccess, ArrayList<String> userAbilityKeys, ArrayList<String> cpuAbilityKeys) {
        this.localizableKey = localizableKey;
        this.ratingSuccess = ratingSuccess;
        this.userAbilityKeys = userAbilityKeys;
        this.cpuAbilityKeys = cpuAbilityKeys;
        this.ratingFail = ratingSuccess * ((float)userAbilityKeys.size() / (float)cpuAbilityKeys.size());
    }

    public String getEventDesc(final Context context, final FootyPlayer user, final FootyPlayer opp, final FootyPlayer mate, final Team userTeam, final Team oppTeam) {
        String localizedRawStr = ResourceUtil.getString(context, localizableKey);

        return replaceMarkers(
                localizedRawStr,
                user.getName(), user.surname,
                userTeam.getTeamName(),
                mate.getName(), mate.surname,
                opp.getName(), opp.surname,
                oppTeam.getTeamName()
        );
    }

    /**
     * Each marker is replaced as literal text in every place it occurs, and a marker absent from
     * the template is left alone; a null name throws NullPointerException from String.replace.
     */
    public String replaceMarkers(String in, String userName, String userSurName, String userTeamName, String mateName, String mateSurname, String oppName, String oppSurName, String oppTeamName) {
        String temp = in.replace("<OP_NAME>", oppName);
        temp = temp.replace("<OP_SURNAME>", oppSurName);
        temp = temp.replace("<USER_NAME>", userName);
        temp = temp.replace("<USER_SURNAME>", userSurName);
        temp = temp.replace("<MATE_NAME>", mateName);
        temp = temp.replace("<MATE_SURNAME>", mateSurname);
        temp = temp.replace("<TEAM_USER>", userTeamName);
        temp = temp.replace("<TEAM_OP>", oppTeamName);

        return temp;
    }
}
