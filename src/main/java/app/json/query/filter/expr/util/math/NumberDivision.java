/*
 * Division helper that shares NumberArithmetic.promote, so its result types match the other
 * operators.
 */
package app.json.query.filter.expr.util.math;

import app.expr.numeric.NumberArithmetic;

/**
 * Division with Java numeric promotion, like NumberArithmetic: 7 / 2 gives 3, 7 / 2.0 gives 3.5,
 * and an integer division by zero throws ArithmeticException.
 */
public class NumberDivision {

    public static Number divide(final Number a, final Number b) {
        switch (NumberArithmetic.promote(a, b)) {
            case NumberArithmetic.INT: return a.intValue() / b.intValue();
            case NumberArithmetic.LONG: return a.longValue() / b.longValue();
            case NumberArithmetic.FLOAT: return a.floatValue() / b.floatValue();
            // Float and double division by zero never throws: 1.0 / 0 gives Infinity and 0.0 / 0
            // gives NaN.
            default: return a.doubleValue() / b.doubleValue();
        }
    }
}
