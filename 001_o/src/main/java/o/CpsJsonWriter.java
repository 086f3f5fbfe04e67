/*
 * Builds a cps object from a CpsValue's meta and data list and puts it into the given JSON,
 * leaving out fields whose values are not positive or not produced.
 */
package o;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the CPS data of a value into the {@code cps} field of a JSON object.
 */
public final class CpsJsonWriter implements JsonFieldWriter {

    private final Mapper typing;

    /**
     * Creates an instance of CpsJsonWriter.
     *
     * @param typing serializes the CPS data list into a JSON array
     */
    public CpsJsonWriter(final Mapper typing) {
        Preconditions.checkNotNull(typing, "");
        this.typing = typing;
    }

    @Override
    public void writeTo(final CpsValue value, final JSONObject json) throws JSONException {
        Preconditions.checkNotNull(value, "");
        Preconditions.checkNotNull(json, "");

        final FaultSolutionVerification smv = value.getMeta();

        // Nothing is written unless meta exists and reports a positive JSON size; for example,
        // jsonSize 0 leaves json untouched.
        if (smv != null) {
            final int jsonSize = smv.getJsonSize();
            final Integer metaJsonSize = (jsonSize > 0) ? jsonSize : null;

            if (metaJsonSize != null) {
                final JSONObject cpsJson = new JSONObject();
                final List cpsDataList = value.getCpsData();
                // A null data list counts as size 0 for getDcsl and is still passed to serialize.
                final int cpsDataSize = (cpsDataList != null) ? cpsDataList.size() : 0;
                final Number dcsl = smv.getDcsl(cpsDataSize);
                // dcsl and dcrl are written only when their int value is above 0, so a value of 0
                // or less leaves the key absent.
                final Number checkedDcsl = (dcsl.intValue() > 0) ? dcsl : null;

                if (checkedDcsl != null) {
                    cpsJson.put("dcsl", checkedDcsl.intValue());
                }

                final Number dcrl = smv.getDcrl();
                final Number checkedDcrl = (dcrl.intValue() > 0) ? dcrl : null;

                if (checkedDcrl != null) {
                    cpsJson.put("dcrl", checkedDcrl.intValue());
                }

                final JSONArray clJson = (JSONArray) typing.serialize(cpsDataList);

                // cl is added only when serialize returns an array; the cps object is put into
                // json either way, even if it ends up empty.
                if (clJson != null) {
                    cpsJson.put("cl", clJson);
                }

                json.put("cps", cpsJson);
            }
        }
    }
}
