/*
 * Declares the Java-side contract for a database parameter. It extends MCDDbParameter with
 * conversions between physical, internal and PDU-fragment values, with AsDts getters that return
 * the package's Dts types, and with boolean has-checks. Each conversion appears twice, once plain
 * and once with the AsDts suffix, and both forms take and return DtsValue. Members inherited from
 * the MCD interfaces are restated so that they are visible on this type.
 */
package com.ixtara.dts;

import asam.d.MCDDbParameter;
import asam.d.MCDException;

@SuppressWarnings("unused")
public interface DtsDbParameter extends MCDDbParameter
{
//------------------------------------------------------------------
//Extended interface
//------------------------------------------------------------------
    DtsValue getInternalFromPhysicalValue(
            DtsValue physValue)
        throws MCDException;

    /**
     * Each conversion takes one DtsValue and returns a DtsValue; physical and internal values form
     * one pair, internal values and PDU fragments the other.
     */
    DtsValue getPhysicalFromInternalValue(
            DtsValue intValue)
        throws MCDException;

    DtsValue getInternalValueFromPDUFragment(
            DtsValue pduFragment)
        throws MCDException;

    DtsValue getPDUFragmentFromInternalValue(
            DtsValue pduFragment)
        throws MCDException;

//just helper
    long getDtsMaxNumberOfItems() throws MCDException;

//------------------------------------------------------------------
//from interface MCDNamedObject
    long getStringID()
        throws MCDException;

//from interface MCDDbConfigurationItem
    DtsDbUnit getDbUnitAsDts()
        throws MCDException;

    /**
     * hasDbUnit, hasInternalConstraint, hasPhysicalConstraint and hasDefaultValue all return
     * booleans rather than objects.
     */
    boolean hasDbUnit()
        throws MCDException;

    String getUnitTextID()
        throws MCDException;

    DtsDbSpecialDataGroups getDbSDGsAsDts()
        throws MCDException;

//from interface MCDDbParameter
    String getTableRowShortName()
        throws MCDException;

    DtsTextTableElements getTextTableElementsAsDts()
        throws MCDException;

    DtsInterval getIntervalAsDts()
        throws MCDException;

    DtsConstraint getInternalConstraintAsDts()
        throws MCDException;

    /**
     * Physical and internal constraints are separate getters, each returning a DtsConstraint.
     */
    DtsConstraint getPhysicalConstraintAsDts()
        throws MCDException;

    DtsValues getKeysAsDts()
        throws MCDException;

    /**
     * The length key and the table key parameter both return DtsDbParameter itself, so a parameter
     * can refer to other parameters of the same interface.
     */
    DtsDbParameter getLengthKeyAsDts()
        throws MCDException;

    DtsDbParameter getDbTableKeyParamAsDts()
        throws MCDException;

    /**
     * The table struct parameters come as a DtsDbParameters collection rather than a single
     * parameter.
     */
    DtsDbParameters getDbTableStructParamsAsDts()
        throws MCDException;

    DtsDbTable getDbTableAsDts()
        throws MCDException;

    int getCodedParameterType()
        throws MCDException;

    boolean hasInternalConstraint()
        throws MCDException;

    boolean hasPhysicalConstraint()
        throws MCDException;

    boolean hasDefaultValue()
        throws MCDException;

    /**
     * Coded and plain default values are separate getters, each returning a DtsValue.
     */
    DtsValue getCodedDefaultValueAsDts()
        throws MCDException;

    DtsValue getDefaultValueAsDts()
        throws MCDException;

    /**
     * These AsDts conversions have the same parameter and return types as the four plain
     * conversions declared at the top.
     */
    DtsValue getInternalFromPhysicalValueAsDts(
            DtsValue physValue)
        throws MCDException;

    DtsValue getPhysicalFromInternalValueAsDts(
            DtsValue intValue)
        throws MCDException;

    DtsValue getInternalValueFromPDUFragmentAsDts(
            DtsValue pduFragment)
        throws MCDException;

    DtsValue getPDUFragmentFromInternalValueAsDts(
            DtsValue intValue)
        throws MCDException;

    DtsDbParameters getDbParametersAsDts()
        throws MCDException;

    String getDatabaseFile()
        throws MCDException;

//from interface MCDObject
    long getObjectID()
        throws MCDException;

//from MCDIntervals
    DtsIntervals getValidInternalIntervalsAsDts()
        throws MCDException;

    /**
     * Valid intervals come as DtsIntervals collections, one for internal values and one for
     * physical values.
     */
    DtsIntervals getValidPhysicalIntervalsAsDts()
        throws MCDException;

//from MCDDbDataObjectProp
//from MCDParameterMetaInfo
//from MCDDbDiagTroubleCodes
    DtsParameterMetaInfo getParameterMetaInformation()
        throws MCDException;

    /**
     * The meta-information, data-object-property and trouble-code getters return Dts types without
     * carrying the AsDts suffix.
     */
    DtsDbDataObjectProp getDbDataObjectProp()
        throws MCDException;

    /**
     * The key-based structure lookup that follows takes a DtsValue key and yields a
     * DtsDbParameters collection.
     */
    DtsDbDiagTroubleCodes getDbDTCs()
        throws MCDException;

    //just helper
    DtsDbParameters getStructureByKeyAsDts(
            DtsValue key)
        throws MCDException;

}// DtsDbParameter
