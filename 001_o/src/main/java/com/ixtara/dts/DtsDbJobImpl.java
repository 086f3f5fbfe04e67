/*
 * Wraps a long handle as a Java job object whose accessors, other than getDtsHandle, each forward
 * to a static JNIDtsApi call, passing the handle and this wrapper. Primitive and String results
 * come back unchanged. Object results come back as raw values that ObjMapper.getObject turns into
 * Java objects, which are then cast to the declared return type. Most object getters come in pairs
 * that call the same JNIDtsApi function: the AsDts form casts to a Dts interface and the plain
 * form casts to the matching asam.d MCD interface. Nothing is cached, so each call reaches
 * JNIDtsApi again; the handle is set once by the constructor and passed to ObjMapper.killByHandle
 * when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbCodeInformations;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;
import asam.d.MCDVersion;

/**
 * Implements seven interfaces at once, so one wrapper answers job, data-primitive,
 * diag-com-primitive, database-object, named-object and base-object queries for the same handle.
 * Its calls are spread over six JNIDtsApi function families, DtsDbJob_, DtsDbDataPrimitive_,
 * DtsDbDiagComPrimitive_, DtsDbObject_, DtsNamedObject_ and DtsObject_, and the prefix is the only
 * link visible here between a Java member and the function it reaches.
 */
