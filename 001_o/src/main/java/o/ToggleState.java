/*
 * Source-only constants for three toggle states: none, first, second.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ToggleState { int STATE_NONE = 0, STATE_FIRST = 1, STATE_SECOND = 2;}
