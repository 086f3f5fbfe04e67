package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbFunctionNode (outside API, served by no registry): only what the callers use.
public interface MCDDbFunctionNode {

    MCDDbSpecialDataGroups getDbSDGs() throws MCDException;

    MCDDbFunctionNodes getDbFunctionNodes() throws MCDException;

    MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException;

    MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException;
}
