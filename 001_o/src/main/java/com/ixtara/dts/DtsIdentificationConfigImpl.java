/*
 * Wraps a native identification configuration that is reached through a long handle. Each getter
 * and setter for the tester id, user id, dynamic tester id and use-dynamic-tester-id flag forwards
 * to a static JNIDtsApi function, passing the handle and this, so the values live on the native
 * side and nothing is cached in Java. When the object is finalized, its handle is passed to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

public class DtsIdentificationConfigImpl implements com.ixtara.dts.ObjMapped, com.ixtara.dts.DtsIdentificationConfig, com.ixtara.dts.DtsObject {
	/**
	 * Native handle that identifies the wrapped object; it stays 0 until the constructor stores
	 * the value it was given.
	 */
	protected long DtsHandle = 0;
	/**
	 * Package-private, so only code in com.ixtara.dts can create a wrapper for a handle.
	 */
	DtsIdentificationConfigImpl(long handle) {
		DtsHandle = handle;
	}
	@Override
	protected void finalize() throws Throwable {
		com.ixtara.dts.ObjMapper.killByHandle(DtsHandle);
	}
	public long getDtsHandle() {
		return DtsHandle;
	}
	//
	// Wrapped MCDIdentificationConfig attributes
	//
	public String getDynamicTesterId() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsIdentificationConfig_getDynamicTesterId(DtsHandle,this);
	}
	public long getObjectID() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
	}
	public int getObjectType() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
	}
	public String getTesterId() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsIdentificationConfig_getTesterId(DtsHandle,this);
	}
	public boolean getUseDynamicTesterId() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsIdentificationConfig_getUseDynamicTesterId(DtsHandle,this);
	}
	public String getUserId() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsIdentificationConfig_getUserId(DtsHandle,this);
	}
	/**
	 * Setters write straight through to the native object; no null or format check is made in Java
	 * before the call.
	 */
	public void setDynamicTesterId(String dynamicTesterId) throws asam.d.MCDException {
		com.ixtara.dts.JNIDtsApi.DtsIdentificationConfig_setDynamicTesterId(DtsHandle,this,dynamicTesterId);
	}
	public void setTesterId(String testerId) throws asam.d.MCDException {
		com.ixtara.dts.JNIDtsApi.DtsIdentificationConfig_setTesterId(DtsHandle,this,testerId);
	}
	public void setUseDynamicTesterId(boolean useDynamicTesterId) throws asam.d.MCDException {
		com.ixtara.dts.JNIDtsApi.DtsIdentificationConfig_setUseDynamicTesterId(DtsHandle,this,useDynamicTesterId);
	}
	public void setUserId(String userId) throws asam.d.MCDException {
		com.ixtara.dts.JNIDtsApi.DtsIdentificationConfig_setUserId(DtsHandle,this,userId);
	}
}
