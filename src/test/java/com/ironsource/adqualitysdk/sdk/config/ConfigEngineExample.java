/*
 * Test that drives the config engine against Robolectric's Android: it parses a small config,
 * prints several operator expressions evaluated over fixed variables, writes through an index
 * expression and hands a setting to EventRouter.track. ShadowLog.stream sends Android log output
 * to standard out, so logged lines appear among the printed results. It asserts nothing and only
 * prints.
 */
package com.ironsource.adqualitysdk.sdk.config;

import static com.ironsource.adqualitysdk.sdk.config.ConfigParserTest.b64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays the SDK's part: parses a config, evaluates expressions of its scripts, sets an index, routes a track call
@RunWith(RobolectricTestRunner.class)
public class ConfigEngineExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // String values the config reads go through b64, hence the encoded base URL and token,
        // while isActive stays a plain boolean.
        ConfigParser config = new ConfigParser("remote", b64("https://config.example/"), new JSONObject(
                "{\"token\":\"" + b64("tok-1") + "\",\"isActive\":true,"
                        + "\"options\":{\"onImpression\":{\"fn\":\"report\"}}}"));
        System.out.println("token=" + config.getToken() + " enabled=" + config.isEnabled()
                + " settings=" + config.getSettings().keySet());

        CallContext context = new CallContext("ConfigEngine", config.getSettings());
        Map<String, Object> vars = new HashMap<>();
        // clicks is a Long and views an Integer, so the operators meet mixed boxed number types.
        vars.put("clicks", 7L);
        vars.put("views", 2);
        // Wrapped in an ArrayList so the list can be changed, since List.of alone is unmodifiable.
        vars.put("slots", new ArrayList<>(List.of("empty")));
        // bonus is present with a null value, so DataRecord.lookup returns null for it instead of
        // throwing.
        vars.put("bonus", null);
        DataRecord record = new DataRecord(vars);
        EvalScope scope = new EvalScope("main");
        // Identifier names go through b64 like the config values above.
        Identifier clicks = new Identifier(b64("clicks"), scope);
        Identifier views = new Identifier(b64("views"), scope);
        Identifier bonus = new Identifier(b64("bonus"), scope);

        for (Expression expression : new Expression[]{
                new Divide(clicks, views, scope),
                new NumericModulo(clicks, views, scope),
                new XteaDecoder(views, clicks, scope),
                new LogicalAnd(clicks, views, scope),
                new ResolverChain(bonus, views, scope)}) {
            System.out.println(expression + " -> " + expression.execute(record, context).getValue());
        }
        Expression set = new SetIndexExpression(new Identifier(b64("slots"), scope),
                new NumericSubtractor(views, views, scope), clicks, scope);
        set.execute(record, context);
        System.out.println(set + " -> slots=" + vars.get("slots"));

        // onImpression is not among vars, only among the parsed settings the context holds.
        ConfigSetting onImpression = (ConfigSetting) new Identifier(b64("onImpression"), scope)
                .execute(record, context).getValue();
        // track receives the setting followed by "banner" as its argument list.
        new EventRouter().track(context, List.of(onImpression, "banner"), record);
    }
}
