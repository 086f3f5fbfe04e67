/*
 * Callers needing a Runnable that does nothing share INSTANCE; the private constructor prevents
 * other instances.
 */
package app;

/**
 * Shared no-op {@link Runnable}.
 */
public final class DiagnosticSessionType implements Runnable {
  public static final DiagnosticSessionType INSTANCE = new DiagnosticSessionType();

  private DiagnosticSessionType() {
  }

  @Override public final void run() {
  }
}
