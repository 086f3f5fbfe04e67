package asam.d;

// Stand-in for the ASAM MCD-3D exception MCDParameterizationException (outside API, served by no registry).
public abstract class MCDParameterizationException extends MCDException {
}
