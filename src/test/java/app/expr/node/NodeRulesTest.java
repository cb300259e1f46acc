/*
 * Checks expression node rules through the parser: dotted variable lookup, null propagation,
 * truthiness in logic operators, and which exceptions escape evaluation unwrapped.
 */
package app.expr.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

import talnotia.parser.ExpressionParser;

public class NodeRulesTest {

    private static Object eval(String expr, String json) throws Exception {
        return ExpressionParser.parse(expr).evaluate(new JSONObject(json));
    }

    @Test
    public void variablesReadDottedPathsAsNullWhenAbsent() throws Exception {
        // Each path ends in null: a step through a number or a null, a missing key, an index past
        // the array end, and a non-numeric index into an array.
        String[][] nulls = {{"a.b", "{\"a\":1}"}, {"a.b", "{\"a\":null}"}, {"a.b.c", "{}"},
                {"list.5", "{\"list\":[1]}"}, {"list.x", "{\"list\":[1]}"}};
        for (String[] c : nulls) {
            assertNull(c[0], eval(c[0], c[1]));
        }
        // An empty parameter map leaves every variable null.
        assertNull(ExpressionParser.parse("a").evaluate(Collections.<String, JSONObject>emptyMap()));
        assertEquals(true, eval("a.b.c", "{\"a\":{\"b\":{\"c\":true}}}"));
    }

    @Test
    public void nullOperandsPropagateAndLogicUsesTruthiness() throws Exception {
        // Arithmetic, comparisons and the conditional give null rather than throwing when an
        // operand or the condition is null.
        String[] nullResults = {"a + 1", "1 * a", "a % 2", "2 % a", "a < 1", "1 >= a", "a <= 1", "a ? 1 : 2"};
        for (String expr : nullResults) {
            assertNull(expr, eval(expr, "{}"));
        }
        // Here 0 is truthy, while -1 and a missing variable are falsy. Comparing null with ==
        // gives false, not null.
        assertEquals(true, eval("0 && 'x'", "{}"));
        assertEquals(false, eval("-1 || a", "{}"));
        assertEquals(false, eval("a == 1", "{}"));
    }

    @Test
    public void evaluationErrorsAreNotWrapped() throws Exception {
        Object[][] cases = {
                {"'a' / 2", ClassCastException.class},
                {"1 ? 2 : 3", ClassCastException.class},
                {"+", IllegalStateException.class},
        };
        for (Object[] c : cases) {
            try {
                eval((String) c[0], "{}");
                fail((String) c[0]);
            } catch (RuntimeException e) {
                assertEquals((String) c[0], c[1], e.getClass());
            }
        }
    }
}
