/*
 * Looks up images, colours and strings from app resources by name at run time, with a file-path
 * fallback for images. Names become resource IDs through getIdentifier, which returns 0 for names
 * it does not know.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.R;

import java.io.File;
import java.util.Locale;

public class ResourceUtil {

    public static Drawable getDrawable(Context context, String fileName) {
        // A name containing the path separator is decoded from the file system instead of being
        // looked up as a resource.
        if (fileName.contains(File.separator)) {
            return getPathDrawable(fileName);
        }
        Drawable cardBackground = null;
        try {
            cardBackground = context.getDrawable(context.getResources().getIdentifier(fileName.toLowerCase(Locale.UK), "drawable", context.getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardBackground;
    }

    public static String getImageForStars(int stars) {
        switch (stars) {
            case 1:
                return "StarLight10";
            case 2:
                return "StarLight20";
            case 3:
                return "StarLight30";
            case 4:
                return "StarLight40";
            case 5:
                return "StarLight50";
        }
        // Star counts outside 1 to 5, including 0, get the empty-star image.
        return "StarLight00";
    }

    public static Drawable getPathDrawable(String fileName) {
        // createFromPath returns null when the file cannot be decoded.
        Drawable cardBackground = Drawable.createFromPath(fileName);
        if (cardBackground instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) cardBackground;
        }
        return cardBackground;
    }

    public static int getRoleColor(Context context, PersonRole role) {
        switch (role) {
            case PG:
                return context.getColor(R.color.colorRolePg);
            case SG:
                return context.getColor(R.color.colorRoleSg);
            case SF:
                return context.getColor(R.color.colorRoleSf);
            case PF:
                return context.getColor(R.color.colorRolePf);
            case CE:
                return context.getColor(R.color.colorRoleCe);
            case CO:
                return context.getColor(R.color.colorRoleCo);
            default:
                return context.getColor(R.color.colorRoleCo);
        }
    }

    public static String getString(Context context, String strKey) {
        String strName = "string";
        // There is no catch here as in getDrawable, so an unknown key ends in
        // Resources.NotFoundException.
        int textId = context.getResources().getIdentifier(strKey, strName, context.getPackageName());
        return context.getResources().getString(textId);
    }

}
