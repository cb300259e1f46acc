/*
 * Matches the double-bar operator at the cursor. A single '|' without its pair is pushed as an
 * invalid token, and anything else is left unmatched.
 */
package talnotia.parser.op.impl;

import java.util.Deque;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.Operator;

public class OrOp extends TokenMatcher {

    @Override
    public int match(String s, int cursor, Deque<ExpressionNode> tokens) {
        int r = symbol(s, cursor, tokens, Operator.DOUBLE_BAR);
        return r != cursor ? r : invalid(s, cursor, tokens, '|');
    }
}
