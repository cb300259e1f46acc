/*
 * Tests of ExpressionParser, which parses an expression once and evaluates it against JSON models.
 * They cover ternaries, arithmetic, comparisons and logic, equality with null, dotted paths, and
 * the errors raised for text that cannot be parsed. Each worked value below pins a precedence or
 * associativity rule.
 */
package talnotia.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

import talnotia.ParseException;

public class ExpressionParserTest {

    /**
     * Parses and evaluates in one go against a model built from the JSON text.
     */
    private static Object eval(String expr, String json) throws Exception {
        return ExpressionParser.parse(expr).evaluate(new JSONObject(json));
    }

    @Test
    public void ternaryPicksBranchByModel() throws Exception {
        ExpressionParser p = ExpressionParser.parse("a > 1 ? 'x' : 'y'");
        assertEquals("x", p.evaluate(new JSONObject("{\"a\":2}")));
        assertEquals("y", p.evaluate(new JSONObject("{\"a\":0}")));
        // With "a" missing the whole expression gives null, not the else branch.
        assertNull(p.evaluate(new JSONObject("{}")));
    }

    @Test
    public void arithmeticFollowsPrecedenceAndLeftAssociativity() throws Exception {
        assertEquals(7, eval("price * count + 1", "{\"price\":2,\"count\":3}"));
        assertEquals(7, eval("1 + price * count", "{\"price\":2,\"count\":3}"));
        // Left association: (8-3)-2 is 3, while 8-(3-2) would be 7; likewise 12/3/2 is 2, not 8.
        assertEquals(3, eval("8 - 3 - 2", "{}"));
        assertEquals(3, eval("7 % 4", "{}"));
        assertEquals(2, eval("12 / 3 / 2", "{}"));
        assertEquals(5, eval("-1 + 6", "{}"));
        // Unary minus binds to its number, so this is (2*-1)-1 = -3.
        assertEquals(-3, eval("2 * -1 - 1", "{}"));
    }

    @Test
    public void equalityNullsAndPaths() throws Exception {
        assertEquals(true, eval("user.name == 'bob'", "{\"user\":{\"name\":\"bob\"}}"));
        assertEquals(true, eval("user.name == \"bob\"", "{\"user\":{\"name\":\"bob\"}}"));
        assertEquals(true, eval("x == null", "{\"x\":null}"));
        // A missing key equals null, and the null literal is accepted in upper case too.
        assertEquals(true, eval("x == NULL", "{}"));
        assertEquals(false, eval("x != null", "{\"x\":null}"));
        // Numbers compare by value across integer and decimal forms.
        assertEquals(true, eval("1 == 1.0", "{}"));
        // A numeric path step indexes a JSON array, here the second item.
        assertEquals("b", eval("items.1", "{\"items\":[\"a\",\"b\"]}"));
        // An identifier that merely starts with "null" is still a key.
        assertEquals(5, eval("nullable", "{\"nullable\":5}"));
        // A Map model is searched through the JSONObject under "default_key".
        assertEquals(5, ExpressionParser.parse("x").<Object>evaluate(
                Collections.singletonMap("default_key", new JSONObject("{\"x\":5}"))));
    }

    @Test
    public void comparisonsAndLogic() throws Exception {
        String model = "{\"a\":2,\"b\":0.5}";
        assertEquals(true, eval("a >= 2 && b < 1", model));
        assertEquals(false, eval("a <= 1 || b > 1", model));
        assertEquals(true, eval("a >= 2.0 && a <= 2 && a != 3", model));
        // && binds tighter than ||, comparisons tighter than both
        assertEquals(true, eval("true || false && false", "{}"));
        assertEquals(true, eval("1 + 1 == 2 && 3 > 2", "{}"));
        // The ternary associates to the left: (true ? false : true) is false, then false ? 2 : 3
        // gives 3.
        assertEquals(3, eval("true ? false : true ? 2 : 3", "{}"));
        // A ternary in the middle branch nests: true takes false ? 1 : 2, which is 2.
        assertEquals(2, eval("true ? false ? 1 : 2 : 3", "{}"));
    }

    @Test
    public void badExpressionsThrowParseExceptionWithText() {
        String[] bad = {"1 + * 2", "a # b", "", "1 +", "1 2", "a ? b", ": 1", "a = b", "a & b", "a | b",
                "!a", "1.2.3", "- 1", "* 2", "? 1 : 2", "'open", "a.", null};
        for (String expr : bad) {
            try {
                ExpressionParser.parse(expr);
                fail(expr);
            } catch (ParseException e) {
                // The message always quotes the input, so null shows as "Cannot parse expression:
                // null".
                assertEquals("Cannot parse expression: " + expr, e.getMessage());
                // For non-null input the cause must not be a NullPointerException.
                assertTrue(expr, expr == null || !(e.getCause() instanceof NullPointerException));
            }
        }
    }
}
