/*
 * Computes a logical OR of two child expressions, returning a Boolean from
 * ExpressionTreeBuilder.isTruthy applied to each result.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.json.query.filter.expr.type.Operator;
import talnotia.parser.tree.ExpressionTreeBuilder;

public class OrNode extends BinaryNode {

    public OrNode() {
        super(Operator.DOUBLE_BAR);
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> params) {
        // With ||, the right operand is skipped whenever the left result is truthy.
        return ExpressionTreeBuilder.isTruthy(this.leftOperand.evaluate(params)) || ExpressionTreeBuilder.isTruthy(this.rightOperand.evaluate(params));
    }

    @Override
    public String toString() {
        return this.describe();
    }
}
