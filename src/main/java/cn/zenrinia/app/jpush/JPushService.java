/*
 * Empty subclass of JCommonService; all behaviour is inherited.
 */
package cn.zenrinia.app.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
