package asam.d;

// Stand-in for the ASAM MCD-3D exception MCDShareException (outside API, served by no registry).
public abstract class MCDShareException extends MCDException {
}
