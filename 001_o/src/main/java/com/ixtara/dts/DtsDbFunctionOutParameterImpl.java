/*
 * Wraps a native function out-parameter, forwarding each getter to JNIDtsApi with the stored
 * handle. Its data type, IDs and name strings come back directly from native code. The unit,
 * response parameter and function diag-com connector are mapped through ObjMapper.getObject, each
 * offered in an AsDts form and an MCD form that share one native entry. The handle is passed to
 * ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionDiagComConnector;
import asam.d.MCDDbResponseParameter;
import asam.d.MCDDbUnit;
import asam.d.MCDException;

public class DtsDbFunctionOutParameterImpl implements ObjMapped, DtsDbFunctionOutParameter, DtsDbObject, DtsNamedObject, DtsObject {

  @Override
  public int getDataType() throws MCDException {
    // The data type is an int code returned unmapped; what its values mean is defined outside this
    // class.
    return JNIDtsApi.DtsDbFunctionOutParameter_getDataType(DtsHandle, this);
  }

  @Override
  public DtsDbUnit getDbUnitAsDts() throws MCDException {
    // The native result is mapped through ObjMapper.getObject, so the wrapper returned depends on
    // what ObjMapper yields for it, and the cast throws ClassCastException if that wrapper is not
    // a DtsDbUnit.
    return (DtsDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameter_getDbUnit(DtsHandle, this));
  }

  @Override
  public MCDDbUnit getDbUnit() throws MCDException {
    return (MCDDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameter_getDbUnit(DtsHandle, this));
  }

  @Override
  public DtsDbResponseParameter getDbResponseParameterAsDts() throws MCDException {
    return (DtsDbResponseParameter)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameter_getDbResponseParameter(DtsHandle, this));
  }

  @Override
  public MCDDbResponseParameter getDbResponseParameter() throws MCDException {
    return (MCDDbResponseParameter)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameter_getDbResponseParameter(DtsHandle, this));
  }

  @Override
  public DtsDbFunctionDiagComConnector getDbFunctionDiagComConnectorAsDts() throws MCDException {
    // Both connector getters call the same native entry; only the static type of the result
    // differs.
    return (DtsDbFunctionDiagComConnector)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameter_getDbFunctionDiagComConnector(DtsHandle, this));
  }

  @Override
  public MCDDbFunctionDiagComConnector getDbFunctionDiagComConnector() throws MCDException {
    return (MCDDbFunctionDiagComConnector)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameter_getDbFunctionDiagComConnector(DtsHandle, this));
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
    // The identifier and database file come from the DtsDbObject_ entries that the function-node
    // and functional-class wrappers also call, so they behave alike across these classes.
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
    ObjMapper.killByHandle(DtsHandle);
  }

  /**
   * Package-private, so instances are created only within com.ixtara.dts, from a native handle.
   */
  DtsDbFunctionOutParameterImpl(long Handle) {
    DtsHandle = Handle;
  }

  /**
   * This is the native handle of the out-parameter, and in the shown code only the constructor
   * assigns it.
   */
  protected long DtsHandle;
}
