/*
 * Defines one operation that writes a source into an output target as options direct.
 */
package o;

public abstract interface SerializationHandler
{
  /**
   * Writes data from source to target as the given options direct.
   */
  public abstract void serialize(SerializationSource source, OutputTarget target, SerializationOptions options);
}
