/*
 * Its factory method always returns a DefaultPairing for the given source and target.
 */
package o;

public abstract class Pairing {
    public static Pairing create(PairingSource source, PairingTarget target) {
        return new DefaultPairing(source, target);
    }
}
