package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbFunctionOutParameters (outside API, served by no registry): only what the callers use.
public interface MCDDbFunctionOutParameters {

    MCDDbFunctionOutParameter getItemByName(String name, MCDDbLocation location) throws MCDException;

    MCDDbFunctionOutParameter getItemByIndex(long index, MCDDbLocation location) throws MCDException;

    MCDDbLocations getDbLocationsForItemByName(String name) throws MCDException;

    MCDDbLocations getDbLocationsForItemByIndex(long index) throws MCDException;
}
