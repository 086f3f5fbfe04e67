/*
 * Empty class with no fields or methods, so it holds no state.
 */
package app;

public class DisconnectSelection {
}
