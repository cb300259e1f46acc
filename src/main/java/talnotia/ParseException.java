/*
 * Unchecked, so callers need not declare it; the underlying failure is kept as the cause.
 */
package talnotia;

/**
 * Thrown when an expression cannot be tokenized or built into a tree. The message ends with the
 * source text.
 */
public class ParseException extends RuntimeException {

    public ParseException(String expression, Throwable cause) {
        super("Cannot parse expression: " + expression, cause);
    }
}
