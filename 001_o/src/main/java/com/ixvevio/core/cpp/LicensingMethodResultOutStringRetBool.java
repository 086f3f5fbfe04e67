/*
 * Wraps a native result record holding a string output and a boolean return value, reading and
 * writing both fields through JNI via the swigCPtr handle. The no-argument constructor allocates
 * and owns a fresh native record, while the pointer constructor adopts an existing one and owns it
 * only when told to. delete frees an owned record once and zeroes the handle.
 */
package com.ixvevio.core.cpp;

public class LicensingMethodResultOutStringRetBool {
  protected transient boolean cMemOwn;
  private transient long swigCPtr;

  public LicensingMethodResultOutStringRetBool(long cPtr, boolean cMemoryOwn) {
    cMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LicensingMethodResultOutStringRetBool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned; zeroing the handle makes repeat calls, including the one from finalize,
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        IxveVioCoreNativeJNI.delete_LicensingMethodResultOutStringRetBool(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOutString(String value) {
    IxveVioCoreNativeJNI.LicensingMethodResultOutStringRetBool_OutString_set(swigCPtr, this, value);
  }

  public void setReturnValue(boolean value) {
    IxveVioCoreNativeJNI.LicensingMethodResultOutStringRetBool_ReturnValue_set(swigCPtr, this, value);
  }

  public boolean getReturnValue() {
    return IxveVioCoreNativeJNI.LicensingMethodResultOutStringRetBool_ReturnValue_get(swigCPtr, this);
  }

  public String getOutString() {
    return IxveVioCoreNativeJNI.LicensingMethodResultOutStringRetBool_OutString_get(swigCPtr, this);
  }

  public LicensingMethodResultOutStringRetBool() {
    this(IxveVioCoreNativeJNI.new_LicensingMethodResultOutStringRetBool(), true);
  }

}
