/*
 * Loads and saves the game's persistent state through the user manager, its grid lookup manager
 * and the data manager, all held as static fields on FSApp, and caches the start year. Loading
 * runs the three loads in that order, then checks that key objects exist, throwing SBException1 if
 * any load throws or the check fails. Saving runs only when a player with a role exists.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.util.Log;

import com.galvitor.basketballsuperstar2.Exceptions.SBException1;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;

public class GameFactory {

  /**
   * Zero or less means not cached yet; getStartYear fills it lazily and resetStartYear clears it.
   */
  private static int __startYear = 0;

  public static void closeFactory() {
    FSApp.userManager.tidyUp();
    FSApp.userManager.gridLookupManager.tidyUp();
    FSApp.dataManager.tidyUp();
  }

  public static int getStartYear() {
    // A non-positive year from GameOptions is not kept, so the next call asks GameOptions again.
    if (__startYear <= 0) {
      __startYear = GameOptions.getStartYear();
    }
    return __startYear;
  }

  private static boolean isLoadValid() {
    if (FSApp.userManager == null) return false;
    if (FSApp.userManager.userPlayer == null) return false;
    if (FSApp.userManager.userPlayer.role == null) return false;
    if (FSApp.userManager.gameData.allRegions == null) return false;
    if (FSApp.dataManager.lifestyleHandler.lifestyle == null) return false;

    Log.d("SB-DEBUG", "validateLoad COMPLETE");

    return true;
  }

  public static boolean isOkToSave() {
    return
      FSApp.userManager != null &&
      FSApp.userManager.userPlayer != null &&
      FSApp.userManager.userPlayer.role != null
      ;
  }

  public static void loadAll(Context c) {
    try {
      // If any load throws, the exception is logged here and replaced by SBException1 below.
      FSApp.userManager.load(c);
      FSApp.userManager.gridLookupManager.load();
      FSApp.dataManager.load();
      if (isLoadValid()) {
        return;
      }
    }
    catch (Exception e) {
      Log.d("SB-DEBUG", "normal preferences load failed");
    }

    // Reached when loading threw or the loaded state is incomplete
    throw new SBException1();
  }

  public static void resetStartYear() {
    __startYear = 0;
  }

  public static void saveAll(Context c) {
    // Returns without saving and without any error, so callers can't tell that nothing was
    // written.
    if (!isOkToSave()) {
      return;
    }
    FSApp.userManager.save(c);
    FSApp.userManager.gridLookupManager.save();
    FSApp.dataManager.save();
  }

}
