/*
 * Exception that wraps a native exception object through its handle, with getters that forward to
 * JNIDtsApi. It can be built from a numeric handle or from that handle's hexadecimal text.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;

public class DtsExceptionImpl
extends DtsException
implements ObjMapped {
  protected long DtsHandle;

  public long getSourceLine() throws MCDException {
    return JNIDtsApi.DtsException_getSourceLine(DtsHandle, this);
  }

  public String getSourceFile() throws MCDException {
    return JNIDtsApi.DtsException_getSourceFile(DtsHandle, this);
  }

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }

  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }

  /**
   * Both error getters are declared without throws, so they swallow MCDException and return null
   * instead. Callers must check the result for null.
   */
  public DtsError getErrorAsDts() {
    DtsError error = null;
    try {
      error = (DtsError) ObjMapper.getObject(JNIDtsApi.DtsException_getError(DtsHandle, this));
    }
    catch (MCDException exception) {
      // Suppress
    }
    return error;
  }

  public MCDError getError() {
    MCDError error = null;
    try {
      error = (MCDError) ObjMapper.getObject(JNIDtsApi.DtsException_getError(DtsHandle, this));
    }
    catch (MCDException exception) {
      // Suppress
    }
    return error;
  }

  public long getDtsHandle() {
    return DtsHandle;
  }

  /* Gibt das C++ Objekt wieder frei, wenn das Java-Objekt mit dem Garbage Collector gelöscht wird. */
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  /* Speichert das Handle zum internen C++-Objekt im Konstruktor. */
  DtsExceptionImpl(String hex) {
    DtsHandle = 0;
    // Parses the text as signed base 16, so "1f" gives 31. Null, non-hex text, or a value above
    // 7fffffffffffffff throws NumberFormatException.
    DtsHandle = Long.parseLong(hex, 16);
  }

  DtsExceptionImpl(long cObject) {
    DtsHandle = cObject;
  }
}
