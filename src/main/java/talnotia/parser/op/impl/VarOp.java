/*
 * Reads one operand at the cursor: a number with an optional sign and fraction, a single- or
 * double-quoted string, or a dotted identifier path. A path of exactly true, false or null in any
 * case becomes a keyword node and any other path a variable node. The cursor comes back unchanged
 * when none of these fits, so the chain moves on to the next link.
 */
package talnotia.parser.op.impl;

import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.expr.node.KeywordNode;
import app.expr.node.NumberNode;
import app.expr.node.StringNode;
import app.expr.node.VariableNode;
import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.Operator;

/**
 * Operands: numbers, quoted strings, the keywords true, false and null, and dotted variable paths.
 */
public class VarOp extends TokenMatcher {
    /**
     * The fraction needs digits after the dot, so "3." yields only "3" and leaves the dot unread.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");
    private static final Pattern STRING = Pattern.compile("'([^']*)'|\"([^\"]*)\"");
    private static final Pattern PATH = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[\\w$]+)*");

    /**
     * A '-' is a sign when a digit follows and no operand comes before it.
     */
    static boolean isSign(String s, int cursor, Deque<ExpressionNode> tokens) {
        // The deque's head is the last token pushed. In "a -1" the head is a variable, so '-' is
        // not taken here; after '*' or at the start, "-1" is read as one number.
        return cursor + 1 < s.length() && Character.isDigit(s.charAt(cursor + 1))
                && (tokens.isEmpty() || Operator.isOperator(tokens.peekFirst().getResultType()));
    }

    @Override
    public int match(String s, int cursor, Deque<ExpressionNode> tokens) {
        char c = s.charAt(cursor);
        if (Character.isDigit(c) || (c == '-' && isSign(s, cursor, tokens))) {
            Matcher m = NUMBER.matcher(s).region(cursor, s.length());
            // This always succeeds, because the branch is entered only at a digit or at '-'
            // followed by a digit, and NUMBER matches both from the region start.
            m.lookingAt();
            tokens.push(new NumberNode(m.group()));
            return m.end();
        }
        Matcher m = STRING.matcher(s).region(cursor, s.length());
        if (m.lookingAt()) {
            // Group 1 holds single-quoted text and group 2 double-quoted text. The quotes are
            // dropped and no escapes exist, so a string ends at its first matching quote.
            tokens.push(new StringNode(m.group(1) != null ? m.group(1) : m.group(2)));
            return m.end();
        }
        m = PATH.matcher(s).region(cursor, s.length());
        if (!m.lookingAt()) {
            return cursor;
        }
        String word = m.group();
        // Only the whole path is compared, so "TRUE" is a keyword but "true.x" is a variable.
        if (word.equalsIgnoreCase("true") || word.equalsIgnoreCase("false") || word.equalsIgnoreCase("null")) {
            tokens.push(new KeywordNode(word));
        } else {
            tokens.push(new VariableNode(word));
        }
        return m.end();
    }
}
