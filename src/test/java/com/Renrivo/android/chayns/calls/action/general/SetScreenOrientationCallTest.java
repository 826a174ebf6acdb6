/*
 * Checks orientation requests through the example host, both by its printed transcript and by
 * reading its orientation state afterwards.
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
 * Action 96 through the example app.
 */
public class SetScreenOrientationCallTest {
    @Test
    public void restoreBringsBackTheOrientationFromBeforeTheFirstLock() {
        // Traced: the first lock saves the starting -1 and then sets 1. The second lock sets 0
        // without saving again. Orientation 0 puts back -1 and resets the saved value to -2.
        assertEquals("saved screen orientation: -1\n"
                        + "screen orientation: 1\n"
                        + "screen orientation: 0\n"
                        + "screen orientation: -1\n"
                        + "saved screen orientation: -2\n",
                DateTimePickerCallTest.run("{\"action\":96,\"value\":{\"orientation\":1}}",
                        "{\"action\":96,\"value\":{\"orientation\":2}}",
                        "{\"action\":96,\"value\":{\"orientation\":0}}"));
    }

    @Test
    public void restoreWithNothingSavedLeavesTheOrientation() {
        String input = "{\"action\":96,\"value\":{\"orientation\":0}}\n";
        // The output is discarded and only the host's state after the run is checked, so the host
        // is built directly instead of through run.
        ExampleHost host = new ExampleHost(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)),
                new PrintStream(new ByteArrayOutputStream()));
        host.run();
        assertEquals(-1, host.getScreenOrientation());
        assertEquals(-2, host.getSavedScreenOrientation());
    }
}
