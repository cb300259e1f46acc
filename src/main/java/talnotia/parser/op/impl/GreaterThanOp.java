/*
 * Reads single greater-than or less-than; the two-character forms are read by GreaterOrEqualOp.
 */
package talnotia.parser.op.impl;

import java.util.Deque;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.Operator;

public class GreaterThanOp extends TokenMatcher {

    @Override
    public int match(String s, int cursor, Deque<ExpressionNode> tokens) {
        return symbol(s, cursor, tokens, Operator.GT, Operator.LT);
    }
}
