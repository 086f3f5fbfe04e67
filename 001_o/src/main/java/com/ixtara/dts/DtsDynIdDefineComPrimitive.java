/*
 * Declares the Dts-typed side of a DynId-define primitive on top of MCDDynIdDefineComPrimitive;
 * DtsDynIdDefineComPrimitiveImpl implements it by forwarding each call to JNIDtsApi.
 */
package com.ixtara.dts;

import asam.d.MCDDynIdDefineComPrimitive;
import asam.d.MCDException;

/**
 * Adds AsDts variants that return the com.ixtara.dts types in place of the asam.d ones.
 * Implementations serve both forms from the same underlying call.
 */
public interface DtsDynIdDefineComPrimitive extends MCDDynIdDefineComPrimitive
{
    public DtsResult executeSyncAsDts() throws MCDException;
    /**
     * These two carry no AsDts suffix, yet they return Dts types, and they have no MCD-typed
     * counterpart.
     */
    public DtsResultState executeSyncWithResultState() throws MCDException;
    public DtsResults executeSyncWithResults() throws MCDException;
    public DtsResults fetchResultsAsDts(int resultsId) throws MCDException;
    public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;
    public DtsValue getDynIdAsDts() throws MCDException;
    public DtsErrors getErrorsAsDts() throws MCDException;
    /**
     * getInternalShortName, getObjectID and startCyclicSend use plain Java types but are still
     * declared here.
     */
    public String getInternalShortName() throws MCDException;
    public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException;
    public long getObjectID() throws MCDException;
    public DtsObject getParentAsDts() throws MCDException;
    public DtsRequest getRequestAsDts() throws MCDException;
    public DtsResultState getResultStateAsDts() throws MCDException;
    public void setDynIdAsDts(DtsValue rawId) throws MCDException;
    /**
     * Takes the DynId parameter strings as DtsDatatypeAsciiStrings; the MCD form is
     * setDynIdParams.
     */
    public void setDynIdParamsAsDts(DtsDatatypeAsciiStrings params) throws MCDException;
    public long setEventHandlerAsDts(DtsEventHandler eventHandler) throws MCDException;
    public void startCyclicSend(long cyclicPriority,int cycleCounter) throws MCDException;
}
