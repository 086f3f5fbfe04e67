/*
 * Concrete subclass that adds nothing to ExplicitNamesBase and inherits its behavior.
 */
package o;

public class ExplicitNames extends ExplicitNamesBase {
}
