/*
 * Builds an event hit: the type is "event", and chained setters add category, action and value,
 * with the value stored as its decimal string.
 */
package com.talmetec.bridge;

public final class EventBuilder extends HitBuilder {
    public EventBuilder() {
        super("event", (byte) 0);
    }

    public final EventBuilder setValue(long value) {
        return (EventBuilder) set("&ev", Long.toString(value));
    }

    public final EventBuilder setCategory(String category) {
        return (EventBuilder) set("&ec", category);
    }

    public final EventBuilder setAction(String action) {
        return (EventBuilder) set("&ea", action);
    }
}
