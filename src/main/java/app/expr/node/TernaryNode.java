/*
 * Implements the conditional operator. The condition is evaluated first, and its Boolean result
 * selects whether the then operand or the else operand is evaluated and returned. All three
 * operands come through the setters before use, and an operand still unset throws
 * NullPointerException when evaluate or describe reaches it. The result kind is OPERATOR_RESULT,
 * the same as the binary nodes.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.expr.visitor.ExpressionNode;
import app.expr.visitor.TernaryOperands;
import app.json.query.filter.expr.type.NodeType;
import app.json.query.filter.expr.type.ResultKind;

public class TernaryNode implements TernaryOperands {
    private ExpressionNode condition;
    private ExpressionNode thenOperand;
    private ExpressionNode elseOperand;

    @Override
    public void setElseOperand(final ExpressionNode elseOperand) {
        this.elseOperand = elseOperand;
    }

    @Override
    public void setConditionOperand(final ExpressionNode conditionOperand) {
        this.condition = conditionOperand;
    }

    @Override
    public void setThenOperand(final ExpressionNode thenOperand) {
        this.thenOperand = thenOperand;
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> params) {
        final Object conditionResult = this.condition.evaluate(params);
        // A null condition yields null instead of choosing a branch, so neither branch is
        // evaluated.
        if (conditionResult == null) {
            return null;
        }
        // Only the chosen branch is evaluated. A condition that is not a Boolean fails the cast
        // with ClassCastException.
        return (Boolean) conditionResult ? thenOperand.evaluate(params) : elseOperand.evaluate(params);
    }

    @Override
    public String describe() {
        return condition.describe() + "?" + thenOperand.describe() + ":" + elseOperand.describe();
    }

    @Override
    public String toString() {
        return this.describe();
    }

    @Override
    public NodeType getResultType() {
        return ResultKind.OPERATOR_RESULT;
    }
}
