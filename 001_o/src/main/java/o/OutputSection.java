/*
 * Lets callers ask whether an implementation still holds pending output.
 */
package o;

public interface OutputSection {
    boolean hasPending();
}
