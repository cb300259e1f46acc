/*
 * Checks numeric promotion and comparison in parsed expressions. Integer literals stay int until
 * they overflow to long, decimal literals are float, and JSON numbers keep their own type.
 * Unsupported operands raise their underlying exception unwrapped.
 */
package app.expr.numeric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.json.JSONObject;
import org.junit.Test;

import talnotia.parser.ExpressionParser;

public class NumberRulesTest {

    private static Object eval(String expr, String json) throws Exception {
        return ExpressionParser.parse(expr).evaluate(new JSONObject(json));
    }

    @Test
    public void resultTypeFollowsPromotion() throws Exception {
        assertEquals(5, eval("2 + 3", "{}"));
        // 3000000000 exceeds the int range, so the sum is a long.
        assertEquals(3000000001L, eval("3000000000 + 1", "{}"));
        // A decimal literal is a float, so an int times a float gives 3.0f.
        assertEquals(3.0f, eval("2 * 1.5", "{}"));
        // A decimal read from JSON is a double, which wins over int.
        assertEquals(5.0, eval("d * 2", "{\"d\":2.5}"));
        assertEquals(1.5f, eval("7.5 % 2", "{}"));
        // division keeps the promoted type: integers divide as integers
        assertEquals(3, eval("7 / 2", "{}"));
        assertEquals(3.5f, eval("7 / 2.0", "{}"));
        // The remainder takes the sign of the dividend, as in Java, so -7 % 3 is -1.
        assertEquals(-1, eval("-7 % 3", "{}"));
    }

    @Test
    public void orderingAcrossTypes() throws Exception {
        // Ordering compares across long, float and int without a cast error.
        assertEquals(true, eval("3000000000 > 2.5", "{}"));
        assertEquals(true, eval("2 <= 2.0", "{}"));
        assertEquals(false, eval("1.5 < 1", "{}"));
        // a numeric JSON string on the left compares by its value
        assertEquals(true, eval("s > 4", "{\"s\":\"5\"}"));
        // NaN is neither smaller, equal nor greater
        assertEquals(false, eval("0.0 / 0 >= 0", "{}"));
        assertEquals(false, eval("0.0 / 0 <= 0", "{}"));
        assertEquals(false, eval("0.0 / 0 < 0", "{}"));
    }

    @Test
    public void unsupportedOperandsThrow() throws Exception {
        Object[][] cases = {
                {"1 / 0", ArithmeticException.class},
                {"1 % 0", ArithmeticException.class},
                {"s > 1", NumberFormatException.class},
                {"1 > s", ClassCastException.class},
                {"s * 2", ClassCastException.class},
        };
        for (Object[] c : cases) {
            try {
                eval((String) c[0], "{\"s\":\"x\"}");
                fail((String) c[0]);
            } catch (RuntimeException e) {
                assertEquals((String) c[0], c[1], e.getClass());
            }
        }
        try {
            // BigDecimal operands are not supported by NumberArithmetic.
            NumberArithmetic.add(BigDecimal.ONE, 1);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
