package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbFlashIdent (outside API, served by no registry): only what the callers use.
public interface MCDDbFlashIdent {
}
