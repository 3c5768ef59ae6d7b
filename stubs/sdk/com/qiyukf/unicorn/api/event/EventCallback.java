/* Plain stand-in for the customer-service SDK, which is not served here: an event handler's answer. */
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T entry);
}
