package coroutineutil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowCollectKt {
    private FlowCollectKt() {
    }

    /** The continuation wrapped by its dispatcher, as a suspending call from Java needs it. */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
