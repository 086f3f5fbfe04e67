/*
 * Wraps a native configuration item, known only by its handle, behind the DtsDbConfigurationItem
 * and MCD interfaces. Each getter other than getDtsHandle forwards the handle and this to a
 * JNIDtsApi function. Object results are passed to ObjMapper.getObject and cast to the requested
 * type. The handle is the only Java-side state, so the getters have no required order, and
 * finalize gives the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDConstraint;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDTextTableElements;

/**
 * Unlike DtsDbConfigurationIdItemImpl it does not implement DtsDbConfigurationIdItem, though the
 * method bodies are the same.
 */
public class DtsDbConfigurationItemImpl implements ObjMapped, DtsDbConfigurationItem, DtsDbObject, DtsNamedObject, DtsObject
{ protected long DtsHandle;
  /**
   * Package-private, so only com.ixtara.dts code builds these. The handle is stored unchecked.
   */
  DtsDbConfigurationItemImpl(long Handle) { DtsHandle = Handle; }
  /**
   * Returns the native flag as is; the wrapper does not use it to choose which getters apply.
   */
  public boolean isComplex() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_isComplex(DtsHandle, this); }
  public String getUniqueObjectIdentifier() throws MCDException { return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this); }
  /**
   * Each Dts/MCD getter pair, such as these two, issues the same native call, so using both means
   * two native calls. Only the cast target differs, and a mismatch throws ClassCastException.
   */
  public DtsTextTableElements getTextTableElementsAsDts() throws MCDException { return (DtsTextTableElements)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getTextTableElements(DtsHandle, this)); }
  public MCDTextTableElements getTextTableElements() throws MCDException { return (MCDTextTableElements)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getTextTableElements(DtsHandle, this)); }
  public long getStringID() throws MCDException { return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this); }
  public String getShortName() throws MCDException { return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this); }
  /**
   * The semantic text comes straight from the native call and is returned unchanged, whatever its
   * value.
   */
  public String getSemantic() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_getSemantic(DtsHandle, this); }
  public int getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
  public long getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
  public String getLongNameID() throws MCDException { return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this); }
  public String getLongName() throws MCDException { return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this); }
  public DtsInterval getIntervalAsDts() throws MCDException { return (DtsInterval)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getInterval(DtsHandle, this)); }
  public MCDInterval getInterval() throws MCDException { return (MCDInterval)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getInterval(DtsHandle, this)); }
  public DtsConstraint getInternalConstraintAsDts() throws MCDException { return (DtsConstraint)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getInternalConstraint(DtsHandle, this)); }
  public MCDConstraint getInternalConstraint() throws MCDException { return (MCDConstraint)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getInternalConstraint(DtsHandle, this)); }
  /**
   * Reads the field only, so it cannot throw MCDException.
   */
  public long getDtsHandle() { return DtsHandle; }
  public String getDescriptionID() throws MCDException { return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this); }
  public String getDescription() throws MCDException { return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this); }
  public DtsDbUnit getDbUnitAsDts() throws MCDException { return (DtsDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getDbUnit(DtsHandle, this)); }
  public MCDDbUnit getDbUnit() throws MCDException { return (MCDDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getDbUnit(DtsHandle, this)); }
  public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException { return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getDbSDGs(DtsHandle, this)); }
  public MCDDbSpecialDataGroups getDbSDGs() throws MCDException { return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getDbSDGs(DtsHandle, this)); }
  //DtsDbConfigurationItem
  public String getDatabaseFile() throws MCDException { return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this); }
  /**
   * The data type is a raw int code from the native side; no mapping to an enum happens here.
   */
  public int getDataType() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_getDataType(DtsHandle, this); }
  /**
   * Position and length values are returned as the native functions give them, with no conversion
   * between bytes and bits and no range check.
   */
  public long getBytePos() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_getBytePos(DtsHandle, this); }
  public int getBitPos() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_getBitPos(DtsHandle, this); }
  public long getBitLength() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_getBitLength(DtsHandle, this); }
  /**
   * Runs at most once, when the JVM finalizes the unreachable wrapper; any exception it throws is
   * ignored by the finalizer.
   */
  protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
}
