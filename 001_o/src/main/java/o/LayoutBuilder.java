/*
 * Fluent builder around one LayoutSpec created with it; each call forwards to that spec and
 * returns the builder for chaining, with the float overloads packing three values into a
 * FloatTriple first.
 */
package o;

public class LayoutBuilder {

  private final LayoutSpec locator = new LayoutSpec();

  LayoutBuilder() { }

  public final LayoutBuilder addValues(float firstValue, float secondValue, float thirdValue)
  {
    return add(new FloatTriple(firstValue, secondValue, thirdValue));
  }

  public final LayoutBuilder setFlag(boolean shouldScale)
  {
    locator.setFlag(shouldScale);
    return this;
  }

  public final LayoutBuilder setValues(float firstValue, float secondValue, float thirdValue)
  {
    return set(new FloatTriple(firstValue, secondValue, thirdValue));
  }

  /**
   * Returns the spec itself, so later builder calls still change what the caller holds.
   */
  public final LayoutSpec getLocator()
  {
    return locator;
  }

  public final LayoutBuilder set(FloatTriple animationTarget)
  {
    locator.setTokenizer(animationTarget);
    return this;
  }

  public final LayoutBuilder add(FloatTriple animationTarget)
  {
    locator.addTokenizer(animationTarget);
    return this;
  }
}
