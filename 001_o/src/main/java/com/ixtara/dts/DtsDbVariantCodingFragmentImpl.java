/*
 * Wraps one native variant-coding fragment by its handle and forwards each query, with the handle
 * and this wrapper, to the matching static JNIDtsApi method. Scalar results such as positions,
 * lengths and security levels come back directly. getParameterMetaInformation and
 * getFragmentMeanings route the native result through ObjMapper.getObject and cast it. The handle
 * is set once in the constructor and passed to ObjMapper.killByHandle on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbVariantCodingFragmentImpl implements 
		ObjMapped,
		DtsDbVariantCodingFragment,
		DtsDbObject,
		DtsNamedObject,
		DtsObject
{
	/**
	 * Native handle shared by every call in this class; the package-private constructor is the
	 * only place that sets it.
	 */
	protected long DtsHandle;
	
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(this.DtsHandle);
	}

	DtsDbVariantCodingFragmentImpl(long handle) {
		this.DtsHandle = handle;
	}

	public long getDtsHandle() {
		return this.DtsHandle;
	}

	/**
	 * Neither getBitPosition nor getBitLength consults this flag in the Java layer; both go
	 * straight to their native calls, so any pairing of the two is up to the caller.
	 */
	@Override
	public boolean hasBitPosition() throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingFragment_hasBitPosition( this.DtsHandle, this );
	}

	@Override
	public long getWriteSecurityLevel() throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingFragment_getWriteSecurityLevel( this.DtsHandle, this ); 
	}

	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( this.DtsHandle, this ); 
	}

	@Override
	public String getTextTableSupplementKey(long aIndex) throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingFragment_getTextTableSupplementKey( this.DtsHandle, this, aIndex );
	}

	@Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
	}

	@Override
	public long getReadSecurityLevel() throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingFragment_getReadSecurityLevel( this.DtsHandle, this );
	}

	@Override
	public DtsParameterMetaInfo getParameterMetaInformation()
			throws MCDException {
		return (DtsParameterMetaInfo) ObjMapper.getObject( JNIDtsApi.DtsDbVariantCodingFragment_getParameterMetaInformation( this.DtsHandle, this ));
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
		return JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle, this);
	}

	/**
	 * The boolean is forwarded as given, so the Java side does not choose between shared and own
	 * meanings; the native result is mapped and cast to DtsDbVariantCodingStrings.
	 */
	@Override
	public DtsDbVariantCodingStrings getFragmentMeanings(boolean aReturnSharedMeanings)
			throws MCDException {
		return (DtsDbVariantCodingStrings) ObjMapper.getObject( JNIDtsApi.DtsDbVariantCodingFragment_getFragmentMeanings( this.DtsHandle, this, aReturnSharedMeanings ));
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID( this.DtsHandle, this ); 
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle, this);
	}

	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile( this.DtsHandle, this );
	}

	@Override
	public long getBytePosition() throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingFragment_getBytePosition( this.DtsHandle, this );
	}

	@Override
	public long getBitPosition() throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingFragment_getBitPosition( this.DtsHandle, this );
	}

	@Override
	public long getBitLength() throws MCDException {
		return JNIDtsApi.DtsDbVariantCodingFragment_getBitLength( this.DtsHandle, this ); 
	}
}
