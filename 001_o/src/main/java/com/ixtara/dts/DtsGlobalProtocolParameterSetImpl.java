/*
 * Backs a DtsGlobalProtocolParameterSet with a long handle, and each method forwards that handle
 * and this to a static JNIDtsApi function. getParameters resolves its result through
 * ObjMapper.getObject and casts it to DtsGlobalProtocolParameters. finalize releases the handle
 * via ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsGlobalProtocolParameterSetImpl implements ObjMapped, DtsGlobalProtocolParameterSet, DtsNamedObject, DtsObject {

	protected long DtsHandle;
	
	DtsGlobalProtocolParameterSetImpl(long handle) {
		this.DtsHandle = handle;
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * update only forwards to DtsGlobalProtocolParameterSet_update. The wrapper's only field, the
	 * handle, stays as it was.
	 */
	@Override
	public void update() throws MCDException {
		JNIDtsApi.DtsGlobalProtocolParameterSet_update( DtsHandle , this );
	}

	@Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle , this );
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle , this );
	}

	/**
	 * Each call asks JNIDtsApi again and maps the result afresh, with nothing cached in this
	 * object.
	 */
	@Override
	public DtsGlobalProtocolParameters getParameters() throws MCDException {
		return (DtsGlobalProtocolParameters)ObjMapper.getObject( JNIDtsApi.DtsGlobalProtocolParameterSet_getParameters( DtsHandle , this ) );
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle , this );
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle , this );
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle , this );
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle , this );
	}

	/**
	 * This runs when the garbage collector finalizes the wrapper, at no fixed time.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle( this.DtsHandle );
	}

}
