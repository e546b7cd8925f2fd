/*
 * Immutable holder that groups two i1_2 values fixed at construction.
 */
package app.camera;

import androidx.camera.core.impl.i1_2;

public final class ConfigPair {
    
    public final i1_2 first;
    public final i1_2 second;

    public ConfigPair(
            i1_2 first,
            i1_2 second) {
        this.first = first;
        this.second = second;
    }
}
