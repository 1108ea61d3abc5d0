/** Stand-in for the changed link_builder's LinkMetadata (not served by any registry): named values a link carries to its listeners. */
package com.klinker.android.link_builder;

import java.io.Serializable;
import java.util.HashMap;

public class LinkMetadata implements Serializable {

    /** What kind of thing a link stands for. */
    public enum SpanType {
        NET_SITE
    }

    private final HashMap<String, Serializable> values;

    private LinkMetadata(HashMap<String, Serializable> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    Iterable<Serializable> allValues() {
        return values.values();
    }

    public static class Builder {

        private final HashMap<String, Serializable> values = new HashMap<>();

        public Builder putSerializableObj(String key, Serializable value) {
            values.put(key, value);
            return this;
        }

        public LinkMetadata build() {
            return new LinkMetadata(new HashMap<>(values));
        }
    }
}
