package o;

import java.util.Map;

public final class ProfileStatusConverter implements ProfileStatusFunction {

   /**
    * Created once in the static block, and the private constructor prevents any other instance.
    */
   public static final ProfileStatusConverter INSTANCE;

   static {
      ProfileStatusConverter instance = new ProfileStatusConverter();
      INSTANCE = instance;
   }

   // The map and the mode are read but not used; the result is always built from null.
   @Override
   public final GuestState convert(Object invalidSystemInfos) {
      Map map = (Map)invalidSystemInfos;
      int mode = MakeInfo.mode;
      return GuestStates.of((Object)null);
   }

   private ProfileStatusConverter() {}
}
