/*
 * Single-argument callback whose accept method may throw any checked exception.
 */
package function;

import androidx.annotation.NonNull;

/**
 * 带异常抛出的消费者函数接口
 * @param <T>
 */
public interface ThrowingConsumer<T> {
    void accept(@NonNull T t) throws Exception;
}
