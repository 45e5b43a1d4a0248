/*
 * Holds only the plugin key; Gson ignores any other keys in the JSON.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class PluginModel {

    @SerializedName("plugin_key")
    private String pluginKey;

    public String getPluginKey() {
        return pluginKey;
    }
}
