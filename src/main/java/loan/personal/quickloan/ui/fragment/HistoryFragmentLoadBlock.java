package loan.personal.quickloan.ui.fragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block HistoryFragment.onResume launches on Dispatchers.IO: it runs loadHistory() (the read of
 * the saved history, then the list update on the UI thread).
 */
final class HistoryFragment$onResume$1 implements Function2<Object, Object, Object> {
    final HistoryFragment fragment;

    HistoryFragment$onResume$1(HistoryFragment fragment, Continuation completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return HistoryFragmentLoadHistoryKt.loadHistory(fragment, (Continuation) continuation);
    }
}
