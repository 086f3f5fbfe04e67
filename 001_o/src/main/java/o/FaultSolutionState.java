/*
 * Holds a mutable record of a named item: enabled and visible flags, creation, start and end
 * times, and a map of extras. The nested Builder takes the name and creation time up front and
 * collects the rest through chained setters. build() then copies every collected value into a
 * fresh state through the state's own setters. Fields never set on the builder reach the state as
 * false, 0 or null.
 */
package o;

import java.util.Map;

public class FaultSolutionState  {

    private boolean visible;
    /**
     * Stored by reference: setExtras and the Builder keep the caller's map, so later changes to
     * that map show through getExtras.
     */
    private Map extras;

    private long endTime;
    private String name;

    private boolean enabled;
    private long startTime;
    private long createdTime;

    public String getName() {
        return this.name;
    }
    public Map getExtras() {
        return this.extras;
    }

    public long getEndTime() {
        return this.endTime;
    }
    public long getCreatedTime() {
        return this.createdTime;
    }
    public long getStartTime() {
        return this.startTime;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
    public boolean isVisible() {
        return visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setExtras(Map dependencyMap) {
        this.extras = dependencyMap;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    public void setName(String name) {
        this.name = name;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    static public class Builder {
        private long startTime;
        private long endTime;
        /**
         * Name and creation time are final and set only by the constructor, so every built state
         * carries them; the other fields may be left at their defaults.
         */
        private final String name;
        private boolean enabled;
        private Map extras;
        private boolean visible;
        private final long createdAt;

        /**
         * Each call returns a new state, but all states built from one builder share the same
         * extras map instance.
         */
        public FaultSolutionState build() {
            FaultSolutionState state = new FaultSolutionState();
            state.setCreatedTime(createdAt);
            state.setName(name);
            state.setEndTime(endTime);
            state.setExtras(extras);
            state.setVisible(visible);
            state.setStartTime(startTime);
            state.setEnabled(enabled);
            return state;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setExtras(Map extras) {
            this.extras = extras;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder(String name, long createdAt) {
            this.name = name;
            this.createdAt = createdAt;
        }
    }
}
