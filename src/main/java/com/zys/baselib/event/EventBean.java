package com.zys.baselib.event;

/**
 * What EventUtils posts: an event code and an optional payload.
 */
public class EventBean {

    private final int event;
    private final Object obj;

    public EventBean(int event) {
        this(event, null);
    }

    public EventBean(int event, Object obj) {
        this.event = event;
        this.obj = obj;
    }

    public int getEvent() {
        return event;
    }

    public Object getObj() {
        return obj;
    }
}
