/*
 * Holds one achievement's earned and claimed flags and its money reward, and resolves its
 * localized title, description and trophy icon name from its type and local id. Title and
 * description are found by building a string resource name from localId and resolving it at
 * runtime with getIdentifier. The career-token achievement is the exception: it uses a fixed
 * resource and fills its description with the reputation CareerAbilityHandler currently requires
 * for the next token.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Achievements;

import android.content.Context;
import android.util.Log;

import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.Arrays;

public class Achievement {
    public Context context;
    public AchievementType achieveType;
    public boolean earned, claimed;
    public int money;
    private int localId;

    /**
     * Size of the trophy image pool that getIcon cycles through.
     */
    public final int MAX_TROPHIE_IMAGES = 22;

    public Achievement(Context context, AchievementType achieveType, int money, int localId) {
        this.context = context;
        this.achieveType = achieveType;
        earned = false; claimed = false;
        this.money = money;
        this.localId = localId;
    }

    public void debug() {
        Log.d(this.getClass().getName(), achieveType + " - earned[" + (earned?"Y":"N") + "]  claimed[" + (claimed?"Y":"N") + ")]");
    }

    public String getDesc() {
        String number;
        if (this.achieveType == AchievementType.ACHIEVE_CAREER_TOKEN) {
            int rep = CareerAbilityHandler.getInstance(context).getRepNeededForToken();
            String repStr = Helper.intToString(rep);
            return LanguageHelper.get(context.getString(R.string.Achieve047desc), Arrays.asList(repStr));
        } else {
            // The two literals join to "desc", so localId 5 gives "Achieve005desc".
            number = String.format("Achieve%03dd" + "esc", localId);
            // getIdentifier returns 0 when no resource has that name, and getString then throws
            // Resources.NotFoundException.
            int spId = context.getResources().getIdentifier(number, "string", context.getPackageName());
            return context.getString(spId);
        }
    }

    public String getIcon() {
        if (this.achieveType == AchievementType.ACHIEVE_CAREER_TOKEN) {
            return "CareerMedal";
        } else {
            // Ordinal 0 gives 1 and then 2 ("Trophy02"), while ordinal 21 wraps to 0 and then 1
            // ("Trophy01"), so numbers stay in 1..22.
            int indx = (achieveType.ordinal() + 1) % MAX_TROPHIE_IMAGES;
            indx++;
            // A claimed achievement gets the "bw" variant of the same trophy.
            String name = String.format("Trophy%02d", indx) + (claimed ? "bw" : "");
            return name;
        }
    }

    public String getTitle() {
        String number;
        if (this.achieveType == AchievementType.ACHIEVE_CAREER_TOKEN) {
            number = "Achieve047";
        } else {
            number = String.format("Achieve%03d", localId);
        }
        int spId = context.getResources().getIdentifier(number, "string", context.getPackageName());
        return context.getResources().getString(spId);
    }
}
