/*
 * Runs a FrameStep chain from display frame callbacks. start loads limits from DisplayInfo, resets
 * the clock, makes a fresh root step and registers with the dispatcher. Each doFrame turns the
 * frame time into a timestamp through the clock and emits it to the root, then advance passes it
 * on when it exceeds the threshold. stop unregisters, and the running flag keeps registration and
 * unregistration paired.
 */
package o;

import android.view.Choreographer;

/**
 * Scheduler driven by {@link Choreographer.FrameCallback}; frame times are handed to the
 * current {@link FrameStep} while the scheduler is running.
 */
public final class FrameStepScheduler implements Scheduler, Choreographer.FrameCallback {

    private final DisplayInfo displayInfo;
    private final FrameDispatcher dispatcher;
    private final FrameClock clock;
    /**
     * Frame times must exceed this before advance hands them to the root step.
     */
    private float threshold;
    /**
     * Passed to the clock on every frame, together with the raw frame time.
     */
    private float budget;
    private boolean running;

    /**
     * Entry point
     */
    private FrameStep head;

    @Override
    public void start() {
        // Starting twice never registers twice: a running scheduler, or one whose display is
        // inactive, ignores the call.
        if (canStart()) {
            threshold = displayInfo.getThreshold();
            budget = displayInfo.getBudget();
            running = true;
            this.clock.reset();
            // Each start drops the previous chain and begins from a fresh root step.
            head = new FrameStep();
            dispatcher.register(this);
        }
    }

    /**
     * Operation executed on every frame callback
     *
     * @param timeNanos timestamp of the frame callback
     */
    @Override
    public void doFrame(long timeNanos) {

        // A null result from the clock skips the whole frame: nothing is emitted and nothing
        // advances.
        Number timestamp = clock.nextFrameTime(timeNanos, budget);
        if (timestamp != null) {
            long frameTime = timestamp.longValue();

            // Read once into a local, so the null check and the emit use the same reference.
            FrameStep head = this.head;

            if (head != null) {
                head.emit(Long.valueOf(frameTime));
            }

            // Runs even when the root is null; advance then returns null.
            advance(frameTime);
        }
    }

    /**
     * Return current chain root
     */
    @Override
    public FrameStep getChain() {
        return this.head;
    }

    /**
     * Remove chain reference
     */
    @Override
    public void clearChain() {
        // Afterwards doFrame still runs while registered, but sends nothing on until the next
        // start.
        this.head = null;
    }

    /**
     * Stop receiving callbacks from current dispatcher
     */
    @Override
    public void stop() {
        // Stopping keeps the chain, so getChain still returns the last root until clearChain.
        if (running) {
            this.running = false;
            this.dispatcher.unregister(this);
        }
    }

    private boolean canStart() {
        // An inactive display blocks starting; it is checked only here, not on each frame.
        return !running && displayInfo.isActive();
    }

    /**
     * Passes the frame time to the current step only when it is above the threshold
     *
     * @param frameTime timestamp of the current frame
     * @return the step that received the frame time, or null
     */
    private FrameStep advance(long frameTime) {

        FrameStep head = this.head;

        if (head != null) {
            // The long frame time is widened to float, so large nanosecond values lose precision
            // in this comparison.
            if (frameTime > threshold) {
                // For example, with a threshold of 1000, a frame time of 1500 reaches onFrame,
                // while 800 is only emitted.
                head.onFrame(frameTime);
                return head;
            }
        }
        return null;
    }

    public FrameStepScheduler(DisplayInfo displayInfo, FrameDispatcher dispatcher, FrameClock clock) {
        this.displayInfo = displayInfo;
        this.dispatcher = dispatcher;
        this.clock = clock;
        // With both limits at Float.MAX_VALUE, advance passes nothing on until start loads the
        // display's values.
        this.threshold = Float.MAX_VALUE;
        this.budget = Float.MAX_VALUE;
    }
}
