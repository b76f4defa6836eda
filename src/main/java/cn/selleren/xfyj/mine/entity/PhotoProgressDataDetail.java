/*
 * Bundles the three parts of a progress reply, a progress record, an order and a list of steps,
 * each mapped by Gson from its JSON key. Any part whose key is absent stays null, since none of
 * them has an initial value.
 */
package cn.selleren.xfyj.mine.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhotoProgressDataDetail {

	@Expose
	@SerializedName("progress")
	private PhotoProgressDataProgress progress;
	@Expose
	@SerializedName("order")
	private OrderDetails order;
	@Expose
	@SerializedName("steps")
	private ArrayList<ProgressSteps> steps;

	public PhotoProgressDataProgress getProgress() {
		return progress;
	}

	public void setProgress(PhotoProgressDataProgress progress) {
		this.progress = progress;
	}

	public ArrayList<ProgressSteps> getSteps() {
		return steps;
	}

	public void setSteps(ArrayList<ProgressSteps> steps) {
		this.steps = steps;
	}

	public OrderDetails getOrder() {
		return order;
	}

	public void setOrder(OrderDetails order) {
		this.order = order;
	}

	/**
	 * Prints order before progress, unlike the declaration order; each nested part uses its own
	 * toString, and missing parts print as null.
	 */
	@Override public String toString() {
		return "PhotoProgressDataDetail{" +
				"order=" + order +
				", progress=" + progress +
				", steps=" + steps +
				'}';
	}
}
