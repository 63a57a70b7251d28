package de.melteza.webportal.android.dto;

/**
 * A status of the device the web portal is told of: its kind and value (the scan verdict).
 */
public class ClientStatus {
    public static final int TYPE_INFECTED = 1;
    public static final int CLEAN = 0;
    public static final int INFECTED = 1;

    public ClientStatus(int type, int value) {
        this.type = type;
        this.value = value;
    }

    private int type;
    private int value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
