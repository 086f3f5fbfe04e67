/*
 * Four int constants, implicitly public static final, number the states 0 to 3 from idle to done.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only retention, so the annotation is absent from compiled classes while the constants
 * remain.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SyncStates {

    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
    int STATE_PAUSED = 2;
    int STATE_DONE = 3;

}
