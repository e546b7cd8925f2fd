package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda
import loan.personal.quickloan.ui.activity.LanguageActivity

internal class OpenLanguageSettings(private val fragment: SettingsFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // Opens the language list with the "from" extra, so the saved language is preselected
        // and the first-run ads stay hidden.
        val intent = Intent(fragment.requireContext(), LanguageActivity::class.java)
        intent.putExtra("from", true)
        fragment.startActivity(intent)
    }
}
