/*
 * Parses a numeric literal once into a boxed Float, Double, Integer or Long. Every call to
 * evaluate then returns that same Number and ignores params.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.NodeType;
import app.json.query.filter.expr.type.ResultKind;

public class NumberNode implements ExpressionNode {
    private Number value;

    public NumberNode(final String valueString) {
        // Any text containing a dot becomes a Float first, so 1.5 gives Float 1.5. A value beyond
        // float range, such as 1.0e40, parses to infinity and is parsed again as a Double.
        if (valueString.indexOf('.') > -1) {
            this.value = Float.valueOf(valueString);
            if (Float.isInfinite(this.value.floatValue())) {
                // Out of float range, keep it as a double
                this.value = Double.valueOf(valueString);
            }
        } else {
            // Text without a dot tries int first and falls back to long. So 5 becomes Integer and
            // 3000000000 becomes Long. Text that fits neither, such as 1e5 or a number too large
            // for long, throws NumberFormatException.
            try {
                this.value = Integer.valueOf(valueString);
            } catch (NumberFormatException e) {
                this.value = Long.valueOf(valueString);
            }
        }
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> params) {
        return this.value;
    }

    @Override
    public String describe() {
        return this.value.toString();
    }

    @Override
    public String toString() {
        return this.describe();
    }

    @Override
    public NodeType getResultType() {
        return ResultKind.NUMBER;
    }
}
