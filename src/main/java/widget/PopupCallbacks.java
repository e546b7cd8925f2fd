/*
 * Callbacks for a popup: text input, adding a layout, confirming and cancelling.
 */
package widget;

import android.widget.LinearLayout;

public interface PopupCallbacks {

    public void onInput(String value);

    public void addLayout(LinearLayout layer);

    public void onConfirm();

    public void onCancel();
}
