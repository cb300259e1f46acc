/*
 * Expression leaf that resolves a variable by walking the JSON model one path segment at a time.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.expr.visitor.ExpressionNode;
import app.json.query.filter.expr.type.NodeType;
import app.json.query.filter.expr.type.ResultKind;

/**
 * Reads a dotted path such as user.name from the model under "default_key". A missing key or a
 * JSON null reads as null; a number segment indexes an array.
 */
public class VariableNode implements ExpressionNode {
    private final String path;

    public VariableNode(final String path) {
        this.path = path;
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> params) {
        // Only the model under "default_key" is read; other entries in params are ignored, and a
        // null map gives null.
        Object value = params == null ? null : params.get("default_key");
        // Each segment steps one level: for {"items":[{"n":1}]}, "items.0.n" reads the array, then
        // index 0, then n, giving 1. Reaching a string or number before the path ends gives null.
        for (String key : path.split("\\.")) {
            if (value instanceof JSONObject) {
                value = ((JSONObject) value).opt(key);
            } else if (value instanceof JSONArray && key.matches("\\d+")) {
                // opt gives null for an index out of range, so "items.5" on a two-element array
                // reads as null.
                value = ((JSONArray) value).opt(Integer.parseInt(key));
            } else {
                return null;
            }
        }
        // JSON null is folded into Java null, so callers see one null, which the operator nodes
        // turn into a null result.
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public String describe() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.describe();
    }

    @Override
    public NodeType getResultType() {
        return ResultKind.VARIABLE;
    }
}
