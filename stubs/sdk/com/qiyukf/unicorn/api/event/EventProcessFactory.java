/* Plain stand-in for the customer-service SDK, which is not served here: gives the handler of an event type. */
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    UnicornEventBase eventOf(int eventType);
}
