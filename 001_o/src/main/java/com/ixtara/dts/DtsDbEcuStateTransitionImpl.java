/*
 * Wraps one transition between two ECU states, read through a handle given at construction. Short
 * and long names, descriptions, their IDs, the unique identifier and the database file come back
 * directly as strings or numbers from JNIDtsApi calls keyed by the handle and this object. Links
 * to the source state, the target state, the external access method and the action collection take
 * a second step: the call's result goes through ObjMapper.getObject and is cast, to a Dts type or
 * an asam type depending on the accessor. finalize releases the handle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuState;
import asam.d.MCDDbEcuStateTransitionActions;
import asam.d.MCDDbExternalAccessMethod;
import asam.d.MCDException;

public class DtsDbEcuStateTransitionImpl implements ObjMapped, DtsDbEcuStateTransition, DtsDbObject, DtsNamedObject, DtsObject {
	/**
	 * Handle for the underlying transition; every accessor reads it, and in this file only the
	 * constructor writes it.
	 */
	protected long DtsHandle;

	/**
	 * The result comes straight from JNIDtsApi. getDbExternalAccessMethod does not consult it
	 * first, so what that accessor yields when this is false is decided by JNIDtsApi and
	 * ObjMapper.
	 */
	public boolean hasDbExternalAccessMethod() throws MCDException {
		return JNIDtsApi.DtsDbEcuStateTransition_hasDbExternalAccessMethod(DtsHandle, this);
	}

	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	@Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * The ID getters (getLongNameID, getDescriptionID) use DtsDbObject calls, while the matching
	 * text getters use DtsNamedObject calls.
	 */
	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	@Override
	public DtsDbEcuState getDbTargetStateAsDts() throws MCDException {
		return (DtsDbEcuState) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransition_getDbTargetState(DtsHandle, this));
	}

	public MCDDbEcuState getDbTargetState() throws MCDException {
		return (MCDDbEcuState) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransition_getDbTargetState(DtsHandle, this));
	}

	@Override
	public DtsDbEcuState getDbSourceStateAsDts() throws MCDException {
		return (DtsDbEcuState) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransition_getDbSourceState(DtsHandle, this));
	}

	public MCDDbEcuState getDbSourceState() throws MCDException {
		return (MCDDbEcuState) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransition_getDbSourceState(DtsHandle, this));
	}

	@Override
	public DtsDbExternalAccessMethod getDbExternalAccessMethodAsDts() throws MCDException {
		return (DtsDbExternalAccessMethod) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransition_getDbExternalAccessMethod(DtsHandle, this));
	}

	public MCDDbExternalAccessMethod getDbExternalAccessMethod() throws MCDException {
		return (MCDDbExternalAccessMethod) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransition_getDbExternalAccessMethod(DtsHandle, this));
	}

	@Override
	public DtsDbEcuStateTransitionActions getDbEcuStateTransitionActionsAsDts() throws MCDException {
		return (DtsDbEcuStateTransitionActions) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransition_getDbEcuStateTransitionActions(DtsHandle, this));
	}

	public MCDDbEcuStateTransitionActions getDbEcuStateTransitionActions() throws MCDException {
		return (MCDDbEcuStateTransitionActions) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransition_getDbEcuStateTransitionActions(DtsHandle, this));
	}

	@Override
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		// The release is tied to garbage collection, so the handle stays held for as long as the
		// wrapper is reachable.
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbEcuStateTransitionImpl(long handle) {
		this.DtsHandle = handle;
	}
}
