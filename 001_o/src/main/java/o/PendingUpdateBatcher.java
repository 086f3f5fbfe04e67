package o;

/**
 * A Decorator over a {@link UpdateCallback} callback
 * that batches items lazily.
 */
public class PendingUpdateBatcher implements UpdateCallback {

    private static final int TYPE_NONE = 0;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_REMOVE = 2;
    private static final int TYPE_CHANGE = 3;

    int mLastEventType = TYPE_NONE;/*记录上一次调用PendingUpdateBatcher中的什么方法*/
    /**
     * Start and count describe the pending event only while mLastEventType is not TYPE_NONE.
     */
    int mLastStart = -1;
    int mLastCount = -1;
    Object mLastPayload = null;

    final UpdateCallback mWrapped;

    /**
     * Creates a new PendingUpdateBatcher that forwards all operations to the given callback.*/
    public PendingUpdateBatcher(UpdateCallback wrapped) {
        mWrapped = wrapped;
    }

    /**
     * This method dispatches any pending event notifications to the wrapped Callback.
     * You <em>must</em> ensure that this method is called before the Batcher instance is discarded or garbage collected, or you may lose UpdateOps, and not forward them to the wrapped Callback.
     */
    public void dispatchLastEvent() {
        final int type = mLastEventType;
        if (type == TYPE_NONE) {
            return;
        }
        switch (type) {
            case TYPE_ADD:
                mWrapped.onInserted(mLastStart, mLastCount);
                break;
            case TYPE_REMOVE:
                mWrapped.onRemoved(mLastStart, mLastCount);
                break;
            case TYPE_CHANGE:
                mWrapped.onChanged(mLastStart, mLastCount, mLastPayload);
                break;
        }
        // Dropping the payload lets it be collected. Start and count stay stale but are ignored
        // until a new event type is set.
        mLastPayload = null;
        mLastEventType = TYPE_NONE;
    }

    @Override
    public void onInserted(int position, int count) {
        // Merges when the new insert lands inside or directly after the pending range. For
        // example, pending 5 count 3 plus an insert at 8 count 2 becomes 5 count 5.
        if (mLastEventType == TYPE_ADD
                && position >= mLastStart
                && position <= mLastStart + mLastCount) {
            mLastCount += count;
            mLastStart = Math.min(position, mLastStart);
            return;
        }
        dispatchLastEvent();
        mLastStart = position;
        mLastCount = count;
        mLastEventType = TYPE_ADD;
    }

    @Override
    public void onRemoved(int position, int count) {
        // Merges when the pending removal's start falls inside the new range. For example,
        // removing at 5 count 1 twice becomes 5 count 2.
        if (mLastEventType == TYPE_REMOVE
                && mLastStart >= position
                && mLastStart <= position + count) {
            mLastCount += count;
            mLastStart = position;
            return;
        }
        dispatchLastEvent();
        mLastStart = position;
        mLastCount = count;
        mLastEventType = TYPE_REMOVE;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        /*移动事件不合并，先派发缓存的事件再转发*/
        dispatchLastEvent();
        mWrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        /*区间相交且payload相同时合并*/
        if (mLastEventType == TYPE_CHANGE &&
                !(position > mLastStart + mLastCount
                        || position + count < mLastStart)
                && mLastPayload == payload) {
            // Overlapping or touching ranges are unioned. For example, pending 2 count 3 plus 4
            // count 4 gives 2 count 6. Payloads are compared by reference, so equal but distinct
            // objects never merge.
            int previousEnd = mLastStart + mLastCount;
            mLastStart = Math.min(position, mLastStart);
            mLastCount = Math.max(previousEnd, position + count) - mLastStart;
            return;
        }
        dispatchLastEvent();
        mLastStart = position;
        mLastCount = count;
        mLastPayload = payload;
        mLastEventType = TYPE_CHANGE;
    }
}
