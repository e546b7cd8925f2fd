/*
 * Handles clicks for every view in the rating dialog, one instance per view, with the index field
 * choosing the behavior. Index 0 is the confirm button: it dismisses the dialog and passes the
 * dialog's rating to its callback when one is set. Indexes 1 to 4 set the rating to that number
 * and redraw the stars so the first N use start_on and the rest start_off. Any other index,
 * including 5, takes the default branch and lights all five. For example, tapping star 3 leaves
 * rating 3 with stars 1 to 3 lit, and a following confirm tap reports 3.
 */
package loan.personal.quickloan.ui.dialog;

import android.view.View;

import loan.personal.quickloan.R;

import app.ui.binding.RateDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import callback.OnRateCallback;

public final class StarClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values outside 0 to 4 all act as the fifth star.
     */
    public final int index;
    /**
     * The dialog whose rating field and binding each click reads or writes; a null dialog passes
     * construction but makes any click throw at the null check.
     */
    public final RateDialog dialog;

    public StarClickListener(RateDialog rateDialog, int i) {
        this.index = i;
        this.dialog = rateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Confirm button: close the dialog and report the chosen rating
                int i2 = RateDialog.DEFAULT_STAR;
                RateDialog rateDialog = this.dialog;
                Intrinsics.checkNotNullParameter(rateDialog, "this$0");
                // Dismisses first, then reports; the rating is read after the dismiss call, which
                // does not change it.
                rateDialog.dismiss();
                OnRateCallback callBack = rateDialog.callBack;
                // Null when the dialog came from the no-argument constructor, in which case the
                // click ends after closing the dialog.
                if (callBack != null) {
                    callBack.invoke(Integer.valueOf(rateDialog.rating));
                    return;
                }
                return;
            case 1:
                int i3 = RateDialog.DEFAULT_STAR;
                RateDialog rateDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(rateDialog2, "this$0");
                // Every star case sets the rating and lights exactly that many stars, so the
                // images shown always match what a confirm tap will report.
                rateDialog2.rating = 1;
                ((RateDialogBinding) rateDialog2.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog2.getBinding()).imgStar2.setImageResource(R.drawable.start_off);
                ((RateDialogBinding) rateDialog2.getBinding()).imgStar3.setImageResource(R.drawable.start_off);
                ((RateDialogBinding) rateDialog2.getBinding()).imgStar4.setImageResource(R.drawable.start_off);
                ((RateDialogBinding) rateDialog2.getBinding()).imgStar5.setImageResource(R.drawable.start_off);
                return;
            case 2:
                int i4 = RateDialog.DEFAULT_STAR;
                RateDialog rateDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(rateDialog3, "this$0");
                rateDialog3.rating = 2;
                ((RateDialogBinding) rateDialog3.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog3.getBinding()).imgStar2.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog3.getBinding()).imgStar3.setImageResource(R.drawable.start_off);
                ((RateDialogBinding) rateDialog3.getBinding()).imgStar4.setImageResource(R.drawable.start_off);
                ((RateDialogBinding) rateDialog3.getBinding()).imgStar5.setImageResource(R.drawable.start_off);
                return;
            case 3:
                int i5 = RateDialog.DEFAULT_STAR;
                RateDialog rateDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(rateDialog4, "this$0");
                rateDialog4.rating = 3;
                ((RateDialogBinding) rateDialog4.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog4.getBinding()).imgStar2.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog4.getBinding()).imgStar3.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog4.getBinding()).imgStar4.setImageResource(R.drawable.start_off);
                ((RateDialogBinding) rateDialog4.getBinding()).imgStar5.setImageResource(R.drawable.start_off);
                return;
            case 4:
                int i6 = RateDialog.DEFAULT_STAR;
                RateDialog rateDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(rateDialog5, "this$0");
                rateDialog5.rating = 4;
                ((RateDialogBinding) rateDialog5.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog5.getBinding()).imgStar2.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog5.getBinding()).imgStar3.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog5.getBinding()).imgStar4.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog5.getBinding()).imgStar5.setImageResource(R.drawable.start_off);
                return;
            // Catches index 5 and every other value not matched above, so an unexpected index
            // still yields a full five-star rating rather than leaving the state unchanged.
            default:
                int i7 = RateDialog.DEFAULT_STAR;
                RateDialog rateDialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(rateDialog6, "this$0");
                rateDialog6.rating = 5;
                ((RateDialogBinding) rateDialog6.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog6.getBinding()).imgStar2.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog6.getBinding()).imgStar3.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog6.getBinding()).imgStar4.setImageResource(R.drawable.start_on);
                ((RateDialogBinding) rateDialog6.getBinding()).imgStar5.setImageResource(R.drawable.start_on);
                return;
        }
    }
}
