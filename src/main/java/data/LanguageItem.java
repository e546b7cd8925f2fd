package data;

/**
 * One row of the language list: the name shown, the locale code saved when picked, and its flag.
 */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final int icon;

    public LanguageItem(String name, String code, int icon) {
        this.name = name;
        this.code = code;
        this.icon = icon;
    }
}
