/*
 * Turns a literal keyword into a constant node whose value is Boolean true, Boolean false or null.
 * The value is fixed at construction, and evaluate returns it unchanged whatever params holds.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.NodeType;
import app.json.query.filter.expr.type.ResultKind;

public class KeywordNode implements ExpressionNode {
    private final Object value;

    public KeywordNode(final String keyword) {

        // Matching ignores case, so TRUE and True both give Boolean.TRUE. Any other word throws
        // IllegalArgumentException, and a null keyword throws NullPointerException.
        if (keyword.equalsIgnoreCase("true")) {
            this.value = Boolean.TRUE;
        } else if (keyword.equalsIgnoreCase("false")) {
            this.value = Boolean.FALSE;
        } else if (keyword.equalsIgnoreCase("null")) {
            this.value = null;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> params) {
        return this.value;
    }

    @Override
    public String describe() {
        if (value != null) {
            return value.toString();
        }

        // A null value has no toString, so it is described by the fixed text NULL.
        return "NULL";
    }

    @Override
    public String toString() {
        return "KeywordNode [keywordValue=" + value + "]";
    }

    @Override
    public NodeType getResultType() {
        return ResultKind.CONSTANT;
    }
}
