package loan.personal.quickloan.ads;

import java.util.List;

import typeref.TypeRef;

/**
 * Type token for List<? extends WaterfallAdConfig>. As a subclass, it keeps the generic argument
 * available at runtime despite erasure.
 */
public final class WaterfallAdConfigListType extends TypeRef<List<? extends WaterfallAdConfig>> {
}
