/*
 * Presents a natively held vector of ints as a java.util.List, so standard collection code can
 * read and change it. Each list call passes the swigCPtr handle to a JNI method; the Object-based
 * overrides cast to Integer and forward to typed methods, which call the private do* wrappers.
 * cMemOwn records whether this object must free the native vector, which delete does once before
 * zeroing the handle. Adds and removals bump modCount so AbstractList iterators can detect
 * concurrent modification.
 */
package com.ixvevio.core.cpp;

import java.util.AbstractList;
import java.util.RandomAccess;

public class IntVector extends AbstractList implements RandomAccess {
  /**
   * True when this wrapper must free the native vector; cleared before the free so it happens only
   * once.
   */
  protected transient boolean cMemOwn;
  /**
   * Native address; 0 means there is no vector, either never set or already released.
   */
  private transient long swigCPtr;

  /**
   * Reserves room for all elements first, then appends each in order; a null array throws
   * NullPointerException at dataArr.length.
   */
  public IntVector(int [] dataArr)
   {
      this();
      reserve(dataArr.length);
      for (int element : dataArr)
      {
         add(element);
      }
   }

   /**
    * Each Integer is unboxed when added, so a null element throws NullPointerException.
    */
   public IntVector(Iterable<Integer> iter)
   {
      this();
      for (Integer item : iter)
      {
         add(item);
      }
   }

  /**
   * Wraps an existing native pointer as is; cMemoryOwn decides whether delete will free it.
   */
  protected IntVector(long cPtr, boolean cMemoryOwn) {
    cMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields handle 0 instead of throwing.
   */
  protected static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent calls, or a call racing finalize, cannot free the vector twice;
   * after the first call the handle is 0 and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        IxveVioCoreNativeJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long capacity() {
    return IxveVioCoreNativeJNI.IntVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    IxveVioCoreNativeJNI.IntVector_reserve(swigCPtr, this, n);
  }

  public IntVector() {
    this(IxveVioCoreNativeJNI.new_IntVector__SWIG_0(), true);
  }

  /**
   * Builds a new native vector from other's handle and takes ownership of the result.
   */
  public IntVector(IntVector other) {
    this(IxveVioCoreNativeJNI.new_IntVector__SWIG_1(IntVector.getCPtr(other), other), true);
  }

  public IntVector(int size, int value) {
    this(IxveVioCoreNativeJNI.new_IntVector__SWIG_2(size, value), true);
  }

  public void add(int index, Object element) {
    add(index, (Integer)element);
  }

  public void clear() {
    IxveVioCoreNativeJNI.IntVector_clear(swigCPtr, this);
  }

  public Object get(int index) {
    return getElement(index);
  }

  public boolean isEmpty() {
    return IxveVioCoreNativeJNI.IntVector_isEmpty(swigCPtr, this);
  }

  public Object remove(int index) {
    return removeAt(index);
  }

  /**
   * AbstractList uses this for range removals such as clearing a subList; the range runs from
   * fromIndex inclusive to toIndex exclusive.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public Object set(int index, Object value) {
    return setElement(index, (Integer)value);
  }

  public int size() {
    return doSize();
  }

  private int doGet(int index) {
    return IxveVioCoreNativeJNI.IntVector_doGet(swigCPtr, this, index);
  }

  private int doSet(int index, int newValue) {
    return IxveVioCoreNativeJNI.IntVector_doSet(swigCPtr, this, index, newValue);
  }

  private void doAdd(int value) {
    IxveVioCoreNativeJNI.IntVector_doAdd__SWIG_0(swigCPtr, this, value);
  }

  private void doAdd(int index, int value) {
    IxveVioCoreNativeJNI.IntVector_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  private int doRemove(int index) {
    return IxveVioCoreNativeJNI.IntVector_doRemove(swigCPtr, this, index);
  }

  private int doSize() {
    return IxveVioCoreNativeJNI.IntVector_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    IxveVioCoreNativeJNI.IntVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Raw-type override; a non-Integer argument throws ClassCastException before reaching native
   * code.
   */
  @SuppressWarnings("unchecked")
  public boolean add(Object o) {
    return add((Integer)o);
  }

   public Integer removeAt(int index) {
      modCount++;
      return doRemove(index);
   }

   public Integer setElement(int index, Integer newValue) {
      return doSet(index, newValue);
   }

   public Integer getElement(int index) {
      return doGet(index);
   }

   public boolean add(Integer newValue) {
      modCount++;
      doAdd(newValue);
      return true;
   }

   public void add(int index, Integer newValue) {
      modCount++;
      doAdd(index, newValue);
   }

}
