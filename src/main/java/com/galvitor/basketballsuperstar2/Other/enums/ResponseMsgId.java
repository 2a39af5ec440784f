/*
 * Identifiers for message responses, mostly navigation targets such as store, finance and shops,
 * plus one review-game question; plain names with no values or behaviour.
 */
package com.galvitor.basketballsuperstar2.Other.enums;

/**
 * All Message Response ID's go here
 */
public enum ResponseMsgId
{
    MSG_RESP_NAV_INVESTMENTS,
    MSG_RESP_NAV_ACHIEVEMENTS,
    MSG_RESP_NAV_LIFESTYLE,
    MSG_RESP_NAV_STORE,
    MSG_RESP_NAV_FINANCE,
    MSG_RESP_NAV_ABILITY,
    MSG_RESP_NAV_IAP_SHOP,
    MSG_RESP_NAV_BASKETBALL,
    MSG_RESP_NAV_RELATIONSHIP,
    MSG_RESP_QUESTION_REVIEW_GAME,
    MSG_RESP_NAV_GAME_UPGRADES,
    MSG_RESP_NAV_PLAYER_SHOP,
    MSG_RESP_NAV_CONFERENCE,
    MSG_RESP_NAV_TRADE_CENTRE,
    MSG_RESP_NAV_EQUIPMENT,
    MSG_RESP_NAV_GAMBLE,
    MSG_RESP_NAV_WORLDS_BEST,
    MSG_RESP_NAV_SOCIAL_MEDIA
}
