/*
 * Exposes a native vector of BigInteger values as a random-access java.util.List. Each list
 * operation passes the handle in cPtr, plus this object, to a static method of IxveVio3DNativeJNI,
 * so size, reads and writes all come from native memory rather than a Java array. Structural edits
 * bump modCount, which lets AbstractList iterators fail fast when the list changes during
 * iteration. The native memory is released by delete, called directly or from finalize, and only
 * when this wrapper owns it.
 */
package com.ixvevio.charting3d.interop;

public class Vectorul extends java.util.AbstractList<java.math.BigInteger> implements java.util.RandomAccess {
  private transient long cPtr;
  /**
   * When true, delete frees the native vector; wrappers created with cMemoryOwn false leave it to
   * its owner.
   */
  protected transient boolean swigCMemOwn;

  protected Vectorul(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  /**
   * Returns 0 for null, so the copy constructor given a null argument hands a zero handle to the
   * native side.
   */
  protected static long getCPtr(Vectorul obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Ownership is cleared before the native free and cPtr is zeroed afterward, so a second call, or
   * finalize after an explicit delete, frees nothing again.
   */
  public synchronized void delete() {
	if (cPtr != 0) {
	  if (swigCMemOwn) {
		swigCMemOwn = false;
		IxveVio3DNativeJNI.delete_Vectorul(cPtr);
	  }
	  cPtr = 0;
	}
  }

  @Override
  protected void finalize() {
	delete();
  }

  private int nativeSize() {
	return IxveVio3DNativeJNI.Vectorul_doSize(cPtr, this);
  }

  private void nativeAppend(java.math.BigInteger x) {
	IxveVio3DNativeJNI.Vectorul_doAdd__SWIG_0(cPtr, this, x);
  }

  public Vectorul(java.lang.Iterable<java.math.BigInteger> collection) {
	this();
	for (java.math.BigInteger o : collection)
	  add(o);
  }

  public Vectorul(java.math.BigInteger[] initial) {
	this();
    // Calls reserve with the array length before appending; e.g. a 3-element array gives
    // reserve(3) followed by three add calls.
    reserve(initial.length);
	for (java.math.BigInteger o : initial)
	  add(o);
  }

  private java.math.BigInteger nativeGet(int n) {
	return IxveVio3DNativeJNI.Vectorul_doGet(cPtr, this, n);
  }

  private java.math.BigInteger nativeSet(int n, java.math.BigInteger x) {
	return IxveVio3DNativeJNI.Vectorul_doSet(cPtr, this, n, x);
  }

  private void nativeInsert(int n, java.math.BigInteger x) {
	IxveVio3DNativeJNI.Vectorul_doAdd__SWIG_1(cPtr, this, n, x);
  }

  private java.math.BigInteger nativeRemoveAt(int n) {
	return IxveVio3DNativeJNI.Vectorul_doRemove(cPtr, this, n);
  }

  private void nativeRemoveRange(int fromIndex, int toIndex) {
	IxveVio3DNativeJNI.Vectorul_doRemoveRange(cPtr, this, fromIndex, toIndex);
  }

  public Vectorul() {
	this(IxveVio3DNativeJNI.new_Vectorul__SWIG_0(), true);
  }

  public Vectorul(Vectorul other) {
	this(IxveVio3DNativeJNI.new_Vectorul__SWIG_1(Vectorul.getCPtr(other), other), true);
  }

  public long capacity() {
	return IxveVio3DNativeJNI.Vectorul_capacity(cPtr, this);
  }

  public void reserve(long n) {
	IxveVio3DNativeJNI.Vectorul_reserve(cPtr, this, n);
  }

  public Vectorul(int count, java.math.BigInteger value) {
	this(IxveVio3DNativeJNI.new_Vectorul__SWIG_2(count, value), true);
  }

  public boolean isEmpty() {
	return IxveVio3DNativeJNI.Vectorul_isEmpty(cPtr, this);
  }

  public void clear() {
	IxveVio3DNativeJNI.Vectorul_clear(cPtr, this);
  }

  public int size() {
    return nativeSize();
  }

  public boolean add(java.math.BigInteger value) {
    modCount++;
    nativeAppend(value);
    return true;
  }

  public java.math.BigInteger get(int index) {
    return nativeGet(index);
  }

  public java.math.BigInteger set(int index, java.math.BigInteger value) {
    return nativeSet(index, value);
  }

  public void add(int index, java.math.BigInteger value) {
    modCount++;
    nativeInsert(index, value);
  }

  public java.math.BigInteger remove(int index) {
    modCount++;
    return nativeRemoveAt(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    nativeRemoveRange(fromIndex, toIndex);
  }
}
