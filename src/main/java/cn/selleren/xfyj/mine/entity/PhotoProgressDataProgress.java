/*
 * Holds a progress record mapped by Gson: an id, a count, two confirmation values and a list of
 * Product entries. Every field is null until its key appears in the JSON, and toString renders all
 * of them for logging.
 */
package cn.selleren.xfyj.mine.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhotoProgressDataProgress {

	@Expose
	@SerializedName("ruce_num")
	private String ruce_num;
	@Expose
	@SerializedName("products")
	private ArrayList<Product> products;
	@Expose
	@SerializedName("id")
	private String id;
	@Expose
	@SerializedName("user_ruce_confirm")
	private String user_ruce_confirm;
	@Expose
	@SerializedName("user_jingxiu_confirm")
	private String user_jingxiu_confirm;

	public String getRuce_num() {
		return ruce_num;
	}

	public void setRuce_num(String ruce_num) {
		this.ruce_num = ruce_num;
	}

	public ArrayList<Product> getProducts() {
		return products;
	}

	public void setProducts(ArrayList<Product> products) {
		this.products = products;
	}


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUser_jingxiu_confirm() {
		return user_jingxiu_confirm;
	}

	public void setUser_jingxiu_confirm(String user_jingxiu_confirm) {
		this.user_jingxiu_confirm = user_jingxiu_confirm;
	}

	public String getUser_ruce_confirm() {
		return user_ruce_confirm;
	}

	public void setUser_ruce_confirm(String user_ruce_confirm) {
		this.user_ruce_confirm = user_ruce_confirm;
	}

	/**
	 * String fields are wrapped in single quotes but products is not, so an absent id prints as
	 * id='null', which looks the same as the text "null". With only id "7" set, the result is
	 * PhotoProgressDataProgress{ruce_num='null', products=null, id='7', user_ruce_confirm='null',
	 * user_jingxiu_confirm='null'}.
	 */
	@Override
	public String toString() {
		return "PhotoProgressDataProgress{" +
				"ruce_num='" + ruce_num + '\'' +
				", products=" + products +
				", id='" + id + '\'' +
				", user_ruce_confirm='" + user_ruce_confirm + '\'' +
				", user_jingxiu_confirm='" + user_jingxiu_confirm + '\'' +
				'}';
	}
}
