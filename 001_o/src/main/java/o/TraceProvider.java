/*
 * Supplies a Trace object on demand through one accessor method.
 */
package o;

public interface TraceProvider {

    Trace getTrace();
}
