/*
 * Eagerly created singleton whose a(Object) posts events to the default EventBus, reaching
 * subscribers registered there.
 */
package com.waquan.manager;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {
    private static final EventBusManager instance = new EventBusManager();

    public static EventBusManager a() {
        return instance;
    }

    public void a(Object event) {
        EventBus.getDefault().post(event);
    }
}
