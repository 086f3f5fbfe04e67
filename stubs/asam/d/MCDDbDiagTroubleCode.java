package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbDiagTroubleCode (outside API, served by no registry): only what the callers use.
public interface MCDDbDiagTroubleCode {
}
