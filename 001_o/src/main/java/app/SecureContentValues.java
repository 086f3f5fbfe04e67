package app;

import o.Encryptor;

import android.content.ContentValues;

import com.instabug.library.Feature;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Collects column values as strings, encrypting them when encryption was enabled at construction,
 * for conversion into ContentValues.
 */
public class SecureContentValues {
    private final HashMap<String, Object> values;
    private final boolean encrypted;

    /**
     * Initialises new {@code SecureContentValues} and init empty {@code HashMap} of values
     * and encrypted flag that used to hold the current state of encryption.
     */
    public SecureContentValues() {
        this.values = new HashMap<>();
        // The encryption state is read once here, so changing the setting later does not affect
        // values put into this instance.
        this.encrypted = Settings.getInstance().getEncryptionState() == Feature.State.ENABLED;
    }

    /**
     * @return ContentValues that hold all mapped values
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        Iterator<Map.Entry<String, Object>> it = values.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            // Null entries are skipped, so the column is left out of the result rather than
            // written as NULL; every other value is passed as a string.
            if(entry.getValue()!=null)
                contentValues.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return contentValues;
    }

    /**
     * Returns the stored form, which is encrypted when it was put while encryption was on and
     * force was false.
     */
    public Object get(String key) {
        return values.get(key);
    }

    /**
     * Maps a column name to a {@code String} value, it encrypts it if the app is
     * configured to save encoded data.
     */
    public void put(String key, String value, boolean force) {
        // force stores the plain value even when encryption is on; all overloads follow this rule.
        if (!force && encrypted)
            values.put(key, Encryptor.encrypt(value, 2));
        else
            values.put(key, (value == null) ? null : value);

    }

    /**
     * Maps a column name to a {@code Byte} value, it encrypts it if the app is configured to save
     * encoded data.
     */
    public void put(String key, Byte value, boolean force) {
        // Numeric and boolean values are turned into text first, so the stored value is always a
        // string or null.
        if (!force && encrypted && value != null)
            values.put(key, Encryptor.encrypt(String.valueOf(value), 2));
        else
            values.put(key, (value == null) ? null : String.valueOf(value));

    }

    /**
     * Maps a column name to a {@code Short} value, it encrypts it if the app is configured to save
     * encoded data.
     */
    public void put(String key, Short value, boolean force) {
        if (!force && encrypted && value != null)
            values.put(key, Encryptor.encrypt(String.valueOf(value), 2));
        else
            values.put(key, (value == null) ? null : String.valueOf(value));

    }

    /**
     * Maps a column name to a {@code Long} value, it encrypts it if the app is configured to save
     * encoded data.
     */
    public void put(String key, Long value, boolean force) {
        if (!force && encrypted && value != null)
            values.put(key, Encryptor.encrypt(String.valueOf(value), 2));
        else
            values.put(key, (value == null) ? null : String.valueOf(value));

    }

    /**
     * Maps a column name to a {@code Integer} value, it encrypts it if the app is configured to save
     * encoded data.
     */
    public void put(String key, Integer value, boolean force) {
        if (!force && encrypted && value != null)
            values.put(key, Encryptor.encrypt(String.valueOf(value), 2));
        else
            values.put(key, (value == null) ? null : String.valueOf(value));

    }


    /**
     * Maps a column name to a {@code Float} value, it encrypts it if the app is configured to save
     * encoded data.
     */
    public void put(String key, Float value, boolean force) {
        if (!force && encrypted && value != null)
            values.put(key, Encryptor.encrypt(String.valueOf(value), 2));
        else
            values.put(key, (value == null) ? null : String.valueOf(value));

    }

    /**
     * Maps a column name to a {@code Double} value, it encrypts it if the app is configured to save
     * encoded data.
     */
    public void put(String key, Double value, boolean force) {
        if (!force && encrypted && value != null)
            values.put(key, Encryptor.encrypt(String.valueOf(value), 2));
        else
            values.put(key, (value == null) ? null : String.valueOf(value));

    }


    /**
     * Maps a column name to a {@code Boolean} value, it encrypts it if the app is configured to save
     * encoded data.
     */
    public void put(String key, Boolean value, boolean force) {
        if (!force && encrypted && value != null)
            values.put(key, Encryptor.encrypt(String.valueOf(value), 2));
        else
            values.put(key, (value == null) ? null : String.valueOf(value));
    }
}
