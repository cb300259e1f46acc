/*
 * Matches the not-equal operator at the cursor. If it is absent but a lone '!' stands there, that
 * character is pushed as an invalid token instead.
 */
package talnotia.parser.op.impl;

import java.util.Deque;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.Operator;

public class NotEqualOp extends TokenMatcher {

    @Override
    public int match(String s, int cursor, Deque<ExpressionNode> tokens) {
        int r = symbol(s, cursor, tokens, Operator.NOT_EQ);
        return r != cursor ? r : invalid(s, cursor, tokens, '!');
    }
}
