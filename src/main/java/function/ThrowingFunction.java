package function;

import androidx.annotation.NonNull;

// <,> 里面的是两个类型 T和R。
// 在方法体中。实现该方法时，传入的T类型将参与其他的实现。
// 并且，运算结果的类型必须是R类型。
/**
 * 带异常抛出的函数接口
 * @param <T>
 * @param <R>
 */
public interface ThrowingFunction<T, R> {
    /**
     * Both the argument and the result are marked non-null, and apply may throw any checked
     * exception.
     */
    @NonNull
    R apply(@NonNull T t) throws Exception;
}
