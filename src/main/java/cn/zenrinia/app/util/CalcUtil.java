/*
 * Does decimal arithmetic for doubles and BigDecimals, converting each double through its shortest
 * string form so results match the written decimals, e.g. add(0.1, 0.2) gives 0.3 rather than
 * 0.30000000000000004. The BigDecimal overloads tolerate null: add returns the other operand,
 * while subtract, multiply, divide, scale and the conversions return null.
 */
package cn.zenrinia.app.util;

import java.math.BigDecimal;

public class CalcUtil {
    public static double add(double v1, double v2) {
        // A NaN or infinite argument makes the BigDecimal constructor throw NumberFormatException,
        // here and in the other double overloads.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return add(b1, b2).doubleValue();
    }
    public static BigDecimal add(BigDecimal b1, BigDecimal b2) {
        if (b1 == null) return b2;
        if (b2 == null) return b1;
        return b1.add(b2);
    }

    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return subtract(b1, b2).doubleValue();
    }

    public static BigDecimal subtract(BigDecimal b1, BigDecimal b2) {
        if (b1 == null || b2 == null) return null;
        return b1.subtract(b2);
    }

    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return multiply(b1, b2).doubleValue();
    }

    public static BigDecimal multiply(BigDecimal b1, BigDecimal b2) {
        if (b1 == null || b2 == null) return null;
        return b1.multiply(b2);
    }

    public static double divide(double v1, double v2) {
        return divide(v1, v2, 20);
    }

    public static double divide(double v1, double v2, int scale) {
       // A zero divisor yields 0 instead of an exception; otherwise the quotient is rounded
       // half-up to scale places and trailing zeros are dropped, e.g. divide(1, 3, 2) gives 0.33
       // and divide(1, 4) gives 0.25.
       if (v2 == 0) {
           return 0d;
       }
       BigDecimal b1 = new BigDecimal(String.valueOf(v1));
       BigDecimal b2 = new BigDecimal(String.valueOf(v2));
       return stripTrailingZeros(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP)).doubleValue();
    }

    /**
     * Returns null for a null operand or a zero divisor; the scale is fixed at 20 decimal places
     * before trailing zeros are stripped.
     */
    public static BigDecimal divide(BigDecimal b1, BigDecimal b2) {
       if (b1 == null || b2 == null || b2.compareTo(BigDecimal.ZERO) == 0) return null;
       return stripTrailingZeros(b1.divide(b2, 20, BigDecimal.ROUND_HALF_UP));
   }

    public static String toPlainString(BigDecimal b) {
        if (b == null) return null;
       return b.toPlainString();
    }

    public static BigDecimal scale(BigDecimal b, int scale) {
        if (b == null) return null;
       // Rounds half-up, e.g. 2.345 at scale 2 becomes 2.35; a larger scale pads with zeros
       // instead.
       return b.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal toBigDecimal(Integer i) {
        if (i == null) return null;
        return new BigDecimal(i.toString());
    }

    public static BigDecimal toBigDecimal(Long i) {
        if (i == null) return null;
        return new BigDecimal(i.toString());
    }

    public static BigDecimal toBigDecimal(Double i) {
        if (i == null) return null;
        return new BigDecimal(i.toString());
    }

    public static BigDecimal toBigDecimal(Float i) {
        if (i == null) return null;
        return new BigDecimal(i.toString());
    }

    public static BigDecimal toBigDecimal(String i) {
        // An empty string gives null, but any other non-numeric text throws NumberFormatException.
        if (i == null || i.equals("")) return null;
        return new BigDecimal(i);
    }

    public static BigDecimal toBigDecimal(Object i) {
        if (i == null) return null;
        BigDecimal b = null;
        try {
            // Goes through the string overload, so parse failures are printed and turned into null
            // instead of being thrown.
            b = CalcUtil.toBigDecimal(i.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return b;
    }

    public static BigDecimal multiple(BigDecimal v1, Integer v2) {
        if (v1 == null || v2 == null) return null;
        return multiply(v1, toBigDecimal(v2));
    }

    public static BigDecimal stripTrailingZeros(BigDecimal b) {
        if (b == null) return null;
        return b.stripTrailingZeros();
    }
}
