/*
 * Groups empty annotation types inside a final holder class. Its private constructor throws
 * AssertionError even when reached through reflection.
 */
package o;

@Deprecated
public final class GravityConstants {
    private GravityConstants() {
        throw new AssertionError("JdkConstants should not be instantiated");
    }

    /**
     * Each nested annotation declares no elements, retention or target, so it carries no data and
     * takes the default class-file retention.
     */
    public @interface Alignment {
    }

    public @interface Orientation {
    }

    public @interface Axis {
    }

    public @interface Direction {
    }

    public @interface Placement {
    }

    public @interface Position {
    }

    public @interface Justification {
    }

    public @interface Mode {
    }

    public @interface Policy {
    }

    public @interface Style {
    }

    public @interface Flags {
    }

    public @interface Mask {
    }

    public @interface Kind {
    }

    public @interface Category {
    }

    public @interface Unit {
    }

    public @interface Level {
    }

    public @interface State {
    }
}
