/*
 * Introduces social media once three years have passed since the game's start year, letting the
 * player choose among four platforms. isEventTriggered fires when the current year reaches the
 * start year plus three and no social-media relationship exists. buildEvent creates that
 * relationship if it is missing, so after one build the trigger no longer passes. Each response
 * applies a social-media upgrade with index 0 to 3.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventSocialMediaIntro
{
    public static Event buildEvent(Context context, String relationPersonId)
    {
        // Adding the relationship while building makes isEventTriggered's condition false from
        // then on, and the check stops a second one being added if the event is built again.
        if(!FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_SOCIAL_MEDIA, true))
        {
            FSApp.userManager.userRelationships.addRelationship(RelationshipPerson.buildSocialMedia());
        }

        //Data
        boolean requirement = GameGlobals.EVENT_COST_AFFORD_ONLY;
        String title = context.getResources().getString(R.string.Evt0147);
        EventResponse[] responses = new EventResponse[]
                {
                        EventResponse.initResponse(context, "SocialFacebook", context.getResources().getString(R.string.Evt0147Resp01Pre), context.getResources().getString(R.string.Evt0147Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initSocialMediaUpgrade(0)))),
                        EventResponse.initResponse(context, "SocialInstagram", context.getResources().getString(R.string.Evt0147Resp02Pre), context.getResources().getString(R.string.Evt0147Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initSocialMediaUpgrade(1)))),
                        EventResponse.initResponse(context, "SocialTikTok", context.getResources().getString(R.string.Evt0147Resp03Pre), context.getResources().getString(R.string.Evt0147Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initSocialMediaUpgrade(2)))),
                        EventResponse.initResponse(context, "socialx", context.getResources().getString(R.string.Evt0147Resp04Pre), context.getResources().getString(R.string.Evt0147Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initSocialMediaUpgrade(3)))),
                };

        Event event = new Event(requirement, title, new ArrayList<>(Arrays.asList(responses)));
        return event;
    }

    public static boolean isMultipleAllowed()
    {
        return false;
    }

    public static boolean isEventTriggered()
    {
        // With start year Y, this fires in year Y+3 and any later year, but only until a
        // social-media relationship exists.
        if(FSApp.userManager.userSeason.getCurrentYear() >= GameFactory.getStartYear()+3 && !FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_SOCIAL_MEDIA, true)) {
            return true;
        }

        return false;
    }
}
