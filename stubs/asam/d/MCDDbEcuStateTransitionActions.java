package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbEcuStateTransitionActions (outside API, served by no registry): only what the callers use.
public interface MCDDbEcuStateTransitionActions {
}
