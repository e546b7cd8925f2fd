package ads

import adconfig.AdConfigRegistry

/** Ad calls of the cash count screen. */
object AdHelper {
    /** The gallery opens over the app: coming back from it shows no app-open ad. */
    @JvmStatic
    fun showInterAdOtherScreen() = AdConfigRegistry.reset()
}
