/*
 * Immutable holder of a status message, index, millisecond timeout and count.
 */
package app;

final class DiagnosticSessionMode {
  final StatusMessage statusMessage;
  final int index;
  final long timeoutMillis;
  final int count;

  /**
   * The second argument fills index; the last fills count.
   */
  DiagnosticSessionMode(StatusMessage connectionStatus, int count, long periodMillis, int rateResetPeriod) {
    statusMessage = connectionStatus;
    index = count;
    timeoutMillis = periodMillis;
    this.count = rateResetPeriod;
  }
}
