/*
 * A custom RelativeLayout that inflates R.layout.input_view and wraps an EditText with a title, an
 * error line, a plain unit label or a tappable action-unit block, and an optional left icon with a
 * divider. setUp reads the InputView XML attributes once at construction, configures those
 * children, and then attaches a focus listener, a text watcher and a click listener that each
 * receive this view. Callers read the value through getText, which strips or rejects separators
 * depending on the formatted flag. validate and isValidInput parse that text as a double and
 * switch the error background and message. setText raises isSettingText around the write and then
 * places the caret, and setCurrency reformats the current number with AmountFormatter for a new
 * currency.
 */
package loan.personal.quickloan.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import widget.PopupCallbacks;

import widget.SmallViewClickListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;


import loan.personal.quickloan.R;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.utils.loan.AmountFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import app.messages.CurrencyProvider;

import app.prefs.AppPrefs;

import app.feedback.FeedbackFocusListener;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The child-view fields are public and assigned in setUp; every method re-checks them against null
 * and throws Kotlin's uninitialized-property exception if a caller has set one to null.
 */
public final class InputView extends RelativeLayout {

    /**
     * Constant 0, assigned in the static initializer below.
     */
    public static final int NONE;

    /**
     * Label of the action-unit block; setup hides the block when this is "", while setActionUnit
     * shows it for any value, including "".
     */
    public String actionUnit;
    /**
     * Container for the action unit; setUp attaches its click listener whether or not attributes
     * were given.
     */
    public LinearLayout actionUnitLayout;

    public TextView actionUnitView;

    /**
     * Container whose background switches between background_error (showError, showErrorMessage)
     * and background_select (clearError).
     */
    public LinearLayout backgroundInput;

    public EditText editText;

    /**
     * Text taken from the errorMessage attribute and put into errorView at setup; showErrorMessage
     * changes the view's text but never this field.
     */
    public String errorMessage;

    /**
     * Visible only while an error is shown; clearError hides it but keeps its text for the next
     * showError.
     */
    public TextView errorView;
    /**
     * When true, getText drops every ',' and '.', setText places the caret from cursorPosition,
     * and setup loads currency from the stored preference.
     */
    public boolean formatted;
    /**
     * Drawable resource id of the left icon; 0 means no icon, which hides both the icon and
     * viewLine. The Bitmap overload of setIconLeft leaves this value unchanged.
     */
    public int iconLeft;
    public ImageView iconLeftView;
    /**
     * Also steers setText: when this is true and formatted is false, the caret goes to position 0.
     */
    public boolean isDisable;
    // true while setText() writes into the field
    public boolean isSettingText;
    /**
     * Single optional callback; clearError and handleFocusLost call its onCancel only when it is
     * non-null.
     */
    public PopupCallbacks listener;
    /** Told the typed number (null when the text is not one) and the action unit on each change. */
    public Function2<? super Double, ? super String, ?> valueListener;
    /**
     * Length limit from XML; 0 or less installs no filter.
     */
    public int maxLength;
    public View viewLine;
    public String hint = "";
    /**
     * -1 means no caret target; setText reads this only when formatted is true.
     */
    public int cursorPosition = -1;
    /**
     * The same 8192 is the fallback when the inputType attribute is absent; the value is passed
     * unchanged to EditText.setInputType.
     */
    public int inputType = 8192;

    public TextView titleView;
    public String unit;

    public TextView unitView;
    /**
     * Passed straight to titleView.setVisibility, so it must be a View visibility value; the
     * default 0 is VISIBLE.
     */
    public int visibilityTitle;
    public String title = "";

    /**
     * Placeholder until setup replaces it for formatted fields or setCurrency is called.
     */
    public CurrencyItem currency = new CurrencyItem();

    static {
        NONE = 0;
    }

