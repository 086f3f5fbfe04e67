/*
 * Concrete subclass that adds nothing to DefaultValueBase and inherits its behavior.
 */
package o;

public class DefaultValue extends DefaultValueBase {
}