public class DtsDbJobImpl
  implements ObjMapped, DtsDbJob, DtsDbDataPrimitive, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject
{
  /**
   * Handle of the wrapped object, assigned once by the constructor and read by every method,
   * including getDtsHandle and finalize. Nothing in this class checks it, so a zero or stale
   * handle reaches each JNIDtsApi call unchanged.
   */
  protected long DtsHandle;
  
  public boolean supportsPDUInformation()
    throws MCDException
  {
    // Like every scalar accessor here, the boolean comes straight from JNIDtsApi with no caching,
    // so repeated calls query again, and nothing here catches an exception thrown by the call.
    return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(this.DtsHandle, this);
  }
  
  public boolean isReducedResultEnabled()
    throws MCDException
  {
    // One of five DtsDbJob_ functions this class calls, the others backing getVersion,
    // getSourceFilePath, getParentName and getDbCodeInformations; every other member goes through
    // the shared primitive, named-object and object families.
    return JNIDtsApi.DtsDbJob_isReducedResultEnabled(this.DtsHandle, this);
  }
  
  public boolean isNoOperation()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(this.DtsHandle, this);
  }
  
  public boolean isApiExecutable()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(this.DtsHandle, this);
  }
  
  public boolean hasDID()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(this.DtsHandle, this);
  }
  
  public DtsVersion getVersionAsDts()
    throws MCDException
  {
    // Same JNIDtsApi call as getVersion below; only the cast differs. A null from
    // ObjMapper.getObject passes the cast and is returned as null, while an object that does not
    // implement DtsVersion makes the cast throw ClassCastException. The same holds for every AsDts
    // and MCD pair in this class.
    return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsDbJob_getVersion(this.DtsHandle, this));
  }
  
  public MCDVersion getVersion()
    throws MCDException
  {
    return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsDbJob_getVersion(this.DtsHandle, this));
  }
  
  public String getUniqueObjectIdentifier()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(this.DtsHandle, this);
  }
  
  public int getTransmissionMode()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(this.DtsHandle, this);
  }
  
  public long getStringID()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
  }
  
  public String getSourceFilePath()
    throws MCDException
  {
    return JNIDtsApi.DtsDbJob_getSourceFilePath(this.DtsHandle, this);
  }
  
  public String getShortName()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
  }
  
  public String getSemantic()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(this.DtsHandle, this);
  }
  
  public long getRepetitionTime()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDataPrimitive_getRepetitionTime(this.DtsHandle, this);
  }
  
  public int getRepetitionMode()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDataPrimitive_getRepetitionMode(this.DtsHandle, this);
  }
  
  public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String name)
    throws MCDException
  {
    // The name goes to JNIDtsApi unchanged along with the handle; no null check happens here, so
    // both forms of this lookup see exactly the caller's string.
    return (DtsDbDataPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(this.DtsHandle, this, name));
  }
  
  public MCDDbDataPrimitives getRelatedDataPrimitives(String name)
    throws MCDException
  {
    return (MCDDbDataPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(this.DtsHandle, this, name));
  }
  
  public String getParentName()
    throws MCDException
  {
    return JNIDtsApi.DtsDbJob_getParentName(this.DtsHandle, this);
  }
  
  public int getObjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }
  
  public long getObjectID()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }
  
  public String getLongNameID()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getLongNameID(this.DtsHandle, this);
  }
  
  public String getLongName()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle, this);
  }
  
  public String getInternalShortName()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(this.DtsHandle, this);
  }
  
  public DtsValue getID()
    throws MCDException
  {
    // getID and getDID have no MCD-typed twin; each returns a DtsValue built by
    // ObjMapper.getObject from its own JNIDtsApi function.
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(this.DtsHandle, this));
  }
  
  public long getDtsHandle()
  {
    // The one accessor that makes no JNIDtsApi call and declares no MCDException; it just returns
    // the stored handle.
    return this.DtsHandle;
  }
  
  public String getDescriptionID()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getDescriptionID(this.DtsHandle, this);
  }
  
  public String getDescription()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle, this);
  }
  
  public DtsDbSpecialDataGroups getDbSDGsAsDts()
    throws MCDException
  {
    return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(this.DtsHandle, this));
  }
  
  public MCDDbSpecialDataGroups getDbSDGs()
    throws MCDException
  {
    return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(this.DtsHandle, this));
  }
  
  public DtsDbResponses getDbResponsesByTypeAsDts(int type)
    throws MCDException
  {
    return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(this.DtsHandle, this, type));
  }
  
  public MCDDbResponses getDbResponsesByType(int type)
    throws MCDException
  {
    // The int type is forwarded without any range check; getDbResponses below uses a separate,
    // unfiltered JNIDtsApi function rather than this one with a special type value.
    return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(this.DtsHandle, this, type));
  }
  
  public DtsDbResponses getDbResponsesAsDts()
    throws MCDException
  {
    return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(this.DtsHandle, this));
  }
  
  public MCDDbResponses getDbResponses()
    throws MCDException
  {
    return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(this.DtsHandle, this));
  }
  
  public DtsDbRequest getDbRequestAsDts()
    throws MCDException
  {
    return (DtsDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(this.DtsHandle, this));
  }
  
  public MCDDbRequest getDbRequest()
    throws MCDException
  {
    return (MCDDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(this.DtsHandle, this));
  }
  
  public DtsDbProtocolParameters getDbProtocolParameters()
    throws MCDException
  {
    // Although its name lacks the AsDts suffix, this casts to the Dts type
    // DtsDbProtocolParameters, and there is no MCD-typed form.
    return (DtsDbProtocolParameters)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(this.DtsHandle, this));
  }
  
  public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic)
    throws MCDException
  {
    return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(this.DtsHandle, this, semantic));
  }
  
  public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic)
    throws MCDException
  {
    return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(this.DtsHandle, this, semantic));
  }
  
  public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart chart)
    throws MCDException
  {
    // The chart crosses in two forms, first as the handle ObjMapper.getHandle pulls from it and
    // then as the chart object itself, after this wrapper's own handle and reference. How a null
    // chart is handled is decided in ObjMapper.getHandle and JNIDtsApi, not here.
    return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(this.DtsHandle, this, ObjMapper.getHandle(chart), chart));
  }
  
  public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart)
    throws MCDException
  {
    // Takes the MCD chart type, so a chart from any MCDDbEcuStateChart implementation reaches
    // ObjMapper.getHandle; the JNIDtsApi call is the same as in the Dts form.
    return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(this.DtsHandle, this, ObjMapper.getHandle(chart), chart));
  }
  
  public DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
    throws MCDException
  {
    return (DtsDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(this.DtsHandle, this));
  }
  
  public MCDDbFunctionalClasses getDbFunctionalClasses()
    throws MCDException
  {
    return (MCDDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(this.DtsHandle, this));
  }
  
  public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts()
    throws MCDException
  {
    // Enabled and disabled additional audiences use two distinct DtsDbDataPrimitive_ functions;
    // neither result is derived from the other here.
    return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(this.DtsHandle, this));
  }
  
  public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences()
    throws MCDException
  {
    return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(this.DtsHandle, this));
  }
  
  public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic)
    throws MCDException
  {
    return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(this.DtsHandle, this, semantic));
  }
  
  public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic)
    throws MCDException
  {
    return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(this.DtsHandle, this, semantic));
  }
  
  public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart chart)
    throws MCDException
  {
    // Uses the same handle-then-object argument order for the chart as
    // getDbPreConditionStatesByDbObjectAsDts.
    return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(this.DtsHandle, this, ObjMapper.getHandle(chart), chart));
  }
  
  public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart)
    throws MCDException
  {
    return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(this.DtsHandle, this, ObjMapper.getHandle(chart), chart));
  }
  
  public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts()
    throws MCDException
  {
    return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(this.DtsHandle, this));
  }
  
  public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences()
    throws MCDException
  {
    return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(this.DtsHandle, this));
  }
  
  public DtsDbCodeInformations getDbCodeInformationsAsDts()
    throws MCDException
  {
    return (DtsDbCodeInformations)ObjMapper.getObject(JNIDtsApi.DtsDbJob_getDbCodeInformations(this.DtsHandle, this));
  }
  
  public MCDDbCodeInformations getDbCodeInformations()
    throws MCDException
  {
    return (MCDDbCodeInformations)ObjMapper.getObject(JNIDtsApi.DtsDbJob_getDbCodeInformations(this.DtsHandle, this));
  }
  
  public String getDatabaseFile()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getDatabaseFile(this.DtsHandle, this);
  }
  
  public DtsValue getDID()
    throws MCDException
  {
    // hasDID is a separate call and this method does not consult it first, so the result for a
    // primitive without a DID is whatever JNIDtsApi and ObjMapper produce.
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(this.DtsHandle, this));
  }
  
  public int getComPrimitiveType()
    throws MCDException
  {
    // The int code is returned raw, as are the transmission mode, repetition mode and object type;
    // no meaning is mapped onto these values in this class.
    return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(this.DtsHandle, this);
  }
  
  public DtsAudience getAudienceStateAsDts()
    throws MCDException
  {
    return (DtsAudience)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(this.DtsHandle, this));
  }
  
  public MCDAudience getAudienceState()
    throws MCDException
  {
    return (MCDAudience)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(this.DtsHandle, this));
  }
  
  public DtsDbAccessLevel getAccessLevelAsDts()
    throws MCDException
  {
    return (DtsDbAccessLevel)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(this.DtsHandle, this));
  }
  
  public MCDDbAccessLevel getAccessLevel()
    throws MCDException
  {
    return (MCDDbAccessLevel)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(this.DtsHandle, this));
  }
  
  protected void finalize()
    throws Throwable
  {
    // Runs at most once per object, on a collector thread and at no fixed time after the wrapper
    // becomes unreachable; it hands the stored handle to ObjMapper.killByHandle and leaves the
    // field unchanged.
    ObjMapper.killByHandle(this.DtsHandle);
  }
  
  /**
   * Package-private, so only code in com.ixtara.dts can create instances. The handle is stored
   * without validation.
   */
  DtsDbJobImpl(long handle)
  {
    this.DtsHandle = handle;
  }
}
