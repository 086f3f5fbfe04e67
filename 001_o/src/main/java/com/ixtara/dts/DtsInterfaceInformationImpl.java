/*
 * Exposes interface information through native calls, and each getter passes the stored handle and
 * this object to JNIDtsApi. Names, description and string ID use DtsNamedObject_ functions, type
 * and ID use DtsObject_ functions, and the rest use DtsInterfaceInformation_ functions. Collection
 * results are converted by ObjMapper.getObject and cast. No setters exist here, and finalize
 * passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsInterfaceInformationImpl
            implements ObjMapped,
                       DtsInterfaceInformation,
                       DtsNamedObject,
                       DtsObject {

    public DtsDatatypeAsciiStrings getVendorModuleNames() throws MCDException {
        return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsInterfaceInformation_getVendorModuleNames(DtsHandle,this));
    }
    public boolean getSupportsIpAddress() throws MCDException {
        return JNIDtsApi.DtsInterfaceInformation_getSupportsIpAddress(DtsHandle,this);
    }
    public long getStringID() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle,this);
    }
    public String getShortName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle,this);
    }
    public String getPDUAPIVersion() throws MCDException {
        return JNIDtsApi.DtsInterfaceInformation_getPDUAPIVersion(DtsHandle,this);
    }
    public int    getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType                 (DtsHandle,this);
    }
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
    }
    public String getLongName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle,this);
    }
    /**
     * Returns the same type as DtsInterfaceConfigImpl.getInterfaceLinkInformations, but reaches it
     * through a different native function.
     */
    public DtsInterfaceLinkInformations getInterfaceLinks() throws MCDException {
        return (DtsInterfaceLinkInformations)ObjMapper.getObject(JNIDtsApi.DtsInterfaceInformation_getInterfaceLinks(DtsHandle,this));
    }
    public long getDtsHandle() { return DtsHandle; }
    
    public String getDescription() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle,this);
    }
    public String getDefaultCable() throws MCDException {
        return JNIDtsApi.DtsInterfaceInformation_getDefaultCable(DtsHandle,this);
    }
    public DtsDbInterfaceCables getDbInterfaceCables() throws MCDException {
        return (DtsDbInterfaceCables)ObjMapper.getObject(JNIDtsApi.DtsInterfaceInformation_getDbInterfaceCables(DtsHandle,this));
    }
    public int getBusSystemInterfaceType() throws MCDException {
        return JNIDtsApi.DtsInterfaceInformation_getBusSystemInterfaceType(DtsHandle,this);
    }
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * The constructor is package-private and stores the handle unchecked, so code outside
     * com.ixtara.dts cannot create this wrapper directly.
     */
    DtsInterfaceInformationImpl(long HANDLE) {
        super();
        DtsHandle = HANDLE;
    }
    /**
     * Native handle passed first to every JNIDtsApi call here and given to killByHandle in
     * finalize.
     */
    protected long DtsHandle;
}
