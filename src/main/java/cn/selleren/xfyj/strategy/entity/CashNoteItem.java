/*
 * Holds one cash-gift record: an int id, a name, the amount as a double and a note, with plain
 * getters and setters. toString prints all four fields, for example CashNoteItem{id=1, name=A,
 * cash=200.0, msg=null}.
 */
package cn.selleren.xfyj.strategy.entity;

/**
 * 礼金记账的一条记录 (cash_note 表的一行)
 */
public class CashNoteItem {
    private int id;
    private String name;
    private double cash;
    private String msg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "CashNoteItem{id=" + id + ", name=" + name + ", cash=" + cash + ", msg=" + msg + "}";
    }
}
