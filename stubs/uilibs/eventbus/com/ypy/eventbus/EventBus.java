// Stands in for the old com.ypy EventBus 2.x jar (not served): hands registering and posting on to
// greenrobot's default EventBus, so both APIs share one bus; a subscriber's onEventMainThread(T)
// methods (the 2.x naming convention, no annotation) get each event of type T on the main thread.
package com.ypy.eventbus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class EventBus {
    private static final EventBus defaultInstance = new EventBus();
    private final Map<Object, Relay> relays = new HashMap<>();

    public static EventBus getDefault() {
        return defaultInstance;
    }

    public synchronized void register(Object subscriber) {
        // A second register is ignored here; EventBus 2.x throws.
        if (relays.containsKey(subscriber)) return;
        Relay relay = new Relay(subscriber);
        relays.put(subscriber, relay);
        org.greenrobot.eventbus.EventBus.getDefault().register(relay);
    }

    public synchronized void unregister(Object subscriber) {
        Relay relay = relays.remove(subscriber);
        if (relay != null) org.greenrobot.eventbus.EventBus.getDefault().unregister(relay);
    }

    public void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /** Receives every event on greenrobot's bus for one 2.x-style subscriber. */
    public static class Relay {
        private final Object subscriber;

        Relay(Object subscriber) {
            this.subscriber = subscriber;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Object event) throws ReflectiveOperationException {
            for (Method method : subscriber.getClass().getMethods()) {
                // EventBus 2.x also calls onEvent, onEventBackgroundThread and onEventAsync; this
                // stub doesn't.
                if (method.getName().equals("onEventMainThread") && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(subscriber, event);
                }
            }
        }
    }
}
