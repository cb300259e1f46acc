/*
 * Compares the left operand against the right operand's number through NumberOrdering.greaterThan.
 * When either side evaluates to null, it returns null rather than a Boolean.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.json.query.filter.expr.type.Operator;
import app.expr.numeric.NumberOrdering;

public class GreaterThanNode extends BinaryNode {

    public GreaterThanNode() {
        super(Operator.GT);
    }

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
        // Only the right value is cast to Number here, so a right result that is not a Number
        // throws ClassCastException.
        return NumberOrdering.greaterThan(objLeft, (Number) objRight);
    }
}
