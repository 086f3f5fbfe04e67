/*
 * Wraps a native interface-configuration object behind a Java type. Each accessor except
 * getDtsHandle passes the stored handle and this object to a matching static JNIDtsApi method.
 * Short name, long name and description go to DtsNamedObjectConfig_ functions, type and ID to
 * DtsObject_ functions, and everything else to DtsInterfaceConfig_ functions. Getters that yield
 * other wrapped objects send the native result through ObjMapper.getObject and cast it. finalize
 * hands the handle to ObjMapper.killByHandle, so the constructor must have stored a valid handle
 * before any call.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsInterfaceConfigImpl
            implements ObjMapped,
                       DtsInterfaceConfig,
                       DtsNamedObjectConfig,
                       DtsObject {

    /**
     * The setters do no null, empty or format check in Java; whatever checking exists happens in
     * the native call, which declares MCDException as its failure.
     */
    public void setVendorModuleName(String vendorModuleName) throws MCDException {
        JNIDtsApi.DtsInterfaceConfig_setVendorModuleName(DtsHandle,this,vendorModuleName);
    }
    public void setUseForLicensing(boolean useForLicensing) throws MCDException {
        JNIDtsApi.DtsInterfaceConfig_setUseForLicensing(DtsHandle,this,useForLicensing);
    }
    /**
     * Name and description setters use the DtsNamedObjectConfig functions rather than
     * DtsInterfaceConfig ones, matching the DtsNamedObjectConfig interface this class implements.
     */
    public void setShortName(String shortName) throws MCDException {
        JNIDtsApi.DtsNamedObjectConfig_setShortName(DtsHandle,this,shortName);
    }
    public void setSerialNumber(String serialNumber) throws MCDException {
        JNIDtsApi.DtsInterfaceConfig_setSerialNumber(DtsHandle,this,serialNumber);
    }
    public void setPDUAPIVersion(String pDUAPIVersion) throws MCDException {
        JNIDtsApi.DtsInterfaceConfig_setPDUAPIVersion(DtsHandle,this,pDUAPIVersion);
    }
    public void setModuleType(String moduleType) throws MCDException {
        JNIDtsApi.DtsInterfaceConfig_setModuleType(DtsHandle,this,moduleType);
    }
    public void setLongName(String longName) throws MCDException {
        JNIDtsApi.DtsNamedObjectConfig_setLongName(DtsHandle,this,longName);
    }
    public void setIpAddress(String ipAddress) throws MCDException {
        JNIDtsApi.DtsInterfaceConfig_setIpAddress(DtsHandle,this,ipAddress);
    }
    public void setEnabled(boolean enabled) throws MCDException {
        JNIDtsApi.DtsInterfaceConfig_setEnabled(DtsHandle,this,enabled);
    }
    public void setDescription(String description) throws MCDException {
        JNIDtsApi.DtsNamedObjectConfig_setDescription(DtsHandle,this,description);
    }
    public void setCable(String cable) throws MCDException {
        JNIDtsApi.DtsInterfaceConfig_setCable(DtsHandle,this,cable);
    }
    /**
     * The bus-system interface type travels as a plain int and is not range-checked here.
     */
    public void setBusSystemInterfaceType(int busSystemInterfaceType) throws MCDException {
        JNIDtsApi.DtsInterfaceConfig_setBusSystemInterfaceType(DtsHandle,this,busSystemInterfaceType);
    }
    public String getVendorModuleName() throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getVendorModuleName(DtsHandle,this);
    }
    public boolean getUseForLicensing() throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getUseForLicensing(DtsHandle,this);
    }
    public String getShortName() throws MCDException {
        return JNIDtsApi.DtsNamedObjectConfig_getShortName(DtsHandle,this);
    }
    public String getSerialNumber() throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getSerialNumber(DtsHandle,this);
    }
    public String getPDUAPIVersion() throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getPDUAPIVersion(DtsHandle,this);
    }
    /**
     * Type and ID come from the generic DtsObject functions, the same ones the other wrappers in
     * this package call.
     */
    public int    getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType                 (DtsHandle,this);
    }
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
    }
    public String getModuleType() throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getModuleType(DtsHandle,this);
    }
    public String getLongName() throws MCDException {
        return JNIDtsApi.DtsNamedObjectConfig_getLongName(DtsHandle,this);
    }
    public String getIpAddress() throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getIpAddress(DtsHandle,this);
    }
    /**
     * Returns whatever ObjMapper maps the native result to; if that object does not implement
     * DtsInterfaceLinkInformations the cast throws ClassCastException.
     */
    public DtsInterfaceLinkInformations getInterfaceLinkInformations() throws MCDException {
        return (DtsInterfaceLinkInformations)ObjMapper.getObject(JNIDtsApi.DtsInterfaceConfig_getInterfaceLinkInformations(DtsHandle,this));
    }
    public DtsInterfaceLinkConfigs getInterfaceLinkConfigs() throws MCDException {
        return (DtsInterfaceLinkConfigs)ObjMapper.getObject(JNIDtsApi.DtsInterfaceConfig_getInterfaceLinkConfigs(DtsHandle,this));
    }
    public DtsInterfaceInformation getInterfaceInformation() throws MCDException {
        return (DtsInterfaceInformation)ObjMapper.getObject(JNIDtsApi.DtsInterfaceConfig_getInterfaceInformation(DtsHandle,this));
    }
    public boolean getEnabled() throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getEnabled(DtsHandle,this);
    }
    /**
     * Returns the stored handle directly, without a native call and without throwing MCDException.
     */
    public long getDtsHandle() { return DtsHandle; }
    
    /**
     * The detected serial number has its own native getter, separate from the one that reads the
     * value stored by setSerialNumber.
     */
    public String getDetectedSerialNumber() throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getDetectedSerialNumber(DtsHandle,this);
    }
    public String getDescription() throws MCDException {
        return JNIDtsApi.DtsNamedObjectConfig_getDescription(DtsHandle,this);
    }
    /**
     * The executeDetection flag is forwarded unchanged; what it causes is decided by the native
     * side.
     */
    public boolean getConnectedStatus(boolean executeDetection) throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getConnectedStatus(DtsHandle,this,executeDetection);
    }
    public String getCable() throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getCable(DtsHandle,this);
    }
    public int getBusSystemInterfaceType() throws MCDException {
        return JNIDtsApi.DtsInterfaceConfig_getBusSystemInterfaceType(DtsHandle,this);
    }
    /**
     * Passes the handle to ObjMapper.killByHandle; the JVM runs this at most once, at a time it
     * chooses, and may never run it.
     */
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private, so only code in com.ixtara.dts can wrap a handle. The value is stored as
     * given with no check.
     */
    DtsInterfaceConfigImpl(long HANDLE) {
        super();
        DtsHandle = HANDLE;
    }
    /**
     * Handle of the native object: every native call here receives it as the first argument, and
     * finalize passes it to killByHandle.
     */
    protected long DtsHandle;
}
