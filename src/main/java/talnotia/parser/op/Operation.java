/*
 * A common contract for token readers; an unchanged cursor tells the caller to try another reader.
 */
package talnotia.parser.op;

import java.util.Deque;

import app.expr.visitor.ExpressionNode;

public interface Operation {

    /**
     * Pushes the node(s) read at cursor to the front of tokens and returns the new cursor, or
     * returns cursor unchanged when the text there is not recognised.
     */
    int match(String input, int cursor, Deque<ExpressionNode> tokens);
}
