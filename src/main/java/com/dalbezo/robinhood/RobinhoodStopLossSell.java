/*
 * Places a one-share stop sell order for a fixed ticker at a price taken from its latest quote,
 * then prints the order's status. The quote is fetched first because the stop price is computed
 * from its last trade price before makeMarketStopOrder is called.
 */
package com.dalbezo.robinhood;

import com.dalbezo.robinhood.endpoint.orders.data.SecurityOrder;
import com.dalbezo.robinhood.endpoint.orders.enums.OrderTransactionType;
import com.dalbezo.robinhood.endpoint.orders.enums.TimeInForce;
import com.dalbezo.robinhood.endpoint.quote.data.TickerQuote;
import com.dalbezo.robinhood.throwables.RobinhoodApiException;
import com.dalbezo.robinhood.throwables.TickerNotFoundException;

/**
 * A sample implementation of making a stop loss order
 */
public class RobinhoodStopLossSell {

    public static void main(String[] args) {

	RobinhoodApi rApi = null;
	try {
	    rApi = new RobinhoodApi("exampleuser", "YOUR_PASSWORD");
	} catch (RobinhoodApiException e) {
	    e.printStackTrace();
	}

	TickerQuote tq = null;
	try {
	    tq = rApi.getQuoteByTicker("TQQQ");
	} catch (TickerNotFoundException e1) {
	    e1.printStackTrace();
	}

	// Stop price 1% below the last trade price
	float stopLoss = tq.getLastTradePrice() - (tq.getLastTradePrice() * 0.01f);

	SecurityOrder order = null;

	try {
	    // For a last trade price of 50.00, the stop is 50.00 - 0.50 = 49.50. This order uses
	    // good-until-canceled rather than good-for-day.
	    order = rApi.makeMarketStopOrder("TQQQ", 1, OrderTransactionType.SELL, TimeInForce.GOOD_UNTIL_CANCELED, stopLoss);
	} catch (TickerNotFoundException e) {
	    e.printStackTrace();
	}

	System.out.println(order.getRejectReason() + " " + order.getAveragePrice() + " " + order.getCumulativeQuantity() + " " + order.getResponseCategory() + " " + order.getTransactionStateAsString() + " " + order.getTrigger());
    }
}
