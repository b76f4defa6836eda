package cn.selleren.xfyj.strategy.entity.marriageregistry;

import java.util.List;

/** The answer of Registration/addresses: {data:[offices]}. */
public class MarriageRegistry {
    /**
     * The field starts as null. It is never set to an empty list here.
     */
    private List<Datum> data;

    public List<Datum> getData() { return data; }
}
