/*
 * Wraps one native variant-coding string by its handle; each accessor forwards the handle and this
 * wrapper to a static JNIDtsApi call and returns its result. Only getDefaultStringValue maps the
 * native result through ObjMapper.getObject, casting it to DtsValue. Finalizing the wrapper passes
 * the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbVariantCodingStringImpl implements
		ObjMapped,
		DtsDbVariantCodingString,
		DtsDbObject,
		DtsNamedObject,
		DtsObject
{
	
	 /**
	  * Handle of the wrapped native object, assigned once by the package-private constructor and
	  * read by every method.
	  */
	 protected long DtsHandle;

	    protected void finalize() throws Throwable {
	       ObjMapper.killByHandle(this.DtsHandle);
	    }
	  
	    DtsDbVariantCodingStringImpl(long handle) {        
	         this.DtsHandle = handle;
	     }

	 public long getDtsHandle() {
	        return this.DtsHandle;
	     }

	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( this.DtsHandle, this ); 
	}

	@Override
	public String getSupplementKey(long aSupplmentIndex) throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingString_getSupplementKey( this.DtsHandle, this, aSupplmentIndex ); 
	}

	@Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID( this.DtsHandle, this ); 
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName( this.DtsHandle, this ); 
	}

	/**
	 * Returns the native value even when HasPartVersion is false; this class does not check the
	 * flag first, so the caller pairs the two.
	 */
	@Override
	public long getPartVersion() throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingString_getPartVersion( this.DtsHandle, this ); 
	}

	@Override
	public String getPartNumber() throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingString_getPartNumber( this.DtsHandle, this ); 
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType( this.DtsHandle, this ); 
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID( this.DtsHandle, this ); 
	}

	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID( this.DtsHandle, this ); 
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName( this.DtsHandle, this ); 
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID( this.DtsHandle, this ); 
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription( this.DtsHandle, this ); 
	}

	@Override
	public DtsValue getDefaultStringValue() throws MCDException {
		// The cast to DtsValue fails with ClassCastException if the mapped object is of another
		// type; a null result passes through as null.
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbVariantCodingString_getDefaultStringValue( this.DtsHandle, this ));
	}

	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile( this.DtsHandle, this ); 
	}

	@Override
	public long getAccessLevel() throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingString_getAccessLevel( this.DtsHandle, this ); 
	}

	@Override
	public boolean HasPartVersion() throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingString_HasPartVersion( this.DtsHandle, this ); 
	}
}
