/*
 * Single-method sink that receives probes to record.
 */
package o;

public interface Tracer {
    void record(Probe probe);
}
