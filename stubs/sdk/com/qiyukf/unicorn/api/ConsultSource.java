/* Plain stand-in for the customer-service SDK, which is not served here: where a service chat was opened from. */
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public String uri;
    public String title;
    public String custom;
    public int vipLevel;
    public long staffId;
    public long groupId;
    public ProductDetail productDetail;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
