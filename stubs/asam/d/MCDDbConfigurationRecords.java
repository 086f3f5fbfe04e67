package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbConfigurationRecords (outside API, served by no registry): only what the callers use.
public interface MCDDbConfigurationRecords {

    MCDDbConfigurationRecord getItemByName(String name) throws MCDException;

    MCDDbConfigurationRecord getItemByIndex(long index) throws MCDException;

    MCDDbConfigurationRecord getItemByConfigurationID(MCDValue configurationID) throws MCDException;
}
