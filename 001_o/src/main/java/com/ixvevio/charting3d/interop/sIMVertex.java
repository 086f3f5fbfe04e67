/*
 * Wraps one native vertex record holding a TSRVector4 position, a TSRVector2 texture coordinate
 * and three int colour fields, reading and writing each field through IxveVio3DNativeJNI using the
 * handle in cPtr. delete frees the record only when this wrapper owns it.
 */
package com.ixvevio.charting3d.interop;

public class sIMVertex {
  private transient long cPtr;
  protected transient boolean swigCMemOwn;

  protected sIMVertex(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(sIMVertex obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  public synchronized void delete() {
	if (cPtr != 0) {
	  if (swigCMemOwn) {
		swigCMemOwn = false;
		IxveVio3DNativeJNI.delete_sIMVertex(cPtr);
	  }
	  cPtr = 0;
	}
  }

  @Override
  protected void finalize() {
	delete();
  }

  public void setM_Position(TSRVector4 value) {
	// Passes the value's handle alongside the object; a null value becomes handle 0 through
	// getCPtr.
	IxveVio3DNativeJNI.sIMVertex_m_Position_set(cPtr, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_Position() {
	// The returned wrapper is built with cMemoryOwn false, so deleting or finalizing it never
	// frees the memory it refers to; a zero handle yields null.
	long cPtr = IxveVio3DNativeJNI.sIMVertex_m_Position_get(this.cPtr, this);
	return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_TexCoord(TSRVector2 value) {
	IxveVio3DNativeJNI.sIMVertex_m_TexCoord_set(cPtr, this, TSRVector2.getCPtr(value), value);
  }

  public TSRVector2 getM_TexCoord() {
	long cPtr = IxveVio3DNativeJNI.sIMVertex_m_TexCoord_get(this.cPtr, this);
	return (cPtr == 0) ? null : new TSRVector2(cPtr, false);
  }

  public void setM_uiColor(int value) {
	IxveVio3DNativeJNI.sIMVertex_m_uiColor_set(cPtr, this, value);
  }

  public int getM_uiColor() {
	return IxveVio3DNativeJNI.sIMVertex_m_uiColor_get(cPtr, this);
  }

  public void setM_uiSelectionColorA(int value) {
	IxveVio3DNativeJNI.sIMVertex_m_uiSelectionColorA_set(cPtr, this, value);
  }

  public int getM_uiSelectionColorA() {
	return IxveVio3DNativeJNI.sIMVertex_m_uiSelectionColorA_get(cPtr, this);
  }

  public void setM_uiSelectionColorB(int value) {
	IxveVio3DNativeJNI.sIMVertex_m_uiSelectionColorB_set(cPtr, this, value);
  }

  public int getM_uiSelectionColorB() {
	return IxveVio3DNativeJNI.sIMVertex_m_uiSelectionColorB_get(cPtr, this);
  }

  /**
   * Allocates a new native record that this wrapper owns and frees on delete.
   */
  public sIMVertex() {
	this(IxveVio3DNativeJNI.new_sIMVertex(), true);
  }

}
