package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

import org.jspecify.nullness.NullMarked;

/**
 * This class provides a skeletal implementation of the {@link Iterator} interface, to make this
 * interface easier to implement for certain use cases.  The behavior of an {@code ComputedIterator}
 * is specified by implementing the {@link #computeNext} method.
 */
@NullMarked
abstract class ComputedIterator implements Iterator {
  @CheckForNull
  private Object nextValue;
  // 1 = ready, 2 = not ready, 3 = done, 4 = failed while computing
  private int state = 2;

  protected ComputedIterator() {}

  /**
   * Returns the next element, or the result of {@link #endOfData()} once there are no more.
   *
   * @return the next Object in the iteration, or the result of a call to {@code endOfData}
   */
  @CheckForNull
  protected abstract Object computeNext();

  /**
   * This method can be used as the result value from the {@link #computeNext} method to signal
   * there are no more elements.
   *
   * @return always {@code null}
   */
  @CheckForNull
  protected final Object endOfData() {
    this.state = 3;
    return null;
  }

  @Override
  public final boolean hasNext() {
    if (this.state == 4) {
      throw new IllegalStateException();
    }

    switch (this.state) {
      case 1:
        return true;
      case 3:
        return false;
      default:
    }

    // Marked failed before computing, so if computeNext throws, or calls hasNext on this iterator,
    // every later hasNext throws IllegalStateException.
    this.state = 4;
    this.nextValue = this.computeNext();
    // Only endOfData, called inside computeNext, sets state 3, so any other return value, null
    // included, counts as a ready element.
    if (this.state != 3) {
      this.state = 1;
      return true;
    }
    return false;
  }

  @Override
  public final Object next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    } else {
      // Back to not ready, so the next hasNext computes a new element instead of returning this
      // one again.
      this.state = 2;
      Object result = this.nextValue;
      // Cleared so the iterator holds no reference to an element it has already handed out.
      this.nextValue = null;
      return result;
    }
  }

  /**
   * Guaranteed to throw an exception and leave the underlying data unmodified.
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
