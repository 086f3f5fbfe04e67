/*
 * Implements ValueParser by passing the parser and reader to a static FastParser method and
 * returning its result unchanged.
 */
package common;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;
import o.ValueParser;

public final class FileParser implements ValueParser {
   @Override
   public final Object parse(FastParser parser, BufferedReader reader) throws FastParser.ParseException, IOException {
      return FastParser.JNIDtsCfgAndr_getDtsInstallPath(parser, reader);
   }
}
