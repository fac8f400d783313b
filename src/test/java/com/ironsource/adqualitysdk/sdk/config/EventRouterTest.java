/*
 * Checks the six routing methods of EventRouter under Robolectric. Each call gets a context whose
 * log tag is RouterTest, an argument list and one shared DataRecord. The test then reads back
 * either the ConfigSetting invocation lines or the Callback session events that the call produces.
 * ShadowLog captures the log output and logs() reads it by tag. Callback timeouts are driven by
 * idling the main looper, so an assertion made between idle steps sees only the callbacks already
 * due.
 */
package com.ironsource.adqualitysdk.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventRouterTest {
    /**
     * A new router, record and context are built for every test method, because JUnit creates a
     * new instance of the test class per test.
     */
    private final EventRouter router = new EventRouter();
    private final DataRecord record = new DataRecord(new HashMap<>());
    /**
     * The tag RouterTest must match the tag that logs() filters on, or no lines would be found.
     */
    private final CallContext context = new CallContext("RouterTest", new HashMap<>());

    /**
     * Gives the six router methods one shape, so their method references fit in one array and run
     * in one loop.
     */
    private interface Route {
        Object call(CallContext context, List<Object> data, DataRecord record);
    }

    /**
     * Returns the messages logged under RouterTest, in the order they were written.
     */
    private static List<String> logs() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RouterTest")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void everyRouteInvokesTheSettingWithItsArgsAndTheSessionResult() throws Exception {
        ConfigSetting setting = new ConfigSetting("remote", new JSONObject().put("fn", "onShow"));
        Route[] routes = {router::track, router::report, router::log, router::flush, router::dispatch, router::send};
        for (Route route : routes) {
            // A two-element list: the setting comes first and "banner" is its only argument.
            route.call(context, List.of(setting, "banner"), record);
        }
        // with more than two arguments, index 1 is the timeout's place and the args start at 2
        router.track(context, List.of(setting, 0, "banner", 7), record);

        List<String> lines = logs();
        // Expects seven lines: six from the loop plus one from the four-argument track call.
        assertEquals(routes.length + 1, lines.size());
        for (String line : lines) {
            // Each line shows the caller's arguments followed by a session result, which must
            // report success=true and errMsg=null.
            assertTrue(line, line.startsWith("Setting {\"fn\":\"onShow\"} from remote invoked with [banner, ")
                    && line.contains("success=true") && line.contains("errMsg=null"));
        }
        // The seventh line carries "banner" and 7 from indexes 2 and 3, then the result object;
        // the 0 at index 1 is not forwarded.
        assertTrue(lines.get(routes.length).contains("[banner, 7, {"));
    }

    @Test
    public void aReadyCallbackIsUsedAndEndsAfterItsTimeout() {
        List<String> heard = new ArrayList<>();
        Callback callback = new Callback(List.of(), null, record, context) {
            @Override
            public void onSessionStartted(boolean success, String message) {
                heard.add("started " + success);
            }

            @Override
            public void onSessionEnded() {
                heard.add("ended");
            }
        };
        router.log(context, List.of(callback, 100), record);
        router.send(context, List.of(callback, "x", 300), record);
        // Both sessions start at once, before any looper time passes.
        assertEquals(List.of("started true", "started true"), heard);
        // idleFor moves the paused main looper's clock ahead by 100 ms, which runs only the first
        // onSessionEnded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("started true", "started true", "ended"), heard);
        // 200 ms more brings the total to 300 ms, the timeout that the send call is expected to
        // end at.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("started true", "started true", "ended", "ended"), heard);
    }

    @Test
    public void aBadFirstArgumentIsLogged() {
        // A String stands where a setting or callback belongs, so the test expects a single
        // failure line and no invocation line.
        router.track(context, List.of("not a setting"), record);
        assertEquals(List.of("Failed to create a callback for the call"), logs());
    }
}
