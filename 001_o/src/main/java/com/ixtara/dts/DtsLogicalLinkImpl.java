/*
 * Wraps a native diagnostic logical link behind both the MCD interfaces and their Dts
 * counterparts. Nearly every method passes DtsHandle and this to a JNIDtsApi call. When the native
 * side returns an object handle, ObjMapper.getObject turns it into a Java object, which is cast to
 * the interface the caller asked for. Object arguments travel the other way, as their ObjMapper
 * handle alongside the object itself. Event listeners are stored under ids that the native layer
 * issues, and native code calls the private onEvent methods with those ids; finalize tears down
 * every registered listener before dropping the handle's mapping.
 */
package com.ixtara.dts;

import asam.d.MCDAccessKeys;
import asam.d.MCDConfigurationRecords;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbLogicalLink;
import asam.d.MCDDbMatchingPattern;
import asam.d.MCDDbUnitGroup;
import asam.d.MCDDiagComPrimitive;
import asam.d.MCDDiagService;
import asam.d.MCDEventHandler;
import asam.d.MCDException;
import asam.d.MCDInterfaceResource;
import asam.d.MCDValue;
import asam.d.MCDValues;

import java.util.HashMap;

/**
 * Most public methods come in pairs, one returning a Dts type and one returning the matching MCD
 * type, and both members of a pair call the same native function and differ only in the cast
 * applied to the mapped result.
 */
public class DtsLogicalLinkImpl implements ObjMapped, DtsLogicalLink, DtsObject {
    /**
     * Native handle for this link, set once by the constructor and left at zero before that. Every
     * native call receives it, and finalize uses it to remove this object from ObjMapper.
     */
    protected long DtsHandle = 0;
    /**
     * Maps each native listener id to its Java listener. Puts, gets and removes are wrapped in the
     * map's own monitor, so onEvent can look up a listener during a native callback without taking
     * the lock on this object.
     */
    protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<Long, DtsEventListener>();

    public void unsupportedComParametersAccepted(boolean accept) throws MCDException {
        JNIDtsApi.DtsLogicalLink_unsupportedComParametersAccepted(DtsHandle, this, accept);
    }

    public void unlockLink() throws MCDException {
        JNIDtsApi.DtsLogicalLink_unlockLink(DtsHandle, this);
    }

    public void suspend() throws MCDException {
        JNIDtsApi.DtsLogicalLink_suspend(DtsHandle, this);
    }

