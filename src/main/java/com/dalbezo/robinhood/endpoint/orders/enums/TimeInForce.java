/*
 * makeOrder sends these as "gfd" and "gtc" respectively.
 */
package com.dalbezo.robinhood.endpoint.orders.enums;

public enum TimeInForce {
    GOOD_FOR_DAY, GOOD_UNTIL_CANCELED
}
