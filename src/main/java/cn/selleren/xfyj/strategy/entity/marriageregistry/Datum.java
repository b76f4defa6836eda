package cn.selleren.xfyj.strategy.entity.marriageregistry;

/** One marriage registry office: title, content (opening hours), address, tel. */
public class Datum {
    private String title;
    private String content;
    private String address;
    private String tel;

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getAddress() { return address; }
    /**
     * All four fields are kept as text, so a tel keeps its leading zeros and separators.
     */
    public String getTel() { return tel; }
}
