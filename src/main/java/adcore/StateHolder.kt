package adcore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A value that observers follow as a StateFlow; setStatus and update both replace it.
 */
class StateHolder<T>(initial: T) {
    private val state = MutableStateFlow(initial)

    val flow: StateFlow<T> get() = state

    val value: T get() = state.value

    fun setStatus(value: T) {
        state.value = value
    }

    fun update(value: T) {
        state.value = value
    }
}
