package com.galvitor.basketballsuperstar2.Utils;

import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;

import java.util.ArrayList;

/**
 * Holds temporary data in static fields.
 * This data is only kept as long as the game is running.
 */
public class GlobalTemp {
    /**
     * All fields start null and are never stored anywhere else here. Readers must handle null
     * until something assigns them, and the values are lost when the process ends.
     */
    public static League league = null;
    public static Conference conference = null;
    public static ArrayList<MatchReport> matchReports = null;
    public static MatchReport userMatchReport = null;
    public static ContractOffer contractOffer = null;
}
