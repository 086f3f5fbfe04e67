/*
 * Runs a small state machine driven by each item's type. Type 0 starts and captures a copy of the
 * item, type 4 marks done, type 5 finishes, and every other type falls back to idle handling.
 * State is a byte in which 4 means active, and getResult returns the captured copy only in that
 * state. reset sets state 1 and drops the copy. A handler returns false only when it leaves the
 * machine in state 3 or 4.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectIdGeneratorsStringIdGenerator implements bindItem {
    public static final Companion INSTANCE = new Companion(null);
    private getPaddingChar result;
    private byte state;

    public static final class Companion {
        private Companion() {
        }

        public Companion(UtilityHolder utilityHolder) {
            this();
        }
    }

    private final boolean finish(getPaddingChar item) {
        // Example: in state 3 with a FormatSchema item that is not completed, state becomes 4 and
        // false is returned. Every other case resets.
        if (this.state != 3 || !needsRetry(item)) {
            reset();
            return true;
        }
        this.state = (byte) 4;
        return false;
    }

    private final boolean handleDone() {
        this.state = (byte) 2;
        this.result = null;
        return true;
    }

    private final boolean handleIdle() {
        byte b = this.state;
        // States 2 and 3 survive idle-type items; any other state is reset to 1.
        if (b != 2 && b != 3) {
            reset();
        }
        return true;
    }

    private final boolean needsRetry(getPaddingChar item) {
        if ((item instanceof FormatSchema) && !((FormatSchema) item).isCompleted()) {
            return true;
        }
        return false;
    }

    private final boolean start(getPaddingChar item) {
        byte b = this.state;
        int next;
        // From state 2 a start moves to 3, from the initial state 0 it resets instead, and from 1,
        // 3 or 4 it moves to 4.
        if (b == 2) {
            next = 3;
        } else {
            if (b == 0) {
                reset();
                return true;
            }
            next = 4;
        }
        this.state = (byte) next;
        // The copy is what getResult later returns once the state reaches 4.
        this.result = item.copy(Boolean.TRUE);
        return false;
    }

    @Override
    public boolean isActive() {
        return this.state == 4;
    }

    @Override
    public getPaddingChar getResult() {
        getPaddingChar current;
        if (isActive() && (current = this.result) != null) {
            return current;
        }
        return null;
    }

    @Override
    public boolean handle(getPaddingChar item) {
        Intrinsics.checkNotNull(item, "");
        switch (item.getType()) {
            case 0:
                return start(item);
            case 1:
            case 2:
            case 3:
                return handleIdle();
            case 4:
                return handleDone();
            case 5:
                return finish(item);
            default:
                return handleIdle();
        }
    }

    private final void reset() {
        this.state = (byte) 1;
        this.result = null;
    }
}
