package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbFunctionOutParameter (outside API, served by no registry): only what the callers use.
public interface MCDDbFunctionOutParameter {

    int getDataType() throws MCDException;

    MCDDbUnit getDbUnit() throws MCDException;

    MCDDbResponseParameter getDbResponseParameter() throws MCDException;

    MCDDbFunctionDiagComConnector getDbFunctionDiagComConnector() throws MCDException;
}
