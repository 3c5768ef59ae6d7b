package cn.zenrinia.app.util;

import cn.zenrinia.app.data.BusData;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide events on the default EventBus: each post is a BusData with an event number and an
 * optional string payload (usually JSON).
 */
public class BusUtil {

    /**
     * Pages register in initView and unregister in onDestroy, so a second register of the same
     * subscriber is skipped.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(int event) {
        post(event, null);
    }

    /**
     * Posted sticky, so a sticky subscriber (MainActivity) registering later still gets the last
     * event.
     */
    public static void post(int event, String data) {
        EventBus.getDefault().postSticky(new BusData(event, data));
    }
}
