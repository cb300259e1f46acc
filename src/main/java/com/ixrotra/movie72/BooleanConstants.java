/*
 * Exposes one shared boxed Boolean true constant.
 */
package com.ixrotra.movie72;

public final class BooleanConstants {
    public static final Boolean trueValue = Boolean.TRUE;
}
