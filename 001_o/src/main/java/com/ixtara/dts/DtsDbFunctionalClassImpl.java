/*
 * Wraps a native functional-class database object, forwarding every getter to JNIDtsApi with the
 * stored handle. Its location and data primitives are mapped through ObjMapper.getObject in paired
 * AsDts and MCD forms that share one native entry. IDs and name strings are returned unmapped. The
 * handle is passed to ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbLocation;
import asam.d.MCDException;

public class DtsDbFunctionalClassImpl implements ObjMapped, DtsDbFunctionalClass, DtsDbObject, DtsNamedObject, DtsObject {

  @Override
  public DtsDbLocation getDbLocationAsDts() throws MCDException {
    // The location is read through the DtsDbFunctionalClass_ entry, then mapped and cast, so a
    // mapped object of another type makes the cast throw ClassCastException.
    return (DtsDbLocation)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionalClass_getDbLocation(DtsHandle, this));
  }

  @Override
  public MCDDbLocation getDbLocation() throws MCDException {
    return (MCDDbLocation)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionalClass_getDbLocation(DtsHandle, this));
  }

  @Override
  public DtsDbDataPrimitives getDbDataPrimitivesAsDts() throws MCDException {
    // Data primitives follow the same pattern, and the AsDts and plain forms differ only in the
    // cast.
    return (DtsDbDataPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionalClass_getDbDataPrimitives(DtsHandle, this));
  }

  @Override
  public MCDDbDataPrimitives getDbDataPrimitives() throws MCDException {
    return (MCDDbDataPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionalClass_getDbDataPrimitives(DtsHandle, this));
  }

  @Override
  public long getDtsHandle() {
    return DtsHandle;
  }

  @Override
  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }

  @Override
  public long getStringID() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
  }

  @Override
  public String getUniqueObjectIdentifier() throws MCDException {
    return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
  }

  @Override
  public String getDatabaseFile() throws MCDException {
    return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
  }

  @Override
  public String getShortName() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
  }

  @Override
  public String getLongName() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
  }

  @Override
  public String getDescription() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
  }

  @Override
  public String getLongNameID() throws MCDException {
    return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
  }

  @Override
  public String getDescriptionID() throws MCDException {
    return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
  }

  @Override
  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }

  @Override
  protected void finalize() throws Throwable {
    // The garbage collector runs this before reclaiming the wrapper, and it hands the handle to
    // ObjMapper.killByHandle.
    ObjMapper.killByHandle(DtsHandle);
  }

  /**
   * Package-private constructor, so only classes in com.ixtara.dts build wrappers from a handle.
   */
  DtsDbFunctionalClassImpl(long Handle) {
    DtsHandle = Handle;
  }

  /**
   * Every method here reads this handle, and in the shown code only the constructor assigns it.
   */
  protected long DtsHandle;
}
