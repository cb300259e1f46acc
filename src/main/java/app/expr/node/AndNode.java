/*
 * Computes a logical AND of two child expressions, returning a Boolean from
 * ExpressionTreeBuilder.isTruthy applied to each operand's result.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.json.query.filter.expr.type.Operator;
import talnotia.parser.tree.ExpressionTreeBuilder;

public class AndNode extends BinaryNode {

    public AndNode() {
        super(Operator.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> params) {
        // Java's && short-circuits, so the right operand is never evaluated when the left result
        // is not truthy.
        return ExpressionTreeBuilder.isTruthy(this.leftOperand.evaluate(params)) && ExpressionTreeBuilder.isTruthy(this.rightOperand.evaluate(params));
    }

    @Override
    public String toString() {
        return this.describe();
    }
}
