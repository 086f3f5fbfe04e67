/*
 * Wraps one native project, identified by the long DtsHandle, and forwards each operation to a
 * static JNIDtsApi function whose first two arguments are that handle and this wrapper. Most
 * operations come in pairs: one typed with the Dts interfaces and suffixed AsDts, the other typed
 * with the asam.d MCD interfaces. Both members of a pair call the same native function and differ
 * only in the parameter types they accept and the cast applied to the result. Wrapper arguments
 * are sent as ObjMapper.getHandle(x) followed by the object. Object results are mapped back
 * through ObjMapper.getObject before the cast. The class keeps no Java state besides the handle.
 */
package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbLogicalLink;
import asam.d.MCDDbProject;
import asam.d.MCDDbVehicleInformation;
import asam.d.MCDException;
import asam.d.MCDInterface;
import asam.d.MCDInterfaceResource;
import asam.d.MCDLogicalLink;
import asam.d.MCDMonitoringLink;
import asam.d.MCDValue;
import asam.d.MCDValues;

public class DtsProjectImpl implements ObjMapped, DtsProject, DtsNamedObject, DtsObject {
  @Override
  public void unlinkDatabaseFiles() throws MCDException {
    // The work happens entirely in the native call, and nothing is cached on the Java side, so no
    // Java state needs refreshing afterwards.
    JNIDtsApi.DtsProject_unlinkDatabaseFiles(DtsHandle,this);
  }

  @Override
  public void unlinkDatabaseFile(String databaseFileLocation) throws MCDException {
    // The location string is forwarded unchanged, null included, and any failure surfaces as the
    // MCDException that the native call declares.
    JNIDtsApi.DtsProject_unlinkDatabaseFile(DtsHandle,this, databaseFileLocation);
  }

  @Override
  public void setActiveSimFile(String simFileLocation) throws MCDException {
    JNIDtsApi.DtsProject_setActiveSimFile(DtsHandle,this, simFileLocation);
  }

  @Override
  public DtsDbVehicleInformation selectDbVehicleInformationByNameAsDts(String vehicleName) throws MCDException {
    // Returns the mapped native result cast to DtsDbVehicleInformation, and the vehicle name is
    // passed through as given.
    return (DtsDbVehicleInformation) ObjMapper.getObject( JNIDtsApi.DtsProject_selectDbVehicleInformationByName(DtsHandle,this, vehicleName));
  }

  public MCDDbVehicleInformation selectDbVehicleInformationByName(String vehicleName) throws MCDException {
    // This makes the same native call as selectDbVehicleInformationByNameAsDts, and only the cast
    // differs. The mapped object must implement MCDDbVehicleInformation, or the cast throws
    // ClassCastException.
    return (MCDDbVehicleInformation) ObjMapper.getObject( JNIDtsApi.DtsProject_selectDbVehicleInformationByName(DtsHandle,this, vehicleName));
  }

  @Override
  public void selectDbVehicleInformationAsDts(DtsDbVehicleInformation vehicleInformation) throws MCDException {
    // The vehicle information is sent both as its handle from ObjMapper.getHandle and as the
    // object, so the native side receives the handle together with a reference to the wrapper.
    JNIDtsApi.DtsProject_selectDbVehicleInformation(DtsHandle,this, ObjMapper.getHandle(vehicleInformation), vehicleInformation);
  }

  public void selectDbVehicleInformation(MCDDbVehicleInformation vehicleInformation) throws MCDException {
    // This overload accepts any MCDDbVehicleInformation, not only a Dts one, but hands it to the
    // same ObjMapper.getHandle lookup and the same native call as the AsDts form.
    JNIDtsApi.DtsProject_selectDbVehicleInformation(DtsHandle,this, ObjMapper.getHandle(vehicleInformation), vehicleInformation);
  }

