/*
 * Holds a second per-cell value list of displacement-typed values on top of a grid series, and
 * exposes it as the grid's additional values. Every mutator takes the shared lock, writes to the
 * list, then calls notifyChanged(8) before unlocking, so the notification runs while the lock is
 * still held. The tolerances, including the thickness tolerance, go to the superclass; this class
 * only owns the list.
 */
package o;

public abstract class ArrayComparator<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>, TDisplacement extends Comparable<TDisplacement>> extends GridSeries<TX, TY, TZ> implements GridValues<TX, TY, TZ> {
  /**
   * Per-cell values of the displacement type, built from the superclass's listFactory; reads and
   * writes go through the inherited lock.
   */
  protected final TypedValueList<TDisplacement> elements;

  protected ArrayComparator(Class<TX> xType, Class<TY> yType, Class<TZ> zType, Class<TDisplacement> ThicknessType, int xSize, int ySize, double xTolerance, double yTolerance, double zTolerance, double thicknessTolerance) {
    super(xType, yType, zType, xSize, ySize, xTolerance, yTolerance, zTolerance, thicknessTolerance);
    this.elements = new TypedValueList<TDisplacement>(ThicknessType, listFactory);
  }

  public final void set(TDisplacement[] thicknesses) {
    lock.lock();
    try {
      elements.setValues(thicknesses);
      // Each mutator sends the same change code 8, and does so inside the lock so no other writer
      // can interleave before listeners run.
      notifyChanged(8);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final ValueList getAdditionalValues() {
    return elements;
  }

  public final void set(int x, int y, TDisplacement t) {
    lock.lock();
    try {
      elements.setValue(x, y, t);
      notifyChanged(8);
    } finally {
      lock.unlock();
    }
  }

  /**
   * Writes one whole row, chosen by yIndex, from the given array.
   */
  public final void set(int yIndex, TDisplacement[] thicknesses) {
    lock.lock();
    try {
      elements.setValues(yIndex, thicknesses);
      notifyChanged(8);
    } finally {
      lock.unlock();
    }
  }

  /**
   * Delegates to addValues, while the setAll methods below use setValues; both notify with the
   * same code.
   */
  public final void addAll(AddressableGrid<TDisplacement> addressableGrid) {
    lock.lock();
    try {
      elements.addValues(addressableGrid);
      notifyChanged(8);
    } finally {
      lock.unlock();
    }
  }

  public final void setAll(AddressableGrid<TDisplacement> addressableGrid) {
    lock.lock();
    try {
      elements.setValues(addressableGrid);
      notifyChanged(8);
    } finally {
      lock.unlock();
    }
  }

  public final void setAll(int yIndex, AddressableGrid<TDisplacement> addressableGrid) {
    lock.lock();
    try {
      elements.setValues(yIndex, addressableGrid);
      notifyChanged(8);
    } finally {
      lock.unlock();
    }
  }

}
