/*
 * Stand-in for the form library com.quanevan.androidtruforms (the maker's own library, served by no registry),
 * written from its callers in this app. Reads a form schema, a JSON-schema-like object:
 *   {"required": ["when", "select_vehicle"],
 *    "properties": {
 *      "when":           {"type": "string", "format": "date", "title": [{"language": "en", "value": "Date"}, ...]},
 *      "details":        {"type": "string", "title": {"en": "Details", "fr": "Détails"}},
 *      "amount":         {"type": "number", "title": "Amount"},           // "integer" too
 *      "injured":        {"type": "boolean", "title": "Anyone injured?"},
 *      "kind":           {"type": "string", "enum": ["glass", "collision"], "enumNames": [{"en": "Glass"}, ...]},
 *      "select_vehicle": {"type": "string", "source": "/vehicles", "title": "Vehicle"}}}
 * A "source" (or a "format" that starts with "/") makes a dropdown of the host's records of that kind.
 * Fields keep the order of "properties". A title is a string, a {language: text} object or a list of
 * {"language", "value"}; without one the key is shown. "required" may also be true on a property.
 */
package com.quanevan.androidtruforms;

import com.quanevan.androidtruforms.exceptions.UnableToParseSchemaException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FormSchema {

    enum Kind { TEXT, DATE, NUMBER, INTEGER, BOOLEAN, CHOICE, SOURCE }

    static final class Field {
        final String key;
        final Kind kind;
        final Object title;
        final boolean required;
        final String source;
        final List<String> choices = new ArrayList<>();
        final List<Object> choiceTitles = new ArrayList<>();

        Field(String key, Kind kind, Object title, boolean required, String source) {
            this.key = key;
            this.kind = kind;
            this.title = title;
            this.required = required;
            this.source = source;
        }
    }

    private FormSchema() {
    }

    static List<Field> parse(String schema) throws UnableToParseSchemaException {
        if (schema == null) {
            throw new UnableToParseSchemaException("No schema", null);
        }
        try {
            JSONObject root = new JSONObject(schema);
            JSONObject properties = root.getJSONObject("properties");
            List<String> requiredKeys = new ArrayList<>();
            JSONArray required = root.optJSONArray("required");
            for (int i = 0; required != null && i < required.length(); i++) {
                requiredKeys.add(required.getString(i));
            }
            List<Field> fields = new ArrayList<>();
            Iterator<String> keys = properties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                fields.add(readField(key, properties.getJSONObject(key),
                        requiredKeys.contains(key)));
            }
            return fields;
        } catch (JSONException e) {
            throw new UnableToParseSchemaException("Unreadable schema: " + e.getMessage(), e);
        }
    }

    static JSONObject parseValues(String values) throws UnableToParseSchemaException {
        try {
            return new JSONObject(values == null ? "{}" : values);
        } catch (JSONException e) {
            throw new UnableToParseSchemaException("Unreadable answers: " + e.getMessage(), e);
        }
    }

    private static Field readField(String key, JSONObject property, boolean required) throws JSONException {
        String type = property.optString("type", "string");
        boolean isRequired = required || property.optBoolean("required", false);
        Object title = property.opt("title");
        String format = property.optString("format", "");
        String source = property.optString("source", format.startsWith("/") ? format : "");
        JSONArray choices = property.optJSONArray("enum");
        Kind kind;
        if (!source.isEmpty()) {
            kind = Kind.SOURCE;
        } else if (choices != null) {
            kind = Kind.CHOICE;
        } else if (type.equals("string")) {
            kind = format.equals("date") ? Kind.DATE : Kind.TEXT;
        } else if (type.equals("number")) {
            kind = Kind.NUMBER;
        } else if (type.equals("integer")) {
            kind = Kind.INTEGER;
        } else if (type.equals("boolean")) {
            kind = Kind.BOOLEAN;
        } else {
            throw new JSONException("Unsupported type \"" + type + "\" of " + key);
        }
        Field field = new Field(key, kind, title, isRequired, source.isEmpty() ? null : source);
        if (choices != null) {
            JSONArray names = property.optJSONArray("enumNames");
            for (int i = 0; i < choices.length(); i++) {
                field.choices.add(choices.getString(i));
                field.choiceTitles.add(names != null && i < names.length() ? names.get(i) : choices.getString(i));
            }
        }
        return field;
    }

    /** The text of a title for the language, else its English text, else the fallback. */
    static String text(Object title, String language, String fallback) {
        String lang = language == null ? "en" : language;
        if (title instanceof String && !((String) title).isEmpty()) {
            return (String) title;
        }
        if (title instanceof JSONObject) {
            JSONObject byLanguage = (JSONObject) title;
            String found = byLanguage.optString(lang, byLanguage.optString("en", ""));
            return found.isEmpty() ? fallback : found;
        }
        if (title instanceof JSONArray) {
            JSONArray list = (JSONArray) title;
            String english = null;
            for (int i = 0; i < list.length(); i++) {
                JSONObject entry = list.optJSONObject(i);
                if (entry == null) continue;
                if (lang.equalsIgnoreCase(entry.optString("language"))) return entry.optString("value");
                if ("en".equalsIgnoreCase(entry.optString("language"))) english = entry.optString("value");
            }
            if (english != null) return english;
        }
        return fallback;
    }
}
