/*
 * Sets up a scalar modifier through chained calls. The base class holds the modifier and returns
 * the concrete builder type from self(). Builder wraps a PropertyScalar and passes each setter
 * straight to it, returning the same builder.
 */
package app;

import android.content.Context;

/**
 * TBuilder is the subclass's own type, so withFlag can return it without a cast.
 */
public abstract class BaseBuilder<TModifier extends ScalarModifier, TBuilder extends BaseBuilder<TModifier, TBuilder>> {

	protected final TModifier modifier;

	BaseBuilder(Context context, TModifier modifier) {
		this.modifier = modifier;
	}

	/**
	 * Returns the live modifier, so any later builder call still changes it.
	 */
	public TModifier getModifier() { return modifier; }

	public TBuilder withFlag(boolean flag) {
		modifier.setFlag(flag);
		return self();
	}

	protected abstract TBuilder self();



	public static class Builder extends BaseBuilder {

		Builder(Context context) {
			this(context, new PropertyScalar(context));
		}

		Builder(Context context, PropertyScalar modifier) {
			super(context, modifier);
		}

		public BaseBuilder.Builder setRange(int start, int end) {
			((PropertyScalar) modifier).setRange(start, end);
			return this;
		}

		public BaseBuilder.Builder setMode(int mode) {
			(( PropertyScalar ) modifier).setMode( mode );
			return this;
		}

		/**
		 * An overload that takes a ValueSerializer in place of an int mode.
		 */
		public BaseBuilder.Builder setMode( ValueSerializer mode) {
			(( PropertyScalar ) modifier).setMode( mode );
			return this;
		}

		public BaseBuilder.Builder setEnabled(boolean enabled) {
			(( PropertyScalar ) modifier).setEnabledFlag( enabled );
			return this;
		}

		public BaseBuilder.Builder setInverted(boolean inverted) {
			(( PropertyScalar ) modifier).setInverted( inverted );
			return this;
		}

		@Override
		protected BaseBuilder self() {
			return getSelf();
		}


		protected BaseBuilder.Builder getSelf() {
			return null;
		}

		/**
		 * Builds the PropertyScalar from a serializer config instead of the context.
		 */
		public Builder(Context context, SerializerConfig serializer) {
			this(context, new PropertyScalar(serializer));
		}
	}

}
