package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbEcuBaseVariants (outside API, served by no registry): only what the callers use.
public interface MCDDbEcuBaseVariants {

    MCDDbEcuBaseVariant getItemByName(String name) throws MCDException;

    MCDDbEcuBaseVariant getItemByIndex(long index) throws MCDException;
}
