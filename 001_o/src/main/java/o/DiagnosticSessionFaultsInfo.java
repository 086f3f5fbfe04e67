/*
 * Contract with one method that maps an object to another object.
 */
package o;

public interface DiagnosticSessionFaultsInfo {
    Object transform(Object obj);
}
