package app.selnevel;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.QuariNoPatient;

import app.base.DataBindingObservable;

import adapter.PortalItem;

public final class SelneVelPatientViewType extends DataBindingObservable implements PortalItem<DataBindingObservable> {
	public final QuariNoPatient message;
	/**
	 * Starts false, unlike SelneVelSection, which starts expanded; the item binds to itself,
	 * so the layout reads this field.
	 */
	public boolean expanded;

	public SelneVelPatientViewType(final QuariNoPatient composition) {
		this.message = composition;
	}

	@Override
	public DataBindingObservable getBindingModel() {
		return this;
	}

	@Override
	public int getLayoutId() {
		return R.layout.list_item_portal_landing_patient;
	}
}
