/*
 * Ties a render pass's lifecycle to shared render data fetched from a HandleRegistry. attach
 * resolves the handle, casts its value to the data class and marks the pass initialized. When the
 * data asks to render, attach also runs prepare under the data's lock. While initialized,
 * onPrepare runs prepare and then cleanup, and onRender runs renderPass. release runs runPass
 * under the lock, then drops the data and handle and clears the flag.
 */
package o;

public abstract class RenderPassBase<TRenderPassData extends RenderPassData> implements Lifecycle
{
    private final Class<TRenderPassData> dataClass;
    protected TRenderPassData _renderData;
    private RenderHandle _handle;

    private boolean _initialized;

    protected RenderPassBase(final Class<TRenderPassData> dataClass) {
        this.dataClass = dataClass;
    }

    @Override
    public void release() {
        // Must follow attach, because it reads the lock from _renderData. The try/finally unlocks
        // even when runPass throws.
        final RenderLock lock = this._renderData.getLock();
        lock.lock();
        try {
            this.runPass();
        }
        finally {
            lock.unlock();
        }
        this._renderData = null;
        this._handle = null;
        this._initialized = false;
    }

    @Override
    public void attach(final HandleRegistry handleRegistry) {
        this._handle = handleRegistry.getHandle(RenderHandle.class);
        // The registry value is cast to the data class given at construction, so every later call
        // sees a typed TRenderPassData.
        this._renderData = (TRenderPassData) Unwrapper.cast(this._handle.getValue(), dataClass);
        this._initialized = true;
        if (this._renderData.shouldRender()) {
            final RenderLock lock = this._renderData.getLock();
            lock.lock();
            try {
                this.prepare();
            }
            finally {
                lock.unlock();
            }
        }
    }

    protected boolean isInitialized() {
        return this._initialized;
    }

    @Override
    public final void onPrepare() {
        if (this.isInitialized()) {
            this.prepare();
            this.cleanup();
        }
    }

    @Override
    public final void onRender() {
        if (this.isStarted()) {
            this.renderPass();
        }
    }

    @Override
    public final boolean isStarted() {
        return this._initialized;
    }

    protected abstract void renderPass();

    protected abstract void runPass();

    protected abstract void cleanup();

    protected abstract void prepare();
}
