/*
 * Gives Java code access to one native configuration-data object that is known only by the long
 * handle in DtsHandle. Every getter except getDtsHandle passes that handle and this to a static
 * JNIDtsApi function. Strings and numbers come back as they are, while object results are handed
 * to ObjMapper.getObject and the returned object is cast to the requested interface. No other
 * Java-side state exists, so the getters may be called in any order, and finalize hands the handle
 * to ObjMapper.killByHandle once the wrapper is collected.
 */
package com.ixtara.dts;

import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbConfigurationRecords;
import asam.d.MCDDbEcuBaseVariants;
import asam.d.MCDDbEcuVariants;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;
import asam.d.MCDVersion;

/**
 * Serves both the MCD interfaces and the Dts ones from one handle; nothing is cached here, so each
 * call reaches the native side again.
 */
public class DtsDbConfigurationDataImpl implements ObjMapped, DtsDbConfigurationData, DtsDbObject, DtsNamedObject, DtsObject
{ protected long DtsHandle;
  /**
   * Package-private, so only code in com.ixtara.dts creates these wrappers. The handle is stored
   * as given, without a check.
   */
  DtsDbConfigurationDataImpl(long Handle) { DtsHandle = Handle; }
  /**
   * getVersionAsDts and getVersion make the same native call and differ only in the cast, so the
   * object from ObjMapper.getObject has to be both a DtsVersion and an MCDVersion, or that call
   * throws ClassCastException.
   */
  public DtsVersion getVersionAsDts() throws MCDException { return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getVersion(DtsHandle, this)); }
  public MCDVersion getVersion() throws MCDException { return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getVersion(DtsHandle, this)); }
  /**
   * The identity and naming getters return native results unchanged and use the DtsDbObject and
   * DtsNamedObject entry points, matching the interfaces the class implements.
   */
  public String getUniqueObjectIdentifier() throws MCDException { return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this); }
  public long getStringID() throws MCDException { return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this); }
  public String getShortName() throws MCDException { return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this); }
  public int getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
  public long getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
  public String getLongNameID() throws MCDException { return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this); }
  public String getLongName() throws MCDException { return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this); }
  /**
   * Only getter without a native call, so it declares no MCDException.
   */
  public long getDtsHandle() { return DtsHandle; }
  public String getDescriptionID() throws MCDException { return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this); }
  public String getDescription() throws MCDException { return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this); }
  /**
   * From here to the audience getters, each Dts/MCD pair issues an identical native call and only
   * the cast target differs.
   */
  public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException { return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getDbSDGs(DtsHandle, this)); }
  public MCDDbSpecialDataGroups getDbSDGs() throws MCDException { return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getDbSDGs(DtsHandle, this)); }
  public DtsDbEcuVariants getDbEcuVariantsAsDts() throws MCDException { return (DtsDbEcuVariants)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getDbEcuVariants(DtsHandle, this)); }
  public MCDDbEcuVariants getDbEcuVariants() throws MCDException { return (MCDDbEcuVariants)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getDbEcuVariants(DtsHandle, this)); }
  public DtsDbEcuBaseVariants getDbEcuBaseVariantsAsDts() throws MCDException { return (DtsDbEcuBaseVariants)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getDbEcuBaseVariants(DtsHandle, this)); }
  public MCDDbEcuBaseVariants getDbEcuBaseVariants() throws MCDException { return (MCDDbEcuBaseVariants)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getDbEcuBaseVariants(DtsHandle, this)); }
  public DtsDbConfigurationRecords getDbConfigurationRecordsAsDts() throws MCDException { return (DtsDbConfigurationRecords)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getDbConfigurationRecords(DtsHandle, this)); }
  public MCDDbConfigurationRecords getDbConfigurationRecords() throws MCDException { return (MCDDbConfigurationRecords)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getDbConfigurationRecords(DtsHandle, this)); }
  public DtsDbAdditionalAudiences getDbAdditionalAudiencesAsDts() throws MCDException { return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getDbAdditionalAudiences(DtsHandle, this)); }
  public MCDDbAdditionalAudiences getDbAdditionalAudiences() throws MCDException { return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationData_getDbAdditionalAudiences(DtsHandle, this)); }
  //DtsDbConfigurationData
  public String getDatabaseFile() throws MCDException { return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this); }
  /**
   * The JVM calls this at most once, at an unspecified time after the wrapper becomes unreachable,
   * and ignores any exception it throws.
   */
  protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
}
