/*
 * Drives the static entry points of UnityAdQualityBridge the way a Unity host would. It checks
 * both the init listener callbacks and the SDK's log lines under the IronSourceAdQuality tag.
 * setUp installs an activity and a recording listener, initializes once, then clears what that
 * produced. Every test therefore starts from an initialized SDK with empty records. Tests assert
 * on listener events in order and on log lines filtered by priority.
 */
package com.ironsource.adqualitysdk.sdk.unity.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityAdQualityBridgeTest {
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // The bridge reads its activity from UnityPlayer.currentActivity, so this is set before
        // any bridge call.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
        UnityAdQualityBridge.setInitListener(new UnityISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                heard.add("success");
            }

            @Override
            public void adQualitySdkInitFailed(int errorCode, String errorMessage) {
                heard.add("failed " + errorCode);
            }
        });
        // The later bridge calls act on an initialized SDK; the two clears drop the "success"
        // event and the log lines this call produced.
        initialize("appKey", "user1", ISAdQualityLogLevel.INFO);
        heard.clear();
        ShadowLog.clear();
    }

    /**
     * Only the app key, user id and log level vary. The remaining arguments stay fixed, and the
     * tests expect them to show up as initializationSource=unity and deviceIdType=GAID.
     */
    private static void initialize(String appKey, String userId, ISAdQualityLogLevel level) {
        UnityAdQualityBridge.initialize2(appKey, userId, true, true, level, "unity", false,
                ISAdQualityDeviceIdType.GAID, true);
    }

    // The SDK's log lines at or above the given priority
    private static List<String> sdkLog(int priority) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("IronSourceAdQuality")) {
            // android.util.Log priorities rise with severity (VERBOSE below ERROR), so >= keeps
            // the given level and everything above it.
            if (item.type >= priority) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    private static String lastLine() {
        // Passing VERBOSE keeps lines of every priority; the assertion below then demands exactly
        // one since the last clear.
        List<String> lines = sdkLog(Log.VERBOSE);
        assertEquals(1, lines.size());
        return lines.get(0);
    }

    @Test
    public void initializeReportsSuccessToTheUnityListener() {
        // A second initialize after setUp still reports success.
        initialize("appKey", "user1", ISAdQualityLogLevel.INFO);
        assertEquals(List.of("success"), heard);
        String line = lastLine();
        assertTrue(line, line.contains("appKey=appKey") && line.contains("userId=user1")
                && line.contains("testMode=true") && line.contains("initializationSource=unity")
                && line.contains("deviceIdType=GAID"));
    }

    @Test
    public void initializeFailuresReachTheUnityListener() {
        // An empty app key, then a one-character user id. The test expects the ILLEGAL_APP_KEY and
        // ILLEGAL_USER_ID codes in that order, each with an error line.
        initialize("", "user1", ISAdQualityLogLevel.INFO);
        initialize("appKey", "u", ISAdQualityLogLevel.INFO);
        assertEquals(List.of("failed " + ISAdQualityInitError.ILLEGAL_APP_KEY.getValue(),
                "failed " + ISAdQualityInitError.ILLEGAL_USER_ID.getValue()), heard);
        assertEquals(2, sdkLog(Log.ERROR).size());
    }

    @Test
    public void changeUserIdLogsTheNewIdAndBlocksAnInvalidOne() {
        UnityAdQualityBridge.changeUserId2("user2");
        assertEquals("changeUserId: user2", lastLine());
        ShadowLog.clear();
        // A one-character id is rejected and logged at error priority with "x, blocked".
        UnityAdQualityBridge.changeUserId2("x");
        assertEquals(1, sdkLog(Log.ERROR).size());
        assertTrue(lastLine().contains("x, blocked"));
    }

    @Test
    public void setUserConsent() {
        UnityAdQualityBridge.setUserConsent2(true);
        assertEquals("setUserConsent: true", lastLine());
    }

    @Test
    public void sendCustomMediationRevenueMapsTheInts() {
        // The ints map to enums: 1 becomes LEVEL_PLAY and 2 becomes INTERSTITIAL. Out-of-range
        // values such as 99 and -7 become UNKNOWN rather than failing.
        UnityAdQualityBridge.sendCustomMediationRevenue2(1, 2, "main_menu", 0.25);
        assertEquals("sendCustomMediationRevenue: ISAdQualityCustomMediationRevenue{mediationNetwork=LEVEL_PLAY,"
                + " adType=INTERSTITIAL, placement=main_menu, revenue=0.25}", lastLine());
        ShadowLog.clear();
        UnityAdQualityBridge.sendCustomMediationRevenue2(99, -7, "p", 1);
        assertTrue(lastLine().contains("mediationNetwork=UNKNOWN, adType=UNKNOWN"));
    }

    @Test
    public void setSegmentFromJsonSendsKnownKeysToTheirSettersAndTheRestToCustomData() {
        UnityAdQualityBridge.setSegmentFromJson("{\"name\":\"whales\",\"age\":30,\"gender\":\"female\",\"level\":7,"
                + "\"iapt\":12.5,\"isPaying\":1,\"userCreationDate\":1700000000000,\"tier\":\"gold\"}");
        String line = lastLine();
        for (String value : new String[]{"segmentName=whales", "age=30", "gender=female", "level=7",
                "inAppPurchasesTotal=12.5", "isPaying=true", "userCreationDate=1700000000000", "customData.tier=gold"}) {
            assertTrue(line + " lacks " + value, line.contains(value));
        }
        // Splitting on "=" gives one piece more than the number of '=' signs, so exactly the eight
        // expected pairs appear and nothing else.
        assertEquals(8, line.split("=").length - 1);
    }

    @Test
    public void malformedSegmentJsonIsCaught() {
        // A parse failure produces no log line at any priority, and no exception escapes.
        UnityAdQualityBridge.setSegmentFromJson("{not json");
        assertTrue(sdkLog(Log.VERBOSE).isEmpty());
    }

    @Test
    public void logLevelErrorHidesInfoLines() {
        // Re-initializing at ERROR still reports success but hides the consent info line. Only the
        // blocked changeUserId error is logged, so the count at any priority matches the count at
        // ERROR.
        initialize("appKey", "user1", ISAdQualityLogLevel.ERROR);
        UnityAdQualityBridge.setUserConsent2(false);
        UnityAdQualityBridge.changeUserId2("x");
        assertEquals(List.of("success"), heard);
        assertEquals(1, sdkLog(Log.VERBOSE).size());
        assertEquals(1, sdkLog(Log.ERROR).size());
    }
}
