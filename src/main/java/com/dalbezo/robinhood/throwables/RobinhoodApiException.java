/*
 * Unchecked, so API calls declare nothing; it wraps failed I/O.
 */
package com.dalbezo.robinhood.throwables;

public class RobinhoodApiException extends RuntimeException {

    public RobinhoodApiException(String message) {
	super(message);
    }
}
