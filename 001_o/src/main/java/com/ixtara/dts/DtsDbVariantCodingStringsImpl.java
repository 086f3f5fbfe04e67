/*
 * Collection wrapper for variant-coding strings over one native handle. Count and names come
 * straight from JNIDtsApi, and item lookups map the native result to a Java object with
 * ObjMapper.getObject before casting it. Finalization passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbVariantCodingStringsImpl implements 
		ObjMapped,
		DtsDbVariantCodingStrings,
		DtsNamedCollection,
		DtsCollection,
		DtsObject
{
	
	protected long DtsHandle;
	
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(this.DtsHandle);
	}

	DtsDbVariantCodingStringsImpl(long handle) {
		this.DtsHandle = handle;
	}

	public long getDtsHandle() {
		return this.DtsHandle;
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType( this.DtsHandle, this ); 
	}

	@Override
	public DtsObject getObjectItemByIndex(long aIndex) throws MCDException {
		return (DtsObject) ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex( this.DtsHandle, this, aIndex ));
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID( this.DtsHandle, this ); 
	}

	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames( this.DtsHandle, this );
	}

	@Override
	public DtsDbVariantCodingString getItemByName(String aName)
			throws MCDException {
		return (DtsDbVariantCodingString) ObjMapper.getObject( JNIDtsApi.DtsDbVariantCodingStrings_getItemByName( this.DtsHandle, this, aName ));
	}

	@Override
	public DtsDbVariantCodingString getItemByIndex(long aIndex)
			throws MCDException {
		// The index goes to the native side unchanged, with no bounds check here; the returned
		// object is cast to DtsDbVariantCodingString, which throws ClassCastException on any other
		// mapped type.
		return (DtsDbVariantCodingString) ObjMapper.getObject( JNIDtsApi.DtsDbVariantCodingStrings_getItemByIndex( this.DtsHandle, this, aIndex ));
	}

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount( this.DtsHandle, this ); 
	}
}
