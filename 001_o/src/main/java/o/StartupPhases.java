/*
 * Singleton exposing two fixed lists of startup phase names through getters.
 */
package o;

public final class StartupPhases {

    public static final StartupPhases INSTANCE = new StartupPhases();

    private static final String[] BUILDER_PHASES = new String[]{"builder-main", "builder-bg"};

    private static final String[] CORE_PHASES = new String[]{"core-cp-init", "cr-cp-init", "apm-cp-init"};

    /**
     * The getter returns the shared array itself, so a caller that writes into it changes what
     * every later caller sees.
     */
    public final String[] getBuilderPhases() {
        return BUILDER_PHASES;
    }

    public final String[] getCorePhases() {
        return CORE_PHASES;
    }

    private StartupPhases() {
    }
}
