package cn.net.evdavan.library.dsbridge;

/**
 * complete ends a call, and setProgressData returns a value part way through.
 */
@SuppressWarnings("unused")
public interface CompletionHandler<T> {

    /**
     * 分阶段返回值
     *
     * @param responseData 返回值
     */
    void setProgressData(T responseData);

    /**
     * 接口结束，返回值
     *
     * @param value 返回值
     */
    void complete(T value);

    /**
     * 接口结束，没有返回值
     */
    void complete();
}
