/*
 * Reads single-character operators with one symbol call.
 */
package talnotia.parser.op.impl;

import java.util.Deque;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.Operator;

/**
 * One-character arithmetic and the ternary markers. A '-' with no operand before it and a digit
 * after it is left to VarOp as the sign of a number.
 */
public class BinaryOperator extends TokenMatcher {

    @Override
    public int match(String s, int cursor, Deque<ExpressionNode> tokens) {
        // Returning the cursor unchanged reports no match here, so that another reader can take
        // the minus sign together with its number.
        if (s.charAt(cursor) == '-' && VarOp.isSign(s, cursor, tokens)) {
            return cursor;
        }
        // The six operators are tried in this one call; division and the comparisons are left to
        // their own readers.
        return symbol(s, cursor, tokens, Operator.PLUS, Operator.MINUS, Operator.MULTI, Operator.MOD,
                Operator.QUESTION, Operator.COLON);
    }
}
