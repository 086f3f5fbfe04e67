/*
 * Presents a native vector of strings as a random-access java.util.List<String>, forwarding every
 * operation through the handle in cPtr to IxveVio3DNativeJNI. Additions, insertions and removals
 * increment modCount so AbstractList iterators notice structural changes; set leaves it unchanged
 * because replacing an element does not alter the size. Native storage is freed by delete, called
 * directly or from finalize, only if this wrapper owns it.
 */
package com.ixvevio.charting3d.interop;

public class Vectorwstr extends java.util.AbstractList<String> implements java.util.RandomAccess {
  private transient long cPtr;
  /**
   * True for instances built by the public constructors; only then does delete call
   * delete_Vectorwstr.
   */
  protected transient boolean swigCMemOwn;

  protected Vectorwstr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Vectorwstr obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Ownership is cleared before the native call and cPtr is zeroed afterward, so a repeated call
   * does nothing.
   */
  public synchronized void delete() {
	if (cPtr != 0) {
	  if (swigCMemOwn) {
		swigCMemOwn = false;
		IxveVio3DNativeJNI.delete_Vectorwstr(cPtr);
	  }
	  cPtr = 0;
	}
  }

  @Override
  protected void finalize() {
	delete();
  }

  private int nativeSize() {
	return IxveVio3DNativeJNI.Vectorwstr_doSize(cPtr, this);
  }

  private void nativeAppend(String x) {
	IxveVio3DNativeJNI.Vectorwstr_doAdd__SWIG_0(cPtr, this, x);
  }

  public Vectorwstr(java.lang.Iterable<String> collection) {
	// Starts from an empty native vector, then appends each element in iteration order, bumping
	// modCount once per element.
	this();
	for (String o : collection)
	  add(o);
  }

  public Vectorwstr(String[] initial) {
	this();
    reserve(initial.length);
	for (String o : initial)
	  add(o);
  }

  private String nativeGet(int n) {
	return IxveVio3DNativeJNI.Vectorwstr_doGet(cPtr, this, n);
  }

  private String nativeSet(int n, String x) {
	return IxveVio3DNativeJNI.Vectorwstr_doSet(cPtr, this, n, x);
  }

  private void nativeInsert(int n, String x) {
	IxveVio3DNativeJNI.Vectorwstr_doAdd__SWIG_1(cPtr, this, n, x);
  }

  private String nativeRemoveAt(int n) {
	return IxveVio3DNativeJNI.Vectorwstr_doRemove(cPtr, this, n);
  }

  private void nativeRemoveRange(int fromIndex, int toIndex) {
	IxveVio3DNativeJNI.Vectorwstr_doRemoveRange(cPtr, this, fromIndex, toIndex);
  }

  public Vectorwstr() {
	this(IxveVio3DNativeJNI.new_Vectorwstr__SWIG_0(), true);
  }

  public Vectorwstr(Vectorwstr other) {
	this(IxveVio3DNativeJNI.new_Vectorwstr__SWIG_1(Vectorwstr.getCPtr(other), other), true);
  }

  public long capacity() {
	return IxveVio3DNativeJNI.Vectorwstr_capacity(cPtr, this);
  }

  public void reserve(long n) {
	IxveVio3DNativeJNI.Vectorwstr_reserve(cPtr, this, n);
  }

  /**
   * Builds the vector with count copies of value in a single native call rather than count
   * separate appends.
   */
  public Vectorwstr(int count, String value) {
	this(IxveVio3DNativeJNI.new_Vectorwstr__SWIG_2(count, value), true);
  }

  public boolean isEmpty() {
	return IxveVio3DNativeJNI.Vectorwstr_isEmpty(cPtr, this);
  }

  public void clear() {
	IxveVio3DNativeJNI.Vectorwstr_clear(cPtr, this);
  }

  public int size() {
    return nativeSize();
  }

  public boolean add(String value) {
    modCount++;
    nativeAppend(value);
    return true;
  }

  public String get(int index) {
    return nativeGet(index);
  }

  public String set(int index, String value) {
    return nativeSet(index, value);
  }

  public void add(int index, String value) {
    modCount++;
    nativeInsert(index, value);
  }

  public String remove(int index) {
    modCount++;
    return nativeRemoveAt(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    nativeRemoveRange(fromIndex, toIndex);
  }
}
