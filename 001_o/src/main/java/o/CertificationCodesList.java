/*
 * Static array helpers that test membership, join arrays, convert between boxed and primitive
 * forms, filter out elements, and append elements to a StringBuilder as comma-separated text. No
 * state is kept, and the private constructor means the class is never instantiated. Object
 * equality in the generic membership and removal methods goes through LoadTest.equal, so both
 * follow whatever rule that method applies. Most helpers read the array's length directly, so a
 * null array throws NullPointerException unless a method checks for null first.
 */
package o;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class CertificationCodesList {
    /**
     * Linear scan that returns on the first match; a null array counts as empty and gives false
     * instead of throwing.
     */
    public static boolean contains(int[] intArray, int n) {
        if (intArray != null) {
            for (int i = 0; i < intArray.length; i++) {
                if (intArray[i] == n) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps each element in double quotes and puts a comma between elements, with no spaces, so
     * {"a","b"} appends "a","b"; a null element appears as "null" inside the quotes.
     */
    public static void appendQuoted(StringBuilder stringBuilder, String[] strArray) {
        int nMax = strArray.length;
        for (int i = 0; i < nMax; i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\"");
            stringBuilder.append(strArray[i]);
            stringBuilder.append("\"");
        }
    }

    /**
     * Null input returns null rather than an empty array; each int is autoboxed into the new array
     * at the same index.
     */
    public static Integer[] toIntegerArray(int[] intArray) {
        if (intArray == null) {
            return null;
        }
        int nMax = intArray.length;
        Integer[] integerArray = new Integer[nMax];
        for (int i = 0; i < nMax; i++) {
            integerArray[i] = intArray[i];
        }
        return integerArray;
    }

    public static <T> T[] concat(T[]... tArrayArray) {
        T[] tArr1;
        if (tArrayArray.length == 0) {
            Class<?> ClassType = tArrayArray.getClass();
            tArr1 = (T[]) ((Object[]) Array.newInstance(ClassType, 0));
        } else {
            // Total length of the result; a null inner array throws here, and lengths that sum
            // past Integer.MAX_VALUE overflow.
            int nLengthSum = 0;
            for (int i = 0; i < tArrayArray.length; i++) {
                nLengthSum += tArrayArray[i].length;
            }
            // Copying the first array out to the full length keeps its runtime component type and
            // leaves the tail null for the remaining arrays, e.g. {1,2} and {3} give [1,2,null]
            // here and [1,2,3] after the loop.
            T[] tArr3 = Arrays.copyOf(tArrayArray[0], nLengthSum);
            // Write offset into the result, advanced by each array's length after it is copied in.
            int nLengthSum2 = tArrayArray[0].length;
            for (int n = 1; n < tArrayArray.length; n++) {
                T[] tArr2 = tArrayArray[n];
                int nLength = tArr2.length;
                System.arraycopy(tArr2, 0, tArr3, nLengthSum2, nLength);
                nLengthSum2 += nLength;
            }
            tArr1 = tArr3;
        }
        return tArr1;
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    /**
     * The list is presized to the array length, and elements keep their order; a null element is
     * added as null.
     */
    public static <T> ArrayList<T> toList(T[] tArray) {
        int nMax = tArray.length;
        ArrayList<T> tArrayList = new ArrayList<>(nMax);
        for (int i = 0; i < nMax; i++) {
            tArrayList.add(tArray[i]);
        }
        return tArrayList;
    }

    /**
     * Elements are joined with bare commas, with no brackets or spaces, so {1.5, 2.0} appends
     * 1.5,2.0; an empty array appends nothing.
     */
    public static void appendTo(StringBuilder stringBuilder, double[] dArray) {
        int nMax = dArray.length;
        for (int i = 0; i < nMax; i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(dArray[i]);
        }
    }

    /**
     * Same sum-then-copy approach as the generic concat, and an empty argument list gives a
     * zero-length array.
     */
    public static byte[] concat(byte[]... byteArrayArray) {
        byte[] tArr1;
        if (byteArrayArray.length == 0) {
            tArr1 = new byte[0];
        } else {
            int nLengthSum = 0;
            for (int i = 0; i < byteArrayArray.length; i++) {
                nLengthSum += byteArrayArray[i].length;
            }
            byte[] tArr3 = Arrays.copyOf(byteArrayArray[0], nLengthSum);
            int nLengthSum2 = byteArrayArray[0].length;
            for (int n = 1; n < byteArrayArray.length; n++) {
                byte[] tArr2 = byteArrayArray[n];
                int nLength = tArr2.length;
                System.arraycopy(tArr2, 0, tArr3, nLengthSum2, nLength);
                nLengthSum2 += nLength;
            }
            tArr1 = tArr3;
        }
        return tArr1;
    }

    /**
     * Null and empty collections both return a new zero-length array; otherwise values follow the
     * collection's iteration order, and a null element throws when it is unboxed.
     */
    public static int[] toIntArray(Collection<Integer> collection) {
        int[] nArr;
        if (collection == null || collection.isEmpty()) {
            nArr = new int[0];
        } else {
            int[] nArr2 = new int[collection.size()];
            int i = 0;
            for (Integer nh : collection) {
                nArr2[i] = nh;
                i++;
            }
            nArr = nArr2;
        }
        return nArr;
    }

    /**
     * Null source returns null, and nothing to remove returns a copy. The result's component type
     * comes from the removal array, not the source. Survivors keep their order.
     */
    public static <T> T[] removeElements(T[] tArray, T... tArrayArray) {
        T[] tArr;
        if (tArray == null) {
            tArr = null;
        } else if (tArrayArray == null || tArrayArray.length == 0) {
            tArr = Arrays.copyOf(tArray, tArray.length);
        } else {
            Class<?> tClass = tArrayArray.getClass();
            Class<?> ClassType = tClass.getComponentType();
            int nMax = tArray.length;
            // Buffer sized for the worst case where nothing is removed; the filled count n2
            // decides the final length.
            Object[] tObjectArr = (Object[]) Array.newInstance(ClassType, nMax);
            int n2 = 0;
            // With a single value to remove, it is compared directly instead of going through
            // contains, e.g. removing a from {a,b,a} leaves buffer [b,null,null] with n2 = 1.
            if (tArrayArray.length == 1) {
                Object tToBeRemoved = tArrayArray[0];
                for (int i = 0; i < nMax; i++) {
                    T nextElement = tArray[i];
                    if (!LoadTest.equal(tToBeRemoved, nextElement)) {
                        tObjectArr[n2] = nextElement;
                        n2++;
                    }
                }
            } else {
                for (Object tArr3 : tArray) {
                    if (!contains(tArrayArray, tArr3)) {
                        tObjectArr[n2] = tArr3;
                        n2++;
                    }
                }
            }
            if (tObjectArr == null) {
                tArr = null;
            } else if (n2 == tObjectArr.length) {
                tArr = (T[]) tObjectArr;
            } else {
                // Trims the buffer to the survivors, e.g. [b,null,null] with n2 = 1 becomes [b].
                tArr = (T[]) Arrays.copyOf(tObjectArr, n2);
            }
        }
        return tArr;
    }

    /**
     * A null array is treated as length 0, so it gives false.
     */
    public static <T> boolean contains(T[] tArray, T tToBeFound) {
        int nMax = tArray != null ? tArray.length : 0;
        for (int i = 0; i < nMax; i++) {
            if (LoadTest.equal(tArray[i], tToBeFound)) {
                return i >= 0;
            }
        }
        return false;
    }

    public static void appendTo(StringBuilder stringBuilder, float[] fArray) {
        int nMax = fArray.length;
        for (int i = 0; i < nMax; i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(fArray[i]);
        }
    }

    public static void appendTo(StringBuilder stringBuilder, int[] nArray) {
        int nMax = nArray.length;
        for (int i = 0; i < nMax; i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(nArray[i]);
        }
    }

    public static void appendTo(StringBuilder stringBuilder, long[] l) {
        int nMax = l.length;
        for (int i = 0; i < nMax; i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(l[i]);
        }
    }

    /**
     * Each element goes through StringBuilder.append(Object), so it is rendered with
     * String.valueOf and a null element prints as null.
     */
    public static <T> void appendTo(StringBuilder stringBuilder, T[] object) {
        int nMax = object.length;
        for (int i = 0; i < nMax; i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(object[i]);
        }
    }

    /**
     * Booleans print as true or false, separated by commas.
     */
    public static void appendTo(StringBuilder stringBuilder, boolean[] zArray) {
        int nMax = zArray.length;
        for (int i = 0; i < nMax; i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(zArray[i]);
        }
    }

    private CertificationCodesList() {
    }
}
