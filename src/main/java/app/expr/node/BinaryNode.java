/*
 * Holds the state shared by the two-operand nodes. Each subclass fixes its operator in its
 * constructor, and callers must fill both operands through setLeft and setRight before evaluate or
 * describe runs. Every binary node reports OPERATOR_RESULT as its result kind.
 */
package app.expr.node;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.NodeType;
import app.json.query.filter.expr.type.Operator;
import app.json.query.filter.expr.type.ResultKind;

/**
 * Base of the nodes that apply an operator to a left and a right operand.
 */
public abstract class BinaryNode implements ExpressionNode {
    protected Operator operator;
    protected ExpressionNode leftOperand;
    protected ExpressionNode rightOperand;

    protected BinaryNode(final Operator operator) {
        this.operator = operator;
    }

    public void setLeft(final ExpressionNode leftOperand) {
        this.leftOperand = leftOperand;
    }

    public void setRight(final ExpressionNode rightOperand) {
        this.rightOperand = rightOperand;
    }

    @Override
    public NodeType getResultType() {
        return ResultKind.OPERATOR_RESULT;
    }

    @Override
    public String describe() {
        // Joins the operand descriptions around the operator symbol with no spaces or parentheses,
        // so the nesting of subexpressions is not shown. An operand left unset throws
        // NullPointerException here.
        return leftOperand.describe() + operator.getSymbol() + rightOperand.describe();
    }

    @Override
    public String toString() {
        return describe();
    }
}
