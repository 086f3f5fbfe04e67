/*
 * Holds a mutable pair of Comparable values behind MinMaxRange. The getters return the first and
 * second values, and the two-argument setter replaces both. Equality and hashing depend on order,
 * so (1,2) differs from (2,1). Nothing here compares or orders the two values.
 */
package o;

public class registerSubtype<T extends Comparable<T>> implements MinMaxRange<T> {
    private T first;
    private T second;

    public registerSubtype(T x, T y) {
        this.first = x;
        this.second = y;
    }

    @Override
    public final T JNIDtsCfgAndr_getApkName() {
        return this.first;
    }

    @Override
    public final T JNIDtsCfgAndr_getNativeLibPath() {
        return this.second;
    }

    /**
     * Changing an instance that is already a hash key changes its hash code.
     */
    @Override
    public final void JNIDtsCfgAndr_getDtsInstallPath(T x, T y) {
        this.first = x;
        this.second = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        registerSubtype that = (registerSubtype) o;

        // A null component throws NullPointerException here and in hashCode.
        return first.equals(that.first) && second.equals(that.second);
    }

    @Override
    public int hashCode() {
        // Example with Integer values: first 1 and second 2 give 31*1+2 = 33.
        return 31 * first.hashCode() + second.hashCode();
    }

    @Override
    public String toString() {
        return "AxisDelta{" +
                "minorDelta=" + first +
                ", majorDelta=" + second +
                '}';
    }
}
