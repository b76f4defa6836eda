/*
 * Represents one shop group of a shopping cart: its sname, its sid and its child rows, all filled
 * by Gson, plus a local selection flag. As a Serializable object it can travel whole, flag
 * included, provided the elements in list are serializable too.
 */
package cn.selleren.xfyj.mine.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCar implements Serializable{
	
	@Expose
	@SerializedName("sname")
	private String sname;
	@Expose
	@SerializedName("sid")
	private String sid;
	@Expose
	@SerializedName("list")
	private List<ShopCarChildrenList> list = new ArrayList<>();
	/**
	 *点击选中item
	 */
	protected boolean isChoosed;
	
	/**
	 * Only setChoosed changes this; it starts false on every parsed object unless the Gson in use
	 * also maps the field name itself.
	 */
	public boolean isChoosed() {
		return isChoosed;
	}
	
	public void setChoosed(boolean isChoosed) {
		this.isChoosed = isChoosed;
	}
	public String getSid() {
		return sid;
	}
	
	public void setSid(String sid) {
		this.sid = sid;
	}
	
	public String getSname() {
		return sname;
	}
	
	public void setSname(String sname) {
		this.sname = sname;
	}
	
	public List<ShopCarChildrenList> getList() {
		return list;
	}
	
	public void setList(List<ShopCarChildrenList> list) {
		this.list = list;
	}
	
	@SerializedName("is_jidi")
	private boolean is_jidi;
	
	public boolean is_jidi() {
		return is_jidi;
	}
	
	public void setIs_jidi(boolean is_jidi) {
		this.is_jidi = is_jidi;
	}
}
