/*
 * Runs chat cache work in the background by submitting each operation as a task to the executor
 * named "chats-cache-executor", so callers return at once. prepareCache builds and registers one
 * on-disk cache for chat objects and one for read-queue items. clearCache wipes the chat store,
 * and dumpCache saves chats and the read queue. Any exception inside a task is logged under the
 * "IBG-BR" tag and swallowed.
 */
package o;

import android.content.Context;

public abstract class ChatCacheManager {
    public static void prepareCache(final Context context) {
        ExecutorProvider.getExecutor("chats-cache-executor").execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // The anonymous Runnable captures the caller's Context, so that context stays
                    // referenced until the task has run.
                    OnDiskCache chatsCache = new OnDiskCache(context, "chats_disk_cache", "/chats.cache", com.instabug.chat.model.b.class);
                    CacheRegistry.getInstance().addCache(chatsCache);
                    // This cache shares a try block with the chats cache, so if building or
                    // registering the chats cache throws, the read-queue cache is never created.
                    OnDiskCache readQueueCache = new OnDiskCache(context, "read_queue_disk_cache_key", "/read_queue.cache", ReadQueueItem.class);
                    CacheRegistry.getInstance().addCache(readQueueCache);
                } catch (Exception e) {
                    SdkLogger.error("IBG-BR", "failed to prepare chat cache due to " + e.getMessage());
                }
            }
        });
    }

    public static void clearCache() {
        ExecutorProvider.getExecutor("chats-cache-executor").execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    ChatsCacheStore.cleanCache();
                } catch (Exception e) {
                    SdkLogger.error("IBG-BR", "failed to clean chat cache " + e.getMessage());
                }
            }
        });
    }

    public static void dumpCache() {
        ExecutorProvider.getExecutor("chats-cache-executor").execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // Chats are saved before the read queue, and the two share one try block, so a
                    // failure in saveCache also skips ReadQueueCacheStore.save.
                    ChatsCacheStore.saveCache();
                    ReadQueueCacheStore.save();
                } catch (Exception e) {
                    SdkLogger.error("IBG-BR", "failed to dump chat cache " + e.getMessage());
                }
            }
        });
    }
}
