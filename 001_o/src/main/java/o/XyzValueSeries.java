/*
 * Stores an x, a y and a z value per point in three ValueLists. Every public edit locks syncLock,
 * changes one list or all three, and calls notifyChanged with a bit mask of the lists touched
 * before unlocking. Single-list edits such as setX or addAllY move only one list, so callers must
 * keep the three lengths matching themselves, and size reports only the x count. The protected
 * addAll overloads and the getters bypass both lock and notification, and copyTo reads without
 * locking, so those need outside coordination.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

/**
 * Holds one point per index across three parallel lists; combined edits touch all three under
 * syncLock and then raise one change flag.
 */
public class XyzValueSeries<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends AbstractTripleSeries<TX, TY, TZ> implements SeriesOperations<TX, TY, TZ> {
  /**
   * Not final because resetLists swaps them; index i in each list forms one point.
   */
  private ValueList<TX> xs;
  private ValueList<TY> ys;
  private ValueList<TZ> zs;

  /**
   * resetLists later builds its lists from xType, yType and zType rather than from these
   * parameters.
   */
  public XyzValueSeries(Class<TX> xClass, Class<TY> yClass, Class<TZ> zClass) {
    super(xClass, yClass, zClass);
    // Each list starts with room for 128 items.
    xs = ArrayHelper.create(xClass, 128);
    ys = ArrayHelper.create(yClass, 128);
    zs = ArrayHelper.create(zClass, 128);
  }

  /**
   * Empties the existing list objects, so references handed out by the getters still see the same
   * list.
   */
  private void clearAll(){
    xs.clear();
    ys.clear();
    zs.clear();
  }

  /**
   * Swaps in new lists of capacity 128; a list obtained from a getter before this keeps its old
   * contents.
   */
  private void resetLists(){
    xs = ArrayHelper.create(xType, 128);
    ys = ArrayHelper.create(yType, 128);
    zs = ArrayHelper.create(zType, 128);
  }

