/*
 * Skips any run of whitespace at the cursor without pushing a token. With no whitespace it returns
 * the cursor unchanged, which the chain reads as no match.
 */
package talnotia.parser.op.impl;

import java.util.Deque;

import app.expr.visitor.ExpressionNode;

/**
 * Whitespace between tokens: consumed, nothing pushed.
 */
public class WhitespaceOp extends TokenMatcher {

    @Override
    public int match(String s, int cursor, Deque<ExpressionNode> tokens) {
        int i = cursor;
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
            i++;
        }
        return i;
    }
}
