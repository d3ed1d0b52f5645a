package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's contact stored on the watch.
 */
public class Contact {
    private String name;
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "Contact{name=" + name + ", phoneNumber=" + phoneNumber + "}";
    }
}
