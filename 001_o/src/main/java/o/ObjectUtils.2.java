package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ObjectUtils {
	private ObjectUtils () {
		throw new AssertionError("Uninstantiable");
	}

	/**
	 * Order-sensitive: hash(a, b) and hash(b, a) usually differ.
	 */
	public static int hash (final Object ... values) {
		return Arrays.hashCode (values);
	}

	/**
	 * Two nulls are equal, and one null is never equal to a bundle. Equal sizes plus containsAll
	 * mean the key sets match. Values use equals, so array values match only when they are the
	 * same instance.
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
	 */
	public static boolean equal (final Object a, final Object b) {
		return (a == b) || ((a != null) && a.equals (b));
	}

	public static final class ToStringHelper {
		private final Object instance;
		private final List<String> values;

		ToStringHelper (final Object instance) {
			Preconditions.checkNotNull (instance);
			this.instance = instance;
			this.values = new ArrayList<String> ();
		}

		public ToStringHelper addValue (final String name, final Object value) {
			Preconditions.checkNotNull (name);

			final String output = name + "=" + value;
			this.values.add (output);

			return this;
		}

		/**
		 * With values a=1 and b=null this gives "Foo{a=1, b=null}".
		 */
		@Override
		public String toString () {
			final StringBuilder output = new StringBuilder (100);

			output.append (this.instance.getClass ().getSimpleName ());
			output.append ('{');

			final int size = this.values.size ();

			for (int i = 0; i < size; i++) {
				output.append (this.values.get (i));

				if (i < (size - 1)) {
					output.append (", ");
				}
			}

			output.append ('}');

			return output.toString ();
		}
	}
}
