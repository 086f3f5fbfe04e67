/*
 * Declares generic arithmetic over a type T: basic operations, comparison, zero and one, scaling
 * by a double, length and indexed selection.
 */
package o;

public interface Arithmetic<T> {
    T add(T t, T t2);

    int compare(T t, T t2);

    T divide(T t, T t2);

    T fromScalar(double d);

    boolean isZero(T t);

    double length(T t);

    T inverse(T t);

    T multiply(T t, T t2);

    T negate(T t);

    T one();

    T zero();

    T scale(T t, double d);

    T subtract(T t, T t2);

    T select(T t, int i) ;

    T unit() ;

}
