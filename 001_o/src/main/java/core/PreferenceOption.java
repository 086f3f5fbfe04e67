package core;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * Reading and writing the stored value is left to the accessor; this class supplies only the key
 * and default.
 */
public abstract class PreferenceOption extends BaseOption {

    public interface PreferenceAccessor {
        Object read(SharedPreferences preferences, String key, Object defaultValue);

        Editor write(Editor editor, String key, Object value);
    }

    private final PreferenceAccessor accessor;

    /**
     * Creates a new option.
     *
     * @param key
     *            key of the option
     * @param value
     *            default value of the option
     * @param accessor
     *            {@link PreferenceAccessor PreferenceAccessor} instance to use
     */
    public PreferenceOption(final String key, final Object value, final PreferenceAccessor accessor) {
        super(key, value);

        this.accessor = accessor;
    }

    @Override
    protected Object readValue(SharedPreferences object) {
        // The default value goes to the accessor as the fallback for the read.
        return accessor.read(object, getKey(), getDefaultValue());
    }

    @Override
    protected Editor writeValue(Editor object, Object value) {
        // Returns the accessor's editor so writes can be chained; nothing is committed here.
        return accessor.write(object, getKey(), value);
    }

}
