package cn.selleren.xfyj.strategy.entity;

/** The result of the almanac day query (DateDatum.result). */
public class DateResult {
    private String date;
    private String lunar;
    /**
     * suit and avoid are handed on as the server's text, unparsed.
     */
    private String suit;
    private String avoid;

    public String getDate() { return date; }
    public String getLunar() { return lunar; }
    public String getSuit() { return suit; }
    public String getAvoid() { return avoid; }
}
