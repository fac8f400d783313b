/*
 * Key names shared by config code for a success flag and an error message.
 */
package com.ironsource.adqualitysdk.sdk.config;

public final class ISAConstants {
    public static final String SUCCESS = "success";
    public static final String ERR_MSG = "errMsg";

    private ISAConstants() {
    }
}
