package com.ironsource.adqualitysdk.sdk.config;

import java.util.ArrayList;
import java.util.List;

// Hears an ad session's start and end; invoke calls the wrapped setting with the args plus the given values
public abstract class Callback {
    private final List<Object> args;
    private final ConfigSetting setting;
    private final DataRecord record;
    private final CallContext context;

    public Callback(List<Object> args, ConfigSetting setting, DataRecord record, CallContext context) {
        this.args = args;
        this.setting = setting;
        this.record = record;
        this.context = context;
    }

    public abstract void onSessionStartted(boolean success, String message);

    public abstract void onSessionEnded();

    public final void invoke(Object values) {
        // A fresh list on each call, so the stored args never grow; values always goes last.
        List<Object> callArgs = new ArrayList<>(args);
        callArgs.add(values);
        setting.invoke(callArgs, record, context);
    }
}
