/*
 * Computes a 32-bit MurmurHash3 over a byte range with the listed mixing constants. Full 4-byte
 * blocks are mixed into the state first, then up to three tail bytes, then a final avalanche that
 * also folds in the length.
 */
package o;

public class Murmur3Hash {
	private static final int C1 = -862048943;
	private static final int C2 = 461845907;
	private static final int C3 = -430675100;
	private static final int C4 = -2048144789;
	private static final int C5 = -1028477387;

	private Murmur3Hash() {
	}

	// 32-bit MurmurHash3 of data[offset, offset + length) with the given seed
	public static int hash(byte[] data, int offset, int length, int seed) {
		int i = offset;
		// Rounds length down to a multiple of 4; for length 7, end is offset + 4 and three tail
		// bytes remain.
		int end = offset + (length & 0xFFFFFFFC);
		int h = seed;
		while (i < end) {
			// Reads a little-endian word; the top byte needs no mask because the shift by 24
			// pushes its sign bits out.
			int k = data[i] & 0xFF | (data[(i + 1)] & 0xFF) << 8 | (data[(i + 2)] & 0xFF) << 16
					| data[(i + 3)] << 24;

			int mixed = h ^ rotateLeft(k * C1, 15) * C2;
			h = rotateLeft(mixed, 13) * 5 + C3;
			i += 4;
		}
		int tail = 0;
		// Tail bytes are mixed into h like a block, but without the rotate-multiply-add step.
		switch (length & 0x3) {
		case 0:
		default:
			break;
		case 1:
			tail = data[end] & 0xFF | tail;

			h = h ^ rotateLeft(tail * C1, 15) * C2;
			break;
		case 2:
			tail = (data[(end + 1)] & 0xFF) << 8 | tail;

			h = h ^ rotateLeft((tail | data[end] & 0xFF) * C1, 15) * C2;
			break;
		case 3:
			tail = (data[(end + 2)] & 0xFF) << 16 | tail;

			tail |= (data[(end + 1)] & 0xFF) << 8;

			h = h ^ rotateLeft((tail | data[end] & 0xFF) * C1, 15) * C2;
		}

		// Folding in the length makes inputs of different lengths that share the same mixed bytes
		// hash differently.
		h = h ^ length;
		h = C4 * (h ^ h >>> 16);

		h = C5 * (h ^ h >>> 13);

		return h ^ h >>> 16;
	}

	private static int rotateLeft(int value, int distance) {
		// Only ever called with distances 15 and 13.
		return value << distance | value >>> 32 - distance;
	}
}
