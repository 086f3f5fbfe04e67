/*
 * Exception backed by a native object handle. Each query forwards the handle to JNIDtsApi, and
 * finalization drops the handle from ObjMapper.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;

public class DtsShareExceptionImpl extends DtsShareException implements ObjMapped {
  public long getSourceLine() throws MCDException {
    return JNIDtsApi.DtsException_getSourceLine(DtsHandle,this);
  }

  public String getSourceFile() throws MCDException {
    return JNIDtsApi.DtsException_getSourceFile(DtsHandle,this);
  }

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
  }

  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
  }

  /**
   * An MCDException from the native lookup is swallowed and reported as null; getError behaves the
   * same way.
   */
  public DtsError getErrorAsDts() {
    try {
      return (DtsError)ObjMapper.getObject(JNIDtsApi.DtsException_getError(DtsHandle,this));
    }
    catch (MCDException e) {}
    return null;
  }

  public MCDError getError() {
    try {
      return (MCDError)ObjMapper.getObject(JNIDtsApi.DtsException_getError(DtsHandle,this));
    }
    catch (MCDException e) {}
    return null;
  }

  public long getDtsHandle() {
    return DtsHandle;
  }

  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  // The handle is given as a hexadecimal string.
  DtsShareExceptionImpl(String hexHandle) {
    // Radix 16 parsing turns "ff" into 255. A "0x" prefix or a value above Long.MAX_VALUE throws
    // NumberFormatException.
    DtsHandle = Long.parseLong(hexHandle,16);
  }
  DtsShareExceptionImpl(long handle) {
    DtsHandle = handle;
  }

  protected long DtsHandle = 0L;
}
