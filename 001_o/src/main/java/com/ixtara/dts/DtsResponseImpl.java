/*
 * Wraps a native response by its long handle and forwards every query and update to JNIDtsApi
 * along with this object. Object results, such as the error, messages, parameters, parent and
 * access key, are resolved through ObjMapper.getObject and cast. Objects sent in go as both their
 * ObjMapper handle and the object itself. Start and end times become BigInteger values, while the
 * response time stays a long. The handle is the only state, and finalize clears its ObjMapper
 * entry.
 */
package com.ixtara.dts;

import asam.d.MCDAccessKey;
import asam.d.MCDDbResponse;
import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDObject;
import asam.d.MCDResponseParameters;
import asam.d.MCDValue;

import java.math.BigInteger;

public class DtsResponseImpl implements ObjMapped, DtsResponse, DtsNamedObject, DtsObject
{
  protected long DtsHandle;

  /**
   * Both error setters reach DtsResponse_setError. The plain setError passes any MCDError
   * implementation to ObjMapper.getHandle, not just a DtsError.
   */
  @Override
  public void setErrorAsDts(DtsError error) throws MCDException
  {
    JNIDtsApi.DtsResponse_setError(this.DtsHandle, this, ObjMapper.getHandle(error), error);
  }

  public void setError(MCDError error) throws MCDException
  {
    JNIDtsApi.DtsResponse_setError(this.DtsHandle, this, ObjMapper.getHandle(error), error);
  }

  @Override
  public boolean hasResponseMessage() throws MCDException
  {
    return JNIDtsApi.DtsResponse_hasResponseMessage(this.DtsHandle, this);
  }

  /**
   * Answered by native code. getError does not consult it, so the result of getError when no error
   * exists is whatever ObjMapper.getObject yields for that native result.
   */
  public boolean hasError() throws MCDException
  {
    return JNIDtsApi.DtsResponse_hasError(this.DtsHandle, this);
  }

  @Override
  public long getStringID() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
  }

  public int getState() throws MCDException
  {
    return JNIDtsApi.DtsResponse_getState(this.DtsHandle, this);
  }

  /**
   * Builds a BigInteger from the native result, so the start time is not bounded by the range of a
   * long, unlike getResponseTime. getEndTime is built the same way.
   */
  public BigInteger getStartTime() throws MCDException
  {
    return new BigInteger(JNIDtsApi.DtsResponse_getStartTime(this.DtsHandle, this));
  }

  public String getShortName() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
  }

  @Override
  public long getResponseTime() throws MCDException
  {
    return JNIDtsApi.DtsResponse_getResponseTime(this.DtsHandle, this);
  }

  @Override
  public DtsResponseParameters getResponseParametersAsDts() throws MCDException
  {
    return (DtsResponseParameters) ObjMapper.getObject(JNIDtsApi.DtsResponse_getResponseParameters(this.DtsHandle, this));
  }

  public MCDResponseParameters getResponseParameters() throws MCDException
  {
    return (MCDResponseParameters) ObjMapper.getObject(JNIDtsApi.DtsResponse_getResponseParameters(this.DtsHandle, this));
  }

  /**
   * getResponseMessage and getContainedResponseMessage reach separate native functions. Within
   * each, the AsDts and plain variants share one call.
   */
  @Override
  public DtsValue getResponseMessageAsDts() throws MCDException
  {
    return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsResponse_getResponseMessage(this.DtsHandle, this));
  }

  public MCDValue getResponseMessage() throws MCDException
  {
    return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsResponse_getResponseMessage(this.DtsHandle, this));
  }

  /**
   * The parent is cast to DtsObject here and to MCDObject in getParent; a mapped object of another
   * type throws ClassCastException.
   */
  @Override
  public DtsObject getParentAsDts() throws MCDException
  {
    return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsResponse_getParent(this.DtsHandle, this));
  }

  public MCDObject getParent() throws MCDException
  {
    return (MCDObject) ObjMapper.getObject(JNIDtsApi.DtsResponse_getParent(this.DtsHandle, this));
  }

  public int getObjectType() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }

  @Override
  public long getObjectID() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }

  public String getLongName() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle, this);
  }

  @Override
  public long getLocationAddress() throws MCDException
  {
    return JNIDtsApi.DtsResponse_getLocationAddress(this.DtsHandle, this);
  }

  @Override
  public DtsError getErrorAsDts() throws MCDException
  {
    return (DtsError) ObjMapper.getObject(JNIDtsApi.DtsResponse_getError(this.DtsHandle, this));
  }

  public MCDError getError() throws MCDException
  {
    return (MCDError) ObjMapper.getObject(JNIDtsApi.DtsResponse_getError(this.DtsHandle, this));
  }

  public BigInteger getEndTime() throws MCDException
  {
    return new BigInteger(JNIDtsApi.DtsResponse_getEndTime(this.DtsHandle, this));
  }

  /**
   * Returns the stored handle without calling native code.
   */
  @Override
  public long getDtsHandle()
  {
    return this.DtsHandle;
  }

  public String getDescription() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle, this);
  }

  @Override
  public DtsDbResponse getDbObjectAsDts() throws MCDException
  {
    return (DtsDbResponse) ObjMapper.getObject(JNIDtsApi.DtsResponse_getDbObject(this.DtsHandle, this));
  }

  public MCDDbResponse getDbObject() throws MCDException
  {
    return (MCDDbResponse) ObjMapper.getObject(JNIDtsApi.DtsResponse_getDbObject(this.DtsHandle, this));
  }

  @Override
  public DtsValue getContainedResponseMessageAsDts() throws MCDException
  {
    return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsResponse_getContainedResponseMessage(this.DtsHandle, this));
  }

  public MCDValue getContainedResponseMessage() throws MCDException
  {
    return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsResponse_getContainedResponseMessage(this.DtsHandle, this));
  }

  @Override
  public long getCANIdentifier() throws MCDException
  {
    return JNIDtsApi.DtsResponse_getCANIdentifier(this.DtsHandle, this);
  }

  @Override
  public DtsAccessKey getAccessKeyOfLocationAsDts() throws MCDException
  {
    return (DtsAccessKey) ObjMapper.getObject(JNIDtsApi.DtsResponse_getAccessKeyOfLocation(this.DtsHandle, this));
  }

  public MCDAccessKey getAccessKeyOfLocation() throws MCDException
  {
    return (MCDAccessKey) ObjMapper.getObject(JNIDtsApi.DtsResponse_getAccessKeyOfLocation(this.DtsHandle, this));
  }

  /**
   * Clears the ObjMapper entry for this handle when the wrapper is finalized; no other method here
   * releases it.
   */
  @Override
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(this.DtsHandle);
  }

  /**
   * Sends the PDU as both its ObjMapper handle and the object. enterPDU below makes the identical
   * native call.
   */
  @Override
  public void enterPDUAsDts(DtsValue pdu) throws MCDException {
    JNIDtsApi.DtsResponse_enterPDU(this.DtsHandle, this, ObjMapper.getHandle(pdu), pdu);
  }

  @Override
  public void enterPDU(DtsValue pdu) throws MCDException {
    JNIDtsApi.DtsResponse_enterPDU(this.DtsHandle, this, ObjMapper.getHandle(pdu), pdu);
  }

  /**
   * Package-private and the only place in the class that sets DtsHandle. The handle is stored
   * without a check.
   */
  DtsResponseImpl(long mHandle) {
    this.DtsHandle = mHandle;
  }
}
