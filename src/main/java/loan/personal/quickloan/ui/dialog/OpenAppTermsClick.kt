/*
 * Click handler for CashCountInstructionDialog that opens the app terms page outside the app
 * through an ACTION_VIEW intent.
 */
package loan.personal.quickloan.ui.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import ads.AdConfigRegistry
import kotlin.jvm.internal.Lambda

internal class OpenAppTermsClick(private val dialog: CashCountInstructionDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // requireActivity throws when the dialog is detached, so a late click does nothing.
        if (dialog.isAdded) {
            AdConfigRegistry.onOpenExternalLink()
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/view/app-terms"))
            dialog.requireActivity()
                .startActivity(intent)
        }
    }
}
