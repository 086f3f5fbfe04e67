package o;

public final class ConstantsHolder {
   /**
    * The class has no members and cannot be created from outside.
    */
   private ConstantsHolder() {
   }
}
