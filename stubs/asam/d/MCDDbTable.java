/*
 * Unlike ASAM, where this is an MCDDbObject, this stub extends nothing.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbTable (outside API, served by no registry): only what the callers use.
public interface MCDDbTable {

    String getSemantic() throws MCDException;

    MCDValues getKeys() throws MCDException;

    MCDDbTableParameters getDbTableRows() throws MCDException;

    MCDDbSpecialDataGroups getDbSDGs() throws MCDException;

    MCDDbDiagComPrimitives getDbDiagComPrimitives() throws MCDException;

    MCDDbDiagComPrimitive getDbDiagComPrimitiveByConnectorSemantic(String semantic) throws MCDException;
}
