/*
 * Lazily created singleton holding named on/off flags in a map, seeded with three keys that are
 * all enabled by default.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public class FeedbackFlags {
   private static FeedbackFlags instance;
   private Map flags;
   private boolean defaultValue = true;

   public static FeedbackFlags getInstance() {
      if (instance == null) {
         instance = new FeedbackFlags();
      }

      return instance;
   }

   public boolean isEnabled(String key) {
      // The key must already be stored, because the map value is unboxed straight to boolean.
      return (Boolean)this.flags.get(key);
   }

   public void setEnabled(String key, boolean enabled) {
      this.flags.put(key, enabled);
   }

   private void init() {
      this.flags = new HashMap();
      this.flags.put("feedback", this.defaultValue);
      this.flags.put("bug", this.defaultValue);
      this.flags.put("ask a question", this.defaultValue);
   }

   private FeedbackFlags() {
      this.init();
   }
}
