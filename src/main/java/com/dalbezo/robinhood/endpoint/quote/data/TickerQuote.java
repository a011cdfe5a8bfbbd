/*
 * Gson fills lastTradePrice from the last_trade_price key of a quote.
 */
package com.dalbezo.robinhood.endpoint.quote.data;

public class TickerQuote {

    private float lastTradePrice;

    public float getLastTradePrice() {
	return lastTradePrice;
    }
}
