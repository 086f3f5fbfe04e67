/*
 * Keeps at most one Solution registered with SolutionRegistry, in step with the gate's active
 * flag. start and refresh hand their work to the executor. refresh registers a solution when the
 * gate is active; otherwise it unregisters any current one and calls the fallback. setActive
 * changes the flag only when APM is enabled for the company and locally and the gate reports the
 * feature enabled; otherwise it only logs a warning. pendingSolution is read and written only
 * while holding this object's monitor, so registration and unregistration never interleave.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class SolutionSynchronizer implements SolutionController {
  private final ApmState apmState;
  private final Executor executor;
  private final SolutionProvider provider;
  private final SolutionGate gate;
  private final SolutionFallback fallback;

  private static final void refreshInternal(final SolutionSynchronizer solution) {
    Intrinsics.checkNotNull(solution, "");
    // acquireSolution checks the gate again while holding the lock, so a flag that flips between
    // this check and that one is still respected.
    if (solution.gate.isActive()) {
      solution.acquireSolution();
    } else {
      solution.releaseSolution();
      solution.fallback.onFallback();
    }
  }

  @Override
  public void refresh() {
    final SolutionSynchronizer solution = this;
    executor.execute(() -> SolutionSynchronizer.refreshInternal(solution));
  }

  private final void applyActive(final boolean active) {
    // The flag is set before the refresh is queued, so the queued work sees the new value.
    gate.setActive(active);
    this.refresh();
  }

  @Override
  public void setActive(final boolean active) {
    // The checks run in a fixed order: company APM, then local APM, then the gate's feature flag.
    // The first one that fails decides which warning is logged, and the flag is left unchanged.
    if (!apmState.isCompanyEnabled()) {
      SdkLogger.warn("setComposableSpansEnabled wasn’t called as the performance monitoring product (APM) seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information.");
    } else if (!apmState.isLocallyEnabled()) {
      SdkLogger.warn("setComposableSpansEnabled wasn\'t called as the performance monitoring product (APM) seems to be disabled from your side. Please make sure to enable it first by following the instructions at this link: https://docs.instabug.com/reference/showing-and-manipulating-the-invocation#enable-or-disable-apm");
    } else if (gate.isFeatureEnabled()) {
      applyActive(active);
    } else {
      SdkLogger.warn("setComposableSpansEnabled wasn’t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information.");
    }
  }

  private static final void startInternal(final SolutionSynchronizer solution) {
    Intrinsics.checkNotNull(solution, "");
    solution.acquireSolution();
  }

  @Override
  public void start() {
    final SolutionSynchronizer solution = this;
    executor.execute(() -> SolutionSynchronizer.startInternal(solution));
  }

  private final void releaseSolution() {
    synchronized(this) {
      Solution solution = this.pendingSolution;
      // With no registered solution this does nothing, so releasing twice is harmless.
      if (solution != null) {
        SolutionRegistry.INSTANCE.unregister(solution);
        this.pendingSolution = null;
        Unit unit = Unit.INSTANCE;
      }
    }
  }

  private Solution pendingSolution;

  private final void acquireSolution() {
    synchronized(this) {
      // The null check makes repeated start or refresh calls idempotent: while a solution is
      // registered, no second one is created and provider.get() is not called.
      if (this.pendingSolution == null && this.gate.isActive()) {
        Solution solution = (Solution) this.provider.get();
        this.pendingSolution = solution;
        SolutionRegistry.INSTANCE.register(solution);
      }
      Unit unit = Unit.INSTANCE;
    }
  }

  public SolutionSynchronizer(final ApmState apmState, final Executor executor, final SolutionProvider provider, final SolutionGate gate, final SolutionFallback fallback) {
    super();
    Intrinsics.checkNotNull(apmState, "");
    Intrinsics.checkNotNull(executor, "");
    Intrinsics.checkNotNull(provider, "");
    Intrinsics.checkNotNull(gate, "");
    Intrinsics.checkNotNull(fallback, "");
    this.apmState = apmState;
    this.executor = executor;
    this.provider = provider;
    this.gate = gate;
    this.fallback = fallback;
  }
}
