/*
 * Turns sessions into JSON in two shapes. serializeArray emits one object per session with its
 * identity fields, while serializeMap keys a bare object by session id and drops sessions that
 * produced no keys. Both run the same put helpers in a fixed order, and each helper writes one
 * optional section into a shared JSONObject: events under "ls", native logs under "nts", frames
 * under "frs", and experiments under "exp" in the array form only. The section serializers come
 * from SerializerFactory at construction, and the injected provider's serializers run last,
 * writing into the same object.
 */
package core;

import o.SerializerFactory;
import o.SerializerProvider;
import o.Session;
import o.SessionSerializer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultSessionSerializer implements SessionsSerializer {

	private LogSerializer logSerializer;
	private NativeLibSerializer nativeLibSerializer;
	private ExperimentSerializer experimentSerializer;
	private SerializerProvider serializerProvider;
	private FrameSerializer frameSerializer;

	/**
	 * Writes "dcrl" with the counters' crash count when it is nonzero. Writes "dcsl" with the
	 * events the counters saw that were neither crashes nor serialized: eventCount 10, crashCount
	 * 2 and 5 serialized events give dcsl 3, while a zero or negative result writes nothing.
	 */
	private static void putCounters(Session session, JSONObject sessionObject)
		throws JSONException {
		if (session.getCounters() != null) {
			int droppedCrashLogs = session.getCounters().getCrashCount();
			if (droppedCrashLogs != 0) {
				sessionObject.put("dcrl", droppedCrashLogs);
			}
		}
		if (session.getCounters() != null && session.getEvents() !=
			null) {
			int logCount = session.getCounters()
				.getEventCount();
			int crashCount = session.getCounters().getCrashCount();
			int serializedLogCount = session.getEvents()
				.size();
			int droppedLogs = logCount - crashCount - serializedLogCount;
			if (droppedLogs > 0) {
				sessionObject.put("dcsl", droppedLogs);
			}
		}
	}

	private void putEvents(Session session, JSONObject sessionObject)
		throws JSONException {
		JSONArray eventsArray = null;
		if (session.getEvents() != null && !session.getEvents().isEmpty()) {
			eventsArray = logSerializer.serialize(session.getEvents());
		}
		// The section is still emitted when no events were serialized but the counters saw some,
		// so dropped counts reach the output even for an empty list.
		if (eventsArray != null || (
			session.getCounters() != null && session.getCounters()
				.getEventCount() > 0)) {
			JSONObject eventsObject = new JSONObject();
			if (eventsArray != null) {
				eventsObject.put("ll", eventsArray);
			}
			putCounters(session, eventsObject);
			sessionObject.put("ls", eventsObject);
		}
	}

	@Override
	public Map<String, TaggedJson> serializeMap(List sessions) throws JSONException {
		Map<String, TaggedJson> serializedSessions = new HashMap<>();
		// Unchecked cast, so a non-Session element throws ClassCastException here. Sessions that
		// share an id overwrite each other, and the later one wins.
		for (Session session : (List<Session>) sessions) {
			JSONObject adObject = new JSONObject();
			putEvents(session, adObject);
			putNativeLogs(session, adObject);
			putFrames(session, adObject);
			putSerializerOutputs(session, adObject);
			// Only sessions that gained at least one key are kept, so a session with nothing to
			// report is absent from the result.
			if (adObject.keys().hasNext()) {
				TaggedJson json = new TaggedJson("ad", adObject);
				serializedSessions.put(session.getId(), json);
			}
		}
		return serializedSessions;
	}

	@Override
	public JSONArray serializeArray(List sessions) throws JSONException {
		JSONArray serialized = new JSONArray();
		for (Session session : (List<Session>) sessions) {
			JSONObject sessionObject = new JSONObject();
			sessionObject.put("sid", session.getId());
			sessionObject.put("os", session.getOsVersion());
			sessionObject.put("uid", session.getUserId());
			sessionObject.put("av", session.getAppVersion());
			sessionObject.put("st", session.getState());
			sessionObject.put("sec", session.getSecurityLevel());
			// Zero or negative durations are left out rather than written.
			if (session.getDuration() > 0) {
				sessionObject.put("sd", session.getDuration());
			}
			putEvents(session, sessionObject);
			putNativeLogs(session, sessionObject);
			putExperiments(session, sessionObject);
			putFrames(session, sessionObject);
			putSerializerOutputs(session, sessionObject);
			serialized.put(sessionObject);
		}
		return serialized;
	}

	private void putNativeLogs(Session session, JSONObject sessionObject)
		throws JSONException {
		JSONArray logsArray = null;
		if (session.getLogs() != null && !session.getLogs().isEmpty()) {
			logsArray = nativeLibSerializer.serialize(session.getLogs());
		}
		if (logsArray != null || (
			session.getCounters() != null && session.getCounters().getLogCount() > 0)) {
			JSONObject nlObject = new JSONObject();
			if (logsArray != null) {
				nlObject.put("nl", logsArray);
			}
			if (session.getCounters() != null) {
				int droppedCrashLogs = session.getCounters().getBreadcrumbCount();
				if (droppedCrashLogs != 0) {
					nlObject.put("dcrl", droppedCrashLogs);
				}
			}
			if (session.getCounters() != null && session.getLogs() !=
				null) {
				int logCount = session.getCounters().getLogCount();
				int crashCount = session.getCounters().getBreadcrumbCount();
				int serializedLogCount = session.getLogs().size();
				// Uses the log and breadcrumb counters instead of the event and crash counters.
				// logCount 4, breadcrumbCount 1 and 5 serialized logs give -2, which is still
				// written because the test is != 0, unlike the > 0 test in putCounters.
				int droppedLogs = logCount - crashCount - serializedLogCount;
				if (droppedLogs != 0) {
					nlObject.put("dcsl", droppedLogs);
				}
			}
			sessionObject.put("nts", nlObject);
		}
	}

	private void putFrames(Session session, JSONObject sessionObject) throws JSONException {
		// A null frame serializer, session or target object skips the section silently, and so
		// does a null result.
		if (frameSerializer != null && session !=
			null && sessionObject != null) {
			JSONObject serialized = frameSerializer.serialize(session.getDeviceInfo()
				, session.getCounters());
			if (serialized != null) {
				sessionObject.put("frs", serialized);
			}
		}
	}

	private void putSerializerOutputs(Session session, JSONObject sessionObject)
		throws JSONException {
		// The provider is dereferenced without a null check, so a null provider makes every
		// serialize call throw NullPointerException. Each returned serializer mutates
		// sessionObject directly and sees the keys written before it.
		SessionSerializer[] serializers = serializerProvider.getSerializers();
		for (SessionSerializer serializer : serializers) {
			serializer.serialize(session, sessionObject);
		}
	}

	private void putExperiments(Session session, JSONObject sessionObject)
		throws JSONException {
		if (experimentSerializer != null && session !=
			null && sessionObject != null) {
			JSONObject serialized = experimentSerializer.serialize(session.getExperiments()
			, session.getCounters());
			if (serialized != null) {
				sessionObject.put("exp", serialized);
			}
		}
	}

	public DefaultSessionSerializer(SerializerProvider serializerProvider) {
		logSerializer = SerializerFactory.logSerializer();
		nativeLibSerializer = SerializerFactory.nativeLibSerializer();
		experimentSerializer = SerializerFactory.experimentSerializer();
		frameSerializer = SerializerFactory.frameSerializer();
		this.serializerProvider = serializerProvider;
	}
}
