package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbInterfaceConnectorPins (outside API, served by no registry): only what the callers use.
public interface MCDDbInterfaceConnectorPins {

    MCDDbInterfaceConnectorPin getItemByName(String name) throws MCDException;

    MCDDbInterfaceConnectorPin getItemByIndex(long index) throws MCDException;
}
