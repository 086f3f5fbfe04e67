/*
 * Binds one native flash job, identified by the handle DtsHandle, to the asam.d and Dts interfaces
 * it implements. Almost every method forwards DtsHandle and this to a JNIDtsApi function. Where
 * the native side returns an object handle, ObjMapper.getObject turns it into a Java object, and
 * the method casts it to either the Dts or the MCD type, so each pair shares one native call.
 * Event listeners are the only other Java-side state: setEventListener stores them under a native
 * reference ID in m_eventListeners, onEvent dispatches by that ID, and releaseEventListener or
 * finalize removes them.
 */
package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbFlashSession;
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
import java.util.Iterator;

/**
 * DtsHandle is set once by the package-private constructor and is passed as the first argument of
 * every native call; getDtsHandle returns it without a native call.
 */
public class DtsFlashJobImpl implements ObjMapped, DtsFlashJob, DtsJob, DtsDataPrimitive, DtsDiagComPrimitive, DtsObject {    protected long DtsHandle = 0l;
  /**
   * Maps each native listener reference ID, boxed as Long, to the Java listener that onEvent hands
   * events to; an event whose ID is absent from the map is dropped.
   */
  protected HashMap<Long,DtsEventListener> m_eventListeners = new HashMap<Long,DtsEventListener>();    

