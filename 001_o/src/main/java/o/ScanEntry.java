/*
 * Holds one scan record: device identifiers, a scan date and timestamp, an entry type, two answer
 * values, an array of scan answers and a sorted map of integer capabilities. Timestamp, entryType
 * and scanAnswers are not final, so code in the same package can change them after construction.
 */
package o;

import java.util.TreeMap;

class ScanEntry {

    final String macAddress;
    final String serialNumber;

    final long scanDate;
    long timestamp;

    int entryType;

    final int textAnswer;
    final int imageAnswer;
    int[] scanAnswers;
    /**
     * The reference is final but the map's contents can still change; TreeMap keeps its keys in
     * ascending order.
     */
    final TreeMap<Integer, Integer> capabilities;

    ScanEntry(final String macAddress, final String serialNumber, final long scandate, final long timestamp,
              final int entype, final int textAnswer, final int imageAnswer, final int[] scanAnswers,
              final TreeMap<Integer, Integer> imCapabilities) {
        this.macAddress = macAddress;
        this.serialNumber = serialNumber;
        this.scanDate = scandate;
        this.timestamp = timestamp;
        this.entryType = entype;
        this.textAnswer = textAnswer;
        this.imageAnswer = imageAnswer;
        // The array and map are stored as passed, so later changes made by the caller show up in
        // this entry.
        this.scanAnswers = scanAnswers;
        this.capabilities = imCapabilities;
    }
}
