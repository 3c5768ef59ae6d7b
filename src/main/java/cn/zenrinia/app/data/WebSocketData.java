package cn.zenrinia.app.data;

/**
 * Description Web socket message: type and its JSON data
 */
public class WebSocketData {
    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
