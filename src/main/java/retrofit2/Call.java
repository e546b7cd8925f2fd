/*
 * Declares a cancelable, cloneable call that enqueues a callback and exposes its request.
 */
package retrofit2;

public interface Call<T> extends Cloneable {

  void enqueue(f_2 callback);

  void cancel();

  okhttp3.f0_2 request();

  boolean isCanceled();

  Call clone();
}
