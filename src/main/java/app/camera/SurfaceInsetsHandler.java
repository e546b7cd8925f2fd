/*
 * Implements several unrelated callbacks in one stateless class. It answers camera surface
 * requests with a Surface built on a SurfaceTexture detached from its GL context. It pads a view's
 * bottom by the system bar inset and passes a completion flag on to the Facebook SDK. The factory
 * given to the constructor is ignored.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import core.CameraSurfaceRequest;
import core.SurfaceSupplier;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

import events.EventCallback;

import factory.HandlerFactory;


import graphics.EdgeInsets;

import insets.InsetsListener;
import insets.WindowInsetsState;

import loan.personal.quickloan.ui.activity.MainActivity;

import surface.ReleaseAction;

import util.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceInsetsHandler implements SurfaceSupplier, EventCallback, InsetsListener, FeatureManager.Callback {

    public SurfaceInsetsHandler(HandlerFactory factory) {}

    /**
     * @param request SurfaceTexture 기반 Surface를 제공받을 요청
     */
    @Override
    public void onSurfaceRequested(final CameraSurfaceRequest request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The buffer takes the requested width and height, so frames written to the surface match
        // the size the request asked for.
        surfaceTexture.setDefaultBufferSize(request.size.getWidth(), request.size.getHeight());
        // GL 컨텍스트에서 분리한 뒤 Surface로 감싼다
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // Both the surface and its texture go to the release action, and the executor comes from
        // ViewBindings.
        request.supply(
            surface,
            ViewBindings.getExecutor(),
            new ReleaseAction(1, surface, surfaceTexture));
    }

    @Override
    public WindowInsetsState onApplyInsets(
            final View view,
            final WindowInsetsState insets) {
        int defaultTab2 = MainActivity.defaultTab2;
        Intrinsics.checkNotNullParameter(view, "view");
        // 7 = 시스템 바 인셋 타입
        EdgeInsets systemBarsInsets = insets.impl.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(systemBarsInsets, "windowInsets.getInsets(W…Compat.Type.systemBars())");
        // Left, top and right are set to zero, so any padding the view already had on those sides
        // is overwritten.
        view.setPadding(0, 0, 0, systemBarsInsets.bottom);
        return WindowInsetsState.CONSUMED;
    }

    @Override
    public void onCompleted(boolean success) {
        FacebookSdk.c(success);
    }
}