    public boolean supportsTimeStamp() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_supportsTimeStamp(DtsHandle, this);
    }

    public void setUnitGroup(String unit_group) throws MCDException {
        JNIDtsApi.DtsLogicalLink_setUnitGroup(DtsHandle, this, unit_group);
    }

    public void setQueueSize(long size) throws MCDException {
        JNIDtsApi.DtsLogicalLink_setQueueSize(DtsHandle, this, size);
    }

    public void setQueueErrorMode(int mode) throws MCDException {
        JNIDtsApi.DtsLogicalLink_setQueueErrorMode(DtsHandle, this, mode);
    }

    /**
     * Same native call and arguments as setProtocolParameters; the parameter set goes down as its
     * ObjMapper handle together with the object.
     */
    public void setProtocolParametersAsDts(DtsProtocolParameterSet parameters) throws MCDException {
        JNIDtsApi.DtsLogicalLink_setProtocolParameters(DtsHandle, this,
                ObjMapper.getHandle(parameters), parameters);
    }

    public void setProtocolParameters(DtsProtocolParameterSet parameters) throws MCDException {
        JNIDtsApi.DtsLogicalLink_setProtocolParameters(DtsHandle, this,
                ObjMapper.getHandle(parameters), parameters);
    }

    /**
     * Registers a listener in three steps: get a fresh id from native code, store the listener
     * under that id, then attach the id to this link's handle. The returned id is the key that
     * releaseEventListener expects.
     */
    public long setEventListener(DtsEventListener listener) throws MCDException {
        synchronized (this) {
            long l;
            l = JNIDtsApi.createEventListener(this);
            synchronized (m_eventListeners) {
                // The listener is stored before the native registration below. An event fired as
                // soon as registration completes therefore finds it in the map; in the reverse
                // order, onEvent would see null and drop that event.
                m_eventListeners.put(new Long(l), listener);
            }
            JNIDtsApi.setEventListener(this, DtsHandle, l);
            return l;
        }
    }

    /**
     * Both handler overloads wrap the handler in a DtsEventHandlerWrapper so it can go through the
     * same listener registration; releaseEventHandler takes the id returned here.
     */
    public long setEventHandlerAsDts(DtsEventHandler h) throws MCDException {
        return setEventListener(new DtsEventHandlerWrapper(h));
    }

    public long setEventHandler(MCDEventHandler h) throws MCDException {
        return setEventListener(new DtsEventHandlerWrapper(h));
    }

    public void setChannelMonitoring(boolean enabled) throws MCDException {
        JNIDtsApi.DtsLogicalLink_setChannelMonitoring(DtsHandle, this, enabled);
    }

    public void setAutoSyncWithInternalState(boolean autoSync) throws MCDException {
        JNIDtsApi.DtsLogicalLink_setAutoSyncWithInternalState(DtsHandle, this, autoSync);
    }

    public void sendBreak() throws MCDException {
        JNIDtsApi.DtsLogicalLink_sendBreak(DtsHandle, this);
    }

    public void resume() throws MCDException {
        JNIDtsApi.DtsLogicalLink_resume(DtsHandle, this);
    }

    public void reset() throws MCDException {
        JNIDtsApi.DtsLogicalLink_reset(DtsHandle, this);
    }

    public void removeDiagComPrimitiveAsDts(DtsDiagComPrimitive service) throws MCDException {
        JNIDtsApi.DtsLogicalLink_removeDiagComPrimitive(DtsHandle, this,
                ObjMapper.getHandle(service), service);
    }

    public void removeDiagComPrimitive(MCDDiagComPrimitive service) throws MCDException {
        JNIDtsApi.DtsLogicalLink_removeDiagComPrimitive(DtsHandle, this,
                ObjMapper.getHandle(service), service);
    }

    /**
     * Runs under the same lock as setEventListener, so a registration and a release on this link
     * never interleave.
     */
    public void releaseEventListener(long id) throws MCDException {
        synchronized (this) {
            // An id that is not in the map, such as one already released, makes native code build
            // an exception, which is mapped back through ObjMapper and thrown as a
            // DtsParameterizationException. The native listener is then left untouched. For
            // example, releasing the same id twice succeeds the first time and throws the second
            // time.
            if (m_eventListeners.get(new Long(id)) == null) {
                throw (DtsParameterizationException) ObjMapper
                        .getObject(JNIDtsApi.createException(this, 1051,
                                49184, "",
                                49483, "",
                                2051));
            }
            // The native listener is destroyed before the map entry is removed, so a callback that
            // arrives while destruction is in progress still finds its listener.
            JNIDtsApi.destroyEventListener(this, DtsHandle, id);
            synchronized (m_eventListeners) {
                m_eventListeners.remove(new Long(id));
            }
        }
    }

    public void releaseEventHandler(long id) throws MCDException {
        releaseEventListener(id);
    }

    public void openCached(boolean open_cached) throws MCDException {
        JNIDtsApi.DtsLogicalLink_openCached(DtsHandle, this, open_cached);
    }

    public void open() throws MCDException {
        JNIDtsApi.DtsLogicalLink_open(DtsHandle, this);
    }

    public void lockLink() throws MCDException {
        JNIDtsApi.DtsLogicalLink_lockLink(DtsHandle, this);
    }

    public boolean isUnsupportedComParametersAccepted() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_isUnsupportedComParametersAccepted(DtsHandle, this);
    }

    public boolean hasDetectedVariant() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_hasDetectedVariant(DtsHandle, this);
    }

    public void gotoOnlineWithTimeout(long timeout) throws MCDException {
        JNIDtsApi.DtsLogicalLink_gotoOnlineWithTimeout(DtsHandle, this, timeout);
    }

    public void gotoOnline() throws MCDException {
        JNIDtsApi.DtsLogicalLink_gotoOnline(DtsHandle, this);
    }

    public void gotoOffline() throws MCDException {
        JNIDtsApi.DtsLogicalLink_gotoOffline(DtsHandle, this);
    }

    /**
     * The native call returns a handle, and ObjMapper resolves it to the Java object; getUnitGroup
     * below makes the same call and differs only in the cast.
     */
    public DtsDbUnitGroup getUnitGroupAsDts() throws MCDException {
        return (DtsDbUnitGroup) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_getUnitGroup(DtsHandle, this));
    }

    public MCDDbUnitGroup getUnitGroup() throws MCDException {
        return (MCDDbUnitGroup) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_getUnitGroup(DtsHandle, this));
    }

    public long getUniqueRuntimeID() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getUniqueRuntimeID(DtsHandle, this);
    }

    public int getType() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getType(DtsHandle, this);
    }

    public int getState() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getState(DtsHandle, this);
    }

    public long getStartCommCounter() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getStartCommCounter(DtsHandle, this);
    }

    public DtsAccessKeys getSelectedVariantAccessKeysAsDts() throws MCDException {
        return (DtsAccessKeys) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_getSelectedVariantAccessKeys(DtsHandle, this));
    }

    public MCDAccessKeys getSelectedVariantAccessKeys() throws MCDException {
        return (MCDAccessKeys) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_getSelectedVariantAccessKeys(DtsHandle, this));
    }

    public int getQueueState() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getQueueState(DtsHandle, this);
    }

    public long getQueueSize() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getQueueSize(DtsHandle, this);
    }

    public long getQueueFillingLevel() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getQueueFillingLevel(DtsHandle, this);
    }

    public int getQueueErrorMode() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getQueueErrorMode(DtsHandle, this);
    }

    public DtsPhysicalInterfaceLink getPhysicalInterfaceLink() throws MCDException {
        return (DtsPhysicalInterfaceLink) ObjMapper
                .getObject(JNIDtsApi.DtsLogicalLink_getPhysicalInterfaceLink(DtsHandle, this));
    }

    public long getOpenCounter() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getOpenCounter(DtsHandle, this);
    }

    public long getOnlineCounter() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getOnlineCounter(DtsHandle, this);
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public DtsDbMatchingPattern getMatchedDbEcuVariantPatternAsDts() throws MCDException {
        return (DtsDbMatchingPattern) ObjMapper
                .getObject(JNIDtsApi.DtsLogicalLink_getMatchedDbEcuVariantPattern(DtsHandle, this));
    }

    public MCDDbMatchingPattern getMatchedDbEcuVariantPattern() throws MCDException {
        return (MCDDbMatchingPattern) ObjMapper
                .getObject(JNIDtsApi.DtsLogicalLink_getMatchedDbEcuVariantPattern(DtsHandle, this));
    }

    public long getLockedCounter() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getLockedCounter(DtsHandle, this);
    }

    public int getLockState() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getLockState(DtsHandle, this);
    }

    public int getInternalState() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getInternalState(DtsHandle, this);
    }

    public DtsInterfaceResource getInterfaceResourceAsDts() throws MCDException {
        return (DtsInterfaceResource) ObjMapper
                .getObject(JNIDtsApi.DtsLogicalLink_getInterfaceResource(DtsHandle, this));
    }

    public MCDInterfaceResource getInterfaceResource() throws MCDException {
        return (MCDInterfaceResource) ObjMapper
                .getObject(JNIDtsApi.DtsLogicalLink_getInterfaceResource(DtsHandle, this));
    }

    public DtsAccessKeys getIdentifiedVariantAccessKeysAsDts() throws MCDException {
        return (DtsAccessKeys) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_getIdentifiedVariantAccessKeys(DtsHandle, this));
    }

    public MCDAccessKeys getIdentifiedVariantAccessKeys() throws MCDException {
        return (MCDAccessKeys) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_getIdentifiedVariantAccessKeys(DtsHandle, this));
    }

    /**
     * Only accessor that reads local state instead of calling into native code.
     */
    public long getDtsHandle() {
        return DtsHandle;
    }

    public DtsValues getDefinableDynIdsAsDts() throws MCDException {
        return (DtsValues) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_getDefinableDynIds(DtsHandle, this));
    }

    public MCDValues getDefinableDynIds() throws MCDException {
        return (MCDValues) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_getDefinableDynIds(DtsHandle, this));
    }

    public DtsDbLogicalLink getDbObjectAsDts() throws MCDException {
        return (DtsDbLogicalLink) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_getDbObject(DtsHandle, this));
    }

    public MCDDbLogicalLink getDbObject() throws MCDException {
        return (MCDDbLogicalLink) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_getDbObject(DtsHandle, this));
    }

    public DtsConfigurationRecords getConfigurationRecordsAsDts() throws MCDException {
        return (DtsConfigurationRecords) ObjMapper
                .getObject(JNIDtsApi.DtsLogicalLink_getConfigurationRecords(DtsHandle, this));
    }

    public MCDConfigurationRecords getConfigurationRecords() throws MCDException {
        return (MCDConfigurationRecords) ObjMapper
                .getObject(JNIDtsApi.DtsLogicalLink_getConfigurationRecords(DtsHandle, this));
    }

    public boolean getChannelMonitoring() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getChannelMonitoring(DtsHandle, this);
    }

    public boolean getAutoSyncWithInternalState() throws MCDException {
        return JNIDtsApi.DtsLogicalLink_getAutoSyncWithInternalState(DtsHandle, this);
    }

    /**
     * Any exception from tearing down listeners is swallowed, so the handle is removed from
     * ObjMapper even if one native destroy call fails.
     */
    protected void finalize() throws Throwable {
        try {
            destroyEventListener();
        } catch (Exception e) {
        }
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Raw I/O control: the code and input bytes go to native code unchanged, and the native result
     * array is returned as is.
     */
    public byte[] executeIoCtl(long IoCtlCode, byte[] byInData) throws MCDException {
        return JNIDtsApi.DtsLogicalLink_executeIoCtl(DtsHandle, this, IoCtlCode, byInData);
    }

    /**
     * The parameter value is passed as its ObjMapper handle plus the object; the native result
     * handle is mapped back to a DtsValues collection.
     */
    public DtsValues execIOCtrlAsDts(String job_name, DtsValue par, long var_stat_nr, long dyn_stat_nr)
            throws MCDException {
        return (DtsValues) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_execIOCtrl(DtsHandle, this, job_name,
                ObjMapper.getHandle(par), par, var_stat_nr, dyn_stat_nr));
    }

    public MCDValues execIOCtrl(String job_name, MCDValue par, long var_stat_nr, long dyn_stat_nr)
            throws MCDException {
        return (MCDValues) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_execIOCtrl(DtsHandle, this, job_name,
                ObjMapper.getHandle(par), par, var_stat_nr, dyn_stat_nr));
    }

    public void enableReducedResults() throws MCDException {
        JNIDtsApi.DtsLogicalLink_enableReducedResults(DtsHandle, this);
    }

    public void disableReducedResults() throws MCDException {
        JNIDtsApi.DtsLogicalLink_disableReducedResults(DtsHandle, this);
    }

    /**
     * Destroys the native side of every registered listener and then empties the map. finalize
     * calls it and catches any exception it throws.
     */
    protected void destroyEventListener() {
        long id;
        // Copying the keys into an array first means the loop iterates over a fixed snapshot
        // rather than over the live key set.
        Object[] buffer = m_eventListeners.keySet().toArray();
        for (Object o : buffer) {
            id = ((Long) o).longValue();
            JNIDtsApi.destroyEventListener(this, DtsHandle, id);
        }
        // The map is cleared in one step after the loop. If a native destroy call throws, the loop
        // stops early and the map keeps all of its entries.
        m_eventListeners.clear();
    }

    public DtsDiagService createDynIdComPrimitiveByTypeAndDefinitionModeAsDts(int type, String definitionModeID)
            throws MCDException {
        return (DtsDiagService) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_createDynIdComPrimitiveByTypeAndDefinitionMode(DtsHandle, this, type, definitionModeID));
    }

    public MCDDiagService createDynIdComPrimitiveByTypeAndDefinitionMode(int type, String definitionModeID)
            throws MCDException {
        return (MCDDiagService) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_createDynIdComPrimitiveByTypeAndDefinitionMode(DtsHandle, this, type, definitionModeID));
    }

    public DtsDiagComPrimitive createDiagComPrimitiveByTypeAsDts(int type) throws MCDException {
        return (DtsDiagComPrimitive) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_createDiagComPrimitiveByType(DtsHandle, this, type));
    }

    public MCDDiagComPrimitive createDiagComPrimitiveByType(int type) throws MCDException {
        return (MCDDiagComPrimitive) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_createDiagComPrimitiveByType(DtsHandle, this, type));
    }

    public DtsDiagComPrimitive createDiagComPrimitiveBySemanticAttributeAsDts(String semanticAttribute)
            throws MCDException {
        return (DtsDiagComPrimitive) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_createDiagComPrimitiveBySemanticAttribute(DtsHandle, this, semanticAttribute));
    }

    public MCDDiagComPrimitive createDiagComPrimitiveBySemanticAttribute(String semanticAttribute)
            throws MCDException {
        return (MCDDiagComPrimitive) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_createDiagComPrimitiveBySemanticAttribute(DtsHandle, this, semanticAttribute));
    }

    public DtsDiagComPrimitive createDiagComPrimitiveByNameAsDts(String name) throws MCDException {
        return (DtsDiagComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_createDiagComPrimitiveByName(
                DtsHandle, this, name));
    }

    public MCDDiagComPrimitive createDiagComPrimitiveByName(String name) throws MCDException {
        return (MCDDiagComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsLogicalLink_createDiagComPrimitiveByName(
                DtsHandle, this, name));
    }

    public DtsDiagComPrimitive createDiagComPrimitiveByDbObjectAsDts(DtsDbDiagComPrimitive db)
            throws MCDException {
        return (DtsDiagComPrimitive) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_createDiagComPrimitiveByDbObject(DtsHandle, this, ObjMapper.getHandle(db), db));
    }

    public MCDDiagComPrimitive createDiagComPrimitiveByDbObject(MCDDbDiagComPrimitive db)
            throws MCDException {
        return (MCDDiagComPrimitive) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_createDiagComPrimitiveByDbObject(DtsHandle, this, ObjMapper.getHandle(db),
                        db));
    }

    /**
     * Creation method with no Dts/MCD pair; its native result is always cast to DtsService.
     */
    public DtsService createDVServiceByRelationType(String relationType) throws MCDException {
        return (DtsService) ObjMapper.getObject(JNIDtsApi
                .DtsLogicalLink_createDVServiceByRelationType(DtsHandle, this, relationType));
    }

    public void close() throws MCDException {
        JNIDtsApi.DtsLogicalLink_close(DtsHandle, this);
    }

    public void clearQueue() throws MCDException {
        JNIDtsApi.DtsLogicalLink_clearQueue(DtsHandle, this);
    }

    // Called from native code to dispatch an event to the registered listener.
    @SuppressWarnings("unused")
    private void onEvent(DtsEvent event, long id) throws MCDException {
        // Dispatches one native event to the listener stored under id. Only the map's monitor is
        // held during the lookup, and the listener itself is called outside any lock.
        Object o;
        synchronized (m_eventListeners) {
            o = m_eventListeners.get(new Long(id));
        }
        // An id that is not in the map, for example one released while the event was in flight,
        // causes the event to be dropped without an error.
        if (o != null) {
            ((DtsEventListener) o).onEvent(event);
        }
    }

    // Called from native code with the event's handle.
    @SuppressWarnings("unused")
    private void onEvent(long event, long id) throws MCDException {
        // Resolves the native event handle to its Java DtsEvent through ObjMapper and then uses
        // the same lookup as the overload above.
        onEvent((DtsEvent) ObjMapper.getObject(event), id);
    }

    /**
     * Package-private: instances are created inside this package around a handle that already
     * exists on the native side.
     */
    DtsLogicalLinkImpl(long handle) {
        this.DtsHandle = handle;
    }
}
