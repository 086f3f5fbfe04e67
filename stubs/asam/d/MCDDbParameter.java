/*
 * Unlike ASAM, where this is an MCDDbObject, this stub extends nothing, so an instanceof
 * MCDDbObject test on it fails.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbParameter (outside API, served by no registry): only what the callers use.
public interface MCDDbParameter {

    boolean isVariableLength() throws MCDException;

    boolean isConstant() throws MCDException;

    MCDIntervals getValidPhysicalIntervals() throws MCDException;

    MCDIntervals getValidInternalIntervals() throws MCDException;

    String getUnit() throws MCDException;

    MCDTextTableElements getTextTableElements() throws MCDException;

    MCDDbParameters getStructureByKey(MCDValue mkey) throws MCDException;

    String getSemantic() throws MCDException;

    int getRadix() throws MCDException;

    MCDConstraint getPhysicalConstraint() throws MCDException;

    int getParameterType() throws MCDException;

    long getODXBytePos() throws MCDException;

    int getMinLength() throws MCDException;

    int getMaxLength() throws MCDException;

    int getMCDParameterType() throws MCDException;

    MCDDbParameter getLengthKey() throws MCDException;

    MCDValues getKeys() throws MCDException;

    MCDInterval getInterval() throws MCDException;

    MCDConstraint getInternalConstraint() throws MCDException;

    long getDisplayLevel() throws MCDException;

    MCDValue getDefaultValue() throws MCDException;

    int getDecimalPlaces() throws MCDException;

    MCDDbUnit getDbUnit() throws MCDException;

    MCDDbParameters getDbTableStructParams() throws MCDException;

    MCDDbParameter getDbTableKeyParam() throws MCDException;

    MCDDbTable getDbTable() throws MCDException;

    MCDDbSpecialDataGroups getDbSDGs() throws MCDException;

    MCDDbParameters getDbParameters() throws MCDException;

    int getDataType() throws MCDException;

    MCDValue getCodedDefaultValue() throws MCDException;

    long getBytePos() throws MCDException;

    long getByteLength() throws MCDException;

    short getBitPos() throws MCDException;

    long getBitLength() throws MCDException;
}
