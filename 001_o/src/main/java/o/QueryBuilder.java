/*
 * Wraps an Android Uri.Builder made through create(); appendParam adds a query parameter and
 * toString renders what has been built so far.
 */
package o;

import android.net.Uri;

public class QueryBuilder {
    private Uri.Builder builder;

    private QueryBuilder() {
        this.builder = new Uri.Builder();
    }

    public static QueryBuilder create() {
        return new QueryBuilder();
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    public void appendParam(String param, String value) {
        builder.appendQueryParameter(param, value);
    }
}
