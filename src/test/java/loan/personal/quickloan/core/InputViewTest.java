/*
 * Builds an InputView in code from an attribute set (formatted flag, unit "years", error text
 * "Enter an amount") and a listener that appends text, focus and unit-tap events to events. The
 * tests then drive its EditText directly. They check what getText() returns, when the error view
 * shows, and which listener calls arrive in which order.
 */
package loan.personal.quickloan.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPrefs;
import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.utils.InputViewListener;

/** What an InputView accepts as a number, and what its listeners hear. */
@RunWith(RobolectricTestRunner.class)
public class InputViewTest {
    /**
     * JUnit creates a new test instance per test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private InputView input(boolean formatted) {
        // a formatted field takes the saved currency, which must be a listed one
        AppPrefs.setCurrency("USD");
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.isFormatted, String.valueOf(formatted))
                .addAttribute(R.attr.actionUnit, "years")
                .addAttribute(R.attr.errorMessage, "Enter an amount")
                .build();
        InputView view = new InputView(RuntimeEnvironment.getApplication(), attrs);
        view.setInputViewListener(new InputViewListener() {
            @Override
            public void onTextChange(String text) {
                events.add("text " + text);
            }

            @Override
            public void onFocusChange(boolean hasFocus) {
                events.add("focus " + hasFocus);
            }

            @Override
            public void addLayout(LinearLayout layer) {
                // Logs whether the layout passed to the listener is the view's own
                // actionUnitLayout, not just that a tap happened.
                events.add("unit " + (layer == view.actionUnitLayout));
            }
        });
        return view;
    }

    @Test
    public void aTrailingSeparatorIsNotANumber() {
        InputView view = input(false);
        view.editText.setText("12.");
        // A trailing separator makes getText() return "", and the error view shows the message
        // from the attribute set.
        assertEquals("", view.getText());
        assertEquals(View.VISIBLE, view.errorView.getVisibility());
        assertEquals("Enter an amount", view.errorView.getText().toString());
        assertFalse(view.validate(false));

        // "1e3" passes validation, so exponent notation counts as a number here, while "abc" does
        // not.
        view.setText("1e3");
        assertTrue(view.validate(true));
        assertEquals(View.GONE, view.errorView.getVisibility());
        view.setText("abc");
        assertFalse(view.isValidInput());
        assertEquals(View.VISIBLE, view.errorView.getVisibility());
    }

    @Test
    public void typingInAFormattedFieldGroupsTheThousands() {
        InputView view = input(true);
        List<Object> values = new ArrayList<>();
        // A second, two-argument listener receives the parsed value and the unit; the test
        // collects both in pairs.
        view.setInputViewListener((value, unit) -> {
            values.add(value);
            values.add(unit);
            return null;
        });
        // typed one key at a time at the cursor
        for (char key : "1234567".toCharArray()) {
            // Inserting at the selection end imitates typing, so the text watcher regroups after
            // every key.
            view.editText.getText().insert(view.editText.getSelectionEnd(), String.valueOf(key));
        }
        assertEquals("1,234,567", view.editText.getText().toString());
        assertEquals(view.editText.length(), view.editText.getSelectionEnd());
        // The field shows "1,234,567" with the cursor at its end, but getText() returns the digits
        // without commas.
        assertEquals("1234567", view.getText());
        // The last pair holds 1234567.0 and the unit "years" from the attribute set.
        assertEquals(1234567.0, (Double) values.get(values.size() - 2), 0.0);
        assertEquals("years", values.get(values.size() - 1));
        // Size taken before setText, to show the write produced no further listener calls.
        int heard = values.size();
        // a write through setText is not typing: no regrouping, no events
        view.setText("7654321");
        assertEquals("7654321", view.editText.getText().toString());
        assertEquals(heard, values.size());
    }

    @Test
    public void listenerHearsTypingUnitTapsAndLeaving() {
        InputView view = input(false);
        view.editText.setText("5");
        view.actionUnitLayout.performClick();
        view.handleFocusLost();
        // Text, unit tap and focus loss arrive in that order, each exactly once.
        assertEquals(List.of("text 5", "unit true", "focus false"), events);
        // a value set from code: refresh drops the old error and lets the listener check again
        assertTrue(view.hasText());
        view.markInvalid();
        // markInvalid followed by refresh leaves the error hidden, and the last event heard is
        // another "focus false".
        view.refresh();
        assertEquals(View.GONE, view.errorView.getVisibility());
        assertEquals("focus false", events.get(events.size() - 1));
        // The unit layout is the view found under id view_action_unit, which DepositScreensTest
        // relies on to reach it.
        assertSame(view.actionUnitLayout, view.findViewById(R.id.view_action_unit));
    }
}
