/*
 * Implements DtsLogicalLinkFilterConfig by forwarding each call, with getDtsHandle() and this, to
 * JNIDtsApi. The filtering flag and access-key calls use DtsLogicalLinkFilterConfig_ functions,
 * and names and description use the shared DtsNamedObjectConfig_ ones. getAccessKeys maps its
 * native result through ObjMapper.getObject before casting.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsLogicalLinkFilterConfigImpl implements
		ObjMapped, DtsLogicalLinkFilterConfig, DtsNamedObjectConfig,
		DtsObject {

	@Override
	public void setShortName(String shortName) throws MCDException {
		JNIDtsApi.DtsNamedObjectConfig_setShortName(getDtsHandle(), this,
				shortName);
	}

	@Override
	public void setLongName(String longName) throws MCDException {
		JNIDtsApi.DtsNamedObjectConfig_setLongName(getDtsHandle(), this,
				longName);
	}

	@Override
	public void setFilteringFlag(boolean filteringFlag) throws MCDException {
		JNIDtsApi.DtsLogicalLinkFilterConfig_setFilteringFlag(getDtsHandle(),
				this, filteringFlag);
	}

	@Override
	public void setDescription(String description) throws MCDException {
		JNIDtsApi.DtsNamedObjectConfig_setDescription(getDtsHandle(), this,
				description);
	}

	/**
	 * The key string goes to the native side as given; Java checks neither for null nor whether
	 * the key was added before, so the native call alone decides those cases.
	 */
	@Override
	public void removeAccessKey(String accesskey) throws MCDException {
		JNIDtsApi.DtsLogicalLinkFilterConfig_removeAccessKey(getDtsHandle(),
				this, accesskey);
	}

	@Override
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObjectConfig_getShortName(getDtsHandle(), this);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(getDtsHandle(), this);
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(getDtsHandle(), this);
	}

	@Override
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObjectConfig_getLongName(getDtsHandle(), this);
	}

	@Override
	public boolean getFilteringFlag() throws MCDException {
		return JNIDtsApi.DtsLogicalLinkFilterConfig_getFilteringFlag(
				getDtsHandle(), this);
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObjectConfig_getDescription(getDtsHandle(),
				this);
	}

	@Override
	public DtsDatatypeAsciiStrings getAccessKeys() throws MCDException {
		// Nothing is cached in this class, so reading the keys after addAccessKey or
		// removeAccessKey means calling this method again.
		return (DtsDatatypeAsciiStrings) ObjMapper
				.getObject(JNIDtsApi.DtsLogicalLinkFilterConfig_getAccessKeys(
						getDtsHandle(), this));
	}

	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(getDtsHandle());
	}

	@Override
	public void addAccessKey(String accesskey) throws MCDException {
		JNIDtsApi.DtsLogicalLinkFilterConfig_addAccessKey(getDtsHandle(), this,
				accesskey);
	}

	/**
	 * Native handle of the filter configuration, set only by the constructor.
	 */
	protected long DtsHandle;

	/**
	 * Package-private constructor, so wrappers are created only from inside com.ixtara.dts.
	 */
	DtsLogicalLinkFilterConfigImpl(long handle) {
		this.DtsHandle = handle;
	}
}
