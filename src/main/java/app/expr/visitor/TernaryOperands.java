package app.expr.visitor;

/**
 * A node that holds the three operands of a conditional expression.
 */
public interface TernaryOperands extends LocalAlbumDao {
    
    /**
     * Operands are set one at a time after the node is built.
     */
    void setElseOperand(final LocalAlbumDao elseOperand);
    
    void setConditionOperand(final LocalAlbumDao conditionOperand);
    
    void setThenOperand(final LocalAlbumDao thenOperand);
}
