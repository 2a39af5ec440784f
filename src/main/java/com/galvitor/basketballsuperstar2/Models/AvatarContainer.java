/*
 * Serializable set of integer indices, one per appearance feature of an avatar, held in public
 * mutable fields. The hair methods treat hair types 0 and 7 as the shaved values, and makeBald
 * swaps in one of them depending on whether the avatar is a player.
 */
package com.galvitor.basketballsuperstar2.Models;

import java.io.Serializable;

public class AvatarContainer implements Serializable {

    public int curSkin;
    public int curHairColor;
    public int curHairType;
    public int curEye;
    public int curEyeBrowColor;
    public int curEyeBrowType;
    public int curMustechColor;
    public int curMustechType;

    public AvatarContainer(
            int curSkin,
            int curHairColor,
            int curHairType,
            int curEye,
            int curEyeBrowColor,
            int curEyeBrowType,
            int curMustechColor,
            int curMustechType){
        this.curSkin = curSkin;
        this.curHairColor = curHairColor;
        this.curHairType = curHairType;
        this.curEye = curEye;
        this.curEyeBrowColor = curEyeBrowColor;
        this.curEyeBrowType = curEyeBrowType;
        this.curMustechColor = curMustechColor;
        this.curMustechType = curMustechType;
    }

    /**
     * An existing shaved type (0 or 7) is kept unchanged; otherwise a player gets 0 and anyone
     * else gets 7, e.g. hair type 3 with isPlayer false gives 7.
     */
    public int getBaldIndx(boolean isPlayer){
        if(isShaved()){
            return curHairType;
        }

        return isPlayer ? 0 : 7;
    }

    public boolean isShaved(){
        return curHairType == 0 || curHairType == 7;
    }

    public void makeBald(boolean isPlayer){
        curHairType = getBaldIndx(isPlayer);
    }
}
