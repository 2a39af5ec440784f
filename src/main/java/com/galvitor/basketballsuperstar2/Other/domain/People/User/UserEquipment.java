/*
 * Holds the player's current boot and the shop list of boots for sale, and handles buying,
 * match-based expiry, shop regeneration and saving. generateBoots builds BOOT_COUNT boots with
 * distinct images and ratings cycling 0 to 4, sorted by cost, and buyBoot moves a chosen boot from
 * that list into userBoot. matchPlayed counts down the worn boot's matches and drops it at zero,
 * while weeklyProcessing rebuilds the shop every twelfth week. A null userBoot means no boot,
 * which hasBoot, the bonus methods and the image name all test.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Equipment.EquipmentBoot;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class UserEquipment {

    //region <<< PERSIST VARIABLES >>>
    public final static String PERSIST_EQUIPMENT_AV = "UserEquipment.equipmentAvailable";
    public final static String PERSIST_USER_BOOT = "UserEquipment.userBoot";
    //endregion <<< PERSIST VARIABLES >>>

    private Context _c;
    public EquipmentBoot userBoot;
    public ArrayList<EquipmentBoot> equipmentAvailable;

    /**
     * generateBoots removes one image per boot, so BOOT_COUNT must stay at or below the nine names
     * in getBootImages.
     */
    public int BOOT_COUNT = 8;

    public UserEquipment(Context c) {
        _c = c;
        // A fresh object therefore already has a generated shop and no boot.
        this.newGame(_c);
    }

    private ArrayList<String> getBootImages() {
        // A new list each call, so generateBoots can remove names from its copy freely.
        return new ArrayList<String>(Arrays.asList("Boot0", "Boot1", "Boot2", "Boot3", "Boot4", "Boot5", "Boot6", "Boot7", "Boot8"));
    }

    /**
     * A free boot skips the charge and the purchase achievement but still leaves the shop list and
     * still counts in the boots-bought stat.
     */
    public void buyBoot(EquipmentBoot boot, boolean free) {
        //subtract money
        if (!free) FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_EQUIP_PURCHASE, -boot.cost);

        //update boot
        userBoot = boot;

        //update list
        equipmentAvailable.remove(boot);

        //give achievement
        if (!free) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_BUY_EQUIPMENT);

        //update stats
        FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_EQUIP_BOOTS_BOUGHT, 1);
    }

    public void debug() {
        Log.d(this.getClass().getName(), "-------------------");
        Log.d(this.getClass().getName(), "BootsAv         : " + equipmentAvailable.size());
        Log.d(this.getClass().getName(), "_userBoot       : " + userBoot);
        Log.d(this.getClass().getName(), "-------------------");
    }

    public ArrayList<EquipmentBoot> generateBoots() {
        //generate list of available boots
        ArrayList<String> bootImages = getBootImages();

        ArrayList<EquipmentBoot> equipmentAv = new ArrayList<>();
        for(int i=0; i < BOOT_COUNT; i++) {
            //rating based on index so we will have a good spread
            int rating = i % 5;

            String img = HelperMaths.pickRandomFromArray(bootImages);
            // Removing the chosen name keeps images from repeating within one shop.
            bootImages.remove(img);

            EquipmentBoot boot = new EquipmentBoot(_c, img, rating);
            equipmentAv.add(boot);
        }

        //sort the list by cost
        equipmentAv = SortHelper.sortEquipmentBootsByCost(equipmentAv);

        return equipmentAv;
    }

    public int getAbilityWithEquipment(String abilityName) {
        // The ability's level plus the boot's bonus for it, or the plain level with no boot.
        int skill = FSApp.userManager.userPlayer.abilities.getAbility(abilityName).currentLevel;

        if (!hasBoot()) return skill;

        return skill + userBoot.getBonusForAbility(abilityName);
    }

    public int getBonusForAbility(String abilityName) {
        if (!hasBoot()) return 0;

        return userBoot.getBonusForAbility(abilityName);
    }

    public Drawable getUserBootImage() {
        //get image name
        String imageFile = getUserBootImageName();

        //grab drawable
        Drawable imgD = ResourceUtil.getDrawable(_c, imageFile);

        return imgD;
    }

    public String getUserBootImageName() {
        String imageFile = "BootDefault";
        if (hasBoot()) imageFile = userBoot.image;

        return imageFile;
    }

    public void handleBootExpiry() {
        //handle boots expiring
        if (hasBoot()) {
            userBoot.matches--;
            // The boot loses one match per game and is dropped when the count reaches zero or
            // below; the message reads the image before the boot is cleared.
            if (userBoot.matches <= 0) {
                //msg user that their footwear has expired
                FSApp.userManager.userMessages.addResponseMessage(userBoot.image, _c.getResources().getString(R.string.Equipment_FootwearExpiredDesc), ResponseMsgId.MSG_RESP_NAV_EQUIPMENT);

                //clear out expired boots
                userBoot = null;
            }
        }
    }

    public void handleEquipmentRegeneration() {
        //regenerate equipment for sale - every 12 weeks
        if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() % 12 == 0) {
            equipmentAvailable = generateBoots();

            //msg
            String img = HelperMaths.pickRandomFromArray(getBootImages());
            FSApp.userManager.userMessages.addResponseMessage(
                    img, _c.getResources().getString(R.string.Equipment_RegeneratedDesc), ResponseMsgId.MSG_RESP_NAV_EQUIPMENT);
        }
    }

    public boolean hasBoot() {
        // No boot is stored as null.
        boolean hasDefault = (userBoot == null);

        return (!hasDefault);
    }

    public void load(Context c, FSDB userDB, Gson g) {
        _c = c;

        //load equipment available
        String equipmentAvailableS = userDB.getString(PERSIST_EQUIPMENT_AV);
        equipmentAvailableS = StringCompressUtil.decompressString(equipmentAvailableS);
        Type bootListType = new TypeToken<ArrayList<EquipmentBoot>>(){}.getType();
        equipmentAvailable = g.fromJson(equipmentAvailableS, bootListType);

        //user boot
        String userBootS = userDB.getString(PERSIST_USER_BOOT);
        userBootS = StringCompressUtil.decompressString(userBootS);
        // Each restored boot gets the context reassigned below.
        userBoot = g.fromJson(userBootS, EquipmentBoot.class);

        //update context & fields
        //all boots in the array have lost context as well
        for(EquipmentBoot b : equipmentAvailable) {
            b.context = _c;
        }

        // userBoot can be null when no boot was saved, so only a present boot gets the context.
        if (userBoot != null) userBoot.context = _c;
    }

    public void matchPlayed() {
        //handle equipment changes

        //boot expiry
        handleBootExpiry();
    }

    public void newGame(Context c) {
        _c = c;

        equipmentAvailable = generateBoots();

        userBoot = null;
    }

    public void newSeason() {

    }

    public void save(FSDB userDB, Gson g) {
        //save equipment available
        userDB.putString(PERSIST_EQUIPMENT_AV, StringCompressUtil.compressString(g.toJson(equipmentAvailable)));

        //save user boot
        userDB.putString(PERSIST_USER_BOOT, StringCompressUtil.compressString(g.toJson(userBoot)));
    }

    public void weeklyProcessing() {
        // Expiry is counted per match in matchPlayed, so the weekly step only regenerates the
        // shop.
        handleEquipmentRegeneration();
    }
}
