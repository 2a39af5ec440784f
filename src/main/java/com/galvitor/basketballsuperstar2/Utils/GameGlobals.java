/*
 * Holds values shared across the whole game as public static fields: simulation tuning numbers,
 * calendar and money units, identifier offsets, developer switches, and string keys for saves,
 * grid lookups, abilities, help popups, statistics, finance entries and upgrades. There is no
 * logic here. Every field is set once during class initialization, in declaration order. Most
 * fields are not final, so any class can reassign them at runtime and every later reader sees the
 * new value. Only MIN_CLICK_INTERVAL, PERSIST_USER_PLAYER_SAVE and the HELP_POPUP keys are
 * compile-time constants, which the compiler copies into the classes that use them.
 */
package com.galvitor.basketballsuperstar2.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class GameGlobals {

    public static String SERVER_DATE_TIME_URL = "https://studio.example/utils/datetime.php";
    public static String REMOTE_DEV_CODES_URL = "https://studio.example/gamedata/BasketballSuperstar2/Android/devcodes.txt";
    public static String LAZY_EMAIL_ADDRESS = "support@studio.example";
    public static String PRIVACY_POLICY = "https://studio.example/Privacy/PrivacyPolicy.html";
    /**
     * The calendar here is simplified: a year is 12 months of exactly 4 weeks, not the real 52
     * weeks.
     */
    public static int MONTHS_IN_YEAR = 12;
    public static int WEEKS_IN_MONTH = 4;
    /**
     * Computed once when the class initializes, as 4 * 12 = 48. Reassigning WEEKS_IN_MONTH or
     * MONTHS_IN_YEAR at runtime does not update this value, so change all three together if they
     * are tuned at runtime.
     */
    public static int WEEKS_IN_YEAR = WEEKS_IN_MONTH * MONTHS_IN_YEAR;
    /**
     * Two quarter lengths, one for each level of play (12 and 10 minutes), so the code picks the
     * one that matches the league being simulated.
     */
    public static int QUARTER_MINS_NBA = 12;
    public static int QUARTER_MINS_COLLEGE = 10;
    public static int BENCH_ROSTER_SIZE = 7;
    public static String HTTP_USER_AGENT = "Mozilla/4.0";
    /**
     * Because this is static final with a literal value, callers compile the number 600 into their
     * own code. Changing it here takes effect only after the classes that read it are recompiled.
     */
    public static final long MIN_CLICK_INTERVAL = (600); // perhaps long is overkill here
    /**
     * Paired lower and upper bounds given as fractions of 1: 0.015 to 0.03 here, and 0.025 to 0.06
     * for technical fouls below. Keep each MIN no larger than its MAX when tuning.
     */
    public static float INJURY_CHANCE_MIN = 0.015f;
    public static float INJURY_CHANCE_MAX = 0.03f;
    public static float TECHNICAL_FOUL_MIN = 0.025f;
    public static float TECHNICAL_FOUL_MAX = 0.06f;
    /**
     * Count of technical fouls at which the suspension rule applies, checked against the
     * STATS_BBALL_TECH_FOUL tally kind of value.
     */
    public static int TECHNICAL_FOULS_BEFORE_SUSPENSION = 16;
    /**
     * The three shot-type shares add up to 1.0 (0.58 + 0.17 + 0.25). Raising one without lowering
     * another makes the split total more or less than a whole.
     */
    public static float PERCENT_2_PER_GAME_AVG = 0.58f;
    public static float PERCENT_3_PRE_GAME_AVG = 0.17f;
    public static float PERCENT_FREE_PER_GAME_AVG = 0.25f;
    /**
     * Average points per quarter, one value for pro play (28) and one for college play (20),
     * matching the two quarter lengths above.
     */
    public static float POINTS_PER_QUARTER_PRO_AVG = 28f;
    public static float POINTS_PER_QUARTER_COLLEGE_AVG = 20f;
    /**
     * Wrapping Arrays.asList in a new ArrayList gives a resizable list; Arrays.asList on its own
     * would be fixed-size. The list is shared and mutable, so a change made through any reference
     * is seen by every user. It holds five costs, the same count as PRACTISE_STARS_MAX.
     */
    public static ArrayList<Integer> PRACTISE_COSTS = new ArrayList<Integer>(Arrays.asList(5000, 20000, 70000, 175000, 400000));
    public static int PLAYER_STARTING_AGE = 17;
    public static int STARTING_ROSTER_SIZE = 5;
    public static int STARTING_REP_MAX_INC = 3;
    public static int INTRO_WEEK_COUNT = 4;
    public static int PLAYER_BASE_RETIREMENT_AGE = 34;
    /**
     * The two event-cost flags hold the opposite values true and false, so a caller can pass a
     * named value instead of a bare boolean literal.
     */
    public static boolean EVENT_COST_AFFORD_ONLY = true;
    public static boolean EVENT_COST_ANY = false;
    public static int GAME_REVIEW_BONUS_MONEY = 50000;
    /**
     * Expressed in minutes: 6 * 60 = 360, which is six hours.
     */
    public static int GAME_BANK_MINS_TO_UNLOCK = 6 * 60;
    /**
     * A mutable runtime flag, not a tuning value. It starts false and any class can set it.
     */
    public static boolean IS_QUIT_AND_EXIT = false;

    /**
     * Product identifiers are plain strings, compared or sent exactly as spelled. Editing a value
     * changes which identifier the code works with, not just a label.
     */
    public static String ProductIdAgeReset = "basketballsuperstar2.agereset";
    public static String ProductIdCashExtraLarge = "basketballsuperstar2.xlare";
    public static String ProductIdCashHuge = "basketballsuperstar2.huge";
    public static String ProductIdCashLarge = "basketballsuperstar2.large";
    public static String ProductIdCashMedium = "basketballsuperstar2.medium";
    public static String ProductIdCashMega = "basketballsuperstar2.mega";
    public static String ProductIdCashSmall = "basketballsuperstar2.small";
    public static String ProductIdUnlockGame = "basketballsuperstar2.unlock";
    public static String ProductIdUnlockGameBonus = "basketballsuperstar2.unlockbonus";
    /**
     * The l suffix is required on the two largest values because 10^15 and 10^12 overflow int;
     * without it they would not compile. The smaller units fit in int but are kept as long so
     * arithmetic with money amounts stays in 64 bits.
     */
    public static long QUADRILLION = 1000000000000000l;
    public static long TRILLION = 1000000000000l;
    public static long BILLION = 1000000000l;
    public static long MILLION = 1000000l;
    public static long HUNDRED_THOUSAND = 100000l;
    public static long THOUSAND = 1000l;
    public static long HUNDRED = 100l;
    /**
     * These two identifier offsets are 100000 apart, and PLAYER_TEMP_UUID is negative, so it
     * cannot equal either positive value.
     */
    public static int ALL_STAR_UUID_OFFSET = 200000;
    public static int UUID_USER_PLAYER = 100000;
    public static int PLAYER_TEMP_UUID = -1;
    /**
     * A literal line feed, not the platform line separator, so text built with it is the same on
     * every platform.
     */
    public static String NEW_LINE = "\n";
    public static String COMMENT = "#";
    /**
     * Every debug and developer switch starts false. Because they are not final, they can be
     * turned on at runtime without a rebuild.
     */
    public static boolean DEBUG_MODE = false;
    public static boolean DEVELOPER_MAX_REP = false;
    public static boolean DEVELOPER_MODE_JUMP_TO_GAME = false;
    public static boolean DEVELOPER_MODE_MEGA_MONEY = false;
    public static boolean DEVELOPER_MODE_SKIP_EVENTS = false;
    public static boolean DEVELOPER_MODE_QUICK_MODE = false;
    public static boolean DEVELOPER_MODE_IGNNORE_HELP = false;
    public static boolean DEVELOPER_MODE_FORCE_HELP = false;
    public static boolean DEVELOPER_UNLOCK_GAME = false;
    public static boolean DEVELOPER_EVENTS_TEST = false;
    public static int PRACTISE_STARS_MAX = 5;
    /**
     * The reputation ceiling is 99, held as a float so it compares directly with fractional
     * reputation values.
     */
    public static float MAX_REPUTATION_LEVEL = 99f;
    /**
     * The same ceiling of 100 is kept as both float and int so each kind of arithmetic can use it
     * without a cast. Change both together.
     */
    public static float MAX_PERCENTAGE = 100f;
    public static int MAX_PERCENTAGE_INT = 100;
    public static int MAX_INVEST_STARS = 4;
    /**
     * Ten nines (9999999999) is above the int maximum of 2147483647, so both the long type and the
     * l suffix are needed.
     */
    public static long PLAYER_MAX_MONEY = 9999999999l;
    public static String PNG_EXTENSION = "png";
    public static String REGION_USA_COUNTRY_CODE = "USA";
    /**
     * The save key is final, unlike its neighbours, so every caller shares one fixed value baked
     * in at compile time.
     */
    public static final String PERSIST_USER_PLAYER_SAVE = "PERSIST_USER_PLAYER_SAVE";
    /**
     * The pipe is a regular-expression alternation character. If the delimiter is passed to
     * String.split, it must be escaped or wrapped with Pattern.quote, or the split will break on
     * every character.
     */
    public static String PERSIST_DELIMITER = "|";
    /**
     * Grid lookup keys, like the other key groups below, hold a value that spells the field's own
     * name. Following that pattern for new entries keeps keys unique, because two fields cannot
     * share a name.
     */
    public static String GRID_LOOKUP_ABILITY_PROMOTE_COST = "GRID_LOOKUP_ABILITY_PROMOTE_COST";
    public static String GRID_LOOKUP_REP_AGE_PERCENT_ADJ = "GRID_LOOKUP_REP_AGE_PERCENT_ADJ";
    public static String GRID_LOOKUP_RETIREMENT_CHANCE = "GRID_LOOKUP_RETIREMENT_CHANCE";
    public static String GRID_LOOKUP_INVESTMENT_COST = "GRID_LOOKUP_INVESTMENT_COST";
    public static String GRID_LOOKUP_ENDORSEMENT_PER_WEEK = "GRID_LOOKUP_ENDORSEMENT_PER_WEEK";
    public static String GRID_LOOKUP_PLAYER_WAGE = "GRID_LOOKUP_PLAYER_WAGE";
    /**
     * Ability names are readable text that includes spaces and hyphens, not identifier-style keys.
     * Any code that matches on them depends on the exact spelling and spacing.
     */
    public static String ABILITY_FLAIR = "Flair";
    public static String ABILITY_DRIBBLING = "Dribbling";
    public static String ABILITY_BLOCKING = "Blocking";
    public static String ABILITY_PASSING = "Passing";
    public static String ABILITY_REBOUNDING = "Rebounding";
    public static String ABILITY_STEALING = "Stealing";
    public static String ABILITY_TECHNIQUE = "Technique";
    public static String ABILITY_VISION = "Vision";
    public static String ABILITY_SHOT_LAY_UP = "Shot - Lay Up";
    public static String ABILITY_SHOT_DUNK = "Shot - Dunk";
    public static String ABILITY_SHOT_JUMP = "Shot - Jump";
    public static String ABILITY_SHOT_FREE_THROW = "Shot - Free Throw";
    public static String ABILITY_SHOT_3_POINTERS = "Shot - 3 Pointers";
    public static String ABILITY_BALL_CONTROL = "Ball Control";
    public static String ABILITY_MOVEMENT = "Movement";
    public static String ABILITY_CREATIVITY = "Creativity";
    public static String ABILITY_LEADERSHIP = "Leadership";
    public static String ABILITY_CONFIDENCE = "Confidence";
    public static String ABILITY_DETERMINATION = "Determination";
    public static String ABILITY_ANTICIPATION = "Anticipation";
    public static String ABILITY_CONCENTRATION = "Concentration";
    public static String ABILITY_AWARENESS = "Awareness";
    public static String ABILITY_COMPOSURE = "Composure";
    public static String ABILITY_CONSISTENCY = "Consistency";
    public static String ABILITY_ACCELERATION = "Acceleration";
    public static String ABILITY_AGILITY = "Agility";
    public static String ABILITY_PACE = "Pace";
    public static String ABILITY_STRENGTH = "Strength";
    public static String ABILITY_STAMINA = "Stamina";
    public static String ABILITY_REFLEXES = "Reflexes";
    public static String ABILITY_FOOTWORK = "Footwork";
    public static String ABILITY_JUMPING = "Jumping";
    /**
     * The value here is just Pressure; it does not repeat the 1V1 part of the field name.
     */
    public static String ABILITY_1V1_PRESSURE = "Pressure";
    /**
     * Help popup keys are final, so they are compile-time constants. Unlike the non-final keys
     * elsewhere in this class, they can be used as case labels in a switch on a String.
     */
    public static final String HELP_POPUP_NEGOTIATION = "HELP_POPUP_NEGOTIATION";
    public static final String HELP_POPUP_WORLD_BEST = "HELP_POPUP_WORLD_BEST";
    public static final String HELP_POPUP_FINANCE = "HELP_POPUP_FINANCE";
    public static final String HELP_POPUP_FINANCE_SUMMARY = "HELP_POPUP_FINANCE_SUMMARY";
    public static final String HELP_POPUP_EQUIPMENT = "HELP_POPUP_EQUIPMENT";
    public static final String HELP_POPUP_ENDORSEMENTS = "HELP_POPUP_ENDORSEMENTS";
    public static final String HELP_POPUP_ABILITY = "HELP_POPUP_ABILITY";
    public static final String HELP_POPUP_ABILITY_PRACTISE = "HELP_POPUP_ABILITY_PRACTISE";
    public static final String HELP_POPUP_ABILITY_EXP = "HELP_POPUP_ABILITY_EXP";
    public static final String HELP_POPUP_RELATIONSHIP = "HELP_POPUP_RELATIONSHIP";
    public static final String HELP_POPUP_RELATIONSHIP_REWARD = "HELP_POPUP_RELATIONSHIP_REWARD";
    public static final String HELP_POPUP_RELATIONSHIP_MANAGER = "HELP_POPUP_RELATIONSHIP_MANAGER";
    public static final String HELP_POPUP_ABILITY_MONEY = "HELP_POPUP_ABILITY_MONEY";
    public static final String HELP_POPUP_AGENT = "HELP_POPUP_AGENT";
    public static final String HELP_POPUP_AGENT_HAPPY = "HELP_POPUP_AGENT_HAPPY";
    public static final String HELP_POPUP_INVESTMENTS = "HELP_POPUP_INVESTMENTS";
    public static final String HELP_POPUP_SOCIAL_MEDIA = "HELP_POPUP_SOCIAL_MEDIA";
    public static final String HELP_POPUP_GAMBLE = "HELP_POPUP_GAMBLE";
    public static final String HELP_POPUP_ABILITY_BATCH_PROMOTE = "HELP_POPUP_ABILITY_BATCH_PROMOTE";
    public static final String HELP_POPUP_ONE_V_ONE_FREE_THROW = "HELP_POPUP_ONE_V_ONE_FREE_THROW";
    public static final String HELP_POPUP_ONE_V_ONE = "HELP_POPUP_ONE_V_ONE";
    public static final String HELP_POPUP_AUTO_1V1_MODE = "HELP_POPUP_AUTO_1V1_MODE";

    public static final String HELP_POPUP_HALL_OF_FAME = "HELP_POPUP_HALL_OF_FAME";
    public static final String HELP_POPUP_MATCH_ENERGY = "HELP_POPUP_MATCH_ENERGY";
    public static final String HELP_POPUP_MATCH_REWARD = "HELP_POPUP_MATCH_REWARD";
    public static final String HELP_POPUP_ACHIEVEMENTS = "HELP_POPUP_ACHIEVEMENTS";
    public static final String HELP_POPUP_GC_LEADERBOARD = "HELP_POPUP_GC_LEADERBOARD";
    public static final String HELP_POPUP_CAREER = "HELP_POPUP_CAREER";
    public static final String HELP_POPUP_SCORES = "HELP_POPUP_SCORES";
    public static final String HELP_POPUP_CONFERENCES = "HELP_POPUP_CONFERENCES";
    public static final String HELP_POPUP_AWARDS = "HELP_POPUP_AWARDS";
    public static final String HELP_POPUP_TRANSFER_CENTER = "HELP_POPUP_TRANSFER_CENTER";
    public static final String HELP_POPUP_FAV_TEAMS = "HELP_POPUP_FAV_TEAMS";
    public static final String HELP_POPUP_REP_HISTORY = "HELP_POPUP_REP_HISTORY";
    public static final String HELP_POPUP_GAME_UPGRADES = "HELP_POPUP_GAME_UPGRADES";
    public static final String HELP_POPUP_GAME_SHOP = "HELP_POPUP_GAME_SHOP";
    /**
     * Statistic keys come in three groups by prefix: general game tallies, finance totals, and
     * basketball results.
     */
    public static String STATS_GAME_HOURLY_REWARDS = "STATS_GAME_HOURLY_REWARDS";
    public static String STATS_GAME_DRUG_TEST_PASSED = "STATS_GAME_DRUG_TEST_PASSED";
    public static String STATS_GAME_DRUG_TEST_FAILED = "STATS_GAME_DRUG_TEST_FAILED";
    public static String STATS_GAME_EXP_COLLECTED = "STATS_GAME_EXP_COLLECTED";
    public static String STATS_GAME_EXP_USED = "STATS_GAME_EXP_USED";
    public static String STATS_GAME_PRACTISE_STARS = "STATS_GAME_PRACTISE_STARS";
    public static String STATS_GAME_UPGRADE_STARS = "STATS_GAME_UPGRADE_STARS";
    public static String STATS_GAME_HAPPY_COLLECT = "STATS_GAME_HAPPY_COLLECT";
    public static String STATS_GAME_NEGS_SUCCESS = "STATS_GAME_NEGS_SUCCESS";
    public static String STATS_GAME_NEGS_FAIL = "STATS_GAME_NEGS_FAIL";
    /**
     * This key names a derived percentage, not a raw count like the success and fail keys beside
     * it.
     */
    public static String STATS_GAME_NEGS_PERCENT = "STATS_GAME_NEGS_PERCENT";
    public static String STATS_GAME_EQUIP_BOOTS_BOUGHT = "STATS_GAME_EQUIP_BOOTS_BOUGHT";
    public static String STATS_GAME_SOCIAL_MEDIA_STARS = "STATS_GAME_SOCIAL_MEDIA_STARS";
    public static String STATS_FINANCE_BASIC_WAGES = "STATS_FINANCE_BASIC_WAGES";
    public static String STATS_FINANCE_INVESTMENT_EARNINGS = "STATS_FINANCE_INVESTMENT_EARNINGS";
    public static String STATS_FINANCE_ENDORSEMENT_EARNINGS = "STATS_FINANCE_ENDORSEMENT_EARNINGS";
    public static String STATS_FINANCE_HOURLY_REWARDS = "STATS_FINANCE_HOURLY_REWARDS";
    public static String STATS_FINANCE_DONATE_CHARITY = "STATS_FINANCE_DONATE_CHARITY";
    public static String STATS_FINANCE_GAMBLE = "STATS_FINANCE_GAMBLE";
    public static String STATS_FINANCE_SOCIAL_MEDIA = "STATS_FINANCE_SOCIAL_MEDIA";
    public static String STATS_FINANCE_TOTAL_MONEY_IN = "STATS_FINANCE_TOTAL_MONEY_IN";
    public static String STATS_FINANCE_TOTAL_MONEY_OUT = "STATS_FINANCE_TOTAL_MONEY_OUT";
    public static String STATS_BBALL_MATCH_MISSED_INJURY = "STATS_BBALL_MATCH_MISSED_INJURY";
    public static String STATS_BBALL_MATCH_MISSED_SUSPEND = "STATS_BBALL_MATCH_MISSED_SUSPEND";
    public static String STATS_BBALL_1V1_WON = "STATS_BBALL_1V1_WON";
    public static String STATS_BBALL_1V1_LOST = "STATS_BBALL_1V1_LOST";
    public static String STATS_BBALL_AVG_RATING = "STATS_BBALL_AVG_RATING";
    public static String STATS_BBALL_APPS_TOTAL = "STATS_BBALL_APPS_TOTAL";
    public static String STATS_BBALL_CAPTAIN = "STATS_BBALL_CAPTAIN";
    public static String STATS_BBALL_GAMES_WON = "STATS_BBALL_GAMES_WON";
    public static String STATS_BBALL_GAMES_LOST = "STATS_BBALL_GAMES_LOST";
    public static String STATS_BBALL_TECH_FOUL = "STATS_BBALL_TECH_FOUL";
    public static String STATS_BBALL_GAMES_STARTED = "STATS_BBALL_GAMES_STARTED";
    public static String STATS_BBALL_POINTS_TOTAL = "STATS_BBALL_POINTS_TOTAL";
    public static String STATS_BBALL_1_POINT = "STATS_BBALL_1_POINT";
    public static String STATS_BBALL_2_POINT = "STATS_BBALL_2_POINT";
    public static String STATS_BBALL_3_POINT = "STATS_BBALL_3_POINT";
    public static String STATS_BBALL_ASSISTS = "STATS_BBALL_ASSISTS";
    public static String STATS_BBALL_REBOUNDS = "STATS_BBALL_REBOUNDS";
    public static String STATS_BBALL_GAME_MVP_AWARDS = "STATS_BBALL_GAME_MVP_AWARDS";
    public static String STATS_BBALL_TEAM_MVP_AWARDS = "STATS_BBALL_TEAM_MVP_AWARDS";
    public static String STATS_BBALL_CONF_MVP_AWARDS = "STATS_BBALL_CONF_MVP_AWARDS";
    public static String STATS_BBALL_TEAM_TOP_SCORER_AWARDS = "STATS_BBALL_TEAM_TOP_SCORER_AWARDS";
    public static String STATS_BBALL_TEAM_TOP_ASSIST_AWARDS = "STATS_BBALL_TEAM_TOP_ASSIST_AWARDS";
    public static String STATS_BBALL_TEAM_TOP_REBOUND_AWARDS = "STATS_BBALL_TEAM_TOP_REBOUND_AWARDS";
    public static String STATS_BBALL_CONF_TOP_SCORER_AWARDS = "STATS_BBALL_CONF_TOP_SCORER_AWARDS";
    public static String STATS_BBALL_CONF_TOP_ASSIST_AWARDS = "STATS_BBALL_CONF_TOP_ASSIST_AWARDS";
    public static String STATS_BBALL_CONF_TOP_REBOUND_AWARDS = "STATS_BBALL_CONF_TOP_REBOUND_AWARDS";
    public static String STATS_BBALL_ALLSTAR_APPS = "STATS_BBALL_ALLSTAR_APPS";
    public static String STATS_BBALL_ALLSTAR_MVP_AWARDS = "STATS_BBALL_ALLSTAR_MVP_AWARDS";
    /**
     * Finance keys label where money comes from or goes to. They are separate from the
     * STATS_FINANCE totals above, even where the names look alike, such as the two hourly-reward
     * keys.
     */
    public static String FINANCE_IAP = "FINANCE_IAP";
    public static String FINANCE_STARTING_CASH = "FINANCE_STARTING_CASH";
    public static String FINANCE_PREV_BALANCE_CF = "FINANCE_PREV_BALANCE_CF";
    public static String FINANCE_HOURLY_REWARDS = "FINANCE_HOURLY_REWARDS";
    public static String FINANCE_INTEREST = "FINANCE_INTEREST";
    public static String FINANCE_REVIEW_BONUS = "FINANCE_REVIEW_BONUS";
    public static String FINANCE_GAME_EVENTS = "FINANCE_GAME_EVENTS";
    public static String FINANCE_ENDORSEMENT_INCOME = "FINANCE_ENDORSEMENT_INCOME";
    public static String FINANCE_INVEST_PURCHASE = "FINANCE_INVEST_PURCHASE";
    public static String FINANCE_INVEST_INCOME = "FINANCE_INVEST_INCOME";
    public static String FINANCE_ENDORSMENT_ROW_UNLOCK = "FINANCE_ENDORSMENT_ROW_UNLOCK";
    public static String FINANCE_LIFESTYLE_PURCHASE = "FINANCE_LIFESTYLE_PURCHASE";
    public static String FINANCE_ABILITY_UPGRADE = "FINANCE_ABILITY_UPGRADE";
    public static String FINANCE_SHOP_MISC = "FINANCE_SHOP_MISC";
    public static String FINANCE_FINES = "FINANCE_FINES";
    public static String FINANCE_PRACTISE_PROMOTE = "FINANCE_PRACTISE_PROMOTE";
    public static String FINANCE_ACHIEVEMENT = "FINANCE_ACHIEVEMENT";
    public static String FINANCE_GAME_UPGRADE = "FINANCE_GAME_UPGRADE";
    public static String FINANCE_EXP_PURCHASE = "FINANCE_EXP_PURCHASE";
    public static String FINANCE_EXP_SELL = "FINANCE_EXP_SELL";
    public static String FINANCE_HAPPY_REWARD = "FINANCE_HAPPY_REWARD";
    public static String FINANCE_EQUIPMENT_UPGRADE = "FINANCE_EQUIPMENT_UPGRADE";
    public static String FINANCE_AGENT_UPG = "FINANCE_AGENT_UPG";
    public static String FINANCE_CONTRACT_WEEKLY_WAGE = "FINANCE_CONTRACT_WEEKLY_WAGE";
    public static String FINANCE_EQUIP_PURCHASE = "FINANCE_EQUIP_PURCHASE";
    public static String FINANCE_GAMBLE_BETS = "FINANCE_GAMBLE_BETS";
    public static String FINANCE_GAMBLE_UPGRADE = "FINANCE_GAMBLE_UPGRADE";
    public static String FINANCE_SOCIAL_MEDIA_UPGRADE = "FINANCE_SOCIAL_MEDIA_UPGRADE";
    public static String FINANCE_SOCIAL_MEDIA_REVENUE = "FINANCE_SOCIAL_MEDIA_REVENUE";
    /**
     * The agent bonus keys give each contract bonus type its own finance category.
     */
    public static String FINANCE_AGENT_SIGN_ON_BONUS = "FINANCE_AGENT_SIGN_ON_BONUS";
    public static String FINANCE_AGENT_CAPTAIN_BONUS = "FINANCE_AGENT_CAPTAIN_BONUS";
    public static String FINANCE_AGENT_GAME_MVP_BONUS = "FINANCE_AGENT_GAME_MVP_BONUS";
    public static String FINANCE_AGENT_WIN_BONUS = "FINANCE_AGENT_WIN_BONUS";
    public static String FINANCE_AGENT_APPEAR_BONUS = "FINANCE_AGENT_APPEAR_BONUS";
    public static String FINANCE_AGENT_LOYALTY_BONUS = "FINANCE_AGENT_LOYALTY_BONUS";
    public static String FINANCE_AGENT_TEAM_MVP_BONUS = "FINANCE_AGENT_TEAM_MVP_BONUS";
    public static String FINANCE_AGENT_CONFERENCE_MVP_BONUS = "FINANCE_AGENT_CONFERENCE_MVP_BONUS";
    public static String FINANCE_AGENT_PLAYOFF_BONUS = "FINANCE_AGENT_PLAYOFF_BONUS";
    public static String FINANCE_AGENT_WIN_CHAMPIONSHIP = "FINANCE_AGENT_WIN_CHAMPIONSHIP";
    public static String FINANCE_AGENT_ALLSTAR_BONUS = "FINANCE_AGENT_ALLSTAR_BONUS";
    public static String FINANCE_AGENT_TOP_SCORER_BONUS = "FINANCE_AGENT_TOP_SCORER_BONUS";
    public static String FINANCE_AGENT_TOP_ASSIST_BONUS = "FINANCE_AGENT_TOP_ASSIST_BONUS";
    public static String FINANCE_AGENT_TOP_REBOUND_BONUS = "FINANCE_AGENT_TOP_REBOUND_BONUS";
    /**
     * Game upgrade keys close the class. They are not final, so they cannot be used as switch
     * labels, unlike the help popup keys.
     */
    public static String GAME_UPGRADE_HAPPY_MONEY = "GAME_UPGRADE_HAPPY_MONEY";
    public static String GAME_UPGRADE_HAPPY_EXP = "GAME_UPGRADE_HAPPY_EXP";
    public static String GAME_UPGRADE_INTEREST_RATE = "GAME_UPGRADE_INTEREST_RATE";
    public static String GAME_UPGRADE_REWARD_MONEY_BONUS = "GAME_UPGRADE_REWARD_MONEY_BONUS";
    public static String GAME_UPGRADE_RETIREMENT_AGE = "GAME_UPGRADE_RETIREMENT_AGE";
    public static String GAME_UPGRADE_INVEST_BONUS = "GAME_UPGRADE_INVEST_BONUS";
}
