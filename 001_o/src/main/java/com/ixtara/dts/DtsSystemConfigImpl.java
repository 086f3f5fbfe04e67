/*
 * Wraps a native system-configuration object identified by the handle in DtsHandle. Every method
 * except getDtsHandle forwards to a static JNIDtsApi function, passing the handle and this
 * wrapper, and lets any MCDException propagate. Plain settings such as paths, the broker URL and
 * the interface language come back as values. Sub-configurations come back as handles, which
 * ObjMapper.getObject turns into Java objects before a cast. No other state is kept, so every read
 * asks the native side again.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsSystemConfigImpl implements ObjMapped, DtsSystemConfig,
        DtsObject {
    /**
     * Native handle, assigned by the constructor; no method of this class reassigns it, though
     * being protected it is reachable from the package and subclasses.
     */
    protected long DtsHandle;

    public void updateLicenseInfo() throws MCDException {
        // Only the handle and this wrapper are passed, and no Java field changes, so whatever
        // license data gets refreshed is held on the native side.
        JNIDtsApi.DtsSystemConfig_updateLicenseInfo(DtsHandle, this);
    }

    public void transformProjectToSrd(String pathODX, String pathSRD)
            throws MCDException {
        // Both paths go to the native call unchanged; Java does no null or existence check, so any
        // failure can only surface from the native call.
        JNIDtsApi.DtsSystemConfig_transformProjectToSrd(DtsHandle, this,
                pathODX, pathSRD);
    }

    public void setUserInterfaceLanguage(long lcid) throws MCDException {
        // The id is passed as a long with no range check, and getUserInterfaceLanguage reads it
        // back from the native side rather than from a Java copy.
        JNIDtsApi.DtsSystemConfig_setUserInterfaceLanguage(DtsHandle, this,
                lcid);
    }

    public void setTracePath(String tracePath) throws MCDException {
        JNIDtsApi.DtsSystemConfig_setTracePath(DtsHandle, this, tracePath);
    }

    public void setRootDescriptionFile(String rootDescFile)
            throws MCDException {
        JNIDtsApi.DtsSystemConfig_setRootDescriptionFile(DtsHandle, this,
                rootDescFile);
    }

    public void setProjectPath(String projectPath) throws MCDException {
        JNIDtsApi.DtsSystemConfig_setProjectPath(DtsHandle, this, projectPath);
    }

    public void setOdx201EditorPath(String pathODXEditor) throws MCDException {
        JNIDtsApi.DtsSystemConfig_setOdx201EditorPath(DtsHandle, this,
                pathODXEditor);
    }

    public void setLicenseFile(String licenseFile) throws MCDException {
        JNIDtsApi.DtsSystemConfig_setLicenseFile(DtsHandle, this, licenseFile);
    }

    public void setFinasReportPath(String pathFinasReport) throws MCDException {
        JNIDtsApi.DtsSystemConfig_setFinasReportPath(DtsHandle, this,
                pathFinasReport);
    }

    public void setDatabaseCachesPath(String pathCaches) throws MCDException {
        JNIDtsApi.DtsSystemConfig_setDatabaseCachesPath(DtsHandle, this,
                pathCaches);
    }

    public void setBrokerUrl(String brokerUrl) throws MCDException {
        JNIDtsApi.DtsSystemConfig_setBrokerUrl(DtsHandle, this, brokerUrl);
    }

    /**
     * No Java-side bookkeeping ties save, hasChanges, enableWriteAccess and releaseWriteAccess
     * together, so nothing here stops save being called without enableWriteAccess first; the
     * outcome rests with the native call.
     */
    public void save() throws MCDException {
        JNIDtsApi.DtsSystemConfig_save(DtsHandle, this);
    }

    public void releaseWriteAccess() throws MCDException {
        JNIDtsApi.DtsSystemConfig_releaseWriteAccess(DtsHandle, this);
    }

    public boolean hasChanges() throws MCDException {
        // Answered by the native side on each call; no Java flag tracks edits made through the
        // setters.
        return JNIDtsApi.DtsSystemConfig_hasChanges(DtsHandle, this);
    }

    public long getUserInterfaceLanguage() throws MCDException {
        return JNIDtsApi.DtsSystemConfig_getUserInterfaceLanguage(DtsHandle,
                this);
    }

    public String getTracePath() throws MCDException {
        return JNIDtsApi.DtsSystemConfig_getTracePath(DtsHandle, this);
    }

    public DtsTraceConfig getTraceConfig() throws MCDException {
        // The native call returns a handle that ObjMapper.getObject maps to a Java object; if that
        // object is not a DtsTraceConfig, the cast throws ClassCastException, which is not an
        // MCDException. The other object getters follow this pattern.
        return (DtsTraceConfig) ObjMapper.getObject(JNIDtsApi
                .DtsSystemConfig_getTraceConfig(DtsHandle, this));
    }

    public DtsSystemProperties getSystemProperties() throws MCDException {
        return (DtsSystemProperties) ObjMapper.getObject(JNIDtsApi
                .DtsSystemConfig_getSystemProperties(DtsHandle, this));
    }

    public DtsPduApiInformations getSupportedPduApis() throws MCDException {
        return (DtsPduApiInformations) ObjMapper.getObject(JNIDtsApi
                .DtsSystemConfig_getSupportedPduApis(DtsHandle, this));
    }

    public DtsInterfaceInformations getSupportedInterfaces()
            throws MCDException {
        return (DtsInterfaceInformations) ObjMapper.getObject(JNIDtsApi
                .DtsSystemConfig_getSupportedInterfaces(DtsHandle, this));
    }

    public String getRootDescriptionFile() throws MCDException {
        return JNIDtsApi.DtsSystemConfig_getRootDescriptionFile(DtsHandle, this);
    }

    public String getProjectPath() throws MCDException {
        return JNIDtsApi.DtsSystemConfig_getProjectPath(DtsHandle, this);
    }

    public DtsProjectConfigs getProjectConfigs() throws MCDException {
        return (DtsProjectConfigs) ObjMapper.getObject(JNIDtsApi
                .DtsSystemConfig_getProjectConfigs(DtsHandle, this));
    }

    public String getOdx201EditorPath() throws MCDException {
        return JNIDtsApi.DtsSystemConfig_getOdx201EditorPath(DtsHandle, this);
    }

    public int getObjectType() throws MCDException {
        // Uses the generic DtsObject_ native functions rather than DtsSystemConfig_ ones, as the
        // event and exception wrappers also do.
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public String[] getLicensedProducts() throws MCDException {
        return JNIDtsApi.DtsSystemConfig_getLicensedProducts(DtsHandle, this);
    }

    public DtsLicenseInfos getLicenseInfos() throws MCDException {
        return (DtsLicenseInfos) ObjMapper.getObject(JNIDtsApi
                .DtsSystemConfig_getLicenseInfos(DtsHandle, this));
    }

    public DtsJavaConfig getJavaConfig() throws MCDException {
        return (DtsJavaConfig) ObjMapper.getObject(JNIDtsApi
                .DtsSystemConfig_getJavaConfig(DtsHandle, this));
    }

    public DtsInterfaceConfigs getInterfaceConfigs() throws MCDException {
        return (DtsInterfaceConfigs) ObjMapper.getObject(JNIDtsApi
                .DtsSystemConfig_getInterfaceConfigs(DtsHandle, this));
    }

    public String getFinasReportPath() throws MCDException {
        return JNIDtsApi.DtsSystemConfig_getFinasReportPath(DtsHandle, this);
    }

    /**
     * Reads the field without a native call, so unlike the other getters it declares no
     * MCDException.
     */
    public long getDtsHandle() {
        return DtsHandle;
    }

    public String getDefaultConfigPath() throws MCDException {
        return JNIDtsApi.DtsSystemConfig_getDefaultConfigPath(DtsHandle, this);
    }

    public String getDatabaseCachesPath() throws MCDException {
        return JNIDtsApi.DtsSystemConfig_getDatabaseCachesPath(DtsHandle, this);
    }

    public String getBrokerUrl() throws MCDException {
        return JNIDtsApi.DtsSystemConfig_getBrokerUrl(DtsHandle, this);
    }

    /**
     * Runs only when the garbage collector finalizes this wrapper, so the handle reaches
     * ObjMapper.killByHandle at no fixed time; super.finalize is not called.
     */
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    public void enableWriteAccess() throws MCDException {
        JNIDtsApi.DtsSystemConfig_enableWriteAccess(DtsHandle, this);
    }

    /**
     * Package-private, so only code in com.ixtara.dts creates these. The handle is stored without
     * any check, 0 included.
     */
    DtsSystemConfigImpl(long handle) {
        DtsHandle = handle;
    }
}
