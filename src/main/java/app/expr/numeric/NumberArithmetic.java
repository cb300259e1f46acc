/*
 * Implements the arithmetic helpers by mapping both operands to a rank with promote, doing the
 * operation in that rank's primitive type, and boxing the result. NumberOrdering and
 * NumberDivision share promote, so every operation and comparison agrees on result types.
 */
package app.expr.numeric;

/**
 * Arithmetic on boxed numbers with Java numeric promotion: int with int gives Integer, a Long makes
 * it Long, a Float Float and a Double Double. Short and Byte count as int.
 */
public class NumberArithmetic {
    /**
     * Ranks are ordered from narrowest to widest so that Math.max picks the wider type.
     */
    public static final int INT = 0;
    public static final int LONG = 1;
    public static final int FLOAT = 2;
    public static final int DOUBLE = 3;

    /**
     * The promoted type of a and b. Any other Number subtype, such as BigDecimal, is rejected.
     */
    public static int promote(final Number a, final Number b) {
        // Integer with Float gives FLOAT; Long with Float also gives FLOAT, as in Java, so a large
        // long can lose precision.
        return Math.max(kind(a), kind(b));
    }

    private static int kind(final Number n) {
        if (n instanceof Integer || n instanceof Short || n instanceof Byte) {
            return INT;
        }
        if (n instanceof Long) {
            return LONG;
        }
        if (n instanceof Float) {
            return FLOAT;
        }
        if (n instanceof Double) {
            return DOUBLE;
        }
        // A null operand fails here with NullPointerException from getClass; the operator nodes
        // screen out null before calling.
        throw new UnsupportedOperationException(n.getClass().getName() + " is not supported in arithmetic");
    }

    public static Number add(final Number a, final Number b) {
        switch (promote(a, b)) {
            // Int results wrap on overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
            case INT: return a.intValue() + b.intValue();
            case LONG: return a.longValue() + b.longValue();
            case FLOAT: return a.floatValue() + b.floatValue();
            // The default branch is DOUBLE, since promote returns no rank above it.
            default: return a.doubleValue() + b.doubleValue();
        }
    }

    public static Number subtract(final Number a, final Number b) {
        switch (promote(a, b)) {
            case INT: return a.intValue() - b.intValue();
            case LONG: return a.longValue() - b.longValue();
            case FLOAT: return a.floatValue() - b.floatValue();
            default: return a.doubleValue() - b.doubleValue();
        }
    }

    public static Number multiply(final Number a, final Number b) {
        switch (promote(a, b)) {
            case INT: return a.intValue() * b.intValue();
            case LONG: return a.longValue() * b.longValue();
            case FLOAT: return a.floatValue() * b.floatValue();
            default: return a.doubleValue() * b.doubleValue();
        }
    }

    /**
     * Java's remainder: the sign follows a; an integer remainder by zero throws ArithmeticException.
     */
    public static Number mod(final Number a, final Number b) {
        switch (promote(a, b)) {
            case INT: return a.intValue() % b.intValue();
            case LONG: return a.longValue() % b.longValue();
            // Float and double remainders never throw: 5.0 % 0 gives NaN.
            case FLOAT: return a.floatValue() % b.floatValue();
            default: return a.doubleValue() % b.doubleValue();
        }
    }
}
