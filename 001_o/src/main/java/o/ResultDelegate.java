/*
 * Adapts a DataStore to DataConsumer: each item passed to accept is cast to DataItem and stored,
 * and any Throwable from the store is wrapped in a Kotlin Result and reported instead of thrown.
 */
package o;

import app.DataStore;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

public final class ResultDelegate implements DataConsumer {
    private final DataStore delegate;

    public ResultDelegate(DataStore dataStore) {
        Intrinsics.checkNotNull(dataStore, "");
        this.delegate = dataStore;
    }

    @Override
    public void accept(Object obj) {
        deliver((DataItem) obj);
    }

    public void deliver(DataItem renderParams) {
        // The null check here and the cast in accept sit outside the try, so those errors still
        // reach the caller.
        Intrinsics.checkNotNull(renderParams, "");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            this.delegate.store(renderParams);
            Unit unitValue = Unit.INSTANCE;
            result = (unitValue);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        ResultReporting.reportIfFailed(result, "Error while delegating data to store.", false, null, 6, null);
    }
}
