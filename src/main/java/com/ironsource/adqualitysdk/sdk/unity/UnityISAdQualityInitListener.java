package com.ironsource.adqualitysdk.sdk.unity;

// Implemented on Unity's side (C#, through AndroidJavaProxy) and handed to UnityAdQualityBridge.setInitListener
public interface UnityISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    /**
     * Takes an int code where ISAdQualityInitListener takes the enum.
     */
    void adQualitySdkInitFailed(int errorCode, String errorMessage);
}
