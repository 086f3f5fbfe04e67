/*
 * Wraps one native item value by its long handle. Key, meaning, rule and description strings, plus
 * object type and ID, are returned straight from JNIDtsApi. Getters for related objects receive a
 * handle from JNIDtsApi, turn it into a Java object through ObjMapper.getObject and cast it; each
 * has an MCD-typed and a Dts-typed twin that make the identical native call. The handle is handed
 * to ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsDbItemValueImpl implements ObjMapped, 
	DtsDbItemValue 
	,DtsObject
{

	/**
	 * Handle of the native item value; it is the first argument of every JNIDtsApi call made here.
	 */
	protected long DtsHandle;

	public  String getRule() throws MCDException  {
		return JNIDtsApi.DtsDbItemValue_getRule(DtsHandle, this);
	}

		@Override
	public  DtsValue getPhysicalConstantValueAsDts() throws MCDException  {
		// Calls the same native method as getPhysicalConstantValue; the cast to DtsValue throws
		// ClassCastException if the mapped object does not implement it.
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbItemValue_getPhysicalConstantValue(DtsHandle, this));
	}

	@Override
	public  MCDValue getPhysicalConstantValue() throws MCDException  {
		return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsDbItemValue_getPhysicalConstantValue(DtsHandle, this));
	}

    public int getObjectType() throws MCDException {
    	return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }
    
	@Override
	public  long getObjectID() throws MCDException  {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	@Override
	public  String getMeaningID() throws MCDException  {
		return JNIDtsApi.DtsDbItemValue_getMeaningID(DtsHandle, this);
	}

	@Override
	public  String getMeaning() throws MCDException  {
		return JNIDtsApi.DtsDbItemValue_getMeaning(DtsHandle, this);
	}

	@Override
	public  String getKey() throws MCDException  {
		return JNIDtsApi.DtsDbItemValue_getKey(DtsHandle, this);
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	public  String getDescriptionID() throws MCDException  {
		return JNIDtsApi.DtsDbItemValue_getDescriptionID(DtsHandle, this);
	}

	@Override
	public  String getDescription() throws MCDException  {
		return JNIDtsApi.DtsDbItemValue_getDescription(DtsHandle, this);
	}

		@Override
	public  DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException  {
		// Special data groups of this item, fetched as a handle and mapped; the MCD twin below
		// repeats the same native call.
		return (DtsDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbItemValue_getDbSDGs(DtsHandle, this));
	}

	@Override
	public  MCDDbSpecialDataGroups getDbSDGs() throws MCDException  {
		return (MCDDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbItemValue_getDbSDGs(DtsHandle, this));
	}

		@Override
	public  DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException  {
		// Enabled and disabled audiences use two different native methods, so the two collections
		// are fetched separately and neither is derived from the other on the Java side.
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbItemValue_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

	@Override
	public  MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException  {
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbItemValue_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

		@Override
	public  DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException  {
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbItemValue_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}

	@Override
	public  MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException  {
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbItemValue_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}

		@Override
	public  DtsAudience getAudienceStateAsDts() throws MCDException  {
		// Audience state is mapped from a handle like the collections above and cast to
		// DtsAudience.
		return (DtsAudience) ObjMapper.getObject(JNIDtsApi.DtsDbItemValue_getAudienceState(DtsHandle, this));
	}

	@Override
	public  MCDAudience getAudienceState() throws MCDException  {
		return (MCDAudience) ObjMapper.getObject(JNIDtsApi.DtsDbItemValue_getAudienceState(DtsHandle, this));
	}



	@Override
    protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private, so only code in com.ixtara.dts can wrap a handle.
     */
    DtsDbItemValueImpl(long handle) {
		this.DtsHandle = handle;
	}
}
