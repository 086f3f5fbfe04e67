package o;

import com.ixvevio.core.model.IntegerValues;

/**
 * Thread-safe ids; new ids count up from 1.
 */
public class ReusableIdPool implements IdProvider {
    private final IntegerValues recycledIds = new IntegerValues();
    private int lastId;

    public ReusableIdPool() {
        lastId = 0;
    }

    // Hands out the most recently released id first, otherwise the next new one
    @Override
    public int acquireId() {
        synchronized (this) {
            int count = recycledIds.size();
            if (count > 0) {
                int index = count - 1;
                int id = recycledIds.get(index);
                recycledIds.remove(index);
                return id;
            }
            else
            {
                lastId++;
                return lastId;
            }
        }
    }

    @Override
    public void releaseId(int id) {
        synchronized (this) {
            // No duplicate check: an id released twice can be handed out twice.
            recycledIds.add(id);
        }
    }

    @Override
    public void clear() {
        synchronized (this) {
            recycledIds.clear();
            // After clearing, the next new id is 1.
            lastId = 0;
        }
    }
}
