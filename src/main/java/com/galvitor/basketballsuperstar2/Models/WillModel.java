/*
 * Holds a reward text and an overlay text together with a bitmap, all set by the constructor and
 * exposed as public fields.
 */
package com.galvitor.basketballsuperstar2.Models;

import android.graphics.Bitmap;

public class WillModel {

    public String rewardTxt;
    public String overlayTxt;
    public Bitmap bitmap;

    public WillModel(String rewardTxt, String overlayTxt, Bitmap bitmap){
        this.rewardTxt = rewardTxt;
        this.overlayTxt = overlayTxt;
        this.bitmap = bitmap;
    }

}
