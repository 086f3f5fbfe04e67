/*
 * Makes ids by passing a random int through RecordingFloatingActionButtonb.mix and returning the
 * result as an unsigned 32-bit value in a Long.
 */
package o;

import java.util.Random;

public final class IPortableINSITECore_Monitor implements IdGenerator {
    public Long nextId() {
        int startId = RecordingFloatingActionButtonb.mix(new Random().nextInt());
        // zero is not a valid id
        if (startId == 0) {
            startId++;
            startId = RecordingFloatingActionButtonb.mix(startId);
        }
        // Masking keeps the low 32 bits as unsigned, so -1 becomes 4294967295.
        return Long.valueOf(((long) startId) & 4294967295L);
    }

    @Override // o.IdGenerator
    public Object next() {
        return nextId();
    }
}
