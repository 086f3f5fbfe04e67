/*
 * Exposes one native coding-data object through a long handle, answering each getter by calling
 * the matching JNIDtsApi function with the handle and this wrapper. The calls are grouped by the
 * native interface they reach: DtsNamedObject for names, string ID and description, DtsDbObject
 * for the identifier, the ID-keyed texts and the database file, DtsObject for type and ID, and
 * DtsDbCodingData for late binding and file name.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbCodingDataImpl implements ObjMapped, DtsDbCodingData, DtsDbObject, DtsNamedObject, DtsObject {
	protected long DtsHandle;
	
	public boolean isLateBound() throws MCDException {
		return JNIDtsApi.DtsDbCodingData_isLateBound(DtsHandle, this);
	}
	
	public java.lang.String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}
	
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}
	
	public java.lang.String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}
	
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	public java.lang.String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}
	
	public java.lang.String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}
	
	public java.lang.String getFileName() throws MCDException {
		// getFileName goes to the DtsDbCodingData native function, while getDatabaseFile below
		// goes to the DtsDbObject one, so the two are separate native queries.
		return JNIDtsApi.DtsDbCodingData_getFileName(DtsHandle, this);
	}
	
	public long getDtsHandle() {
		return DtsHandle;
	}
	
	public java.lang.String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}
	
	public java.lang.String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
	
	public java.lang.String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}
	
	protected void finalize() throws Throwable {
		// Runs when the garbage collector finalizes the wrapper, so the handle reaches
		// ObjMapper.killByHandle at no fixed time after the last reference is dropped.
		ObjMapper.killByHandle(DtsHandle);
	}
	
    /**
     * This constructor is package-private, so only classes in com.ixtara.dts can wrap a handle.
     */
    DtsDbCodingDataImpl(long dtsHandle) {
    	DtsHandle = dtsHandle;
    }
}
