/*
 * Maps a number to a Mode. The value is cast to Number and reduced to an int, and modeFor fills a
 * JsonCreatorMode from the setter and the visibility provider.
 */
package app;

import o.Preconditions;

public final class ModeFunction implements ValueMapper {
    private final JsonAnySetter setter;
    private final VisibilityProvider visibility;

    public ModeFunction(JsonAnySetter jsonAnySetter, VisibilityProvider visibilityProvider) {
        Preconditions.checkNotNull(jsonAnySetter, "");
        Preconditions.checkNotNull(visibilityProvider, "");
        this.setter = jsonAnySetter;
        this.visibility = visibilityProvider;
    }

    @Override
    public Object map(Object obj) {
        return modeFor(((Number)obj).intValue());
    }

    public Mode modeFor(int i) {
        JsonCreatorMode mode = new JsonCreatorMode();
        // For example, 2 gives the setter's value followed by visibility, while 0 or 3 give
        // visibility alone.
        if (i == 2) {
            mode.add(this.setter.getValue());
        }
        mode.add(this.visibility.get());
        return mode;
    }
}
