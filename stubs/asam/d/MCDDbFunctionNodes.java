package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbFunctionNodes (outside API, served by no registry): only what the callers use.
public interface MCDDbFunctionNodes {

    MCDDbFunctionNode getItemByName(String name) throws MCDException;

    MCDDbFunctionNode getItemByIndex(long index) throws MCDException;
}
