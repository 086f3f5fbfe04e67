/*
 * Wraps a native array of vertex records, allocated with a fixed element count and accessed by
 * index through IxveVio3DNativeJNI.
 */
package com.ixvevio.charting3d.interop;

public class sIMVertex_array {
  private transient long cPtr;
  protected transient boolean swigCMemOwn;

  protected sIMVertex_array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(sIMVertex_array obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  public synchronized void delete() {
	if (cPtr != 0) {
	  if (swigCMemOwn) {
		swigCMemOwn = false;
		IxveVio3DNativeJNI.delete_sIMVertex_array(cPtr);
	  }
	  cPtr = 0;
	}
  }

  @Override
  protected void finalize() {
	delete();
  }

  public sIMVertex getitem(int index) {
	// The returned handle is wrapped as owning, so deleting or finalizing that wrapper frees the
	// handle it holds.
	return new sIMVertex(IxveVio3DNativeJNI.sIMVertex_array_getitem(cPtr, this, index), true);
  }

  public void setitem(int index, sIMVertex value) {
	IxveVio3DNativeJNI.sIMVertex_array_setitem(cPtr, this, index, sIMVertex.getCPtr(value), value);
  }

  /**
   * cast and frompointer return wrappers that never free memory on delete, and null when the
   * native side returns a zero handle.
   */
  public sIMVertex cast() {
	long cPtr = IxveVio3DNativeJNI.sIMVertex_array_cast(this.cPtr, this);
	return (cPtr == 0) ? null : new sIMVertex(cPtr, false);
  }

  public static sIMVertex_array frompointer(sIMVertex t) {
	long cPtr = IxveVio3DNativeJNI.sIMVertex_array_frompointer(sIMVertex.getCPtr(t), t);
	return (cPtr == 0) ? null : new sIMVertex_array(cPtr, false);
  }

  public sIMVertex_array(int nelements) {
	this(IxveVio3DNativeJNI.new_sIMVertex_array(nelements), true);
  }

}
