/*
 * Wraps one native diagnostic database object, identified by a long handle, behind the ASAM MCD
 * and Dts interfaces it implements. Every getter except getDtsHandle forwards to a static
 * JNIDtsApi function, passing the stored handle and this wrapper. Primitive and String results
 * come back unchanged. Object results are passed through ObjMapper.getObject and cast to the
 * declared return type. Most object getters come in pairs, one typed as a Dts interface and one as
 * an MCD interface, which call the same native function and differ only in the cast. The handle is
 * set by the package-private constructor and handed to ObjMapper.killByHandle when the wrapper is
 * finalized.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDException;

public class DtsDbGotoOnlineImpl
  implements ObjMapped, DtsDbGotoOnline, DtsDbControlPrimitive, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject
{
  /**
   * Native handle of the wrapped object, assigned only in the constructor. Every JNIDtsApi call
   * below receives it as the first argument together with this, so a handle that no longer refers
   * to a live native object is passed on unchecked.
   */
  protected long DtsHandle;
  
  public boolean supportsPDUInformation()
    throws MCDException
  {
    // Like the other boolean, int, long and String getters, this returns the native result as is.
    // The only statement here that can raise the declared MCDException is the native call.
    return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle, this);
  }
  
  public boolean isNoOperation()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(DtsHandle, this);
  }
  
  public boolean isApiExecutable()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle, this);
  }
  
  public boolean hasDID()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle, this);
  }
  
  public String getUniqueObjectIdentifier()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
  }
  
  public int getTransmissionMode()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
  }
  
  public long getStringID()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
  }
  
  public String getShortName()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
  }
  
  public String getSemantic()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(DtsHandle, this);
  }
  
  public int getObjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }
  
  public long getObjectID()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }
  
  public String getLongNameID()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
  }
  
  public String getLongName()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
  }
  
  public String getInternalShortName()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
  }
  
  public DtsValue getID()
    throws MCDException
  {
    // The native call's result goes through ObjMapper.getObject to get a Java object. The cast to
    // DtsValue throws ClassCastException if the mapped object has another type, while a null
    // result passes the cast unchanged.
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle, this));
  }
  
  public long getDtsHandle()
  {
    // This is the only accessor that does not call into native code, and it declares no
    // MCDException.
    return DtsHandle;
  }
  
  public String getDescriptionID()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
  }
  
  public String getDescription()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
  }
  
  public DtsDbResponses getDbResponsesByTypeAsDts(int responseType)
    throws MCDException
  {
    // responseType is forwarded unchanged. The same native function backs getDbResponsesByType
    // below, so both methods map the same result and differ only in the static type the caller
    // gets.
    return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, responseType));
  }
  
  public MCDDbResponses getDbResponsesByType(int responseType)
    throws MCDException
  {
    return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, responseType));
  }
  
  public DtsDbResponses getDbResponsesAsDts()
    throws MCDException
  {
    return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
  }
  
  public MCDDbResponses getDbResponses()
    throws MCDException
  {
    return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
  }
  
  public DtsDbRequest getDbRequestAsDts()
    throws MCDException
  {
    return (DtsDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
  }
  
  public MCDDbRequest getDbRequest()
    throws MCDException
  {
    return (MCDDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
  }
  
  public DtsDbProtocolParameters getDbProtocolParameters()
    throws MCDException
  {
    // Unlike its neighbours, this getter has no MCD-typed twin in this class and returns the Dts
    // type only.
    return (DtsDbProtocolParameters)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this));
  }
  
  public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic)
    throws MCDException
  {
    return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, semantic));
  }
  
  public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic)
    throws MCDException
  {
    return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, semantic));
  }
  
  public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart ecuStateChart)
    throws MCDException
  {
    // The chart goes to the native side twice: once as the handle found by ObjMapper.getHandle and
    // once as the object itself. The MCD overload below makes the same call with an
    // MCDDbEcuStateChart.
    return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(ecuStateChart), ecuStateChart));
  }
  
  public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart ecuStateChart)
    throws MCDException
  {
    return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(ecuStateChart), ecuStateChart));
  }
  
  public DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
    throws MCDException
  {
    return (DtsDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
  }
  
  public MCDDbFunctionalClasses getDbFunctionalClasses()
    throws MCDException
  {
    return (MCDDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
  }
  
  public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic)
    throws MCDException
  {
    return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, semantic));
  }
  
  public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic)
    throws MCDException
  {
    return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, semantic));
  }
  
  public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart ecuStateChart)
    throws MCDException
  {
    return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(ecuStateChart), ecuStateChart));
  }
  
  public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart ecuStateChart)
    throws MCDException
  {
    return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(ecuStateChart), ecuStateChart));
  }
  
  public String getDatabaseFile()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
  }
  
  public DtsValue getDID()
    throws MCDException
  {
    // This getter does not consult hasDID first. What comes back for a primitive without a DID is
    // therefore whatever the native call and ObjMapper.getObject produce for that case.
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
  }
  
  public int getComPrimitiveType()
    throws MCDException
  {
    return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle, this);
  }
  
  protected void finalize()
    throws Throwable
  {
    // This runs on the garbage collector's finalizer at an unspecified time, or not at all. It
    // hands this wrapper's handle to ObjMapper.killByHandle, so work tied to the handle ends no
    // earlier than the wrapper becoming unreachable.
    ObjMapper.killByHandle(DtsHandle);
  }
  
  /**
   * Package-private, so wrappers are created only within com.ixtara.dts. The handle is stored as
   * given, with no check.
   */
  DtsDbGotoOnlineImpl(long jHandle)
  {
    DtsHandle = jHandle;
  }
}
