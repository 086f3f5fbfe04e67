/*
 * Wraps one native database object, identified by a long handle, behind the Java interfaces listed
 * on the class, and forwards every query to a static JNIDtsApi function. Each forwarding call
 * passes the stored handle together with this wrapper. Plain results such as booleans, ints, longs
 * and strings come back directly. Object results arrive as native references that
 * ObjMapper.getObject turns into Java wrappers, which are then cast to the declared return type.
 * Methods that take a state chart turn it back into a handle with ObjMapper.getHandle. The handle
 * is fixed at construction and handed to ObjMapper.killByHandle when the wrapper is finalized.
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
 * The same handle serves every listed interface, so one instance answers control-primitive,
 * diag-com-primitive, database-object and named-object queries alike; ObjMapped supplies
 * getDtsHandle, the only method here that makes no native call.
 */
public class DtsDbProtocolParameterSetImpl
  implements ObjMapped
  , DtsDbProtocolParameterSet
  , DtsDbControlPrimitive
  , DtsDbDiagComPrimitive
  , DtsDbObject
  , DtsNamedObject
  , DtsObject
{
  /**
   * Set once by the constructor and read by every method. It is protected and not final, so a
   * subclass that changed it would redirect all later native calls and the release done in
   * finalize.
   */
  protected long DtsHandle;

  /** 
   * @see com.ixtara.dts.DtsDbControlPrimitive#supportsPDUInformation()
   */
  public boolean supportsPDUInformation() 
      throws MCDException
  {
    // This is the DtsDbControlPrimitive method, yet it calls the DtsDbDiagComPrimitive native
    // entry, as do isNoOperation, isApiExecutable, getTransmissionMode and getComPrimitiveType.
    return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsDbControlPrimitive#isNoOperation()
   */
  public boolean isNoOperation() 
      throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsDbControlPrimitive#isApiExecutable()
   */
  public boolean isApiExecutable() 
      throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#hasDID()
   */
  public boolean hasDID() 
      throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsDbObject#getUniqueObjectIdentifier()
   */
  public String getUniqueObjectIdentifier() 
      throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsDbControlPrimitive#getTransmissionMode()
   */
  public int getTransmissionMode() 
      throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsNamedObject#getStringID()
   */
  public long getStringID() 
      throws MCDException
  {
    // Returns a numeric id as a long, unlike getLongNameID and getDescriptionID, which return
    // strings.
    return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsNamedObject#getShortName()
   */
  public String getShortName() 
      throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsDbObject#getSemantic()
   */
  public String getSemantic() 
      throws MCDException
  {
    // Declared for DtsDbObject but served by the diag-com-primitive native function;
    // getInternalShortName follows the same pattern.
    return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsObject#getObjectType()
   */
  public int getObjectType() 
      throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsObject#getObjectID()
   */
  public long getObjectID() 
      throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsNamedObject#getLongNameID()
   */
  public String getLongNameID() 
      throws MCDException
  {
    // Uses the DtsDbObject native entry, while getLongName just below uses the DtsNamedObject one,
    // so the two values come from different native functions.
    return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsNamedObject#getLongName()
   */
  public String getLongName() 
      throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsDbObject#getInternalShortName()
   */
  public String getInternalShortName() 
      throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getID()
   */
  public DtsValue getID() 
      throws MCDException
  {
    // The native call yields an object reference rather than a value. ObjMapper.getObject maps it
    // to its Java wrapper, and the cast throws ClassCastException if that wrapper is not a
    // DtsValue. getDID takes the same path.
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle,this));
  }

  /** 
   * @see com.ixtara.dts.ObjMapped#getDtsHandle()
   */
  public long getDtsHandle()
  {
    // Reads the field without calling native code, which is why, unlike every other method here,
    // it declares no MCDException.
    return DtsHandle;
  }

  /** 
   * @see com.ixtara.dts.DtsNamedObject#getDescriptionID()
   */
  public String getDescriptionID() 
      throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsNamedObject#getDescription()
   */
  public String getDescription() 
      throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbResponsesByTypeAsDts(int)
   */
  public DtsDbResponses getDbResponsesByTypeAsDts(int type) 
      throws MCDException
  {
    // This method and getDbResponsesByType call the same native function with the same type code
    // and differ only in the type of the cast. The same holds for every AsDts/MCD pair below. The
    // int type is passed to native code with no check on this side.
    return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle,this,type));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbResponsesByType(int)
   */
  public MCDDbResponses getDbResponsesByType(int type) 
      throws MCDException
  {
    return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle,this,type));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbResponsesAsDts()
   */
  public DtsDbResponses getDbResponsesAsDts() 
      throws MCDException
  {
    // Both response getters share one native call: the AsDts form gives the DtsDbResponses view
    // and the other the MCDDbResponses view of whatever object ObjMapper returns.
    return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle,this));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbResponses()
   */
  public MCDDbResponses getDbResponses() 
      throws MCDException
  {
    return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle,this));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbRequestAsDts()
   */
  public DtsDbRequest getDbRequestAsDts() 
      throws MCDException
  {
    return (DtsDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle,this));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbRequest()
   */
  public MCDDbRequest getDbRequest() 
      throws MCDException
  {
    return (MCDDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle,this));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbProtocolParameters()
   */
  public DtsDbProtocolParameters getDbProtocolParameters() 
      throws MCDException
  {
    // Has only this one form, typed as DtsDbProtocolParameters; callers reach single parameters
    // through that collection's getItemByIndex or getItemByName.
    return (DtsDbProtocolParameters)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle,this));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbPreConditionStatesBySemanticAsDts(java.lang.String)
   */
  public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic) 
      throws MCDException
  {
    // The semantic string is forwarded unchanged, and the selection by semantic happens in native
    // code.
    return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle,this,semantic));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbPreConditionStatesBySemantic(java.lang.String)
   */
  public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) 
      throws MCDException
  {
    return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle,this,semantic));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbPreConditionStatesByDbObjectAsDts(com.ixtara.dts.DtsDbEcuStateChart)
   */
  public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart chart) 
      throws MCDException
  {
    // The chart is passed twice: once as the handle ObjMapper.getHandle extracts from it and once
    // as the Java object itself. The DtsDbEcuStateChart and MCDDbEcuStateChart overloads differ
    // only in their parameter and result types.
    return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle,this,ObjMapper.getHandle(chart),chart));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbPreConditionStatesByDbObject(asam.d.MCDDbEcuStateChart)
   */
  public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart) 
      throws MCDException
  {
    return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle,this,ObjMapper.getHandle(chart),chart));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbFunctionalClassesAsDts()
   */
  public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() 
      throws MCDException
  {
    return (DtsDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle,this));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbFunctionalClasses()
   */
  public MCDDbFunctionalClasses getDbFunctionalClasses() 
      throws MCDException
  {
    return (MCDDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle,this));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbEcuStateTransitionsBySemanticAsDts(java.lang.String)
   */
  public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic) 
      throws MCDException
  {
    return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle,this,semantic));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbEcuStateTransitionsBySemantic(java.lang.String)
   */
  public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) 
      throws MCDException
  {
    return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle,this,semantic));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbEcuStateTransitionsByDbObjectAsDts(com.ixtara.dts.DtsDbEcuStateChart)
   */
  public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart chart) 
      throws MCDException
  {
    // Follows the same two-argument chart pattern as the precondition-state lookups, returning the
    // transitions collection instead.
    return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle,this,ObjMapper.getHandle(chart),chart));
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDbEcuStateTransitionsByDbObject(asam.d.MCDDbEcuStateChart)
   */
  public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart) 
      throws MCDException
  {
    return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle,this,ObjMapper.getHandle(chart),chart));
  }

  /** 
   * @see com.ixtara.dts.DtsDbObject#getDatabaseFile()
   */
  public String getDatabaseFile() 
      throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsDbDiagComPrimitive#getDID()
   */
  public DtsValue getDID() 
      throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle,this));
  }

  /** 
   * @see com.ixtara.dts.DtsDbControlPrimitive#getComPrimitiveType()
   */
  public int getComPrimitiveType() 
      throws MCDException
  {
    // The int code comes straight from native code and is not interpreted on the Java side.
    return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle,this);
  }

  /** 
   * @see java.lang.Object#finalize()
   */
  protected void finalize()
      throws Throwable
  {
    // Runs when the garbage collector finalizes this wrapper and hands its handle to
    // ObjMapper.killByHandle. Java ignores any exception thrown from a finalizer that the
    // collector invokes.
    ObjMapper.killByHandle(DtsHandle);
  }

  // ---------------------------------------------------------------------------
  // Constructors
  // ---------------------------------------------------------------------------
  DtsDbProtocolParameterSetImpl(long handle)
  {
    // The constructor is package-private, so only code in com.ixtara.dts can create this wrapper.
    // It stores the handle and makes no native call.
    DtsHandle = handle;
  }

}
