/*
 * Holds a lookup table indexed by AdLoadStrategy ordinal: ordinal 0 gives 1, ordinal 1 gives 2,
 * and any further ordinal stays 0.
 */
package ads.interstitial;

import com.fenvano.ads.base.AdLoadStrategy;

public abstract class AdLoadStrategyOrdinalMap {
    public static final int[] $SwitchMap$com$fenvano$ads$base$AdLoadStrategy;

    static {
        int[] mapping = new int[AdLoadStrategy.values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        $SwitchMap$com$fenvano$ads$base$AdLoadStrategy = mapping;
    }
}
