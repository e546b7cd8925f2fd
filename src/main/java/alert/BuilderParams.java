package alert;

import android.content.Context;
import android.view.View;

/** What an AlertBuilder's dialog is made from: its context and the content view. */
public final class BuilderParams {
    public final Context context;
    public View view;

    public BuilderParams(Context context) {
        this.context = context;
    }
}
