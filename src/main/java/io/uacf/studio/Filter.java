package io.uacf.studio;

import androidx.annotation.NonNull;

/**
 * Convenience class representing a special {@link Processor} which decides
 * whether the {@link Event} passes the filter or not.
 */
public abstract class Filter extends Processor {

    /**
     * If an {@link Event} does not pass the filter, its type will be changed
     * to {@link Event#FILTERED}. In either case the resulting {@link Event}
     * is passed on through the callback.
     *
     * @param input The {@link Event} being tested by the filter.
     * @param output Used to return the {@link Event}, regardless of whether it
     *               passed the filter.
     */
    @Override
    protected void onInput(@NonNull Event input, @NonNull Callback output) {
        // The filter result is applied to the copy, while applyFilter receives the original input.
        Event event = asEvent(input, input.pairs());
        if (!applyFilter(input)) {
            event.type(Event.FILTERED);
        }
        output.onProcess(event);
    }

    /**
     * Used to decide whether the {@link Event} should pass the filter. This
     * method should not change the {@link Event} in any way.
     *
     * @param event The {@link Event} being tested.
     * @return Whether the {@link Event} passed the filter.
     */
    protected abstract boolean applyFilter(@NonNull Event event);

}
