/*
 * A ValueReader callback that also takes int and string values, with hooks to reset and finish.
 */
package o;

/**
 * Sink for int and string values, with reset and finish hooks.
 */
interface ValueReaderSink extends ValueReader.Callback {
    void reset();

    void onValue(int value);

    void onValue(String value);

    void finish();
}
