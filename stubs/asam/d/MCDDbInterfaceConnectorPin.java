package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbInterfaceConnectorPin (outside API, served by no registry): only what the callers use.
public interface MCDDbInterfaceConnectorPin {
}
