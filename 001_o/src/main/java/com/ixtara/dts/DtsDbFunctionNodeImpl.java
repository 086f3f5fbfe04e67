/*
 * Wraps a native function-node database object behind both the MCD and Dts interfaces, forwarding
 * each call to JNIDtsApi with the stored handle and the wrapper itself. Scalar and string
 * properties are returned exactly as the native call gives them. Each object-valued getter instead
 * hands the native result to ObjMapper.getObject and casts what comes back. Every object-valued
 * property comes as a pair: an AsDts form typed with a Dts interface and a plain form typed with
 * the MCD interface, and both forms call one native entry. The handle is set at construction and
 * passed to ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbComponentConnectors;
import asam.d.MCDDbFunctionInParameters;
import asam.d.MCDDbFunctionNodes;
import asam.d.MCDDbFunctionOutParameters;
import asam.d.MCDDbJobs;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;
import asam.d.MCDVersion;

/**
 * The native entries split along the interfaces listed here: special data groups, child nodes and
 * the enabled or disabled audience lists use DtsDbFunctionNode_ entries. Jobs, in and out
 * parameters, component connectors, audience state and version use DtsDbBaseFunctionNode_ entries.
 */
public class DtsDbFunctionNodeImpl implements ObjMapped, DtsDbFunctionNode, DtsDbBaseFunctionNode, DtsDbObject, DtsNamedObject, DtsObject {

  @Override
  public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
    // The native result goes through ObjMapper.getObject, and the cast only fixes the static type,
    // so a mapped object that does not implement DtsDbSpecialDataGroups makes this line throw
    // ClassCastException.
    return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNode_getDbSDGs(DtsHandle, this));
  }

  @Override
  public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
    // Calls the same native entry as getDbSDGsAsDts; only the cast target differs.
    return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNode_getDbSDGs(DtsHandle, this));
  }

  @Override
  public long getDtsHandle() {
    // Reads the stored field with no native call, so unlike the other getters it does no work in
    // native code and never throws.
    return DtsHandle;
  }

  @Override
  public long getObjectID() throws MCDException {
    // The ID arrives as a long straight from native code, with no mapping through ObjMapper.
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }

  @Override
  public long getStringID() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
  }

  @Override
  public DtsDbJobs getDbMultipleEcuJobsAsDts() throws MCDException {
    // Multiple-ECU jobs come from the base-function-node entry; getDbMultipleEcuJobs below calls
    // the same entry.
    return (DtsDbJobs)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbMultipleEcuJobs(DtsHandle, this));
  }

  @Override
  public MCDDbJobs getDbMultipleEcuJobs() throws MCDException {
    return (MCDDbJobs)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbMultipleEcuJobs(DtsHandle, this));
  }

  @Override
  public DtsDbFunctionOutParameters getDbFunctionOutParamsAsDts() throws MCDException {
    // The in- and out-parameter getters follow the same mapped-and-cast pattern, each pair sharing
    // one base-function-node entry.
    return (DtsDbFunctionOutParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionOutParams(DtsHandle, this));
  }

  @Override
  public MCDDbFunctionOutParameters getDbFunctionOutParams() throws MCDException {
    return (MCDDbFunctionOutParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionOutParams(DtsHandle, this));
  }

  @Override
  public DtsDbFunctionNodes getDbFunctionNodesAsDts() throws MCDException {
    // The returned collection hands out DtsDbFunctionNode items, which expose this getter again,
    // so a caller can walk down the node tree one level per call.
    return (DtsDbFunctionNodes)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNode_getDbFunctionNodes(DtsHandle, this));
  }

  @Override
  public MCDDbFunctionNodes getDbFunctionNodes() throws MCDException {
    return (MCDDbFunctionNodes)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNode_getDbFunctionNodes(DtsHandle, this));
  }

  @Override
  public DtsDbFunctionInParameters getDbFunctionInParamsAsDts() throws MCDException {
    return (DtsDbFunctionInParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionInParams(DtsHandle, this));
  }

  @Override
  public MCDDbFunctionInParameters getDbFunctionInParams() throws MCDException {
    return (MCDDbFunctionInParameters)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbFunctionInParams(DtsHandle, this));
  }

  @Override
  public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException {
    // Enabled and disabled audience lists use separate native entries but share the
    // DtsDbAdditionalAudiences result type.
    return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNode_getDbEnabledAdditionalAudiences(DtsHandle, this));
  }

  @Override
  public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException {
    return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNode_getDbEnabledAdditionalAudiences(DtsHandle, this));
  }

  @Override
  public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
    return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNode_getDbDisabledAdditionalAudiences(DtsHandle, this));
  }

  @Override
  public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
    return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNode_getDbDisabledAdditionalAudiences(DtsHandle, this));
  }

  @Override
  public DtsDbComponentConnectors getDbComponentConnectorsAsDts() throws MCDException {
    return (DtsDbComponentConnectors)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbComponentConnectors(DtsHandle, this));
  }

  @Override
  public MCDDbComponentConnectors getDbComponentConnectors() throws MCDException {
    return (MCDDbComponentConnectors)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getDbComponentConnectors(DtsHandle, this));
  }

  @Override
  public String getUniqueObjectIdentifier() throws MCDException {
    // String properties skip ObjMapper and return the native string directly.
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
    // The object type is an int code from native code; its values are defined outside this class.
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }

  @Override
  public DtsAudience getAudienceStateAsDts() throws MCDException {
    // Audience state and version are objects, not plain values, so they are mapped through
    // ObjMapper like the collections.
    return (DtsAudience)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getAudienceState(DtsHandle, this));
  }

  @Override
  public MCDAudience getAudienceState() throws MCDException {
    return (MCDAudience)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getAudienceState(DtsHandle, this));
  }

  @Override
  public DtsVersion getVersionAsDts() throws MCDException {
    return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getVersion(DtsHandle, this));
  }

  @Override
  public MCDVersion getVersion() throws MCDException {
    return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsDbBaseFunctionNode_getVersion(DtsHandle, this));
  }

  @Override
  protected void finalize() throws Throwable {
    // The garbage collector runs this before reclaiming the wrapper, and it passes the handle to
    // ObjMapper.killByHandle; Java gives no promise on when finalize runs.
    ObjMapper.killByHandle(DtsHandle);
  }

  /**
   * Package-private, so only code in com.ixtara.dts creates these wrappers. The handle is stored
   * as given, with no check on its value.
   */
  DtsDbFunctionNodeImpl(long Handle) {
    DtsHandle = Handle;
  }

  /**
   * Every method here reads this handle to address the native object; in the shown code it is
   * assigned only by the constructor.
   */
  protected long DtsHandle;
}