  @Override
  public void replaceProjectFlashFile(String oldLocation,
      String newLocation) throws MCDException {
    // The two locations are forwarded in the order oldLocation, newLocation, and neither is
    // checked on the Java side.
    JNIDtsApi.DtsProject_replaceProjectFlashFile(DtsHandle,this, oldLocation, newLocation);
  }

  @Override
  public void removeMonitoringLinkAsDts(DtsMonitoringLink monitoringLink) throws MCDException {
    // The link is passed as handle plus object, and the Java wrapper stays reachable as long as
    // the caller holds it after removal.
    JNIDtsApi.DtsProject_removeMonitoringLink(DtsHandle,this, ObjMapper.getHandle(monitoringLink), monitoringLink);
  }

  public void removeMonitoringLink(MCDMonitoringLink monitoringLink) throws MCDException {
    // This MCD-typed form reaches the same native removal function as removeMonitoringLinkAsDts.
    JNIDtsApi.DtsProject_removeMonitoringLink(DtsHandle,this, ObjMapper.getHandle(monitoringLink), monitoringLink);
  }

  @Override
  public void removeLogicalLinkAsDts(DtsLogicalLink logicalLink) throws MCDException {
    JNIDtsApi.DtsProject_removeLogicalLink(DtsHandle,this, ObjMapper.getHandle(logicalLink), logicalLink);
  }

  public void removeLogicalLink(MCDLogicalLink logicalLink) throws MCDException {
    // This reaches the same native function as removeLogicalLinkAsDts, and only the declared
    // parameter type differs.
    JNIDtsApi.DtsProject_removeLogicalLink(DtsHandle,this, ObjMapper.getHandle(logicalLink), logicalLink);
  }

  @Override
  public DtsDatatypeAsciiStrings listAddonFiles(String vcsDir,
      String addOnRootPath, String addOnPath, String accessKeyList,
      boolean filterACL) throws MCDException {
    // All five arguments are forwarded unchanged, with filterACL as a plain boolean. The string
    // list comes back as a wrapper produced by ObjMapper.getObject.
    return (DtsDatatypeAsciiStrings) ObjMapper.getObject( JNIDtsApi.DtsProject_listAddonFiles(DtsHandle,this, vcsDir, addOnRootPath, addOnPath, accessKeyList, filterACL));
  }

  @Override
  public DtsDbEcuMems linkDatabaseFile(String databaseFileLocation) throws MCDException {
    // Linking a file returns a mapped DtsDbEcuMems result rather than void, so callers receive the
    // native result of the link in the same call.
    return (DtsDbEcuMems) ObjMapper.getObject( JNIDtsApi.DtsProject_linkDatabaseFile(DtsHandle,this, databaseFileLocation));
  }

  @Override
  public DtsDatatypeAsciiStrings getTraceFilterNames() throws MCDException {
    return (DtsDatatypeAsciiStrings) ObjMapper.getObject( JNIDtsApi.DtsProject_getTraceFilterNames(DtsHandle,this));
  }

