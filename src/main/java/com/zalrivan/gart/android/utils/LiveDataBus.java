/*
 * Keeps one shared LiveData per key so senders and listeners meet by name; each LiveData counts
 * its setValue calls so that observe can tell old values from new ones.
 */
package com.zalrivan.gart.android.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 以 key 区分的事件总线。观察者只收到订阅之后发出的值
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            // Example: two values set before subscribing leave version at 2; the replay of the
            // held value sees 2, which is not above 2, and is skipped, while the next setValue
            // makes 3 and is delivered.
            final int start = version;
            super.observe(owner, new Observer<T>() {
                private int seen = start;

                @Override
                public void onChanged(T value) {
                    if (version > seen) {
                        seen = version;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
