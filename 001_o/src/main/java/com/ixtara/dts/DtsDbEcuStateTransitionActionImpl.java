/*
 * Wraps one state-transition action held by the JNIDtsApi layer and addressed by the handle given
 * at construction. Each getter passes that handle and this object to a JNIDtsApi call. Accessors
 * that yield other objects hand the call's result to ObjMapper.getObject and cast it. Each AsDts
 * accessor and its plain counterpart make the same call and differ only in the type they cast to.
 * finalize releases the handle through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbRequestParameter;
import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsDbEcuStateTransitionActionImpl implements ObjMapped, DtsDbEcuStateTransitionAction, DtsObject {
	/**
	 * Handle for the underlying action, set by the constructor and read by every method, so every
	 * call acts on whatever object this value names.
	 */
	protected long DtsHandle;

	@Override
	public DtsValue getValueAsDts() throws MCDException {
		// A null from ObjMapper.getObject passes through the cast, but an object that is not a
		// DtsValue raises ClassCastException here.
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbEcuStateTransitionAction_getValue(DtsHandle, this));
	}

	public MCDValue getValue() throws MCDException {
		return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsDbEcuStateTransitionAction_getValue(DtsHandle, this));
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	public DtsDbRequestParameter getDbRequestParameterAsDts() throws MCDException {
		return (DtsDbRequestParameter) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransitionAction_getDbRequestParameter(DtsHandle, this));
	}

	public MCDDbRequestParameter getDbRequestParameter() throws MCDException {
		return (MCDDbRequestParameter) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransitionAction_getDbRequestParameter(DtsHandle, this));
	}

	@Override
	public DtsDbDiagComPrimitive getDbDiagComPrimitiveAsDts() throws MCDException {
		return (DtsDbDiagComPrimitive) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransitionAction_getDbDiagComPrimitive(DtsHandle, this));
	}

	public MCDDbDiagComPrimitive getDbDiagComPrimitive() throws MCDException {
		return (MCDDbDiagComPrimitive) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransitionAction_getDbDiagComPrimitive(DtsHandle, this));
	}

	@Override
	protected void finalize() throws Throwable {
		// Runs only when the garbage collector reclaims this wrapper, so the handle is released at
		// an unpredictable time, and never while the wrapper stays reachable.
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private, so only code in com.ixtara.dts can create a wrapper; the handle is stored
	 * without any check.
	 */
	DtsDbEcuStateTransitionActionImpl(long handle) {
		this.DtsHandle = handle;
	}
}
