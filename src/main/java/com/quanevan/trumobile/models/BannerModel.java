/*
 * A banner read from JSON: an image, HTML content and a duration.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class BannerModel {

    @SerializedName("image")
    private String image;

    @SerializedName("html")
    private String html;

    /**
     * Primitive, so duration is 0 when the key is absent.
     */
    @SerializedName("duration")
    private int duration;

    public String getImage() {
        return image;
    }

    public String getHtml() {
        return html;
    }

    public int getDuration() {
        return duration;
    }
}
