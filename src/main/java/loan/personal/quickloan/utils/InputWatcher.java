/*
 * afterTextChanged reads the owning InputView's fields: isSettingText blocks the echo of its own
 * setText, formatted chooses regrouping, cursorPosition carries the caret across that setText, and
 * listener and valueListener receive the result.
 */
package loan.personal.quickloan.utils;

import android.text.Editable;
import android.text.TextWatcher;

import loan.personal.quickloan.utils.loan.AmountFormatter;

/**
 * Text watcher of an InputView (kind 3). Typing, not InputView.setText, is acted on: a formatted
 * field gets its thousands separators back (the cursor keeps its distance from the end), then
 * the listeners hear the new text.
 */
public final class InputWatcher implements TextWatcher {
    /**
     * Must be an InputView, or the cast in afterTextChanged throws.
     */
    public final Object owner;
    public final int kind;

    public InputWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        InputView view = (InputView) this.owner;
        if (view.isSettingText) {
            return;
        }
        String typed = s.toString();
        // In a formatted field the separators are removed before parsing, so "1,2345" parses as
        // 12345.
        String digits = typed.replace(",", "").replace(".", "");
        Double number = parse(view.formatted ? digits : typed);
        if (view.formatted && number != null) {
            String grouped = AmountFormatter.format(number, view.currency.getCode(), false, true);
            if (!grouped.equals(typed)) {
                // For example, typing "12345" with the caret at the end gives fromEnd 0, and the
                // regrouped "12,345" puts the caret at 6.
                int selection = view.editText.getSelectionEnd();
                int fromEnd = selection < 0 ? 0 : typed.length() - selection;
                // Clamped at 0 in case grouping leaves the text shorter than the caret's distance
                // from the end.
                view.cursorPosition = Math.max(0, grouped.length() - fromEnd);
                view.setText(grouped);
                typed = grouped;
            }
        }
        if (view.listener != null) {
            view.listener.onInput(typed);
        }
        // number is null for empty or unparsable text and is passed with the current action unit.
        if (view.valueListener != null) {
            view.valueListener.invoke(number, view.actionUnit);
        }
    }

    private static Double parse(String text) {
        if (text.isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
