/*
 * Shared fragment base that forwards help panels, header refresh and tab switching to the hosting
 * activity by casting getActivity() to MessageActivity, so those helpers throw ClassCastException
 * under any other host. checkCanAfford compares a cost with the balance read from the global
 * FSApp.userManager and can show a no-funds dialog. Subclasses call these helpers directly; the
 * class holds no state of its own.
 */
package com.galvitor.basketballsuperstar2.Fragments;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Interfaces.MainMenuType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.Arrays;

public class BaseMessageFragment extends Fragment {

    /**
     * Shows a help panel whose yes and no callbacks do nothing, for callers that need no response
     * from the user.
     */
    protected void displayHelpPanel(String message) {
        ((MessageActivity)getActivity()).displayHelpPanel(message, new AlertResultHandler() {
            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * Overload that hands the caller's own handler to the activity unchanged.
     */
    protected void displayHelpPanel(String message, AlertResultHandler alertResultHandler) {
        ((MessageActivity)getActivity()).displayHelpPanel(message, alertResultHandler);
    }

    /**
     * The answer for the given key comes entirely from the activity.
     */
    protected boolean hasShownHelpPanel(String helpKeyName) {
        return ((MessageActivity)getActivity()).hasShownHelpPanel(helpKeyName);
    }

    /**
     * Returns true when value is at most the current balance, so an exact match is affordable:
     * balance 500 with value 500 gives true, value 501 gives false. On a shortfall, showError adds
     * a beep and a dialog, and showLowValue chooses the message that includes the amount.
     */
    protected boolean checkCanAfford(Activity activity, long value,
                                          boolean showError, boolean showLowValue) {
        long currentCash = FSApp.userManager.userFinance.getBalance();
        if (value > currentCash) {
            if(showError) {
                SoundPoolPlayer.playBeep(activity, 1);
                if(showLowValue) {
                    // The cost is formatted as shorthand money and inserted into the localised
                    // template through LanguageHelper.
                    new FSHorizontalImageDialog(activity,
                            LanguageHelper.get(getString(R.string.MiscNoFundsValueDesc),
                                    Arrays.asList(Helper.moneyToShorthand(activity, value))),
                            "money", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                            new AlertResultHandler() {
                                @Override
                                public void onYes() {

                                }

                                @Override
                                public void onNo() {

                                }
                            }).show();
                } else {
                    new FSHorizontalImageDialog(activity,
                        getString(R.string.MiscNoFundsNoValueDesc),
                        "money", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                        new AlertResultHandler() {
                            @Override
                            public void onYes() {

                            }

                            @Override
                            public void onNo() {

                            }
                        }).show();
                }

            }
            // False is returned whether or not a dialog was shown.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Switches tab by simulating a click on the matching header button, so that button's own
     * listener does the navigation; a type not listed here does nothing.
     */
    protected void changeTap(MainMenuType type) {
        MessageActivity messageActivity = ((MessageActivity)getActivity());

        if (MainMenuType.HEADER_ABILITY.equals(type)) {
            messageActivity.findViewById(R.id.btnAbility).performClick();
        } else if (MainMenuType.HEADER_FINANCE.equals(type)) {
            messageActivity.findViewById(R.id.btnMoney).performClick();
        } else if (MainMenuType.HEADER_FOOTY.equals(type)) {
            messageActivity.findViewById(R.id.btnFooty).performClick();
        } else if (MainMenuType.HEADER_RELATIONSHIP.equals(type)) {
            messageActivity.findViewById(R.id.btnRelationship).performClick();
        } else if (MainMenuType.HEADER_STORE.equals(type)) {
            messageActivity.findViewById(R.id.btnShop).performClick();
        } else if (MainMenuType.HEADER_INVEST.equals(type)) {
            messageActivity.findViewById(R.id.btnInvest).performClick();
        } else if (MainMenuType.HEADER_LIFE.equals(type)) {
            messageActivity.findViewById(R.id.btnLife).performClick();
        } else if (MainMenuType.HEADER_MESSAGES.equals(type)) {
            messageActivity.findViewById(R.id.btnMessage).performClick();
        }

    }

    /**
     * Asks the activity to redraw its experience header area after values shown there may have
     * changed.
     */
    protected void refreshHeader() {
        ((MessageActivity)getActivity()).refreshEXPArea();
    }
}
