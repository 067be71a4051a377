package function;

import androidx.annotation.NonNull;

/**
 * 带异常抛出的消费者函数接口
 * @param <T1>
 * @param <T2>
 */
public interface ThrowingBiConsumer<T1, T2> {
    /**
     * Unlike java.util.function.BiConsumer, accept may throw checked exceptions, so callers must
     * handle Exception.
     */
    void accept(@NonNull T1 t1, @NonNull T2 t2) throws Exception;
}
