/*
 * Comparison helpers that reduce every test to one three-way compare plus a NaN marker, so the
 * four predicates stay consistent with each other.
 */
package app.expr.numeric;

/**
 * Orders numbers by value across types, with the same promotion as NumberArithmetic. The left side
 * may also be text holding a number, such as a JSON string "5"; other text throws
 * NumberFormatException.
 */
public class NumberOrdering {

    public static Boolean greaterThan(final Object left, final Number right) {
        // Matching exactly 1, not > 0, keeps the NaN marker 2 from counting as greater.
        return compare(left, right) == 1;
    }

    public static Boolean lessThan(final Object left, final Number right) {
        return compare(left, right) == -1;
    }

    public static Boolean greaterOrEqual(final Object left, final Number right) {
        final int c = compare(left, right);
        return c == 0 || c == 1;
    }

    public static Boolean lessOrEqual(final Object left, final Number right) {
        final int c = compare(left, right);
        return c == 0 || c == -1;
    }

    /**
     * -1, 0 or 1; 2 when NaN is on either side, which makes every test false.
     */
    private static int compare(final Object left, final Number b) {
        // Text goes through Double.valueOf, so "5" becomes 5.0 and the comparison runs as double;
        // a null left throws NullPointerException.
        final Number a = left instanceof Number ? (Number) left : Double.valueOf(left.toString());
        switch (NumberArithmetic.promote(a, b)) {
            case NumberArithmetic.INT:
            case NumberArithmetic.LONG:
                // Int and long both compare as long, which is exact for every value of either
                // type.
                return Integer.signum(Long.compare(a.longValue(), b.longValue()));
            case NumberArithmetic.FLOAT:
                return order(a.floatValue(), b.floatValue());
            default:
                return order(a.doubleValue(), b.doubleValue());
        }
    }

    private static int order(final double x, final double y) {
        if (x < y) {
            return -1;
        }
        if (x > y) {
            return 1;
        }
        // Neither less, greater nor equal happens only with NaN, since NaN == NaN is false.
        return x == y ? 0 : 2;
    }
}
