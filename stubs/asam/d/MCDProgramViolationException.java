package asam.d;

// Stand-in for the ASAM MCD-3D exception MCDProgramViolationException (outside API, served by no registry).
public abstract class MCDProgramViolationException extends MCDException {
}
