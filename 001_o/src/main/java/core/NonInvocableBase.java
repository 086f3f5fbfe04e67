/*
 * Base matcher whose final matches method always throws, so subclasses cannot override it.
 */
package core;

public abstract class NonInvocableBase implements ObjectMatcher {
  @Override
  public final boolean matches(Object cls) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
