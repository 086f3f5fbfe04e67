/*
 * Contract for resolving a token against a set of names.
 */
package o;

import java.util.Set;

public interface ObjectCodec {

    JsonTokenId resolve(JsonTokenId token, Set names);
}
