/*
 * Process-wide holder of three independent on/off flags, all starting true, reached through a
 * lazily created singleton.
 */
package o;

public class FeatureFlags {
    private static FeatureFlags instance = null;
    private boolean firstEnabled = true;
    private boolean secondEnabled = true;
    private boolean thirdEnabled = true;

    /**
     * Creation happens under the class lock, so concurrent first calls share one instance; the
     * getters and setters themselves take no lock.
     */
    public static FeatureFlags getInstance() {
        synchronized (FeatureFlags.class) {
            FeatureFlags existing = instance;
            if (existing != null) {
                return existing;
            }
            FeatureFlags created = new FeatureFlags();
            instance = created;
            return created;
        }
    }

    public boolean isFirstEnabled() {
        return this.firstEnabled;
    }

    public boolean isSecondEnabled() {
        return this.secondEnabled;
    }

    public void setThirdEnabled(boolean enabled) {
        this.thirdEnabled = enabled;
    }

    public void setSecondEnabled(boolean enabled) {
        this.secondEnabled = enabled;
    }

    public void setFirstEnabled(boolean enabled) {
        this.firstEnabled = enabled;
    }

    public boolean isThirdEnabled() {
        return this.thirdEnabled;
    }

    private FeatureFlags() {
    }
}
