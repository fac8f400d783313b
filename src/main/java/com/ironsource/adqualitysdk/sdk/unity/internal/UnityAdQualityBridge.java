package com.ironsource.adqualitysdk.sdk.unity.internal;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.cipher.PairCipherState;
import com.unity3d.player.UnityPlayer;

import java.util.Iterator;

import org.json.JSONObject;

public class UnityAdQualityBridge {

    // Counters that drive the parity checks guarding each call path
    private static int opCounter;
    private static char alphabetSize;
    private static char[] alphabet;
    private static final UnityAdQualityBridge INSTANCE;
    private static int opIndex;

    private UnityISAdQualityInitListener initListener = null;

    static {
        opIndex = 1;
        initDecoderTables();
        INSTANCE = new UnityAdQualityBridge();
        int step = opCounter + 49;
        opIndex = step % 128;
    }

    static UnityISAdQualityInitListener accessInitListener() {
        int step = opCounter + 117;
        opIndex = step % 128;
        if (step % 2 != 0) {
            UnityISAdQualityInitListener listener = getInitListener();
            int next = opCounter + 111;
            opIndex = next % 128;
            if (next % 2 != 0) {
                return listener;
            }
            ((UnityAdQualityBridge) null).superHashCode();
            throw null;
        }
        getInitListener();
        ((UnityAdQualityBridge) null).superHashCode();
        throw null;
    }

    private static synchronized UnityAdQualityBridge getInstance() {
        int step = opIndex + 59;
        opCounter = step % 128;
        if (step % 2 == 0) {
            return INSTANCE;
        }
        throw null;
    }

    public static void initialize2(String appId, String userId, boolean useUserId, boolean testMode,
            ISAdQualityLogLevel logLevel, String origin, boolean coppa, ISAdQualityDeviceIdType deviceIdType,
            boolean withInitListener) {
        Activity activity = getActivity();
        ISAdQualityConfig.Builder builder = new ISAdQualityConfig.Builder()
                .setTestMode(testMode)
                .setLogLevel(logLevel);
        if (origin != null) {
            int step = opIndex + 23;
            opCounter = step % 128;
            builder.setInitializationSource(origin);
            if (step % 2 != 0) {
                int trap = 89 / 0;
            }
        }
        builder.setCoppa(coppa);
        builder.setDeviceIdType(deviceIdType);
        if (withInitListener) {
            builder.setAdQualityInitListener(new ISAdQualityInitListener() {
                @Override
                public void adQualitySdkInitSuccess() {
                    UnityISAdQualityInitListener initListener = accessInitListener();
                    if (initListener != null) {
                        initListener.adQualitySdkInitSuccess();
                    }
                }

                @Override
                public void adQualitySdkInitFailed(ISAdQualityInitError error, String errorMessage) {
                    UnityISAdQualityInitListener initListener = accessInitListener();
                    if (initListener != null) {
                        initListener.adQualitySdkInitFailed(error.getValue(), errorMessage);
                    }
                }
            });
        }
        if (useUserId) {
            builder.setUserId(userId);
        }
        IronSourceAdQuality.getInstance().initialize(activity, appId, builder.build());
        int step = opCounter + 73;
        opIndex = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int trap = 44 / 0;
    }

    public static void changeUserId2(String userId) {
        int step = opIndex + 35;
        opCounter = step % 128;
        if (step % 2 == 0) {
            IronSourceAdQuality.getInstance().changeUserId(userId);
            return;
        }
        IronSourceAdQuality.getInstance().changeUserId(userId);
        throw null;
    }

    public static void setUserConsent2(boolean userConsent) {
        int step = opIndex + 13;
        opCounter = step % 128;
        if (step % 2 == 0) {
            IronSourceAdQuality.getInstance().setUserConsent(userConsent);
            int next = opCounter + 49;
            opIndex = next % 128;
            return;
        }
        IronSourceAdQuality.getInstance().setUserConsent(userConsent);
        ((UnityAdQualityBridge) null).superHashCode();
        throw null;
    }

