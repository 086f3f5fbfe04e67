package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbFlashJob (outside API, served by no registry): only what the callers use.
public interface MCDDbFlashJob {
}
