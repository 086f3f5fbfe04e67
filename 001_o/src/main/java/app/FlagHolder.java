package app;

/**
 * Lazily creates one shared instance under the class lock and keeps a boolean flag that is read
 * and written under the instance lock. visible and enabled are plain fields with no locking.
 */
public class FlagHolder extends SerializableBase
{
    public boolean visible;
    public boolean enabled;



    private static FlagHolder instance;

    private boolean flag = false;


    /**
     * Callers must hold the FlagHolder.class lock.
     */
    private static void createInstance() {

        instance = new FlagHolder();
    }


    public static void release() {

        synchronized (FlagHolder.class) {
            // The next getInstance call builds a fresh instance whose flag is false.
            instance = null;
        }
    }


    public static FlagHolder getInstance() {

        FlagHolder result;
        synchronized (FlagHolder.class) {
            if (instance == null) {
                createInstance();
            }
            result = instance;
        }
        return result;
    }


    public void setFlag(boolean isOneBePresent) {

        // Locking on the instance makes a write visible to later isFlagSet calls on other threads.
        synchronized (this) {
            this.flag = isOneBePresent;
        }
    }


    public boolean isFlagSet() {

        boolean flag;
        synchronized (this) {
            flag = this.flag;
        }
        return flag;
    }
}
