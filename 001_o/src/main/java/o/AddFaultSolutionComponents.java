/*
 * Immutable holder of an id, a name and a value string, all set once in the constructor and only
 * read afterwards.
 */
package o;

public final class AddFaultSolutionComponents {
    private final long id;
    private final String name;
    private final String value;

    public AddFaultSolutionComponents(long j, String str, String str2) {
        // Both strings pass through Eb before any field is assigned.
        Eb.JNIDtsCfgAndr_getDtsInstallPath((Object) str, "");
        Eb.JNIDtsCfgAndr_getDtsInstallPath((Object) str2, "");
        this.id = j;
        this.name = str;
        this.value = str2;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
