/*
 * Lazily creates a DefaultProvider on the first getInstance call and returns that instance
 * afterwards.
 */
package app;

public class DefaultProvider extends BaseProvider {

    private static DefaultProvider instance;

    public static DefaultProvider getInstance() {
        if(instance == null)
            instance = new DefaultProvider();
        return instance;
    }

}
