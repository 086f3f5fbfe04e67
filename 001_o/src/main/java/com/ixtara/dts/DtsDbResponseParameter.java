/*
 * Declares the Dts-typed view of a response parameter from the diagnostic database, adding
 * accessors that return Dts types to the MCD interface it extends. Value conversion runs both
 * ways: a coded PDU fragment becomes an internal value, which becomes a physical value, and back
 * again. Several conversions come in pairs with and without the AsDts suffix that share the same
 * parameter and return type.
 */
package com.ixtara.dts;

import asam.d.MCDDbResponseParameter;
import asam.d.MCDException;

public interface DtsDbResponseParameter extends MCDDbResponseParameter {
    /**
     * Every method here declares MCDException, so callers must handle it on each access, including
     * plain identifiers such as getObjectID and getStringID.
     */
    public DtsValue getCodedDefaultValueAsDts() throws MCDException;

    public int getCodedParameterType() throws MCDException;

    public String getDatabaseFile() throws MCDException;

    public DtsDbDiagTroubleCodes getDbDTCs() throws MCDException;

    public DtsDbDataObjectProp getDbDataObjectProp() throws MCDException;

    public DtsDbParameters getDbParametersAsDts() throws MCDException;

    public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

    public DtsDbTable getDbTableAsDts() throws MCDException;

    public DtsDbParameter getDbTableKeyParamAsDts() throws MCDException;

    public DtsDbParameters getDbTableStructParamsAsDts() throws MCDException;

    public DtsDbUnit getDbUnitAsDts() throws MCDException;

    public DtsValue getDefaultValueAsDts() throws MCDException;

    public long getDtsMaxNumberOfItems() throws MCDException;

    public DtsConstraint getInternalConstraintAsDts() throws MCDException;

    /**
     * Maps a physical value to its internal form, the reverse of getPhysicalFromInternalValue.
     * Both overloads here take and return DtsValue.
     */
    public DtsValue getInternalFromPhysicalValue(DtsValue physValue) throws MCDException;

    public DtsValue getInternalFromPhysicalValueAsDts(DtsValue physValue) throws MCDException;

    /**
     * This is the first step from a coded PDU fragment to an internal value. Chaining it with
     * getPhysicalFromInternalValue yields a physical value.
     */
    public DtsValue getInternalValueFromPDUFragment(DtsValue coded) throws MCDException;

    public DtsValue getInternalValueFromPDUFragmentAsDts(DtsValue coded) throws MCDException;

    public DtsInterval getIntervalAsDts() throws MCDException;

    public DtsValues getKeysAsDts() throws MCDException;

    public DtsDbParameter getLengthKeyAsDts() throws MCDException;

    public DtsValues getNrcConstValuesAsDts() throws MCDException;

    public long getObjectID() throws MCDException;

    /**
     * Encodes an internal value back into a PDU fragment, the reverse of
     * getInternalValueFromPDUFragment.
     */
    public DtsValue getPDUFragmentFromInternalValue(DtsValue internalValue) throws MCDException;

    public DtsValue getPDUFragmentFromInternalValueAsDts(DtsValue internalValue) throws MCDException;

    public DtsParameterMetaInfo getParameterMetaInformation() throws MCDException;

    public DtsConstraint getPhysicalConstraintAsDts() throws MCDException;

    public DtsValue getPhysicalFromInternalValue(DtsValue internalValue) throws MCDException;

    public DtsValue getPhysicalFromInternalValueAsDts(DtsValue internalValue) throws MCDException;

    public long getStringID() throws MCDException;

    /**
     * Takes a key value, of the kind getKeysAsDts returns, and yields a parameter set.
     */
    public DtsDbParameters getStructureByKeyAsDts(DtsValue key) throws MCDException;

    public String getTableRowShortName() throws MCDException;

    public DtsTextTableElements getTextTableElementsAsDts() throws MCDException;

    public String getUnitTextID() throws MCDException;

    public DtsIntervals getValidInternalIntervalsAsDts() throws MCDException;

    public DtsIntervals getValidPhysicalIntervalsAsDts() throws MCDException;

    /**
     * Each of the four has methods is named after a getter: getDbUnitAsDts, getDefaultValueAsDts,
     * getInternalConstraintAsDts and getPhysicalConstraintAsDts.
     */
    public boolean hasDbUnit() throws MCDException;

    public boolean hasDefaultValue() throws MCDException;

    public boolean hasInternalConstraint() throws MCDException;

    public boolean hasPhysicalConstraint() throws MCDException;
}
