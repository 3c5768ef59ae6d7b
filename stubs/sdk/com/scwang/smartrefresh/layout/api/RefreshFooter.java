// Small working replacement for the SmartRefreshLayout 1.x API, written from this app's calls: hands on to the
// served 2.x kernel (com.scwang.smart.refresh.layout).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
