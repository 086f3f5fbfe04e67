/*
 * Contract that maps a string to an int value.
 */
package o;

public interface IntProvider {
    int provideInt(String str);
}
