/*
 * Catalogues are built by loadData, and load only calls it when any of them is missing, so calling
 * load repeatedly is cheap. tidyUp drops all three, after which the next load rebuilds them from
 * the stored context.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Endorse.EndorsementHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Investments.InvestmentHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleHandler;

/**
 * Holds the fixed game catalogues: lifestyle items, investments and endorsements. They are built
 * from code and resources by loadData, so nothing of them is stored in saves; the user's own
 * holdings live in UserManager.
 */
public class DataManager {

    /**
     * Kept so the no-argument load can rebuild the catalogues.
     */
    private Context context;

    public LifestyleHandler lifestyleHandler;
    public InvestmentHandler investmentHandler;
    public EndorsementHandler endorsementHandler;

    public DataManager(Context context) {
        this.context = context;
    }

    /**
     * The investment catalogue reads the grid lookups, so FSApp.userManager's grids must be built
     * before this runs.
     */
    public void loadData(Context context) {
        this.context = context;
        lifestyleHandler = new LifestyleHandler(context);
        investmentHandler = new InvestmentHandler(context);
        endorsementHandler = new EndorsementHandler();
    }

    /**
     * Builds the catalogues only when loadData has not already done so.
     */
    public void load() {
        // One missing catalogue is enough to rebuild all three.
        if (lifestyleHandler == null || investmentHandler == null || endorsementHandler == null) {
            loadData(context);
        }
    }

    /**
     * The catalogues are fixed data, so there is nothing to write.
     */
    public void save() {
    }

    //tells the object that we are finished with it, so it can free resources etc
    public void tidyUp() {
        // After this, load builds fresh catalogues on its next call.
        lifestyleHandler = null;
        investmentHandler = null;
        endorsementHandler = null;
    }
}
