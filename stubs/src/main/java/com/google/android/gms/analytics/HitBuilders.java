// Stand-in for the analytics hit builders: a hit is a plain map of its fields.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {
        private final Map<String, String> hit = new LinkedHashMap<String, String>();

        public EventBuilder(String category, String action) {
            hit.put("category", category);
            hit.put("action", action);
        }

        public EventBuilder setLabel(String label) {
            hit.put("label", label);
            return this;
        }

        /**
         * The keys here are plain field names, while the library's builders store hits under its
         * own protocol parameter names.
         */
        public Map<String, String> build() {
            return hit;
        }
    }

    public static class ExceptionBuilder {
        private final Map<String, String> hit = new LinkedHashMap<String, String>();

        public ExceptionBuilder setDescription(String description) {
            hit.put("description", description);
            return this;
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            hit.put("fatal", String.valueOf(fatal));
            return this;
        }

        public Map<String, String> build() {
            return hit;
        }
    }
}