    public static void sendCustomMediationRevenue2(int networkType, int impressionType, String monetizationPlacement,
            double revenue) {
        ISAdQualityCustomMediationRevenue.Builder builder = new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.fromInt(networkType))
                .setAdType(ISAdQualityAdType.fromInt(impressionType))
                .setPlacement(monetizationPlacement)
                .setRevenue(revenue);
        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(builder.build());
        int step = opIndex + 7;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 28 / 0;
        }
    }

    public static void setSegmentFromJson(String segmentJson) {
        try {
            ISAdQualitySegment.Builder builder = new ISAdQualitySegment.Builder();
            JSONObject object = new JSONObject(segmentJson);
            Iterator<String> keys = object.keys();
            int step = opCounter + 59;
            opIndex = step % 128;
            while (keys.hasNext()) {
                int keyStep = opCounter + 27;
                opIndex = keyStep % 128;
                String key;
                if (keyStep % 2 != 0) {
                    key = keys.next();
                    if (key.equals(decode(4 - Gravity.getAbsoluteGravity(0, 0), "\n\u0015\u000f\u0012",
                            (byte) (-16777211 - Color.rgb(0, 0, 0))).intern())) {
                        builder.setSegmentName(object.optString(key));
                        continue;
                    }
                } else {
                    key = keys.next();
                    if (key.equals(decode(2 >>> Gravity.getAbsoluteGravity(1, 1), "",
                            (byte) (-16777211 / Color.rgb(1, 0, 0))).intern())) {
                        builder.setSegmentName(object.optString(key));
                        continue;
                    }
                }
                if (key.equals(decode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3, "\u0015\u0018\u00b1",
                        (byte) (TextUtils.getTrimmedLength("") + 76)).intern())) {
                    builder.setAge(object.optInt(key));
                    continue;
                }
                int genderLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (!key.equals(decode(genderLength, "\u0016\u0012\u000c\u0001\u0013\u0007",
                        (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 110)).intern())) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (key.equals(decode((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                            + 4, "\u0007\u0010\u000c\u0012\u00bd", (byte) (81 - View.resolveSizeAndState(0, 0, 0))).intern())) {
                        builder.setLevel(object.optInt(key));
                        continue;
                    }
                    if (key.equals(decode(4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "\u0005\u0017\u0015\u0013",
                            (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 125)).intern())) {
                        builder.setInAppPurchasesTotal(object.optDouble(key, -1.0));
                        continue;
                    }
                    int payingLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (key.equals(decode(payingLength, "\u0007\u0017\u0005\u0000\r\u0009\r\u0015",
                            (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        builder.setIsPaying(object.optInt(key) != 0);
                        continue;
                    }
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (key.equals(decode((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 15, "\u000c\u0014\u0013\u0007\u0006\u0005\u000f\u0016\u0012\u0006\u0010\r\n\u0016\u0011\u0012",
                            (byte) (TextUtils.getOffsetAfter("", 0) + 113)).intern())) {
                        builder.setUserCreationDate(object.optLong(key));
                        continue;
                    }
                    builder.setCustomData(key, object.optString(key));
                    continue;
                }
                int genderStep = opCounter + 125;
                opIndex = genderStep % 128;
                builder.setGender(object.optString(key));
            }
            IronSourceAdQuality.getInstance().setSegment(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int step = opIndex + 15;
        opCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    public static void setInitListener(UnityISAdQualityInitListener listener) {
        int step = opCounter + 13;
        opIndex = step % 128;
        if (step % 2 != 0) {
            getInstance().initListener = listener;
            int next = opCounter + 19;
            opIndex = next % 128;
            return;
        }
        getInstance().initListener = listener;
        throw null;
    }

    private static UnityISAdQualityInitListener getInitListener() {
        int step = opIndex + 123;
        opCounter = step % 128;
        UnityISAdQualityInitListener listener = getInstance().initListener;
        int next = opIndex + 35;
        opCounter = next % 128;
        if (next % 2 == 0) {
            return listener;
        }
        throw null;
    }

    private static Activity getActivity() {
        int step = opCounter + 45;
        opIndex = step % 128;
        if (step % 2 != 0) {
            Activity currentActivity = UnityPlayer.currentActivity;
            int next = opCounter + 55;
            opIndex = next % 128;
            return currentActivity;
        }
        Activity currentActivity = UnityPlayer.currentActivity;
        ((UnityAdQualityBridge) null).superHashCode();
        throw null;
    }

    // Decodes a pair-substitution cipher over the alphabet table; a trailing odd char is only shifted
    private static String decode(int length, String encoded, byte shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = alphabet;
            char size = alphabetSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.firstChar = source[PairCipherState.index];
                    PairCipherState.secondChar = source[PairCipherState.index + 1];
                    if (PairCipherState.firstChar == PairCipherState.secondChar) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.firstChar - shift);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.secondChar - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.firstChar / size;
                        PairCipherState.firstCol = PairCipherState.firstChar % size;
                        PairCipherState.secondRow = PairCipherState.secondChar / size;
                        PairCipherState.secondCol = PairCipherState.secondChar % size;
                        if (PairCipherState.firstCol == PairCipherState.secondCol) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                            PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                            int firstPos = PairCipherState.firstRow * size + PairCipherState.firstCol;
                            int secondPos = PairCipherState.secondRow * size + PairCipherState.secondCol;
                            decoded[PairCipherState.index] = table[firstPos];
                            decoded[PairCipherState.index + 1] = table[secondPos];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstCol = (PairCipherState.firstCol + size - 1) % size;
                            PairCipherState.secondCol = (PairCipherState.secondCol + size - 1) % size;
                            int firstPos = PairCipherState.firstRow * size + PairCipherState.firstCol;
                            int secondPos = PairCipherState.secondRow * size + PairCipherState.secondCol;
                            decoded[PairCipherState.index] = table[firstPos];
                            decoded[PairCipherState.index + 1] = table[secondPos];
                        } else {
                            int firstPos = PairCipherState.firstRow * size + PairCipherState.secondCol;
                            int secondPos = PairCipherState.secondRow * size + PairCipherState.firstCol;
                            decoded[PairCipherState.index] = table[firstPos];
                            decoded[PairCipherState.index + 1] = table[secondPos];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initDecoderTables() {
        alphabetSize = '\u0005';
        alphabet = new char[]{'P', 'x', 'd', 'j', 'w', 'C', 'l', 'K', 'i', 'r', 'u', 'n', 'D', 'v', 'y', 'z', 't', 'e', 'o', 'm', 'a', 'q', 's', 'g', 'p'};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
