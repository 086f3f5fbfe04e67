/*
 * Formats axis labels through a ValueLabelFormatter behind a read-write lock. Every formatting
 * call holds the read lock, so several can run at once. update holds the write lock while the
 * formatter recalculates from the axis, so no label is formatted in the middle of an update.
 * Comparable values are converted to doubles and go through the same locked path.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SimpleAbstractTypeResolver<T extends LabeledAxis> extends ValueLabelProviderBase<T> {

    private final ValueLabelFormatter<T> deserializer;
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    protected SimpleAbstractTypeResolver(Class<T> type, ValueLabelFormatter<T> deserializer) {
        super(type);
        this.deserializer = deserializer;
    }

    @Override
    protected void formatLabels(List<CharSequence> xArr, DoubleValues yValues) {
        boolean result;
        lock.readLock().lock();
        try {
            result = deserializer.tryFormatLabels(xArr, yValues);
        } finally {
            lock.readLock().unlock();
        }
        // When the formatter declines the bulk request, the superclass formats the labels instead,
        // after the read lock has been released.
        if (!result) {
            super.formatLabels(xArr, yValues);
        }
    }

    @Override
    public final CharSequence formatCursorLabel(Comparable x) {
        return formatCursorLabel(ComparableUtils.toDouble(x));
    }

    @Override
    public final CharSequence formatLabel(Comparable x) {
        return formatLabel(ComparableUtils.toDouble(x));
    }

    @Override
    public void update() {
        lock.writeLock().lock();
        try {
            deserializer.update(axis);
        } finally {
            lock.writeLock().unlock();
        }
        // The superclass update runs only after the formatter has been updated and the write lock
        // has been released.
        super.update();
    }

    @Override
    public CharSequence formatLabel(double y) {
        lock.readLock().lock();
        try {
            return deserializer.formatLabel(y);
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public CharSequence formatCursorLabel(double y) {
        lock.readLock().lock();
        try {
            return deserializer.formatCursorLabel(y);
        } finally {
            lock.readLock().unlock();
        }
    }

}
