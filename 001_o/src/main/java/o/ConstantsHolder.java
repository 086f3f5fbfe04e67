package o;

public final class ConstantsHolder {

    /**
     * A private constructor keeps this class from being instantiated.
     */
    private ConstantsHolder() { } // no instances!
}