  @Override
  public void removeRange(int start, int end) {
    // Holding the lock over all three removals keeps other locked edits from landing between them.
    syncLock.lock();

    try{
      // If a later list throws, the earlier lists keep their removal and notifyChanged is skipped,
      // though finally still releases the lock.
      xs.removeRange(start, end);
      ys.removeRange(start, end);
      zs.removeRange(start, end);

      // change flags: 1 = x, 2 = y, 4 = z, 7 = all
      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void setY(int index, TY y) {
    syncLock.lock();

    try{
      ys.set(index, y);
      // Only y changed, so only flag 2 is raised.
      notifyChanged(2);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public int size() {
    // The count comes from the x list alone; single-column inserts such as addAllY can leave the
    // lists at different lengths.
    return xs.size();
  }

  @Override
  public void setX(int index, TX x) {
    syncLock.lock();

    try{
      xs.set(index, x);
      notifyChanged(1);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void addAllY(int start, Iterable<TY> valuesY) {
    syncLock.lock();

    try{
      // The insert shifts only the y values, so from start on each y lines up with different x and
      // z entries. For example, inserting 2 y values at 0 into a 3-point series leaves ys with 5
      // items while size still reports 3.
      ys.insertRange(start, valuesY);
      notifyChanged(2);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void addAll(int start, Iterable<TX> valuesX, Iterable<TY> valuesY, Iterable<TZ> valuesZ) {
    syncLock.lock();

    try{
      // Each list takes its own iterable, so iterables of different lengths leave the lists at
      // different lengths.
      xs.insertRange(start, valuesX);
      ys.insertRange(start, valuesY);
      zs.insertRange(start, valuesZ);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void add(TX x, TY y, TZ z){
    syncLock.lock();
    try{
      // Appends at the end of each list, so when the lists are equally long the new point lands at
      // the same index in all three.
      xs.add(x);
      ys.add(y);
      zs.add(z);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  /**
   * Unlike the public overloads, this takes no lock and raises no change flag.
   */
  @Override
  protected void addAllX(ValuesContainer<TX> valuesX) {
    xs.addRange(valuesX);
  }

  @Override
  public final void resetAll(boolean clear) {
    syncLock.lock();

    try {
      // With clear true, a caller that got a list from getXs sees it emptied; with false, that
      // caller keeps the old points while the series starts fresh.
      if (clear) {
        clearAll();
      } else {
        resetLists();
      }

      // Raised while the lock is still held, after the lists are in their final state.
      notifyChanged(7);
    } finally {
      syncLock.unlock();
    }
  }

  @Override
  public void set(int index, TX x, TY y, TZ z) {
    syncLock.lock();

    try{
      xs.set(index, x);
      ys.set(index, y);
      zs.set(index, z);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void addAllZ(int start, Iterable<TZ> valuesZ) {
    syncLock.lock();

    try{
      zs.insertRange(start, valuesZ);
      notifyChanged(4);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  protected void addAllY(ValuesContainer<TY> valuesY) {
    // Like the protected x overload, this appends y values without locking and raises no flag.
    ys.addRange(valuesY);
  }

  @Override
  public void removeAt(int index) {
    syncLock.lock();

    try{
      // The same index is removed from every list so the remaining points stay aligned.
      xs.remove(index);
      ys.remove(index);
      zs.remove(index);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void setZ(int index, TZ z) {
    syncLock.lock();

    try{
      zs.set(index, z);
      notifyChanged(4);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void add(int index, TX x, TY y, TZ z) {
    syncLock.lock();

    try{
      // Inserting at one index shifts the later items in all three lists by one, so adding at 0 to
      // a 3-point series moves old point 0 to index 1 in each.
      xs.add(index, x);
      ys.add(index, y);
      zs.add(index, z);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void addAllX(int start, Iterable<TX> valuesX) {
    syncLock.lock();

    try{
      xs.insertRange(start, valuesX);
      notifyChanged(1);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void insertAll(int index, Iterable<TX> valuesX, Iterable<TY> valuesY, Iterable<TZ> valuesZ) {
    syncLock.lock();

    try{
      // Does the same work as addAll with a start index: both insert rather than overwrite.
      xs.insertRange(index, valuesX);
      ys.insertRange(index, valuesY);
      zs.insertRange(index, valuesZ);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void copyTo(DoubleValues xResult, DoubleValues yResult, DoubleValues zResult) {
    // Reads the count once from xs and copies that many items from index 0 of each list, all
    // without syncLock.
    int count = size();

    // Each result receives count values from index 0, so a y or z list longer than xs contributes
    // only its first count items.
    xs.fillValues(xResult, 0, count);
    ys.fillValues(yResult, 0, count);
    zs.fillValues(zResult, 0, count);
  }

  @Override
  protected void addAllZ(ValuesContainer<TZ> valuesZ) {
    zs.addRange(valuesZ);
  }

  /**
   * Returns the internal list itself; edits made through it skip syncLock and notifyChanged.
   */
  public final ValueList getZs() {
    return zs;
  }

  public final ValueList getXs() {
    // Like getZs, this returns the live x list, which resetAll(false) replaces rather than
    // empties.
    return xs;
  }

  public final ValueList getYs() {
    return ys;
  }

  @Override
  public void setZ(int start, TZ[] valuesZ) {
    syncLock.lock();

    try{
      zs.setRange(start, valuesZ);
      notifyChanged(4);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void setX(int start, TX[] valuesX) {
    syncLock.lock();

    try{
      xs.setRange(start, valuesX);
      notifyChanged(1);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void setY(int start, TY[] valuesY) {
    syncLock.lock();

    try{
      ys.setRange(start, valuesY);
      notifyChanged(2);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void setAll(int start, TX[] valuesX, TY[] valuesY, TZ[] valuesZ) {
    syncLock.lock();

    try{
      xs.setRange(start, valuesX);
      ys.setRange(start, valuesY);
      zs.setRange(start, valuesZ);

      notifyChanged(7);      
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void addAll(Iterable<TX> valuesX, Iterable<TY> valuesY, Iterable<TZ> valuesZ) {
    syncLock.lock();

    try{
      // Appends all three sequences at the end, which keeps the lists aligned when the sequences
      // are equally long.
      xs.addRange(valuesX);
      ys.addRange(valuesY);
      zs.addRange(valuesZ);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void add(int index, TX[] valuesX, TY[] valuesY, TZ[] valuesZ) {
    syncLock.lock();

    try{
      // Despite the name add, this inserts whole arrays at index in all three lists, like
      // insertAll.
      xs.insertRange(index, valuesX);
      ys.insertRange(index, valuesY);
      zs.insertRange(index, valuesZ);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void addAllY(int start, ValuesContainer<TY> valuesY) {
    syncLock.lock();

    try{
      ys.insertRange(start, valuesY);
      notifyChanged(2);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void addAllX(int start, ValuesContainer<TX> valuesX) {
    syncLock.lock();

    try{
      xs.insertRange(start, valuesX);
      notifyChanged(1);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void addAllZ(int start, ValuesContainer<TZ> valuesZ) {
    syncLock.lock();

    try{
      zs.insertRange(start, valuesZ);
      notifyChanged(4);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void addAll(int start, ValuesContainer<TX> valuesX, ValuesContainer<TY> valuesY, ValuesContainer<TZ> valuesZ) {
    syncLock.lock();

    try{
      xs.insertRange(start, valuesX);
      ys.insertRange(start, valuesY);
      zs.insertRange(start, valuesZ);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void insertAll(int start, ValuesContainer<TX> valuesX, ValuesContainer<TY> valuesY, ValuesContainer<TZ> valuesZ) {
    syncLock.lock();

    try{
      xs.insertRange(start, valuesX);
      ys.insertRange(start, valuesY);
      zs.insertRange(start, valuesZ);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void addAll(ValuesContainer<TX> valuesX, ValuesContainer<TY> valuesY, ValuesContainer<TZ> valuesZ) {
    syncLock.lock();

    try{
      xs.addRange(valuesX);
      ys.addRange(valuesY);
      zs.addRange(valuesZ);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }

  @Override
  public void setAll(TX[] valuesX, TY[] valuesY, TZ[] valuesZ) {
    syncLock.lock();

    try{
      // Appends with addRange rather than overwriting, so existing points stay. For example, 3
      // points plus 2-element arrays give size 5.
      xs.addRange(valuesX);
      ys.addRange(valuesY);
      zs.addRange(valuesZ);

      notifyChanged(7);
    }finally
    {
      syncLock.unlock();
    }
  }
}