    /**
     * The repetition controls pass only the handle; their timing comes from whatever
     * setRepetitionTime last sent to the native side for this primitive.
     */
    public void updateRepetitionParameters() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_updateRepetitionParameters(DtsHandle, this);
    }

    public void stopRepetition() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_stopRepetition(DtsHandle, this);
    }

    public void startRepetition() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_startRepetition(DtsHandle, this);
    }

    /**
     * Neither size nor time is range-checked here, so zero or negative values reach native code
     * unchanged.
     */
    public void startCyclicSend(long size, int time) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_startCyclicSend(DtsHandle, this, size, time);
    }

    /**
     * Chooses the flash session by name; setSessionByFlashKey chooses it by a flash key string,
     * and setSession or setSessionAsDts chooses it by a session object.
     */
    public void setSessionByName(String dbSessionName) throws MCDException
    {
        JNIDtsApi.DtsFlashJob_setSessionByName(DtsHandle, this, dbSessionName);
    }

    public void setSessionByFlashKey(String flashKey) throws MCDException
    {
        JNIDtsApi.DtsFlashJob_setSessionByFlashKey(DtsHandle, this, flashKey);
    }

    /**
     * Passes both the handle that ObjMapper.getHandle finds for dbSession and the object itself to
     * the same native setSession function that the MCD-typed overload below uses.
     */
    public void setSessionAsDts(DtsDbFlashSession dbSession) throws MCDException
    {
        JNIDtsApi.DtsFlashJob_setSession(DtsHandle, this, ObjMapper.getHandle(dbSession), dbSession);
    }

    public void setSession(MCDDbFlashSession theValue) throws MCDException
    {
        JNIDtsApi.DtsFlashJob_setSession(DtsHandle, this, ObjMapper.getHandle(theValue), theValue);
    }

    public void setResultBufferSize(int bufferSize) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_setResultBufferSize(DtsHandle, this, bufferSize);
    }

    public void setRepetitionTime(int time) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_setRepetitionTime(DtsHandle, this, time);
    }

    /**
     * Holding the lock on this keeps a registration from interleaving with releaseEventListener.
     * The listener is put in the map before the native setEventListener call, so an event
     * dispatched through onEvent right after native registration already finds its listener.
     */
    public long setEventListener(DtsEventListener listener) throws MCDException
    {
      synchronized ( this ) {
      // The fresh native reference ID serves both as the map key and as the value returned to the
      // caller for a later release.
      long refID = JNIDtsApi.createEventListener( this );
      synchronized ( m_eventListeners ) {
        m_eventListeners.put(new Long(refID), listener);
      }
      JNIDtsApi.setEventListener(this, DtsHandle, refID);      
      return refID;
      }
    }

    /**
     * Wraps the handler in DtsEventHandlerWrapper so it can be stored as a DtsEventListener; the
     * MCD-typed setEventHandler below does the same, so both kinds of handler share one map and
     * one ID space.
     */
    public long setEventHandlerAsDts(DtsEventHandler dtsEventHandler) throws MCDException
    {
        return setEventListener((DtsEventListener)new DtsEventHandlerWrapper(dtsEventHandler));
    }

    public long setEventHandler(MCDEventHandler eventHandler) throws MCDException
    {
        return setEventListener((DtsEventListener)new DtsEventHandlerWrapper(eventHandler));
    }

    public void resetToDefaultValues() throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);
    }

    public void resetToDefaultValue(String internalName) throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this, internalName);
    }

    public void releaseResultAsDts(DtsResult result) throws MCDException
    {
        JNIDtsApi.DtsJob_releaseResult(DtsHandle, this, ObjMapper.getHandle(result), result);
    }

    public void releaseResult(MCDResult result) throws MCDException
    {
        JNIDtsApi.DtsJob_releaseResult(DtsHandle, this, ObjMapper.getHandle(result), result);
    }

    /**
     * Takes the same lock as setEventListener. An ID that is not in the map raises a
     * DtsParameterizationException created by native code, so releasing the same ID twice fails on
     * the second call.
     */
    public void releaseEventListener(long refID) throws MCDException
    {
      synchronized ( this ) {
      Long refIDobj = new Long(refID);
      Object obj = m_eventListeners.get(refIDobj);
      if ( obj == null ) {
        // unknown listener id: raise a parameterization exception
        throw (DtsParameterizationException)ObjMapper.getObject( JNIDtsApi.createException(
            this, 1051, 
            49184, "",
            49483, "",
            2051)); 
      }
      // The native listener is destroyed before the map entry is removed; if the native call
      // throws, the entry stays in the map and the release can be tried again.
      JNIDtsApi.destroyEventListener(this, DtsHandle, refID);
      synchronized ( m_eventListeners ) {
        m_eventListeners.remove(refIDobj);
      }
      }
    }

    /**
     * Handlers were registered as wrapped listeners, so releasing a handler is the same operation
     * as releasing a listener by its ID.
     */
    public void releaseEventHandler(long refID) throws MCDException
    {
        releaseEventListener(refID);
    }

    public void onJobFinishedAsDts(DtsError info)
    {
        
        // The native notification's MCDException is discarded because onJobFinishedAsDts declares
        // no checked exception; a failed notification is therefore not reported to the caller.
        try { JNIDtsApi.DtsJob_onJobFinished(DtsHandle, this, ObjMapper.getHandle(info), info); } catch (MCDException e) {}
    }

    public void onJobFinished(MCDError info)
    {
        
        try { JNIDtsApi.DtsJob_onJobFinished(DtsHandle, this, ObjMapper.getHandle(info), info); } catch (MCDException e) {}
    }

    public long getUniqueRuntimeID() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle, this);
    }

    public int getState() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle, this);
    }

    public DtsResultState getResultStateAsDts() throws MCDException
    {
        // ObjMapper.getObject turns the returned handle into its Java object; the cast throws
        // ClassCastException if that object is not a DtsResultState.
        return (DtsResultState)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this) );
    }

    public MCDResultState getResultState() throws MCDException
    {
        return (MCDResultState)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this) );
    }

    public int getResultBufferSize() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(DtsHandle, this);
    }

    public DtsRequestParameters getRequestParametersAsDts() throws MCDException
    {
        return (DtsRequestParameters)ObjMapper.getObject( JNIDtsApi.DtsJob_getRequestParameters(DtsHandle, this) );
    }

    public MCDRequestParameters getRequestParameters() throws MCDException
    {
        return (MCDRequestParameters)ObjMapper.getObject( JNIDtsApi.DtsJob_getRequestParameters(DtsHandle, this) );
    }

    public DtsRequest getRequestAsDts() throws MCDException
    {
        return (DtsRequest)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this) );
    }

    public MCDRequest getRequest() throws MCDException
    {
        return (MCDRequest)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this) );
    }

    public int getRepetitionTime() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(DtsHandle, this);
    }

    public int getRepetitionState() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getRepetitionState(DtsHandle, this);
    }

    /**
     * Progress comes back from native code as a short, with no scaling on the Java side.
     */
    public short getProgress() throws MCDException
    {
        return JNIDtsApi.DtsJob_getProgress(DtsHandle, this);
    }

    public DtsObject getParentAsDts() throws MCDException
    {
        return (DtsObject)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this) );
    }

    public MCDObject getParent() throws MCDException
    {
        return (MCDObject)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this) );
    }

    public int getObjectType() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException
    {
        return (DtsDatatypeAsciiStrings)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this) );
    }

    public MCDDatatypeAsciiStrings getNewAsciiStrings() throws MCDException
    {
        return (MCDDatatypeAsciiStrings)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this) );
    }

    public DtsLogicalLink getLogicalLinkAsDts() throws MCDException
    {
        return (DtsLogicalLink)ObjMapper.getObject( JNIDtsApi.DtsJob_getLogicalLink(DtsHandle, this) );
    }

    public MCDLogicalLink getLogicalLink() throws MCDException
    {
        return (MCDLogicalLink)ObjMapper.getObject( JNIDtsApi.DtsJob_getLogicalLink(DtsHandle, this) );
    }

    public String getJobInfo() throws MCDException
    {
        return JNIDtsApi.DtsJob_getJobInfo(DtsHandle, this);
    }

    public DtsJobApi getJobApiAsDts() throws MCDException
    {
        return (DtsJobApi)ObjMapper.getObject( JNIDtsApi.DtsJob_getJobApi(DtsHandle, this) );
    }

    public MCDJobApi getJobApi() throws MCDException
    {
        return (MCDJobApi)ObjMapper.getObject( JNIDtsApi.DtsJob_getJobApi(DtsHandle, this) );
    }

    public DtsJavaProgCodeInfo getJavaProgCodeInfo() throws MCDException
    {
        return (DtsJavaProgCodeInfo)ObjMapper.getObject( JNIDtsApi.DtsJob_getJavaProgCodeInfo(DtsHandle, this) );
    }

    public String getInternalShortName() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle, this);
    }

    public DtsDbFlashSession getFlashSessionAsDts() throws MCDException
    {
        return (DtsDbFlashSession)ObjMapper.getObject( JNIDtsApi.DtsFlashJob_getFlashSession(DtsHandle, this) );
    }

    public MCDDbFlashSession getFlashSession() throws MCDException
    {
        return (MCDDbFlashSession)ObjMapper.getObject( JNIDtsApi.DtsFlashJob_getFlashSession(DtsHandle, this) );
    }

    public DtsErrors getErrorsAsDts() throws MCDException
    {
        return (DtsErrors)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this) );
    }

    public MCDErrors getErrors() throws MCDException
    {
        return (MCDErrors)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this) );
    }

    /**
     * Reads the stored field directly, so unlike the other getters it makes no native call and
     * cannot throw MCDException.
     */
    public long getDtsHandle() {
        return DtsHandle;
    }

    public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException
    {
        return (DtsDbDiagComPrimitive)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this) );
    }

    public MCDDbDiagComPrimitive getDbObject() throws MCDException
    {
        return (MCDDbDiagComPrimitive)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this) );
    }

    /**
     * Listeners are destroyed first, and any exception from that step is swallowed, so
     * ObjMapper.killByHandle still runs for DtsHandle.
     */
    protected void finalize() throws Throwable
    {
      try { destroyEventListener(); } catch (Exception e) {}
      ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * size is forwarded unchanged as the native fetch count; the returned handle is mapped to a
     * result collection.
     */
    public DtsResults fetchResultsAsDts(int size) throws MCDException
    {
        return (DtsResults)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, size) );
    }

    public MCDResults fetchResults(int size) throws MCDException
    {
        return (MCDResults)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, size) );
    }

    /**
     * The synchronous execute variants each call a different native function and return a result
     * collection, only a result state, or a single result; executeAsync returns nothing.
     */
    public DtsResults executeSyncWithResults() throws MCDException
    {
        return (DtsResults)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle, this) );
    }

    public DtsResultState executeSyncWithResultState() throws MCDException
    {
        return (DtsResultState)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle, this) );
    }

    public DtsResult executeSyncAsDts() throws MCDException
    {
        return (DtsResult)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this) );
    }

    public MCDResult executeSync() throws MCDException
    {
        return (MCDResult)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this) );
    }

    public void executeAsync() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_executeAsync(DtsHandle, this);
    }

    /**
     * Sends a native destroy for each stored reference ID, then clears the whole map, so onEvent
     * ignores any later event for those IDs.
     */
    protected void destroyEventListener()
    {
      Iterator i = m_eventListeners.keySet().iterator();
      while ( i.hasNext() ) {
        long key = ((Long)(i.next())).longValue();
        JNIDtsApi.destroyEventListener(this, DtsHandle, key);
      }
      m_eventListeners.clear();
    }

    public DtsResults createResultCollectionAsDts() throws MCDException
    {
        return (DtsResults)ObjMapper.getObject( JNIDtsApi.DtsJob_createResultCollection(DtsHandle, this) );
    }

    public MCDResults createResultCollection() throws MCDException
    {
        return (MCDResults)ObjMapper.getObject( JNIDtsApi.DtsJob_createResultCollection(DtsHandle, this) );
    }

    /**
     * All six arguments go to native code unchanged, and none is validated here; the AsDts and MCD
     * forms differ only in the cast of the mapped result.
     */
    public DtsResult createResultAsDts(int iD, int oBD, String description, int resultType, String methodName, int idxRequestParam) throws MCDException
    {
        return (DtsResult)ObjMapper.getObject( JNIDtsApi.DtsJob_createResult(DtsHandle, this, iD, oBD, description, resultType, methodName, idxRequestParam) );
    }

    public MCDResult createResult(int iD, int oBD, String description, int resultType, String methodName, int idxRequestParam) throws MCDException
    {
        return (MCDResult)ObjMapper.getObject( JNIDtsApi.DtsJob_createResult(DtsHandle, this, iD, oBD, description, resultType, methodName, idxRequestParam) );
    }

    public void cancel() throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this);
    }

 /**
  * Finds the listener while holding the map lock but calls it after releasing that lock, so a
  * listener does not hold m_eventListeners while it runs; an unknown refID, such as one already
  * released, drops the event.
  */
 private void onEvent(DtsEvent event, long refID) throws MCDException {
   Object obj;
   synchronized ( m_eventListeners ) {
     obj = m_eventListeners.get(new Long(refID));
   }
   if ( obj != null ) {   
      ((DtsEventListener) obj).onEvent( event );
   }        
 }
 /**
  * Turns a native event handle into its DtsEvent through ObjMapper, then dispatches it by refID
  * like the overload above.
  */
 private void onEvent(long eventHandle, long refID) throws MCDException {
    onEvent( (DtsEvent)ObjMapper.getObject(eventHandle), refID );
 }
  
  /**
   * Package-private, so instances are created inside com.ixtara.dts from an existing native
   * handle.
   */
  DtsFlashJobImpl( long handle ) {
    DtsHandle = handle;
  }
}
