/*
 * Declares one method for any type that supplies a TypeKey.
 */
package o;

public interface TypeKeyProvider {
   TypeKey getTypeKey();
}
