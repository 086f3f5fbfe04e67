/*
 * Defines a single operation that binds a source's data onto a target.
 */
package o;

public interface Binder
{
    void bind(final BindTarget target, final BindSource source);
}
