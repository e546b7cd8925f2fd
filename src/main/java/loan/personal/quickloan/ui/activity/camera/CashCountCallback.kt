/*
 * Handles the reply to a cash count request and decides what the user sees next. Every outcome
 * first calls showResult, which hides the loading view and frees the capture button. A 2xx reply
 * whose body reports cash opens CashCountResultActivity with the body and image path. A reply
 * without cash shows the image with the no-cash message. An empty body, a non-2xx status or a
 * network failure shows the generic error with no image. Dialogs are shown only while the fragment
 * manager is alive, because the reply can arrive after the screen is gone.
 */
package loan.personal.quickloan.ui.activity.camera

import android.content.Intent
import kotlin.jvm.internal.Ref
import loan.personal.quickloan.R
import loan.personal.quickloan.model.CashCountResponse
import loan.personal.quickloan.ui.dialog.ImageMessageDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashCountCallback(
    private val activity: CashCountActivity,
    val elementRef: Ref.ObjectRef<String?>
) : Callback<CashCountResponse> {
    override fun onResponse(
        call: Call<CashCountResponse?>,
        response: Response<CashCountResponse?>
    ) {
        with(activity) {
            // isSuccessful is true only for status 200 to 299; a 4xx or 5xx reply takes the else
            // branch even when it carries a body.
            if (response.raw().isSuccessful) {
                response.body()?.let {
                    if (it.hasCash) {
                        showResult(this@with)
                        val intent = Intent(this, CashCountResultActivity::class.java)
                            .apply {
                                // The body goes into the intent whole, so CashCountResponse must
                                // match a putExtra type such as Parcelable or Serializable.
                                putExtra("data", it)
                                putExtra("img", elementRef.element)
                            }
                        startActivity(intent)
                    } else {
                        showResult(this@with)
                        if (!supportFragmentManager.isDestroyed)
                        ImageMessageDialog(
                            elementRef.element,
                            getString(R.string.cash_count_error_no_cash),
                            dismissOnNoCash(this@with)
                        ).show(supportFragmentManager, "CashCountError")
                    }
                } ?: run {
                    showResult(this@with)
                    if (!supportFragmentManager.isDestroyed)
                    ImageMessageDialog(
                        null,
                        getString(R.string.cash_count_error),
                        dismissOnEmptyBody(this@with)
                    ).show(supportFragmentManager, "CashCountError")
                }
            } else {
                showResult(this@with)
                if (!supportFragmentManager.isDestroyed)
                ImageMessageDialog(
                    null,
                    getString(R.string.cash_count_error),
                    dismissOnUnsuccessful(this@with)
                ).show(supportFragmentManager, "CashCountError")
            }
        }
    }

    override fun onFailure(call: Call<CashCountResponse?>, t: Throwable) {
        with(activity) {
            showResult(this@with)
            if (!supportFragmentManager.isDestroyed)
            ImageMessageDialog(
                null,
                getString(R.string.cash_count_error),
                dismissOnFailure(this@with)
            ).show(supportFragmentManager, "CashCountError")
        }
    }
}
