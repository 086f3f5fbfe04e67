/*
 * Wraps one native variant-coding domain object behind a Java class. Its only state is a long
 * handle set by the constructor, and every accessor forwards that handle together with this
 * wrapper to a matching static JNIDtsApi call. Plain values such as strings, ids and segment
 * numbers come straight back from the native call. getFragments, getDefaultStrings and
 * getExternalDefaultStrings instead pass the native result through ObjMapper.getObject and cast it
 * to the collection interface. When the garbage collector finalizes the wrapper, its handle goes
 * to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbVariantCodingDomainImpl implements
		ObjMapped, 
		DtsDbVariantCodingDomain, 
		DtsDbObject,
		DtsNamedObject,
		DtsObject
{
	 /**
	  * Handle of the native object this wrapper stands for; no method here changes it after the
	  * constructor, so every call below targets the same native object.
	  */
	 protected long DtsHandle;

	    /**
	     * Runs only when the garbage collector finalizes the wrapper, so the moment the handle
	     * reaches ObjMapper.killByHandle cannot be predicted, and any code still holding this
	     * wrapper keeps it from running.
	     */
	    protected void finalize() throws Throwable {
	       ObjMapper.killByHandle(this.DtsHandle);
	    }
	  
	    /**
	     * Package-private, so only code in com.ixtara.dts creates these wrappers. The handle is
	     * stored without any check.
	     */
	    DtsDbVariantCodingDomainImpl(long handle) {        
	         this.DtsHandle = handle;
	     }

	 public long getDtsHandle() {
	        return this.DtsHandle;
	     }
	 
	 public String getUniqueObjectIdentifier() throws MCDException {
	    	return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( this.DtsHandle, this ); 
	     }

	@Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID( this.DtsHandle, this ); 
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName( this.DtsHandle, this ); 
	}

	@Override
	public int getSegmentNumberOfDomainByName(String aName)
			throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingDomain_getSegmentNumberOfDomainByName( this.DtsHandle, this, aName ); 
	}

	@Override
	public int getSegmentNumberOfDomainByIndex(long aIndex)
			throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingDomain_getSegmentNumberOfDomainByIndex( this.DtsHandle, this, aIndex ); 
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

	@Override
	public DtsDbVariantCodingFragments getFragments() throws MCDException {
		// The cast assumes ObjMapper.getObject yields a DtsDbVariantCodingFragments for this
		// result; any other type fails here with a ClassCastException, while a null result passes
		// the cast as null.
		return (DtsDbVariantCodingFragments) ObjMapper.getObject( JNIDtsApi.DtsDbVariantCodingDomain_getFragments( this.DtsHandle, this ));
	}

	@Override
	public DtsDbVariantCodingStrings getExternalDefaultStrings()
			throws MCDException {
		return (DtsDbVariantCodingStrings) ObjMapper.getObject( JNIDtsApi.DtsDbVariantCodingDomain_getExternalDefaultStrings( this.DtsHandle, this ));
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID( this.DtsHandle, this ); 
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription( this.DtsHandle, this ); 
	}

	@Override
	public DtsDbVariantCodingStrings getDefaultStrings() throws MCDException {
		return (DtsDbVariantCodingStrings) ObjMapper.getObject( JNIDtsApi.DtsDbVariantCodingDomain_getDefaultStrings( this.DtsHandle, this ));
	}

	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile( this.DtsHandle, this ); 
	}
}
