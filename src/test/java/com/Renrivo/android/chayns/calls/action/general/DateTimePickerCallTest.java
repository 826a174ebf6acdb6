/*
 * Feeds date-time picker requests into the example host and compares its full printed transcript.
 * Each test therefore fixes both the dialog parameters shown and the script sent back to the page.
 * Every request carries the same seconds-based dates. The input lines after a request stand for
 * the user's picks, and each dialog the call opens consumes them in order.
 */
package com.Renrivo.android.chayns.calls.action.general;

import static org.junit.Assert.assertEquals;

import com.Renrivo.android.chayns.calls.example.ExampleHost;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Action 30 through the example app, with the user's picks given as its input.
 */
public class DateTimePickerCallTest {
    private static final String PICK = "pick (ms, negative cancels):\n";

    /**
     * Runs the lines through the example app and returns what it printed.
     */
    static String run(String... _lines) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        String input = String.join("\n", _lines) + "\n";
        new ExampleHost(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)),
                new PrintStream(output, true)).run();
        // Line separators are normalized to \n so the expected strings hold on every platform.
        return new String(output.toByteArray(), StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }

    private static String picker(String _type) {
        // No maxDate is sent, and the tests expect it to reach the dialogs as 0. The seconds value
        // 1700000000 arrives as 1700000000000 ms.
        return "{\"action\":30,\"value\":{" + _type
                + "\"selectedDate\":1700000000,\"minDate\":1690000000,\"callback\":\"window.onDate\"}}";
    }

    @Test
    public void dateReturnsThePickedDate() {
        assertEquals("date dialog: selected 1700000000000, min 1690000000000, max 0\n" + PICK
                        + "page runs: window.onDate({\"selectedDate\":1700600000000});\n",
                run(picker("\"type\":1,"), "1700600000000"));
    }

    @Test
    public void timeHidesSecondsAndReturnsThePickedTime() {
        assertEquals("time dialog: selected 1700000000000, min 1690000000000, max 0, hideSeconds true\n" + PICK
                        + "page runs: window.onDate({\"selectedDate\":1700003600000});\n",
                run(picker("\"type\":2,"), "1700003600000"));
    }

    @Test
    public void dateThenTimeReturnsOnlyThePickedTime() {
        // Only the second pick is returned: 1700610000000, not the date picked first.
        assertEquals("date dialog: selected 1700000000000, min 1690000000000, max 0\n" + PICK
                        + "time dialog: selected 1700000000000, min 1690000000000, max 0, hideSeconds false\n" + PICK
                        + "page runs: window.onDate({\"selectedDate\":1700610000000});\n",
                run(picker("\"type\":4,"), "1700600000000", "1700610000000"));
    }

    @Test
    public void cancelledDateOpensNoTimeDialog() {
        // with no type the call takes the date then time branch
        assertEquals("date dialog: selected 1700000000000, min 1690000000000, max 0\n" + PICK
                        + "page runs: window.onDate({\"selectedDate\":-1});\n",
                run(picker(""), "-1"));
    }
}
