/*
 * Immutable token holding a node type and the source text of an operator or stray character. It
 * describes itself by that text and reports the type so that later stages can tell operators and
 * invalid marks apart.
 */
package talnotia.parser.token;

import java.util.Map;

import org.json.JSONObject;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.NodeType;

/**
 * An operator symbol, or a character that only looks like one, waiting to be folded into a node.
 */
public class SymbolToken implements ExpressionNode {
    private final NodeType type;
    private final String symbol;

    public SymbolToken(NodeType type, String symbol) {
        this.type = type;
        this.symbol = symbol;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> params) {
        // Reaching evaluation means no operands were folded around the symbol, so it fails and
        // names the symbol in the message.
        throw new IllegalStateException("operator without operands: " + symbol);
    }

    @Override
    public String describe() {
        return symbol;
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public NodeType getResultType() {
        return type;
    }
}
