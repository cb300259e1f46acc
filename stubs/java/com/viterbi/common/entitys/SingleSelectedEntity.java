// Stands in for the common library's single-choice item: a key and the text shown for it.
package com.viterbi.common.entitys;

public class SingleSelectedEntity {
    private final String key;
    private final String value;

    public SingleSelectedEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
