/*
 * Adapts a native option-item record from the diagnostic server to both MCDDbOptionItem and the
 * package's Dts interfaces, keeping a single long handle as its only state. Scalar properties such
 * as names, positions, lengths and data type come straight from static JNIDtsApi calls that
 * receive the handle and this wrapper. For an object-valued property, the native result is passed
 * to ObjMapper.getObject and the returned object is cast. Each such property exists twice: an
 * AsDts variant and an MCD variant make the identical native call and differ only in the declared
 * return type. finalize drops this handle's mapper records once the wrapper is collected.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDConstraint;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbItemValues;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDTextTableElements;
import asam.d.MCDValue;

//implementation of asam.d.MCDDbOptionItem
//------------------------------------------------------------------

//native Methods are in com.ixtara.dts.JNIDtsApi

@SuppressWarnings("unused")
public class DtsDbOptionItemImpl
    implements ObjMapped, DtsDbOptionItem,
        DtsDbConfigurationItem, DtsDbObject,
        DtsNamedObject, DtsObject
{
    /**
     * Handle received from the constructor; every native call in the class and the cleanup in
     * finalize are keyed by it, and the class has no other field.
     */
    protected long DtsHandle;

//from interface DtsDbConfigurationItem
    @Override
	@SuppressWarnings("static-access")
    public  boolean isComplex()
        throws MCDException
    {
        // Nothing is cached in Java, so each call is a new native round trip through the handle.
        return (JNIDtsApi.DtsDbConfigurationItem_isComplex(
                DtsHandle, this));
    }

    /**
     * The AsDts and MCD variants of the write-audience state call the same native function, so
     * both return whatever ObjMapper resolves for that native result; only the cast differs.
     */
    @Override
	@SuppressWarnings("static-access")
    public  DtsAudience getWriteAudienceStateAsDts()
        throws MCDException
    {
        // The cast is checked at run time: if ObjMapper yields an object that does not implement
        // DtsAudience, a ClassCastException is thrown instead of an MCDException.
        return (DtsAudience)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getWriteAudienceState(
                        DtsHandle, this));
    }

    @Override
    public  MCDAudience getWriteAudienceState()
        throws MCDException
    {
        // Same native call as getWriteAudienceStateAsDts, cast to the MCD interface for callers
        // that work only with MCD types.
        return ((MCDAudience)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getWriteAudienceState(
                        DtsHandle, this)));
    }

    /**
     * The identifier comes from the DtsDbObject group of native functions, the same call
     * DtsDbObjectImpl makes for its own handle.
     */
    @Override
	@SuppressWarnings("static-access")
    public  String getUniqueObjectIdentifier()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(
                DtsHandle, this));
    }

    /**
     * Text table elements are read through configuration-item native functions rather than
     * option-item ones, as are the interval, internal constraint, unit and special data groups
     * further down.
     */
    @Override
	@SuppressWarnings("static-access")
    public  DtsTextTableElements getTextTableElementsAsDts()
        throws MCDException
    {
        return ((DtsTextTableElements)ObjMapper.getObject(
                JNIDtsApi.DtsDbConfigurationItem_getTextTableElements(
                        DtsHandle, this)));
    }

    /**
     * Same native call as getTextTableElementsAsDts, with the result cast to MCDTextTableElements
     * instead.
     */
    public MCDTextTableElements getTextTableElements()
        throws MCDException
    {
        return ((MCDTextTableElements)ObjMapper.getObject(
                JNIDtsApi.DtsDbConfigurationItem_getTextTableElements(
                        DtsHandle, this)));
    }

	/**
	 * The string ID is returned as a long, unlike getLongNameID and getDescriptionID, which return
	 * strings.
	 */
	@Override
	public  long getStringID()
        throws MCDException
    {
        return (JNIDtsApi.DtsNamedObject_getStringID(
                DtsHandle, this));
    }

    @Override
	@SuppressWarnings("static-access")
    public  String getShortName()
        throws MCDException
    {
        return (JNIDtsApi.DtsNamedObject_getShortName(
                DtsHandle, this));
    }

    /**
     * The semantic is a plain string from native code; no mapping through ObjMapper is involved.
     */
    @Override
	@SuppressWarnings("static-access")
    public  String getSemantic()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbConfigurationItem_getSemantic(
                DtsHandle, this));
    }

    /**
     * Counterpart of the write-audience getters; both read-audience forms use
     * DtsDbOptionItem_getReadAudienceState.
     */
    @Override
	@SuppressWarnings("static-access")
    public  DtsAudience getReadAudienceStateAsDts()
        throws MCDException
    {
        return (DtsAudience)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getReadAudienceState(
                        DtsHandle, this));
    }

    @Override
    public  MCDAudience getReadAudienceState()
        throws MCDException
    {
        return ((MCDAudience)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getReadAudienceState(
                        DtsHandle, this)));
    }

    /**
     * The default value is resolved through ObjMapper like the other object properties, so the
     * caller receives the mapped object for that native result, cast to DtsValue.
     */
    @Override
	@SuppressWarnings("static-access")
    public  DtsValue getPhysicalDefaultValueAsDts()
        throws MCDException
    {
        return ((DtsValue)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getPhysicalDefaultValue(
                        DtsHandle, this)));
    }

    /**
     * Shares its native call with getPhysicalDefaultValueAsDts; only the declared type differs.
     */
    @Override
    public  MCDValue getPhysicalDefaultValue()
        throws MCDException
    {
        return ((MCDValue)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getPhysicalDefaultValue(
                        DtsHandle, this)));
    }

    /**
     * The object type is an int code taken directly from native code.
     */
    @Override
	@SuppressWarnings("static-access")
    public  int getObjectType()
        throws MCDException
    {
        return (JNIDtsApi.DtsObject_getObjectType(
                DtsHandle, this));
    }

    @Override
	@SuppressWarnings("static-access")
    public  long getObjectID()
        throws MCDException
    {
        return (JNIDtsApi.DtsObject_getObjectID(
                DtsHandle, this));
    }

    @Override
	@SuppressWarnings("static-access")
    public  String getLongNameID()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbObject_getLongNameID (
                DtsHandle, this));
    }

    @Override
	@SuppressWarnings("static-access")
    public  String getLongName()
        throws MCDException
    {
        return (JNIDtsApi.DtsNamedObject_getLongName (
                DtsHandle, this));
    }

    /**
     * The interval and the internal constraint below each come from their own configuration-item
     * native function and are mapped through ObjMapper.
     */
    @Override
	@SuppressWarnings("static-access")
    public  DtsInterval getIntervalAsDts()
        throws MCDException
    {
        return ((DtsInterval)ObjMapper.getObject(
                JNIDtsApi.DtsDbConfigurationItem_getInterval(
                        DtsHandle, this)));
    }

    @Override
    public  MCDInterval getInterval()
        throws MCDException
    {
        return ((MCDInterval)ObjMapper.getObject(
                JNIDtsApi.DtsDbConfigurationItem_getInterval(
                        DtsHandle, this)));
    }

    @Override
	@SuppressWarnings("static-access")
    public  DtsConstraint getInternalConstraintAsDts()
        throws MCDException
    {
        return ((DtsConstraint)ObjMapper.getObject(
                JNIDtsApi.DtsDbConfigurationItem_getInternalConstraint(
                        DtsHandle, this)));
    }

    @Override
    public  MCDConstraint getInternalConstraint()
        throws MCDException
    {
        return ((MCDConstraint)ObjMapper.getObject(
                JNIDtsApi.DtsDbConfigurationItem_getInternalConstraint(
                        DtsHandle, this)));
    }

    /**
     * The only getter in the class that makes no native call and declares no MCDException, so it
     * keeps working regardless of the native side.
     */
    @Override
    public  long getDtsHandle()
    {
        return (DtsHandle);
    }

    @Override
	@SuppressWarnings("static-access")
    public  String getDescriptionID()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbObject_getDescriptionID(
                DtsHandle, this));
    }

    @Override
	@SuppressWarnings("static-access")
    public  String getDescription()
        throws MCDException
    {
        return (JNIDtsApi.DtsNamedObject_getDescription(
                DtsHandle, this));
    }

    /**
     * Decimal places come from an option-item native function, while the position and length
     * getters further down use configuration-item functions.
     */
    @Override
	@SuppressWarnings("static-access")
    public  int getDecimalPlaces()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbOptionItem_getDecimalPlaces(
                DtsHandle, this));
    }

    /**
     * Both unit forms resolve DtsDbConfigurationItem_getDbUnit through ObjMapper; the special data
     * groups below follow the same scheme.
     */
    @Override
	@SuppressWarnings("static-access")
    public  DtsDbUnit getDbUnitAsDts()
        throws MCDException
    {
        return ((DtsDbUnit)ObjMapper.getObject(
                JNIDtsApi.DtsDbConfigurationItem_getDbUnit(
                        DtsHandle, this)));
    }

    @Override
    public  MCDDbUnit getDbUnit()
        throws MCDException
    {
        return ((MCDDbUnit)ObjMapper.getObject(
                JNIDtsApi.DtsDbConfigurationItem_getDbUnit(
                        DtsHandle, this)));
    }

    @Override
	@SuppressWarnings("static-access")
    public  DtsDbSpecialDataGroups getDbSDGsAsDts()
        throws MCDException
    {
        return ((DtsDbSpecialDataGroups)ObjMapper.getObject(
                JNIDtsApi.DtsDbConfigurationItem_getDbSDGs(
                        DtsHandle, this)));
    }

    @Override
    public  MCDDbSpecialDataGroups getDbSDGs()
        throws MCDException
    {
        return ((MCDDbSpecialDataGroups)ObjMapper.getObject(
                JNIDtsApi.DtsDbConfigurationItem_getDbSDGs(
                        DtsHandle, this)));
    }

    /**
     * Item values come from DtsDbOptionItem_getDbItemValues, one of the native calls specific to
     * option items.
     */
    @Override
	@SuppressWarnings("static-access")
    public  DtsDbItemValues getDbItemValuesAsDts()
        throws MCDException
    {
        return ((DtsDbItemValues)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getDbItemValues(
                        DtsHandle, this)));
    }

    @Override
    public  MCDDbItemValues getDbItemValues()
        throws MCDException
    {
        return ((MCDDbItemValues)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getDbItemValues(
                        DtsHandle, this)));
    }

    /**
     * Each of the four additional-audience properties has its own native function; enabled or
     * disabled and read or write are chosen by which function is called, not passed as an
     * argument.
     */
    @Override
	@SuppressWarnings("static-access")
    public  DtsDbAdditionalAudiences getDbEnabledWriteAdditionalAudiencesAsDts()
        throws MCDException
    {
        return ((DtsDbAdditionalAudiences)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getDbEnabledWriteAdditionalAudiences(
                        DtsHandle, this)));
    }

    @Override
    public  MCDDbAdditionalAudiences getDbEnabledWriteAdditionalAudiences()
        throws MCDException
    {
        return ((MCDDbAdditionalAudiences)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getDbEnabledWriteAdditionalAudiences(
                        DtsHandle, this)));
    }

    @Override
	@SuppressWarnings("static-access")
    public  DtsDbAdditionalAudiences getDbEnabledReadAdditionalAudiencesAsDts()
        throws MCDException
    {
        return ((DtsDbAdditionalAudiences)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getDbEnabledReadAdditionalAudiences(
                        DtsHandle, this)));
    }

    @Override
    public  MCDDbAdditionalAudiences getDbEnabledReadAdditionalAudiences()
        throws MCDException
    {
        return ((MCDDbAdditionalAudiences)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getDbEnabledReadAdditionalAudiences(
                        DtsHandle, this)));
    }

    @Override
	@SuppressWarnings("static-access")
    public  DtsDbAdditionalAudiences getDbDisabledWriteAdditionalAudiencesAsDts()
        throws MCDException
    {
        return ((DtsDbAdditionalAudiences)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getDbDisabledWriteAdditionalAudiences(
                        DtsHandle, this)));
    }

    @Override
    public  MCDDbAdditionalAudiences getDbDisabledWriteAdditionalAudiences()
        throws MCDException
    {
        return ((MCDDbAdditionalAudiences)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getDbDisabledWriteAdditionalAudiences(
                        DtsHandle, this)));
    }

    @Override
	@SuppressWarnings("static-access")
    public  DtsDbAdditionalAudiences getDbDisabledReadAdditionalAudiencesAsDts()
        throws MCDException
    {
        return ((DtsDbAdditionalAudiences)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getDbDisabledReadAdditionalAudiences(
                        DtsHandle, this)));
    }

    @Override
    public  MCDDbAdditionalAudiences getDbDisabledReadAdditionalAudiences()
        throws MCDException
    {
        return ((MCDDbAdditionalAudiences)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItem_getDbDisabledReadAdditionalAudiences(
                        DtsHandle, this)));
    }

    /**
     * The database file name is a string returned directly from the DtsDbObject group of native
     * functions.
     */
    @Override
	@SuppressWarnings("static-access")
    public  String getDatabaseFile()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbObject_getDatabaseFile(
                DtsHandle, this));
    }

    /**
     * The data type is returned as an int code.
     */
    @Override
	@SuppressWarnings("static-access")
    public  int getDataType()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbConfigurationItem_getDataType(
                DtsHandle, this));
    }

    /**
     * Byte position and bit length are returned as long and bit position as int, each straight
     * from its own configuration-item native function.
     */
    @Override
	@SuppressWarnings("static-access")
    public  long getBytePos()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbConfigurationItem_getBytePos(
                DtsHandle, this));
    }

    @Override
	@SuppressWarnings("static-access")
    public  int getBitPos()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbConfigurationItem_getBitPos(
                DtsHandle, this));
    }

    @Override
	@SuppressWarnings("static-access")
    public  long getBitLength()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbConfigurationItem_getBitLength(
                DtsHandle, this));
    }

    /**
     * Runs when the collector reclaims the wrapper, removing the mapper records for this handle;
     * it does not depend on any getter having been called.
     */
    @SuppressWarnings("static-access")
	@Override
    protected void finalize() throws Throwable
    {
        // Kill instances mapper records for current Object
        ObjMapper.killByHandle(DtsHandle);
    }

    //--------------------
    //Implementation
    //--------------------
    DtsDbOptionItemImpl(long mapperID)
    {
        // Only stores the handle; no native call is made here, so the handle is not checked until
        // a getter first uses it.
        DtsHandle = mapperID;
    }

}// DtsDbOptionItemImpl
