package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an AppCompat AlertDialog whose whole content is params.view (set on the params before
 * create()).
 */
public final class AlertBuilder {
    public final Object params;

    public AlertBuilder(Context context) {
        this.params = new BuilderParams(context);
    }

    public AlertDialog create() {
        BuilderParams builderParams = (BuilderParams) this.params;
        return new AlertDialog.Builder(builderParams.context).setView(builderParams.view).create();
    }
}
