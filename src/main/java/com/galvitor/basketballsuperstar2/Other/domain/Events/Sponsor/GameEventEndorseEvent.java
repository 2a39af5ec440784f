/*
 * Builds and gates a random sponsor event that offers the player a one-off payment from one of
 * their current endorsements. buildEvent picks one current endorsement and sizes the payment from
 * its weekly money. isEventTriggered and buildEvent both read the same endorsement list on the
 * shared user manager. Under the && order in isEventTriggered, a triggered event always has an
 * endorsement to pick from.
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
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventEndorseEvent {
    public static Event buildEvent(Context context, String title) {
        // With no current endorsements there is nothing to draw from, so null is returned and
        // callers must handle a missing event.
        if (FSApp.userManager.userEndorsements.currentEndorsements.size() == 0) {
            return null;
        }

        // Asks for a single random entry and takes the first element, so the list is assumed
        // non-empty, which the guard above ensures.
        UserEndorsementEntry entry = HelperMaths.pickRandomFromArray(FSApp.userManager.userEndorsements.currentEndorsements, 1).get(0);
        int score = HelperMaths.randomInt(4, 13);
        // Scales the weekly endorsement money by the random score, then rounds the product with
        // the helper. Math.max sets a floor: if the weekly money is 30 and the score is 4, the
        // product is 120, and any rounded result below 200 becomes 200.
        int multiple = Math.max(200, (int) Helper.roundDownToMostSignificantDigits(entry.moneyPerWeek*score, 2));

        // The player can decline with no effect, or accept. Accepting adds the computed payment
        // and skips one practice. The event text shows the endorsement title and the same amount
        // in shorthand, so the shown and paid figures match.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0097), Arrays.asList(entry.getEndorsement().title, Helper.moneyToShorthand(context, multiple))),

                new ArrayList<>(
                        Arrays.asList(

                                EventResponse.initResponse(context, "EventNo",
                                        context.getResources().getString(R.string.Evt0097Resp01Pre),
                                        context.getResources().getString(R.string.Evt0097Resp01Post),
                                        new ArrayList<ResponseAction>()),

                                EventResponse.initResponse(context, entry.getEndorsement().icon,
                                        context.getResources().getString(R.string.Evt0097Resp02Pre),
                                        context.getResources().getString(R.string.Evt0097Resp02Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initMoney(multiple),
                                                        ResponseAction.initPractiseSkip(1)
                                                )
                                        )
                                )
                        )
                )
        );
    }

    public static boolean isEventTriggered() {
        // The random roll runs first, and the size check is only reached when it succeeds.
        // Together they mean the event never fires without a current endorsement.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*5) && FSApp.userManager.userEndorsements.currentEndorsements.size() != 0;
    }

    /**
     * Returning true lets this event occur more than once.
     */
    public static boolean isMultipleAllowed() { return true; }
}
