/*
 * Single-method unit of work run through execute, taking no arguments and returning no result.
 */
package app;

public interface Task {
    void execute();
}
