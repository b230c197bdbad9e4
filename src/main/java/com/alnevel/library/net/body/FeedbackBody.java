/*
 * Holds content, an image list, an environment string and an int type, all set once by the
 * constructor with no getters; toString prints all four.
 */
package com.alnevel.library.net.body;

import java.util.List;

public class FeedbackBody {

    private int type;
    private String content;
    private List<String> images;
    private String env;

    public FeedbackBody(String content, List<String> images, String env, int type) {
        this.content = content;
        this.images = images;
        this.env = env;
        this.type = type;
    }

    @Override
    public String toString() {
        return "FeedbackBody{" +
                "content='" + content + '\'' +
                ", images=" + images +
                ", type=" + type +
                ", env='" + env + '\'' +
                '}';
    }
}
