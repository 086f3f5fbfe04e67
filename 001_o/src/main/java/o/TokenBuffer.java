/*
 * Keeps the start object passed to the constructor and reads its prefix field once. Each SolveRo
 * buffer goes to the object in the inherited field, and that same object is then passed to the
 * subclass hook handle.
 */
package o;

import android.content.Context;

public abstract class TokenBuffer<T extends resetAndStart<? extends getPrefix>> extends _newSimpleType<T> implements _clearFormats {
   private final getPrefix prefix;


   protected TokenBuffer(Context context, T start) {
      super(context, start);
      // Read once and held in a final field, so if the start object's field changes later, the
      // getter still returns this first value.
      this.prefix = (getPrefix)start.JNIDtsCfgAndr_setSamtecPduApiOptionStr;
   }

   public void SolveRo(ObjectBuffer buffer) {
      ((resetAndStart)this.JNIDtsCfgAndr_getDtsInstallPath).SolveRo(buffer);
      this.handle((T)this.JNIDtsCfgAndr_getDtsInstallPath);
   }

   public final getPrefix JNIDtsCfgAndr_getNativeLibPath() {
      return this.prefix;
   }

   public final resetAndStart JNIDtsCfgAndr_getPduApiInstallPath() {
      return (resetAndStart)this.JNIDtsCfgAndr_getDtsInstallPath;
   }

   protected abstract void handle(T value);
}
