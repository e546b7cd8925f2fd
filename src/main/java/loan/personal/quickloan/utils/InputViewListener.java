package loan.personal.quickloan.utils;

import android.widget.LinearLayout;

import widget.PopupCallbacks;

/**
 * The InputView listener (widget.PopupCallbacks) under the event names some screens use:
 * text changes arrive as onTextChange, focus as onFocusChange(true) on entering and
 * onFocusChange(false) on leaving, and a tap on the action unit as onActionUnitClick.
 * Implement only the ones wanted.
 */
public interface InputViewListener extends PopupCallbacks {
    default void onFocusChange(boolean hasFocus) {
    }

    default void onTextChange(String text) {
    }

    default void onActionUnitClick() {
    }

    default void onIconClick() {
    }

    @Override
    default void onInput(String value) {
        onTextChange(value);
    }

    @Override
    default void addLayout(LinearLayout layer) {
        onActionUnitClick();
    }

    @Override
    default void onConfirm() {
        onFocusChange(true);
    }

    @Override
    default void onCancel() {
        onFocusChange(false);
    }
}
