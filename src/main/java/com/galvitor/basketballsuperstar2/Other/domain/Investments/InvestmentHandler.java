/*
 * Builds the fixed catalogue of sixteen investments, each with a reputation threshold, a localized
 * title and an icon name, and reports how many stars they can reach in total. The catalogue is
 * created once in the constructor. Each Investment constructor immediately queries the app's grid
 * lookup, so the user manager must be ready before this handler is created.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Investments;

import android.content.Context;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.util.ArrayList;
import java.util.Arrays;

public class InvestmentHandler {

    /**
     * Public and mutable, so its size can change after construction, and getTotalMaxStarCount
     * follows whatever it then holds.
     */
    public ArrayList<Investment> investments;
    private Context context;

    public InvestmentHandler(Context context)
    {
        // context must be stored before buildInvestments runs, since every entry resolves its
        // title through it.
        this.context = context;
        investments = buildInvestments();

    }

    public ArrayList<Investment> buildInvestments()
    {
        // Entries are in ascending reputation order from 5 to 97; the icon strings are passed as
        // given and are not resolved here. Each call creates new Investment objects and repeats
        // every grid lookup.
        return new ArrayList<Investment>(Arrays.asList
            (
                new Investment(5,context.getResources().getString(R.string.Invest_BBallCourt),"InvestBBallCourt"),
                new Investment(12,context.getResources().getString(R.string.Invest_Coffee),"InvestCoffee"),
                new Investment(18,context.getResources().getString(R.string.Invest_Gym),"InvestGym"),
                new Investment(23,context.getResources().getString(R.string.Invest_HairSalon),"InvestHairSalon"),
                new Investment(30,context.getResources().getString(R.string.Invest_Fashion),"InvestFashon"),
                new Investment(35,context.getResources().getString(R.string.Invest_Wine),"InvestWine"),
                new Investment(41,context.getResources().getString(R.string.Invest_BBallComplex),"InvestBBallComplex"),
                new Investment(46,context.getResources().getString(R.string.Invest_Health),"InvestHealth"),
                new Investment(52,context.getResources().getString(R.string.Invest_Bar),"InvestBar"),
                new Investment(59,context.getResources().getString(R.string.Invest_Resturant),"InvestResturant"),
                new Investment(68,context.getResources().getString(R.string.Invest_Sports),"InvestSports"),
                new Investment(77,context.getResources().getString(R.string.Invest_Jewelry),"InvestJewelry"),
                new Investment(81,context.getResources().getString(R.string.Invest_GameDev),"InvestGameDev"),
                new Investment(86,context.getResources().getString(R.string.Invest_MusicStudio),"InvestMusicStudio"),
                new Investment(91,context.getResources().getString(R.string.Invest_BBallArena),"InvestBBallArena"),
                new Investment(97,context.getResources().getString(R.string.Invest_Casino),"InvestCasino")

            ));
    }

    /**
     * With the sixteen built entries this is 16 times MAX_INVEST_STARS; it uses the list's current
     * size, so adding or removing entries changes it.
     */
    public int getTotalMaxStarCount(){

        return investments.size() * GameGlobals.MAX_INVEST_STARS;
    }
}
