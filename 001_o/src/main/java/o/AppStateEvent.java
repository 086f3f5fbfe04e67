package o;

import kotlin.Metadata;

@Metadata(
   d2 = {"Lcom/instabug/library/core/eventbus/AppStateEvent;", "", "timeNano", "", "timeStampMillis", "(JJ)V", "getTimeNano", "()J", "getTimeStampMillis", "BackgroundAppStateEvent", "ForegroundAppStateEvent", "Lcom/instabug/library/core/eventbus/AppStateEvent$BackgroundAppStateEvent;", "Lcom/instabug/library/core/eventbus/AppStateEvent$ForegroundAppStateEvent;", "instabug-core_defaultUiRelease"},
   d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\t\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\t\nB\u001b\b\u0004\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0007\u0082\u0001\u0002\u000b\f\u00a8\u0006\r",
   k = 1,
   mv = {1, 8, 0},
   xi = 48
)
public abstract class AppStateEvent {
   private final long timeNano;
   private final long timeStampMillis;

   private AppStateEvent(long timeNano, long timeStampMillis) {
      this.timeNano = timeNano;
      this.timeStampMillis = timeStampMillis;
   }

   // Uses the current clock readings for the arguments flagged in the mask.
   public AppStateEvent(long timeNano, long timeStampMillis, int mask, UtilityHolder marker) {
      this((mask & 1) != 0 ? System.nanoTime() : timeNano, (mask & 2) != 0 ? System.currentTimeMillis() : timeStampMillis, (UtilityHolder)null);
   }

   public AppStateEvent(long timeNano, long timeStampMillis, UtilityHolder marker) {
      this(timeNano, timeStampMillis);
   }

   public final long getTimeNano() {
      return this.timeNano;
   }

   public final long getTimeStampMillis() {
      return this.timeStampMillis;
   }

   @Metadata(
      d2 = {"Lcom/instabug/library/core/eventbus/AppStateEvent$BackgroundAppStateEvent;", "Lcom/instabug/library/core/eventbus/AppStateEvent;", "()V", "instabug-core_defaultUiRelease"},
      d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003",
      k = 1,
      mv = {1, 8, 0},
      xi = 48
   )
   public static final class BackgroundAppStateEvent extends AppStateEvent {
      public BackgroundAppStateEvent() {
         super(0L, 0L, 3, (UtilityHolder)null);
      }
   }

   @Metadata(
      d2 = {"Lcom/instabug/library/core/eventbus/AppStateEvent$ForegroundAppStateEvent;", "Lcom/instabug/library/core/eventbus/AppStateEvent;", "()V", "instabug-core_defaultUiRelease"},
      d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003",
      k = 1,
      mv = {1, 8, 0},
      xi = 48
   )
   public static final class ForegroundAppStateEvent extends AppStateEvent {
      public ForegroundAppStateEvent() {
         super(0L, 0L, 3, (UtilityHolder)null);
      }
   }
}
