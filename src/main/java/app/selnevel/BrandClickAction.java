/*
 * A one-argument Kotlin function object wrapping a SelneVelBrandButton; invoking it forwards that
 * button's brand to the button's listener.
 */
package app.selnevel;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Click handler that passes the button's brand to its listener. */
public final class BrandClickAction extends Lambda<Unit> implements Function1<View, Unit> {

	public final SelneVelBrandButton owner;

	public BrandClickAction(final SelneVelBrandButton owner) {
		// Declares an arity of one, matching Function1.
		super(1);
		this.owner = owner;
	}

	@Override
	public Unit invoke(final View it) {
		this.owner.listener.onBrandClick(this.owner.brand);
		return Unit.INSTANCE;
	}
}
