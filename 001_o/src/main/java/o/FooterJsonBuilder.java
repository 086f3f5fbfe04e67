/*
 * Declares a single-method contract that turns a list and a verification object into JSON.
 */
package o;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface FooterJsonBuilder {
    JSONObject buildJson(List list, FaultSolutionVerification faultSolutionVerification) throws JSONException;
}
