/*
 * Contract for reporting exceptions alongside an integer code the implementer supplies.
 */
package o;

public interface ExplicitUntypedSerializer {
    public int getCode();

    public void report(Exception exception);
}
