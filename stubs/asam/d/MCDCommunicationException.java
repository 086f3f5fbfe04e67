package asam.d;

// Stand-in for the ASAM MCD-3D exception MCDCommunicationException (outside API, served by no registry).
public abstract class MCDCommunicationException extends MCDException {
}
