/*
 * Immutable option set holding one optional api string, created through Builder and exported with
 * toBundle. Equality and hashing depend only on api, so two instances built with the same api are
 * interchangeable. EMPTY is built with no api and produces an empty Bundle.
 */
package o;

import android.os.Bundle;

public class OutputControls implements ServiceApi.Options.OptionalOptions {
    private final String api;

    public final Bundle toBundle() {
        Bundle bundle;
        bundle = new Bundle();
        String str = api;
        // The "api" key is written only when a value was set. EMPTY therefore yields a bundle with
        // no keys.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OutputControls)) {
            return false;
        }
        boolean same;
        same = ObjectHelper.areEqual(this.api, ((OutputControls) obj).api);
        return same;
    }
    @Override
    public final int hashCode(){
        return ObjectHelper.hash(this.api);
    }

    public static Builder builder() {
        return new Builder(null);
    }
    public static class Builder {

        private String api;

        private Builder(){}

        Builder(final BuilderAccess access) {}

        public Builder api(
                final String api) {
            Builder builder = this;
            builder.api = api;
            return builder;
        }

        public OutputControls build(){
            return new OutputControls(this.api, null);
        }

    }
    OutputControls(final String api, final OutputControlsAccess access) {
        this.api = api;
    }

    /**
     * Built after the static builder() exists and with api left null, so EMPTY equals any other
     * instance built without an api.
     */
    public static final OutputControls EMPTY = OutputControls.builder()
            .build();
}
