/*
 * Holds one shared instance; the private constructor prevents any other construction.
 */
package o;

final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
