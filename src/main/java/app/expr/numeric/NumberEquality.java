/*
 * Decides numeric equality across Integer, Short, Byte, Long, Float and Double by dispatching
 * twice. areEqual picks a helper from the first operand's type, and that helper unboxes the second
 * operand by its own type before comparing with ==. Java's binary numeric promotion then widens
 * both sides to a common type, so Integer 2 and Double 2.0 compare equal. Any other Number
 * subclass on either side, such as BigDecimal, throws UnsupportedOperationException.
 */
package app.expr.numeric;

/**
 * Compares two boxed numbers by value, whatever their numeric types.
 */
public class NumberEquality {
    
    /**
     * An int compared with a Float is compared as a float. So int 16777217 equals Float 16777216f,
     * because the int rounds to the nearest float.
     */
    private static boolean equalsInt(final int i, final Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return i == b.intValue();
        }
        if (b instanceof Long) {
            return i == b.longValue();
        }
        if (b instanceof Float) {
            return i == b.floatValue();
        }
        if (b instanceof Double) {
            return i == b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }
    
    /**
     * NaN on either side makes every comparison here false, so Double NaN never equals even
     * itself.
     */
    private static boolean equalsDouble(final double d, final Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return d == b.intValue();
        }
        if (b instanceof Long) {
            return d == (b.longValue());
        }
        if (b instanceof Float) {
            return d == b.floatValue();
        }
        if (b instanceof Double) {
            return d == b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }
    
    /**
     * A float compared with a Double is widened first. So Float 0.1f does not equal Double 0.1,
     * because the float holds a slightly different value.
     */
    private static boolean equalsFloat(final float f, final Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return f == b.intValue();
        }
        if (b instanceof Long) {
            return f == (b.longValue());
        }
        if (b instanceof Float) {
            return f == b.floatValue();
        }
        if (b instanceof Double) {
            return f == b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }
    
    /**
     * Short and Byte take the int path because their values fit an int exactly.
     */
    public static boolean areEqual(final Number a, final Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return equalsInt(a.intValue(), b);
        }
        if (a instanceof Long) {
            return equalsLong(a.longValue(), b);
        }
        if (a instanceof Float) {
            return equalsFloat(a.floatValue(), b);
        }
        if (a instanceof Double) {
            return equalsDouble(a.doubleValue(), b);
        }
        throw new UnsupportedOperationException(a.getClass().getName() + "This type of addition operation is not supported");
    }
    
    /**
     * Comparing a long with a Float or Double converts the long to floating point, so large longs
     * can match nearby values. For example, 9007199254740993L equals Double 9007199254740992.0.
     */
    private static boolean equalsLong(final long l, final Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return l == b.intValue();
        }
        if (b instanceof Long) {
            return l == (b.longValue());
        }
        if (b instanceof Float) {
            return l == b.floatValue();
        }
        if (b instanceof Double) {
            return l == b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }
}
