/* Plain stand-in for the customer-service SDK, which is not served here: SDK event settings. */
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
