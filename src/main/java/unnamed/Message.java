package unnamed;

import java.io.Serializable;

/**
 * One SMS row as the screens show it. The type is the provider's box for a message (1 incoming,
 * 2 outgoing) and picks its bubble.
 */
public class Message implements Serializable {
    private String id;
    private String address;
    private String body;
    private int read;
    private String date;
    private int type;

    public Message(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
