/*
 * Divides value by divisor and takes the remainder by modulo, so 1234, 10, 10 gives 123 % 10 = 3.
 */
package app.listeners3;

public final class DigitUtil {

    /**
     * A zero divisor or modulo throws ArithmeticException.
     */
    public static Integer modIndex(int value, int divisor, int modulo) {
        return value / divisor % modulo;
    }
}
