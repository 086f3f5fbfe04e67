package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbSubComponents (outside API, served by no registry): only what the callers use.
public interface MCDDbSubComponents {
}
