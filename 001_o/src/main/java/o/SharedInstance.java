/*
 * Lazily creates a single instance on the first getInstance call and returns it afterwards.
 */
package o;

public class SharedInstance extends SharedInstanceBase {
    private static SharedInstance instance = null;
    
    public static SharedInstance getInstance() {
        if (instance == null) {
            instance = new SharedInstance();
        }
        
        return instance;
    }
    
}
