/*
 * Native-backed file location. Every getter and setter passes the stored handle and this object to
 * a JNIDtsApi call. No value is held in a Java field, so a set becomes visible to the next get
 * only through the native object.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsFileLocationImpl
implements ObjMapped, DtsFileLocation, DtsObject {
  protected long DtsHandle;

  /**
   * Setters pass the string unchanged, null included. Any checking happens in the native call,
   * which reports failure as MCDException.
   */
  public void setVersion(String strVersion) throws MCDException {
    JNIDtsApi.DtsFileLocation_setVersion(DtsHandle, this, strVersion);
  }

  public void setShortName(String strShortName) throws MCDException {
    JNIDtsApi.DtsFileLocation_setShortName(DtsHandle, this, strShortName);
  }

  public void setFilePath(String strFilePath) throws MCDException {
    JNIDtsApi.DtsFileLocation_setFilePath(DtsHandle, this, strFilePath);
  }

  public String getVersion() throws MCDException {
    return JNIDtsApi.DtsFileLocation_getVersion(DtsHandle, this);
  }

  public String getShortName() throws MCDException {
    return JNIDtsApi.DtsFileLocation_getShortName(DtsHandle, this);
  }

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }

  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }

  public String getFilePath() throws MCDException {
    return JNIDtsApi.DtsFileLocation_getFilePath(DtsHandle, this);
  }

  /**
   * The only method here that reads the field directly instead of calling native code, and it
   * never throws.
   */
  public long getDtsHandle() {
    return DtsHandle;
  }

  /* Gibt das C++ Objekt wieder frei, wenn das Java-Objekt mit dem Garbage Collector gelöscht wird. */
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  /* Speichert das Handle zum internen C++-Objekt im Konstruktor. */
  DtsFileLocationImpl(long cObject) {
    DtsHandle = cObject;
  }
}
