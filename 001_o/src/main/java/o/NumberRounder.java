/*
 * Static helpers that snap doubles to multiples or to integer powers of a base, with rounding
 * steps that absorb floating-point noise.
 */
package o;

public class NumberRounder {
    public static final double EPSILON = 1.0E-15d;
    /**
     * Indexed by digit count, so roundTo accepts precision 0 to 15; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final double[] POWERS_OF_TEN = {1.0d, 10.0d, 100.0d, 1000.0d, 10000.0d, 100000.0d, 1000000.0d, 1.0E7d, 1.0E8d, 1.0E9d, 1.0E10d, 1.0E11d, 1.0E12d, 1.0E13d, 1.0E14d, 1.0E15d};

    /**
     * Example: floorTo(17, 5) is floor(3.4) * 5 = 15, and ceilTo(17, 5) gives 20.
     */
    public static double floorTo(double num, double base) {
        return Math.floor(num / base) * base;
    }

    public static double ceilTo(double num, double base) {
        return Math.ceil(num / base) * base;
    }

    public static boolean isNearZero(double num) {
        return Math.abs(num) <= EPSILON;
    }

    public static double roundToLong(double num) {
        return (double) Math.round(num);
    }

    public static boolean isValid(double num) {
        return Double.isFinite(num);
    }

    /**
     * The third argument is only the base of both logarithms, so it cancels in the ratio. Example
     * ceilPow(50, 10, 10): exponent 1.69897 rounds up to 2, giving 100; for -50 the exponent drops
     * to 1, giving -10. An exact power such as 100 is returned unchanged.
     */
    public static double ceilPow(double num, double base, double precision) {
        boolean isNumNegative = Math.signum(num) == -1.0d;
        double base2 = Math.abs(base);
        double n = logBase(Math.abs(num), precision) / logBase(base2, precision);
        // Rounding the exponent to five places lets log noise such as 2.0000000001 count as an
        // exact power.
        double n2 = roundHalfEven(n, 5);
        double ceilTo = Math.ceil(n2);
        if (Math.abs(ceilTo - n2) < EPSILON) {
            return num;
        }
        double result = Math.pow(base, isNumNegative ? ceilTo - 1.0d : ceilTo);
        return isNumNegative ? result * -1.0d : result;
    }

    /**
     * Mirror of ceilPow: floorPow(50, 10, 10) gives 10, and -50 gives -100.
     */
    public static double floorPow(double num, double base, double precision) {
        boolean isNumNegative = Math.signum(num) == -1.0d;
        double base2 = Math.abs(base);
        double n = logBase(Math.abs(num), precision) / logBase(base2, precision);
        double n2 = roundHalfEven(n, 5);
        double ceilTo = Math.floor(n2);
        if (Math.abs(ceilTo - n2) < EPSILON) {
            return num;
        }
        double result = Math.pow(base, isNumNegative ? ceilTo + 1.0d : ceilTo);
        return isNumNegative ? result * -1.0d : result;
    }

    public static boolean isPowStable(double num, double base, double precision) {
        return Math.abs(ceilPow(num, base, precision) - num) <= EPSILON;
    }

    public static double roundHalfEven(double num, int precision) {
        return roundTo(num, precision, false);
    }

    /**
     * fast uses Math.round, which rounds halves up; otherwise Math.rint rounds halves to even, so
     * 2.5 at precision 0 gives 3.0 or 2.0.
     */
    public static double roundTo(double num, int precision, boolean fast) {
        double shifted = num * POWERS_OF_TEN[precision];
        if (fast) {
            return ((double) Math.round(shifted)) / POWERS_OF_TEN[precision];
        }
        return Math.rint(shifted) / POWERS_OF_TEN[precision];
    }

    public static double logBase(double n, double base) {
        return Math.log(n) / Math.log(base);
    }

    /**
     * A multiplier within EPSILON of zero gives false. The tolerance scales with the quotient:
     * isMultipleOf(0.3, 0.1) divides to 2.9999999999999996, within 3e-15 of 3, so it is true.
     */
    public static boolean isMultipleOf(double n, double multiplier) {
        double roundedN = roundHalfEven(n, 15);
        double absMultiplier = Math.abs(multiplier);
        if (absMultiplier < EPSILON) {
            return false;
        }
        double n2wrap = Math.abs(roundedN / multiplier);
        return Math.abs(n2wrap - Math.round(n2wrap)) <= EPSILON * n2wrap;
    }
}
