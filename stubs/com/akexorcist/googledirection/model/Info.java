// Stand-in for google-direction-library (com.akexorcist.googledirection, not served): a measured value (metres).
package com.akexorcist.googledirection.model;

public class Info {
    private final String value;

    public Info(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
