package model;

/** One video of the list: title is its YouTube video id, subtitle the name shown for it. */
public class VerseItem {

    public String title;
    public String subtitle;
    public String thumbnail;

    /**
     * The three values come from the same index of the three string arrays.
     */
    public VerseItem(String title, String subtitle, String thumbnail) {
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
