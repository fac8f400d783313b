/*
 * Runs the bridge end to end as a Unity game would, printing instead of asserting. ShadowLog
 * echoes the SDK's log lines to standard output, and the listener prints each init callback. The
 * activity and listener are set first, since the bridge reads both. Initialization then comes
 * before the single call of each other bridge method.
 */
package com.ironsource.adqualitysdk.sdk.unity.internal;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays Unity's part: the game's activity, the C# init listener, and one call of each bridge method
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        // Sends every android.util.Log line to System.out, so a run shows the SDK output next to
        // the listener's prints.
        ShadowLog.stream = System.out;
        // setup() takes the activity through its create, start and resume steps before the bridge
        // uses it.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityAdQualityBridge.setInitListener(new UnityISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                System.out.println("Unity listener: adQualitySdkInitSuccess()");
            }

            @Override
            public void adQualitySdkInitFailed(int errorCode, String errorMessage) {
                System.out.println("Unity listener: adQualitySdkInitFailed(" + errorCode + ", " + errorMessage + ")");
            }
        });
        UnityAdQualityBridge.initialize2("85460dcd", "player-42", true, false, ISAdQualityLogLevel.INFO, "unity",
                false, ISAdQualityDeviceIdType.GAID, true);
        UnityAdQualityBridge.changeUserId2("player-43");
        UnityAdQualityBridge.setUserConsent2(true);
        // Mediation network 1 maps to LEVEL_PLAY, as UnityAdQualityBridgeTest asserts.
        UnityAdQualityBridge.sendCustomMediationRevenue2(1, 3, "main_menu", 0.012);
        UnityAdQualityBridge.setSegmentFromJson("{\"name\":\"whales\",\"age\":30,\"level\":12,\"isPaying\":1,"
                + "\"tier\":\"gold\"}");
    }
}
