/*
 * Holds a string literal that evaluate returns as is, whatever params holds. Its description wraps
 * the value in single quotes, and its result kind is STRING.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.NodeType;
import app.json.query.filter.expr.type.ResultKind;

public class StringNode implements ExpressionNode {
    private final String value;

    public StringNode(final String valueString) {
        this.value = valueString;
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> params) {
        return this.value;
    }

    @Override
    public String describe() {
        // Quotes inside the value are not escaped, so the value it's is described as 'it's'.
        return "'" + this.value + "'";
    }

    @Override
    public String toString() {
        return this.describe();
    }

    @Override
    public NodeType getResultType() {
        return ResultKind.STRING;
    }
}
