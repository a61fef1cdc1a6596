package model;

import java.util.Map;

/**
 * Fills a message template with named values: each {name} is replaced by its value.
 */
public final class MessageFormatter {
    public final Map<String, String> values;

    public MessageFormatter(Map<String, String> values) {
        this.values = values;
    }

    public String format(String template) {
        String result = template;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            result = result.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return result;
    }
}
