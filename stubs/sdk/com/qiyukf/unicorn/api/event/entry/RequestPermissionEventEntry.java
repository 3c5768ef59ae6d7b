/* Plain stand-in for the customer-service SDK, which is not served here: a permission request event. */
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

public class RequestPermissionEventEntry {
    private int scenesType;
    private List<String> permissionList;

    public int getScenesType() {
        return scenesType;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }
}
