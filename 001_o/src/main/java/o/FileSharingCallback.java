/*
 * Delay indicator typed to file sharing support, adding no methods.
 */
package o;

public interface FileSharingCallback extends DelayIndicator<FileSharingSupport>
{}
