package com.alnevel.library.grade.util;

/** Wraps a topic's HTML in a page that fits it to the width of the screen. */
public final class ContentFormatter {
    private ContentFormatter() {
    }

    public static String format(String content) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'/>"
                + "<meta name='viewport' content='width=device-width,initial-scale=1'/>"
                + "<style>body{margin:0;word-break:break-all;}img{max-width:100%;height:auto;}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
    }
}
