/*
 * Three trade-request result constants with no fields or methods of their own.
 */
package com.galvitor.basketballsuperstar2.Enums;

public enum TradeRequestOutcome {

    TRADE_REQUEST_OK,
    TRADE_REQUEST_TOO_GOOD,
    TRADE_REQUEST_TOO_SOON
}
