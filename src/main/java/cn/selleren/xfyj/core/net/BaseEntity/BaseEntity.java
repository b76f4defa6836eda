package cn.selleren.xfyj.core.net.BaseEntity;

/** The answer envelope {code, msg, data} with one object in data. */
public class BaseEntity<T> {
    /**
     * The answer's msg has no field here, so it is not kept.
     */
    private int code;
    private T data;

    public int getCode() { return code; }
    public T getData() { return data; }
}
