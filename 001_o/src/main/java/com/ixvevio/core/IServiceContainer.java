package com.ixvevio.core;

/**
 * Services a chart's parts share, looked up by their type.
 */
public interface IServiceContainer {
    <T> void registerService(Class<T> type, T service);

    <T> T getService(Class<T> type);

    <T> boolean hasService(Class<T> type);
}
