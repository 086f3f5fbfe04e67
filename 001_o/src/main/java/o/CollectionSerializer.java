/*
 * Extends EnumSerializer and Writable with a write to an OutputTarget taking two ints.
 */
package o;

public abstract interface CollectionSerializer
  extends EnumSerializer, Writable
{
  public abstract void write(OutputTarget target, int paramInt1, int paramInt2);
}
