package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbConfigurationItem (outside API, served by no registry): only what the callers use.
public interface MCDDbConfigurationItem {

    boolean isComplex() throws MCDException;

    String getSemantic() throws MCDException;

    MCDInterval getInterval() throws MCDException;

    MCDConstraint getInternalConstraint() throws MCDException;

    MCDDbUnit getDbUnit() throws MCDException;

    MCDDbSpecialDataGroups getDbSDGs() throws MCDException;

    int getDataType() throws MCDException;

    long getBytePos() throws MCDException;

    int getBitPos() throws MCDException;

    long getBitLength() throws MCDException;
}
