package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each mapping goes through Executor.safely with a fallback: SessionConfig.defaults() for parsing,
 * "{}" for serializing.
 */
public class SessionsConfigMapper {

    private static final String MAPPER_NAME = "SessionsConfigMapper";

    /**
     * Only static methods are used, so no instances are needed.
     */
    private SessionsConfigMapper() {

    }

    /**
     * Map session config from json string
     * @param json session config as json string
     * @return {@link SessionConfig} object
     */
    public static SessionConfig fromJsonString(final String json) {
        return new Executor()
                .named(MAPPER_NAME)
                .safely(
                        new Operation<SessionConfig>() {
                            @Override
                            public SessionConfig execute() throws JSONException {

                                // Malformed JSON throws JSONException here, leaving the result to
                                // the defaults fallback.
                                JSONObject jsonData = new JSONObject(json);
                                return SessionsConfigMapper.fromJson(jsonData);
                            }
                        },
                        SessionConfig.defaults()
                );
    }

    /**
     * Map session config from json object with the keys
     * "interval", "max_number" and "mode"
     *
     * @param json session config as json object
     * @return {@link SessionConfig} object
     */
    public static SessionConfig fromJson(final JSONObject json) {
        return new Executor()
                .named(MAPPER_NAME)
                .safely(
                        new Operation<SessionConfig>() {
                            @Override
                            public SessionConfig execute() {
                                // Each missing or unconvertible key falls back on its own:
                                // interval 720, max_number 10, mode 2. Numeric strings are
                                // coerced, so "15" gives 15, and doubles truncate, so 3.7 gives 3.
                                int sessionInterval = json.optInt("interval", 720);
                                int maxNumberOfSession = json.optInt("max_number", 10);


                                int sessionMode = json.optInt("mode", 2);

                                return new SessionConfig(sessionInterval, maxNumberOfSession, sessionMode);
                            }
                        },
                        SessionConfig.defaults()
                );
    }

    /**
     * Convert session config into json string
     * @param config session config
     * @return json string, "{}" on failure
     */
    public static String toJson(final SessionConfig config) {
        return new Executor()
                .named(MAPPER_NAME)
                .safely(
                        new Operation<String>() {
                            @Override
                            public String execute() throws JSONException {
                                int interval = config.getInterval();
                                int maxNumber = config.getMaxNumber();
                                int mode = config.getMode();


                                JSONObject json = new JSONObject();
                                // These keys must match the ones fromJson reads, so the output can
                                // be parsed back.
                                json.put("interval", interval);
                                json.put("max_number", maxNumber);
                                json.put("mode", mode);
                                return json.toString();
                            }
                        },
                        "{}"
                );
    }

}
