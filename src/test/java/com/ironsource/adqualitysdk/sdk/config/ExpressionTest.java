/*
 * Exercises the config expression nodes directly. Each node is built over Identifier leaves in the
 * main scope, and its operands are bound through the vars map that backs the DataRecord. execute
 * returns an EvalResult, and the test checks its value and success flag. Resolution failures are
 * logged under the context's tag ConfigTest, where lastError reads them. The cases pin down
 * numeric typing, equality versus identity, the short-circuit of ??, writes into containers, and
 * each operator's label.
 */
package com.ironsource.adqualitysdk.sdk.config;

import static com.ironsource.adqualitysdk.sdk.config.ConfigParserTest.b64;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExpressionTest {
    /**
     * One scope shared by every node; its name "main" appears in the error messages asserted
     * below.
     */
    private static final EvalScope MAIN = new EvalScope("main");
    /**
     * vars backs the record and settings backs the context, so tests change what an identifier
     * resolves to by putting entries into these maps.
     */
    private final Map<String, Object> vars = new HashMap<>();
    private final Map<String, ConfigSetting> settings = new HashMap<>();
    private final DataRecord record = new DataRecord(vars);
    private final CallContext context = new CallContext("ConfigTest", settings);

    /**
     * The name goes through ConfigParserTest.b64 before it reaches Identifier, yet the resolution
     * error still reports the plain name.
     */
    private static Identifier id(String name) {
        return new Identifier(b64(name), MAIN);
    }

    /**
     * Rebinds a and b on each call, so one expression object can be rerun across many cases. Only
     * the value is returned; the success flag is dropped.
     */
    private Object eval(Expression expression, Object a, Object b) {
        vars.put("a", a);
        vars.put("b", b);
        return expression.execute(record, context).getValue();
    }

    /**
     * Returns the newest ConfigTest message; it throws if nothing has been logged yet.
     */
    private static String lastError() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ConfigTest");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void arithmeticKeepsIntLongAndDoubleApart() {
        Expression minus = new NumericSubtractor(id("a"), id("b"), MAIN);
        Expression divide = new Divide(id("a"), id("b"), MAIN);
        Expression modulo = new NumericModulo(id("a"), id("b"), MAIN);
        // The result type follows the widest operand: int with int stays Integer, any long gives
        // Long, and any double gives Double. assertEquals on boxed values tells 5 apart from 5L.
        assertEquals(5, eval(minus, 7, 2));
        assertEquals(5L, eval(minus, 7L, 2));
        assertEquals(5.5, eval(minus, 7.5, 2));
        // Integer operands divide with truncation: 7 / 2 gives 3, while 7 / 2.0 gives 3.5.
        assertEquals(3, eval(divide, 7, 2));
        assertEquals(3L, eval(divide, 7, 2L));
        assertEquals(3.5, eval(divide, 7, 2.0));
        assertEquals(1, eval(modulo, 7, 3));
        assertEquals(1L, eval(modulo, 7L, 3));
        assertEquals(1.5, eval(modulo, 7.5, 2));
    }

    @Test
    public void comparisonsOnNumbersStringsAndReferences() {
        Expression eq = new EqualityChecker(id("a"), id("b"), MAIN);
        // According to the labels asserted at the end of this class, these three nodes are !=, <
        // and <=.
        Expression ne = new PlayfairAltDecoder(id("a"), id("b"), MAIN);
        Expression lt = new XteaDecoder(id("a"), id("b"), MAIN);
        Expression le = new PlayfairDecoder(id("a"), id("b"), MAIN);
        Object list = new ArrayList<>();
        // Numbers compare by value across types (2 equals 2.0) and strings by content (a new
        // String still equals the literal). Other objects compare by reference. A list has no
        // order, so < and <= are false even against the same list.
        Object[][] cases = {
                // a, b, ==, !=, <, <=
                {2, 2.0, true, false, false, true},
                {1L, 2, false, true, true, true},
                {3, 2, false, true, false, false},
                {"abc", new String("abc"), true, false, false, true},
                {"abc", "abd", false, true, true, true},
                {list, list, true, false, false, false},
                {list, new ArrayList<>(), false, true, false, false},
        };
        for (Object[] c : cases) {
            String at = Arrays.toString(c);
            assertEquals(at, c[2], eval(eq, c[0], c[1]));
            assertEquals(at, c[3], eval(ne, c[0], c[1]));
            assertEquals(at, c[4], eval(lt, c[0], c[1]));
            assertEquals(at, c[5], eval(le, c[0], c[1]));
        }
    }

    @Test
    public void andAndFallback() {
        Expression and = new LogicalAnd(id("a"), id("b"), MAIN);
        assertEquals(true, eval(and, true, true));
        assertEquals(false, eval(and, true, false));
        // A null left operand counts as false.
        assertEquals(false, eval(and, null, true));

        Expression fallback = new ResolverChain(id("a"), id("b"), MAIN);
        assertEquals("first", eval(fallback, "first", "second"));
        assertEquals("second", eval(fallback, null, "second"));
        // the fallback does not run when the first result is there
        assertEquals(0, eval(new ResolverChain(id("a"), id("unknown"), MAIN), 0, null));
        assertTrue(ShadowLog.getLogsForTag("ConfigTest").isEmpty());
    }

    @Test
    public void identifierReadsTheRecordThenTheSettings() throws Exception {
        vars.put("count", 4);
        ConfigSetting setting = new ConfigSetting("remote", new JSONObject());
        settings.put("onShow", setting);
        // The record is searched first. onShow is absent from vars, so it is found in settings and
        // returned as the same instance.
        assertEquals(4, id("count").execute(record, context).getValue());
        assertSame(setting, id("onShow").execute(record, context).getValue());

        // An unresolved name gives a null value and a false success flag, and logs a message
        // naming both the variable and the scope.
        EvalResult unknown = id("missing").execute(record, context);
        assertNull(unknown.getValue());
        assertFalse(unknown.isSuccess());
        assertEquals("Unable to resolve variable: missing in main", lastError());
    }

    @Test
    public void setIndexOnEachContainer() throws Exception {
        Expression set = new SetIndexExpression(id("c"), id("i"), id("v"), MAIN);
        assertEquals("c[i] = v", set.toString());
        vars.put("v", "x");

        // Five container kinds are covered: a JSONObject or Map keyed by string, and a JSONArray,
        // List or Object[] indexed by int. Each indexed container already holds slot 0, so the
        // write replaces an element rather than appending.
        Object[][] cases = {
                {new JSONObject(), "k"}, {new JSONArray().put(0), 0}, {new HashMap<>(), "k"},
                {new ArrayList<>(List.of(0)), 0}, {new Object[1], 0},
        };
        for (Object[] c : cases) {
            vars.put("c", c[0]);
            vars.put("i", c[1]);
            // The assignment evaluates to the assigned value.
            assertEquals("x", set.execute(record, context).getValue());
        }
        // The containers are mutated in place.
        assertEquals("x", ((JSONObject) cases[0][0]).get("k"));
        assertEquals("x", ((JSONArray) cases[1][0]).get(0));
        assertEquals("x", ((Map<?, ?>) cases[2][0]).get("k"));
        assertEquals(List.of("x"), cases[3][0]);
        assertArrayEquals(new Object[]{"x"}, (Object[]) cases[4][0]);
    }

    @Test
    public void setIndexLogsAnUnsupportedContainerOrAFailure() {
        Expression set = new SetIndexExpression(id("c"), id("i"), id("v"), MAIN);
        vars.put("v", "x");
        vars.put("i", 3);
        // A String container is unsupported. The node still returns v and logs a message that ends
        // with the container's value.
        vars.put("c", "text");
        assertEquals("x", set.execute(record, context).getValue());
        assertEquals("Unable to set a value at index expression c[i] = v in main, the container has an"
                + " unsupported type: text", lastError());

        // Index 3 is out of range for an empty list. The write fails and logs the shorter message
        // without the type clause, but the node still returns "x".
        vars.put("c", new ArrayList<>());
        assertEquals("x", set.execute(record, context).getValue());
        assertEquals("Unable to set a value at index expression c[i] = v in main", lastError());
    }

    @Test
    public void everyOperatorHasItsLabel() {
        Identifier a = id("a");
        Identifier b = id("b");
        assertEquals("-", new NumericSubtractor(a, b, MAIN).getLabel());
        assertEquals("/", new Divide(a, b, MAIN).getLabel());
        assertEquals("%", new NumericModulo(a, b, MAIN).getLabel());
        assertEquals("==", new EqualityChecker(a, b, MAIN).getLabel());
        assertEquals("!=", new PlayfairAltDecoder(a, b, MAIN).getLabel());
        assertEquals("<", new XteaDecoder(a, b, MAIN).getLabel());
        assertEquals("<=", new PlayfairDecoder(a, b, MAIN).getLabel());
        assertEquals("??", new ResolverChain(a, b, MAIN).getLabel());
        // LogicalAnd exposes its operator through getSymbol rather than getLabel.
        assertEquals("&&", new LogicalAnd(a, b, MAIN).getSymbol());
        assertEquals("a <= b", new PlayfairDecoder(a, b, MAIN).toString());
    }
}
