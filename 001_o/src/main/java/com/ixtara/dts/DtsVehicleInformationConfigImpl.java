/*
 * Wraps a native vehicle information configuration by its handle. The name and description
 * accessors use the generic DtsNamedObjectConfig native calls, while the two collection getters
 * use vehicle-information-specific calls whose returned handles ObjMapper.getObject maps to Java
 * objects.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsVehicleInformationConfigImpl implements ObjMapped,
    DtsVehicleInformationConfig, DtsNamedObjectConfig, DtsObject {
  protected long DtsHandle;

  /**
   * Each setter writes straight through to the native object. No value is cached here, so the
   * getters read back from native code on every call.
   */
  public void setShortName(String shortName) throws MCDException {
    JNIDtsApi.DtsNamedObjectConfig_setShortName(DtsHandle, this, shortName);
  }

  public void setLongName(String longName) throws MCDException {
    JNIDtsApi.DtsNamedObjectConfig_setLongName(DtsHandle, this, longName);
  }

  public void setDescription(String description) throws MCDException {
    JNIDtsApi.DtsNamedObjectConfig_setDescription(DtsHandle, this, description);
  }

  public String getShortName() throws MCDException {
    return JNIDtsApi.DtsNamedObjectConfig_getShortName(DtsHandle, this);
  }

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }
	
  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }
	
  public String getLongName() throws MCDException {
    return JNIDtsApi.DtsNamedObjectConfig_getLongName(DtsHandle, this);
  }

  /**
   * The collection is fetched from native code again on each call and mapped from its handle.
   * getLinkMappings works the same way.
   */
  public DtsLogicalLinkConfigs getLogicalLinkConfigs() throws MCDException {
    return (DtsLogicalLinkConfigs) ObjMapper.getObject(
        JNIDtsApi.DtsVehicleInformationConfig_getLogicalLinkConfigs(DtsHandle, this));
  }

  public DtsLinkMappings getLinkMappings() throws MCDException {
    return (DtsLinkMappings) ObjMapper.getObject(
        JNIDtsApi.DtsVehicleInformationConfig_getLinkMappings(DtsHandle, this));
  }

  public long getDtsHandle() {
    return DtsHandle;
  }

  public String getDescription() throws MCDException {
    return JNIDtsApi.DtsNamedObjectConfig_getDescription(DtsHandle, this);
  }

  @Override
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  DtsVehicleInformationConfigImpl(long DtsHandle) {
    this.DtsHandle = DtsHandle;
  }
}
