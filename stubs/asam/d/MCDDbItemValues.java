package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbItemValues (outside API, served by no registry): only what the callers use.
public interface MCDDbItemValues {

    MCDDbItemValue getItemByPhysicalConstantValue(MCDValue value) throws MCDException;

    MCDDbItemValue getItemByKey(String key) throws MCDException;

    MCDDbItemValue getItemByIndex(long index) throws MCDException;
}
