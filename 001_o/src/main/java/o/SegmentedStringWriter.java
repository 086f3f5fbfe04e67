/*
 * Contract for reporting incidents, logging messages by incident type with an optional tag, and
 * converting incident lists to maps.
 */
package o;

import com.instabug.commons.models.Incident;

import java.util.List;
import java.util.Map;

public interface SegmentedStringWriter {

    void report(Incident incident, int index);

    void log(String tag, String log, Incident.Type type);

    void log(String log, Incident.Type type);

    Map convert(List incidents);
}
