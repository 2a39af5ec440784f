/*
 * Offers the player a one-off choice of boots, then builds four responses: three that each grant
 * one boot, and one that turns the boots down for small ability gains. isEventTriggered limits the
 * event to a single week of the first season while no boot is owned. buildEvent reads the
 * available equipment list to pick the boots, and isMultipleAllowed reports false.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Equipment;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Equipment.EquipmentBoot;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;
import java.util.Arrays;

import static com.galvitor.basketballsuperstar2.Utils.GameGlobals.*;

public class GameEventEquipBoots {

    public static boolean isEventTriggered() {
        // Owning any boot rules the event out before the date is checked.
        if (FSApp.userManager.userEquipment.hasBoot()) {
            return false;
        }

        // Both year and week must match, so the window is one week of the starting year, five
        // weeks after INTRO_WEEK_COUNT; a player who passes that week holding a boot does not see
        // it in a later year.
        return FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear() &&
                FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == INTRO_WEEK_COUNT+5;
    }

    public static Event buildEvent(Context context, String value) {
        // The boots on offer come from the end of this cost-sorted list, so the sort order decides
        // which three are shown.
        ArrayList<EquipmentBoot> sortedBoots=SortHelper.sortEquipmentBootsByCost(FSApp.userManager.userEquipment.equipmentAvailable);
        // Takes the last three entries, so equipmentAvailable must hold at least three boots or
        // subList throws IndexOutOfBoundsException on the negative start index; copying detaches
        // the result from the sorted list.
        ArrayList<EquipmentBoot> availableBoots = new ArrayList<>(sortedBoots.subList(sortedBoots.size()-3,sortedBoots.size()));

        // The picks below read positions 0 to 2 of this list, so its order decides which boot goes
        // with which of the three response texts.
        ArrayList<EquipmentBoot> bootsShuffled = Helper.shuffleNSArray(availableBoots);

        EquipmentBoot b1=bootsShuffled.get(0);
        EquipmentBoot b2=bootsShuffled.get(1);
        EquipmentBoot b3=bootsShuffled.get(2);

        // Each of the first three responses shows its boot's image and grants that boot, while the
        // fourth grants no boot and adds 2 to confidence and 2 to determination instead.
        Event event = new Event(EVENT_COST_ANY, context.getResources().getString(R.string.Evt0103),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context, b1.image,
                                context.getResources().getString(R.string.Evt0103Resp01Pre),
                                context.getResources().getString(R.string.Evt0103Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initGetBoots(b1)
                                ))
                        ),

                        EventResponse.initResponse(
                                context, b2.image,
                                context.getResources().getString(R.string.Evt0103Resp02Pre),
                                context.getResources().getString(R.string.Evt0103Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initGetBoots(b2)
                                ))
                        ),

                        EventResponse.initResponse(
                                context, b3.image,
                                context.getResources().getString(R.string.Evt0103Resp03Pre),
                                context.getResources().getString(R.string.Evt0103Resp03Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initGetBoots(b3)
                                ))
                        ),

                        EventResponse.initResponse(
                                context, "eventno",
                                context.getResources().getString(R.string.Evt0103Resp04Pre),
                                context.getResources().getString(R.string.Evt0103Resp04Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initAbility(ABILITY_CONFIDENCE, 2),
                                        ResponseAction.initAbility(ABILITY_DETERMINATION, 2)
                                ))
                        )
                ))
        );

        return event;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

}
