/*
 * Lets an implementer receive an AccountFragment through its single bindTo method.
 */
package features.account;

import com.syvilia.athenapatient.features.account.AccountFragment;

public interface AccountFragmentBinder {
	void bindTo(AccountFragment fragment);
}
