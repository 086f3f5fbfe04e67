/*
 * ValueParser that hands the parser and reader straight to a static FastParser method and returns
 * its result unchanged, letting its exceptions propagate.
 */
package o;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class TrimFilePathParser
implements ValueParser {
    @Override
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        return FastParser.JNIDtsCfgAndr_getApkName(fastParser, bufferedReader);
    }
}
