/*
 * Keeps a sixteen-slot array of latency spans for each request key and turns it into a summary
 * when the request ends. Every public listener method rejects null arguments on the caller's
 * thread, then queues the real work on the executor; any Throwable from that work is logged, not
 * rethrown. restartSpans must run first for a key, because it alone allocates the array and the
 * record helpers silently drop spans when no array exists. Array updates lock on the key object,
 * and removal fills the registry's summary, serializes the array, dispatches to the registry and
 * forgets the key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Implements SpanListener to record network latency spans per request key.
 */
public final class SpanRecorder implements SpanListener {
    /**
     * Maps each key to its Span[16]; being a WeakHashMap, an entry disappears once its key is no
     * longer strongly reachable elsewhere, even if the request never finishes.
     */
    private final Map spans;
    private final SpanRegistry registry;
    private final Serializer serializer;
    private final TaskExecutor executor;

    public SpanRecorder(TaskExecutor taskExecutor,
                 Serializer serializer,
                 SpanRegistry registry) {
        // Kotlin's checkNotNull throws NullPointerException here, so a recorder is never built
        // with a missing collaborator.
        Intrinsics.checkNotNull(taskExecutor, "");
        Intrinsics.checkNotNull(serializer, "");
        Intrinsics.checkNotNull(registry, "");
        executor = taskExecutor;
        this.serializer = serializer;
        this.registry = registry;
        spans = new WeakHashMap();
    }

    /**
     * Replaces any existing array for the key with a fresh one of sixteen empty slots, so earlier
     * spans for that key are discarded.
     */
    private void createSpans(SpanKey key) {
        Span[] spans = new Span[16];
        for (int i = 0; i < 16; i++) {
            spans[i] = null;
        }
        this.spans.put(key, spans);
    }

    @Override
    public void restartSpans(SpanKey key) {
        Intrinsics.checkNotNull(key, "");
        // The registry is told about the removal before the new array is stored, so span recording
        // for this key starts from an empty array.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    registry.onRemove(key);
                    createSpans(key);
                } catch (Throwable throwable) {
                    // Catching Throwable keeps a failed task from escaping into the executor; the
                    // failure only reaches the log.
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordFirstAndSpan1(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    setFirstSpan(key, span);
                    // Overwriting slot 1 clears slots 1 to 15 when slot 1 is already taken, but
                    // never touches slot 0.
                    overwriteSpan(key, 1, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordFirstAndSpan3(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    setFirstSpan(key, span);
                    overwriteSpan(key, 3, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan5(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 5, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan4(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 4, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordFirstAndSpan9(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    setFirstSpan(key, span);
                    overwriteSpan(key, 9, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordFirstAndSpan7(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    setFirstSpan(key, span);
                    overwriteSpan(key, 7, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan8(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 8, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan6(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 6, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan10(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 10, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan12(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 12, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan14(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 14, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan2(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 2, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan13(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 13, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan11(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 11, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordSpan15(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    overwriteSpan(key, 15, span);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void recordLastAndFinish(SpanKey key, Span span) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(span, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    setLastSpan(key, span);
                    removeSpans(key);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void finishSpans(SpanKey key) {
        Intrinsics.checkNotNull(key, "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    removeSpans(key);
                } catch (Throwable throwable) {
                    SdkLogger.error(throwable, "Error occurred while capturing network latency spans: " + throwable.getMessage());
                }
            }
        });
    }

    /**
     * Returns null when the key was never restarted, has been removed, or its weak entry was
     * cleared.
     */
    private Span[] getSpans(SpanKey key) {
        return (Span[]) spans.get(key);
    }

    private Span[] setFirstSpan(SpanKey key, Span span) {
        return replaceSpan(key, 0, span);
    }

    private Span[] setLastSpan(SpanKey key, Span span) {
        return replaceSpan(key, 15, span);
    }

    // Stores the span only if the slot is still empty.
    private Span[] replaceSpan(SpanKey key, int spanIndex, Span span) {
        Span[] spans;
        // Locking on the key serializes updates from executor tasks that share the same key
        // object.
        synchronized (key) {
            spans = getSpans(key);
            if (spans != null) {
                // A slot that already holds a span keeps it; later spans for that slot are ignored
                // until the array is recreated.
                if (spans[spanIndex] == null) {
                    spans[spanIndex] = span;
                }
            } else {
                spans = null;
            }
        }
        return spans;
    }

    // Stores the span, first dropping any spans already recorded from this slot onward.
    private Span[] overwriteSpan(SpanKey key, int spanIndex, Span span) {
        Span[] spans;
        synchronized (key) {
            spans = getSpans(key);
            if (spans != null) {
                clearSpansFrom(spans, spanIndex, key);
                spans[spanIndex] = span;
            } else {
                spans = null;
            }
        }
        return spans;
    }

    private void clearSpansFrom(Span[] spans, int spanIndex, SpanKey key) {
        // The caller already holds this lock; Java monitors are reentrant, so taking it again does
        // not block.
        synchronized (key) {
            // Clearing happens only when the target slot is occupied, which marks a repeated
            // stage; a first write to a slot leaves later slots untouched.
            if (spans[spanIndex] != null) {
                int lastIndex = spans.length - 1;
                for (int i = spanIndex; i <= lastIndex; i++) {
                    spans[i] = null;
                }
            }
        }
    }

    private Span[] removeSpans(SpanKey key) {
        // Summary, dispatch and removal run under one key lock, so a record task for the same key
        // cannot slip in between them.
        synchronized (key) {
            SpanSummary summary = registry.getSummary(key);
            // With no summary from the registry the spans are dropped without being serialized,
            // though the dispatch below still happens.
            if (summary != null) {
                summarize(summary, key);
            }

            SpanRegistry.dispatcher.dispatch(registry, key, null, 2, null);
            // Returns the removed array, or null when the key had none.
            return (Span[]) spans.remove(key);
        }
    }

    /**
     * Start time and first-span end come from slot 0, with 0 when it is empty; the latest end time
     * is the largest end time across all sixteen slots.
     */
    private void summarize(SpanSummary summary, SpanKey key) {
        synchronized (key) {
            Span[] spans = (Span[]) this.spans.get(key);
            Long latestEndTime = null;
            if (spans != null) {
                Span first = spans[0];
                summary.setStartTime(first != null ? Long.valueOf(first.getStartTime()) : Long.valueOf(0L));
                Span firstAgain = spans[0];
                summary.setFirstSpanEndTime(firstAgain != null ? firstAgain.getEndTime() : 0L);
                // Arrays made by createSpans always have sixteen slots, so this branch always runs
                // for them.
                if (spans.length != 0) {
                    Span firstSpan = spans[0];
                    latestEndTime = firstSpan != null ? firstSpan.getEndTime() : 0L;
                    // Empty slots count as end time 0. Example: slot 0 ends at 100, slot 3 at 250,
                    // slot 5 at 180, the rest empty; the maximum is 250. With every slot empty the
                    // result is 0.
                    for (int i = 1; i <= spans.length - 1; i++) {
                        Span span = spans[i];
                        Long endTime = span != null ? span.getEndTime() : 0L;
                        // compareTo works on the boxed Long values, so the largest end time wins
                        // no matter which slot it is in.
                        if (latestEndTime.compareTo(endTime) < 0) {
                            latestEndTime = endTime;
                        }
                    }
                }
                summary.setLatestEndTime(latestEndTime != null ? latestEndTime.longValue() : 0L);
                // The whole array is serialized, empty slots included, and the result is cast to
                // String.
                summary.setSpans((String) serializer.serialize(spans));
            }
        }
    }
}
