/*
 * Wraps a native diagnostic system object behind both the asam.d and Dts interfaces. Nearly every
 * method forwards to a static JNIDtsApi call, passing the stored native handle plus this instance.
 * Where the native call returns a handle, ObjMapper.getObject turns it into a Java object. Paired
 * methods (the AsDts form and the plain form) call the same native function and differ only in the
 * cast applied to the result. Event listeners are kept in a map keyed by a native listener id, and
 * the private onEvent methods dispatch an event to the listener registered under a given id. Each
 * instance gets its handle from one of the two constructors, and finalize releases the listeners
 * and drops the handle from ObjMapper.
 */
package com.ixtara.dts;

public class DtsSystemImpl implements
    ObjMapped,
    DtsSystem,
    DtsNamedObject,
    DtsObject {

    /**
     * Forwards the path unchanged to the native system; any MCDException comes from the native
     * call.
     */
    public void setFlashDataRoot(java.lang.String path) throws asam.d.MCDException {
        JNIDtsApi.DtsSystem_setFlashDataRoot(DtsHandle, this, path);
    }

   /**
    * Native handle passed as the first argument of every JNIDtsApi call; it holds 0 until a
    * constructor assigns it, and it is also the key under which finalize removes this object from
    * ObjMapper.
    */
   protected long DtsHandle = 0;
   /**
    * Maps each native listener id returned by JNIDtsApi.createEventListener to the Java listener
    * that receives its events. Entries are added in setEventListener, removed in
    * releaseEventListener and all cleared in destroyEventListener; lookups use Long keys, so they
    * rely on value equality, not identity.
    */
   protected java.util.HashMap<Long, DtsEventListener> m_eventListeners = new java.util.HashMap<Long, DtsEventListener>();

   public void writeTraceEntry(java.lang.String entry) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_writeTraceEntry(DtsHandle, this, entry);
   }
   public void writeExternTraceEntry(java.lang.String file, java.lang.String entry) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_writeExternTraceEntry(DtsHandle, this, file, entry);
   }
   public void unsupportedComParametersAccepted(boolean value) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_unsupportedComParametersAccepted(DtsHandle, this, value);
   }
   public void unprepareVciAccessLayer() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_unprepareVciAccessLayer(DtsHandle, this);
   }
   public void unprepareInterface() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_unprepareInterface(DtsHandle, this);
   }
   public void unlockServer() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_unlockServer(DtsHandle, this);
   }
   public void uninitialize() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_uninitialize(DtsHandle, this);
   }   
   public void takeSnapshotByteTrace(java.lang.String trace) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_takeSnapshotByteTrace(DtsHandle, this, trace);
   }
   public void stopSnapshotModeTracing(java.lang.String trace) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_stopSnapshotModeTracing(DtsHandle, this, trace);
   }
   public void stopByteTrace(java.lang.String trace) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_stopByteTrace(DtsHandle, this, trace);
   }
   /**
    * The size is passed as a long straight to the native layer; no range check happens on the Java
    * side.
    */
   public void startSnapshotModeTracing(java.lang.String trace, long insize) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_startSnapshotModeTracing(DtsHandle, this, trace, insize);
   }
   public void startInterfaceDetection() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_startInterfaceDetection(DtsHandle, this);
   }
   public void startByteTrace(java.lang.String trace) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_startByteTrace(DtsHandle, this, trace);
   }
   public void setSessionProjectPath(java.lang.String project) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_setSessionProjectPath(DtsHandle, this, project);
   }
   /**
    * Passes both the native handle that ObjMapper holds for the value and the value object itself;
    * setProperty below makes the identical call for an asam.d.MCDValue.
    */
   public void setPropertyAsDts(java.lang.String key, DtsValue value) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_setProperty(DtsHandle, this, key, ObjMapper.getHandle(value), value);
   }
   public void setProperty(java.lang.String key, asam.d.MCDValue value) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_setProperty(DtsHandle, this, key, ObjMapper.getHandle(value), value);
   }
   public void setJavaLocation(java.lang.String path) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_setJavaLocation(DtsHandle, this, path);
   }
   /**
    * Registers a listener in three steps: create a native listener id, record the Java listener
    * under that id, then attach the id to this system's handle. The map entry exists before the
    * native attach, so an event dispatched through onEvent for this id can already find its
    * listener. The returned id is what releaseEventListener expects.
    */
   public long setEventListener(DtsEventListener listener) throws asam.d.MCDException {
      // The instance lock makes create, store and attach one step relative to
      // releaseEventListener, which takes the same lock.
      synchronized(this) {
        long tempLong = JNIDtsApi.createEventListener(this);
        // The map also has its own lock because onEvent reads it while holding only the map, not
        // the instance.
        synchronized(m_eventListeners) {
           m_eventListeners.put(new Long(tempLong), listener);
        }
        JNIDtsApi.setEventListener(this, DtsHandle, tempLong);
        return tempLong;
      }
   }
   /**
    * Adapts a DtsEventHandler into a listener through DtsEventHandlerWrapper and registers it like
    * any other listener, so the returned id can be released with releaseEventHandler or
    * releaseEventListener.
    */
   public long setEventHandlerAsDts(DtsEventHandler handler) throws asam.d.MCDException {
      return setEventListener(new DtsEventHandlerWrapper(handler));
   }
   /**
    * Same adaptation for an asam.d.MCDEventHandler; handlers and listeners end up in one map and
    * share one id space.
    */
   public long setEventHandler(asam.d.MCDEventHandler handler) throws asam.d.MCDException {
      return setEventListener(new DtsEventHandlerWrapper(handler));
   }
   public void setApiTraceLevel(long level) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_setApiTraceLevel(DtsHandle, this, level);
   }
   /**
    * The byte array goes to the native layer as given, with no length check on the Java side.
    */
   public void sendKey(byte[] key) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_sendKey(DtsHandle, this, key);
   }
   /**
    * The native call returns a handle, which ObjMapper.getObject converts and which is then cast
    * to DtsProject; selectProjectByName below differs only in the cast.
    */
   public DtsProject selectProjectByNameAsDts(java.lang.String name) throws asam.d.MCDException {
      return ((DtsProject)ObjMapper.getObject(JNIDtsApi.DtsSystem_selectProjectByName(DtsHandle, this, name)));
   }
   public asam.d.MCDProject selectProjectByName(java.lang.String name) throws asam.d.MCDException {
      return ((asam.d.MCDProject)ObjMapper.getObject(JNIDtsApi.DtsSystem_selectProjectByName(DtsHandle, this, name)));
   }
   /**
    * The description is passed twice, as its ObjMapper handle and as the object, and the resulting
    * project handle is mapped back the same way.
    */
   public DtsProject selectProjectAsDts(DtsDbProjectDescription projectDescription) throws asam.d.MCDException {
      return ((DtsProject)ObjMapper.getObject(JNIDtsApi.DtsSystem_selectProject(DtsHandle, this, ObjMapper.getHandle(projectDescription), projectDescription)));
   }
   public asam.d.MCDProject selectProject(asam.d.MCDDbProjectDescription projectDescription) throws asam.d.MCDException {
      return ((asam.d.MCDProject)ObjMapper.getObject(JNIDtsApi.DtsSystem_selectProject(DtsHandle, this, ObjMapper.getHandle(projectDescription), projectDescription)));
   }
   /**
    * Both dynamic-project methods make the same native call and both return DtsProject;
    * additionalFiles is passed as its mapped handle plus the object.
    */
   public DtsProject selectDynamicProjectAsDts(java.lang.String projectName, DtsDatatypeAsciiStrings additionalFiles) throws asam.d.MCDException {
      return ((DtsProject)ObjMapper.getObject(JNIDtsApi.DtsSystem_selectDynamicProject(DtsHandle, this, projectName, ObjMapper.getHandle(additionalFiles), additionalFiles)));
   }
   public DtsProject selectDynamicProject(java.lang.String projectName, DtsDatatypeAsciiStrings additionalFiles) throws asam.d.MCDException {
      return ((DtsProject)ObjMapper.getObject(JNIDtsApi.DtsSystem_selectDynamicProject(DtsHandle, this, projectName, ObjMapper.getHandle(additionalFiles), additionalFiles)));
   }
   public void resetProperty(java.lang.String key) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_resetProperty(DtsHandle, this, key);
   }
   public void reloadConfiguration() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_reloadConfiguration(DtsHandle, this);
   }
   /**
    * Checks the id against the map before touching the native side, so an unknown id, including
    * one already released, raises an exception instead of reaching destroyEventListener. Otherwise
    * it destroys the native listener first and then removes the map entry, all under the instance
    * lock shared with setEventListener.
    */
   public void releaseEventListener(long eventID) throws asam.d.MCDException {
      synchronized(this) {
         // The exception object is created natively from fixed codes, converted with ObjMapper and
         // cast to DtsParameterizationException before being thrown.
         if (m_eventListeners.get(new Long(eventID)) == null) throw (((com.ixtara.dts.DtsParameterizationException)ObjMapper.getObject(JNIDtsApi.createException(this, 0x0000041b, 0xc020, "", 0xc14b, "", 0x0803))));
         JNIDtsApi.destroyEventListener(this, DtsHandle, eventID);
         // Removing the entry only after the native destroy keeps the listener reachable by
         // onEvent until the native side has let go of the id.
         synchronized(m_eventListeners) {
            m_eventListeners.remove(new Long(eventID));
         }
      }
   }
   /**
    * Handlers are stored as wrapped listeners, so releasing one is the same as releasing a
    * listener.
    */
   public void releaseEventHandler(long eventID) throws asam.d.MCDException {
      releaseEventListener(eventID);
   }
   public long registerApp(long senderID, long receiverID) throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_registerApp(DtsHandle, this, senderID, receiverID);
   }
   public void prepareVciAccessLayer() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_prepareVciAccessLayer(DtsHandle, this);
   }
   public void prepareInterface() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_prepareInterface(DtsHandle, this);
   }
   public void openByteTrace(java.lang.String trace, java.lang.String snapshot) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_openByteTrace(DtsHandle, this, trace, snapshot);
   }
   public void lockServer() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_lockServer(DtsHandle, this);
   }
   public boolean isUnsupportedComParametersAccepted() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_isUnsupportedComParametersAccepted(DtsHandle, this);
   }
   public boolean isApiTraceEnabled() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_isApiTraceEnabled(DtsHandle, this);
   }
   public void initialize() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_initialize(DtsHandle, this);
   }
   public DtsVersion getVersionAsDts() throws asam.d.MCDException {
      return ((DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsSystem_getVersion(DtsHandle, this)));
   }
   public asam.d.MCDVersion getVersion() throws asam.d.MCDException {
      return ((asam.d.MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsSystem_getVersion(DtsHandle, this)));
   }
   public java.lang.String getTracePath() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getTracePath(DtsHandle, this);
   }
   public DtsValue getSystemParameterAsDts(java.lang.String parName) throws asam.d.MCDException {
      return ((DtsValue)ObjMapper.getObject(JNIDtsApi.DtsSystem_getSystemParameter(DtsHandle, this, parName)));
   }
   public asam.d.MCDValue getSystemParameter(java.lang.String parName) throws asam.d.MCDException {
      return ((asam.d.MCDValue)ObjMapper.getObject(JNIDtsApi.DtsSystem_getSystemParameter(DtsHandle, this, parName)));
   }
   /**
    * Uses the DtsNamedObject-level native function rather than a DtsSystem one, as getShortName,
    * getLongName and getDescription also do.
    */
   public long getStringID() throws asam.d.MCDException {
      return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
   }
   public java.lang.String getStringFromErrorCode(int errorCode) throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getStringFromErrorCode(DtsHandle, this, errorCode);
   }
   public java.lang.String getStringFromEnum(long enumValue) throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getStringFromEnum(DtsHandle, this, enumValue);
   }
   /**
    * Returns the native int unchanged; no mapping to a Java enum happens here.
    */
   public int getState() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getState(DtsHandle, this);
   }
   public java.lang.String getShortName() throws asam.d.MCDException {
      return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
   }
   public int getServerType() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getServerType(DtsHandle, this);
   }
   /**
    * areaID and length go straight to the native call, and the array it returns is handed to the
    * caller.
    */
   public byte[] getSeed(long areaID, int length) throws asam.d.MCDException {
       return JNIDtsApi.DtsSystem_getSeed(DtsHandle, this, areaID, length);
   }
   public DtsDatatypeAsciiStrings getPropertyNamesAsDts() throws asam.d.MCDException {
      return ((DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsSystem_getPropertyNames(DtsHandle, this)));
   }
   public asam.d.MCDDatatypeAsciiStrings getPropertyNames() throws asam.d.MCDException {
      return ((asam.d.MCDDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsSystem_getPropertyNames(DtsHandle, this)));
   }
   public DtsValue getPropertyAsDts(java.lang.String name) throws asam.d.MCDException {
      return ((DtsValue)ObjMapper.getObject(JNIDtsApi.DtsSystem_getProperty(DtsHandle, this, name)));
   }
   public asam.d.MCDValue getProperty(java.lang.String name) throws asam.d.MCDException {
      return ((asam.d.MCDValue)ObjMapper.getObject(JNIDtsApi.DtsSystem_getProperty(DtsHandle, this, name)));
   }
   public java.lang.String getProjectPath() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getProjectPath(DtsHandle, this);
   }
   public DtsValue getOptionalProperty(java.lang.String name) throws asam.d.MCDException {
      return ((DtsValue)ObjMapper.getObject(JNIDtsApi.DtsSystem_getOptionalProperty(DtsHandle, this, name)));
   }
   /**
    * Reads through the DtsObject-level native function, like getObjectID below.
    */
   public int getObjectType() throws asam.d.MCDException {
      return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
   }
   public long getObjectID() throws asam.d.MCDException {
      return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
   }
   public long getMaxNoOfClients() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getMaxNoOfClients(DtsHandle, this);
   }
   public java.lang.String getLongName() throws asam.d.MCDException {
      return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
   }
   public int getLockState() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getLockState(DtsHandle, this);
   }
   public long getInterfaceNumber() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getInterfaceNumber(DtsHandle, this);
   }
   public java.lang.String getInstallationPath() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getInstallationPath(DtsHandle, this);
   }
   public DtsEnumValue getEnumValueAsDts() throws asam.d.MCDException {
      return ((DtsEnumValue)ObjMapper.getObject(JNIDtsApi.DtsSystem_getEnumValue(DtsHandle, this)));
   }
   public asam.d.MCDEnumValue getEnumValue() throws asam.d.MCDException {
      return ((asam.d.MCDEnumValue)ObjMapper.getObject(JNIDtsApi.DtsSystem_getEnumValue(DtsHandle, this)));
   }
   /**
    * The only accessor that does not call into the native layer; it returns whatever handle a
    * constructor stored.
    */
   public long getDtsHandle() {
      return DtsHandle;
   }
   public java.lang.String getDescription() throws asam.d.MCDException {
      return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
   }
   public java.lang.String getDebugTracePath() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getDebugTracePath(DtsHandle, this);
   }
   public DtsDbProjectDescriptions getDbProjectDescriptionsAsDts() throws asam.d.MCDException {
      return ((DtsDbProjectDescriptions)ObjMapper.getObject(JNIDtsApi.DtsSystem_getDbProjectDescriptions(DtsHandle, this)));
   }
   public asam.d.MCDDbProjectDescriptions getDbProjectDescriptions() throws asam.d.MCDException {
      return ((asam.d.MCDDbProjectDescriptions)ObjMapper.getObject(JNIDtsApi.DtsSystem_getDbProjectDescriptions(DtsHandle, this)));
   }
   public DtsDbProjectConfiguration getDbProjectConfigurationAsDts() throws asam.d.MCDException {
      return ((DtsDbProjectConfiguration)ObjMapper.getObject(JNIDtsApi.DtsSystem_getDbProjectConfiguration(DtsHandle, this)));
   }
   public asam.d.MCDDbProjectConfiguration getDbProjectConfiguration() throws asam.d.MCDException {
      return ((asam.d.MCDDbProjectConfiguration)ObjMapper.getObject(JNIDtsApi.DtsSystem_getDbProjectConfiguration(DtsHandle, this)));
   }
   public DtsDbPhysicalVehicleLinkOrInterfaces getDbPhysicalInterfaceLinks() throws asam.d.MCDException {
      return ((DtsDbPhysicalVehicleLinkOrInterfaces)ObjMapper.getObject(JNIDtsApi.DtsSystem_getDbPhysicalInterfaceLinks(DtsHandle, this)));
   }
   public java.lang.String getCurrentTracePath() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getCurrentTracePath(DtsHandle, this);
   }
   public DtsInterfaces getCurrentInterfacesAsDts() throws asam.d.MCDException {
      return ((DtsInterfaces)ObjMapper.getObject(JNIDtsApi.DtsSystem_getCurrentInterfaces(DtsHandle, this)));
   }
   public asam.d.MCDInterfaces getCurrentInterfaces() throws asam.d.MCDException {
      return ((asam.d.MCDInterfaces)ObjMapper.getObject(JNIDtsApi.DtsSystem_getCurrentInterfaces(DtsHandle, this)));
   }
   public DtsInterfaces getConnectedInterfacesAsDts() throws asam.d.MCDException {
      return ((DtsInterfaces)ObjMapper.getObject(JNIDtsApi.DtsSystem_getConnectedInterfaces(DtsHandle, this)));
   }
   public asam.d.MCDInterfaces getConnectedInterfaces() throws asam.d.MCDException {
      return ((asam.d.MCDInterfaces)ObjMapper.getObject(JNIDtsApi.DtsSystem_getConnectedInterfaces(DtsHandle, this)));
   }
   public java.lang.String getConfigurationPath() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getConfigurationPath(DtsHandle, this);
   }
   public DtsSystemConfig getConfiguration() throws asam.d.MCDException {
      return ((DtsSystemConfig)ObjMapper.getObject(JNIDtsApi.DtsSystem_getConfiguration(DtsHandle, this)));
   }
   public long getClientNo() throws asam.d.MCDException {
      return JNIDtsApi.DtsSystem_getClientNo(DtsHandle, this);
   }
   public DtsClassFactory getClassFactory() throws asam.d.MCDException {
      return ((DtsClassFactory)ObjMapper.getObject(JNIDtsApi.DtsSystem_getClassFactory(DtsHandle, this)));
   }
   public DtsProject getActiveProjectAsDts() throws asam.d.MCDException {
      return ((DtsProject)ObjMapper.getObject(JNIDtsApi.DtsSystem_getActiveProject(DtsHandle, this)));
   }
   public asam.d.MCDProject getActiveProject() throws asam.d.MCDException {
      return ((asam.d.MCDProject)ObjMapper.getObject(JNIDtsApi.DtsSystem_getActiveProject(DtsHandle, this)));
   }
   public DtsVersion getASAMMCDVersionAsDts() throws asam.d.MCDException {
      return ((DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsSystem_getASAMMCDVersion(DtsHandle, this)));
   }
   public asam.d.MCDVersion getASAMMCDVersion() throws asam.d.MCDException {
      return ((asam.d.MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsSystem_getASAMMCDVersion(DtsHandle, this)));
   }
   public void generateSnapshotByteTrace(java.lang.String oldTrace, java.lang.String newTrace) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_generateSnapshotByteTrace(DtsHandle, this, oldTrace, newTrace);
   }
   /**
    * Runs when the garbage collector finalizes this object. It first releases every native
    * listener, swallowing any Exception so the ObjMapper entry is still removed, then drops this
    * handle from ObjMapper.
    */
   protected void finalize() throws java.lang.Throwable {
      try { destroyEventListener(); } catch (Exception e) {}
      ObjMapper.killByHandle(DtsHandle);
   }
   /**
    * Both execIOCtrl forms take a DtsValue and make the same native call, with the value passed as
    * its mapped handle plus the object.
    */
   public void execIOCtrlAsDts(java.lang.String group, DtsValue shortTermAdjust, long uint) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_execIOCtrl(DtsHandle, this, group, ObjMapper.getHandle(shortTermAdjust), shortTermAdjust, uint);
   }
   public void execIOCtrl(java.lang.String group, DtsValue shortTermAdjust, long uint) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_execIOCtrl(DtsHandle, this, group, ObjMapper.getHandle(shortTermAdjust), shortTermAdjust, uint);
   }
   public void enableApiTrace() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_enableApiTrace(DtsHandle, this);
   }
   public void dumpRunningObjects(java.lang.String path, boolean append) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_dumpRunningObjects(DtsHandle, this, path, append);
   }
   public void dumpMemoryUsage(java.lang.String path, int level, boolean binary) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_dumpMemoryUsage(DtsHandle, this, path, level, binary);
   }
   public void disableApiTrace() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_disableApiTrace(DtsHandle, this);
   }
   public void detectInterfaces(java.lang.String trace) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_detectInterfaces(DtsHandle, this, trace);
   }
   /**
    * Destroys every registered native listener by id. If a native destroy call throws, the loop
    * stops and the map is not cleared; finalize swallows that exception.
    */
   protected void destroyEventListener() {
      java.util.Iterator keys = m_eventListeners.keySet().iterator(); Long key;
      while (keys.hasNext()) {
         key = (Long)keys.next();
         // release dts api
         JNIDtsApi.destroyEventListener(this, DtsHandle, key.longValue());
      }
      // Clearing once after the loop, rather than removing inside it, avoids modifying the key set
      // while iterating over it.
      m_eventListeners.clear();

   }
   public void deselectProject() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_deselectProject(DtsHandle, this);
   }
   public DtsMonitorLink createMonitorLinkByName(java.lang.String linkName) throws asam.d.MCDException {
      return ((DtsMonitorLink)ObjMapper.getObject(JNIDtsApi.DtsSystem_createMonitorLinkByName(DtsHandle, this, linkName)));
   }
   /**
    * Both createMonitorLink forms make the same call and return DtsMonitorLink; the link is passed
    * as its mapped handle plus the object.
    */
   public DtsMonitorLink createMonitorLinkAsDts(DtsDbPhysicalVehicleLinkOrInterface link) throws asam.d.MCDException {
      return ((DtsMonitorLink)ObjMapper.getObject(JNIDtsApi.DtsSystem_createMonitorLink(DtsHandle, this, ObjMapper.getHandle(link), link)));
   }
   public DtsMonitorLink createMonitorLink(DtsDbPhysicalVehicleLinkOrInterface link) throws asam.d.MCDException {
      return ((DtsMonitorLink)ObjMapper.getObject(JNIDtsApi.DtsSystem_createMonitorLink(DtsHandle, this, ObjMapper.getHandle(link), link)));
   }
   public void createJVM() throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_createJVM(DtsHandle, this);
   }
   public void closeByteTrace(java.lang.String trace) throws asam.d.MCDException {
      JNIDtsApi.DtsSystem_closeByteTrace(DtsHandle, this, trace);
   }

   /**
    * Looks up the listener under the map lock, then calls it after releasing the lock, so the lock
    * is not held while listener code runs. An id with no entry, for example one already released,
    * is ignored.
    */
   private void onEvent(com.ixtara.dts.DtsEvent event, long id) throws asam.d.MCDException {
      DtsEventListener listener;
      synchronized(m_eventListeners) {
         listener = m_eventListeners.get(new Long(id));
      }
      if (listener != null) listener.onEvent(event);
   }

   /**
    * Overload that takes a native event handle, converts it to a DtsEvent through ObjMapper and
    * dispatches it as above.
    */
   private void onEvent(long eventID, long id) throws asam.d.MCDException {
      onEvent((com.ixtara.dts.DtsEvent)ObjMapper.getObject(eventID), id);
   }

   /**
    * Wraps an existing native handle without any of the setup that the public constructor
    * performs.
    */
   DtsSystemImpl(long handle) {
      DtsHandle = handle;
   }
   /**
    * Builds the system object; every step after the first passes the new handle to the native
    * layer.
    */
   public DtsSystemImpl() throws asam.d.MCDException {
	   // The handle must be set first because setJavaLocation and getProperty below both send it
	   // to the native layer.
	   DtsHandle = JNIDtsApi.getDtsSystem();
	   // Hands the generation number compiled into the Java layer to the native side for checking,
	   // before any property is read.
	   JNIDtsApi.checkGeneration(com.ixtara.dts.Generation.generationNumber);

	   String os = System.getProperty("os.name");

	   // Only when os.name starts with "Windows" is the running JVM's java.home passed as the Java
	   // location; other systems skip this call.
	   if (os.startsWith("Windows"))
          setJavaLocation(System.getProperty("java.home"));
	   // Registers this fully constructed handle with ClearJavaApi before the storage-path and
	   // counter properties are read.
	   ClearJavaApi.setBaseSystem(this);
	   // Reads the native storage-path property as an ASCII string. An empty result leaves the JVM
	   // system property untouched, and a non-empty one copies the native path into it.
	   String path = this.getProperty("com.ixtara.StoragePath").getAsciistring();
	   if (path.length() != 0) System.setProperty("com.ixtara.StoragePath", path);

       // The counter is read from the native property com.ixtara.CollectCounter as a 32-bit int.
       ObjMapper.setCollectCounter(this.getProperty("com.ixtara.CollectCounter").getInt32());
   }
}
