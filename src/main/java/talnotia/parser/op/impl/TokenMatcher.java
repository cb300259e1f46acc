/*
 * Tokenizer links each recognize one kind of token at a cursor, push it onto the front of the
 * token deque and return the cursor after it. Returning the same cursor means no match, and
 * matchNext uses that to fall through to the next link, so a link that pushes a token must also
 * move the cursor. Subclasses build their match from two helpers: symbol for real operators and
 * invalid for a stray leading character.
 */
package talnotia.parser.op.impl;

import java.util.Deque;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.Operator;
import app.json.query.filter.expr.type.ResultKind;
import talnotia.parser.op.Operation;
import talnotia.parser.token.SymbolToken;

/**
 * One link of the tokenizer chain: tries its own match, then hands the cursor to the next link.
 */
public abstract class TokenMatcher implements Operation {

    public int matchNext(String s, int cursor, Deque<ExpressionNode> tokens, Operation next) {
        int r = match(s, cursor, tokens);
        return r != cursor ? r : next.match(s, cursor, tokens);
    }

    /**
     * Pushes the first operator whose symbol stands at cursor.
     */
    protected static int symbol(String s, int cursor, Deque<ExpressionNode> tokens, Operator... operators) {
        for (Operator op : operators) {
            // Operators are tried in argument order and the first prefix hit wins, so a longer
            // symbol must come before any shorter symbol it starts with.
            if (s.startsWith(op.getSymbol(), cursor)) {
                tokens.push(new SymbolToken(op, op.getSymbol()));
                return cursor + op.getSymbol().length();
            }
        }
        return cursor;
    }

    /**
     * A lone character that starts an operator but is none, such as '=' or '&', becomes an invalid
     * token so that the tree builder rejects it.
     */
    protected static int invalid(String s, int cursor, Deque<ExpressionNode> tokens, char c) {
        // Needs cursor below s.length(), otherwise charAt throws.
        if (s.charAt(cursor) != c) {
            return cursor;
        }
        tokens.push(new SymbolToken(ResultKind.INVALID, String.valueOf(c)));
        return cursor + 1;
    }
}
