/*
 * Pairs a name with a numeric rating and turns the rating into percent text for display.
 */
package com.alnevel.library.home.entity;

import app.util.NumberUtils;

/**
 * className: HomeRatingEntity
 * packname: com.alnevel.library.home.entity
 */
public class HomeRatingEntity {
    private double rating;
    private String name;
    private String ratingText;

    public HomeRatingEntity(String name, double rating) {
        this.name = name;
        this.rating = rating;
        this.ratingText = ratingText;
    }

    public String getName() {
        return name;
    }

    public double getRating() {
        return rating;
    }

    /**
     * Builds the text on each call from the current rating, so it follows any setRating; for
     * example, whatever formatRating returns for the value gets a trailing "%".
     */
    public String getRatingText() {
        return NumberUtils.formatRating(rating) + "%";
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }
}
