/*
 * Wraps one native single-ECU job, identified by a long handle, behind the Java job and primitive
 * interfaces. Most methods pass DtsHandle and this to a static JNIDtsApi function. When the native
 * call returns a handle to another object, ObjMapper.getObject maps it to a Java object, which is
 * cast either to a Dts type (the AsDts methods) or to the matching asam.d type. Event listeners
 * live in an id-keyed map: setEventListener creates the native id, stores the listener and then
 * registers it, onEvent looks the id up to dispatch, and releaseEventListener or finalize destroys
 * the native side and drops the entry.
 */
package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDError;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDException;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDRequestParameters;
import asam.d.MCDResult;
import asam.d.MCDResultState;
import asam.d.MCDResults;

import java.util.HashMap;

/**
 * Implements several job and primitive interfaces, so this one object can be handed out as any of
 * those types while all of them share a single native handle.
 */
public class DtsSingleEcuJobImpl
    implements
        ObjMapped,
        DtsSingleEcuJob,
        DtsJob,
        DtsDataPrimitive,
        DtsDiagComPrimitive,
        DtsObject{

    /**
     * Native handle sent with each JNIDtsApi call. It is set once by the constructor, and finalize
     * hands it to ObjMapper.killByHandle.
     */
    protected long  DtsHandle = 0;
    
    //our event listeners
    protected HashMap<Long, DtsEventListener> m_eventListeners;
    
    @Override
    public String getInternalShortName() throws MCDException {        
        return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle, this);
    }

    /**
     * Uses the same native call as getErrors, and the two differ only in the cast. A
     * ClassCastException follows if the mapped object does not implement the requested interface;
     * the same holds for each AsDts and asam.d pair below.
     */
    @Override
    public DtsErrors getErrorsAsDts() throws MCDException {        
        return (DtsErrors)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this) );
    }

    @Override
    public long getDtsHandle() {
        return DtsHandle;
    }

    @Override
    public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException {                      
        return (DtsDbDiagComPrimitive)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this) );
    }

    @Override
    public int getObjectType() throws MCDException {        
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    @Override
    public long getObjectID() throws MCDException {        
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public MCDErrors getErrors() throws MCDException {
        return (MCDErrors)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this) );
    }

    public MCDDbDiagComPrimitive getDbObject() throws MCDException {
        return (MCDDbDiagComPrimitive)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this) );
    }

    
    /**
     * The garbage collector runs this. Native listeners are torn down first, and any Exception
     * from that is swallowed so that the handle mapping is still removed below.
     */
    @Override
    protected void finalize /*destructor*/ () throws Throwable
    {
        try{
            destroyEventListener();
        }
        catch(Exception e)
        {
        }
        // Reached even when listener cleanup failed, because the empty catch above absorbs every
        // Exception.
        ObjMapper.killByHandle(DtsHandle);
    }
    
    
    /// Constructor
    DtsSingleEcuJobImpl(long Handle)
    {
        //initialize eventlistener
        m_eventListeners = new HashMap<Long ,DtsEventListener>();
        
        //set some members
        DtsHandle = Handle;
    }
    
    /**
     * maxResults goes to the native fetch unchanged; fetchResults below makes the same call and
     * only casts the result differently.
     */
    public DtsResults fetchResultsAsDts(int maxResults) throws MCDException {
        return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, maxResults));
    }

    /**
     * Returns no result object. Unlike the executeSync variants, it hands nothing back to the
     * caller.
     */
    public void executeAsync() throws MCDException {
        JNIDtsApi.DtsDataPrimitive_executeAsync(DtsHandle, this);
    
    }

    public DtsResults createResultCollectionAsDts() throws MCDException {
        return (DtsResults)ObjMapper.getObject( JNIDtsApi.DtsJob_createResultCollection(DtsHandle, this) );
    }

    /**
     * All six arguments go to the native DtsJob_createResult unchanged, in the same order.
     * createResult makes the same call but returns the asam.d view.
     */
    public DtsResult createResultAsDts(int resultType, int id, String resultName, int pseudoJobState, String requestID, int errorCount) throws MCDException {
        return (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsJob_createResult(DtsHandle, this, resultType, id, resultName,  pseudoJobState,  requestID,  errorCount));
    }

    public void cancel() throws MCDException {
        JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this );
    }

    public MCDResults fetchResults(int maxNumber) throws MCDException {
        return (MCDResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, maxNumber));
    }

    public MCDResults createResultCollection() throws MCDException {
        return (MCDResults)ObjMapper.getObject( JNIDtsApi.DtsJob_createResultCollection(DtsHandle, this) );
    }

    public MCDResult createResult(int resultType, int id, String resultName, int pseudoJobState, String requestID, int errorCount) throws MCDException {
        return (MCDResult)ObjMapper.getObject(JNIDtsApi.DtsJob_createResult(DtsHandle, this, resultType, id, resultName,  pseudoJobState,  requestID,  errorCount));
    }

    /// Dispatches an event to the listener registered under the given id
    private
    void onEvent/*eventProc*/
    (
        DtsEvent e,     //the event 
        long listenerID       //the listener handle
    )  throws MCDException   
    {    
        // Only the lookup holds the map's monitor. The listener runs after the lock is released,
        // so a callback that registers or releases listeners does not wait on this monitor.
        DtsEventListener associatedListener;
        synchronized(m_eventListeners) {
            // The id is boxed to Long; HashMap finds the entry by Long.equals, which compares the
            // value, not the identity of the boxed object.
            associatedListener = m_eventListeners.get( new Long(listenerID) );
        }

        // An id with no entry, for example one already released, makes the event silently dropped.
        if( associatedListener != null )
        {
            //dispatching 
            associatedListener.onEvent(e);
        }
    }
    
    private
    void onEvent(long DtsEventHandle, long listenerHandle ) throws MCDException
    {
        // Converts the native event handle into its mapped Java object and then dispatches through
        // the overload above. A mapped object that is not a DtsEvent raises a ClassCastException
        // here.
        onEvent((DtsEvent)ObjMapper.getObject(DtsEventHandle), listenerHandle);
    }

    //Destroys all registered event listeners
    protected void destroyEventListener()
    {
        // Each registered id is destroyed natively before the map is cleared. After that, onEvent
        // finds no listener for those ids and drops their events.
        for( Long handle : m_eventListeners.keySet() )
        {            
            // Unboxes the key into the primitive id that the native call takes.
            long listenerID = handle; 
            
            //destroy this eventlistener
            JNIDtsApi.destroyEventListener(this, DtsHandle, listenerID);
        }

        //clear the map of registered eventlistener
        m_eventListeners.clear();
    }

    /**
     * Passes both the native handle that ObjMapper holds for the result and the Java object
     * itself. releaseResultAsDts makes the same call for a DtsResult.
     */
    public void releaseResult(MCDResult result) throws MCDException {
        JNIDtsApi.DtsJob_releaseResult(DtsHandle, this, ObjMapper.getHandle(result), result);
        
    }

    public long getUniqueRuntimeID() throws MCDException {
        return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle, this);
    }

    public int getState() throws MCDException {
        return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle, this);
    }

    public DtsResultState getResultStateAsDts() throws MCDException {
        return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this));  
    }

    public int getResultBufferSize() throws MCDException {
        return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(DtsHandle, this);
    }

    public DtsRequestParameters getRequestParametersAsDts() throws MCDException {
        return (DtsRequestParameters)ObjMapper.getObject(JNIDtsApi.DtsJob_getRequestParameters(DtsHandle, this));  
    }

    public DtsRequest getRequestAsDts() throws MCDException {
        return (DtsRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));          
    }

    public int getRepetitionTime() throws MCDException {
        return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(DtsHandle, this);
    }

    public int getRepetitionState() throws MCDException {
        return JNIDtsApi.DtsDataPrimitive_getRepetitionState(DtsHandle, this);
    }

    public short getProgress() throws MCDException {
        return JNIDtsApi.DtsJob_getProgress(DtsHandle, this);
    }

    public DtsObject getParentAsDts() throws MCDException {
        return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));  
    }

    public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException {
        return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this));
    }

    public DtsLogicalLink getLogicalLinkAsDts() throws MCDException {
        return  (DtsLogicalLink)ObjMapper.getObject(JNIDtsApi.DtsJob_getLogicalLink(DtsHandle, this));  
    }

    public String getJobInfo() throws MCDException {
        return JNIDtsApi.DtsJob_getJobInfo(DtsHandle, this);
    }

    public DtsJobApi getJobApiAsDts() throws MCDException {
        return (DtsJobApi)ObjMapper.getObject(JNIDtsApi.DtsJob_getJobApi(DtsHandle, this));           
    }

    public DtsJavaProgCodeInfo getJavaProgCodeInfo() throws MCDException {
        return  (DtsJavaProgCodeInfo)ObjMapper.getObject(JNIDtsApi.DtsJob_getJavaProgCodeInfo(DtsHandle, this));
    }

    
    /**
     * executeSyncAsDts and executeSync use the same native call. The two variants below return a
     * result state or a result collection instead of a single result.
     */
    public DtsResult executeSyncAsDts() throws MCDException {
        return  (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));   
    }

    public DtsResultState executeSyncWithResultState() throws MCDException {
        return  (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle, this)); 
    }

    public DtsResults executeSyncWithResults() throws MCDException {
        return   (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle, this)); 
    }

    public MCDResult executeSync() throws MCDException {
      return (MCDResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
    }

    public MCDResultState getResultState() throws MCDException {
        return (MCDResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this));
    }

    public MCDRequestParameters getRequestParameters() throws MCDException {
        return (MCDRequestParameters)ObjMapper.getObject(JNIDtsApi.DtsJob_getRequestParameters(DtsHandle, this));
    }

    public MCDRequest getRequest() throws MCDException {
        return (MCDRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
    }
    
    public MCDLogicalLink getLogicalLink() throws MCDException {
        return  (MCDLogicalLink)ObjMapper.getObject(JNIDtsApi.DtsJob_getLogicalLink(DtsHandle, this));
    }
    
    public MCDJobApi getJobApi() throws MCDException {
        return (MCDJobApi)ObjMapper.getObject(JNIDtsApi.DtsJob_getJobApi(DtsHandle, this));
    }

    /**
     * The order matters. The native id is created, the listener is put into the map under that id,
     * and only then is the id registered with the native side. An event that arrives right after
     * registration therefore already finds its listener. Holding this monitor serializes the
     * sequence with releaseEventListener.
     */
    public long setEventListener(DtsEventListener eventListener) throws MCDException {
        long eventID;

        synchronized(this){
            
            eventID = JNIDtsApi.createEventListener(this);    
            synchronized(m_eventListeners) {
                m_eventListeners.put(new Long(eventID), eventListener);
            }
            JNIDtsApi.setEventListener(this, DtsHandle, eventID);
        }
        
        // The caller keeps this id; releaseEventListener or releaseEventHandler needs it later to
        // detach the listener.
        return eventID;
    }
        

    /**
     * Wraps the handler in DtsEventHandlerWrapper so it goes through the same id-keyed
     * registration as a plain listener. setEventHandler does the same for an asam.d handler.
     */
    public long setEventHandlerAsDts(
            com.ixtara.dts.DtsEventHandler eventListener)
            throws asam.d.MCDException {
        return setEventListener(new DtsEventHandlerWrapper(eventListener) );  
    }

    public long setEventHandler(MCDEventHandler eventListener)
            throws MCDException {        
        return setEventListener( new DtsEventHandlerWrapper(eventListener) );    
    }


    public void releaseResultAsDts(DtsResult dtsResult) throws MCDException {
        JNIDtsApi.DtsJob_releaseResult(DtsHandle, this, ObjMapper.getHandle(dtsResult), dtsResult);        
    }

    /**
     * Any MCDException from the native call is swallowed, so the caller gets no signal when the
     * notification fails. onJobFinished behaves the same way.
     */
    public void onJobFinishedAsDts(com.ixtara.dts.DtsError errorInfo) {
        try{
            JNIDtsApi.DtsJob_onJobFinished(DtsHandle, this, ObjMapper.getHandle(errorInfo), errorInfo);
        }
        catch(MCDException e)
        {
        }
    }
    


    public void stopRepetition() throws asam.d.MCDException {
        JNIDtsApi.DtsDataPrimitive_stopRepetition(DtsHandle, this);
        
    }

    public void startRepetition() throws asam.d.MCDException {
        JNIDtsApi.DtsDataPrimitive_startRepetition(DtsHandle, this);
        
    }

    /**
     * maxResultSets is forwarded unchanged; getResultBufferSize reads the value back from the
     * native side.
     */
    public void setResultBufferSize(int maxResultSets) throws asam.d.MCDException {
        JNIDtsApi.DtsDataPrimitive_setResultBufferSize(DtsHandle, this, maxResultSets);
        
    }

    public void setRepetitionTime(int delay_ms) throws asam.d.MCDException {
        JNIDtsApi.DtsDataPrimitive_setRepetitionTime(DtsHandle, this,delay_ms);
        
    }

    /**
     * An id with no map entry makes this throw a DtsParameterizationException that the native side
     * builds from fixed codes. If the native destroy throws, the map entry remains.
     */
    public void releaseEventListener(long handle) throws MCDException {
        
        DtsEventListener dtsEventListener; 
        
        synchronized (this) {

            // This read holds the object monitor but not the map monitor, unlike the write further
            // down.
            dtsEventListener = m_eventListeners.get( new Long(handle) );
            
            if( dtsEventListener == null)  
                //invalid eventlistener-handle provided
                throw (DtsParameterizationException)ObjMapper.getObject
                ( JNIDtsApi.createException(this, 1051, 49184, "", 49483, "", 2051) );   
            
            // The native listener is destroyed before the map entry is removed.
            JNIDtsApi.destroyEventListener(this,DtsHandle, handle);
            
            synchronized(m_eventListeners) {
                m_eventListeners.remove( new Long(handle) );
            }
        }
    }

    /**
     * Delegates to releaseEventListener, because handlers are registered through the same id-keyed
     * map.
     */
    public void releaseEventHandler(long handle) throws MCDException {
        releaseEventListener(handle);
    }


    public void updateRepetitionParameters() throws asam.d.MCDException {
        JNIDtsApi.DtsDataPrimitive_updateRepetitionParameters(DtsHandle, this);
        
    }

    /**
     * Both arguments are forwarded unchanged. repetitionTimeMs is a long here, while
     * setRepetitionTime takes an int.
     */
    public void startCyclicSend(long repetitionTimeMs, int oscillations)
            throws asam.d.MCDException {
        JNIDtsApi.DtsDataPrimitive_startCyclicSend(DtsHandle, this, repetitionTimeMs, oscillations);
        
    }

    public void resetToDefaultValues() throws asam.d.MCDException {
        JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);   
    }

    /**
     * Resets only the parameter named by shortName; resetToDefaultValues above resets them all.
     */
    public void resetToDefaultValue(String shortName) throws asam.d.MCDException {
        JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this, shortName);   
    }

    public void onJobFinished(MCDError errorInfo) {
        try{
            JNIDtsApi.DtsJob_onJobFinished(DtsHandle, this, ObjMapper.getHandle(errorInfo), errorInfo);
        }
        catch(MCDException e)
        {
        }
    }

    /**
     * Same native call as getParentAsDts, returned through the asam.d interface.
     */
    public MCDObject getParent() throws MCDException {
        return (MCDObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));
    }

    public MCDDatatypeAsciiStrings getNewAsciiStrings() throws MCDException {
        return (MCDDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this));
    }

}
