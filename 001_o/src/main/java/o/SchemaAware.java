/*
 * Contract for looking up a schema placeholder from a type hint and an integer.
 */
package o;

public interface SchemaAware {
    public SchemaPlaceholder getSchemaNode(NullNode typeHint, int i);
}
