/*
 * Binary and ternary operator tokens, each with its source symbol and binding strength.
 */
package app.json.query.filter.expr.type;

/**
 * Higher precedence folds first. The ternary markers have 0 and are left to foldTernary.
 */
public enum Operator implements NodeType {
    /**
     * The multiplicative operators bind tightest, so "1 + 2 * 3" folds 2 * 3 first and gives 7.
     */
    MULTI("*", 5),
    DIVISION("/", 5),
    MOD("%", 5),
    PLUS("+", 4),
    MINUS("-", 4),
    GT_EQ(">=", 3),
    LT_EQ("<=", 3),
    GT(">", 3),
    LT("<", 3),
    EQ("==", 3),
    NOT_EQ("!=", 3),
    /**
     * && outranks ||, so a || b && c groups as a || (b && c).
     */
    DOUBLE_AMP("&&", 2),
    DOUBLE_BAR("||", 1),
    QUESTION("?", 0),
    COLON(":", 0);

    private final String symbol;
    private final int precedence;

    Operator(String symbol, int precedence) {
        this.symbol = symbol;
        this.precedence = precedence;
    }

    public static boolean isOperator(NodeType type) {
        // Tells operator tokens apart from ResultKind values, which implement the same interface.
        return type instanceof Operator;
    }

    public int getPrecedence() {
        return precedence;
    }

    public String getSymbol() {
        return symbol;
    }
}
