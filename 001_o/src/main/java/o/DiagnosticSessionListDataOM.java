/*
 * Public final class with no fields or methods, so it holds no state and adds no behavior.
 */
package o;

public final class DiagnosticSessionListDataOM {
}
