/*
 * Builds the same AdLoadStrategy ordinal table: index 0 holds 1, index 1 holds 2, and the
 * remaining entries keep Java's default 0.
 */
package ads.interstitial;

import com.fenvano.ads.base.AdLoadStrategy;

public abstract class AdLoadStrategySwitchMap {
    public static final int[] $SwitchMap$com$fenvano$ads$base$AdLoadStrategy;

    static {
        int[] mapping = new int[AdLoadStrategy.values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        $SwitchMap$com$fenvano$ads$base$AdLoadStrategy = mapping;
    }
}
