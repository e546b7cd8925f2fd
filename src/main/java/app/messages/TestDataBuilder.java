/*
 * Builder type for TestData messages, constructed by passing TestData's DEFAULT_INSTANCE to the
 * base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.TestDataOuterClass$TestData;

public final class TestDataBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public TestDataBuilder() {
        super(TestDataOuterClass$TestData.DEFAULT_INSTANCE);
    }
}
