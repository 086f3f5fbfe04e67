/*
 * Keeps dates as epoch-millisecond longs in a growable primitive array, creating Date objects only
 * when read through getDate. Every insert passes through grow, and size marks how many leading
 * slots are valid; slots beyond it may hold zeros or earlier values.
 */
package app;

import java.util.Date;

public final class DateTimestampList implements TypedCollection<Date> {
	private long[] timestamps;
	private int size;

	public DateTimestampList() {
		this.timestamps = new long[0];
	}

	public DateTimestampList(final int capacity) {
		if (capacity < 0) {
			throw new IllegalArgumentException("capacity < 0");
		}

		this.timestamps = new long[capacity];
	}

	/**
	 * Uses the given array itself as storage, so writes through either reference show in both.
	 */
	public DateTimestampList(final long[] timestamps) {
		this.timestamps = timestamps;
		this.size = timestamps.length;
	}

	public void add(final long timestamp) {
		grow(size + 1);
		timestamps[size++] = timestamp;
	}

	public void add(final int location, final long timestamp) {
		if (location > size) {
			throw new ArrayIndexOutOfBoundsException("location");
		}

		grow(size + 1);

		// A location equal to size appends; otherwise the tail shifts right one slot, so add(1, x)
		// on [a,b,c] gives [a,x,b,c].
		if (location < size) {
			System.arraycopy(timestamps, location, timestamps, location + 1, size - location);
		}

		timestamps[location] = timestamp;

		size++;
	}

	public void add(final Date date) {
		add(date.getTime());
	}

	public void add(final int location, final Date date) {
		add(location, date.getTime());
	}

	public void addAll(final long[] timestamps) {
		addAll(timestamps, 0, timestamps.length);
	}

	public void addAll(final Date[] dates) {
		addAll(toLongArray(dates));
	}

	public void addAll(final long[] timestamps, final int offset, final int length) {
		grow(size + length);
		System.arraycopy(timestamps, offset, this.timestamps, size, length);
		size += length;
	}

	public void addAll(final Date[] dates, final int offset, final int length) {
		addAll(toLongArray(dates), offset, length);
	}

	private static long[] toLongArray(final Date[] dates) {
		final long[] longs = new long[dates.length];
		for (int i = 0; i < dates.length; i++) {
			longs[i] = dates[i].getTime();
		}
		return longs;
	}

	/**
	 * Empty storage starts at 4, otherwise capacity doubles, and the exact minimum is used when
	 * doubling falls short: length 4 needing 5 gets 8, needing 20 gets 20.
	 */
	private void grow(final int minSize) {
		if (timestamps.length < minSize) {
			final int size = timestamps.length == 0
				? 4
				: timestamps.length * 2;
			setCapacity(size >= minSize ? size : minSize);
		}
	}

	private void setCapacity(final int capacity) {
		if (capacity < size) {
			throw new IllegalArgumentException("capacity");
		}
		if (capacity == size) {
			return;
		}

		if (capacity > 0) {
			final long[] data = new long[capacity];

			if (size > 0) {
				System.arraycopy(this.timestamps, 0, data, 0, size);
			}

			this.timestamps = data;
		} else {
			this.timestamps = new long[0];
		}
	}

	public long getTimestamp(final int index) {
		if (index >= size) {
			throw new ArrayIndexOutOfBoundsException("index");
		}
		return timestamps[index];
	}

	public Date getDate(final int index) {
		return new Date(getTimestamp(index));
	}

	public void setTimestamp(final int index, final long value) {
		if (index >= size) {
			throw new ArrayIndexOutOfBoundsException("location");
		}

		timestamps[index] = value;
	}

	public void setTimestamp(final int index, final Date date) {
		setTimestamp(index, date.getTime());
	}

	/**
	 * The backing array itself, which can be longer than size.
	 */
	public long[] getTimestamps() {
		return timestamps;
	}

	/**
	 * Growing the size exposes whatever those slots already hold, such as values left behind by
	 * clear or removeAt.
	 */
	public void setSize(final int size) {
		grow(size);
		this.size = size;
	}

	public void removeAt(final int location) {
		if (location >= size) {
			throw new ArrayIndexOutOfBoundsException("location");
		}

		// Decrementing first makes size - location the count of elements after the removed slot:
		// with size 4, removing at 1 moves 2 elements.
		size--;

		System.arraycopy(timestamps, location + 1, timestamps, location, size - location);
	}

	/**
	 * Unlike clear, which keeps the capacity, this also drops the storage.
	 */
	public void reset() {
		clear();
		this.timestamps = new long[0];
	}

	@Override
	public void clear() {
		this.size = 0;
	}

	@Override
	public Class<Date> getValuesType() {
		return Date.class;
	}

	@Override
	public int size() {
		return size;
	}
}
