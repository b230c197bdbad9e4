package app.helper;

/**
 * The page name the scoring screens report with their tracking events, by score type: 5 the
 * fill-in-the-blank page, every other type the answer page.
 */
public final class PageTitles {

    private PageTitles() {
    }

    public static String getTitle(int scoreType) {
        return scoreType == 5 ? "阅卷/填空题" : "阅卷/主观题";
    }
}
