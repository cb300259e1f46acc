/*
 * Turns an expression string into an evaluable tree once, while the parser is constructed, and
 * evaluates that tree against JSON data on demand. A static initializer links the token matchers
 * into one chain that every parser shares. tokenize repeatedly asks that chain for the next cursor
 * position while the matchers collect nodes into the tokens deque, then hands the reversed list to
 * ExpressionTreeBuilder. Any failure in this is rethrown as ParseException, so parse either
 * returns a parser with its tree built or throws.
 */
package talnotia.parser;

import talnotia.parser.op.Operation;
import talnotia.parser.op.impl.AndOp;
import talnotia.parser.op.impl.BinaryOperator;
import talnotia.parser.op.impl.DivisionOp;
import talnotia.parser.op.impl.GreaterOrEqualOp;
import talnotia.parser.op.impl.GreaterThanOp;
import talnotia.parser.op.impl.NotEqualOp;
import talnotia.parser.op.impl.OrOp;
import talnotia.parser.op.impl.TokenMatcher;
import talnotia.parser.op.impl.VarOp;
import talnotia.parser.op.impl.WhitespaceOp;
import app.expr.visitor.ExpressionNode;
import talnotia.ParseException;
import talnotia.parser.tree.ExpressionTreeBuilder;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ExpressionParser {

    /**
     * Head of the matcher chain, built once and reused by every parse call.
     */
    private static final Operation rootTokenizer;

    private ExpressionNode tree;
    /**
     * Filled by the matchers during tokenize, then drained and set to null, so it is only usable
     * while the constructor runs.
     */
    private Deque<ExpressionNode> tokens = new LinkedList<>();
    private final Operation tokenizer;
    private String expression;

    static {
        TokenMatcher operations[] = {
            new GreaterOrEqualOp(),
            new NotEqualOp(),
            new BinaryOperator(),
            new DivisionOp(),
            new GreaterThanOp(),
            new WhitespaceOp(),
            new OrOp(),
            new AndOp(),
            new VarOp()
        };


        // Terminal link: it returns the cursor unchanged, which tokenize treats as unrecognized
        // input.
        Operation chain = new Operation() {
            @Override
            public int match(String input, int cursor, Deque<ExpressionNode> tokens) {
                return cursor;
            }
        };

        // wrap the matchers back to front so each one falls through to the next
        for (int i = operations.length - 1; i > -1; i--) {
            TokenMatcher op = operations[i];
            // The current chain is captured before chain is reassigned, so each wrapper holds the
            // link built just before it; after the loop the chain starts at GreaterOrEqualOp and
            // ends at the terminal link.
            Operation next = chain;
            chain = new Operation() {
                @Override
                public int match(String s, int cursor, Deque<ExpressionNode> tokens) {
                    return op.matchNext(s, cursor, tokens, next);
                }
            };
        }
        rootTokenizer = chain;
    }

    private ExpressionParser(String expression, Operation tokenizer) {
        this.tokenizer = tokenizer;
        this.expression = expression;
        try {
            tokenize();
        } catch(Exception e) {
            throw new ParseException(expression, e);
        }
    }


    public static ExpressionParser parse(String expression) {
        return new ExpressionParser(expression, rootTokenizer);
    }


    private void tokenize() {
        int length = expression.length();
        int cursor = 0;
        while (cursor < length) {
            int nextCursor = tokenizer.match(expression, cursor, tokens);
            // If the chain consumes nothing, the loop would never advance, so the text at cursor
            // is reported as unrecognized; the message carries only the text before it.
            if (nextCursor == cursor) {
                throw new IllegalArgumentException("Unrecognized expression, unrecognized characters encountered during parsing:" +
                        expression.substring(0, cursor));
            }
            cursor = nextCursor;
        }
        List<ExpressionNode> tokenList = new ArrayList<>();
        ExpressionNode token;
        // Draining from the front while inserting at index 0 reverses the order: a deque of a, b,
        // c becomes the list c, b, a.
        while ((token = tokens.pollFirst()) != null) {
            tokenList.add(0, token);
        }
        // After the loop, cursor equals the expression length, so builder errors report the whole
        // expression.
        tree = ExpressionTreeBuilder.buildTree(tokenList, expression, cursor);
        tokens = null;
    }


    public <T> T evaluate(JSONObject dataModel) {
        Map<String, JSONObject> modelData = new HashMap<>();
        // A single model is registered under the fixed key default_key in the map form.
        modelData.put("default_key", dataModel);
        return evaluate(modelData);
    }

    public <T> T evaluate(Map<String, JSONObject> modelData) {
        // Unchecked cast: a result of another type surfaces as a ClassCastException where the
        // caller assigns it.
        return (T)tree.evaluate(modelData);
    }
}
