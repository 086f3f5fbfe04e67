/*
 * Rounds the spacing span/maxTicks up to the next nice value, and splits a major spacing evenly
 * when minor ticks are needed.
 */
package o;

/**
 * Picks "nice" tick spacings (1, 2 or 5 times a power of ten) so that a range holds at most the
 * given number of major ticks.
 */
public class DefaultDeltaCalculator {

    public double getMajorDelta(double min, double max, int maxTicks) {
        double span = max - min;
        // A span that is zero, negative or NaN, or a tick count of zero or less, gives 0.
        if (!(span > 0) || maxTicks <= 0) {
            return 0;
        }
        double raw = span / maxTicks;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        // Example: span 7 with 5 ticks gives raw 1.4, magnitude 1, fraction 1.4, nice 2, so the
        // delta is 2.
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    public double getMinorDelta(double majorDelta, int minorsPerMajor) {
        // A count of zero or less gives back the major spacing itself.
        return minorsPerMajor > 0 ? majorDelta / minorsPerMajor : majorDelta;
    }
}
