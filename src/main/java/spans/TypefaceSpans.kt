package spans

import android.graphics.Typeface
import android.text.style.TypefaceSpan

/** A span that draws its text in this typeface (e.g. one loaded from assets). */
fun Typeface.tf(): TypefaceSpan = TypefaceSpan(this)
