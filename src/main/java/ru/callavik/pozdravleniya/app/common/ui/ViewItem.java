/*
 * Immutable pair of a ViewType and a payload of any type, both set once in the constructor.
 */
package ru.callavik.pozdravleniya.app.common.ui;

public class ViewItem<T> {
	private ViewType viewType;
	private T data;

	public ViewItem(ViewType viewType, T data) {
		this.viewType = viewType;
		this.data = data;
	}

	public ViewType getViewType() {
		return viewType;
	}

	public T getData() {
		return data;
	}
}
