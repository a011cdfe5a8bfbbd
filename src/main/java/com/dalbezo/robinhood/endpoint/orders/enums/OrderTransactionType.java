/*
 * makeOrder sends the lowercased constant name as the order side.
 */
package com.dalbezo.robinhood.endpoint.orders.enums;

public enum OrderTransactionType {
    BUY, SELL
}
