/*
 * Supplies retention targets whose policy is the one passed to create. Their source is a new table
 * source, built for the given tag on every getSource call.
 */
package o;

public abstract class SimpleRetentionTarget extends RetentionTarget {
   public static class DefaultFactory extends RetentionTarget.Factory {
      public RetentionTarget create(final String tag, final com.instabug.library.internal.dataretention.core.a policy, RetentionRule... rules) {
         return new SimpleRetentionTarget() {
            @Override
            public com.instabug.library.internal.dataretention.core.a getPolicy() {
               return policy;
            }

            @Override
            public JsonSerializable getSource() {
               return new TableSourceFactory().forTable(tag);
            }
         };
      }
   }
}
