/*
 * List item that binds to itself so the landing brand layout can read its brand field directly;
 * unlike SelneVelBrandButton it carries no click listener.
 */
package app.selnevel;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Brand;

import app.base.DataBindingObservable;

import adapter.PortalItem;

public final class SelneVelBrandViewType extends DataBindingObservable implements PortalItem<DataBindingObservable> {
	public final Brand brand;

	public SelneVelBrandViewType(final Brand brand) {
		this.brand = brand;
	}

	@Override
	public DataBindingObservable getBindingModel() {
		return this;
	}

	@Override
	public int getLayoutId() {
		return R.layout.list_item_portal_landing_brand;
	}
}
