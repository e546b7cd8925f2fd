/*
 * Validates and links the numeric input fields of the house loan screen, with one listener
 * instance per field, chosen by the id given at construction. Popup events drive it. onCancel
 * checks the chosen field's text against its allowed range and marks the field invalid when it
 * falls outside. onInput keeps the down payment amount and percent consistent with the home price
 * after any of the three changes. Every handler goes through activity.binding, so binding must be
 * set before any callback fires.
 */
package loan.personal.quickloan.ui.activity.home.house

import android.util.Pair
import android.widget.LinearLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import views.ViewUtils
import loan.personal.quickloan.ui.activity.LoanActivityCallbacks
import loan.personal.quickloan.utils.loan.AmountFormatter
import app.prefs.AppPrefs
import widget.PopupCallbacks

/**
 * Ids 0 to 7 map to hoaFee, homePrice, downPayment, downPaymentPercent, tenure, interestRate,
 * propertyTax and pmi. Any other id validates insurance in onCancel and does nothing in onInput or
 * addLayout.
 */
class HouseLoanFieldListener(
    val activity: HouseLoanActivity,
    val id: Int
) : PopupCallbacks {
    /**
     * Confirming does nothing, so range checks run only from onCancel.
     */
    override fun onConfirm() {}
    override fun onCancel() {
        when (id) {
            0 -> {
                activity.binding!!.hoaFee.apply {
                    if (hasText()) {
                        // Amount fields reject a value of exactly zero or anything above
                        // 999999999999. An empty field is skipped, so a blank entry is never
                        // marked invalid.
                        if (text.toDouble() > 999999999999.0 || text.toFloat() == 0f) {
                            markInvalid()
                        }
                    }
                }
            }

            1 -> {
                activity.binding!!.homePrice.apply {
                    if (hasText()) {
                        if (text.toDouble() > 999999999999.0 || text.toFloat() == 0f) {
                            markInvalid()
                        }
                    }
                }

            }

            2 -> {
                activity.binding!!.downPayment.apply {
                    if (hasText()) {
                        if (text.toDouble() > 999999999999.0 || text.toFloat() == 0f) {
                            markInvalid()
                        }
                    }
                }
            }

            3 -> {
                activity.binding!!.downPaymentPercent.apply {
                    if (hasText()) {
                        // Percent fields accept 0.01 through 99, so both 0.005 and 99.5 are marked
                        // invalid.
                        if (text.toFloat() > 99f || text.toFloat() < 0.01f) {
                            markInvalid()
                        }
                    }
                }
            }

            4 -> {
                activity.binding!!.tenure.apply {
                    if (hasText()) {
                        // Tenure is capped at 30 and zero is rejected, so 31 is marked invalid
                        // while 30 passes.
                        if (text.toFloat() > 30f || text.toFloat() == 0f) {
                            markInvalid()
                        }
                    }
                }
            }

            5 -> {
                activity.binding!!.interestRate.apply {
                    if (hasText()) {
                        if (text.toFloat() > 99f || text.toFloat() < 0.01f) {
                            markInvalid()
                        }
                    }
                }
            }

            6 -> {
                activity.binding!!.propertyTax.apply {
                    if (hasText()) {
                        if (text.toDouble() > 999999999999.0 || text.toFloat() == 0f) {
                            markInvalid()
                        }
                    }
                }
            }

            7 -> {
                activity.binding!!.pmi.apply {
                    if (hasText()) {
                        if (text.toDouble() > 999999999999.0 || text.toFloat() == 0f) {
                            markInvalid()
                        }
                    }
                }
            }

            else -> {
                // Every id other than 0 to 7, including 8 and negative ids, lands here.
                activity.binding!!.insurance.apply {
                    if (hasText()) {
                        if (text.toDouble() > 999999999999.0 || text.toFloat() == 0f) {
                            markInvalid()
                        }
                    }
                }
            }
        }
    }

    /**
     * char is not read; each branch recomputes from the full current texts of the fields.
     */
    override fun onInput(char: String) {
        when (id) {
            1 -> {
                // Without a price neither down payment field can be derived, so both are cleared
                // and disabled until a price is entered.
                if (activity.binding!!.homePrice.text.isEmpty()) {
                    activity.binding!!.downPayment.apply {
                        setText("")
                        setDisable(true)
                    }
                    activity.binding!!.downPaymentPercent.apply {
                        setText("")
                        setDisable(true)
                    }
                } else {
                    activity.binding!!.downPayment.setDisable(false)
                    activity.binding!!.downPaymentPercent.setDisable(false)
                    // With neither down payment field filled there is nothing to recompute, and
                    // this early return also skips the refresh calls below.
                    if (activity.binding!!.downPayment.text.isEmpty() && activity.binding!!.downPaymentPercent.text.isEmpty()) {
                        return
                    }
                    // When both fields hold text, the amount wins and the percent is rewritten
                    // from it. The percent drives the amount only when the amount is empty.
                    if (activity.binding!!.downPayment.text.isNotEmpty()) {
                        // Uses Float math. For example, 45000 * 100 / 300000 gives 15.0, which is
                        // written as the raw text "15.0" without formatting.
                        val downPercent =
                            activity.binding!!.downPayment.text.toFloat() * 100 / activity.binding!!.homePrice.text.toFloat()
                        // Ratios below 0.001 percent are shown as "0" instead of a long
                        // small-number string.
                        if (downPercent < 0.001) {
                            activity.binding!!.downPaymentPercent.setText("0")
                        } else {
                            activity.binding!!.downPaymentPercent.setText("$downPercent")
                        }
                    } else if (activity.binding!!.downPaymentPercent.text.isNotEmpty()) {
                        // Percent-to-amount, e.g. price 300000 at 15 percent gives 45000.
                        val downAmount =
                            (activity.binding!!.homePrice.text.toDouble()) * activity.binding!!.downPaymentPercent.text.toDouble() / 100
                        // The derived amount is formatted for the activity's currency code, while
                        // the percent is written raw.
                        activity.binding!!.downPayment.setText(
                            AmountFormatter.format(downAmount, activity.currency.code, false, false)
                        )
                    }
                    // Both fields are refreshed because either one may have been rewritten above.
                    activity.binding!!.downPayment.refresh()
                    activity.binding!!.downPaymentPercent.refresh()
                }
            }

            // When the amount is edited, the percent follows from amount and price, so 60000 of
            // 240000 gives 25.0. An empty price or amount clears the percent instead.
            2 -> {
                if (activity.binding!!.homePrice.text.isEmpty()) {
                    activity.binding!!.downPaymentPercent.setText("")
                } else if (activity.binding!!.homePrice.text.isNotEmpty()) {
                    if (activity.binding!!.downPayment.text.isEmpty()) {
                        activity.binding!!.downPaymentPercent.setText("")
                    } else {
                        val downPercent =
                            activity.binding!!.downPayment.text.toDouble() * 100 / activity.binding!!.homePrice.text.toDouble()
                        if (downPercent < 0.001) {
                            activity.binding!!.downPaymentPercent.setText("0")
                        } else {
                            activity.binding!!.downPaymentPercent.setText("$downPercent")
                        }
                    }
                }
                // Only the percent field is refreshed, since this branch never writes the amount.
                activity.binding!!.downPaymentPercent.refresh()
            }

            // When the percent is edited, the amount becomes percent times price over 100. An
            // empty price or percent clears the amount.
            3 -> {
                if (activity.binding!!.homePrice.text.isEmpty()) {
                    activity.binding!!.downPayment.setText("")
                } else if (activity.binding!!.downPaymentPercent.text.isEmpty()) {
                    activity.binding!!.downPayment.setText("")
                } else if (activity.binding!!.homePrice.text.isNotEmpty()) {
                    // If parsing either text throws, the amount keeps its previous text and the
                    // failure is reported instead of escaping the handler.
                    try {
                        val downAmount =
                            activity.binding!!.downPaymentPercent.text.toDouble() * activity.binding!!.homePrice.text.toDouble() / 100
                        activity.binding!!.downPayment.setText(
                            AmountFormatter.format(downAmount, activity.currency.code, false, false)
                        )
                    } catch (e: NumberFormatException) {
                        // Attach the entered values as custom keys, then record the failure
                        val customData = listOf<Pair<String, Any>>(
                            Pair("DownPaymentPercent", activity.binding!!.downPaymentPercent.text),
                            Pair("HomePrice", activity.binding!!.homePrice.text),
                            Pair("Language", AppPrefs.language2),
                            Pair("Currency", activity.currency.code)
                        )
                        if (customData.isNotEmpty()) {
                            // map is used only for its side effect. Each value is dispatched by
                            // runtime type to the matching setCustomKey overload, and anything
                            // that is not Float, Long, Double or Int is cast to String.
                            customData.map { pair ->
                                val second = pair.second
                                when (second) {
                                    is Float -> FirebaseCrashlytics.getInstance().setCustomKey(pair.first, second as Float)
                                    is Long -> FirebaseCrashlytics.getInstance().setCustomKey(pair.first, second as Long)
                                    is Double -> FirebaseCrashlytics.getInstance().setCustomKey(pair.first, second as Double)
                                    is Int -> FirebaseCrashlytics.getInstance().setCustomKey(pair.first, second as Int)
                                    else -> FirebaseCrashlytics.getInstance().setCustomKey(pair.first, second as String)
                                }
                            }
                        }
                        // The keys are set first so they are attached to this recorded non-fatal
                        // report.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                // Runs on every path of this branch, including the cleared and failed ones.
                activity.binding!!.downPayment.refresh()
            }
        }
    }

    override fun addLayout(layout: LinearLayout) {
        when (id) {
            // Only id 1 binds the given layout, using LoanActivityCallbacks with id 3. Other ids
            // leave the layout untouched.
            1 -> ViewUtils.bindLayout(
                activity,
                layout,
                LoanActivityCallbacks(activity, 3)
            )
        }
    }

}
