/*
 * Measures one elapsed interval with System.currentTimeMillis. start records the start time and
 * stop stores the difference. Repeated start or stop calls are ignored until the state flips, and
 * reset returns everything to zero.
 */
package o;

public final class StopWatch {
    private boolean running;
    private long startTime = 0;
    private long stopTime = 0;

    public StopWatch() {
        this.running = false;
    }

    public static StopWatch createStarted() {
        StopWatch sw = new StopWatch();
        sw.start();
        return sw;
    }

    /**
     * Returns only the interval stored by the last stop, not a live reading. It is 0 before the
     * first stop or after reset; start at 1000 and stop at 1250 give 250.
     */
    public long getTime() {
        return stopTime;
    }

    public void reset() {
        this.startTime = 0;
        this.stopTime = 0;
        this.running = false;
    }

    public void start() {
        if (!this.running) {
            // Restarting after stop overwrites startTime, so intervals do not accumulate across
            // runs.
            this.startTime = System.currentTimeMillis();
            this.running = true;
        }
    }

    public boolean isStarted() {
        return running;
    }

    public void stop() {
        if (this.running) {
            this.stopTime = System.currentTimeMillis() - this.startTime;
            this.running = false;
        }
    }
}
