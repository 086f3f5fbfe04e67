package app;

public final class DoubleScaler {
    public static final DoubleScaler INSTANCE = new DoubleScaler();

    private DoubleScaler() {
    }

    // Divides both values by their rounded ratio until they fit the given bounds.
    public static final double[] scale(double lhs, double rhs, double minWidth, double minHeight) {
        // The factor is the larger value over the smaller, rounded (at least 2) and computed once. Example:
        // 1920 and 1080 give 1.78, rounded to 2. With bounds 500 and 500 this yields 480 and 270.
        double a = lhs > rhs ? lhs / rhs : rhs / lhs;
        double factor = Math.max(2, Math.round(a));

        while (true) {
            if (lhs <= minWidth && rhs <= minHeight) {
                break;
            }
            lhs /= factor;
            rhs /= factor;
        }
        return new double[]{lhs, rhs};
    }
}
