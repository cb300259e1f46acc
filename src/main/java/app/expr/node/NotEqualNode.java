/*
 * Applies the inverse of the equality rules: two nulls are not unequal, exactly one null is
 * unequal, numbers compare by value across types, and other values use negated equals.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.json.query.filter.expr.type.Operator;
import app.expr.numeric.NumberEquality;

public class NotEqualNode extends BinaryNode {

    public NotEqualNode() {
        super(Operator.NOT_EQ);
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> params) {
        final Object objLeft = this.leftOperand.evaluate(params);

        final Object objRight = this.rightOperand.evaluate(params);
        if (objLeft == null && objRight == null) {
            return Boolean.FALSE;
        }
        if (objLeft == null && objRight != null) {
            return Boolean.TRUE;
        }
        if (objLeft != null && objRight == null) {
            return Boolean.TRUE;
        }
        // For Long 3 and Float 3.0, NumberEquality reports equal, so this yields false. Plain
        // equals would have reported the two unequal because their types differ.
        if ((objLeft instanceof Number) && (objRight instanceof Number)) {
            return !NumberEquality.areEqual((Number) objLeft, (Number) objRight);
        }
        return !objLeft.equals(objRight);
    }

}
