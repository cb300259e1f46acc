package app.expr.visitor;

/**
 * A node that holds the three operands of a conditional expression.
 */
public interface TernaryOperands extends ExpressionNode {
    
    /**
     * Operands are set one at a time after the node is built.
     */
    void setElseOperand(final ExpressionNode elseOperand);
    
    void setConditionOperand(final ExpressionNode conditionOperand);
    
    void setThenOperand(final ExpressionNode thenOperand);
}
