package io.uacf.thumbprint.ui.internal.base;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events such as navigation: each value set is delivered once, to one
 * active observer, and is not delivered again when an observer re-subscribes (after a rotation,
 * say). {@link #call()} sends an event that carries no value. In Java, as its Kotlin callers
 * take it: they observe a {@code SingleLiveEvent<Void>} with a lambda whose value is null.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    /** Sends an event without a value. */
    @MainThread
    public void call() {
        setValue(null);
    }
}
