package com.fennora.sync.provider.internal.model;

import com.fennora.core.util.Function2;
import com.fennora.core.util.Tuple3;
import com.fennora.sync.engine.UacfScheduleContext;
import com.fennora.sync.engine.UacfScheduleException;
import com.fennora.sync.engine.UacfScheduleOp;
import com.fennora.sync.engine.UacfScheduleOpBase;
import com.fennora.sync.provider.internal.service.InternalSyncService;
import com.fennora.sync.provider.internal.service.InternalSyncServiceImpl;
import com.fennora.sync.provider.sdk.UacfSyncFactory;
import com.fennora.sync.provider.sdk.model.SyncItem;
import com.fennora.sync.provider.sdk.model.SyncItemHandler;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The sync provider's scheduled operation. It first fetches what changed in the cloud since the
 * last sync's token and hands each resource handler that the delegate names the items of its
 * resource (read into the handler's class), then has each handler publish its client-made,
 * unsynced items, in the delegate's order. A fetch or a handler that fails ends the run with a
 * retry; when all is done, the delegate is told the next token and the time of the sync.
 */
public class SyncOpBase extends UacfScheduleOpBase {

    /** The app's side of the sync: its resource handlers and where it keeps its sync state. */
    public interface Delegate {
        List<SyncItemHandler<?>> getSyncItemHandlers();

        /** The token the last sync was given, or null before the first. */
        String getSyncToken();

        void onSyncCompleted(long syncTimeMs, String syncToken);
    }

    private final Delegate delegate;
    private final InternalSyncService syncService;
    private final Gson gson = new Gson();

    /** Over the sync service that {@link UacfSyncFactory} was configured with at start. */
    public SyncOpBase(Delegate delegate) {
        this(delegate, null);
    }

    public SyncOpBase(Delegate delegate, InternalSyncService syncService) {
        this.delegate = delegate;
        this.syncService = syncService;
    }

    @Override
    public UacfScheduleOp.Result sync(UacfScheduleContext context, UacfScheduleOp.Progress progress) {
        List<SyncItemHandler<?>> handlers = delegate.getSyncItemHandlers();
        InternalSyncService service = syncService != null ? syncService : UacfSyncFactory.getInternalSyncService();
        if (service == null) {
            return UacfScheduleOp.Result.retry(new UacfScheduleException("the sync service is not configured"));
        }
        String nextToken;
        try {
            Tuple3<Integer, List<SyncRawResponseItem>, Map<String, List<String>>> answer =
                    service.doSync(delegate.getSyncToken());
            for (SyncItemHandler<?> handler : handlers) {
                consume(handler, answer.getItem2());
            }
            nextToken = header(answer.getItem3(), InternalSyncServiceImpl.SYNC_TOKEN_HEADER);
        } catch (UacfApiException | JsonParseException e) {
            return UacfScheduleOp.Result.retry(new UacfScheduleException(e));
        }
        final int total = handlers.size();
        for (int i = 0; i < total; i++) {
            SyncItemHandler<?> handler = handlers.get(i);
            try {
                handler.publishUnsyncedItems(new Function2<Integer, Integer>() {
                    @Override
                    public void execute(Integer synced, Integer count) {
                    }
                });
            } catch (UacfScheduleException e) {
                return UacfScheduleOp.Result.retry(e);
            }
            progress.update(i + 1, total);
        }
        delegate.onSyncCompleted(System.currentTimeMillis(), nextToken != null ? nextToken : delegate.getSyncToken());
        return UacfScheduleOp.Result.completed();
    }

    /** Hands [handler] the fetched items of its resource, read into its item class. */
    @SuppressWarnings("unchecked")
    private <T> void consume(SyncItemHandler<T> handler, List<SyncRawResponseItem> rawItems) {
        List<SyncItem<T>> items = new ArrayList<>();
        for (SyncRawResponseItem raw : rawItems) {
            if (handler.getSyncResourceName().equals(raw.getType())) {
                T item = raw.getItem() == null ? null : (T) gson.fromJson(raw.getItem(), handler.getSyncItemClass());
                items.add(new SyncItem<>(item, raw.getType(), raw.getId(), raw.getAction()));
            }
        }
        if (!items.isEmpty()) {
            handler.consumeSyncItems(items);
        }
    }

    /** The first value of a header, whatever the case of its name in [headers]. */
    private static String header(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (name.equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }
}
