package o;

import kotlin.Metadata;

@Metadata(
   mv = {1, 8, 0},
   k = 1,
   xi = 48,
   d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003R\u000e\u0010\u0004\u001a\u00020\u0002X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0002X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
   d2 = {"Lcom/instabug/library/visualusersteps/ReproStepsScreenshotEventBus;", "Lcom/instabug/library/core/eventbus/eventpublisher/AbstractEventPublisher;", "", "()V", "SCREENSHOT_CAPTURING_FINISHED", "SCREENSHOT_CAPTURING_STARTED", "instabug-core_defaultUiRelease"}
)
public final class ReproStepsScreenshotEventBus extends AbstractEventPublisher<Integer> {
   public static final int SCREENSHOT_CAPTURING_FINISHED = 2;
   public static final int SCREENSHOT_CAPTURING_STARTED = 1;
   public static final ReproStepsScreenshotEventBus INSTANCE;

   private ReproStepsScreenshotEventBus() {
      super();
   }

   static {
      ReproStepsScreenshotEventBus instance = new ReproStepsScreenshotEventBus();
      INSTANCE = instance;
   }
}
