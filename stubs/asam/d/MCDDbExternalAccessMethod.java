package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbExternalAccessMethod (outside API, served by no registry): only what the callers use.
public interface MCDDbExternalAccessMethod {
}
