/*
 * Supplies a Pair whose building may fail with a JSONException.
 */
package o;

import kotlin.Pair;

import org.json.JSONException;

public interface PairProvider {

	Pair getPair() throws JSONException;
}
