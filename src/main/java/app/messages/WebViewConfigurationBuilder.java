/*
 * Builder type for WebViewConfiguration messages; its constructor passes that message's
 * DEFAULT_INSTANCE to the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.WebviewConfiguration$WebViewConfiguration;

public final class WebViewConfigurationBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public WebViewConfigurationBuilder() {
        super(WebviewConfiguration$WebViewConfiguration.DEFAULT_INSTANCE);
    }
}
