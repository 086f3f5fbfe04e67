/*
 * Singleton ResultHandler whose handle returns null for every request. Its private constructor
 * keeps INSTANCE the only instance that code outside the class can get.
 */
package o;

final class NullResultHandler implements ResultHandler {
     static final NullResultHandler INSTANCE = new NullResultHandler();

     @Override
     public Object handle(ResultRequest request) {
          SharedValue value = SharedValues.DEFAULT;
          return null;
     }

     private NullResultHandler() {
     }
}
