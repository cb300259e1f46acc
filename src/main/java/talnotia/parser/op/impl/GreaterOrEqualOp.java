/*
 * Reads the two-character comparisons.
 */
package talnotia.parser.op.impl;

import java.util.Deque;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.Operator;

/**
 * Two-character comparisons, ahead of the one-character ones.
 */
public class GreaterOrEqualOp extends TokenMatcher {

    @Override
    public int match(String s, int cursor, Deque<ExpressionNode> tokens) {
        int r = symbol(s, cursor, tokens, Operator.GT_EQ, Operator.LT_EQ, Operator.EQ);
        // When none of >=, <= or == matches, the position is passed to invalid with '='.
        return r != cursor ? r : invalid(s, cursor, tokens, '=');
    }
}
