/*
 * Defines matching rules for log records and a factory that maps a numeric level code to a shared
 * singleton strategy.
 */
package o;

public interface Strategy {
    Factory FACTORY = Factory.INSTANCE;

    static final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        // Returns null for codes without a strategy.
        public final Strategy forCode(int code) {
            // Only codes 2 through 5 are mapped, ascending as verbose, debug, info and warn. For
            // example, code 4 yields InfoStrategy, and code 6 falls to the null branch.
            if (code == 2) {
                return VerboseStrategy.INSTANCE;
            }
            if (code == 3) {
                return DebugStrategy.INSTANCE;
            }
            if (code == 4) {
                return InfoStrategy.INSTANCE;
            }
            if (code != 5) {
                return null;
            }
            return WarnStrategy.INSTANCE;
        }
    }

    boolean matches(LogRecord record);
}
