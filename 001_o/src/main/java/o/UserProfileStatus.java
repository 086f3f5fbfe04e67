/*
 * A task that returns a wrapped list copy of a collection.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class UserProfileStatus
implements Task {
    final Collection items;

    UserProfileStatus(Collection collection) {
        this.items = collection;
    }

    @Override
    public final Object run(TaskInput taskInput) throws java.lang.Exception {
        // The copy is taken when run is called, so later changes to items don't alter the returned
        // list.
        List list = new ArrayList<Object>();
        list.addAll(this.items);
        return Results.wrap((Object) list);
    }
}
