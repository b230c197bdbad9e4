/*
 * Holds a list of image address strings, and the getter returns the same list that was set, or
 * null.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * The addresses of uploaded images.
 */
public class UploadImageEntity {

    private List<String> imageUrl;

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }
}
