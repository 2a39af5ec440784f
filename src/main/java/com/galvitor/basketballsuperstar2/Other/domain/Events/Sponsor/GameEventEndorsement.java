/*
 * Builds an event that presents three endorsement offers and lets the player accept one of them or
 * decline all of them. The offers come from the shared user manager's endorsement store. The
 * trigger decision is delegated entirely to that store's offerEndorsement. Accepting an offer runs
 * a runnable from the same store for that entry, rather than applying ResponseActions. Each
 * offer's text shows its title, its weekly money in shorthand and its contract length in whole
 * months.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Sponsor;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Endorse.UserEndorsementEntry;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventEndorsement {
    public static Event buildEvent(Context context, String title) {
        // Requests three offers from the endorsement store. A null result means no offer set could
        // be produced.
        ArrayList<UserEndorsementEntry> offers = FSApp.userManager.userEndorsements.getOfferedEndorsements(3);

        // Returning null lets callers skip the event when the store supplies no offers.
        if (offers == null) {
            return null;
        }

        // A non-null list is assumed to hold at least three entries. A shorter list would throw
        // IndexOutOfBoundsException on these gets.
        UserEndorsementEntry offer1 = offers.get(0);
        UserEndorsementEntry offer2 = offers.get(1);
        UserEndorsementEntry offer3 = offers.get(2);

        // The shorthand money strings are computed once per offer and then slotted into the
        // response text below.
        String money1 = Helper.moneyToShorthand(context, offer1.moneyPerWeek);
        String money2 = Helper.moneyToShorthand(context, offer2.moneyPerWeek);
        String money3 = Helper.moneyToShorthand(context, offer3.moneyPerWeek);

        // Contract length in months
        String months1 = String.format("%d", offer1.weeksRemaining / GameGlobals.WEEKS_IN_MONTH);
        // Integer division drops any partial month. For example, with 4 weeks per month, 26
        // remaining weeks are shown as "6".
        String months2 = String.format("%d", offer2.weeksRemaining / GameGlobals.WEEKS_IN_MONTH);
        String months3 = String.format("%d", offer3.weeksRemaining / GameGlobals.WEEKS_IN_MONTH);

        // The event has four responses. Each of the first three carries an empty action list plus
        // a runnable created now for its own offer, so only the chosen option's endorsement is
        // given. The fourth response declines with no actions and no runnable. All three offers
        // share one text template, filled with a different title, money and months for each.
        return new Event(GameGlobals.EVENT_COST_ANY,
            /* 0 */ context.getResources().getString(R.string.Evt0002),
            new ArrayList<>(
                Arrays.asList(

                    EventResponse.initResponse(
                        context,
                        offer1.getEndorsement().icon,
                        LanguageHelper.get(context.getResources().getString(R.string.Evt0002Resp01a), Arrays.asList(offer1.getEndorsement().title, money1, months1)),
                        context.getResources().getString(R.string.Evt0002Resp01b),
                        new ArrayList<ResponseAction>(
                            Arrays.asList()
                        ),
                        // Accept only
                        FSApp.userManager.userEndorsements.giveEndorsementRunnable(offer1)
                    ),

                    EventResponse.initResponse(context,
                        offer2.getEndorsement().icon,
                        LanguageHelper.get(context.getResources().getString(R.string.Evt0002Resp01a), Arrays.asList(offer2.getEndorsement().title, money2, months2)),
                        context.getResources().getString(R.string.Evt0002Resp01b),
                        new ArrayList<ResponseAction>(
                            Arrays.asList()
                        ),
                        // Accept only
                        FSApp.userManager.userEndorsements.giveEndorsementRunnable(offer2)
                    ),

                    EventResponse.initResponse(context,
                        offer3.getEndorsement().icon,
                        LanguageHelper.get(context.getResources().getString(R.string.Evt0002Resp01a), Arrays.asList(offer3.getEndorsement().title, money3, months3)),
                        context.getResources().getString(R.string.Evt0002Resp01b),
                        new ArrayList<ResponseAction>(
                            Arrays.asList()
                        ),
                        // Accept only
                        FSApp.userManager.userEndorsements.giveEndorsementRunnable(offer3)
                    ),

                    EventResponse.initResponse(context, "eventno",
                        context.getResources().getString(R.string.Evt0002Resp02a),
                        context.getResources().getString(R.string.Evt0002Resp02b),
                        new ArrayList<ResponseAction>(
                            Arrays.asList()
                        )
                    )

                )
            )
        );
    }

    public static boolean isEventTriggered() {
        // The trigger is delegated to the store. buildEvent still checks for null offers in case
        // the store yields none afterwards.
        return FSApp.userManager.userEndorsements.offerEndorsement();
    }

    /**
     * Returning true allows this offer event to occur repeatedly.
     */
    public static boolean isMultipleAllowed() { return true; }
}
