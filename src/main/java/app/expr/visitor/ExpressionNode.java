/*
 * Contract that every parsed expression node implements: evaluate against named JSON models,
 * describe itself as text, and report its NodeType.
 */
package app.expr.visitor;

import java.util.Map;

import org.json.JSONObject;

import app.json.query.filter.expr.type.NodeType;

/**
 * A node of a parsed expression. The models are keyed by name; a single model is stored under
 * "default_key".
 */
public interface ExpressionNode {

    Object evaluate(Map<String, JSONObject> params);

    String describe();

    NodeType getResultType();
}
