package cn.zenrinia.app.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * JPush通道
 */
public class MyService extends JCommonService {
}
