/*
 * Adds one callback, applyOption, that takes a KeySerializer, to NodeBase and Named.
 */
package o;

public abstract interface OptionsVisitor extends NodeBase, Named
{
  public abstract void applyOption(KeySerializer paramKeySerializer);
}
