/*
 * Wraps one native configuration record, identified by DtsHandle, and forwards every operation to
 * a JNIDtsApi function with that handle and this object. Most operations exist twice: an AsDts
 * form typed with com.ixtara.dts interfaces and a form typed with asam.d interfaces. Both forms of
 * a pair call the same native function and differ only in the declared parameter type or in the
 * cast applied to the result. Object results come back as handles that ObjMapper.getObject turns
 * into Java objects, and object arguments are sent both as their ObjMapper handle and as the
 * object itself. The handle is set once at construction and is handed to ObjMapper.killByHandle on
 * finalization.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsConfigurationRecordImpl
  implements ObjMapped, DtsConfigurationRecord, DtsNamedObject, DtsObject 
{

  /**
   * Native handle of this record, passed first to every JNIDtsApi call below; it is set by the
   * package-private constructor and is not reassigned in this class.
   */
  protected long DtsHandle;
  
  /*#
   # Sets the configuration record according to the given database data record.
  */
  public void setConfigurationRecordByDbObjectAsDts (
      com.ixtara.dts.DtsDbDataRecord param1)
    throws MCDException
  {
    // Shares its native function with setConfigurationRecordByDbObject below, and only the
    // declared parameter type differs, so a change to one should be mirrored in the other.
    JNIDtsApi.DtsConfigurationRecord_setConfigurationRecordByDbObject(
    DtsHandle, this, ObjMapper.getHandle(param1), param1);
  }

  /**
   * This asam.d-typed twin accepts any MCDDbDataRecord at compile time. The native record is
   * identified only through ObjMapper.getHandle(param1).
   */
  public void setConfigurationRecordByDbObject (
      asam.d.MCDDbDataRecord param1)
    throws MCDException
  {
    JNIDtsApi.DtsConfigurationRecord_setConfigurationRecordByDbObject(
    DtsHandle, this, ObjMapper.getHandle(param1), param1);
  }

  /*#
    # Sets the binary coded configuration record.
   */
  public void setConfigurationRecord (
      byte[] param1)
    throws MCDException
  {
    // The array goes to native code as given; no null or length check is made in Java before it is
    // handed over.
    JNIDtsApi.DtsConfigurationRecord_setConfigurationRecord(
    DtsHandle, this, param1);
  }

  /*# 
   # Removes the link to the supplied write-diagcom-primitives from the 
   # configuration record.
   */
  public void removeWriteDiagComPrimitivesAsDts (
      com.ixtara.dts.DtsWriteDiagComPrimitives param1)
    throws MCDException
  {
    // Like the set-by-database-object pair, both remove overloads send the primitives as handle
    // plus object to one native function.
    JNIDtsApi.DtsConfigurationRecord_removeWriteDiagComPrimitives(
    DtsHandle, this, ObjMapper.getHandle(param1), param1);
  }

  public void removeWriteDiagComPrimitives (
      asam.d.MCDWriteDiagComPrimitives param1)
    throws MCDException
  {
    JNIDtsApi.DtsConfigurationRecord_removeWriteDiagComPrimitives(
    DtsHandle, this, ObjMapper.getHandle(param1), param1);
  }

  /*# 
   # Removes the link to the supplied read-diagcom-primitives from the 
   # configuration record.
   */
  public void removeReadDiagComPrimitivesAsDts (
      com.ixtara.dts.DtsReadDiagComPrimitives param1)
    throws MCDException
  {
    JNIDtsApi.DtsConfigurationRecord_removeReadDiagComPrimitives(
    DtsHandle, this, ObjMapper.getHandle(param1), param1);
  }

  public void removeReadDiagComPrimitives (
      asam.d.MCDReadDiagComPrimitives param1)
    throws MCDException
  {
    JNIDtsApi.DtsConfigurationRecord_removeReadDiagComPrimitives(
    DtsHandle, this, ObjMapper.getHandle(param1), param1);
  }

  /*#
   # Loads the coding data specified by the given name into the configuration record.
  */
  public void loadCodingData (
      java.lang.String param1)
    throws MCDException
  {
    // The name is passed as is, with no null or empty check on the Java side.
    JNIDtsApi.DtsConfigurationRecord_loadCodingData(
    DtsHandle, this, param1);
  }

  /*#
   # Check if there are errors in the error-set.
  */
  public boolean hasError ()
    throws MCDException
  {
    // Answered natively; getError and getErrors below return the error objects themselves.
    return JNIDtsApi.DtsConfigurationRecord_hasError(
    DtsHandle, this);
  }

  public com.ixtara.dts.DtsWriteDiagComPrimitives getWriteDiagComPrimitivesAsDts ()
    throws MCDException
  {
    // The native call returns a handle that ObjMapper.getObject maps to a Java object. The cast
    // throws ClassCastException if that object does not implement DtsWriteDiagComPrimitives, and
    // it lets a null result through.
    return (com.ixtara.dts.DtsWriteDiagComPrimitives)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getWriteDiagComPrimitives(
    DtsHandle, this));
  }

  public asam.d.MCDWriteDiagComPrimitives getWriteDiagComPrimitives ()
    throws MCDException
  {
    return (asam.d.MCDWriteDiagComPrimitives)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getWriteDiagComPrimitives(
    DtsHandle, this));
  }

  /*# Provides access to system-items.
  */
  public com.ixtara.dts.DtsSystemItems getSystemItemsAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsSystemItems)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getSystemItems(
    DtsHandle, this));
  }

  public asam.d.MCDSystemItems getSystemItems ()
    throws MCDException
  {
    return (asam.d.MCDSystemItems)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getSystemItems(
    DtsHandle, this));
  }

  /*# Returns the string identifier of the element.
  */
  public long getStringID ()
    throws MCDException
  {
    // The name, ID and description accessors call DtsNamedObject_ natives rather than
    // DtsConfigurationRecord_ ones, matching the DtsNamedObject interface they implement.
    return JNIDtsApi.DtsNamedObject_getStringID(
    DtsHandle, this);
  }

  /*# Returns the short name.
  */
  public java.lang.String getShortName ()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getShortName(
    DtsHandle, this);
  }

  public com.ixtara.dts.DtsReadDiagComPrimitives getReadDiagComPrimitivesAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsReadDiagComPrimitives)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getReadDiagComPrimitives(
    DtsHandle, this));
  }

  public asam.d.MCDReadDiagComPrimitives getReadDiagComPrimitives ()
    throws MCDException
  {
    return (asam.d.MCDReadDiagComPrimitives)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getReadDiagComPrimitives(
    DtsHandle, this));
  }

  /*# Provides access to option-items.
  */
  public com.ixtara.dts.DtsOptionItems getOptionItemsAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsOptionItems)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getOptionItems(
    DtsHandle, this));
  }

  public asam.d.MCDOptionItems getOptionItems ()
    throws MCDException
  {
    return (asam.d.MCDOptionItems)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getOptionItems(
    DtsHandle, this));
  }

  /*#
  * Returns the type number of this object.
  */
  public int getObjectType ()
    throws MCDException
  {
    // Type number and object ID use the generic DtsObject_ natives, which other wrappers in this
    // package such as DtsConstraintImpl also call.
    return JNIDtsApi.DtsObject_getObjectType(
    DtsHandle, this);
  }

  /*#
  * Returns the ID of this object.
  */
  public long getObjectID ()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(
    DtsHandle, this);
  }

  /*# Get a list of file names that fit the configuration record.
  */
  public com.ixtara.dts.DtsDatatypeAsciiStrings getMatchingFileNamesAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsDatatypeAsciiStrings)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getMatchingFileNames(
    DtsHandle, this));
  }

  public asam.d.MCDDatatypeAsciiStrings getMatchingFileNames ()
    throws MCDException
  {
    return (asam.d.MCDDatatypeAsciiStrings)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getMatchingFileNames(
    DtsHandle, this));
  }

  /*# Returns the long name.
  */
  public java.lang.String getLongName ()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getLongName(
    DtsHandle, this);
  }

  /*#
  * @return Collection of the DtsError objects of this configuration record
  */
  public com.ixtara.dts.DtsErrors getErrorsAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsErrors)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getErrors(
    DtsHandle, this));
  }

  public asam.d.MCDErrors getErrors ()
    throws MCDException
  {
    return (asam.d.MCDErrors)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getErrors(
    DtsHandle, this));
  }

  /*#
  * Returns the error of this configuration record.
  */
  public com.ixtara.dts.DtsError getErrorAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsError)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getError(
    DtsHandle, this));
  }

  public asam.d.MCDError getError ()
    throws MCDException
  {
    return (asam.d.MCDError)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getError(
    DtsHandle, this));
  }

  /**
   * Returns the stored field without a native call, so unlike the other getters it declares no
   * MCDException.
   */
  public long getDtsHandle ()
  {
    return DtsHandle;
  }

  /*# Returns the description.
  */
  public java.lang.String getDescription ()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getDescription(
    DtsHandle, this);
  }

  /*# Returns the database object.
  */
  public com.ixtara.dts.DtsDbConfigurationRecord getDbObjectAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsDbConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getDbObject(
    DtsHandle, this));
  }

  public asam.d.MCDDbConfigurationRecord getDbObject ()
    throws MCDException
  {
    return (asam.d.MCDDbConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getDbObject(
    DtsHandle, this));
  }

  /*# Provides access to the data-id-item (DIC).
  */
  public com.ixtara.dts.DtsDataIdItem getDataIdItemAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsDataIdItem)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getDataIdItem(
    DtsHandle, this));
  }

  public asam.d.MCDDataIdItem getDataIdItem ()
    throws MCDException
  {
    return (asam.d.MCDDataIdItem)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getDataIdItem(
    DtsHandle, this));
  }

  /*# Returns the configuration record as binary coded value.
  */
  public byte[] getConfigurationRecord ()
    throws MCDException
  {
    // Read counterpart of setConfigurationRecord(byte[]); the bytes are returned as the native
    // layer supplies them.
    return JNIDtsApi.DtsConfigurationRecord_getConfigurationRecord(
    DtsHandle, this);
  }

  /*#
   # Gives access to configuration-item Id (CIC).
  */
  public com.ixtara.dts.DtsConfigurationIdItem getConfigurationIdItemAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsConfigurationIdItem)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getConfigurationIdItem(
    DtsHandle, this));
  }

  public asam.d.MCDConfigurationIdItem getConfigurationIdItem ()
    throws MCDException
  {
    return (asam.d.MCDConfigurationIdItem)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecord_getConfigurationIdItem(
    DtsHandle, this));
  }

  /*# Returns the name of the active binary coded file.
  */
  public java.lang.String getActiveFileName ()
    throws MCDException
  {
    return JNIDtsApi.DtsConfigurationRecord_getActiveFileName(
    DtsHandle, this);
  }

  protected void finalize ()
    throws java.lang.Throwable
  {
    // Runs when the garbage collector finalizes this wrapper. No other method in this class
    // releases DtsHandle, so handing it to ObjMapper.killByHandle depends on garbage collection.
    ObjMapper.killByHandle(DtsHandle);
  }

  /**
   * Package-private, so only classes in com.ixtara.dts can create a wrapper; the handle is stored
   * without any check.
   */
  DtsConfigurationRecordImpl (
    long DtsHandle)
  {
    this.DtsHandle = DtsHandle;
  }

}
