/*
 * Tests two evaluated operands for equality. Two nulls count as equal and a single null as
 * unequal. Numbers are compared by value across their boxed types, and all other values are
 * compared with equals.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.json.query.filter.expr.type.Operator;
import app.expr.numeric.NumberEquality;

public class EqualNode extends BinaryNode {

    public EqualNode() {
        super(Operator.EQ);
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> params) {
        final Object objLeft = this.leftOperand.evaluate(params);

        final Object objRight = this.rightOperand.evaluate(params);
        if (objLeft == null && objRight == null) {
            return Boolean.TRUE;
        }
        if (objLeft == null && objRight != null) {
            return Boolean.FALSE;
        }
        if (objLeft != null && objRight == null) {
            return Boolean.FALSE;
        }
        // Numeric values go through NumberEquality, so Integer 2 and Double 2.0 compare equal,
        // which Integer.equals would reject because the types differ.
        if (objLeft instanceof Number && objRight instanceof Number) {
            return NumberEquality.areEqual((Number) objLeft, (Number) objRight);
        }
        return objLeft.equals(objRight);
    }
}
