package asam.d.compucode;

// Stand-in for the ASAM MCD-3D compu-code interface ICompuCode (outside API, served by no registry):
// a Java computation the job processor runs on one value.
public interface ICompuCode {

    Object compute(Object value);
}
