/*
 * Rebuilds the stored message of one crash, read from crashes_table by crash_id. getFullMessage
 * first asks SQLite for the message length. A message of up to 150000 characters is returned in
 * one read. A longer one is read in 50000-character substr chunks, copied until the stack trace
 * closes or its tab-escape count passes the configured limit, then closed and followed by the
 * thread counts found near the end of the text. The builder and the three flags carry progress
 * between chunk calls, so a getFullMessage call must finish before another starts on the same
 * instance.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result;

/**
 * Keeps per-message state: builder is cleared after a long message, and done, charCount and
 * lastWasAppended are reset before each long message.
 */
public final class CrashMessageLoader {
    /**
     * Holds the rebuilt long message across chunk calls; it is emptied once the result string has
     * been taken.
     */
    private final StringBuilder builder = new StringBuilder();
    /**
     * Set when the stack trace's closing quote or the tab-escape limit is reached; it ends the
     * chunk loop in appendLongMessage early.
     */
    private boolean done;
    /**
     * Counts the tab escapes met inside the stack trace across all chunks, plus the quote or
     * escape that ends it, and is compared against CrashSettings' stack trace line limit.
     */
    private int charCount;
    /**
     * True once a tab escape inside the trace has been copied; the next chunk then scans from its
     * first character instead of searching for the stackTrace key again.
     */
    private boolean lastWasAppended;

    /**
     * SQLite length() gives the size without loading the text. A null cursor throws
     * IllegalStateException and a missing row throws IllegalArgumentException; the finally block
     * closes the cursor on both the return and the throw path.
     */
    private final long getMessageLength(String crashId, DatabaseManager databaseHelper) {
        Cursor cursor = queryCrash(databaseHelper, crashId, new String[]{"length(crash_message) as message_length"});
        if (cursor == null) {
            throw new IllegalStateException("Cursor is null while retrieving message length".toString());
        }
        try {
            boolean moveToFirst = cursor.moveToFirst();
            if (!moveToFirst) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            return cursor.getLong(cursor.getColumnIndexOrThrow("message_length"));
        } finally {
            cursor.close();
        }
    }

    /**
     * A null cursor, a missing row and a null column all end in an exception, so callers never
     * receive null.
     */
    private final String getCrashMessage(String crashId, DatabaseManager databaseHelper) {
        String str;
        Cursor cursor = queryCrash(databaseHelper, crashId, new String[]{"crash_message"});
        if (cursor != null) {
            try {
                boolean moveToFirst = cursor.moveToFirst();
                if (!moveToFirst) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                str = cursor.getString(cursor.getColumnIndexOrThrow("crash_message"));
            } finally {
                cursor.close();
            }
        } else {
            str = null;
        }
        if (str == null) {
            throw new IllegalStateException(("Something went wrong while retrieving crash " + crashId + " message.").toString());
        }
        return str;
    }

    public final String getFullMessage(String crashId, DatabaseManager databaseHelper) {
        Intrinsics.checkNotNullParameter(crashId, "");
        Intrinsics.checkNotNullParameter(databaseHelper, "");
        long l = getMessageLength(crashId, databaseHelper);
        // For example, a length of 150000 is read whole, while 150001 goes to the chunked path.
        if (l <= 150000L) {
            return getCrashMessage(crashId, databaseHelper);
        }
        return getLongMessage(crashId, databaseHelper, l);
    }

    private final String getLongMessage(String crashId, DatabaseManager databaseHelper, long mesgLen) {
        // The flags still hold the previous long message's end state, so they must be reset before
        // the first chunk. The stack part has to be built before the tail is appended.
        done = false;
        charCount = 0;
        lastWasAppended = false;
        appendLongMessage(crashId, databaseHelper, mesgLen);
        appendTail(crashId, databaseHelper, mesgLen);
        String return_str = builder.toString();
        Intrinsics.checkNotNullExpressionValue(return_str, "");
        // Clearing after toString leaves the builder empty for the next long message on this
        // instance.
        StringsKt.clear(builder);
        return return_str;
    }

    private final void appendThreadCounts(String message) {
        Pattern pattern;
        pattern = Pattern.compile("(\"droppedThreads\":\\d+),(\"terminatedThreads\":\\d+)", 0);
        Intrinsics.checkNotNullExpressionValue(pattern, "");
        Matcher matcher = pattern.matcher(message);

        // The result of find() is not checked; with no match, group(1) throws
        // IllegalStateException, which appendTail catches. Both groups are required by the
        // pattern, so a match appends, for example, "droppedThreads":3, and then
        // "terminatedThreads":1}.
        matcher.find();
        String droppedThreads = matcher.group(1);
        if (droppedThreads != null) {
            Intrinsics.checkNotNullExpressionValue(droppedThreads, "");
            builder.append(droppedThreads + ",");
        }
        String terminatedThreads = matcher.group(2);
        if (terminatedThreads != null) {
            Intrinsics.checkNotNullExpressionValue(terminatedThreads, "");
            builder.append(terminatedThreads + "}");
        }
    }

