/*
 * One-method hook that reads one value from a BufferedReader with a FastParser and throws
 * ParseException or IOException on failure.
 */
package o;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Reads one value from the reader using the given FastParser.
 */
public interface ValueParser {
    Object parse(FastParser parser, BufferedReader reader) throws FastParser.ParseException, IOException;
}
