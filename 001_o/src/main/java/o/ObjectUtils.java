/*
 * Static helpers for null-tolerant equality, hashing, string conversion and null checks. It also
 * compares Bundles and has a builder that formats an object as `SimpleName{name=value, ...}`. The
 * private constructor keeps the class from being instantiated.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Null-safe helpers delegating to {@link Objects}.
 */
public class ObjectUtils {

    private ObjectUtils() {

    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashCode(Object o) {
        // Null hashes to 0, the same result `Objects.hashCode` gives.
        return o != null ? o.hashCode() : 0;
    }

    public static int hash(Object... values) {
        // The varargs array is hashed by content, so `hash(a, b)` gives the same result as
        // `Arrays.hashCode(new Object[]{a, b})`.
        return Objects.hash(values);
    }

    public static String toString(Object o, String nullDefault) {
        return (o != null) ? o.toString() : nullDefault;
    }

    public static <T> T requireNonNull(T o) {
        if (o == null) {
            throw new NullPointerException();
        }
        return o;
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

	/**
	 * Two non-null bundles are equal when their sizes match, a contains every key of b, and each
	 * value of a is `equal` to b's value. With equal sizes, the `containsAll` check makes the key
	 * sets identical. Nested values are compared with `equals`, not recursively. If either bundle
	 * is null, only reference identity counts, so two nulls are equal.
	 */
	public static boolean bundleEquals (final Bundle a, final Bundle b) {
		if ((a != null) && (b != null)) {
			if (a.size () != b.size ()) {
				return false;
			}

			final Set<String> keysA = a.keySet ();
			final Set<String> keysB = b.keySet ();

			if (!keysA.containsAll (keysB)) {
				return false;
			}

			for (final String key : keysA) {
				final Object valueA = a.get (key);
				final Object valueB = b.get (key);

				if (!equal (valueA, valueB)) {
					return false;
				}
			}

			return true;
		}

		return a == b;
	}

	public static ToStringHelper toStringHelper (final Object instance) {
		return new ToStringHelper (instance);
	}

	/**
	 * Null-safe equality in which null equals only null.
	 * Two nulls are equal. A null first argument against a non-null one is false.
	 */
	public static boolean equal (final Object a, final Object b) {
		return (a == b) || ((a != null) && a.equals (b));
	}

	public static final class ToStringHelper {
		private final Object instance;
		private final List<String> values;

		ToStringHelper (final Object instance) {
			// Rejects a null instance up front, since `toString` later calls `getClass` on it.
			Intrinsics.checkNotNull (instance);
			this.instance = instance;
			this.values = new ArrayList<String> ();
		}

		public ToStringHelper addValue (final String name, final Object value) {
			Intrinsics.checkNotNull (name);

			// The value is concatenated, so a null value appears as `name=null`.
			final String output = name + "=" + value;
			this.values.add (output);

			return this;
		}

		@Override
		public String toString () {
			final StringBuilder output = new StringBuilder (100);

			output.append (this.instance.getClass ().getSimpleName ());
			output.append ('{');

			final int size = this.values.size ();

			for (int i = 0; i < size; i++) {
				output.append (this.values.get (i));

				// The separator goes only between entries: two values give `Name{a=1, b=2}`, and
				// none gives `Name{}`.
				if (i < (size - 1)) {
					output.append (", ");
				}
			}

			output.append ('}');

			return output.toString ();
		}
	}
}
