/*
 * Turns an ordered token list into a single expression tree. buildTree first rejects invalid
 * tokens. foldOperators then collapses binary operators one precedence level per pass, highest
 * level first, and foldTernary finally combines condition, question, then, colon, else runs;
 * exactly one node must remain. createOperator maps each Operator to its node class, and isTruthy
 * gives the truth value of an evaluated result.
 */
package talnotia.parser.tree;

import app.expr.node.AddOperator;
import app.expr.node.AndNode;
import app.expr.node.BinaryNode;
import app.expr.node.DivisionNode;
import app.expr.node.EqualNode;
import app.expr.node.GreaterOrEqualOperator;
import app.expr.node.GreaterThanNode;
import app.expr.node.LessOrEqualOperator;
import app.expr.node.LessThanOperator;
import app.expr.node.MinusNode;
import app.expr.node.ModOperator;
import app.expr.node.MultiplyOperator;
import app.expr.node.NotEqualNode;
import app.expr.node.OrNode;
import app.expr.node.TernaryNode;
import app.json.query.filter.expr.type.Operator;
import talnotia.parser.token.Operators;
import app.expr.visitor.ExpressionNode;
import app.expr.visitor.TernaryOperands;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class ExpressionTreeBuilder {

    /**
     * Single left-to-right pass that folds a ternary once the item after a colon arrives. For a ?
     * b : c the output holds a, ?, b, : when c arrives, which yields Ternary(a, b, c). A chain
     * such as a ? b : c ? d : e becomes Ternary(Ternary(a, b, c), d, e).
     */
    private static Deque<ExpressionNode> foldTernary(Deque<ExpressionNode> input) {
        Deque<ExpressionNode> output = new LinkedList<>();
        for (ExpressionNode item : input) {
            if (output.isEmpty()) {
                output.addLast(item);
                continue;
            }
            //look behind
            if (output.peekLast().getResultType() == Operator.COLON) {
                output.pollLast(); // drop colon
                ExpressionNode thenExpr = output.pollLast();//then
                // After the colon and then-operand are removed, a question mark and a condition
                // must both remain; a colon without a matching question mark throws here.
                if (output.size() < 2 || output.pollLast().getResultType() != Operator.QUESTION) {//question mark and condition
                    throw new IllegalStateException();
                }
                ExpressionNode expr = output.pollLast();

                TernaryOperands tn = new TernaryNode();
                tn.setConditionOperand(expr);
                tn.setThenOperand(thenExpr);
                tn.setElseOperand(item);
                output.addLast(tn);
            } else {
                output.addLast(item);
            }
        }
        return output;
    }

    /**
     * Builds a binary node from an operator token and the two already-folded operands.
     */
    private static ExpressionNode createOperator(ExpressionNode left, ExpressionNode operator, ExpressionNode right) {
        BinaryNode bn;
        // The cast relies on the caller having checked Operator.isOperator on this token.
        switch (((Operator)operator.getResultType())) {
            case MINUS: {
                bn = new MinusNode();
                break;
            }
            case PLUS: {
                bn = new AddOperator();
                break;
            }
            case DIVISION: {
                bn = new DivisionNode();
                break;
            }
            case MULTI: {
                bn = new MultiplyOperator();
                break;
            }
            case MOD: {
                bn = new ModOperator();
                break;
            }
            case EQ: {
                bn = new EqualNode();
                break;
            }
            case NOT_EQ: {
                bn = new NotEqualNode();
                break;
            }
            case GT: {
                bn = new GreaterThanNode();
                break;
            }
            case LT: {
                bn = new LessThanOperator();
                break;
            }
            case GT_EQ: {
                bn = new GreaterOrEqualOperator();
                break;
            }
            case LT_EQ: {
                bn = new LessOrEqualOperator();
                break;
            }
            case DOUBLE_AMP: {
                bn = new AndNode();
                break;
            }
            case DOUBLE_BAR: {
                bn = new OrNode();
                break;
            }
            // Ternary markers are not binary operators and are only handled by foldTernary.
            case QUESTION:
            case COLON:
            default: {
                throw new UnsupportedOperationException(operator.getResultType().toString());
            }
        }

        bn.setLeft(left);
        bn.setRight(right);

        return bn;
    }

    /**
     * Order matters: binary operators are folded before ternaries, so each ternary part is already
     * a complete subtree.
     */
    public static ExpressionNode buildTree(List<ExpressionNode> tokenList, String expression, int cursor) {
        validateTokens(tokenList, expression, cursor);
        Deque<ExpressionNode> output = foldTernary(foldOperators(tokenList, expression, cursor));
        // Leftover nodes mean missing operators, for example two adjacent operands such as a b, or
        // a trailing operator that never got a right operand.
        if (output.size() != 1) {
            throw new IllegalStateException();
        }
        return output.getFirst();
    }

    /**
     * Folds binary operators, one precedence level per pass from 5 down to 1.
     */
    private static Deque<ExpressionNode> foldOperators(List<ExpressionNode> tokenList, String expression, int cursor) {
        // Each pass reads the previous pass's output, so operators at level 5 bind tighter than
        // those at level 1.
        Deque<ExpressionNode> tokens = new LinkedList<>(tokenList);//active queue
        for (int i = 5; i >=1; i--) {
            Deque<ExpressionNode> output = new LinkedList<>();
            for (ExpressionNode item : tokens) {
                if (output.isEmpty()) {
                    output.addLast(item);
                    continue;
                }
                //look behind
                // find operator with next(item) fold
                if (Operator.isOperator(output.peekLast().getResultType()) && ((Operator)output.peekLast().getResultType()).getPrecedence() == i) {
                    ExpressionNode operator = output.pollLast();

                    ExpressionNode left = output.pollLast();
                    // This rejects adjacent operators such as 1 + * 2, where an operand would
                    // itself be an unfolded operator, and a leading one such as * 2, which has no
                    // left operand.
                    if (left == null || Operator.isOperator(left.getResultType()) || Operator.isOperator(item.getResultType())) {
                        throw new IllegalArgumentException(expression.substring(0, cursor));
                    }
                    // Same-level operators associate to the left: for 1 - 2 - 3, Minus(1, 2) is
                    // built first and then becomes the left operand of the second minus.
                    output.addLast(createOperator(left, operator, item));
                } else {
                    output.addLast(item);
                }
            }
            tokens = output;
        }
        return tokens;
    }

    /**
     * Only null, Boolean false and negative numbers are false; zero, empty strings and all other
     * values count as true, so -0.5 is false while 0 is true.
     */
    public static boolean isTruthy(Object data) {
        if (data == null) {
            return false;
        }
        if (data instanceof Boolean && !((Boolean)data)) {
            return false;
        }
        if (data instanceof Number && ((Number)data).floatValue() < 0) {
            return false;
        }
        return true;
    }

    private static void validateTokens(List<ExpressionNode> tokenList, String expression, int cursor) {
        for (ExpressionNode token : tokenList) {
            // Runs before any folding, so an invalid token fails with the whole expression as the
            // message.
            if (Operators.isInvalid(token.getResultType())) {
                throw new IllegalArgumentException(expression.substring(0, cursor));
            }
        }
    }
}
