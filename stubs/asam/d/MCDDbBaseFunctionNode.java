package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbBaseFunctionNode (outside API, served by no registry): only what the callers use.
public interface MCDDbBaseFunctionNode {

    MCDDbJobs getDbMultipleEcuJobs() throws MCDException;

    MCDDbFunctionOutParameters getDbFunctionOutParams() throws MCDException;

    MCDDbFunctionInParameters getDbFunctionInParams() throws MCDException;

    MCDDbComponentConnectors getDbComponentConnectors() throws MCDException;

    MCDAudience getAudienceState() throws MCDException;

    MCDVersion getVersion() throws MCDException;
}
