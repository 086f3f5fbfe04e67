/*
 * Adds resetting state, reporting a count and flushing to the ReferringBase contract.
 */
package o;

public interface ReadableObjectIdReferring extends ReferringBase {

    void resetState();

    int count();

    void flush();

}
