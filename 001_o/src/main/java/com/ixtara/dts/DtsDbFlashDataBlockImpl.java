/*
 * Wraps one flash data block behind a long handle and exposes its parts as further wrapped
 * objects. Every method passes DtsHandle and this to a static JNIDtsApi call. Scalar and string
 * results are returned directly. Results that stand for related objects go through
 * ObjMapper.getObject and are cast to either the Dts or the MCD interface, so both getters of a
 * pair reach the same call. loadSegments is the only public method here that returns nothing, and
 * finalize passes the handle to ObjMapper.killByHandle once the collector finalizes the wrapper.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbFlashData;
import asam.d.MCDDbFlashFilters;
import asam.d.MCDDbFlashIdents;
import asam.d.MCDDbFlashSecurities;
import asam.d.MCDDbFlashSegments;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;

public class DtsDbFlashDataBlockImpl implements ObjMapped, DtsDbFlashDataBlock, DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * Forwards the option string unchanged; this class puts no check on it, so null or unknown
	 * options reach JNIDtsApi as they are.
	 */
	public void loadSegments(String option) throws MCDException {
		JNIDtsApi.DtsDbFlashDataBlock_loadSegments(DtsHandle, this, option);
	}

	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	 * Calls DtsDbFlashDataBlock_getDbSecuritiesAsSecurities, a different JNIDtsApi entry from the
	 * one behind getDbSecuritiesAsDts and getDbSecurities, although all three cast to a securities
	 * type.
	 */
	public DtsDbFlashSecurities getDbSecuritiesAsSecurities() throws MCDException {
		return (DtsDbFlashSecurities)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbSecuritiesAsSecurities(DtsHandle, this));
	}

	/**
	 * Makes the same call as getDbSecurities and differs only in the cast; a mapped object of
	 * another type makes the cast throw ClassCastException.
	 */
	public DtsDbFlashSecurities getDbSecuritiesAsDts() throws MCDException {
		return (DtsDbFlashSecurities)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbSecurities(DtsHandle, this));
	}

	public MCDDbFlashSecurities getDbSecurities() throws MCDException {
		return (MCDDbFlashSecurities)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbSecurities(DtsHandle, this));
	}

	/**
	 * From here on, the getters come in Dts and MCD pairs, and each pair shares one JNIDtsApi call
	 * and returns what ObjMapper.getObject maps from it, so a change to one getter of a pair
	 * should be made to the other as well.
	 */
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbSDGs(DtsHandle, this));
	}

	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbSDGs(DtsHandle, this));
	}

	public DtsDbFlashIdents getDbOwnIdentsAsDts() throws MCDException {
		return (DtsDbFlashIdents)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbOwnIdents(DtsHandle, this));
	}

	public MCDDbFlashIdents getDbOwnIdents() throws MCDException {
		return (MCDDbFlashIdents)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbOwnIdents(DtsHandle, this));
	}

	public DtsDbFlashSegments getDbFlashSegmentsAsDts() throws MCDException {
		return (DtsDbFlashSegments)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbFlashSegments(DtsHandle, this));
	}

	public MCDDbFlashSegments getDbFlashSegments() throws MCDException {
		return (MCDDbFlashSegments)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbFlashSegments(DtsHandle, this));
	}

	public DtsDbFlashFilters getDbFlashFiltersAsDts() throws MCDException {
		return (DtsDbFlashFilters)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbFlashFilters(DtsHandle, this));
	}

	public MCDDbFlashFilters getDbFlashFilters() throws MCDException {
		return (MCDDbFlashFilters)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbFlashFilters(DtsHandle, this));
	}

	public DtsDbFlashData getDbFlashDataAsDts() throws MCDException {
		return (DtsDbFlashData)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbFlashData(DtsHandle, this));
	}

	public MCDDbFlashData getDbFlashData() throws MCDException {
		return (MCDDbFlashData)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbFlashData(DtsHandle, this));
	}

	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}

	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}

	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * Returns the block type as the string JNIDtsApi gives, without mapping.
	 */
	public String getDataBlockType() throws MCDException {
		return JNIDtsApi.DtsDbFlashDataBlock_getDataBlockType(DtsHandle, this);
	}

	/**
	 * Casts the mapped audience state to DtsAudience; getAudienceState makes the same call and
	 * casts to MCDAudience.
	 */
	public DtsAudience getAudienceStateAsDts() throws MCDException {
		return (DtsAudience)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getAudienceState(DtsHandle, this));
	}

	public MCDAudience getAudienceState() throws MCDException {
		return (MCDAudience)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlock_getAudienceState(DtsHandle, this));
	}

	/**
	 * Returned as a plain long; this class offers no BigInteger form of the offset.
	 */
	public long getAddressOffset() throws MCDException {
		return JNIDtsApi.DtsDbFlashDataBlock_getAddressOffset(DtsHandle, this);
	}

	/**
	 * Has no fixed timing, since it runs only when the collector finalizes this wrapper, and Java
	 * does not guarantee it runs at all.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private and stores the handle without checking it, so a wrapper works only as long
	 * as the handle it is given is valid.
	 */
	DtsDbFlashDataBlockImpl(long handle) {
		DtsHandle = handle;
	}

	/**
	 * First argument of every JNIDtsApi call in this class and the value getDtsHandle returns.
	 */
	protected long DtsHandle;

}
