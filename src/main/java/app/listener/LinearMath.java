package app.listener;

public final class LinearMath {
    /**
     * The result is truncated toward zero, and a zero denominator throws ArithmeticException. For
     * example, (10 - 2*3) / 2 = 2.
     */
    public static int solveLinear(int coeffA, int x, int rhs, int denominator) {
        // Solves coeffA * x + denominator * y = rhs for y
        return (rhs - coeffA * x) / denominator;
    }
}
