/*
 * Places a one-share market buy order for a fixed ticker and prints the resulting order's status.
 * The API client is created with login credentials, then makeMarketOrder is called on it, and the
 * fields of the returned SecurityOrder are printed.
 */
package com.dalbezo.robinhood;

import com.dalbezo.robinhood.endpoint.orders.data.SecurityOrder;
import com.dalbezo.robinhood.endpoint.orders.enums.OrderTransactionType;
import com.dalbezo.robinhood.endpoint.orders.enums.TimeInForce;
import com.dalbezo.robinhood.throwables.RobinhoodApiException;
import com.dalbezo.robinhood.throwables.TickerNotFoundException;

/**
 * A sample implementation of making a stock order
 */
public class RobinhoodStockBuyer {

    public static void main(String[] args) {

	RobinhoodApi rApi = null;
	try {
	    rApi = new RobinhoodApi("exampleuser", "YOUR_PASSWORD");
	} catch (RobinhoodApiException e) {
	    e.printStackTrace();
	}

	SecurityOrder order = null;

	try {
	    order = rApi.makeMarketOrder("TQQQ", 1, OrderTransactionType.BUY, TimeInForce.GOOD_FOR_DAY);
	} catch (TickerNotFoundException e) {
	    e.printStackTrace();
	}

	// Prints the reject reason, average price, cumulative quantity, response category, state and
	// trigger on one line, separated by single spaces.
	System.out.println(order.getRejectReason() + " " + order.getAveragePrice() + " " + order.getCumulativeQuantity() + " " + order.getResponseCategory() + " " + order.getTransactionStateAsString() + " " + order.getTrigger());
    }
}