    // start is 1-based, length is the number of characters to read
    private final String getMessageSubstring(DatabaseManager databaseHelper, String crashId, long start, long length) {
        String partialMessage;
        // Locale.US keeps the numbers as ASCII digits in the SQL. The start value is 1-based, as
        // SQLite substr expects.
        Cursor cursor = queryCrash(databaseHelper, crashId, new String[]{String.format(Locale.US, "substr(crash_message, %d, %d) as partial_message", Arrays.copyOf(new Object[]{Long.valueOf(start), Long.valueOf(length)}, 2))});
        if (cursor != null) {
            try {
                boolean moveToFirst = cursor.moveToFirst();
                if (!moveToFirst) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                partialMessage = cursor.getString(cursor.getColumnIndexOrThrow("partial_message"));
            } finally {
                cursor.close();
            }
        } else {
            partialMessage = null;
        }
        if (partialMessage == null) {
            throw new IllegalStateException(("Something went wrong retrieving partial message for crash " + crashId).toString());
        }
        return partialMessage;
    }

    private final Cursor queryCrash(DatabaseManager databaseHelper, String crashId, String[] columns) {
        // The crash id is passed as a selection argument rather than joined into the SQL text.
        // Every caller handles a null cursor.
        return databaseHelper.query("crashes_table", columns, "crash_id = ?", new String[]{crashId}, null, null, null);
    }

    // copies the chunk, cutting the stack trace after the allowed number of tab escapes or at its closing quote
    private final void appendStackTraceChars(String messageSubstring) {
        int index;
        // 14 is the length of the "stackTrace":" marker, so index points at the first character of
        // the trace value. If the marker is absent, indexOf returns -1 and index becomes 13.
        index = StringsKt.indexOf$default(messageSubstring, "\"stackTrace\":\"", 0, false, 6, null) + 14;
        // A chunk that continues a trace already being copied has no marker, so every character in
        // it is treated as part of the trace.
        if (lastWasAppended) {
            index = 0;
        }
        int size = messageSubstring.length();

        for (int i = 0; i < size; i++) {
            char c = messageSubstring.charAt(i);
            boolean bool = false;
            // A backslash followed by t marks a tab escape. The backslash is the character that
            // gets counted, and the t is copied as an ordinary character on the next pass.
            if (c == '\\' && i + 1 < size) {
                char nextChar = messageSubstring.charAt(i + 1);
                if (nextChar == 't') {
                    bool = true;
                }
            }
            // Quotes and tab escapes before index, meaning the JSON ahead of the trace, are copied
            // like any other character.
            if (i >= index && (bool || c == '\"')) {
                charCount++;
                // The stopping character is not appended. For example, with a limit of 2, the
                // third backslash-t ends the copy after two escapes, and a closing quote ends it
                // at once.
                if (c == '\"' || charCount > CrashSettings.getInstance().getStackTraceLinesLimit()) {
                    done = true;
                    lastWasAppended = false;
                    return;
                }
                lastWasAppended = true;
                builder.append(c);
            } else {
                builder.append(c);
            }
        }
    }

    private final void appendLongMessage(String crashId, DatabaseManager databaseHelper, long messageLength) {
        long start = 0L;
        while (!done && start < messageLength) {
            // Example: for a length of 120000, the chunks are substr(1, 50000), substr(50001,
            // 50000) and substr(100001, 20000), unless done stops the loop sooner.
            long end = start + Math.min(messageLength - start, 50000L);
            appendStackTraceChars(getMessageSubstring(databaseHelper, crashId, start + 1, end - start));
            start = end;
        }
        // Closes the trace string and its object whichever way the loop ended.
        builder.append("\"},");
    }

    // appends the thread counts found in the message tail, or closes the object if that fails
    private final void appendTail(String crashId, DatabaseManager databaseHelper, long mesgLen) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // SQLite substr clamps a length that runs past the end, so this reads from 10000
            // characters before the end through to the end. Because the length is above 150000 on
            // this path, the start stays positive.
            String tail = getMessageSubstring(databaseHelper, crashId, mesgLen - 10000L, mesgLen);
            appendThreadCounts(tail);
            result = (tail);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(e));
        }

        // On any failure, whether in the query or the regex, only the closing brace is appended,
        // with no thread counts.
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
            builder.append("}");
        }

    }
}
