/*
 * List item that binds to itself, exposing a brand and a click listener to the outline-button
 * layout; BrandClickAction reads both fields to report a click.
 */
package app.selnevel;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel;
import com.syvilia.core.model.Brand;

import app.base.DataBindingObservable;

import adapter.PortalItem;

public final class SelneVelBrandButton extends DataBindingObservable implements PortalItem<DataBindingObservable> {
	public final Brand brand;
	public final OnBrandClickListener listener;

	public interface OnBrandClickListener {
		void onBrandClick(final Brand brand);
	}

	/**
	 * The view model is stored as the listener, so clicks reach SelneVelViewModel.onBrandClick.
	 */
	public SelneVelBrandButton(final Brand brand, final SelneVelViewModel listener) {
		this.brand = brand;
		this.listener = listener;
	}

	@Override
	public DataBindingObservable getBindingModel() {
		return this;
	}

	@Override
	public int getLayoutId() {
		return R.layout.list_item_purple_outline_button;
	}
}
