package talnotia;

/**
 * Thrown when an expression cannot be tokenized or built into a tree. The message is the source text.
 */
public class ParseException extends RuntimeException {
    private final String expression;

    public ParseException(String expression, Throwable cause) {
        super("Cannot parse expression: " + expression, cause);
        this.expression = expression;
    }

    public String getExpression() {
        return expression;
    }
}
