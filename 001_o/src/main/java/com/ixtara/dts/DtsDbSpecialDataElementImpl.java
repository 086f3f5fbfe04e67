/*
 * Wraps a native handle for a special-data element. Each query is forwarded to the JNIDtsApi
 * function of the layer that declares it, with the handle and this wrapper as arguments, and
 * finalization passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbSpecialDataElementImpl implements ObjMapped,DtsDbSpecialDataElement,DtsDbSpecialData,DtsObject {
	protected long DtsHandle;
    /**
     * The text ID and the content come from the element layer, while getSemanticInformation uses
     * the special-data function it shares with groups.
     */
    public String getTextID() throws MCDException {
        return JNIDtsApi.DtsDbSpecialDataElement_getTextID(DtsHandle, this);
    }
    
    public String getSemanticInformation() throws MCDException {
        return JNIDtsApi.DtsDbSpecialData_getSemanticInformation(DtsHandle, this);
    }
    
    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }
    
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }
    
    public long getDtsHandle() {
        return DtsHandle;
    }
    
    public String getContent() throws MCDException {
        return JNIDtsApi.DtsDbSpecialDataElement_getContent(DtsHandle, this);
    }
    
    protected void finalize() throws Throwable {
	ObjMapper.killByHandle(DtsHandle);
}
	DtsDbSpecialDataElementImpl(long handle) {
		DtsHandle = handle;
	}
}