  @Override
  public long getStringID() throws MCDException {
    // The name and id queries (getStringID, getShortName, getLongName, getDescription) go to
    // DtsNamedObject_ native functions rather than DtsProject_ ones, so they share entry points
    // with other named-object wrappers.
    return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle,this);
  }

  @Override
  public DtsDatatypeAsciiStrings getSimFiles() throws MCDException {
    return (DtsDatatypeAsciiStrings) ObjMapper.getObject( JNIDtsApi.DtsProject_getSimFiles(DtsHandle,this));
  }

  public String getShortName() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle,this);
  }

  @Override
  public String getProjectUid() throws MCDException {
    return JNIDtsApi.DtsProject_getProjectUid(DtsHandle,this);
  }

  public int getObjectType() throws MCDException {
    // Like getObjectID, this uses the DtsObject_ native functions, which DtsProjectConfigsImpl
    // calls in the same way.
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
  }

  @Override
  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
  }

  public String getLongName() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle,this);
  }

  @Override
  public DtsDatatypeAsciiStrings getIOControlNamesAsDts() throws MCDException {
    // getIOControlNamesAsDts and getIOControlNames share one native call and differ only in
    // whether the result is cast to the Dts or the MCD string-collection type.
    return (DtsDatatypeAsciiStrings) ObjMapper.getObject( JNIDtsApi.DtsProject_getIOControlNames(DtsHandle,this));
  }

  public MCDDatatypeAsciiStrings getIOControlNames() throws MCDException {
    return (MCDDatatypeAsciiStrings) ObjMapper.getObject( JNIDtsApi.DtsProject_getIOControlNames(DtsHandle,this));
  }

  @Override
  public DtsGlobalProtocolParameterSets getGlobalProtocolParameterSets() throws MCDException {
    return (DtsGlobalProtocolParameterSets) ObjMapper.getObject( JNIDtsApi.DtsProject_getGlobalProtocolParameterSets(DtsHandle,this));
  }

  @Override
  public long getDtsHandle() {
    return DtsHandle;
  }

  public String getDescription() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle,this);
  }

  @Override
  public DtsDbProject getDbProjectAsDts() throws MCDException {
    // getDbProjectAsDts and getDbProject share this native call, so the object is cast either to
    // DtsDbProject or to MCDDbProject.
    return (DtsDbProject) ObjMapper.getObject( JNIDtsApi.DtsProject_getDbProject(DtsHandle,this));
  }

  public MCDDbProject getDbProject() throws MCDException {
    return (MCDDbProject) ObjMapper.getObject( JNIDtsApi.DtsProject_getDbProject(DtsHandle,this));
  }

  @Override
  public DtsFileLocations getDatabaseFileList() throws MCDException {
    return (DtsFileLocations) ObjMapper.getObject( JNIDtsApi.DtsProject_getDatabaseFileList(DtsHandle,this));
  }

  @Override
  public int getCustomerVersion() throws MCDException {
    // The int comes straight from the native call, with no ObjMapper mapping.
    return JNIDtsApi.DtsProject_getCustomerVersion(DtsHandle,this);
  }

  public int getClampState(String clampName) throws MCDException {
    // The clamp name is forwarded as given, and the int state is returned directly from the native
    // side.
    return JNIDtsApi.DtsProject_getClampState(DtsHandle,this, clampName);
  }

  @Override
  public long getCharacteristic() throws MCDException {
    // The long value is returned from the native call as is.
    return JNIDtsApi.DtsProject_getCharacteristic(DtsHandle,this);
  }

  @Override
  public DtsDatatypeAsciiStrings getAglFiles() throws MCDException {
    return (DtsDatatypeAsciiStrings) ObjMapper.getObject( JNIDtsApi.DtsProject_getAglFiles(DtsHandle,this));
  }

  @Override
  public String getActiveSimFile() throws MCDException {
    // Returns a plain String from the native side, while setActiveSimFile above sends one through
    // the same handle.
    return JNIDtsApi.DtsProject_getActiveSimFile(DtsHandle,this);
  }

  @Override
  public DtsDbVehicleInformation getActiveDbVehicleInformationAsDts() throws MCDException {
    // This native call also serves getActiveDbVehicleInformation below; each method applies its
    // own cast to the mapped result.
    return (DtsDbVehicleInformation) ObjMapper.getObject( JNIDtsApi.DtsProject_getActiveDbVehicleInformation(DtsHandle,this));
  }

  public MCDDbVehicleInformation getActiveDbVehicleInformation() throws MCDException {
    return (MCDDbVehicleInformation) ObjMapper.getObject( JNIDtsApi.DtsProject_getActiveDbVehicleInformation(DtsHandle,this));
  }

  @Override
  protected void finalize() throws Throwable {
    // This runs only when the garbage collector finalizes the wrapper, so the moment the handle
    // reaches killByHandle is not under the caller's control.
    ObjMapper.killByHandle(DtsHandle);
  };

  @Override
  public DtsValues execIOCtrlAsDts(String shortNameId, DtsValue value,
      long coding, long duration) throws MCDException {
    // The value is passed as handle plus object. coding and duration are forwarded as raw longs
    // with no range check on the Java side, and the result is mapped and cast to a values
    // collection.
    return (DtsValues) ObjMapper.getObject( JNIDtsApi.DtsProject_execIOCtrl(DtsHandle,this, shortNameId, ObjMapper.getHandle(value), value, coding, duration));
  }

  public MCDValues execIOCtrl(String shortNameId, MCDValue value,
      long coding, long duration) throws MCDException {
    return (MCDValues) ObjMapper.getObject( JNIDtsApi.DtsProject_execIOCtrl(DtsHandle,this, shortNameId, ObjMapper.getHandle(value), value, coding, duration));
  }

  public void deselectVehicleInformation() throws MCDException {
    // This takes no argument, and the native call works from the project handle alone.
    JNIDtsApi.DtsProject_deselectVehicleInformation(DtsHandle,this);
  }

  @Override
  public DtsValue createValueAsDts(int dataType) throws MCDException {
    // dataType is an int code forwarded unchecked, and the mapped result is cast to DtsValue, the
    // type that execIOCtrlAsDts accepts.
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsProject_createValue(DtsHandle,this, dataType));
  }

  public MCDValue createValue(int dataType) throws MCDException {
    return (MCDValue) ObjMapper.getObject( JNIDtsApi.DtsProject_createValue(DtsHandle,this, dataType));
  }

  @Override
  public DtsMonitoringLink createMonitoringLinkAsDts(DtsInterfaceResource rsc) throws MCDException {
    // The interface resource is sent as handle plus object, and the new link is returned as a
    // mapped DtsMonitoringLink.
    return (DtsMonitoringLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createMonitoringLink(DtsHandle,this, ObjMapper.getHandle(rsc), rsc));
  }

  public MCDMonitoringLink createMonitoringLink(MCDInterfaceResource rsc) throws MCDException {
    return (MCDMonitoringLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createMonitoringLink(DtsHandle,this, ObjMapper.getHandle(rsc), rsc));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByVariantAsDts(String ecuVariantName,
      String protocolName) throws MCDException {
    // Each way of choosing a logical link has its own native function: by variant, by name, by
    // access key, or by a database logical link. Each can be combined with an interface or an
    // interface resource, and each comes in an AsDts form and an MCD form.
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByVariant(DtsHandle,this, ecuVariantName, protocolName));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByVariantAndInterfaceResourceAsDts(
      String ecuVariantName, String protocolName, DtsInterfaceResource rsc)
      throws MCDException {
    // The resource goes last, as handle then object, after the variant and protocol strings.
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByVariantAndInterfaceResource(DtsHandle,this, ecuVariantName, protocolName, ObjMapper.getHandle(rsc), rsc));
  }

  public MCDLogicalLink createLogicalLinkByVariantAndInterfaceResource(
      String ecuVariantName, String protocolName, MCDInterfaceResource rsc)
      throws MCDException {
    // This makes the same native call as the AsDts form. The argument may be any
    // MCDInterfaceResource, and it still goes through ObjMapper.getHandle.
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByVariantAndInterfaceResource(DtsHandle,this, ecuVariantName, protocolName, ObjMapper.getHandle(rsc), rsc));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByVariantAndInterfaceAsDts(
      String ecuVariantName, String protocolName, DtsInterface interface_)
      throws MCDException {
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByVariantAndInterface(DtsHandle,this, ecuVariantName, protocolName, ObjMapper.getHandle(interface_), interface_));
  }

  public MCDLogicalLink createLogicalLinkByVariantAndInterface(
      String ecuVariantName, String protocolName, MCDInterface interface_)
      throws MCDException {
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByVariantAndInterface(DtsHandle,this, ecuVariantName, protocolName, ObjMapper.getHandle(interface_), interface_));
  }

  public MCDLogicalLink createLogicalLinkByVariant(String ecuVariantName,
      String protocolName) throws MCDException {
    // This has the same native function and arguments as createLogicalLinkByVariantAsDts, and the
    // result is cast to MCDLogicalLink.
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByVariant(DtsHandle,this, ecuVariantName, protocolName));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByNameAsDts(String logicalLinkName)
      throws MCDException {
    // The link is chosen by name alone, and only the name string crosses to the native side.
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByName(DtsHandle,this, logicalLinkName));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByNameAndInterfaceResourceAsDts(
      String logicalLinkName, DtsInterfaceResource rsc) throws MCDException {
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByNameAndInterfaceResource(DtsHandle,this, logicalLinkName, ObjMapper.getHandle(rsc), rsc));
  }

  public MCDLogicalLink createLogicalLinkByNameAndInterfaceResource(
      String logicalLinkName, MCDInterfaceResource rsc) throws MCDException {
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByNameAndInterfaceResource(DtsHandle,this, logicalLinkName, ObjMapper.getHandle(rsc), rsc));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByNameAndInterfaceAsDts(
      String logicalLinkName, DtsInterface interface_) throws MCDException {
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByNameAndInterface(DtsHandle,this, logicalLinkName, ObjMapper.getHandle(interface_), interface_));
  }

  public MCDLogicalLink createLogicalLinkByNameAndInterface(
      String logicalLinkName, MCDInterface interface_) throws MCDException {
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByNameAndInterface(DtsHandle,this, logicalLinkName, ObjMapper.getHandle(interface_), interface_));
  }

  public MCDLogicalLink createLogicalLinkByName(String logicalLinkName)
      throws MCDException {
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByName(DtsHandle,this, logicalLinkName));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByInterfaceResourceAsDts(
      DtsDbLogicalLink dbLogicalLink, DtsInterfaceResource rsc)
      throws MCDException {
    // Two wrappers are sent, each as handle then object, in the order database link first and
    // interface resource second.
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByInterfaceResource(DtsHandle,this, ObjMapper.getHandle(dbLogicalLink), dbLogicalLink, ObjMapper.getHandle(rsc), rsc));
  }

  public MCDLogicalLink createLogicalLinkByInterfaceResource(
      MCDDbLogicalLink dbLogicalLink, MCDInterfaceResource rsc)
      throws MCDException {
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByInterfaceResource(DtsHandle,this, ObjMapper.getHandle(dbLogicalLink), dbLogicalLink, ObjMapper.getHandle(rsc), rsc));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByInterfaceAsDts(
      DtsDbLogicalLink dbLogicalLink, DtsInterface interface_)
      throws MCDException {
    // This follows the same pattern as the resource form above, but the second wrapper is an
    // interface instead of an interface resource.
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByInterface(DtsHandle,this, ObjMapper.getHandle(dbLogicalLink), dbLogicalLink, ObjMapper.getHandle(interface_), interface_));
  }

  public MCDLogicalLink createLogicalLinkByInterface(
      MCDDbLogicalLink dbLogicalLink, MCDInterface interface_)
      throws MCDException {
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByInterface(DtsHandle,this, ObjMapper.getHandle(dbLogicalLink), dbLogicalLink, ObjMapper.getHandle(interface_), interface_));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByAccessKeyAsDts(String accessKey,
      String protocolName) throws MCDException {
    // The access key and protocol name are passed as plain strings, and no wrapper lookup is
    // involved.
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByAccessKey(DtsHandle,this, accessKey, protocolName));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByAccessKeyAndInterfaceResourceAsDts(
      String accessKey, String protocolName, DtsInterfaceResource rsc)
      throws MCDException {
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByAccessKeyAndInterfaceResource(DtsHandle,this, accessKey, protocolName, ObjMapper.getHandle(rsc), rsc));
  }

  public MCDLogicalLink createLogicalLinkByAccessKeyAndInterfaceResource(
      String accessKey, String protocolName, MCDInterfaceResource rsc)
      throws MCDException {
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByAccessKeyAndInterfaceResource(DtsHandle,this, accessKey, protocolName, ObjMapper.getHandle(rsc), rsc));
  }

  @Override
  public DtsLogicalLink createLogicalLinkByAccessKeyAndInterfaceAsDts(
      String accessKey, String protocolName, DtsInterface interface_)
      throws MCDException {
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByAccessKeyAndInterface(DtsHandle,this, accessKey, protocolName, ObjMapper.getHandle(interface_), interface_));
  }

  public MCDLogicalLink createLogicalLinkByAccessKeyAndInterface(
      String accessKey, String protocolName, MCDInterface interface_)
      throws MCDException {
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByAccessKeyAndInterface(DtsHandle,this, accessKey, protocolName, ObjMapper.getHandle(interface_), interface_));
  }

  public MCDLogicalLink createLogicalLinkByAccessKey(String accessKey,
      String protocolName) throws MCDException {
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLinkByAccessKey(DtsHandle,this, accessKey, protocolName));
  }

  @Override
  public DtsLogicalLink createLogicalLinkAsDts(DtsDbLogicalLink dbLogicalLink)
      throws MCDException {
    // The link is chosen only by the database logical link, passed as handle plus object.
    return (DtsLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLink(DtsHandle,this, ObjMapper.getHandle(dbLogicalLink), dbLogicalLink));
  }

  public MCDLogicalLink createLogicalLink(MCDDbLogicalLink dbLogicalLink)
      throws MCDException {
    return (MCDLogicalLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createLogicalLink(DtsHandle,this, ObjMapper.getHandle(dbLogicalLink), dbLogicalLink));
  }

  @Override
  public DtsMonitoringLink createDtsMonitoringLink(String rscShortName)
      throws MCDException {
    // The resource is taken by short name as a String rather than as a wrapper. Like the other two
    // monitor factories below, it exists only in a Dts-typed form.
    return (DtsMonitoringLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createDtsMonitoringLink(DtsHandle,this, rscShortName));
  }

  @Override
  public DtsLogicalLinkMonitor createDtsLogicalLinkMonitor(String llShortName)
      throws MCDException {
    // The logical link is named by its short name, and the result is cast to
    // DtsLogicalLinkMonitor.
    return (DtsLogicalLinkMonitor) ObjMapper.getObject( JNIDtsApi.DtsProject_createDtsLogicalLinkMonitor(DtsHandle,this, llShortName));
  }

  @Override
  public DtsDoIPMonitorLink createDoIPMonitorLink(String rscShortName)
      throws MCDException {
    // The call follows the same string-argument pattern as createDtsMonitoringLink but goes to a
    // separate native function and casts to DtsDoIPMonitorLink.
    return (DtsDoIPMonitorLink) ObjMapper.getObject( JNIDtsApi.DtsProject_createDoIPMonitorLink(DtsHandle,this, rscShortName));
  }

  @Override
  public void clearLinkCache() throws MCDException {
    // The call takes no argument and returns nothing, so any cached link state it touches lives on
    // the native side.
    JNIDtsApi.DtsProject_clearLinkCache(DtsHandle,this);
  }

  /**
   * Package-private, so only code in com.ixtara.dts creates these wrappers. The handle is stored
   * as given, with no check.
   */
  DtsProjectImpl(long handle) {
    this.DtsHandle = handle;
  }

  /**
   * This is the native handle for this project. Only the constructor sets it, and every forwarding
   * call and finalize read it, so changing it later would redirect all following calls.
   */
  protected long DtsHandle;
}
