/*
 * Records launch timings for one activity as a map from phase keys to TimeCapture entries, along
 * with a current time, a creation time, a session state, a state name and lifecycle flags. The
 * constructor seeds the map with an app-creation capture. Callers then fill in the other entries
 * and set the current time. getDurationFromStart and resolveStateName read the activity-start and
 * activity-creation entries back.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class ActivityTimings {
    private long creationTime;
    private long currentTime;
    private boolean foreground;
    private SessionState solutionState;
    private String stateName = null;
    /**
     * Raw map, so each read casts its value to TimeCapture; storing any other type under a phase
     * key makes those reads throw ClassCastException.
     */
    private final Map timings = new HashMap<>();
    /**
     * The flags start as tracked and visible, not paused and not stopped; foreground stays false
     * until set.
     */
    private boolean tracked = true;
    private boolean visible = true;
    private boolean paused = false;
    private boolean stopped = false;

    public Map getTimingMap() {
        return this.timings;
    }

    public SessionState getSolutionState() {
        return this.solutionState;
    }

    public long getDurationFromStart() {
        TimeCapture startCapture = (TimeCapture) this.timings.get(com.instabug.apm.model.a.ACTIVITY_START);
        // A missing start entry counts as zero, so the result is then currentTime itself. Example:
        // current 5000 and start 2000 give 3000.
        long startTime = startCapture != null ? startCapture.getTimeMicros() : 0L;
        return this.currentTime - startTime;
    }

    public String getStateName() {
        return this.stateName;
    }

    public long getCreationTime() {
        return this.creationTime;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public String resolveStateName(String launchType) {
        TimeCapture creationCapture = (TimeCapture) this.timings.get(com.instabug.apm.model.a.ACTIVITY_CREATION);
        String creationLabel = creationCapture != null ? creationCapture.getLabel() : null;
        TimeCapture startCapture = (TimeCapture) this.timings.get(com.instabug.apm.model.a.ACTIVITY_START);
        String startLabel = startCapture != null ? startCapture.getLabel() : null;
        // A null launch type, or any type but cold, yields the start label. Cold yields the
        // creation label only when it exists and differs. Example: cold with creation "A" and
        // start "B" gives "A".
        if (launchType == null) {
            return startLabel;
        }
        if (launchType.equals("cold") && creationLabel != null && !creationLabel.equals(startLabel)) {
            return creationLabel;
        }
        return startLabel;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCurrentTime(long time) {
        this.currentTime = time;
    }

    public void setCreationTime(long time) {
        this.creationTime = time;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public void setSolutionState(SessionState state) {
        this.solutionState = state;
    }

    public void setStateName(String name) {
        this.stateName = name;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isTracked() {
        return this.tracked;
    }

    public boolean isForeground() {
        return this.foreground;
    }

    public boolean isStopped() {
        return this.stopped;
    }

    public ActivityTimings() {
        TimeCapture appCreation = new TimeCapture();
        // Wall-clock milliseconds become microseconds (1500 becomes 1500000), while the start time
        // comes from the monotonic clock, so the two values sit on different bases.
        appCreation.setTimeStampMicros(System.currentTimeMillis() * 1000L);
        appCreation.setStartTimeMicros(System.nanoTime() / 1000L);
        this.timings.put(com.instabug.apm.model.a.APP_CREATION, appCreation);
    }
}
