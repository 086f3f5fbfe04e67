/*
 * Exposes one configuration record as a Java object that holds only a long handle. Each query is
 * forwarded to a static JNIDtsApi method, which receives both that handle and the object itself.
 * Object results go through ObjMapper.getObject and are then cast to the requested interface. Most
 * getters come in pairs: one is typed with the Dts interfaces and one with the asam.d MCD
 * interfaces. Both members of a pair make the same JNIDtsApi call and differ only in that cast. On
 * finalization the handle is passed to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbConfigurationIdItem;
import asam.d.MCDDbDataIdItem;
import asam.d.MCDDbDataRecord;
import asam.d.MCDDbDataRecords;
import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDbLocation;
import asam.d.MCDDbOptionItems;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbSystemItems;
import asam.d.MCDException;
import asam.d.MCDValue;

/**
 * No state besides DtsHandle is kept, and every getter other than getDtsHandle asks JNIDtsApi
 * again on each call, so nothing is cached here.
 */
public class DtsDbConfigurationRecordImpl implements ObjMapped, DtsDbConfigurationRecord, DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a handle; the value is stored as
	 * given, with no check for zero or for a handle already wrapped elsewhere.
	 */
	DtsDbConfigurationRecordImpl(long handle) {
		DtsHandle = handle;
	}
	
	@Override
	public String getUniqueObjectIdentifier() throws MCDException {
		// Passing this along with the handle means the JNIDtsApi side gets the Java wrapper as
		// well as the raw handle for every call.
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	@Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	@Override
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	@Override
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	@Override
	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	@Override
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	@Override
	public long getDtsHandle() {
		// Reads the field directly without any JNIDtsApi call, which is why this method, unlike
		// the others, declares no MCDException.
		return DtsHandle;
	}

	@Override
	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	@Override
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	@Override
	public DtsDbDiagComPrimitives getDbWriteDiagComPrimitivesAsDts(DtsDbLocation dtsDbLocation) throws MCDException {
		// The location is sent twice, as the handle ObjMapper.getHandle derives from it and as the
		// object itself; if the mapped result is not a DtsDbDiagComPrimitives the cast throws
		// ClassCastException.
		return (DtsDbDiagComPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbWriteDiagComPrimitives(DtsHandle, this, ObjMapper.getHandle(dtsDbLocation), dtsDbLocation));
	}

	@Override
	public MCDDbDiagComPrimitives getDbWriteDiagComPrimitives(MCDDbLocation dtsDbLocation) throws MCDException {
		// Same JNIDtsApi call as getDbWriteDiagComPrimitivesAsDts, but it accepts any
		// MCDDbLocation instead of only a DtsDbLocation, and the result is cast to the MCD type.
		return (MCDDbDiagComPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbWriteDiagComPrimitives(DtsHandle, this, ObjMapper.getHandle(dtsDbLocation), dtsDbLocation));
	}

	@Override
	public DtsDbSystemItems getDbSystemItemsAsDts() throws MCDException {
		return (DtsDbSystemItems)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbSystemItems(DtsHandle, this));
	}

	@Override
	public MCDDbSystemItems getDbSystemItems() throws MCDException {
		return (MCDDbSystemItems)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbSystemItems(DtsHandle, this));
	}

	@Override
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbSDGs(DtsHandle, this));
	}

	@Override
	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbSDGs(DtsHandle, this));
	}

	@Override
	public DtsDbDiagComPrimitives getDbReadDiagComPrimitivesAsDts(DtsDbLocation dtsDbLocation) throws MCDException {
		return (DtsDbDiagComPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbReadDiagComPrimitives(DtsHandle, this, ObjMapper.getHandle(dtsDbLocation), dtsDbLocation));
	}

	@Override
	public MCDDbDiagComPrimitives getDbReadDiagComPrimitives(MCDDbLocation dtsDbLocation) throws MCDException {
		// Read counterpart of getDbWriteDiagComPrimitives: the location is handled the same way,
		// only the JNIDtsApi entry point differs.
		return (MCDDbDiagComPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbReadDiagComPrimitives(DtsHandle, this, ObjMapper.getHandle(dtsDbLocation), dtsDbLocation));
	}

	@Override
	public DtsDbOptionItems getDbOptionItemsAsDts() throws MCDException {
		return (DtsDbOptionItems)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbOptionItems(DtsHandle, this));
	}

	@Override
	public MCDDbOptionItems getDbOptionItems() throws MCDException {
		return (MCDDbOptionItems)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbOptionItems(DtsHandle, this));
	}

	@Override
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

	@Override
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

	@Override
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}

	@Override
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}

	@Override
	public DtsDbDataRecord getDbDefaultDataRecordAsDts() throws MCDException {
		return (DtsDbDataRecord)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbDefaultDataRecord(DtsHandle, this));
	}

	@Override
	public MCDDbDataRecord getDbDefaultDataRecord() throws MCDException {
		// If ObjMapper.getObject yields null, the cast lets it through, so this getter and its
		// AsDts twin would then return null rather than throw.
		return (MCDDbDataRecord)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbDefaultDataRecord(DtsHandle, this));
	}

	@Override
	public DtsDbDataRecords getDbDataRecordsAsDts() throws MCDException {
		return (DtsDbDataRecords)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbDataRecords(DtsHandle, this));
	}

	@Override
	public MCDDbDataRecords getDbDataRecords() throws MCDException {
		return (MCDDbDataRecords)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbDataRecords(DtsHandle, this));
	}

	@Override
	public DtsDbDataIdItem getDbDataIdItemAsDts() throws MCDException {
		return (DtsDbDataIdItem)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbDataIdItem(DtsHandle, this));
	}

	@Override
	public MCDDbDataIdItem getDbDataIdItem() throws MCDException {
		return (MCDDbDataIdItem)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbDataIdItem(DtsHandle, this));
	}

	@Override
	public DtsDbConfigurationIdItem getDbConfigurationIdItemAsDts() throws MCDException {
		return (DtsDbConfigurationIdItem)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbConfigurationIdItem(DtsHandle, this));
	}

	@Override
	public MCDDbConfigurationIdItem getDbConfigurationIdItem() throws MCDException {
		return (MCDDbConfigurationIdItem)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getDbConfigurationIdItem(DtsHandle, this));
	}

	@Override
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	@Override
	public DtsValue getConfigurationIDAsDts() throws MCDException {
		// The configuration ID comes back as a value object rather than a primitive, via the same
		// ObjMapper path as the other object getters.
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getConfigurationID(DtsHandle, this));
	}

	@Override
	public MCDValue getConfigurationID() throws MCDException {
		return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getConfigurationID(DtsHandle, this));
	}

	@Override
	public long getByteLength() throws MCDException {
		// A primitive long taken straight from JNIDtsApi, without going through ObjMapper.
		return JNIDtsApi.DtsDbConfigurationRecord_getByteLength(DtsHandle, this);
	}

	@Override
	public DtsAudience getAudienceStateAsDts() throws MCDException {
		return (DtsAudience)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getAudienceState(DtsHandle, this));
	}

	@Override
	public MCDAudience getAudienceState() throws MCDException {
		return (MCDAudience)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecord_getAudienceState(DtsHandle, this));
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Runs only when the garbage collector finalizes this wrapper, which the JVM does not
		// schedule at any fixed time, so the handle is handed to ObjMapper.killByHandle at some
		// point after the last Java reference is dropped.
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Assigned once in the constructor and never reassigned in this class; being protected,
	 * package code and subclasses can still change it, and every later call then uses the new
	 * value.
	 */
	protected long DtsHandle;
}
