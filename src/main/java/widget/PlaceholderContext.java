package widget;

import android.content.ContextWrapper;

/**
 * The class is final and its constructor is protected, so only the widget package can create one,
 * with no base context.
 */
public final class PlaceholderContext extends ContextWrapper {
    protected PlaceholderContext() {
        super(null);
    }
}
