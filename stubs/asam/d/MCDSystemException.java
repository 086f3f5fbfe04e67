package asam.d;

// Stand-in for the ASAM MCD-3D exception MCDSystemException (outside API, served by no registry).
public abstract class MCDSystemException extends MCDException {
}
