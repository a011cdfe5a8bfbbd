/*
 * Holds an order reply that Gson fills by snake_case key, such as reject_reason. Numbers missing
 * from the reply stay 0.0, and state is exposed through getTransactionStateAsString.
 */
package com.dalbezo.robinhood.endpoint.orders.data;

public class SecurityOrder {

    private String rejectReason, responseCategory, state, trigger, cancel, instrument;
    private float averagePrice, cumulativeQuantity, stopPrice;

    public String getRejectReason() {
	return rejectReason;
    }

    public float getAveragePrice() {
	return averagePrice;
    }

    public float getCumulativeQuantity() {
	return cumulativeQuantity;
    }

    public String getResponseCategory() {
	return responseCategory;
    }

    public String getTransactionStateAsString() {
	return state;
    }

    public String getTrigger() {
	return trigger;
    }

    public String getCancel() {
	return cancel;
    }

    public String getInstrument() {
	return instrument;
    }

    public float getStopPrice() {
	return stopPrice;
    }
}
