/*
 * Scales value's offset above base by max over denominator, using whole-number arithmetic.
 */
package app.listeners3;

public final class ScaleUtil {

    /**
     * For example, 50, 0, 255, 100 gives 50 * 255 / 100 = 127, truncated toward zero. A zero
     * denominator throws ArithmeticException.
     */
    public static int ratio(int value, int base, int max, int denominator) {
        return (value - base) * max / denominator;
    }
}
