package kotlinx.coroutines;

/** The dispatchers under short names: a = Dispatchers.Default, b = Dispatchers.IO. */
public final class l0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
