/*
 * Wraps one native function node group, known only by the long handle given at construction. Every
 * method calls a static JNIDtsApi function with that handle and this wrapper. Scalar and string
 * results are returned directly. Object results go through ObjMapper.getObject and are cast to the
 * requested type. Each Dts-typed accessor and its MCD-typed twin share one native call and differ
 * only in the cast. Shared node data comes from DtsDbBaseFunctionNode_ calls. Only child nodes,
 * child groups and the two additional-audience lists use DtsDbFunctionNodeGroup_ calls. When the
 * wrapper is finalized, its handle is passed to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbComponentConnectors;
import asam.d.MCDDbFunctionInParameters;
import asam.d.MCDDbFunctionNodeGroups;
import asam.d.MCDDbFunctionNodes;
import asam.d.MCDDbFunctionOutParameters;
import asam.d.MCDDbJobs;
import asam.d.MCDException;
import asam.d.MCDVersion;

public class DtsDbFunctionNodeGroupImpl 

implements ObjMapped, DtsDbFunctionNodeGroup, DtsDbBaseFunctionNode, DtsDbObject, DtsNamedObject, DtsObject {

  /**
   * Both version accessors call DtsDbBaseFunctionNode_getVersion. A native result that is not a
   * DtsVersion fails here with ClassCastException, while getVersion only needs an MCDVersion.
   */
  public DtsVersion getVersionAsDts() throws MCDException {
    return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getVersion(DtsHandle,this));
  }

  public MCDVersion getVersion() throws MCDException {
    return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getVersion(DtsHandle,this));
  }

  /**
   * The identifier, long name ID, description ID and database file come from DtsDbObject_ calls.
   * Short name, long name, description and string ID come from DtsNamedObject_ calls, matching the
   * interfaces this class implements.
   */
  public String getUniqueObjectIdentifier() throws MCDException {
    return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle,this);
  }

  public long getStringID() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle,this);
  }

  public String getShortName() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle,this);
  }

  /**
   * Object type and object ID come from the generic DtsObject_ calls that all wrappers here share.
   */
  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
  }

  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
  }

  public String getLongNameID() throws MCDException {
    return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle,this);
  }

  public String getLongName() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle,this);
  }

  /**
   * Returns the stored handle without a native call, so it works even where the JNIDtsApi methods
   * would throw.
   */
  public long getDtsHandle() {
    return DtsHandle;
  }

  public String getDescriptionID() throws MCDException {
    return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle,this);
  }

  public String getDescription() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle,this);
  }

  /**
   * Multiple-ECU jobs are read through the base function node call, the same call a plain function
   * node would use.
   */
  public DtsDbJobs getDbMultipleEcuJobsAsDts() throws MCDException {
    return (DtsDbJobs)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbMultipleEcuJobs(DtsHandle,this));
  }

  public MCDDbJobs getDbMultipleEcuJobs() throws MCDException {
    return (MCDDbJobs)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbMultipleEcuJobs(DtsHandle,this));
  }

  public DtsDbFunctionOutParameters getDbFunctionOutParamsAsDts() throws MCDException {
    return (DtsDbFunctionOutParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionOutParams(DtsHandle,this));
  }

  public MCDDbFunctionOutParameters getDbFunctionOutParams() throws MCDException {
    return (MCDDbFunctionOutParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionOutParams(DtsHandle,this));
  }

  /**
   * Child function nodes use a group-specific native call, not a DtsDbBaseFunctionNode_ one. Group
   * and node types that this class implements are kept apart this way.
   */
  public DtsDbFunctionNodes getDbFunctionNodesAsDts() throws MCDException {
    return (DtsDbFunctionNodes)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroup_getDbFunctionNodes(DtsHandle,this));
  }

  public MCDDbFunctionNodes getDbFunctionNodes() throws MCDException {
    return (MCDDbFunctionNodes)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroup_getDbFunctionNodes(DtsHandle,this));
  }

  /**
   * Returns the nested groups. Each group in that collection is again a group that can hold
   * further groups, so a caller can walk the tree down one level at a time.
   */
  public DtsDbFunctionNodeGroups getDbFunctionNodeGroupsAsDts() throws MCDException {
    return (DtsDbFunctionNodeGroups)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroup_getDbFunctionNodeGroups(DtsHandle,this));
  }

  public MCDDbFunctionNodeGroups getDbFunctionNodeGroups() throws MCDException {
    return (MCDDbFunctionNodeGroups)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroup_getDbFunctionNodeGroups(DtsHandle,this));
  }

  /**
   * Input parameters come back as the collection wrapped by DtsDbFunctionInParametersImpl, if
   * ObjMapper maps that handle to such a wrapper.
   */
  public DtsDbFunctionInParameters getDbFunctionInParamsAsDts() throws MCDException {
    return (DtsDbFunctionInParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionInParams(DtsHandle,this));
  }

  public MCDDbFunctionInParameters getDbFunctionInParams() throws MCDException {
    return (MCDDbFunctionInParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionInParams(DtsHandle,this));
  }

  /**
   * The enabled and disabled audience lists come from two separate group-specific native calls, so
   * each call reflects the native state at that moment.
   */
  public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException {
    return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroup_getDbEnabledAdditionalAudiences(DtsHandle,this));
  }

  public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException {
    return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroup_getDbEnabledAdditionalAudiences(DtsHandle,this));
  }

  public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
    return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroup_getDbDisabledAdditionalAudiences(DtsHandle,this));
  }

  public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
    return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroup_getDbDisabledAdditionalAudiences(DtsHandle,this));
  }

  public DtsDbComponentConnectors getDbComponentConnectorsAsDts() throws MCDException {
    return (DtsDbComponentConnectors)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbComponentConnectors(DtsHandle,this));
  }

  public MCDDbComponentConnectors getDbComponentConnectors() throws MCDException {
    return (MCDDbComponentConnectors)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbComponentConnectors(DtsHandle,this));
  }

  /**
   * Returns the file name as a String straight from native code, with no mapping step.
   */
  public String getDatabaseFile() throws MCDException {
    return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle,this);
  }

  /**
   * The audience state is fetched as an object and mapped like any other child, so repeated calls
   * can yield whatever wrapper ObjMapper returns for that handle.
   */
  public DtsAudience getAudienceStateAsDts() throws MCDException {
    return (DtsAudience)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getAudienceState(DtsHandle,this));
  }

  public MCDAudience getAudienceState() throws MCDException {
    return (MCDAudience)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getAudienceState(DtsHandle,this));
  }

  /**
   * Called only by the garbage collector, at no fixed time. It hands the handle to
   * ObjMapper.killByHandle, and nothing else here uses that call.
   */
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  /**
   * Package-private, so only code in com.ixtara.dts constructs group wrappers. The handle is kept
   * as given.
   */
  DtsDbFunctionNodeGroupImpl(long handle) {
    DtsHandle = handle;
  }

  /**
   * Set once by the constructor and never changed by the code shown. Protected, so subclasses can
   * read it.
   */
  protected long DtsHandle;
}
