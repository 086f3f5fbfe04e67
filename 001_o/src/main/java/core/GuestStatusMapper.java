/*
 * Stateless singleton mapper that returns a result created from null for any Map or null argument.
 */
package core;

import java.util.Map;

public final class GuestStatusMapper implements ValueMapper {

    public static final GuestStatusMapper INSTANCE = new GuestStatusMapper();

    private GuestStatusMapper() {
    }

    @Override
    public final MappedResult map(final Object profile) {
        // A non-Map argument throws ClassCastException here.
        Map map = (Map) profile;
        int code = MakeInfo.code;
        return ResultFactory.create((Object) null);
    }

}
