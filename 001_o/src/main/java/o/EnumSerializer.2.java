package o;

public abstract interface EnumSerializer
{
  /**
   * Writes data from source to target as the given options direct.
   */
  public abstract void serialize(SerializationSource source, OutputTarget target, SerializationOptions options);
}
