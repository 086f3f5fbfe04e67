package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbDataPrimitives (outside API, served by no registry): only what the callers use.
public interface MCDDbDataPrimitives {

    MCDDbDataPrimitive getItemByName(String itemName) throws MCDException;

    MCDDbDataPrimitive getItemByIndex(long itemIndex) throws MCDException;
}