    /**
     * Uses default style attribute 0 and delegates all configuration to setUp; with attrs null,
     * only the child lookups and the three listeners are set up.
     */
    public InputView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setUp(attrs);
    }

    /**
     * Runs once from the constructor. It first finds every child view, then applies the XML
     * attributes when attrs is non-null, and finally attaches the listeners in every case, so the
     * listeners see fully configured views.
     */
    private void setUp(AttributeSet attrs) {
        // These defaults keep unit, actionUnit and errorMessage non-null even when attrs is null.
        unit = "";
        actionUnit = "";
        errorMessage = "";
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the returned root is this view itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.input_view, this, true);
        View findViewById = rootView.findViewById(R.id.tv_title);
        // checkNotNullExpressionValue fails at once if the layout lacks the id, so a layout
        // mismatch shows up at construction rather than on first use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.tv_title)");
        titleView = (TextView) findViewById;
        View findViewById2 = rootView.findViewById(R.id.bg_input);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "root.findViewById(R.id.bg_input)");
        backgroundInput = (LinearLayout) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.edt_input);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "root.findViewById(R.id.edt_input)");
        editText = (EditText) findViewById3;
        View findViewById4 = rootView.findViewById(R.id.tv_unit);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "root.findViewById(R.id.tv_unit)");
        unitView = (TextView) findViewById4;
        View findViewById5 = rootView.findViewById(R.id.view_action_unit);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "root.findViewById(R.id.view_action_unit)");
        actionUnitLayout = (LinearLayout) findViewById5;
        View findViewById6 = rootView.findViewById(R.id.tv_action_unit);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "root.findViewById(R.id.tv_action_unit)");
        actionUnitView = (TextView) findViewById6;
        View findViewById7 = rootView.findViewById(R.id.tv_error);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "root.findViewById(R.id.tv_error)");
        errorView = (TextView) findViewById7;
        View findViewById8 = rootView.findViewById(R.id.ic_left);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "root.findViewById(R.id.ic_left)");
        iconLeftView = (ImageView) findViewById8;
        View findViewById9 = rootView.findViewById(R.id.view_line);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "root.findViewById(R.id.view_line)");
        viewLine = findViewById9;
        // Hint fallback: stays "" when the hint attribute is missing.
        String str = "";
        if (attrs != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026t, R.styleable.InputView)");
            // Each attribute is read at its R.styleable.InputView index. A missing text attribute
            // becomes "".
            CharSequence charSequence2 = obtainStyledAttributes.getText(R.styleable.InputView_title);
            String str2;
            if (charSequence2 == null || (str2 = charSequence2.toString()) == null) {
                str2 = "";
            }
            this.title = str2;
            CharSequence charSequence3 = obtainStyledAttributes.getText(R.styleable.InputView_unit);
            String str3;
            if (charSequence3 == null || (str3 = charSequence3.toString()) == null) {
                str3 = "";
            }
            this.unit = str3;
            CharSequence charSequence4 = obtainStyledAttributes.getText(R.styleable.InputView_actionUnit);
            String str4;
            if (charSequence4 == null || (str4 = charSequence4.toString()) == null) {
                str4 = "";
            }
            this.actionUnit = str4;
            CharSequence charSequence5 = obtainStyledAttributes.getText(R.styleable.InputView_errorMessage);
            String str5;
            if (charSequence5 == null || (str5 = charSequence5.toString()) == null) {
                str5 = "";
            }
            this.errorMessage = str5;
            CharSequence charSequence6 = obtainStyledAttributes.getText(R.styleable.InputView_hint);
            String str6;
            if (charSequence6 != null && (str6 = charSequence6.toString()) != null) {
                str = str6;
            }
            this.hint = str;
            this.isDisable = obtainStyledAttributes.getBoolean(R.styleable.InputView_isDisable, false);
            this.formatted = obtainStyledAttributes.getBoolean(R.styleable.InputView_isFormatted, false);
            // Fallbacks when an attribute is absent: inputType 8192, titleVisibility 0, iconLeft 0
            // (no icon) and maxLength 0 (no limit).
            this.inputType = obtainStyledAttributes.getInt(R.styleable.InputView_inputType, 8192);
            this.visibilityTitle = obtainStyledAttributes.getInt(R.styleable.InputView_titleVisibility, 0);
            this.iconLeft = obtainStyledAttributes.getResourceId(R.styleable.InputView_iconLeft, 0);
            this.maxLength = obtainStyledAttributes.getInt(R.styleable.InputView_maxLength, 0);
            TextView textView = this.titleView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            textView.setVisibility(visibilityTitle);
            TextView textView2 = this.titleView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            textView2.setText(this.title);
            TextView textView3 = this.errorView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvError");
                throw null;
            }
            textView3.setText(this.errorMessage);
            EditText editText2 = this.editText;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }
            editText2.setInputType(this.inputType);
            EditText editText3 = this.editText;
            if (editText3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }
            editText3.setHint(this.hint);
            // The length filter is skipped in the layout editor (isInEditMode) and when maxLength
            // is 0 or negative. setFilters replaces any filters the layout declared with this
            // single LengthFilter.
            if (!isInEditMode()) {
                int i = this.maxLength;
                if (i > 0) {
                    EditText editText4 = this.editText;
                    if (editText4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                        throw null;
                    }
                    editText4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
                }
            }
            // The unit label shows only for a non-empty unit: with "%" it becomes visible with
            // that text, and with "" it is GONE (8).
            if (this.unit == null || (unit != null ? unit.length() == 0 : true)) {
                TextView textView4 = this.unitView;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
                    throw null;
                }
                textView4.setVisibility(8);
            } else {
                TextView textView5 = this.unitView;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
                    throw null;
                }
                textView5.setVisibility(0);
                TextView textView6 = this.unitView;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
                    throw null;
                }
                textView6.setText(this.unit);
            }
            // The action-unit block follows the same rule, so XML that sets both shows both;
            // setUnit and setActionUnit later make the two exclusive.
            if (this.actionUnit == null || (actionUnit != null ? actionUnit.length() == 0 : true)) {
                LinearLayout linearLayout = this.actionUnitLayout;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewActionUnit");
                    throw null;
                }
                linearLayout.setVisibility(8);
            } else {
                LinearLayout linearLayout2 = this.actionUnitLayout;
                if (linearLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewActionUnit");
                    throw null;
                }
                linearLayout2.setVisibility(0);
                TextView textView7 = this.actionUnitView;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvActionUnit");
                    throw null;
                }
                textView7.setText(this.actionUnit);
            }
            // Resource id 0 hides the divider line along with the icon; both setIconLeft overloads
            // also toggle the two together.
            if (this.iconLeft == 0) {
                ImageView imageView = this.iconLeftView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                    throw null;
                }
                imageView.setVisibility(8);
                View view = this.viewLine;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewLine");
                    throw null;
                }
                view.setVisibility(8);
            } else {
                ImageView imageView2 = this.iconLeftView;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                    throw null;
                }
                imageView2.setVisibility(0);
                View view2 = this.viewLine;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewLine");
                    throw null;
                }
                view2.setVisibility(0);
                ImageView imageView3 = this.iconLeftView;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                    throw null;
                }
                imageView3.setImageResource(this.iconLeft);
            }
            // The disabled state from XML matches setDisable(true). The enabled branch is not
            // applied here, so an enabled title keeps the layout's own colour.
            if (this.isDisable) {
                TextView textView8 = this.titleView;
                if (textView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
                textView8.setTextColor(Color.parseColor("#40151515"));
                EditText editText5 = this.editText;
                if (editText5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                }
                editText5.setEnabled(false);
                EditText editText6 = this.editText;
                if (editText6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                }
                editText6.setActivated(false);
            }
            // Formatted fields take the currency whose code equals AppPrefs.getCurrency(), skipped
            // in edit mode. CollectionsKt.first throws NoSuchElementException on an empty list, so
            // construction fails when no currency matches; with several matches, the first in
            // provider order wins.
            if (!isInEditMode() && this.formatted) {
                Iterable currencies = CurrencyProvider.getCurrencies();
                ArrayList arrayList = new ArrayList();
                for (Object obj : currencies) {
                    if (Intrinsics.areEqual(((CurrencyItem) obj).getCode(), AppPrefs.getCurrency())) {
                        arrayList.add(obj);
                    }
                }
                this.currency = (CurrencyItem) CollectionsKt.first(arrayList);
            }
            // recycle hands the TypedArray back to the framework, so nothing may read it after
            // this line.
            obtainStyledAttributes.recycle();
        }
        EditText editText7 = this.editText;
        if (editText7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        }
        // These three listeners are attached whether or not attrs was given; each gets this view
        // and a constant int argument.
        editText7.setOnFocusChangeListener(new FeedbackFocusListener(this, 1));
        EditText editText8 = this.editText;
        if (editText8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        }
        editText8.addTextChangedListener(new InputWatcher(this, 3));
        LinearLayout linearLayout3 = this.actionUnitLayout;
        if (linearLayout3 != null) {
            linearLayout3.setOnClickListener(new SmallViewClickListener(this, 6));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewActionUnit");
            throw null;
        }
    }

    /**
     * Marks the field invalid: error background, and errorView made visible with whatever text it
     * currently holds (the XML errorMessage or the last showErrorMessage text). The listener is
     * not notified.
     */
    public final void showError() {
        LinearLayout linearLayout = this.backgroundInput;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bgInput");
            throw null;
        }
        linearLayout.setBackgroundResource(R.drawable.background_error);
        TextView textView = this.errorView;
        if (textView != null) {
            textView.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvError");
            throw null;
        }
    }

    /**
     * Like showError, but it replaces errorView's text first. The errorMessage field stays as it
     * was, so later showError calls keep showing this message.
     */
    public final void showErrorMessage(String message) {
        LinearLayout linearLayout = this.backgroundInput;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bgInput");
            throw null;
        }
        linearLayout.setBackgroundResource(R.drawable.background_error);
        TextView textView = this.errorView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvError");
            throw null;
        }
        textView.setText(message);
        TextView textView2 = this.errorView;
        if (textView2 != null) {
            textView2.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvError");
            throw null;
        }
    }

    /**
     * Restores the background_select background and hides errorView, then calls listener.onCancel
     * if a listener is set. Because validate calls this on success, every successful validate also
     * notifies the listener.
     */
    public final void clearError() {
        LinearLayout linearLayout = this.backgroundInput;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bgInput");
            throw null;
        }
        linearLayout.setBackgroundResource(R.drawable.background_select);
        TextView textView = this.errorView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvError");
            throw null;
        }
        textView.setVisibility(8);
        PopupCallbacks popupCallbacks = this.listener;
        if (popupCallbacks != null) {
            popupCallbacks.onCancel();
        }
    }

    /**
     * Returns true only for non-empty text that Double.parseDouble accepts. The showError flag
     * covers only this method's own display: getText may already have shown the error for
     * unformatted text ending in ',' or '.', which comes back as "" and fails here.
     */
    public final boolean validate(boolean showError) {
        String str = getText();
        if (str.length() == 0) {
            if (showError) {
                showError();
            }
            return false;
        }
        Intrinsics.checkNotNullParameter(str, "input");
        boolean isNumber = false;
        // Double.parseDouble also accepts forms such as "1e3", a trailing "d" or surrounding
        // spaces, so those count as numbers. Example: "250" returns true and clears the error;
        // "2a" returns false.
        try {
            Double.parseDouble(str);
            isNumber = true;
        } catch (NumberFormatException e) {
        }
        if (isNumber) {
            clearError();
            return true;
        }
        if (showError) {
            showError();
        }
        return false;
    }

    /**
     * Like validate(true), except that empty text returns false without showing the error, and
     * success skips clearError, so the listener is not notified. Non-numeric text such as "abc"
     * shows the error and returns false.
     */
    public final boolean isValidInput() {
        String str = getText();
        if (str.length() == 0) {
            return false;
        }
        Intrinsics.checkNotNullParameter(str, "input");
        boolean isNumber = false;
        try {
            Double.parseDouble(str);
            isNumber = true;
        } catch (NumberFormatException e) {
        }
        if (isNumber) {
            return true;
        }
        showError();
        return false;
    }

    /**
     * Returns the text callers should parse, never null. With formatted true, every ',' and '.' is
     * removed, so "1,234,567" becomes "1234567". Otherwise the raw text is returned unless it ends
     * in ',' or '.'.
     */
    @NotNull
    public final String getText() {
        EditText editText2 = this.editText;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        }
        // A null Editable is treated as empty.
        if (editText2.getText() == null) {
            return "";
        }
        if (this.formatted) {
            EditText editText3 = this.editText;
            if (editText3 != null) {
                Editable text = editText3.getText();
                Intrinsics.checkNotNull(text);
                String sb = text.toString();
                String str = ",";
                String str2 = "";
                String replace = sb.replace(str, str2);
                String str3 = ".";
                return replace.replace(str3, str2);
            }
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        }
        EditText editText4 = this.editText;
        if (editText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        }
        Editable text2 = editText4.getText();
        Intrinsics.checkNotNull(text2);
        // Unformatted examples: "12,5" is returned as is, "12," shows the error and returns "",
        // and "" returns "" without showing anything.
        if (text2.toString().length() > 0) {
            EditText editText5 = this.editText;
            if (editText5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }
            Editable text22 = editText5.getText();
            Intrinsics.checkNotNull(text22);
            if (StringsKt.last(text22.toString()) != ',') {
                EditText editText6 = this.editText;
                if (editText6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                }
                Editable text3 = editText6.getText();
                Intrinsics.checkNotNull(text3);
                if (StringsKt.last(text3.toString()) != '.') {
                    EditText editText7 = this.editText;
                    if (editText7 != null) {
                        Editable text4 = editText7.getText();
                        Intrinsics.checkNotNull(text4);
                        return text4.toString();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                }
            }
            // input ending in a separator is rejected
            showError();
            return "";
        }
        return "";
    }

    /**
     * Shows the action-unit block with the given text, even "", and hides the plain unit label, so
     * after this call only the action unit is visible.
     */
    public final void setActionUnit(@NotNull String unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.actionUnit = unit;
        LinearLayout linearLayout = this.actionUnitLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewActionUnit");
            throw null;
        }
        linearLayout.setVisibility(0);
        TextView textView = this.actionUnitView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvActionUnit");
            throw null;
        }
        textView.setText(this.actionUnit);
        TextView textView2 = this.unitView;
        if (textView2 != null) {
            textView2.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
            throw null;
        }
    }

    /**
     * Stores the new currency first, then reformats the current amount if there is one. Separators
     * are stripped (a second time when formatted already removed them), the digits are parsed, and
     * AmountFormatter.format's result is written back through setText. Empty or non-numeric text
     * stays unchanged. For unformatted text ending in a separator, getText's own check can show
     * the error.
     */
    public final void setCurrency(@NotNull CurrencyItem currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.currency = currency;
        String str = getText();
        String str2 = ",";
        String str3 = "";
        String replace = str.replace(str2, str3);
        String str4 = ".";
        String replace2 = replace.replace(str4, str3);
        if (replace2.length() > 0) {
            boolean isNumber = false;
            try {
                Double.parseDouble(replace2);
                isNumber = true;
            } catch (NumberFormatException e) {
            }
            if (isNumber) {
                // The string is parsed a second time here; format receives the new currency's code
                // and false for both flags.
                setText(AmountFormatter.format(Double.parseDouble(replace2), currency.getCode(), false, false));
            }
        }
    }

    /**
     * Applies or reverts the disabled look. Disabled sets one fixed title colour and turns the
     * EditText off and deactivated; enabled sets another fixed colour and turns both back on. The
     * stored isDisable also changes where setText puts the caret.
     */
    public final void setDisable(boolean disable) {
        this.isDisable = disable;
        if (disable) {
            TextView textView = this.titleView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            textView.setTextColor(Color.parseColor("#40151515"));
            EditText editText2 = this.editText;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }
            editText2.setEnabled(false);
            EditText editText3 = this.editText;
            if (editText3 != null) {
                editText3.setActivated(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }
        }
        TextView textView2 = this.titleView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        textView2.setTextColor(Color.parseColor("#151515"));
        EditText editText4 = this.editText;
        if (editText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        }
        editText4.setEnabled(true);
        EditText editText5 = this.editText;
        if (editText5 != null) {
            editText5.setActivated(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        }
    }

    /**
     * Keeps the hint field in step with the EditText's hint.
     */
    public final void setHint(@NotNull String hint2) {
        Intrinsics.checkNotNullParameter(hint2, "hint");
        this.hint = hint2;
        EditText editText2 = this.editText;
        if (editText2 != null) {
            editText2.setHint(hint2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        }
    }

    /**
     * Resource-id variant: 0 hides the icon and divider and is stored as 0; any other id shows
     * both and loads that drawable.
     */
    public final void setIconLeft(@DrawableRes int iconLeft2) {
        this.iconLeft = iconLeft2;
        if (iconLeft2 == 0) {
            ImageView imageView = this.iconLeftView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                throw null;
            }
            imageView.setVisibility(8);
            View view = this.viewLine;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewLine");
                throw null;
            }
            view.setVisibility(8);
        } else {
            ImageView imageView2 = this.iconLeftView;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                throw null;
            }
            imageView2.setVisibility(0);
            View view2 = this.viewLine;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewLine");
                throw null;
            }
            view2.setVisibility(0);
            ImageView imageView3 = this.iconLeftView;
            if (imageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                throw null;
            }
            imageView3.setImageResource(iconLeft2);
        }
    }

    /**
     * Replaces any earlier PopupCallbacks; only one is held.
     */
    public final void setInputViewListener(@NotNull PopupCallbacks inputViewListener) {
        Intrinsics.checkNotNullParameter(inputViewListener, "inputViewListener");
        this.listener = inputViewListener;
    }

    /**
     * Stores the value callback in its own slot, separate from the PopupCallbacks one, so the two
     * overloads never replace each other.
     */
    public final void setInputViewListener(@NotNull Function2<? super Double, ? super String, ?> valueListener) {
        Intrinsics.checkNotNullParameter(valueListener, "valueListener");
        this.valueListener = valueListener;
    }

    /** True when the field holds a number (isValidInput), so it can be parsed and range-checked. */
    public final boolean hasText() {
        // isValidInput shows the error for non-numeric text, so this check can change the display;
        // empty text returns false quietly.
        return isValidInput();
    }

    /** Shows the field as invalid: showError(). */
    public final void markInvalid() {
        showError();
    }

    /**
     * After the text was set from code: the stale error goes, and the listener re-checks the new
     * value (clearError calls its onCancel).
     */
    public final void refresh() {
        clearError();
    }

    /** Leaving the field: the listener checks the value (onCancel). */
    public final void handleFocusLost() {
        // Unlike refresh, this leaves the error background and message as they are.
        PopupCallbacks popupCallbacks = this.listener;
        if (popupCallbacks != null) {
            popupCallbacks.onCancel();
        }
    }

    /**
     * Writes the text with isSettingText true, so listeners called synchronously during
     * EditText.setText see the flag set. It then places the caret: formatted fields use
     * cursorPosition, disabled unformatted fields go to 0, and all others go to the end.
     */
    public final void setText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.isSettingText = true;
        EditText editText2 = this.editText;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        }
        editText2.setText(text);
        // The flag is reset right after the write, so the selection changes below run with it
        // false.
        this.isSettingText = false;
        // Formatted example with text length 5: cursorPosition 2 keeps the caret at 2; 4 or 5
        // moves it to the end (5); -1 or anything above 5 falls through to the end as well.
        if (this.formatted) {
            if (this.cursorPosition != -1) {
                if (cursorPosition <= editText.length()) {
                    int i = cursorPosition;
                    EditText editText3 = this.editText;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                        throw null;
                    }
                    if (i == editText3.length() - 1) {
                        EditText editText4 = this.editText;
                        if (editText4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                            throw null;
                        } else if (editText4 != null) {
                            editText4.setSelection(editText4.length());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                            throw null;
                        }
                    } else if (i > editText.length() - 1) {
                        EditText editText5 = this.editText;
                        if (editText5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                            throw null;
                        } else if (editText5 != null) {
                            editText5.setSelection(editText5.length());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                            throw null;
                        }
                    } else {
                        EditText editText6 = this.editText;
                        if (editText6 != null) {
                            editText6.setSelection(i);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                            throw null;
                        }
                    }
                }
            }
            EditText editText7 = this.editText;
            if (editText7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            } else if (editText7 != null) {
                editText7.setSelection(editText7.length());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }
        }

        // Unformatted and disabled: the caret is placed at 0.
        if (this.isDisable) {
            EditText editText8 = this.editText;
            if (editText8 != null) {
                editText8.setSelection(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }
        }

        EditText editText9 = this.editText;
        if (editText9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        }
        editText9.setSelection(editText9.length());
    }

    /**
     * Mirror of setActionUnit: hides the action-unit block and shows the plain unit label, even
     * for "", unlike setup, which hides an empty unit.
     */
    public final void setUnit(@NotNull String unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
        LinearLayout linearLayout = this.actionUnitLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewActionUnit");
            throw null;
        }
        linearLayout.setVisibility(8);
        TextView textView = this.unitView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
            throw null;
        }
        textView.setVisibility(0);
        TextView textView2 = this.unitView;
        if (textView2 != null) {
            textView2.setText(unit);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
            throw null;
        }
    }

    /**
     * Bitmap variant: always shows the icon and divider, and does not touch the iconLeft field,
     * which keeps the previous resource id.
     */
    public final void setIconLeft(@NotNull Bitmap iconLeft2) {
        Intrinsics.checkNotNullParameter(iconLeft2, "iconLeft");
        ImageView imageView = this.iconLeftView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("icLeft");
            throw null;
        }
        imageView.setVisibility(0);
        View view = this.viewLine;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewLine");
            throw null;
        }
        view.setVisibility(0);
        ImageView imageView2 = this.iconLeftView;
        if (imageView2 != null) {
            imageView2.setImageBitmap(iconLeft2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("icLeft");
            throw null;
        }
    }
}
