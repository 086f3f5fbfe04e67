/*
 * A concrete implementation of serialize that declares no members of its own.
 */
package o;

public class JsonSerializableBase implements serialize {}
