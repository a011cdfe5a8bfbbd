/*
 * Gson fills symbol from instrument replies fetched by URL.
 */
package com.dalbezo.robinhood.endpoint.instrument.data;

public class Instrument {

    private String symbol;

    public String getSymbol() {
	return symbol;
    }
}
