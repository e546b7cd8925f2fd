package widget;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the locale-configured context that BaseActivity attaches as its base context.
 */
public final class PlaceholderContext extends ContextWrapper {
    public PlaceholderContext(Context base) {
        super(base);
    }
}
