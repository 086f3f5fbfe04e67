/*
 * Action whose execute may throw any exception back to its caller.
 */
package o;

public interface ThrowingAction
{
    void execute() throws Exception;
}
