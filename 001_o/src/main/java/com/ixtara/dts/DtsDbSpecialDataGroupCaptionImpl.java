/*
 * Wraps a native handle for the caption of a special-data group and exposes its naming and
 * database-object properties. Every query except getDtsHandle forwards to JNIDtsApi with the
 * stored handle and this wrapper. Each returns a string or a number directly, so no ObjMapper
 * lookup or cast is involved. The package-private constructor stores the handle, and finalization
 * passes it to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbSpecialDataGroupCaptionImpl implements ObjMapped,DtsDbSpecialDataGroupCaption,DtsDbObject,DtsNamedObject,DtsObject {
	protected long DtsHandle;
    public String getUniqueObjectIdentifier() throws MCDException {
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }
    
    public long getStringID() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }
    
    public String getShortName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }
    
    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }
    
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }
    
    /**
     * The ID variants, getLongNameID and getDescriptionID, come from the database-object layer.
     * The plain long name and description come from the named-object layer, through separate
     * native functions.
     */
    public String getLongNameID() throws MCDException {
        return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }
    
    public String getLongName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }
    
    public long getDtsHandle() {
        return DtsHandle;
    }
    
    public String getDescriptionID() throws MCDException {
        return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }
    
    public String getDescription() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }
    
    public String getDatabaseFile() throws MCDException {
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }
    
    protected void finalize() throws Throwable {
	ObjMapper.killByHandle(DtsHandle);
}
	DtsDbSpecialDataGroupCaptionImpl(long handle) {
		DtsHandle = handle;
	}
}
