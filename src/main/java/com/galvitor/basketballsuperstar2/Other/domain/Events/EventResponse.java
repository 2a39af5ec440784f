/*
 * Describes one choice in an event: an icon, text shown before and after, a list of reward actions
 * and an optional Runnable. The constructor drops disabled actions, then sorts the rest by display
 * name using the Context. The static factories fill in enabled (always true for initResponse) and
 * a null Runnable when none is passed. responseSelected pays out every stored action's reward but
 * does not run selectedBlock.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class EventResponse implements Serializable {
    /**
     * Package-private so Event can read it when filtering; a response with this false is left out
     * of the Event's list.
     */
    boolean enabled;
    public String icon;
    public String preText;
    public String postText;
    public ArrayList<ResponseAction> actions;
    /**
     * Null when built through a factory that takes no Runnable; nothing in this class runs it.
     */
    public Runnable selectedBlock;

    /** A Runnable for selectedBlock that an event writes as executeConsequence. */
    public interface Consequence extends Runnable {
        void executeConsequence();

        default void run() {
            executeConsequence();
        }
    }

    public EventResponse(Context context, boolean enabled, String icon, String preText, String postText, ArrayList<ResponseAction> actions, Runnable selectedBlock) {
        this.enabled = enabled;
        this.icon = icon;
        this.preText = preText;
        this.postText = postText;
        // Filtering happens before sorting, so only enabled actions reach the sort helper, and the
        // stored list is whatever that helper returns.
        this.actions = SortHelper.sortResponseActionsByDisplayName(context, removeDisabledItems(actions));
        this.selectedBlock = selectedBlock;
    }

    /**
     * Uses this object's own filtered list, so a disabled action passed to the constructor is
     * never rewarded.
     */
    public void responseSelected() {
        giveReward(actions);
    }

    /**
     * The conditional factories let the caller choose enabled; the initResponse factories below
     * always pass true.
     */
    public static EventResponse initConditionalResponse(Context context,
                                                        boolean enabled,
                                                        String icon,
                                                        String preText,
                                                        String postText,
                                                        ArrayList<ResponseAction> actions) {
        return new EventResponse(context, enabled, icon, preText, postText, actions, null);
    }

    public static EventResponse initConditionalResponse(Context context,
                                                        boolean enabled,
                                                        String icon,
                                                        String preText,
                                                        String postText,
                                                        ArrayList<ResponseAction> actions,
                                                        Runnable runnable) {
        return new EventResponse(context, enabled, icon, preText, postText, actions, runnable);
    }


    public static EventResponse initResponse(Context context,
                                             String icon,
                                             String preText,
                                             String postText,
                                             ArrayList<ResponseAction> actions) {
        return new EventResponse(context, true, icon, preText, postText, actions, null);
    }

    public static EventResponse initResponse(Context context,
                                             String icon,
                                             String preText,
                                             String postText,
                                             ArrayList<ResponseAction> actions,
                                             Runnable runnable) {
        return new EventResponse(context, true, icon, preText, postText, actions, runnable);
    }

    /**
     * Returns the first action of type EVENT_RESPONSE_MONEY in the sorted, filtered list, or null
     * if there is none; any later money actions are not returned.
     */
    public ResponseAction getMoneyAction() {
        for (ResponseAction action : actions) {
            if (action.respType == EventResponseType.EVENT_RESPONSE_MONEY) {
                return action;
            }
        }
        return null;
    }

    /**
     * Rewards are given in list order, which for the stored list is the sorted order.
     */
    public void giveReward(ArrayList<ResponseAction> actions) {
        for (ResponseAction action : actions) {
            action.giveReward();
        }
    }

    /**
     * Returns a new list of the enabled actions in their input order and leaves the argument
     * unchanged.
     */
    public ArrayList<ResponseAction> removeDisabledItems(ArrayList<ResponseAction> responseActions) {
        ArrayList<ResponseAction> existing = new ArrayList<>();

        for (ResponseAction response : responseActions) {
            if (response.enabled) {
                existing.add(response);
            }
        }

        return existing;
    }
}
