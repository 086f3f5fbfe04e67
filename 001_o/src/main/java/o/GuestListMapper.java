/*
 * A task continuation that, when run, collects the result of each task in its stored collection
 * into a new list, in iteration order.
 */
package o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class GuestListMapper implements Continuation {
    final Collection guests;

    GuestListMapper(Collection guests) {
        this.guests = guests;
    }

    // Collects the result of every task into a list.
    @Override
    public final Object then(Task arg) throws java.lang.Exception {
        // The task passed in is ignored; results come only from the stored collection.
        List guestMap = new ArrayList();
        for (Task guest : (Collection<Task>) this.guests) {
            guestMap.add(guest.getResult());
        }
        return guestMap;
    }
}
