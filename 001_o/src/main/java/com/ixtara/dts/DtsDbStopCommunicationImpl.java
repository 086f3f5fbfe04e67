/*
 * Wraps one native stop-communication database object, held as a handle in DtsHandle. The class
 * has the same shape as DtsDbStartCommunicationImpl: each getter forwards the handle and the
 * wrapper to a JNIDtsApi function, and no result is cached. Object-valued answers are resolved
 * through ObjMapper.getObject and cast to the Dts or MCD interface the caller asked for.
 * Finalization passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDException;

/**
 * Each AsDts getter has an MCD-typed twin that calls the identical native function. This lets
 * callers holding either interface family reach the same underlying result.
 */
public class DtsDbStopCommunicationImpl implements ObjMapped, DtsDbStopCommunication, DtsDbControlPrimitive,
    DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject
{
  /**
   * The handle is assigned only by the constructor and read by every method below. Because it is
   * protected, subclasses and package code could still change it.
   */
  protected long DtsHandle;

  @Override
  public boolean supportsPDUInformation() throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation( DtsHandle, this );
  }

  public boolean isNoOperation() throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation( DtsHandle, this );
  }

  public boolean isApiExecutable() throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable( DtsHandle, this );
  }

  @Override
  public boolean hasDID() throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_hasDID( DtsHandle, this );
  }

  public String getUniqueObjectIdentifier() throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this );
  }

  public int getTransmissionMode() throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode( DtsHandle, this );
  }

  @Override
  public long getStringID() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this );
  }

  public String getShortName() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this );
  }

  public String getSemantic() throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic( DtsHandle, this );
  }

  public int getObjectType() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this );
  }

  @Override
  public long getObjectID() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this );
  }

  public String getLongNameID() throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getLongNameID( DtsHandle, this );
  }

  public String getLongName() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle, this );
  }

  @Override
  public String getInternalShortName() throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName( DtsHandle, this );
  }

  @Override
  public DtsValue getID() throws MCDException
  {
    // The cast to DtsValue throws ClassCastException if ObjMapper resolves to another type; a null
    // from getObject is returned as null.
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getID( DtsHandle, this ) );
  }

  /**
   * @return the DtsHandle
   */
  public long getDtsHandle()
  {
    return DtsHandle;
  }

  public String getDescriptionID() throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getDescriptionID( DtsHandle, this );
  }

  public String getDescription() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle, this );
  }

  @Override
  public DtsDbResponses getDbResponsesByTypeAsDts(int type) throws MCDException
  {
    // The int type code reaches JNIDtsApi unchanged, with no range check in this class.
    return (DtsDbResponses) ObjMapper
        .getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType( DtsHandle, this, type ) );
  }

  public MCDDbResponses getDbResponsesByType(int type) throws MCDException
  {
    // This shares its native call with getDbResponsesByTypeAsDts; switching between the two
    // changes only the static type of the returned collection.
    return (MCDDbResponses) ObjMapper
        .getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType( DtsHandle, this, type ) );
  }

  @Override
  public DtsDbResponses getDbResponsesAsDts() throws MCDException
  {
    return (DtsDbResponses) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses( DtsHandle, this ) );
  }

  public MCDDbResponses getDbResponses() throws MCDException
  {
    return (MCDDbResponses) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses( DtsHandle, this ) );
  }

  @Override
  public DtsDbRequest getDbRequestAsDts() throws MCDException
  {
    return (DtsDbRequest) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest( DtsHandle, this ) );
  }

  public MCDDbRequest getDbRequest() throws MCDException
  {
    return (MCDDbRequest) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest( DtsHandle, this ) );
  }

  @Override
  public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException
  {
    // There is no MCD-typed variant of this accessor here; the result is always cast to
    // DtsDbProtocolParameters.
    return (DtsDbProtocolParameters) ObjMapper
        .getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters( DtsHandle, this ) );
  }

  @Override
  public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic) throws MCDException
  {
    return (DtsDbEcuStates) ObjMapper
        .getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic( DtsHandle, this, semantic ) );
  }

  public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) throws MCDException
  {
    return (MCDDbEcuStates) ObjMapper
        .getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic( DtsHandle, this, semantic ) );
  }

  @Override
  public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart statechart) throws MCDException
  {
    // The chart is passed twice, as its ObjMapper handle and as the object, and the handle lookup
    // happens before the native call.
    return (DtsDbEcuStates) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(
        DtsHandle, this, ObjMapper.getHandle( statechart ), statechart ) );
  }

  public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart statechart) throws MCDException
  {
    // This takes the wider MCDDbEcuStateChart type, but still resolves it through
    // ObjMapper.getHandle like the AsDts variant.
    return (MCDDbEcuStates) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(
        DtsHandle, this, ObjMapper.getHandle( statechart ), statechart ) );
  }

  @Override
  public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException
  {
    return (DtsDbFunctionalClasses) ObjMapper
        .getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses( DtsHandle, this ) );
  }

  public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException
  {
    return (MCDDbFunctionalClasses) ObjMapper
        .getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses( DtsHandle, this ) );
  }

  @Override
  public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic) throws MCDException
  {
    return (DtsDbEcuStateTransitions) ObjMapper.getObject( JNIDtsApi
        .DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic( DtsHandle, this, semantic ) );
  }

  public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) throws MCDException
  {
    return (MCDDbEcuStateTransitions) ObjMapper.getObject( JNIDtsApi
        .DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic( DtsHandle, this, semantic ) );
  }

  @Override
  public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart statechart)
      throws MCDException
  {
    // This follows the same pattern as the precondition lookup by chart: handle and object go in,
    // and the mapped result is cast to a transitions collection.
    return (DtsDbEcuStateTransitions) ObjMapper.getObject( JNIDtsApi
        .DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject( DtsHandle, this, ObjMapper.getHandle( statechart ),
            statechart ) );
  }

  public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart statechart) throws MCDException
  {
    return (MCDDbEcuStateTransitions) ObjMapper.getObject( JNIDtsApi
        .DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject( DtsHandle, this, ObjMapper.getHandle( statechart ),
            statechart ) );
  }

  @Override
  public String getDatabaseFile() throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this );
  }

  @Override
  public DtsValue getDID() throws MCDException
  {
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDID( DtsHandle, this ) );
  }

  @Override
  public int getComPrimitiveType() throws MCDException
  {
    // The primitive type is returned as a raw int code from the native side, without
    // interpretation here.
    return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType( DtsHandle, this );
  }

  /**
   * This method overrides the <code>finalize</code> method
   * in the <code>Object</code> class. It will be called by
   * the Java garbage collector.
   * <br><br>
   * <font size="-1">
   * <b>Remarks: </b><i>Should never be called directly.</i>
   * </font>
   */
  protected void finalize() throws Throwable
  {

    // This is called only when the garbage collector finalizes the wrapper, so release timing is
    // not deterministic. An exception thrown from here is ignored by the finalizer mechanism.
    ObjMapper.killByHandle( DtsHandle );

  }

  /**
   * Package-private, so only code in com.ixtara.dts creates wrappers. The handle is stored
   * without any check.
   */
  DtsDbStopCommunicationImpl(long handle)
  {
    // No check is made, so a zero or stale handle is kept and later passed to every JNIDtsApi call
    // and to killByHandle.
    DtsHandle = handle;
  }

}
