/*
 * Carries the unknown ticker as its message when lookup returns nothing.
 */
package com.dalbezo.robinhood.throwables;

public class TickerNotFoundException extends RobinhoodApiException {

    public TickerNotFoundException(String ticker) {
	super(ticker);
    }
}
