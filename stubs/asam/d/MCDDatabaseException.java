package asam.d;

// Stand-in for the ASAM MCD-3D exception MCDDatabaseException (outside API, served by no registry).
public abstract class MCDDatabaseException extends MCDException {
}
