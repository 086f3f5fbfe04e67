package o;

/**
 * The private constructor stops outside code from creating instances, and the class declares no
 * members.
 */
public final class NoInstances {
   private NoInstances() {
   }
}
