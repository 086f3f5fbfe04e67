package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbFunctionalClass (outside API, served by no registry): only what the callers use.
public interface MCDDbFunctionalClass {

    MCDDbLocation getDbLocation() throws MCDException;

    MCDDbDataPrimitives getDbDataPrimitives() throws MCDException;
}
