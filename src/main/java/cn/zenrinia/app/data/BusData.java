/*
 * Carries an int event code and a String payload between pages in two public, mutable fields.
 */
package cn.zenrinia.app.data;

/**
 * 这是跨页面数据传输对象
 */
public class BusData {
    public int event;
    public String data;

    public BusData(int event, String data) {
        this.event = event;
        this.data = data;
    }
}
