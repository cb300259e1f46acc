/*
 * Binary <= node that returns a Boolean comparison of its operands.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.json.query.filter.expr.type.Operator;
import app.expr.numeric.NumberOrdering;

public class LessOrEqualOperator extends BinaryNode {

    public LessOrEqualOperator() {
        super(Operator.LT_EQ);
    }

    /**
     * Null on either side yields null. The right side is not evaluated when the left is null.
     */
    @Override
    public Object evaluate(final Map<String, JSONObject> params) {
        final Object objLeft = this.leftOperand.evaluate(params);

        if (objLeft == null) {
            return null;
        }

        final Object objRight = this.rightOperand.evaluate(params);
        if (objRight == null) {
            return null;
        }
        // Text on the left is parsed, so "3" <= 3 is true; a right side that is not a Number
        // throws ClassCastException.
        return NumberOrdering.lessOrEqual(objLeft, (Number) objRight);
    }
}
