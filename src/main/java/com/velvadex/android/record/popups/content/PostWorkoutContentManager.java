package com.velvadex.android.record.popups.content;

import com.velvadex.android.activity.core.HostActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Queue of the content offered after a workout. The save screen pushes content and enables the
 * manager; the save screen (for high priority) or the workout details screen (for any) then shows
 * the most urgent item once and disables it again.
 */
@Singleton
public class PostWorkoutContentManager {

    private final List<Content> contents = new ArrayList<>();
    private boolean enabled = false;

    @Inject
    public PostWorkoutContentManager() {
    }

    public synchronized void push(Content content) {
        contents.add(content);
    }

    public synchronized boolean getEnabled() {
        return enabled;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * True while enabled and some queued content is at least as urgent as the given priority.
     */
    public synchronized boolean canShow(ContentPriority priority) {
        Content next = next();
        return enabled && next != null && next.getPriority().compareTo(priority) >= 0;
    }

    /**
     * Shows the most urgent queued content (the first pushed among equals) and takes it off the
     * queue. Does nothing when the queue is empty.
     */
    public void show(HostActivity activity) {
        Content content;
        synchronized (this) {
            content = next();
            if (content == null) {
                return;
            }
            contents.remove(content);
        }
        content.displayContent(activity);
    }

    private Content next() {
        Content best = null;
        for (Content content : contents) {
            if (best == null || content.getPriority().compareTo(best.getPriority()) > 0) {
                best = content;
            }
        }
        return best;
    }
}
