/*
 * Stores the latest value for a named stat in the shared ValueTracker, along with whether it
 * exceeded the stat's threshold.
 */
package o;

public abstract class ValueRecorder {
    public static void record(String stat, double value) {
        boolean ret;
        if (stat != null && ValueTracker.getInstance() != null) {
            Score tracker = ValueTracker.getInstance().get(stat);
            // Checked before setValue, so a zero previous value or a zero threshold makes the
            // threshold reset from ValueFactory.create(1.0d).
            if (tracker.getValue() == 0.0d || tracker.getThreshold() == 0.0d) {
                tracker.setThreshold(ValueFactory.create(1.0d));
            }
            tracker.setValue(value);
            if (tracker.getThreshold() < value) {
                ret = true;
            } else {
                ret = false;
            }
            if (ValueTracker.getInstance() != null) {
                ValueTracker.getInstance().put(stat, tracker);
                ValueTracker.getInstance().put(stat, ret);
            }
        }
    }
}
