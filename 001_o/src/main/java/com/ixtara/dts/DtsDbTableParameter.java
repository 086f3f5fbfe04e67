/*
 * Declares the Dts-level view of a table parameter, extending the MCD table parameter interface.
 * Most members return Dts wrapper types, usually under an AsDts name. They cover the row's key and
 * structure parameters, the owning table, default values, constraints, unit and audiences. They
 * also cover intervals and value conversions between physical, internal and PDU-fragment forms.
 */
package com.ixtara.dts;

import asam.d.MCDDbTableParameter;
import asam.d.MCDException;

public interface DtsDbTableParameter extends MCDDbTableParameter {
    long getDtsMaxNumberOfItems() throws MCDException;
    String getTableRowShortName() throws MCDException;
    DtsDbParameter getDbTableKeyParamAsDts() throws MCDException;
    DtsDbParameters getDbTableStructParamsAsDts() throws MCDException;
    DtsDbTable getDbTableAsDts() throws MCDException;
    DtsValues getKeysAsDts() throws MCDException;
    DtsValue getKeyAsDts() throws MCDException;
    DtsDbParameter getLengthKeyAsDts() throws MCDException;
    String getDatabaseFile() throws MCDException;
    /**
     * Boolean has* queries sit beside matching getters for the default value, the internal and
     * physical constraints and the unit, so presence can be tested before the value is requested.
     */
    boolean hasDefaultValue() throws MCDException;
    DtsValue getDefaultValueAsDts() throws MCDException;
    boolean hasInternalConstraint() throws MCDException;
    DtsConstraint getInternalConstraintAsDts() throws MCDException;
    boolean hasPhysicalConstraint() throws MCDException;
    DtsConstraint getPhysicalConstraintAsDts() throws MCDException;
    boolean hasDbUnit() throws MCDException;
    DtsDbUnit getDbUnitAsDts() throws MCDException;
    String getUnitTextID() throws MCDException;
    DtsAudience getAudienceStateAsDts() throws MCDException;
    DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;
    DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;
    long getObjectID() throws MCDException;
    long getStringID() throws MCDException;
    DtsDbParameters getDbParametersAsDts() throws MCDException;
    DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
    DtsDbDiagTroubleCodes getDbDTCs() throws MCDException;
    /**
     * These conversions take and return DtsValue; further down, a second set is declared under the
     * names without AsDts, with the same parameter and return types.
     */
    DtsValue getPhysicalFromInternalValueAsDts(DtsValue value) throws MCDException;
    DtsValue getInternalFromPhysicalValueAsDts(DtsValue value) throws MCDException;
    /**
     * Takes a key value and returns a parameter collection, unlike getDbTableStructParamsAsDts,
     * which takes no argument.
     */
    DtsDbParameters getStructureByKeyAsDts(DtsValue key) throws MCDException;
    DtsValue getPDUFragmentFromInternalValueAsDts(DtsValue value) throws MCDException;
    DtsValue getInternalValueFromPDUFragmentAsDts(DtsValue fragment) throws MCDException;
    DtsValue getPhysicalFromInternalValue(DtsValue value) throws MCDException;
    DtsValue getInternalFromPhysicalValue(DtsValue value) throws MCDException;
    DtsValue getPDUFragmentFromInternalValue(DtsValue value) throws MCDException;
    DtsValue getInternalValueFromPDUFragment(DtsValue fragment) throws MCDException;
    DtsTextTableElements getTextTableElementsAsDts() throws MCDException;
    DtsDbDataObjectProp getDbDataObjectProp() throws MCDException;
    int getCodedParameterType() throws MCDException;
    DtsInterval getIntervalAsDts() throws MCDException;
    DtsIntervals getValidPhysicalIntervalsAsDts() throws MCDException;
    DtsIntervals getValidInternalIntervalsAsDts() throws MCDException;
    DtsValue getCodedDefaultValueAsDts() throws MCDException;
    DtsParameterMetaInfo getParameterMetaInformation() throws MCDException;
}
