package quarino;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.features.quarino.QuariNoBodyFragment;

import f1.a0_2;
import f1.e_2;
import f1.m_2;
import f1.x_2;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Moves the composition nav host to destinationId from the fragment's activity. Nothing happens
 * when any step in the lookup chain yields null.
 */
@DebugMetadata(c="com.syvilia.athenapatient.features.quarino.QuariNoBodyFragment$navigate$1", f="QuariNoBodyFragment.kt", l={}, m="invokeSuspend")
public final class QuariNoBodyNavigateCoroutine
  extends SuspendLambda
  implements Function2
{
  public final QuariNoBodyFragment fragment;
  public final int destinationId;
  
  public QuariNoBodyNavigateCoroutine(QuariNoBodyFragment fragment, int destinationId, Continuation completion)
  {
    super(2, completion);
    this.fragment = fragment;
    this.destinationId = destinationId;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion)
  {
    // Each start gets a fresh instance carrying its own fragment and destinationId, so launches
    // never share state.
    QuariNoBodyNavigateCoroutine navigationCoroutine = new QuariNoBodyNavigateCoroutine(fragment, destinationId, completion);
    return (Continuation)navigationCoroutine;
  }
  
  @Override
  public final Object invoke(Object value, Object completion)
  {
    return ((QuariNoBodyNavigateCoroutine)create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    q5.a_2.L(result);
    // getActivity returns null once the fragment is detached, and navigation is then skipped
    // instead of failing.
    FragmentActivity activity = fragment.getActivity();m_2 navController = activity != null ? androidx.activity.k_2.j(activity, R.id.nav_host_message_composition) : null;
    x_2 currentDestination;
    if (navController != null) {
      currentDestination = navController.e();
    } else {
      currentDestination = null;
    }
    if (currentDestination != null)
    {
      e_2 action = currentDestination.d(destinationId);
      if (action != null)
      {
        // A target id of 0 counts as no target, and navigation is skipped.
        int targetId = action.a;
        a0_2 graph;
        if ((currentDestination instanceof a0_2)) {
          graph = (a0_2)currentDestination;
        } else {
          // A destination that is not itself a graph is resolved against its parent graph.
          graph = currentDestination.f;
        }
        // navigate only when the action's target can be found from the current graph
        if ((targetId != 0) && (graph != null) && (graph.i(targetId, true) != null)) {
          navController.h(destinationId, null);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
