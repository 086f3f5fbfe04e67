/*
 * Contract tied to an owning BoundItem that reports selection and decides whether it accepts
 * another item.
 */
package app;

public interface ItemBinder {
  BoundItem getOwner();

  boolean isSelected();

  boolean accepts(BoundItem item);
}
