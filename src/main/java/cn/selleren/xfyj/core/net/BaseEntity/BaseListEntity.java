package cn.selleren.xfyj.core.net.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/** The answer envelope {code, msg, pagination, data:[...]}; data and pagination are never null. */
public class BaseListEntity<T> {
    private int code;
    private String msg;
    /**
     * These defaults apply when the answer lacks the keys. CircleScreen reads both without a null
     * check.
     */
    private Pagination pagination = new Pagination();
    private List<T> data = new ArrayList<>();

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public Pagination getPagination() { return pagination; }
    public List<T> getData() { return data; }
}
