/*
 * Wraps a JSON-over-HTTP trading API. The constructor logs in for a token, then reads the first
 * account's URL. Every public call goes through request, which resolves a path, attaches the token
 * once it is known, writes any form pairs as the body and parses the reply as a JSON object.
 * Placing an order first looks up the ticker's instrument, so each order takes two requests. I/O
 * failures come out as the unchecked RobinhoodApiException.
 */
package com.dalbezo.robinhood;

import com.dalbezo.robinhood.endpoint.instrument.data.*;
import com.dalbezo.robinhood.endpoint.orders.data.*;
import com.dalbezo.robinhood.endpoint.orders.enums.*;
import com.dalbezo.robinhood.endpoint.quote.data.*;
import com.dalbezo.robinhood.throwables.*;
import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.util.*;

/**
 * A client of Robinhood's REST API
 */
public class RobinhoodApi {

    /**
     * Maps camelCase fields to snake_case keys, so lastTradePrice is filled from last_trade_price.
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    /**
     * Null during the login request, so that request is sent without an Authorization header.
     */
    private String token;
    private final String account;

    public RobinhoodApi(String username, String password) throws RobinhoodApiException {
	token = request("api-token-auth/", "username", username, "password", password).get("token").getAsString();
	// Runs after token is assigned, so this request is authenticated; only the first account in
	// results is used.
	account = request("accounts/").getAsJsonArray("results").get(0).getAsJsonObject().get("url").getAsString();
    }

    public TickerQuote getQuoteByTicker(String ticker) {
	return GSON.fromJson(request(findInstrument(ticker, "quote")), TickerQuote.class);
    }

    public SecurityOrder makeMarketOrder(String ticker, int quantity, OrderTransactionType side, TimeInForce timeInForce) {
	return makeOrder(ticker, quantity, side, timeInForce, "immediate", null);
    }

    public SecurityOrder makeMarketStopOrder(String ticker, int quantity, OrderTransactionType side, TimeInForce timeInForce, float stopPrice) {
	return makeOrder(ticker, quantity, side, timeInForce, "stop", stopPrice);
    }

    public List<SecurityOrder> getOrders() {
	return List.of(GSON.fromJson(request("orders/").get("results"), SecurityOrder[].class));
    }

    public Instrument getInstrumentByURL(String url) {
	return GSON.fromJson(request(url), Instrument.class);
    }

    private String findInstrument(String ticker, String field) {
	// Only the first match is used, and an empty result becomes TickerNotFoundException.
	JsonArray results = request("instruments/?symbol=" + ticker).getAsJsonArray("results");
	if (results.isEmpty())
	    throw new TickerNotFoundException(ticker);
	return results.get(0).getAsJsonObject().get(field).getAsString();
    }

    private SecurityOrder makeOrder(String ticker, int quantity, OrderTransactionType side, TimeInForce timeInForce, String trigger, Float stopPrice) {
	// The trigger is "immediate" with a null stopPrice, so stop_price is left out;
	// GOOD_UNTIL_CANCELED becomes "gtc", and BUY becomes "buy".
	return GSON.fromJson(request("orders/", "account", account, "instrument", findInstrument(ticker, "url"), "symbol", ticker, "type", "market",
		"time_in_force", timeInForce == TimeInForce.GOOD_FOR_DAY ? "gfd" : "gtc", "trigger", trigger, "stop_price", stopPrice,
		"quantity", quantity, "side", side.name().toLowerCase()), SecurityOrder.class);
    }

    private JsonObject request(String url, Object... form) {
	try {
	    // A relative path is joined to the base from the robinhood.api property; an absolute URL
	    // taken from a reply replaces the base.
	    URLConnection connection = new URL(new URL(System.getProperty("robinhood.api", "https://api.robinhood.com/")), url).openConnection();
	    if (token != null)
		connection.setRequestProperty("Authorization", "Token " + token);
	    String body = "";
	    // The form holds alternating names and values, and pairs with null values are skipped;
	    // ("a", 1, "b", null) gives "&a=1", and substring(1) then drops the leading ampersand.
	    for (int i = 0; i < form.length; i += 2)
		if (form[i + 1] != null)
		    body += "&" + form[i] + "=" + URLEncoder.encode("" + form[i + 1], "UTF-8");
	    // The body is written whenever form pairs were passed, even if every value was null.
	    if (form.length > 0) {
		connection.setDoOutput(true);
		connection.getOutputStream().write(body.substring(1).getBytes());
	    }
	    return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), "UTF-8")).getAsJsonObject();
	} catch (IOException e) {
	    // HTTP error statuses from HttpURLConnection also reach this point as IOException; the
	    // test relies on this for a wrong password.
	    throw new RobinhoodApiException(e.toString());
	}
    }
}
