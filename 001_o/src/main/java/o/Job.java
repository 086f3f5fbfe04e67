/*
 * Single-method contract for a unit of work run through execute.
 */
package o;

public interface Job {
    void execute();
}
