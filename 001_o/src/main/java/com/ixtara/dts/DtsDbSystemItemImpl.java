/*
 * Wraps a handle for a system item that is also a configuration item. getSystemParameterName uses
 * a DtsDbSystemItem-specific JNIDtsApi function. The semantic, data type, bit and byte position,
 * bit length, complexity flag and related objects use DtsDbConfigurationItem functions. Naming
 * getters use the shared DtsNamedObject, DtsDbObject and DtsObject functions. Related objects come
 * back as handles that ObjMapper.getObject maps and casts, once to a Dts type and once to an
 * asam.d type.
 */
package com.ixtara.dts;

import asam.d.MCDConstraint;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDTextTableElements;

public class DtsDbSystemItemImpl
	implements ObjMapped, DtsDbSystemItem, DtsDbConfigurationItem, DtsDbObject, DtsNamedObject, DtsObject
{
	
	protected long DtsHandle;

	/**
	 * Answered by the DtsDbConfigurationItem function family, like the layout getters further
	 * down.
	 */
	public boolean isComplex()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbConfigurationItem_isComplex(DtsHandle, this);
	}

	public String getUniqueObjectIdentifier()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	public DtsTextTableElements getTextTableElementsAsDts()
	throws MCDException
	{	
		return (DtsTextTableElements) ObjMapper.getObject(
			JNIDtsApi.DtsDbConfigurationItem_getTextTableElements(DtsHandle, this));
	}

	public MCDTextTableElements getTextTableElements()
	throws MCDException
	{	
		return (MCDTextTableElements) ObjMapper.getObject(
			JNIDtsApi.DtsDbConfigurationItem_getTextTableElements(DtsHandle, this));
	}

	/**
	 * The one getter tied to system items; the other item-level queries use the configuration-item
	 * functions.
	 */
	public String getSystemParameterName()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbSystemItem_getSystemParameterName(DtsHandle, this);
	}

	public long getStringID()
	throws MCDException
	{	
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName()
	throws MCDException
	{	
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	 * Unlike DtsDbSubComponentImpl.getSemantic, the semantic is read here through the
	 * configuration-item function.
	 */
	public String getSemantic()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbConfigurationItem_getSemantic(DtsHandle, this);
	}

	public int getObjectType()
	throws MCDException
	{	
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID()
	throws MCDException
	{	
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getLongNameID()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	public String getLongName()
	throws MCDException
	{	
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	 * The interval, internal constraint, unit, SDGs and text-table getters each come as an AsDts
	 * and an asam.d form over one JNIDtsApi call. Only the cast differs, and a mapped object
	 * lacking the cast type raises ClassCastException.
	 */
	public DtsInterval getIntervalAsDts()
	throws MCDException
	{	
		return (DtsInterval) ObjMapper.getObject(
			JNIDtsApi.DtsDbConfigurationItem_getInterval(DtsHandle, this));
	}

	public MCDInterval getInterval()
	throws MCDException
	{	
		return (MCDInterval) ObjMapper.getObject(
			JNIDtsApi.DtsDbConfigurationItem_getInterval(DtsHandle, this));
	}

	public DtsConstraint getInternalConstraintAsDts()
	throws MCDException
	{	
		return (DtsConstraint) ObjMapper.getObject(
			JNIDtsApi.DtsDbConfigurationItem_getInternalConstraint(DtsHandle, this));
	}

	public MCDConstraint getInternalConstraint()
	throws MCDException
	{	
		return (MCDConstraint) ObjMapper.getObject(
			JNIDtsApi.DtsDbConfigurationItem_getInternalConstraint(DtsHandle, this));
	}

	public long getDtsHandle()
	{
		return DtsHandle;
	};

	public String getDescriptionID()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	public String getDescription()
	throws MCDException
	{	
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	public DtsDbUnit getDbUnitAsDts()
	throws MCDException
	{	
		return (DtsDbUnit) ObjMapper.getObject(
			JNIDtsApi.DtsDbConfigurationItem_getDbUnit(DtsHandle, this));
	}

	public MCDDbUnit getDbUnit()
	throws MCDException
	{	
		return (MCDDbUnit) ObjMapper.getObject(
			JNIDtsApi.DtsDbConfigurationItem_getDbUnit(DtsHandle, this));
	}

	public DtsDbSpecialDataGroups getDbSDGsAsDts()
	throws MCDException
	{	
		return (DtsDbSpecialDataGroups) ObjMapper.getObject(
			JNIDtsApi.DtsDbConfigurationItem_getDbSDGs(DtsHandle, this));
	}

	public MCDDbSpecialDataGroups getDbSDGs()
	throws MCDException
	{	
		return (MCDDbSpecialDataGroups) ObjMapper.getObject(
			JNIDtsApi.DtsDbConfigurationItem_getDbSDGs(DtsHandle, this));
	}

	public String getDatabaseFile()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * Returns the raw int from JNIDtsApi; this class defines no constants to interpret it.
	 */
	public int getDataType()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbConfigurationItem_getDataType(DtsHandle, this);
	}

	/**
	 * The byte position is a long while the bit position below is an int; both come straight from
	 * JNIDtsApi with no range check here.
	 */
	public long getBytePos()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbConfigurationItem_getBytePos(DtsHandle, this);
	}

	public int getBitPos()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbConfigurationItem_getBitPos(DtsHandle, this);
	}

	/**
	 * Returned as the long JNIDtsApi gives, with no conversion or validation in this class.
	 */
	public long getBitLength()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbConfigurationItem_getBitLength(DtsHandle, this);
	}

	/**
	 * Runs only when the collector reclaims the wrapper, which is when the handle is passed to
	 * ObjMapper.killByHandle.
	 */
	protected void finalize()
	throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbSystemItemImpl(long handle)
	{
		DtsHandle = handle;
	}

}
