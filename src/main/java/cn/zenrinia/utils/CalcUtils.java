/*
 * Each operation turns both operands into BigDecimal through their decimal text, computes exactly,
 * then returns a double.
 */
package cn.zenrinia.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on doubles (through BigDecimal of their decimal text).
 */
public class CalcUtils {

    public static Double add(Double v1, Double v2) {
        return of(v1).add(of(v2)).doubleValue();
    }

    public static Double sub(Double v1, Double v2) {
        return of(v1).subtract(of(v2)).doubleValue();
    }

    public static Double multiply(Double v1, Double v2) {
        return of(v1).multiply(of(v2)).doubleValue();
    }

    /**
     * Ten decimal places, rounded half up.
     */
    public static Double divide(Double v1, Double v2) {
        return divide(v1, v2, 10, RoundingMode.HALF_UP);
    }

    public static Double divide(Double v1, Double v2, int scale, RoundingMode mode) {
        // A zero divisor makes BigDecimal throw ArithmeticException.
        return of(v1).divide(of(v2), scale, mode).doubleValue();
    }

    private static BigDecimal of(Double v) {
        // String.valueOf gives the short decimal text, so add(0.1, 0.2) yields 0.3, not
        // 0.30000000000000004; null counts as 0.
        return new BigDecimal(String.valueOf(v == null ? 0d : v));
    }
}
