/*
 * Wraps a native configuration-ID item by its handle and serves it through both the ID-item and
 * the plain configuration-item interfaces. Each getter forwards the handle and this to a JNIDtsApi
 * function, using the DtsDbConfigurationItem entry points for item data. Object results go through
 * ObjMapper.getObject and a cast. Apart from the class name and the extra DtsDbConfigurationIdItem
 * interface, every member matches DtsDbConfigurationItemImpl, so the two stay parallel only if
 * they are edited together.
 */
package com.ixtara.dts;

import asam.d.MCDConstraint;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDTextTableElements;

/**
 * Implements DtsDbConfigurationItem as well, so an instance can be passed wherever a plain
 * configuration item is expected.
 */
public class DtsDbConfigurationIdItemImpl implements ObjMapped, DtsDbConfigurationIdItem, DtsDbConfigurationItem, DtsDbObject, DtsNamedObject, DtsObject
{ protected long DtsHandle;
  /**
   * Package-private, so only code in com.ixtara.dts creates instances; the handle is stored
   * without a check.
   */
  DtsDbConfigurationIdItemImpl(long Handle) { DtsHandle = Handle; }
  /**
   * isComplex, getSemantic and the layout getters at the end read item data through
   * DtsDbConfigurationItem_ native functions, the same ones DtsDbConfigurationItemImpl uses.
   */
  public boolean isComplex() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_isComplex(DtsHandle, this); }
  public String getUniqueObjectIdentifier() throws MCDException { return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this); }
  /**
   * The text-table, interval, constraint, unit and SDG getters come in Dts/MCD pairs that make the
   * same native call; if the mapped object does not fit either cast, that side throws
   * ClassCastException.
   */
  public DtsTextTableElements getTextTableElementsAsDts() throws MCDException { return (DtsTextTableElements)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getTextTableElements(DtsHandle, this)); }
  public MCDTextTableElements getTextTableElements() throws MCDException { return (MCDTextTableElements)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getTextTableElements(DtsHandle, this)); }
  public long getStringID() throws MCDException { return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this); }
  public String getShortName() throws MCDException { return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this); }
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
   * Returns the stored field with no native call and declares no MCDException.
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
  public int getDataType() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_getDataType(DtsHandle, this); }
  /**
   * Byte position is a long, bit position an int and bit length a long, exactly as the native
   * functions return them; nothing is converted or range-checked here.
   */
  public long getBytePos() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_getBytePos(DtsHandle, this); }
  public int getBitPos() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_getBitPos(DtsHandle, this); }
  public long getBitLength() throws MCDException { return JNIDtsApi.DtsDbConfigurationItem_getBitLength(DtsHandle, this); }
  /**
   * Called by the JVM at most once after the wrapper becomes unreachable; it passes the handle to
   * ObjMapper.killByHandle.
   */
  protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
}
