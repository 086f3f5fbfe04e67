package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDParameter (outside API, served by no registry): only what the callers use.
public interface MCDParameter {
}
