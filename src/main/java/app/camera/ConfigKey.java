/*
 * Builds a value key from a set of configurations by mapping each element through l().b();
 * equality and hashing depend only on the resulting list.
 */
package app.camera;

import androidx.camera.core.impl.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ConfigKey {

    public final ArrayList configs = new ArrayList();

    /**
     * The list follows the set's iteration order, so sets holding equal elements in different
     * orders give unequal keys.
     */
    public ConfigKey(LinkedHashSet set) {
        Iterator it = set.iterator();
        while (it.hasNext()) {
            configs.add(((q_2) it.next()).l().b());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        return configs.equals(((ConfigKey) obj).configs);
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, so scaling by 53 keeps hashCode consistent with equals.
        return configs.hashCode() * 53;
    }
}
