/*
 * Stores a JSON object on parse and builds a new CreatorInfo from it on each getCreator or
 * getResult call; before any parse both return null.
 */
package o;

import org.json.JSONObject;

public final class JsonCreatorHolder implements JsonParsable {
    private JSONObject json;

    @Override
    public Object getResult() {
        return getCreator();
    }

    @Override
    public void parse(final JSONObject json) {
        Preconditions.checkNotNull(json, "");
        this.json = json;
    }

    public CreatorInfo getCreator() {
        return this.json != null ?
                CreatorInfo.Parser.INSTANCE.parse(this.json) : null;
    }
}
