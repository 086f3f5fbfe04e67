package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbUnitGroups (outside API, served by no registry): only what the callers use.
public interface MCDDbUnitGroups {
}
