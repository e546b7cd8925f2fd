/*
 * Shows a cancelable rating dialog with five star images and a confirm button, and reports the
 * chosen star count to an optional callback. inflateBinding builds the view binding.
 * onBindingReady attaches a StarClickListener to each of the six views and draws every star lit.
 * Star taps write the rating field and redraw the stars. The confirm tap dismisses the dialog and
 * passes that field to the callback.
 */
package loan.personal.quickloan.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rey.material.widget.TextView;

import loan.personal.quickloan.R;

import app.ui.binding.RateDialogBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import callback.OnRateCallback;

import views.ViewFinder;

public final class RateDialog extends ViewBindingDialog<RateDialogBinding> {
    public static final int DEFAULT_STAR = 0;
    /**
     * May be null, since the no-argument constructor passes null; a confirm tap then only closes
     * the dialog.
     */
    public final OnRateCallback callBack;
    /**
     * Star count that a confirm tap reports, kept between 1 and 5 by the constructor and by
     * StarClickListener.
     */
    public int rating;

    /**
     * Builds a dialog with no callback, so nothing outside learns the chosen rating.
     */
    public RateDialog() {
        this(null);
    }

    @Override
    public final RateDialogBinding inflateBinding() {
        // Inflated with no parent; the root must be a LinearLayout or the cast when building the
        // binding fails.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_rate, (ViewGroup) null, false);
        // i always holds the ID being looked up, so a null lookup makes the exception name that
        // view; if img_star_3 is absent, the chain stops with i at R.id.img_star_3.
        int i = R.id.btnRate;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.btnRate, inflate);
        if (textView != null) {
            i = R.id.img_star_1;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.img_star_1, inflate);
            if (imageView != null) {
                i = R.id.img_star_2;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.img_star_2, inflate);
                if (imageView2 != null) {
                    i = R.id.img_star_3;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.img_star_3, inflate);
                    if (imageView3 != null) {
                        i = R.id.img_star_4;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.img_star_4, inflate);
                        if (imageView4 != null) {
                            i = R.id.img_star_5;
                            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(R.id.img_star_5, inflate);
                            if (imageView5 != null) {
                                // Reached only when all six lookups succeed; the arguments are the
                                // root, the confirm button, then stars 1 to 5.
                                return new RateDialogBinding((LinearLayout) inflate, textView, imageView, imageView2, imageView3, imageView4, imageView5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Cancelling closes the dialog without the callback, because only the confirm tap invokes
        // it.
        setCancelable(true);
        Window window = onCreateDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(80);
        return onCreateDialog;
    }

    /**
     * Index 0 marks the confirm button and 1 to 5 the star positions; drawing all five stars lit
     * matches the constructor's rating of 5, so the screen agrees with what an immediate confirm
     * tap would report.
     */
    @Override
    public final void onBindingReady() {
        ((RateDialogBinding) getBinding()).btnRate.setOnClickListener(new StarClickListener(this, 0));
        ((RateDialogBinding) getBinding()).imgStar1.setOnClickListener(new StarClickListener(this, 1));
        ((RateDialogBinding) getBinding()).imgStar2.setOnClickListener(new StarClickListener(this, 2));
        ((RateDialogBinding) getBinding()).imgStar3.setOnClickListener(new StarClickListener(this, 3));
        ((RateDialogBinding) getBinding()).imgStar4.setOnClickListener(new StarClickListener(this, 4));
        ((RateDialogBinding) getBinding()).imgStar5.setOnClickListener(new StarClickListener(this, 5));
        ((RateDialogBinding) getBinding()).imgStar1.setImageResource(R.drawable.start_on);
        ((RateDialogBinding) getBinding()).imgStar2.setImageResource(R.drawable.start_on);
        ((RateDialogBinding) getBinding()).imgStar3.setImageResource(R.drawable.start_on);
        ((RateDialogBinding) getBinding()).imgStar4.setImageResource(R.drawable.start_on);
        ((RateDialogBinding) getBinding()).imgStar5.setImageResource(R.drawable.start_on);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    public RateDialog(OnRateCallback onRateCallback) {
        this.callBack = onRateCallback;
        // All five stars are selected until the user picks another rating
        this.rating = 5;
    }
}
