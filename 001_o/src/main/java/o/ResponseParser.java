/*
 * A ValueParser that passes the FastParser and reader to FastParser.SolveRo and returns its
 * result, letting its exceptions propagate.
 */
package o;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class ResponseParser implements ValueParser
{
	@Override
	public final Object parse(FastParser parser, BufferedReader reader)
			throws FastParser.ParseException, IOException
	{
		return FastParser.SolveRo(parser, reader);
	}
}
