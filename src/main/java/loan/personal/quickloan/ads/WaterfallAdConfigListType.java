/*
 * Subclasses TypeToken so that the element type List<? extends WaterfallAdConfig> stays readable
 * at runtime.
 */
package loan.personal.quickloan.ads;

import java.util.List;

import app.typetoken.TypeToken;

public final class WaterfallAdConfigListType extends TypeToken<List<? extends WaterfallAdConfig>> {
}
