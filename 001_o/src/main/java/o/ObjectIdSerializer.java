/*
 * Declares one method, serializeObjectId, which takes an ObjectIdWriter.
 */
package o;

public interface ObjectIdSerializer {
    void serializeObjectId(ObjectIdWriter objectIdWriter);
}
