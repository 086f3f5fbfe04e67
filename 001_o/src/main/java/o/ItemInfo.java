/*
 * Data holder for one list item: title, summary, enabled flag and key are fixed by the
 * constructor, while value and tag are filled in afterwards through their setters.
 */
package o;

public class ItemInfo {

        private CharSequence title;
        private CharSequence summary;
        private boolean enabled;
        private String tag;
        private String key;

    public String getTag() { return this.tag; }


    public CharSequence getTitle()
    {
        return this.title;
    }


    public boolean isEnabled() {
        return this.enabled;
    }

    public String getValue() {
        return this.value;
    }

    
        /**
         * Like tag, value is not set by the constructor and reads as null until its setter is
         * called.
         */
        private String value;


    public CharSequence getSummary()
        {
            return this.summary;
        }


    public String getKey()
        {
            return this.key;
        }


    public ItemInfo(CharSequence title, CharSequence summary, boolean enabled, String key) {
        this.title = title;
        this.summary = summary;
        this.enabled = enabled;
        this.key = key;
    }

    public void setValue(String value) {this.value = value; }

    public void setTag(String tag) { this.tag = tag; }

    }
