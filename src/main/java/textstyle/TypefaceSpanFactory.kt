package textstyle

import android.graphics.Typeface
import android.text.style.TypefaceSpan
import spans.tf

object TypefaceSpanFactory {
    /** A span that draws its text in typeface. */
    @JvmStatic
    fun create(typeface: Typeface): TypefaceSpan = typeface.tf()
}
