package cn.zenrinia.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Events between the older screens on EventBus: an event code and an optional String payload.
 * Events are posted sticky, so a subscriber registered later still gets the last one.
 */
public class BusUtil {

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

    public static void post(int event, String data) {
        EventBus.getDefault().postSticky(new BusData(event, data));
    }

    public static class BusData {
        public int event;
        public String data;

        public BusData(int event, String data) {
            this.event = event;
            this.data = data;
        }
    }
}
