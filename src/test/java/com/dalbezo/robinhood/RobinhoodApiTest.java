/*
 * Starts a python3 stub server before the tests and points the client at it through robinhood.api.
 * A shutdown hook kills the server. One test captures standard output from four example programs
 * and compares it exactly. The other checks that a wrong password and an unknown ticker both
 * throw.
 */
package com.dalbezo.robinhood;

import static org.junit.Assert.*;

import com.dalbezo.robinhood.throwables.*;
import java.io.*;
import org.junit.*;

public class RobinhoodApiTest {

    @BeforeClass
    public static void start() throws IOException {
	Process server = Runtime.getRuntime().exec("python3 stubs/robinhood.py");
	Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
	// Blocks until the server prints its first byte, before any request is made.
	server.getInputStream().read();
	System.setProperty("robinhood.api", "http://localhost:8089/");
    }

    @Test
    public void examplesPlaceAndListOrders() {
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	System.setOut(new PrintStream(printed));
	RobinhoodStockBuyer.main(null);
	RobinhoodStockSeller.main(null);
	RobinhoodStopLossSell.main(null);
	RobinhoodTester.main(null);
	assertEquals(String.format("null 50.0 1.0 null filled immediate%n".repeat(2) + "null 0.0 0.0 null confirmed stop%n3%nTQQQ%n49.5%n"), printed.toString());
    }

    @Test
    public void refusalsThrow() {
	assertThrows(RobinhoodApiException.class, () -> new RobinhoodApi("exampleuser", "wrong"));
	assertThrows(TickerNotFoundException.class, () -> new RobinhoodApi("exampleuser", "YOUR_PASSWORD").getQuoteByTicker("NONE"));
    }
}
