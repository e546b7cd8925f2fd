/*
 * Adapts a wrapped delegate to the CaptureInfo interface, forwarding each interface method to a
 * single delegate call with no added logic or state.
 */
package app.camera;

import androidx.camera.core.impl.e1_2;

import core.CaptureInfo;

import metadata.MetadataBuilder;

public final class ConfigDelegate implements CaptureInfo {
    /**
     * Never null-checked here, so a null delegate fails on the first forwarded call.
     */
    public final androidx.camera.core.impl.k_2 delegate;

    public ConfigDelegate(androidx.camera.core.impl.k_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final e1_2 getTag() {
        return delegate.a();
    }

    @Override
    public final void populate(MetadataBuilder listener) {
        delegate.b(listener);
    }

    @Override
    public final long getTimestamp() {
        return delegate.c();
    }
}
