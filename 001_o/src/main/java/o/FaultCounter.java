/*
 * Keeps two running totals and picks one by overload: a primitive long argument goes to the first
 * counter and a boxed Long to the second.
 */
package o;

public class FaultCounter {
    private long firstNumberCounter = 0;
    private long secondNumberCounter = 0;

    public long getFirstNumberCounter() {
        return firstNumberCounter;
    }

    public void add(long element) {
        firstNumberCounter += element;
    }

    /**
     * A null element throws NullPointerException when it is unboxed.
     */
    public void add(Long element) {
        secondNumberCounter += element;
    }

    public long getSecondNumberCounter() {
        return secondNumberCounter;
    }
}
