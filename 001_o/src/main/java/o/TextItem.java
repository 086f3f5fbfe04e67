/*
 * A value holder for an id, a title, a subtitle, a description and a Bitmap, all set once in the
 * constructor. Equality considers only the id and the subtitle.
 */
package o;

import android.graphics.Bitmap;

public class TextItem {
    private String description;
    private Bitmap image;
    private int id;
    private String subtitle;
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TextItem) {
            TextItem textItem = (TextItem) obj;
            // Title, description and image are ignored. For example, two items with id 3 and
            // subtitle "a" are equal even if their titles differ.
            if (getId() == textItem.getId() && getSubtitle().equals(textItem.getSubtitle())) {
                return true;
            }
        }
        return false;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public Bitmap getImage() {
        return this.image;
    }

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public TextItem(int i, String str, String str2, String str3, Bitmap bitmap) {
        this.id = i;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.image = bitmap;
    }

    @Override
    public int hashCode() {
        // Every item returns the same hash, so equal items always have equal hashes, and hashed
        // collections fall back to equals to tell items apart.
        return 88;
    }
}
