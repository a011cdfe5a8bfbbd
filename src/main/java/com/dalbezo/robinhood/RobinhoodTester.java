package com.dalbezo.robinhood;

import com.dalbezo.robinhood.endpoint.instrument.data.Instrument;
import com.dalbezo.robinhood.endpoint.orders.data.SecurityOrder;
import com.dalbezo.robinhood.throwables.RobinhoodApiException;

import java.util.List;

/**
 * A sample implementation using a specific task, in this case, getting
 * stop-loss market orders that can still be canceled.
 */
public class RobinhoodTester {


    public static void main(String[] args) {

	RobinhoodApi rApi = null;
	try {
	    rApi = new RobinhoodApi("exampleuser", "YOUR_PASSWORD");
	} catch (RobinhoodApiException e) {
	    e.printStackTrace();
	}

	
	List<SecurityOrder> orders = rApi.getOrders();
	System.out.println(orders.size());

	for (SecurityOrder order : orders) {
	    if (order.getTrigger().equals("stop") && order.getCancel() != null) {
		Instrument inst = rApi.getInstrumentByURL(order.getInstrument());
		System.out.println(inst.getSymbol());
		System.out.println(order.getStopPrice());
	    }
	}
    }
}
