/*
 * Kinds of value that a non-operator node yields; VariableNode reports VARIABLE.
 */
package app.json.query.filter.expr.type;

public enum ResultKind implements NodeType {
    OPERATOR_RESULT,
    CONSTANT,
    NUMBER,
    STRING,
    VARIABLE,
    INVALID
}
