package app.json.query.filter.expr.type;

/**
 * What a node yields: an operator symbol or a kind of result.
 */
public interface NodeType {
}
